package com.icbc.paysdk.constants;

/** Stand-in for ICBC's pay SDK: the pay host the requests go to. */
public class Constants {
    public static String PAY_LIST_IP;
}
