package com.dallera.jbo.auth;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the platform's session; the signed-in user's id is under "userid". */
public class JxSession {

    private static final Map<String, Object> SESSION = new HashMap<>();

    public static void putSession(String key, Object value) {
        SESSION.put(key, value);
    }

    public static Object getSession(String key) {
        return SESSION.get(key);
    }

    public static String getUserId() {
        return (String) SESSION.get("userid");
    }
}
