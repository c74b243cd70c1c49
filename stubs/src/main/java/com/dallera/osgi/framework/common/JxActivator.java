package com.dallera.osgi.framework.common;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/** Stand-in for the platform's base activator, without the platform's own work. */
public class JxActivator implements BundleActivator {

    @Override
    public void start(BundleContext context) throws Exception {
    }

    @Override
    public void stop(BundleContext context) throws Exception {
    }
}
