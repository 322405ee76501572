package com.allen.library.utils;

import java.util.Locale;

/** Stand-in for the RxHttpUtils library's size formatter: a byte count in B, KB, MB or GB. */
public class FormatUtil {
    public static String sizeFormatNum2String(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? size + "B" : String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
