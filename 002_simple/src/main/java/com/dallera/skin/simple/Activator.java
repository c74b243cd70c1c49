/*
 * Registers the simple skin when its OSGi bundle starts and removes it when the bundle stops.
 * Start keeps the bundle in a static field, points the HOMEPAGE metadata at this skin's index
 * action and stores an HTML menu entry under the key simple.
 */
package com.dallera.skin.simple;

import com.dallera.app.usermetadata.DefaultMetadata;
import com.dallera.common.JxResource;
import com.dallera.osgi.framework.common.JxActivator;
import com.dallera.osgi.framework.util.BundleUtil;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * 功能：系统启动，创建皮肤放到资源中
 */
public class Activator extends JxActivator {

    /** osgi的容器 */
    private static Bundle bundle;

    @Override
    public void start(final BundleContext context) throws Exception {
        super.start(context);
        // 获取bundle空间
        bundle = context.getBundle();
        // 设置皮肤首页
        DefaultMetadata.getInstance().put("HOMEPAGE", "/skinSimple/index.action");

        // 加入皮肤切换菜单
        StringBuilder skinItem = new StringBuilder();
        skinItem
                .append("<li><div class='skin-simple'  onclick='skinTo(\"/skinSimple/index.action?renderer=html\")'>");
        // Reads the bundle field set above, so that assignment must come first; the label is the
        // bundle's skin.name translation.
        skinItem.append("<span>").append(BundleUtil.getI18n("skin.name", bundle)).append("</span>");
        skinItem.append("</div></li>");
        JxResource.putSkin("simple", skinItem.toString());
    }

    /**
     * @return bundle
     */
    public static Bundle getBundle() {
        // Null until start has run.
        return bundle;
    }

    @Override
    public void stop(final BundleContext context) throws Exception {
        // 删除皮肤
        JxResource.getSkins().remove("simple");
        super.stop(context);
    }
}
