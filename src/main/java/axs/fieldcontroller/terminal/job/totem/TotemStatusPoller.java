package axs.fieldcontroller.terminal.job.totem;

import axs.totem.ITotemEmul;
import axs.util.thread.ThreadUtils;

/**
* Polls totem emul to client.
*/
public class TotemStatusPoller implements Runnable {

    /** Totem emulator wrapper. */
    private final ITotemEmul totemEmul;
    /** Client totem stuff. */
    private final TotemFinishInterested totemManager;

    private int currentTotemStatus;

    private int currentDataStatus;


    /**
     * Polling starts from the constructor, so the thread may see this object before construction
     * ends. The loop never stops and has no shutdown path.
     */
    public TotemStatusPoller(BasicTotemManager totemManager,
				ITotemEmul totemEmul) {
	this.totemManager = totemManager;
	this.totemEmul = totemEmul;
	Thread pollingThread = ThreadUtils.newThread(this);
	pollingThread.start();
    }

    @Override
	public void run() {
		// The poll interval is fixed at 10 and passed to the sleep helper.
		final int sleepTime = 10;
		while (true) {
			// @todo leggere delle properties
			axs.totem.ThreadUtils.sleepForAwhile(sleepTime);
			final int totemStatus = getTotemEmul().getTotemStatus();
			final int dataStatus = getTotemEmul().getDataStatus();
			// Both current statuses start at 0, so a first poll that reads 0 and 0 reports no
			// change. Only changes are forwarded.
			if (statusIsChanged(totemStatus, dataStatus)) {
				// Update.
				setCurrentTotemStatus(totemStatus);
				setCurrentDataStatus(dataStatus);
				final TotemCompound compound = new TotemCompound();
				compound.setTotem(getTotemEmul());
				getTotemManager().notifyFinish(compound);
			}
		}
	}

    private ITotemEmul getTotemEmul() {
	return totemEmul;
    }

    private TotemFinishInterested getTotemManager() {
	return totemManager;
    }

    /**
	 * Verify when totem status is changed:
	 * <ul>
	 * <li>totem and data statuses;</li>
	 * <li>only totem status change;</li>
	 * <li>only data status change.</li>
	 * </ul>
	 * 
	 * @return true when any status is changed, false nothing.
	 */
    private boolean statusIsChanged(int totemStatus, int dataStatus) {
		// A change in either status counts; both changing together sends one notification.
		return (totemStatus != getCurrentTotemStatus())
			|| (dataStatus != getCurrentDataStatus());
	}

    private int getCurrentDataStatus() {
	return currentDataStatus;
    }

    private void setCurrentDataStatus(int currentDataStatus) {
	this.currentDataStatus = currentDataStatus;
    }

    private int getCurrentTotemStatus() {
	return currentTotemStatus;
    }

    private void setCurrentTotemStatus(int currentTotemStatus) {
	this.currentTotemStatus = currentTotemStatus;
    }
    
}
