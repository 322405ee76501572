package com.talmevan.shayinhe.jsinterface.response;

import com.baidu.location.BDLocation;

// 定位结果，没有定位时不带经纬度
public class LocationResponse {
    private String methodId;
    private Double latitude;
    private Double longitude;

    public LocationResponse(String methodId, BDLocation location) {
        this.methodId = methodId;
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    public String getMethodId() {
        return methodId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
