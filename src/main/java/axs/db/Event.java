package axs.db;

import axs.object.status.Status;

/**
 * It implements the database entity for the events.
 */
public class Event extends GenericEvent {

	static final long serialVersionUID = 2251748016512062961L;

	@Override
	public int getTableCode() {
		return 9;
	}

	/**
	 * Class Constructor
	 *
	 * @param date
	 * @param senderId
	 * @param alarmId
	 * @param senderObjectStatus
	 * @param netDeviceId
	 * @param priority
	 * @param emissionEvent
	 */
	public Event(long date, int senderId, short alarmId, Status senderObjectStatus, int netDeviceId, byte priority, boolean emissionEvent) {
		super(date, senderId, alarmId, senderObjectStatus, netDeviceId, priority, emissionEvent);
	}

	/**
	 * Class constructor.
	 *
	 * @param other
	 */
	public Event(GenericEvent other) {
		super(other);
	}
    /**
     * Returns a properly initialized QueueSlot
     * @return a QueueSlot
     */
    protected QueueSlot newQueueSlot(){
        return new EventSlot();
    }

	/**
	 * Class constructor.
	 */
	public Event() {
		super();
	}

}
