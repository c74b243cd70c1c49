/*
 * Reads the logged-in user's workflow inbox. WFINBOX is joined to maxapps on app, so each row
 * carries its description, ownerid and that app's appurl.
 */
package com.dallera.skin.mobile.core;

import com.dallera.db.DBFactory;
import com.dallera.db.DataQuery;
import com.dallera.jbo.auth.JxSession;
import com.dallera.jbo.util.JxException;
import com.dallera.util.StrUtil;

import java.util.List;
import java.util.Map;

public class InboxDao {

    public InboxDao() {
    }

    /**
     * Get inbox of current user.
     * 
     * @return
     * @throws JxException
     */
    public List<Map<String, Object>> getInbox() throws JxException {
        String userid = JxSession.getUserId();
        // Without a session user id, null is returned and no query is run.
        if (StrUtil.isNull(userid)) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("select a.description description,ownerid,appurl");
        sb.append("  from WFINBOX a ,maxapps b ");
        sb.append(" where ASSIGNER=? and a.app=b.app");

        DataQuery dq = DBFactory.getDefaultDataQuery(null);
        // The id is upper-cased and trimmed before it is bound to ASSIGNER, so " abc " is matched
        // as "ABC".
        return dq.getResultSet(sb.toString(), new Object[] { userid.toUpperCase().trim() });
    }
}
