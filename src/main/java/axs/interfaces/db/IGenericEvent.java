package axs.interfaces.db;

/**
 * An event or alarm record kept in a queue: the object that sent it, its status, the network
 * device, the priority and whether it is an emission, a return or a pulse.
 */
public interface IGenericEvent extends IQueueRecord {
	short getObjectType();
	String getStatusString();
	int getNetDeviceId();
	void setNetDeviceId(int netDeviceId);
	byte getPriority();
	void setPriority(byte priority);
	boolean isEmissionEvent();
	boolean isPulseEvent();
	boolean isReturnEvent();
}
