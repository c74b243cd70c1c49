/*
 * Starts Felix with the built simple-skin jar and checks that starting sets HOMEPAGE and adds a
 * "simple" skin menu entry, that its IndexAction returns its own bundle, and that stopping removes
 * the entry.
 */
package com.dallera.skin.simple;

import static org.junit.jupiter.api.Assertions.*;

import com.dallera.Launcher;
import com.dallera.app.usermetadata.DefaultMetadata;
import com.dallera.common.JxResource;

import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;

class SimpleIT {

    @Test
    void startSetsHomeAndMenuItemAndStopRemovesIt() throws Exception {
        Bundle bundle = Launcher.start("target/simple-1.0.jar").getBundleContext().getBundles()[1];
        assertEquals("/skinSimple/index.action", DefaultMetadata.getInstance().get("HOMEPAGE"));
        assertTrue(JxResource.getSkins().get("simple").contains("<span>Simple</span>"));
        assertSame(bundle, Launcher.action(bundle).getBundle());
        bundle.stop();
        assertFalse(JxResource.getSkins().containsKey("simple"));
    }
}
