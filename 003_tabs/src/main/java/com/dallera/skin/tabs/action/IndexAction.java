/*
 * Action for the skin's index page; it returns the bundle that Activator.start stored, which is
 * null before start.
 */
package com.dallera.skin.tabs.action;

import com.dallera.osgi.framework.action.JxOsgiActionSupport;
import com.dallera.skin.tabs.Activator;

import org.osgi.framework.Bundle;

public class IndexAction extends JxOsgiActionSupport{

 
    private static final long serialVersionUID = 1L;
    
    public Bundle getBundle() {
      return  Activator.getBundle();
    }

}
