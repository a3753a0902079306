/*
 * Event with no payload beyond the base fields, typed WAKE_UP_DATABASE_REPLICATOR. Its clone is a
 * fresh instance, without any bean id or visibility.
 */
package axs.client.event;

public class WakeUpDatabaseReplicatorEvent extends SystemEvent {

    private static final long serialVersionUID = 1L;
    
    
    public WakeUpDatabaseReplicatorEvent () {
        super( SystemEventConstants.WAKE_UP_DATABASE_REPLICATOR);
    }

    @Override
    public Object clone() {
        return new WakeUpDatabaseReplicatorEvent();
    }
}
