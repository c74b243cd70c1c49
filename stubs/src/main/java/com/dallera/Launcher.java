package com.dallera;

import com.dallera.app.usermetadata.DefaultMetadata;
import com.dallera.common.JxResource;
import com.dallera.jbo.auth.JxSession;
import com.dallera.osgi.framework.action.JxOsgiActionSupport;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.apache.felix.framework.Felix;
import org.osgi.framework.Bundle;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;

/**
 * Stand-in for the platform's start: runs the bundle jars given in Felix, with the user of the
 * system property "user" signed in, and prints what they give the platform.
 */
public class Launcher {

    /** What the bundles take from the class path. */
    private static final String PACKAGES = "com.dallera.app.usermetadata,com.dallera.common,"
            + "com.dallera.db,com.dallera.jbo.auth,com.dallera.jbo.util,com.dallera.util,"
            + "com.dallera.osgi.framework.action,com.dallera.osgi.framework.common,"
            + "com.dallera.osgi.framework.util,org.slf4j;version=2.0";

    public static void main(String[] args) throws Exception {
        JxSession.putSession("userid", System.getProperty("user"));
        Framework felix = start(args);
        print();
        for (Bundle bundle : felix.getBundleContext().getBundles()) {
            if (bundle != felix) {
                JxOsgiActionSupport action = action(bundle);
                System.out.println(bundle + ": " + action.execute() + ", bundle " + action.getBundle());
                if (bundle.getSymbolicName().endsWith("mobile")) {
                    System.out.println("renderer " + JxSession.getSession("renderer") + ", inbox "
                            + action.getClass().getMethod("getInboxs").invoke(action));
                }
            }
        }
        felix.stop();
        felix.waitForStop(0);
        print();
    }

    /** Starts Felix, then installs and starts each bundle jar. */
    public static Framework start(String... jars) throws Exception {
        Framework felix = new Felix(Map.of(Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, PACKAGES,
                Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("felix").toString()));
        felix.start();
        for (String jar : jars) {
            felix.getBundleContext().installBundle(new File(jar).toURI().toString()).start();
        }
        return felix;
    }

    /** Creates the bundle's IndexAction, as the platform does to serve its page. */
    public static JxOsgiActionSupport action(Bundle bundle) throws Exception {
        return (JxOsgiActionSupport) bundle.loadClass(bundle.getHeaders().get(Constants.BUNDLE_ACTIVATOR)
                .replace("Activator", "action.IndexAction")).getDeclaredConstructor().newInstance();
    }

    private static void print() {
        System.out.println("pages " + DefaultMetadata.getInstance() + "\nskins " + JxResource.getSkins());
    }
}
