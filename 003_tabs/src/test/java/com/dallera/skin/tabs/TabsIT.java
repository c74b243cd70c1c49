/*
 * Makes the same checks as the simple skin's test, for the tabs jar: starting sets HOMEPAGE to the
 * tabs index and adds a menu entry keyed "skinTabs", the IndexAction returns its own bundle, and
 * stopping removes the entry.
 */
package com.dallera.skin.tabs;

import static org.junit.jupiter.api.Assertions.*;

import com.dallera.Launcher;
import com.dallera.app.usermetadata.DefaultMetadata;
import com.dallera.common.JxResource;

import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;

class TabsIT {

    @Test
    void startSetsHomeAndMenuItemAndStopRemovesIt() throws Exception {
        Bundle bundle = Launcher.start("target/tabs-1.0.jar").getBundleContext().getBundles()[1];
        assertEquals("/skinTabs/index.action", DefaultMetadata.getInstance().get("HOMEPAGE"));
        assertTrue(JxResource.getSkins().get("skinTabs").contains("<span>Tabs</span>"));
        assertSame(bundle, Launcher.action(bundle).getBundle());
        bundle.stop();
        assertFalse(JxResource.getSkins().containsKey("skinTabs"));
    }
}
