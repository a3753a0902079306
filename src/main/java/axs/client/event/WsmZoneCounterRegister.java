/*
 * Lets WsmZoneCounterEventListener instances be registered and unregistered.
 */
package axs.client.event;

public interface WsmZoneCounterRegister {

    public void register( WsmZoneCounterEventListener listener );

    public void unregister( WsmZoneCounterEventListener listener );
}
