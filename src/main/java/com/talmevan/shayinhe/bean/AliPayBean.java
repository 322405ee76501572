package com.talmevan.shayinhe.bean;

public class AliPayBean extends WxPayBean {
}
