/*
 * Configuration descriptor built with the fixed type code 150. It holds a device type string, a
 * station id, an enabled flag and an array of card format overrides, and it copies that array when
 * cloned.
 */
package axs.wsm.descriptor;

import axs.util.CloneUtils;
import axs.wsm.beans.CardFormatBeanOverride;

public class TicklerConfigurationDescriptor extends Descriptor {

	private static final long serialVersionUID=4004609268428781299L;
	
	private String deviceType;
	private int stationId;
	private boolean enabled;
	private CardFormatBeanOverride[] cardFormats = new CardFormatBeanOverride[0];

	public TicklerConfigurationDescriptor() {
		super((short) 150);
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
	
	public CardFormatBeanOverride[] getCardFormats() {
		return cardFormats;
	}

	public void setCardFormats(CardFormatBeanOverride[] cardFormats) {
		// Null becomes an empty array, so neither the field initializer nor this setter leaves
		// getCardFormats returning null.
		this.cardFormats = cardFormats != null ? cardFormats : new CardFormatBeanOverride[0];
		
	}
	
	@Override
	public TicklerConfigurationDescriptor clone() {
		TicklerConfigurationDescriptor clone = (TicklerConfigurationDescriptor)super.clone();
		// The object from super.clone would still hold this instance's array reference, so that
		// reference is replaced with CloneUtils.deepSafeClone of the array.
		clone.cardFormats = CloneUtils.deepSafeClone(cardFormats);
		return clone;
	}
}
