/*
 * Drives a door with a lock and separate red lamps for entry and exit under a DoorGSM state
 * machine; it has no exit button and no rex state machine. When the base class links a device, its
 * bean id is matched against fixed positions of the configured id array to decide whether it is
 * the door signal, the lock or one of the lamps. Open and emergency setters blink the lamps and
 * switch them off on release, and lock setters close the lock when set. Each setter then passes
 * the flag to the superclass.
 */
package axs.fieldcontroller.gate;

import axs.db.types.Alarms;
import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.fieldcontroller.gate.io.IOUtils;
import axs.fieldcontroller.gate.io.Lamp;
import axs.fieldcontroller.gate.io.Lock;
import axs.gate.base.signal.door.DoorGSM;
import axs.gate.shells.DoorGateShell;
import axs.terminal.generic.rex.RexTSM;
import axs.utilities.basic.IdShop;

public class BiDoorGate extends SignalGate implements Alarms, DoorGateShell {
	/**
	 * Positions in the configured id array: 0 lies in the input half, and 16 to 18 lie in the
	 * output half.
	 */
	private final int DOOR_POSITION = 0;
	private final int LOCK_POSITION = 16;
	private final int RED_LAMP_EXIT_POSITION = 17;
	private final int RED_LAMP_ENTRY_POSITION = 18;

	private Lock fastener = null;
	private Lamp redLampEntry = null;
	private Lamp redLampExit = null;

	@Override
	protected void initStateMachine() {
		stateMachine = new DoorGSM(IdShop.sellInteger(), "bidoorgate", this);

	}

	/**
	 * @return the lock
	 */
	public Lock getFastener() {
		return fastener;
	}

	/**
	 * @param lock
	 *            the lock to set
	 */
	private void setFastener(Lock lock) {
		this.fastener = lock;
	}

	public Lamp getRedLampEntry() {
		return redLampEntry;
	}

	public Lamp getRedLampExit() {
		return redLampExit;
	}

	@Override
	public void personalLinkInput(FieldInput fieldInput, int port) throws NullPointerException {
		// The device id is read before the range check. Only the door position is matched here, so
		// a linked input can only become the signal.
		final int[] ioIdsArray = cfg.getIoIdsArray();
		final int id = fieldInput.getBaseBean().getId();
		if (! inputInRange(port)) {
			return;
		}
		if (fieldInput != null) {
			if (ioIdsArray[DOOR_POSITION] == id) {
				signal = i(port);
			}
		}
	}

	@Override
	public void personalLinkOutput(FieldOutput fieldOutput, int port) throws NullPointerException {
		final int[] ioIdsArray = cfg.getIoIdsArray();
		final int id = fieldOutput.getBaseBean().getId();
		if (! outputInRange(port)) {
			return;
		}
		// The position checks are independent ifs, so an id listed at several positions takes
		// every matching role. A newly linked lock is closed at once.
		if (fieldOutput != null) {
			if (ioIdsArray[LOCK_POSITION] == id) {
				setFastener(o(port));
				IOUtils.close(getFastener());
			}
			// An output whose id sits at the door position also becomes the signal.
			if (ioIdsArray[DOOR_POSITION] == id) {
				signal = o(port);
			}
			// Lamps are switched off when linked, so they start dark.
			if (ioIdsArray[RED_LAMP_ENTRY_POSITION] == id) {
				redLampEntry = o(port);
				IOUtils.switchOff(redLampEntry);
			}
			if (ioIdsArray[RED_LAMP_EXIT_POSITION] == id) {
				redLampExit = o(port);
				IOUtils.switchOff(redLampExit);
			}
		}
	}

	@Override
	public void personalUnlinkOutput(FieldOutput fieldOutput, int port) {
		final int[] ioIdsArray = cfg.getIoIdsArray();
		final int id = fieldOutput.getBaseBean().getId();
		// Roles are cleared by matching id, not by port, mirroring personalLinkOutput.
		if (fieldOutput != null) {
			if (ioIdsArray[LOCK_POSITION] == id) {
				setFastener(null);
			}
			if (ioIdsArray[DOOR_POSITION] == id) {
				signal = null;
			}
			if (ioIdsArray[RED_LAMP_ENTRY_POSITION] == id) {
				redLampEntry = null;
			}
			if (ioIdsArray[RED_LAMP_EXIT_POSITION] == id) {
				redLampExit = null;
			}
		}
	}

