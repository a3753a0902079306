/*
 * Provides the port layer shared by gate types: sixteen input slots and sixteen output slots, each
 * holding a field device linked by the container. Link and unlink calls range-check a 1-based
 * port, store or clear the device, and let the subclass claim it through the personal* hooks. They
 * then recompute the unlinked-IO flag by comparing the gate bean's 32 configured ids with the
 * slots. Input-status messages pass through manageInput, which filters by sender and status, runs
 * a caller-supplied activity, notifies listeners and records extra wiring alarms through the
 * DbWrapper created in init.
 */
package axs.fieldcontroller.gate;

import axs.field.message.NotifiedStatus;
import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.fieldcontroller.gate.io.GateInput;
import axs.fieldcontroller.gate.io.GateInputArray;
import axs.fieldcontroller.gate.io.GateOutput;
import axs.fieldcontroller.gate.io.GateOutputArray;
import axs.gate.shells.BaseGateShell;
import axs.object.beans.GateBean;
import axs.object.beans.IClassBean;
import axs.object.status.InputStatus;
import axs.util.DbWrapper;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.utilities.basic.Activity;

public abstract class AnotherBaseGate extends MessageGate implements BaseGateShell {

	/**
	 * Sixteen slots, matching the sixteen input ids at positions 0 to 15 of the gate bean's id
	 * array.
	 */
	private final GateInputArray inputArray = new GateInputArray(16);

	/**
	 * Sixteen slots, matching the sixteen output ids at positions 16 to 31 of the id array.
	 */
	private final GateOutputArray outputArray = new GateOutputArray(16);

	/**
	 * Stays null if its constructor throws in init; manageOtherAlarms then catches the resulting
	 * exception and only logs it.
	 */
	private DbWrapper dbWrapper = null;

	/**
	 * The unlinked flag is recomputed as soon as a new bean arrives, since its configured ids may
	 * not match the devices already linked.
	 */
	@Override
	public void setClassBean(IClassBean beanShell) {
		super.setClassBean(beanShell);
		checkUnlinkedIo();
	}

	/**
	 * Designed to be run after every link/unlink io (inc. init)
	 */
	private void checkUnlinkedIo() {
		// Input ids sit at positions 0 to 15 of the id array and output ids at 16 to 31, and a
		// nonzero id marks a configured device. The flag becomes true when any configured position
		// has no device on its port: for example, id 57 at position 3 with input port 4 empty.
		// With no bean the flag is set to false.
		boolean unlinked = false;

		final GateBean gateBean = getGateBean();
		if (gateBean != null) {
			final int[] ioIdsArray = gateBean.getIoIdsArray();
			for (int i = 0; i < 16; i++) {
				unlinked |= ioIdsArray[i] != 0 && !getGateInput(i).thereIs();
				// if the id was set
			}
			for (int i = 0; i < 16; i++) {
				unlinked |= ioIdsArray[16 + i] != 0 && !getGateOutput(i).thereIs();
				// if the id was set
			}
		}

		setUnlinkedIo(unlinked);
	}

	@Override
	protected void init() {
		super.init();
		try {
			dbWrapper = new DbWrapper(this);
		} catch (Exception e) {
			Logger.printTrace(e);
		}
	}

	private GateInputArray getInputs() {
		return inputArray;
	}

	private GateOutputArray getOutputs() {
		return outputArray;
	}

	/**
	 * Converts a 1-based port to the 0-based array index, so i(1) reads getGateInput(0).
	 */
	protected GateInput i(int port) {
		return getGateInput(port - 1);
	}

	/**
	 * Same 1-based conversion for outputs: o(16) reads getGateOutput(15).
	 */
	protected GateOutput o(int port) {
		return getGateOutput(port - 1);
	}

	/**
	 * Ports are numbered starting from 1.
	 * 
	 * @param port
	 *            from 1 to size inclusive
	 * @return true if port is a valid port
	 */
	protected boolean inputInRange(int port) {
		return getInputs().isInRange(port - 1);
	}

