/*
 * When the bundle starts, it saves the bundle for static lookup and points the "HOMEMOBILEPAGE"
 * metadata at the bootstrap-rendered mobile index. When it stops, that entry is set to
 * "/app.action?app=home".
 */
package com.dallera.skin.mobile;

import com.dallera.app.usermetadata.DefaultMetadata;
import com.dallera.osgi.framework.common.JxActivator;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

public class Activator extends JxActivator {

	/**
	 * Assigned in start and read through getBundle; it stays null until start has run, and stop
	 * does not reset it.
	 */
	private static Bundle bundle;

	/*
	 * (non-Javadoc)
	 * @see com.dallera.osgi.framework.common.JxActivator#start(org.osgi.framework
	 * .BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		bundle = context.getBundle();

		// 添加元数据
		DefaultMetadata.getInstance().put("HOMEMOBILEPAGE", "/skinMobile/index.action?renderer=bootstrap");
	}

	/**
	 * Get bundle.
	 * 
	 * @return
	 */
	public static Bundle getBundle() {
		return bundle;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.dallera.osgi.framework.common.JxActivator#stop(org.osgi.framework.BundleContext
	 * )
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// Only the metadata entry is changed here, so getBundle keeps returning the bundle after
		// stop.
		super.stop(context);

		// 恢复默认手机首页面
		DefaultMetadata.getInstance().put("HOMEMOBILEPAGE", "/app.action?app=home");
	}
}
