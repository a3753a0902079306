package zcs.mdw.devices.nodes;

import zcs.mdw.DeviceException;
import zcs.mdw.DeviceNode;

/**
 * Interfaccia per le porte digitali di I/O. E' possibile solo leggere, non scrivere,
 * sulle porte in questione.
 */
public interface SingleDigitalInput extends DeviceNode {

	/**
	 * Edge selects which transitions count: rising, falling, or both.
	 */
	public enum Edge {RISE, FALL, BOTH}

	/**
	 * Legge lo stato della porta corrente.
	 * @return true se la porta e' attiva.
	 */
	boolean isOn() throws DeviceException;

	/**
	 * @return il numero di porta di questo ingresso.
	 */
	public int getPortNumber();

	/**
	 * aggiunge il listener.
	 */
	void addListener(DigitalInputListener listener);

	/**
	 * toglie il listener.
	 */
	void removeListener(DigitalInputListener listener);

	/**
	 * Drops every registered listener at once, including ones added elsewhere.
	 */
	void removeAllListeners();



}
