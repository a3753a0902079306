/*
 * Callback through which a WsmZoneCounterEvent is delivered to a receiver.
 */
package axs.client.event;

public interface WsmZoneCounterEventListener {
    public void receiveWsmZoneCounterEvent( WsmZoneCounterEvent event );
}
