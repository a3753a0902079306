/*
 * A configuration step that, when its turn comes, removes the given RecordModify from the
 * synchronizer through removeFirst, without sending a message itself.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.synchronizers.generic.ExtendedTableSynchronizer;
import axs.field.bridge.tmc.configuration.synchronizers.generic.RecordModify;

public class RemoveModify extends DummyConfigurator {
    private final ExtendedTableSynchronizer synchronizer;
    private final RecordModify modify;
    
    public RemoveModify(final Trax trax, final ExtendedTableSynchronizer synch, final RecordModify modify) {
        super(trax);
        this.synchronizer = synch;
        this.modify = modify;
    }
    
    /**
     * Returns true on every call, and each call runs removeFirst again.
     */
    public boolean sendNextConfigurationMessage() {
        synchronizer.removeFirst(modify);
        return true;
    }
}
