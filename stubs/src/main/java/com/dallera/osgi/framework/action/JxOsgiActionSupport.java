package com.dallera.osgi.framework.action;

import java.io.Serializable;

import org.osgi.framework.Bundle;

/** Stand-in for the platform's base of a bundle's page action. */
public abstract class JxOsgiActionSupport implements Serializable {

    public String execute() {
        return "success";
    }

    public abstract Bundle getBundle();
}
