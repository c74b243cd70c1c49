package com.dallera.app.usermetadata;

import java.util.HashMap;

/** Stand-in for the platform's named pages, such as HOMEPAGE. */
public class DefaultMetadata extends HashMap<String, String> {

    private static final DefaultMetadata INSTANCE = new DefaultMetadata();

    public static DefaultMetadata getInstance() {
        return INSTANCE;
    }
}
