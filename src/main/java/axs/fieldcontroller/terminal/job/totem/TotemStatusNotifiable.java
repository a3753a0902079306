package axs.fieldcontroller.terminal.job.totem;

import axs.totem.ITotemEmul;
import axs.totem.ITotemStatusListener;

/**
* Notifies to main client that totem manager has finished
* retriving/processing/elaborating... access.
*/
public class TotemStatusNotifiable implements ITotemStatusListener {
	
    /** Client interested in notification. */
    private final TotemFinishInterested totemManager;

    /** Modality: poll. */
    public static final boolean MODALITY_POLL = false;
    /** Modality: notify. */
    public static final boolean MODALITY_NOTIFY = !MODALITY_POLL;

    /**
     * Forwards every status change to the manager, whatever the status values are; the emulator
     * itself is passed on so the manager reads the current statuses from it.
     */
    public TotemStatusNotifiable(BasicTotemManager totemManager) {
	this.totemManager = totemManager;
    }

    @Override
    public void notifyStatusChange(int totemStatus, int dataStatus,
	    ITotemEmul emul) {
		final TotemCompound compound = new TotemCompound();
		compound.setTotem(emul);
		// No filtering is done here, unlike the poller, so repeated notifications with the same
		// status all reach the manager.
		getTotemManager().notifyFinish(compound);
    }

    private TotemFinishInterested getTotemManager() {
    		return totemManager;
    }
    
}
