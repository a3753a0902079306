package zcs.mdw.devices.nodes;

import java.util.List;

import zcs.mdw.DeviceException;
import zcs.mdw.DeviceNode;

/**
 * Digital input node whose whole value is read as one long, with its individual pins also exposed.
 */
public interface DigitalInput extends DeviceNode {

	/**
	 * legge il valore corrente dell'ingresso.
	 * @return il valore richiesto
	 * @throws DeviceException se ci sono problemi di comunicazione con il dispositivo
	 */
	long read() throws DeviceException;

	/**
	 * chiede la lista di tutti i pin digitali.
	 * @return la lista dei pin digitali di questo ingresso
	 */
	List<SingleDigitalInput> getPins();

}
