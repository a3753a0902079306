/*
 * Payload-free event typed WAKE_UP_FM_POLLERS. clone builds a new instance without copying the
 * bean id or visibility.
 */
package axs.client.event;

public class WakeUpFmPollersEvent extends SystemEvent {

    public WakeUpFmPollersEvent () {
        super(SystemEventConstants.WAKE_UP_FM_POLLERS );
    }
    @Override
    public Object clone() {
        return new WakeUpFmPollersEvent();
    }

}
