package com.dallera.osgi.framework.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.osgi.framework.Bundle;

/** Stand-in for the platform's bundle helpers. */
public class BundleUtil {

    /** @return the text for key from messages.properties in the bundle */
    public static String getI18n(String key, Bundle bundle) throws IOException {
        Properties messages = new Properties();
        try (InputStream in = bundle.getEntry("messages.properties").openStream()) {
            messages.load(in);
        }
        return messages.getProperty(key);
    }
}
