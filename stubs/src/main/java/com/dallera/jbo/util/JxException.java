package com.dallera.jbo.util;

/** Stand-in for the platform's checked exception. */
public class JxException extends Exception {

    public JxException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
