package com.icbc.paysdk.model;

/** Stand-in for ICBC's pay SDK: a WeChat Pay or Alipay request, an e-pay request with the client type. */
public class ThirdPayReq extends PayReq {
    private String clientType;

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    @Override
    public String toString() {
        return super.toString() + "&clientType=" + clientType;
    }
}
