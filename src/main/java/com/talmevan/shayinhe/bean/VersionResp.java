package com.talmevan.shayinhe.bean;

public class VersionResp {
    private int versionCode;
    private String apkUrl;
    private String content;
    private boolean forceUpdate;

    public int getVersionCode() {
        return versionCode;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getContent() {
        return content;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
