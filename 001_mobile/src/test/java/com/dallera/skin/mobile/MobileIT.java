/*
 * Integration tests for the mobile skin bundle. Each test starts Felix with the built jar, then
 * checks what the bundle writes into the shared static stubs and what its IndexAction returns. The
 * inbox test reads from an in-memory H2 database named by the db.url system property, which the
 * stub DBFactory reads anew on each call.
 */
package com.dallera.skin.mobile;

import static org.junit.jupiter.api.Assertions.*;

import com.dallera.Launcher;
import com.dallera.app.usermetadata.DefaultMetadata;
import com.dallera.jbo.auth.JxSession;
import com.dallera.osgi.framework.action.JxOsgiActionSupport;

import java.lang.reflect.Method;
import java.sql.DriverManager;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;

class MobileIT {

    private Bundle bundle;

    @BeforeEach
    void start() throws Exception {
        // Index 0 of getBundles is the framework's own system bundle, so index 1 is the mobile jar
        // just installed.
        bundle = Launcher.start("target/mobile-1.0.jar").getBundleContext().getBundles()[1];
    }

    @Test
    void startSetsMobileHomeAndStopPutsBackAppHome() throws Exception {
        assertEquals("/skinMobile/index.action?renderer=bootstrap",
                DefaultMetadata.getInstance().get("HOMEMOBILEPAGE"));
        // Stopping the bundle runs its activator's stop, which the test expects to put the app
        // home page back.
        bundle.stop();
        assertEquals("/app.action?app=home", DefaultMetadata.getInstance().get("HOMEMOBILEPAGE"));
    }

    @Test
    void pageStoresBootstrapRenderer() throws Exception {
        JxOsgiActionSupport action = Launcher.action(bundle);
        assertEquals("success", action.execute());
        assertEquals("bootstrap", JxSession.getSession("renderer"));
        assertSame(bundle, action.getBundle());
    }

    @Test
    void inboxHoldsOnlyTheUsersRowsWithAnApp() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after this connection closes, so
        // the action's own connection sees the inserted rows.
        String url = "jdbc:h2:mem:inbox;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'src/main/resources/schema.sql'";
        System.setProperty("db.url", url);
        DriverManager.getConnection(url).createStatement().execute("INSERT INTO MAXAPPS VALUES ('A', '/a');"
                + "INSERT INTO WFINBOX VALUES ('JDOE', 'A', 'Mine', '1'), ('JDOE', 'B', 'No app', '2'),"
                + " ('ANN', 'A', 'Not mine', '3')");
        Object action = Launcher.action(bundle);
        // getInboxs is not declared on JxOsgiActionSupport, so it is looked up by reflection on
        // the bundle's action class.
        Method inbox = action.getClass().getMethod("getInboxs");
        JxSession.putSession("userid", " jdoe ");
        // Padded, lower-case " jdoe " is still expected to match JDOE; of the two JDOE rows, only
        // the one whose app 'A' has a MAXAPPS row should come back, keyed in lower case as
        // DataQuery gives them.
        assertEquals(List.of(Map.of("description", "Mine", "ownerid", "1", "appurl", "/a")), inbox.invoke(action));

        JxSession.putSession("userid", "ANNE");
        // A user with no rows is expected to give null, not an empty list.
        assertNull(inbox.invoke(action));
        JxSession.putSession("userid", null);
        assertNull(inbox.invoke(action));
        // No tables there, so the query fails.
        JxSession.putSession("userid", "JDOE");
        System.setProperty("db.url", "jdbc:h2:mem:");
        assertNull(inbox.invoke(action));
    }
}
