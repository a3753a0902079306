package axs.gui.util;

import axs.gui.managers.ILocalizedResourceManager;

/**
 * Static helpers that turn coded values into localized labels and look up date patterns. Every
 * method calls the given resource manager, so a null manager throws NullPointerException.
 */
public class CommonGuiUtils {
	/**
	 * No instances; all members are static.
	 */
	private CommonGuiUtils() { 	}
	
	/**
	 * Builds the label followed by the raw code in brackets. For example, number 7 gives the
	 * "unknown" text plus " [7]", so unmapped codes stay visible to users.
	 */
	public static String unknown(ILocalizedResourceManager ir, final int number) {
		return ir.getString("unknown") + " [" + number + "]";
	}
	
	/**
	 * Fuel codes 0 to 5 have their own labels. Any other byte, including negative ones such as -1,
	 * is shown through unknown with its signed value.
	 */
	public static String getVehicleFuelString(ILocalizedResourceManager ir, byte data) {
		switch (data) {
			case 0:
				return ir.getString("Vehicle.fuel.gasoline");
			case 1:
				return ir.getString("Vehicle.fuel.diesel");
			case 2:
				return ir.getString("Vehicle.fuel.methane");
			case 3:
				return ir.getString("Vehicle.fuel.gas");
			case 4:
				return ir.getString("Vehicle.fuel.electric");
			case 5:
				return ir.getString("Vehicle.fuel.hydrogen");
			default: return unknown(ir, data);
		}
	}

	/**
	 * Only codes 1 to 3 are mapped, so 0 is shown as unknown with " [0]".
	 */
	public static String getVehicleTypologyString(ILocalizedResourceManager ir, byte data) {
		switch (data) {
			case 1:
				return ir.getString("Vehicle.typology.personalCar");
			case 2:
				return ir.getString("Vehicle.typology.companyCar");
			case 3:
				return ir.getString("Vehicle.typology.extCompanyCar");
			default: return unknown(ir, data);
		}
	}

	/**
	 * Only the first character counts, and case is ignored, so "female" and "f" both give the
	 * female label.
	 */
	public static String getUserSexString(ILocalizedResourceManager ir, String data) {
		// Stays 0 for a null or empty string, which matches no case and gives the notAvailable
		// label.
		char sex = 0;
		if (data != null && !data.isEmpty()) 
			sex = Character.toUpperCase(data.charAt(0));
		switch (sex) {
			case 'F': return ir.getString("User.sex.female");
			case 'M': return ir.getString("User.sex.male");
			default:
				return ir.getString("notAvailable");
		}
	}

	
	/**
	 * Gets the locale-specific short date format {@code DateFormat} as a
	 * {@code String} value from the resource bundle under the key {@code "DateFormat.shortDate"}.
	 * <p>
	 * If the key cannot be found, then the default format {@code "dd/MM/yyyy"}
	 * is applied.
	 * 
	 * @param ir
	 *            the localized resource manager from which the value is
	 *            retrieved.
	 * @return the locale-specific short date format {@code DateFormat} as a
	 *         {@code String} value from the resource bundle.
	 */
	public static String getShortDateFormat(final ILocalizedResourceManager ir) {
		return ir.getString("DateFormat.shortDate", "dd/MM/yyyy");
	}
	
