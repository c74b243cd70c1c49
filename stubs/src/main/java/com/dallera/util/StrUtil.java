package com.dallera.util;

/** Stand-in for the platform's string helpers. */
public class StrUtil {

    /** @return true when s is null or blank */
    public static boolean isNull(String s) {
        return s == null || s.trim().isEmpty();
    }
}