	/**
	 * 1-based like inputInRange, so port 0 checks index -1.
	 */
	protected boolean outputInRange(int port) {
		return getOutputs().isInRange(port - 1);
	}

	@Override
	public GateInput getGateInput(int i) {
		return getInputs().getGateInput(i);
	}

	@Override
	public GateOutput getGateOutput(int i) {
		return getOutputs().getGateOutput(i);
	}

//******************************** Management messages from input status ********************************/

	@Override
	protected abstract void manageInput(Message message);

	/**
	 * Acts only when the message sender equals the device linked to gii. Alarm 264 and unknown
	 * statuses are dropped with no side effects. Otherwise the on-alarm or off-alarm activity runs
	 * first (either may be null), then listeners receive the alarm flag, then wiring alarms are
	 * stored.
	 */
	protected void manageInput(GateInputInterface gii, Message message, Activity actionOnAlarm, Activity actionOffAlarm) {
		if (gii.getInput() != null) {
			final FieldInput sender = (FieldInput) message.getSender();
			if (gii.getInput().equals(sender)) {
				final NotifiedStatus message1 = (NotifiedStatus) message.getMessage();
				final InputStatus status = (InputStatus) message1.getStatus();
				/*
				 * Alarm id 264 reports that the input changed to LED_ACTIVE mode;
				 * the gate ignores it.
				 */
				if (message1.getAlarmId() == 264) {
					if (Logger.isEnabled()) {
						Logger.statemachineReport("Input " + gii.getInput() + " changed LED_ACTIVE: Gate ignores it.");
					}
					return;
				}
				/*
				 * An unknown status is not propagated.
				 */
				if (!status.isUnknown()) {
					if (Logger.isEnabled()) {
						Logger.statemachineReport("The input is: " + gii.getInput());
					}
					if (status.isAlarm()) {
						if (actionOnAlarm != null) {
							actionOnAlarm.perform();
						}
					} else {
						if (actionOffAlarm != null) {
							actionOffAlarm.perform();
						}
					}

					// Listeners are notified only after the activity has run.
					gii.notifyListeners(status.isAlarm());
					manageOtherAlarms(status);
				}
			}
		}
	}

	/**
	 * Checks whether the field input of the given interface is in alarm.
	 * 
	 * @throws Exception
	 *             if the interface or its field input is null
	 */
	protected boolean isInputAlarm(GateInputInterface gii) throws Exception {
		if (gii == null) {
			throw new Exception("Input null");
		} else if (gii.getInput() == null) {
			throw new Exception("Input null");
		}
		return gii.getInput().isAlarm();
	}

	/**
	 * Each flag is checked on its own, so a status with both tamper and cut set stores both 62 and
	 * 63. Any exception, including one from a null dbWrapper, is logged and skips the remaining
	 * checks.
	 */
	protected void manageOtherAlarms(InputStatus status) {
		try {
			if (status.isShortCutAlarm()) {
				dbWrapper.storeAlarm((short) 64);
			}
			if (status.isTamperAlarm()) {
				dbWrapper.storeAlarm((short) 62);
			}
			if (status.isCutAlarm()) {
				dbWrapper.storeAlarm((short) 63);
			}
		} catch (Exception e) {
			Logger.printTrace(e);
		}
	}

	/*************************** IO managment Section *******************************************************************/

	@Override
	public void linkInput(FieldInput input, int port) {
		// A null input is accepted: it clears the port without calling the subclass hook.
		// Out-of-range ports only log an error; a NullPointerException or any other Throwable is
		// logged and never rethrown.
		try {
			if (inputInRange(port)) {
				i(port).setInput(input);
				if (input != null) {
					personalLinkInput(input, port);
				}
				checkUnlinkedIo();
			} else {
				if (Logger.isEnabled()) {
					Logger.fieldError("Error: wrong port specified");
				}
			}
		} catch (NullPointerException e) {
			if (Logger.isEnabled()) {
				Logger.statemachineError(getName() + " something is wrong inputs position range");
			}
		} catch (Throwable e) {
			Logger.printTrace(e);
		}
	}