	@Override
	public void personalUnlinkInput(FieldInput fieldInput, int port) {
		final int[] ioIdsArray = cfg.getIoIdsArray();
		final int id = fieldInput.getBaseBean().getId();
		if (fieldInput != null) {
			if (ioIdsArray[DOOR_POSITION] == id) {
				signal = null;
			}
		}
	}

	@Override
	protected void setOpenEntryImpl(boolean flag) {
		// Opening the entry side blinks the entry lamp and turns off the exit lamp;
		// setOpenExitImpl mirrors this. Closing turns the entry lamp off and releases the lock
		// only when isResilient is true. The lamp work happens before the superclass call.
		if (flag) {
			IOUtils.blinkOn(getRedLampEntry());
			IOUtils.switchOff(getRedLampExit());
		} else {
			IOUtils.switchOff(getRedLampEntry());
			if (isResilient()) {
				switchOffLock();
			}
		}
		super.setOpenEntryImpl(flag);
	}// setOpenEntry

	@Override
	protected void setOpenExitImpl(boolean flag) {
		if (flag) {
			IOUtils.blinkOn(getRedLampExit());
			IOUtils.switchOff(getRedLampEntry());
		} else {
			IOUtils.switchOff(getRedLampExit());
			if (isResilient()) {
				switchOffLock();
			}
		}
		super.setOpenExitImpl(flag);
	}// setOpenExit

	@Override
	protected void setOpenImpl(boolean flag) {
		// Both lamps blink while open; emergency mode below follows the same pattern.
		if (flag) {
			blinkOnRedLampEntry();
			blinkOnRedLampExit();
		} else {
			switchOffRedLampEntry();
			switchOffRedLampExit();
			if (isResilient()) {
				switchOffLock();
			}
		}
		super.setOpenImpl(flag);
	}// setOpen

	@Override
	protected void setEmergencyImpl(boolean flag) {
		if (flag) {
			blinkOnRedLampEntry();
			blinkOnRedLampExit();
		} else {
			switchOffRedLampEntry();
			switchOffRedLampExit();
			if (isResilient()) {
				switchOffLock();
			}
		}
		super.setEmergencyImpl(flag);
	}// setEmergency

	@Override
	protected void setLockImpl(boolean flag) {
		// Setting lock mode closes the fastener; clearing it leaves the fastener unchanged and
		// only informs the superclass.
		if (flag) {
			IOUtils.close(getFastener());
		}
		super.setLockImpl(flag);
	}// lock

	@Override
	protected void setLockEntryImpl(boolean flag) {
		if (flag) {
			IOUtils.close(getFastener());
		}
		super.setLockEntryImpl(flag);
	}// lockEntry

	@Override
	protected void setLockExitImpl(boolean flag) {
		if (flag) {
			IOUtils.close(getFastener());
		}
		super.setLockExitImpl(flag);
	}// lockExit

	@Override
	public void switchOnRedLampEntry() {
		IOUtils.switchOn(getRedLampEntry());
	}

	@Override
	public void switchOffRedLampEntry() {
		IOUtils.switchOff(getRedLampEntry());
	}

	@Override
	public void switchOnRedLampExit() {
		IOUtils.switchOn(getRedLampExit());
	}

	@Override
	public void switchOffRedLampExit() {
		IOUtils.switchOff(getRedLampExit());
	}

	@Override
	public void openLock() {
		IOUtils.open(getFastener());
	}

	@Override
	public void switchOnRedLamps() {
		// The exit lamp is switched on first, then the entry lamp.
		switchOnRedLampExit();
		switchOnRedLampEntry();
	}

	@Override
	public void switchOffRedLamps() {
		switchOffRedLampExit();
		switchOffRedLampEntry();
	}

	@Override
	public void switchOnLock() {
		IOUtils.switchOnLock(getFastener());
	}

	@Override
	public void switchOffLock() {
		IOUtils.switchOffLock(getFastener());
	}

	@Override
	public void blinkOnRedLampEntry() {
		IOUtils.blinkOn(getRedLampEntry());
		
	}

	@Override
	public void blinkOnRedLampExit() {
		IOUtils.blinkOn(getRedLampExit());
		
	}

	@Override
	public void blinkOnRedLamps() {
		blinkOnRedLampEntry();
		blinkOnRedLampExit();
	}

	@Override
	public boolean hasExitButton() {
		return false;
	}

	/**
	 * With no exit button there is no rex state machine, so null is returned.
	 */
	@Override
	public RexTSM getRexTSM() {
		return null;
	}

	/**
	 * No action here; the lock is closed by the lock-mode setters and when it is linked.
	 */
	@Override
	public void closeLock() {
		// none
		
	}

	

}
