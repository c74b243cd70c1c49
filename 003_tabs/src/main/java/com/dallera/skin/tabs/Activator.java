/*
 * Registers a tab skin when the bundle starts: it keeps the bundle for later lookup, points the
 * default home page at the skin's index action, and publishes a clickable menu entry under
 * "skinTabs", which stop withdraws.
 */
package com.dallera.skin.tabs;

import com.dallera.app.usermetadata.DefaultMetadata;
import com.dallera.common.JxResource;
import com.dallera.osgi.framework.common.JxActivator;
import com.dallera.osgi.framework.util.BundleUtil;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

public class Activator extends JxActivator {
	private static Bundle bundle;

	@Override
	public void start(BundleContext ctx) throws Exception {
		// 方法位置不要调整
        super.start(ctx);
        // Shared with IndexAction through getBundle; it stays null until start runs.
        bundle =ctx.getBundle();
		// 定制默认首页
		DefaultMetadata.getInstance().put("HOMEPAGE", "/skinTabs/index.action");
		// 增加皮肤
		StringBuilder skinItem = new StringBuilder();
		// The label is the bundle's "skin.name" i18n text, and a click calls skinTo with the HTML
		// renderer.
		skinItem.append("<li><div class='skin-tabs'  onclick='skinTo(\"/skinTabs/index.action?renderer=html\")'><span>")
		                .append(BundleUtil.getI18n("skin.name",bundle))
		                .append("</span></div></li>");
		JxResource.putSkin("skinTabs", skinItem.toString());
	}

    public static Bundle getBundle() {
        return bundle;
    }

    @Override
	public void stop(BundleContext context) throws Exception {
		// Uses the same key as putSkin in start, so this drops that entry.
		JxResource.getSkins().remove("skinTabs");
		// 方法位置不要变动
		super.stop(context);
	}

}
