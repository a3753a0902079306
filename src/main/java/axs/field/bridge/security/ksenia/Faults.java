/*
 * Root object for a panel faults reply. JAXB unmarshals the document into this class and fills one
 * nested object per hardware section, plus a raw peripheral string and an integer panel status.
 * Callers navigate from here to Battery, PowerSupply, Gsm and the other sections. Nothing is
 * derived or validated along the way.
 */
package axs.field.bridge.security.ksenia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class Faults {
	/**
	 * A section absent from the reply stays null, so calling a getter on it throws a
	 * NullPointerException unless the caller checks first.
	 */
	private Enabled _enabled;
	private Battery _battery;
	private PowerSupply _powerSupply;
	private Gsm _gsm;
	private Pstn _pstn;
	private Ethernet _ethernet;
	private Bus _bus;
	private Fuses _fuses;
	/**
	 * Kept as the unparsed text of its element; nothing here splits it into individual
	 * peripherals.
	 */
	private String _busPeripherals;
	/**
	 * Stays 0 when the element is missing from the reply.
	 */
	private int _panelStatus;

	public Enabled getEnabled() {
		return _enabled;
	}

	@XmlElement
	public void setEnabled(Enabled enabled) {
		_enabled = enabled;
	}

	public Battery getBattery() {
		return _battery;
	}

	@XmlElement
	public void setBattery(Battery battery) {
		_battery = battery;
	}

	public PowerSupply getPowerSupply() {
		return _powerSupply;
	}

	@XmlElement
	public void setPowerSupply(PowerSupply supply) {
		_powerSupply = supply;
	}

	public Gsm getGsm() {
		return _gsm;
	}

	@XmlElement
	public void setGsm(Gsm gsm) {
		_gsm = gsm;
	}

	public Pstn getPstn() {
		return _pstn;
	}

	@XmlElement
	public void setPstn(Pstn pstn) {
		_pstn = pstn;
	}

	public Ethernet getEthernet() {
		return _ethernet;
	}

	@XmlElement
	public void setEthernet(Ethernet ethernet) {
		_ethernet = ethernet;
	}

	public Bus getBus() {
		return _bus;
	}

	@XmlElement
	public void setBus(Bus bus) {
		_bus = bus;
	}

	public Fuses getFuses() {
		return _fuses;
	}

	@XmlElement
	public void setFuses(Fuses fuses) {
		_fuses = fuses;
	}

	public String getBusPeripherals() {
		return _busPeripherals;
	}

	@XmlElement
	public void setBusPeripherals(String busPeripherals) {
		_busPeripherals = busPeripherals;
	}

	public int getPanelStatus() {
		return _panelStatus;
	}

	@XmlElement
	public void setPanelStatus(int panelStatus) {
		_panelStatus = panelStatus;
	}

	@Override
	public String toString() {
		// String concatenation prints "null" for missing sections instead of throwing, so this
		// works on partial replies.
		return "Faults[enabled=" + _enabled + ", battery=" + _battery
				+ ", powerSupply=" + _powerSupply + ", gsm=" + _gsm + ", pstn="
				+ _pstn + ", ethernet=" + _ethernet + ", bus=" + _bus
				+ ", fuses=" + _fuses + ", busPeripherals=" + _busPeripherals
				+ ", panelStatus=" + _panelStatus + "]";
	}

}
