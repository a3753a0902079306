package axs.db;

/**
 * An entity for array stores.
 */
public class EventSlot extends QueueSlot{
    /**
     * Queue slot bound to table code 9, the same code Event uses.
     */
    public EventSlot(){
        super(9);
    }
}
