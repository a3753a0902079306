/*
 * Descriptor with type code 97 for a device at a station: its device type, enabled flag, owning
 * station id and card format overrides. The override array is never null, since it starts empty
 * and the setter turns null into an empty array.
 */
package axs.wsm.descriptor;

import axs.util.CloneUtils;
import axs.wsm.beans.CardFormatBeanOverride;

public class StationDeviceDescriptor extends Descriptor {

	private static final long serialVersionUID = 4004609268428781299L;

	private CardFormatBeanOverride[] cardFormats = new CardFormatBeanOverride[0];
	private String deviceType;
	private boolean enabled;
	private int stationId;
	
	public StationDeviceDescriptor() {
		super((short) 97);
	}

	public String getDeviceType() {
		return deviceType;
	}

	public int getStationId() {
		return stationId;
	}

	public boolean isEnabled() {
		return enabled;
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

	/**
	 * Redefinisce i parametri fisici della carta e sovrascrive quelli del TAG.
	 * @return Se è un array di taglia nulla significa che nessun parametro è da sovrascrivere.
	 */
	public CardFormatBeanOverride[] getCardFormats() {
		return cardFormats;
	}

	public void setCardFormats(CardFormatBeanOverride[] cardFormats) {
		this.cardFormats = cardFormats!=null ? cardFormats : new CardFormatBeanOverride[0];
	}

	/**
	 * Takes the base shallow copy, then gives the copy the array returned by
	 * CloneUtils.deepSafeClone instead of the original array reference.
	 */
	public StationDeviceDescriptor clone() {
		StationDeviceDescriptor clone = (StationDeviceDescriptor) super.clone();
		clone.cardFormats = CloneUtils.deepSafeClone(cardFormats);
		return clone;
	}

}
