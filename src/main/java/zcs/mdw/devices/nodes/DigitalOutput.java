package zcs.mdw.devices.nodes;

import java.util.List;

import zcs.mdw.DeviceException;
import zcs.mdw.DeviceNode;

/**
 * Digital output node written as one long value, with its individual pins also exposed.
 */
public interface DigitalOutput extends DeviceNode {

	/**
	 * scrive il valore sull'uscita.
	 * @param value il valore da inviare
	 * @throws DeviceException se ci sono problemi di comunicazione con il dispositivo
	 */
	void write(long value) throws DeviceException;



	/**
	 * chiede la lista di tutti i pin digitali.
	 * @return la lista dei pin digitali di questa uscita
	 */
	List<SingleDigitalOutput> getPins();


}
