/*
 * Maps each reception-station device to the name stored for it and to whether it writes cards. A
 * name-to-constant lookup is built once, when the enum loads.
 */
package axs.xatlas.types;

import java.util.HashMap;
import java.util.Map;

/**
 * Devices attached to a reception station, by the name stored in StationDeviceBean.deviceType.
 */
public enum StationDeviceConstants {
	CARD_READER_DEVICE("cardReader", false),
	MIFARE_WRITER_DEVICE("mifareWriter", true),
	ZUCCHETTI_AXESS_DEVICE("zucchettiAxess", true),
	FARGO_OMNIKEY_DEVICE("fargoOmnikey", true),
	FARGO_ZUCCHETTI_AXESS_READER_DEVICE("fargoZucchettiAxessReader", false),
	FARGO_ZUCCHETTI_AXESS_WRITER_DEVICE("fargoZucchettiAxessWriter", true),
	SCANNER_DEVICE("scanner", false),
	CAMERA_DEVICE("camera", false),
	SIGNATURE_SENSOR_DEVICE("supremaSFR300Sv2", false);

	/**
	 * Device name to constant.
	 */
	public static final Map CONVERT_STRING_TO_STATION_DEVICE;

	static {
		// Filled from values() after every constant exists. A name absent here makes get return
		// null, and keys match case-sensitively.
		Map<String, StationDeviceConstants> map = new HashMap<String, StationDeviceConstants>();
		for (StationDeviceConstants d : values())
			map.put(d.deviceName, d);
		// Exposed as a raw Map, so callers cast the result of get to StationDeviceConstants.
		CONVERT_STRING_TO_STATION_DEVICE = map;
	}

	private final String deviceName;
	private final boolean writer;

	StationDeviceConstants(String deviceName, boolean writer) {
		this.deviceName = deviceName;
		this.writer = writer;
	}

	public String getDeviceName() {
		return deviceName;
	}

	/**
	 * True for the devices that write cards.
	 */
	public boolean isWriter() {
		return writer;
	}
}
