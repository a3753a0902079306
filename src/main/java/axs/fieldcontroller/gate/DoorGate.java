/*
 * Drives a door with a lock, a single red lamp and an exit (rex) button. Two state machines work
 * together: a DoorGSM for the door and a RexTSM for the button, each added to the other's
 * companion list. Input messages go to the superclass first. The button's messages are then routed
 * through the shared manageInput, so a press fires the button-transit activity on the rex machine.
 * Devices take their role by matching bean ids to fixed positions of the configured id array, and
 * every entry, exit or combined red-lamp method acts on the same lamp.
 */
package axs.fieldcontroller.gate;

import axs.console.Console;
import axs.db.types.Alarms;
import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.fieldcontroller.gate.io.Button;
import axs.fieldcontroller.gate.io.IOUtils;
import axs.fieldcontroller.gate.io.Lamp;
import axs.fieldcontroller.gate.io.Lock;
import axs.gate.base.signal.door.DoorGSM;
import axs.gate.shells.DoorGateShell;
import axs.interfaces.local.support.TerminalModes;
import axs.statemachine.activities.DiscreteStateMachineActivity;
import axs.terminal.TSMPool;
import axs.terminal.generic.rex.RexTSM;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.utilities.basic.IdShop;

public class DoorGate extends SignalGate implements Alarms, RexDoorGateInterface, DoorGateShell {
	/**
	 * Positions 0 and 1 lie in the input half of the id array; 16 and 17 lie in the output half.
	 */
	private final int DOOR_POSITION = 0;
	private final int BUTTON_POSITION = 1;
	private final int LOCK_POSITION = 16;
	private final int RED_LAMP_POSITION = 17;

	private Lock fastener = null;
	private Button button = null;
	private Lamp redLamp = null;

	/* Transitions - activity */
	private DiscreteStateMachineActivity buttonPressedTransit;

	/* Management */
	private RexTSM rexButtonStateMachine;

	@Override
	protected void init() {
		super.init();
		// The activity holds the rexButtonStateMachine reference as it stands at this point, as
		// set by initStateMachine, and sends it the button-transit-exit event.
		buttonPressedTransit = new DiscreteStateMachineActivity(this, rexButtonStateMachine,
				TSMPool.T_EVENT_TO_BUTTON_TRANSIT_EXIT);
	}

	@Override
	protected void initStateMachine() {
		stateMachine = new DoorGSM(IdShop.sellInteger(), "doorgate", this);
		rexButtonStateMachine = new RexTSM(IdShop.sellInteger(), "rex-button", this);

		// Each machine is added to the other's companion list, linking them both ways.
		rexButtonStateMachine.addCompanion(stateMachine);
		stateMachine.addCompanion(rexButtonStateMachine);
		
		// Registers the rex machine with the console under the label shown.
		Console.subscribeUser(rexButtonStateMachine, "Rex of door");
	}

	@Override
	protected void manageInput(Message message) {
		// Superclass handling comes first. The button is then checked, with the press activity for
		// alarm and no activity for release.
		super.manageInput(message);
		if (button != null) {
			manageInput((GateInputInterface) button, message, buttonPressedTransit, null);
		} else {
			// Without a linked button, each message only logs a missing-IO error.
			if (Logger.isEnabled()) {
				Logger.statemachineError("An IO is missing: Button.");
			}
		}

	}

	@Override
	public Lock getFastener() {
		return fastener;
	}

	private void setFastener(Lock fastener) {
		this.fastener = fastener;
	}

	/**
	 * @return the redLamp
	 */
	@Override
	public Lamp getRedLamp() {
		return redLamp;
	}

	@Override
	protected void setOpenEntryImpl(boolean flag) {
		if (flag) {
			IOUtils.blinkOn(getRedLamp());
		} else {
			IOUtils.switchOff(getRedLamp());
			if (isResilient()) {
				switchOffLock();
			}
		}
		super.setOpenEntryImpl(flag);
	}// setOpenEntry

	@Override
	protected void setOpenExitImpl(boolean flag) {
		if (flag) {
			IOUtils.blinkOn(getRedLamp());
		} else {
			IOUtils.switchOff(getRedLamp());
			if (isResilient()) {
				switchOffLock();
			}
		}
		super.setOpenExitImpl(flag);
	}// setOpenExit

	@Override
	protected void setOpenImpl(boolean flag) {
		if (flag) {
			IOUtils.blinkOn(getRedLamp());
		} else {
			// Uses switchOffRedLamps, which acts on the same single lamp.
			switchOffRedLamps();
			if (isResilient()) {
				switchOffLock();
			}
		}
		super.setOpenImpl(flag);
	}// setOpen

