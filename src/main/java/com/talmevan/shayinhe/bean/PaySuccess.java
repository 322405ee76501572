package com.talmevan.shayinhe.bean;

// 支付成功事件，type："0" 支付宝，其他为微信
public class PaySuccess {
    private String type;

    public PaySuccess(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