	/**
	 * Gets the locale-specific long date format {@code DateFormat} as a
	 * {@code String} value from the resource bundle under the key {@code "DateFormat.longDate"}.
	 * <p>
	 * If the key cannot be found, then the default format {@code "EEE dd/MM/yyyy"} is applied.
	 * 
	 * @param ir
	 *            the localized resource manager from which the value is
	 *            retrieved.
	 * @return the locale-specific long date format {@code DateFormat} as a
	 *         {@code String} value from the resource bundle.
	 */
	public static String getLongDateFormat(final ILocalizedResourceManager ir) {
		return ir.getString("DateFormat.longDate", "EEE dd/MM/yyyy");
	}
	
	
	/**
	 * Gets the locale-specific short date &amp; time format {@code DateFormat}
	 * as a {@code String} value from the resource bundle under the key {@code "DateFormat.shortDateTime"}.
	 * <p>
	 * If the key cannot be found, then the default format {@code "dd/MM/yyyy HH:mm"} is applied.
	 * 
	 * @param ir
	 *            the localized resource manager from which the value is
	 *            retrieved.
	 * @return the locale-specific short date &amp; time format
	 *         {@code DateFormat} as a {@code String} value from the resource
	 *         bundle.
	 */
	public static String getShortDateTimeFormat(final ILocalizedResourceManager ir) {
		return ir.getString("DateFormat.shortDateTime", "dd/MM/yyyy HH:mm");
	}
	
	
	/**
	 * Gets the locale-specific medium date &amp; time format {@code DateFormat}
	 * as a {@code String} value from the resource bundle under the key {@code "DateFormat.mediumDateTime"}.
	 * <p>
	 * If the key cannot be found, then the default format {@code "dd/MM/yyyy HH:mm:ss"} is applied.
	 * 
	 * @param ir
	 *            the localized resource manager from which the value is
	 *            retrieved.
	 * @return the locale-specific medium date &amp; time format
	 *         {@code DateFormat} as a {@code String} value from the resource
	 *         bundle.
	 */
	public static String getMediumDateTimeFormat(final ILocalizedResourceManager ir) {
		return ir.getString("DateFormat.mediumDateTime", "dd/MM/yyyy HH:mm:ss");
	}
	
	
	/**
	 * Gets the locale-specific custom-defined format 
	 * {@code dd/MM/yyyy HH:mm:ss.SSS} as a {@code String} value from the resource bundle 
	 * under the key {@code "DateFormat.extDateTime"}.
	 * <p>
	 * If the key cannot be found then the default format {@code "dd/MM/yyyy HH:mm:ss.SSS"} 
	 * is applied.
	 * 
	 * @param ir
	 *            the localized resource manager from which the value is
	 *            retrieved.
	 * @return the locale-specific custom-defined format
	 *         {@code dd/MM/yyyy HH:mm:ss.SSS} as a {@code String} value from the
	 *         resource bundle.
	 */
	public static String getExtDateTimeFormat(final ILocalizedResourceManager ir) {
		return ir.getString("DateFormat.extDateTime", "dd/MM/yyyy HH:mm:ss.SSS");
	}
	
	
	/**
	 * Gets the locale-specific long date &amp; time format {@code DateFormat}
	 * as a {@code String} value from the resource bundle under the key {@code "DateFormat.longDateTime"}.
	 * <p>
	 * If the key cannot be found, then the default format {@code "EEE d MMM yyyy HH:mm"} is applied.
	 * 
	 * @param ir
	 *            the localized resource manager from which the value is
	 *            retrieved.
	 * @return the locale-specific long date &amp; time format
	 *         {@code DateFormat} as a {@code String} value from the resource
	 *         bundle.
	 */
	public static String getLongDateTimeFormat(final ILocalizedResourceManager ir) {
		return ir.getString("DateFormat.longDateTime", "EEE d MMM yyyy HH:mm");
	}
	
	
	/**
	 * Gets the locale-specific full-format &amp; time format {@code DateFormat}
	 * as a {@code String} value from the resource bundle under the key {@code "DateFormat.fullDateTime"}.
	 * <p>
	 * If the key cannot be found, then the default format {@code "EEE dd/MM/yy HH:mm:ss"} is applied.
	 * 
	 * @param ir
	 *            the localized resource manager from which the value is
	 *            retrieved.
	 * @return the locale-specific full-format &amp; time format
	 *         {@code DateFormat} as a {@code String} value from the resource
	 *         bundle.
	 */
	public static String getFullDateTimeFormat(final ILocalizedResourceManager ir) {
		return ir.getString("DateFormat.fullDateTime", "EEE dd/MM/yy HH:mm:ss");
	}
	
	
	/**
	 * Gets the locale-specific medium time format {@code DateFormat} 
	 * as a {@code String} value from the resource bundle under the key {@code "DateFormat.mediumTime"}.
	 * <p>
	 * If the key cannot be found, then the default format {@code "HH:mm:ss"} is applied.
	 * 
	 * @param ir
	 *            the localized resource manager from which the value is
	 *            retrieved.
	 * @return the locale-specific medium time format
	 *         {@code DateFormat} as a {@code String} value from the resource
	 *         bundle.
	 */
	public static String getMediumTimeFormat(final ILocalizedResourceManager ir) {
		return ir.getString("DateFormat.mediumTime", "HH:mm:ss");
	}
	
	
	/**
	 * Gets the locale-specific short time format {@code DateFormat}
	 * as a {@code String} value from the resource bundle under the key {@code "DateFormat.shortTime"}.
	 * <p>
	 * If the key cannot be found, then the default format {@code "HH:mm"} is applied.
	 * 
	 * @param ir
	 *            the localized resource manager from which the value is
	 *            retrieved.
	 * @return the locale-specific short time format
	 *         {@code DateFormat} as a {@code String} value from the resource
	 *         bundle.
	 */
	public static String getShortTimeFormat(final ILocalizedResourceManager ir) {
		return ir.getString("DateFormat.shortTime", "HH:mm");
	}
	
	
	/**
	 * Gets the locale-specific long month-centred format {@code DateFormat}
	 * as a {@code String} value from the resource bundle under the key {@code "DateFormat.longMonthDate"}.
	 * <p>
	 * If the key cannot be found, then the default format {@code "d MMMM yyyy"} is applied.
	 * 
	 * @param ir
	 *            the localized resource manager from which the value is
	 *            retrieved.
	 * @return the locale-specific month-centred format
	 *         {@code DateFormat} as a {@code String} value from the resource
	 *         bundle.
	 */
	public static String getLongMonthDateFormat(final ILocalizedResourceManager ir) {
		return ir.getString("DateFormat.longMonthDate", "d MMMM yyyy");
	}
	
	
	/**
	 * Gets the locale-specific long month-centred &amp; time format {@code DateFormat}
	 * as a {@code String} value from the resource bundle under the key {@code "DateFormat.longMonthDateTime"}.
	 * <p>
	 * If the key cannot be found, then the default format {@code "d MMMM yyyy HH:mm"} is applied.
	 * 
	 * @param ir
	 *            the localized resource manager from which the value is
	 *            retrieved.
	 * @return the locale-specific month-centred &amp; time format
	 *         {@code DateFormat} as a {@code String} value from the resource
	 *         bundle.
	 */
	public static String getLongMonthDateTimeFormat(final ILocalizedResourceManager ir) {
		return ir.getString("DateFormat.longMonthDateTime", "d MMMM yyyy HH:mm");
	}
}
