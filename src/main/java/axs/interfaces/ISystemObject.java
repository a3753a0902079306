package axs.interfaces;

import axs.object.status.Status;

/**
 * A system object with an id, a status and the network device it belongs to.
 */
public interface ISystemObject {
	int getId();
	Status getStatus();
	int getNetDeviceId();
}
