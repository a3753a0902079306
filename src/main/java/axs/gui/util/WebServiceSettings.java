package axs.gui.util;

/**
 * The web service configuration (WEB_SERVICE_CFG) the server hands to a client for a service.
 */
public class WebServiceSettings extends ConfigurationSettings {

	private static final long serialVersionUID = 1L;

	public static final String CFG_SETTINGS_NAME = name(WEB_SERVICE_CFG_TAG);

	public WebServiceSettings() {
		// This must stay the same tag that getPrototypeName returns.
		super(WEB_SERVICE_CFG_TAG);
	}

	@Override
	protected String getPrototypeName() {
		return WEB_SERVICE_CFG_TAG;
	}
}
