package com.dallera.common;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the platform's resources: the skin menu, item html by key. */
public class JxResource {

    private static final Map<String, String> SKINS = new LinkedHashMap<>();

    public static void putSkin(String key, String html) {
        SKINS.put(key, html);
    }

    public static Map<String, String> getSkins() {
        return SKINS;
    }
}
