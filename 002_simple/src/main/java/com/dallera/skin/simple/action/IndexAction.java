/*
 * Home page action for the simple skin; it hands the framework the bundle stored by the activator,
 * which is null before that bundle starts.
 */
package com.dallera.skin.simple.action;

import com.dallera.osgi.framework.action.JxOsgiActionSupport;
import com.dallera.skin.simple.Activator;

import org.osgi.framework.Bundle;

/**
 * 功能：首页
 */
public class IndexAction extends JxOsgiActionSupport {
    private static final long serialVersionUID = 1L;

    public Bundle getBundle() {
        return Activator.getBundle();
    }
}
