/*
 * Settings group GOOGLE_SERVICES_CFG for maps: two API key strings, a map center given as
 * latitude, longitude and address, a zoom level (default 14) and whether markers are grouped
 * (default true). Each getter reads its own key from the configuration, passing a default.
 */
package axs.gui.util;

import axs.util.StringUtils;
import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;
import java.math.BigDecimal;

public class GoogleSettings extends ConfigurationSettings implements Serializable {
	private static final long serialVersionUID = 8094998070424252605L;

	public static final String CFG_SETTINGS_NAME = name("GOOGLE_SERVICES_CFG");

	private static final String GOOGLE_WEBSITE_API_KEY = "google.website.api.key";
	private static final String GOOGLE_SERVER_API_KEY = "google.server.api.key";
	private static final String MAPS_CENTER_LATITUDE = "maps.center.latitude";
	private static final String MAPS_CENTER_LONGITUDE = "maps.center.longitude";
	private static final String MAPS_CENTER_ADDRESS = "maps.center.address";
	private static final String MAPS_CENTER_ZOOM = "maps.center.zoom";
	private static final String MAPS_GROUP_MARKERS = "maps.group.markers";

	private static final int DEF_MAPS_CENTER_ZOOM = 14;
	private static final boolean DEF_MAPS_GROUP_MARKERS = true;

	public GoogleSettings() {
		super("GOOGLE_SERVICES_CFG");
	}

	public GoogleSettings(ConfigurationBean config) {
		this();
		load(config);
	}

	@Override
	protected String getPrototypeName() {
		return "GOOGLE_SERVICES_CFG";
	}

	/**
	 * Both key getters pass an empty string as the default.
	 */
	public String getGoogleWebsiteApiKey() {
		return check(GOOGLE_WEBSITE_API_KEY, "");
	}

	public String getGoogleServerApiKey() {
		return check(GOOGLE_SERVER_API_KEY, "");
	}

	public BigDecimal getMapsCenterLatitude() {
		return toOptionalBigDecimal(MAPS_CENTER_LATITUDE);
	}

	public BigDecimal getMapsCenterLongitude() {
		return toOptionalBigDecimal(MAPS_CENTER_LONGITUDE);
	}

	/**
	 * Empty text, which is also the default passed to checkProperty, yields null so callers can
	 * tell an unset coordinate from zero; otherwise the text is parsed as-is, so "45.5" gives
	 * 45.5, and malformed text makes the BigDecimal constructor throw NumberFormatException.
	 */
	private BigDecimal toOptionalBigDecimal(final String paramName) {
		String value = getConfiguration().checkProperty(paramName, "");
		if (StringUtils.isEmptyString(value)) {
			return null;
		}
		return new BigDecimal(value);
	}

	public String getMapsCenterAddress() {
		return check(MAPS_CENTER_ADDRESS, "");
	}

	/**
	 * Passes 14 as the default zoom when the key has no value.
	 */
	public int getMapsCenterZoom() {
		return check(MAPS_CENTER_ZOOM, DEF_MAPS_CENTER_ZOOM);
	}

	public boolean isMapsGroupMarkers() {
		return check(MAPS_GROUP_MARKERS, DEF_MAPS_GROUP_MARKERS);
	}
}