	@Override
	protected void setEmergencyImpl(boolean flag) {
		if (flag) {
			// Emergency blinks the lamp; on release, the entry and exit switch-offs both target
			// that one lamp.
			blinkOnRedLamps();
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

	/******************************************************************************************/

	@Override
	public void personalLinkInput(FieldInput fieldInput, int port) throws NullPointerException {
		final int[] ioIdsArray = cfg.getIoIdsArray();
		// The device id is read before the range check. The door position makes the input the
		// signal, and the button position makes it the button.
		final int id = fieldInput.getBaseBean().getId();
		if (! inputInRange(port)) {
			return;
		}
		if (fieldInput != null) {
			if (ioIdsArray[DOOR_POSITION - 0] == id) {
				signal = i(port);
			}
			if (ioIdsArray[BUTTON_POSITION - 0] == id) {
				button = i(port);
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
		if (fieldOutput != null) {
			// Independent checks: an id listed at several positions takes every matching role. A
			// newly linked lock is closed at once.
			if (ioIdsArray[LOCK_POSITION] == id) {
				setFastener(o(port));
				IOUtils.close(getFastener());
			}
			if (ioIdsArray[DOOR_POSITION - 0] == id) {
				signal = o(port);
			}
			// An output listed at the button position is also stored as the button.
			if (ioIdsArray[BUTTON_POSITION - 0] == id) {
				button = o(port);
			}
			// The lamp is switched off when linked, so it starts dark.
			if (ioIdsArray[RED_LAMP_POSITION] == id) {
				redLamp = o(port);
				IOUtils.switchOff(redLamp);
			}
		}
	}

	@Override
	public void personalUnlinkOutput(FieldOutput fieldOutput, int port) {
		final int[] ioIdsArray = cfg.getIoIdsArray();
		final int id = fieldOutput.getBaseBean().getId();
		// Roles are cleared by matching id, not by port.
		if (fieldOutput != null) {
			if (ioIdsArray[LOCK_POSITION] == id) {
				setFastener(null);
			}
			if (ioIdsArray[DOOR_POSITION - 0] == id) {
				signal = null;
			}
			if (ioIdsArray[RED_LAMP_POSITION] == id) {
				redLamp = null;
			}
			if (ioIdsArray[BUTTON_POSITION - 0] == id) {
				button = null;
			}
		}
	}

	@Override
	public void personalUnlinkInput(FieldInput fieldInput, int port) {
		final int[] ioIdsArray = cfg.getIoIdsArray();
		final int id = fieldInput.getBaseBean().getId();
		if (fieldInput != null) {
			if (ioIdsArray[DOOR_POSITION - 0] == id) {
				signal = null;
			}
			if (ioIdsArray[BUTTON_POSITION - 0] == id) {
				button = null;
			}
		}
	}

	// *******************************************************************************************************//

	@Override
	public RexTSM getRexButtonStateMachine() {
		return rexButtonStateMachine;
	}

	/**
	 * Switches on the red lamp.
	 * 
	 */
	@Override
	public void switchOnRedLampExit() {
		// The entry, exit and combined lamp methods below all drive the one red lamp, so switching
		// off either side darkens both.
		IOUtils.switchOn(getRedLamp());
	}

	/**
	 * Switches off the red lamp.
	 * 
	 */
	@Override
	public void switchOffRedLampExit() {
		IOUtils.switchOff(getRedLamp());
	}

	/**
	 * Switches on the red lamp.
	 * 
	 */
	@Override
	public void switchOnRedLampEntry() {
		IOUtils.switchOn(getRedLamp());
	}

	@Override
	public void switchOffRedLampEntry() {
		IOUtils.switchOff(getRedLamp());
	}

	@Override
	public void blinkOnRedLampEntry() {
		IOUtils.blinkOn(getRedLamp());
	}

	@Override
	public void blinkOnRedLampExit() {
		IOUtils.blinkOn(getRedLamp());
	}

	@Override
	public void blinkOnRedLamps() {
		IOUtils.blinkOn(getRedLamp());
	}

	/**
	 * Opens the lock.
	 * 
	 */
	@Override
	public void openLock() {
		IOUtils.open(getFastener());
	}

	/**
	 * Switches on the red lamp.
	 * 
	 */
	@Override
	public void switchOnRedLamps() {
		IOUtils.switchOn(getRedLamp());
	}

	@Override
	public void switchOffRedLamps() {
		IOUtils.switchOff(getRedLamp());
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
	public boolean hasExitButton() {
		// Unlike BiDoorGate, an exit button is reported and the rex machine is exposed.
		return true;
	}

	@Override
	public RexTSM getRexTSM() {
		return rexButtonStateMachine;
	}

	/**
	 * No action here; the lock is closed by the lock-mode setters and when it is linked.
	 */
	@Override
	public void closeLock() {
		// none
	}

	@Override
	public TerminalModes getRen() {
		// Returns the rex button machine, seen here as TerminalModes.
		return getRexTSM();
	}

}
