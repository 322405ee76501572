package com.allen.library.utils;

/** Stand-in for the RxHttpUtils library's URL holder: the API host that ApiService names. */
public class NetUrl {
    public static final String baseUrl = "http://203.0.113.20:9018/";
}
