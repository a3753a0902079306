package zcs.mdw.devices.nodes;

import zcs.mdw.DeviceException;
import zcs.mdw.DeviceNode;

/**
 * Interfaccia per le porte digitali di I/O. E' possibile solo scrivere, non leggere,
 * sulle porte in questione.
 */
public interface SingleDigitalOutput extends DeviceNode {

	/**
	 * spegne la porta.
	 * @throws DeviceException se ci sono problemi di comunicazione con il dispositivo
	 */
	void off() throws DeviceException;

	/**
	 * accende la porta.
	 * @throws DeviceException se ci sono problemi di comunicazione con il dispositivo
	 */
	void on() throws DeviceException;

	/**
	 * @return il numero di pin di questa uscita.
	 */
	public int getPinNumber();
}
