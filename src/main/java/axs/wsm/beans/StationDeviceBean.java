/*
 * Describes a device attached to a station: a type string, station id, card format overrides, a
 * Properties configuration and an enabled flag. The Properties object is the store that reader
 * configuration classes read and write, through getConfiguration on this bean. The type string is
 * mapped to a StationDeviceConstants value through a lookup table, and the writer and device-type
 * checks build on that value. cloneTemplate copies the card formats and the configuration so a
 * clone does not share them. The setters turn null input into an empty array or an emptied map.
 */
package axs.wsm.beans;

import axs.util.ArrayUtils;
import axs.util.CloneUtils;
import axs.util.collection.MapUtils;
import axs.xatlas.types.StationDeviceConstants;

import java.io.Serializable;
import java.util.Properties;

public class StationDeviceBean extends ExtCoreBean {

	private static final long serialVersionUID = -7355278642520899737L;

	public static final int DEFAULT_DEVICES_ROOT = -2;

	private String deviceType;

	private int stationId;

	private CardFormatBeanOverride[] cardFormats = new CardFormatBeanOverride[0];

	private Properties configuration = new Properties();

	private boolean enabled;


	public Object cloneTemplate() throws CloneNotSupportedException {
		StationDeviceBean obj = (StationDeviceBean) super.cloneTemplate();

		// Card formats go through CloneUtils.cloneArray, so the clone gets its own array rather
		// than this bean's.
		obj.setCardFormats((CardFormatBeanOverride[]) CloneUtils.cloneArray((Serializable[]) getCardFormats()));
		obj.setDeviceType(getDeviceType());
		obj.setStationId(getStationId());
		obj.setEnabled(isEnabled());

		// A new Properties filled with the same entries means adding or removing keys on the clone
		// leaves this bean's map unchanged.
		if (getConfiguration() != null) {
			final Properties properties = new Properties();
			properties.putAll(getConfiguration());
			obj.setConfiguration(properties);
		}

		return obj;
	}

	public CardFormatBeanOverride[] getCardFormats() {
		return cardFormats;
	}

	public Properties getConfiguration() {
		return configuration;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public int getStationId() {
		return stationId;
	}

	@Override
	public short getType() {
		return 97;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isWriter() {
		// A missing type counts as a writer; otherwise the enum's own isWriter decides, or the
		// reader-with-write-enable case below.
		return deviceType == null || getDeviceTypeEnum().isWriter() || isEximiaWriter();
	}
	
	public boolean isEximiaWriter() {
		// Checked in order: a type is set, it maps to the card reader device, the configuration
		// reports reader type 1, and a reader configuration built over this bean has writing
		// enabled.
		return deviceType != null 
				&& StationDeviceConstants.CARD_READER_DEVICE == getDeviceTypeEnum()
				&& ReaderConfiguration.getReaderType(configuration) == 1
				&& new EximiaReaderConfiguration(this).getWriteEnable();
	}

	public void setCardFormats(CardFormatBeanOverride[] cardFormats) {
		// Null becomes an empty array, so this setter never leaves cardFormats null.
		this.cardFormats = (cardFormats != null) ? cardFormats : new CardFormatBeanOverride[0];
	}

	public void setConfiguration(Properties configuration) {
		// Null clears the current map in place instead of storing null, so getConfiguration keeps
		// returning the same non-null object.
		if (configuration != null) {
			this.configuration = configuration;
		} else {
			this.configuration.clear();
		}
	}

	public boolean isZucchettiAxessDevice() {
		return deviceType != null && StationDeviceConstants.ZUCCHETTI_AXESS_DEVICE == getDeviceTypeEnum();
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setStationId(int stationId) {
		this.stationId = stationId;
	}

	@Override
	public String toString() {
		return new axs.utilities.strings.StringBuilder()
					.append("\n\t")
					.append(StationDeviceBean.class.getName())
					.append(":[")
					.append("deviceType=").append(getDeviceType())
					.append(",stationId=").append(getStationId())
					.append(",cardFormats=").append(ArrayUtils.printArray(getCardFormats(), ", "))
					.append(",configuration=").append(MapUtils.sizeToString(getConfiguration()))
					.append(",enabled=").append(isEnabled())
					.append("]\n")
					.append(super.toString())
					.toString();
	}

	public StationDeviceConstants getDeviceTypeEnum() {
		// Looks the type string up in the conversion map and casts the result.
		return (StationDeviceConstants) StationDeviceConstants.CONVERT_STRING_TO_STATION_DEVICE.get(getDeviceType());
	}

}
