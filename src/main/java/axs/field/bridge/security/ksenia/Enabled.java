/*
 * Records, as thirteen integers, which fault categories the panel reports as enabled in a faults
 * reply. JAXB fills the fields directly, and the @XmlElement setters expose the same values.
 * Nothing here interprets the integers; callers read them through the getters.
 */
package axs.field.bridge.security.ksenia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class Enabled {
	/**
	 * Each field stays at 0 when the reply omits its element, because JAXB leaves an unset int
	 * field at its Java default.
	 */
	int _lowBattery;
	int _badBattery;
	int _noPowerSupply;
	/**
	 * These communication categories match the Gsm, Pstn, Ethernet and Bus sections that Faults
	 * carries beside this object.
	 */
	int _koGsm;
	int _koPstn;
	int _koEth;
	int _koBus;
	/**
	 * Of the fuse, system, communication and zone categories, only fuses has its own section in
	 * Faults.
	 */
	int _koFuses;
	int _koSystem;
	int _koCommunication;
	int _koZone;
	/**
	 * PowerSupply.failure() sums that section's own ko and low readings, not these two enable
	 * values.
	 */
	int _koPowerSupply;
	int _lowPowerSupply;

	public int getLowBattery() {
		return _lowBattery;
	}

	@XmlElement
	public void setLowBattery(int lowBattery) {
		_lowBattery = lowBattery;
	}

	public int getBadBattery() {
		return _badBattery;
	}

	@XmlElement
	public void setBadBattery(int badBattery) {
		_badBattery = badBattery;
	}

	public int getNoPowerSupply() {
		return _noPowerSupply;
	}

	@XmlElement
	public void setNoPowerSupply(int noPowerSupply) {
		_noPowerSupply = noPowerSupply;
	}

	public int getKoGsm() {
		return _koGsm;
	}

	@XmlElement
	public void setKoGsm(int koGsm) {
		_koGsm = koGsm;
	}

	public int getKoPstn() {
		return _koPstn;
	}

	@XmlElement
	public void setKoPstn(int koPstn) {
		_koPstn = koPstn;
	}

	public int getKoEth() {
		return _koEth;
	}

	@XmlElement
	public void setKoEth(int koEth) {
		_koEth = koEth;
	}

	public int getKoBus() {
		return _koBus;
	}

	@XmlElement
	public void setKoBus(int koBus) {
		_koBus = koBus;
	}

	public int getKoFuses() {
		return _koFuses;
	}

	@XmlElement
	public void setKoFuses(int koFuses) {
		_koFuses = koFuses;
	}

	public int getKoSystem() {
		return _koSystem;
	}

	@XmlElement
	public void setKoSystem(int koSystem) {
		_koSystem = koSystem;
	}

	public int getKoCommunication() {
		return _koCommunication;
	}

	@XmlElement
	public void setKoCommunication(int koCommunication) {
		_koCommunication = koCommunication;
	}

	public int getKoZone() {
		return _koZone;
	}

	@XmlElement
	public void setKoZone(int koZone) {
		_koZone = koZone;
	}

	public int getKoPowerSupply() {
		return _koPowerSupply;
	}

	@XmlElement
	public void setKoPowerSupply(int koPowerSupply) {
		_koPowerSupply = koPowerSupply;
	}

	public int getLowPowerSupply() {
		return _lowPowerSupply;
	}

	@XmlElement
	public void setLowPowerSupply(int lowPowerSupply) {
		_lowPowerSupply = lowPowerSupply;
	}

	@Override
	public String toString() {
		// Lists all thirteen values in declaration order, for logging.
		return "Enabled[lowBattery=" + _lowBattery + ", badBattery="
				+ _badBattery + ", noPowerSupply=" + _noPowerSupply
				+ ", koGsm=" + _koGsm + ", koPstn=" + _koPstn + ", koEth="
				+ _koEth + ", koBus=" + _koBus + ", koFuses=" + _koFuses
				+ ", koSystem=" + _koSystem + ", koCommunication="
				+ _koCommunication + ", koZone=" + _koZone
				+ ", koPowerSupply=" + _koPowerSupply + ", lowPowerSupply="
				+ _lowPowerSupply + "]";
	}
}
