/*
 * Acknowledgement form of AlarmEvent, identical in fields, stream layout and copying, but it
 * reports event type 5 instead of 4.
 */
package axs.client.event;

public class AlarmAckEvent extends AlarmEvent {

	static final long serialVersionUID = -5090534462848203941L;

	public AlarmAckEvent() {
	}

	public AlarmAckEvent(AlarmAckEvent clone) {
		super(clone);
	}

	@Override
	public byte getEventType() {
		return 5;
	}

	public Object clone() {
		return new AlarmAckEvent(this);
	}
}
