package com.talmevan.shayinhe.model;

public enum PayMethod {
    EPay, WxPay, AliPay
}
