package com.talmevan.shayinhe.bean;

public class LocationBean {
}