	@Override
	public void linkOutput(FieldOutput output, int port) {
		try {
			if (outputInRange(port)) {
				o(port).setOutput(output);
				// Runs after setOutput, so it acts on the new device, which the subclass hook then
				// receives in the off state.
				o(port).switchOff();
				if (output != null) {
					personalLinkOutput(output, port);
				}
				checkUnlinkedIo();
			} else {
				if (Logger.isEnabled()) {
					Logger.fieldError("Error: wrong port specified");
				}
			}
		} catch (NullPointerException e) {
			if (Logger.isEnabled()) {
				Logger.statemachineError(getName() + " something is wrong inputs position range");
			}
		} catch (Throwable e) {
			Logger.printTrace(e);
		}
	}

	@Override
	public void unlinkOutput(FieldOutput output, int port) {

		try {
			// A null output returns before the subclass hook runs.
			if (output == null) {
				return;
			}
			// The hook runs before the range check, so subclasses drop their references even when
			// the port is out of range.
			personalUnlinkOutput(output, port);
			if (outputInRange(port)) {
				// The port is cleared only while it still holds this same device; a different
				// device on that port stays linked. The device is told to unlink only after its
				// slot is emptied.
				if ((o(port).getOutput() != null) && (output.equals(o(port).getOutput()))) {
					final FieldOutput output1 = o(port).getOutput();
					o(port).setOutput(null);
					output1.unlink();
					Logger.containerReport("Unlinked output " + port + ": " + output);
				}
				checkUnlinkedIo();
			} else {
				if (Logger.isEnabled()) {
					Logger.fieldError("Error: wrong port specified");
				}
			}
		} catch (NullPointerException e) {
			if (Logger.isEnabled()) {
				Logger.statemachineError(getName() + " something is wrong inputs position range");
			}
		} catch (Throwable e) {
			Logger.printTrace(e);
		}

	}

	@Override
	public void unlinkInput(FieldInput input, int port) {
		try {
			// Unlike unlinkOutput, the hook is called before the null check, so it also receives
			// null inputs.
			personalUnlinkInput(input, port);
			if (input == null) {
				return;
			}
			if (inputInRange(port)) {
				if ((i(port).getInput() != null) && (input.equals(i(port).getInput()))) {
					final FieldInput input1 = i(port).getInput();
					i(port).setInput(null);
					input1.unlink();
					Logger.containerReport("Unlinked input " + port + ": " + input);
				}
				checkUnlinkedIo();
			} else {
				if (Logger.isEnabled()) {
					Logger.fieldError("Error: wrong port specified");
				}
			}
		} catch (NullPointerException e) {
			if (Logger.isEnabled()) {
				Logger.statemachineError(getName() + " something is wrong inputs position range");
			}
		} catch (Throwable e) {
			Logger.printTrace(e);
		}

	}

	@Override
	protected void unlinkAll() {
		super.unlinkAll();
		// Walks ports 1 to 16 through i(); each present device goes through unlinkInput, so
		// subclass hooks and the unlinked flag are updated once per device.
		for (int i = 1; i <= 16; i++) {
			if (i(i).thereIs()) {
				unlinkInput(i(i).getInput(), i);
			}
		}

		// Outputs follow the inputs and go through unlinkOutput in the same way.
		for (int i = 1; i <= 16; i++) {
			if (o(i).thereIs()) {
				unlinkOutput(o(i).getOutput(), i);
			}
		}

	}

	/**
	 * These hooks let a subclass bind a linked device to a role; the link and unlink callers catch
	 * a NullPointerException thrown from them and log it.
	 */
	protected abstract void personalLinkInput(FieldInput fieldInput, int port) throws NullPointerException;

	protected abstract void personalLinkOutput(FieldOutput fieldOutput, int port) throws NullPointerException;

	protected abstract void personalUnlinkInput(FieldInput fieldInput, int port) throws NullPointerException;

	protected abstract void personalUnlinkOutput(FieldOutput fieldOutput, int port) throws NullPointerException;

	@Override
	public boolean hasConcreteSpecialStates() {
		return true;
	}

	@Override
	public boolean isResilient() {
		return false;
	}

}
