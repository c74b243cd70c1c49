/*
 * Action for the mobile index page. execute puts the bootstrap renderer in the session and then
 * hands off to the parent action. getInboxs gives the view the current user's inbox rows from
 * InboxDao.
 */
package com.dallera.skin.mobile.action;

import com.dallera.jbo.auth.JxSession;
import com.dallera.jbo.util.JxException;
import com.dallera.osgi.framework.action.JxOsgiActionSupport;
import com.dallera.skin.mobile.Activator;
import com.dallera.skin.mobile.core.InboxDao;

import java.util.List;
import java.util.Map;

import org.osgi.framework.Bundle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IndexAction extends JxOsgiActionSupport {

    private static final long serialVersionUID = 1L;

    private static final Logger LOG = LoggerFactory.getLogger(IndexAction.class);

    public IndexAction() {
        super();
    }

    /**
     * Delegates to the static bundle that Activator.start saved, so it is null if the bundle has
     * not started.
     */
    public Bundle getBundle() {
        return Activator.getBundle();
    }

    /**
     * No user, no rows and a failed query all give null rather than an empty list. A JxException
     * is logged here and not passed on to the caller.
     */
    public List<Map<String, Object>> getInboxs() {
        InboxDao inbox = new InboxDao();
        try {
            List<Map<String, Object>> boxs = inbox.getInbox();
            if (boxs == null || boxs.isEmpty()) {
                return null;
            }

            LOG.debug("found num=" + boxs.size());
            return boxs;
        } catch (JxException e) {
            LOG.error(e.getMessage(), e);
        }
        return null;
    }

    @Override
    public String execute() {
        // Set before super.execute runs, matching the renderer=bootstrap parameter in the home
        // page URL that Activator registers.
        JxSession.putSession("renderer", "bootstrap");
        return super.execute();
    }

}
