/*
 * Holds shared keys and messages: a storage key for the device id and a generic error text.
 */
package com.talmevan.shayinhe.config;

public class Globals {
    public static final String KEY_DEVICE_ID = "key_device_id";
    public static final String ERROR_MSG_UTILS_CONSTRUCTOR = "there are some exception";
}
