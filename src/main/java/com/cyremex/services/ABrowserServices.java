package com.cyremex.services;

import java.awt.Frame;
import java.io.File;

import no.mc.services.AStringProvider;
import no.mc.services.BrowserHelpContext;
import no.mc.services.BrowserOptions;
import no.mc.services.IBrowserContext;
import no.mc.services.IBrowserDataManager;
import no.mc.services.IBrowserMenuManager;
import no.mc.services.IBrowserPropertyListener;

/**
 * The services shared by all browsers of the program: settings, resources, the managers of
 * content handlers, scripts, protocols, menus and data, and the browsers themselves. One
 * implementation lives at a time, in liveServices.
 */
public abstract class ABrowserServices {

	/** Class of the implementation created when none is live yet. */
	private static final String SERVICES_CLASS = "no.mc.tester.BrowserServices";

	/** The live implementation; set by the implementation when it is created. */
	protected static ABrowserServices liveServices;

	/**
	 * @return the live services, created on the first call
	 */
	public static ABrowserServices getBrowserServices() {
		if (liveServices == null) {
			try {
				// The result of the call is ignored: the class's static getBrowserServices must
				// create the implementation, which sets liveServices itself.
				Class.forName(SERVICES_CLASS).getMethod("getBrowserServices").invoke(null);
			} catch (Exception ex) {
				// Any failure, from a missing class to an exception inside the call, becomes an
				// IllegalStateException whose message carries the cause's text.
				throw new IllegalStateException("browser services cannot be created: " + ex);
			}
		}
		// Still null when the factory ran without setting liveServices.
		return liveServices;
	}

	// directories
	public abstract String getRootDirectory();

	public abstract String getUserDirectory(boolean current);

	public abstract String getResourceDirectory();

	// settings and resources
	public abstract AStringProvider getStringProvider(String resName);

	public abstract String getProperty(String resName, String propName);

	public abstract String setProperty(String resName, String propName, String propValue);

	public abstract String[] getSectionNames(String resName);

	/**
	 * Writes the settings back to their files.
	 */
	public abstract void saveProperties();

	/**
	 * Listeners are registered per resource name; removing one needs the same name.
	 */
	public abstract void addPropertyListener(IBrowserPropertyListener listener, String resName);

	public abstract void removePropertyListener(IBrowserPropertyListener listener, String resName);

	public abstract String getLanguage();

	public abstract String sysGetProperty(String key);

	public abstract String sysGetProperty(String key, String def);

	public abstract Object sysSetProperty(String key, String value);

	// browsers
	public abstract IBrowser createBrowser(String browserName);

	public abstract IBrowser createBrowser(BrowserOptions options);

	public abstract IBrowser[] getBrowsers();

	public abstract IBrowserContext getContext();

	// managers
	public abstract IBrowserMenuManager getMenuManager();

	public abstract IBrowserIDEManager getIDEManager();

	public abstract IBrowserProtocolManager getProtocolManager();

	public abstract IBrowserContentManager getContentManager();

	public abstract IBrowserScriptManager getScriptManager();

	public abstract IBrowserDataManager getDataManager();

	public abstract IBrowserPlugin getPlugin(String name);

	// dialogs
	public abstract File showFileDialog(Frame frame, String title, boolean open, String fileName, boolean remember);

	public abstract void showAlert(Frame frame, String title, String info, int extraButtons);

	public abstract boolean showConfirm(Frame frame, String title, String info, int extraButtons);

	public abstract String showPrompt(Frame frame, String title, String info, String value, int extraButtons);

	public abstract void showHelp(BrowserHelpContext context);
}
