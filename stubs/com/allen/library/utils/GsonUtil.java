package com.allen.library.utils;

import com.google.gson.Gson;

/** Stand-in for the RxHttpUtils library's Gson helper. */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
