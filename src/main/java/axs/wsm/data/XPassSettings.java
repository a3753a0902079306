package axs.wsm.data;

import axs.gui.util.ConfigurationSettings;

/**
 * Typed access to the reception (XPASS) configuration; each getter supplies the default used when
 * the property is absent.
 */
public class XPassSettings extends ConfigurationSettings {

	private static final long serialVersionUID = 1L;

	public static final String XPASS_SETTINGS_NAME = name(XPASS_CFG_TAG);

	/**
	 * Property keys as stored in the configuration; renaming one loses values already saved under
	 * the old key.
	 */
	private static final String PRIVACY_APPROVAL_EXPIRATION = "privacy.approval.expiration";
	private static final String FILM_APPROVAL_EXPIRATION = "film.approval.expiration";
	private static final String FILM_USE_LAST_VISIT = "film.use.last.visit";
	private static final String REFRESH_ENABLED = "refresh.enabled";
	private static final String REFRESH_FREQUENCY = "refresh.frequency";
	private static final String TRACK_CONTACT_LOCATION = "track.contact.location";

	public XPassSettings() {
		super(XPASS_CFG_TAG);
	}

	@Override
	protected String getPrototypeName() {
		return XPASS_CFG_TAG;
	}

	/** Days a privacy approval stays valid; 0 means it never expires. */
	public int getPrivacyApprovalExpiration() {
		// An absent property gives 0, which the method comment reads as no expiry.
		return check(PRIVACY_APPROVAL_EXPIRATION, 0, 0);
	}

	/** Days a film approval stays valid; 0 means it never expires. */
	public int getFilmApprovalExpiration() {
		return check(FILM_APPROVAL_EXPIRATION, 0, 0);
	}

	/** Whether the film approval is counted from the last visit rather than from its date. */
	public boolean isFilmUseLastVisit() {
		return check(FILM_USE_LAST_VISIT, false);
	}

	public boolean isRefreshEnabled() {
		return check(REFRESH_ENABLED, false);
	}

	/** Refresh period in milliseconds. */
	public long getRefreshFrequency() {
		// Defaults to 60000 ms, that is one minute.
		return check(REFRESH_FREQUENCY, 60000L, 1000L);
	}

	public boolean isTrackContactLocation() {
		return check(TRACK_CONTACT_LOCATION, false);
	}
}
