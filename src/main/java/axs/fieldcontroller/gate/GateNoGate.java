package axs.fieldcontroller.gate;

import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.fieldcontroller.gate.io.IOUtils;
import axs.fieldcontroller.gate.io.Lamp;
import axs.gate.base.nogate.NoGateGSM;
import axs.gate.shells.GateNoGateShell;
import axs.object.beans.GateBean;
import axs.util.message.Message;
import axs.utilities.basic.IdShop;

/**
 * Gate with no physical transit: opening strategies and input handling do nothing, and the only
 * output it drives is the red busy lamp.
 */
public class GateNoGate extends AnotherBaseGate implements GateNoGateShell {
	
	/**
	 * The position inside the io ids array where to find the id of the red lamp output port
	 */
	private final int 
			RED_LAMP_POSITION = 16;
	
	/**
	 * The red (busy) lamp output
	 */
	private Lamp redLamp = null;
	
	@Override
	protected void initStateMachine() {
		stateMachine = new NoGateGSM(IdShop.sellInteger(), "gatenogate", this);

	}
	
	@Override
	protected void openTransitStrategy(boolean force) {
		// Do nothing, there's no transit here
	}
	
	@Override
	protected void emergencyTransitStrategy(boolean force) {
		// Do nothing, there's no transit here
	}

	@Override
	protected void openEntryTransitStrategy(boolean force) {
		// Do nothing, there's no transit here

	}

	@Override
	protected void openExitTransitStrategy(boolean force) {
		// Do nothing, there's no transit here
	}

	protected void open(int timeout, boolean force) {
		// Do nothing, there's no transit here
	}
	
	@Override
	public boolean hasConcreteSpecialStates() {
		return false;
	}
	
	@Override
	public boolean isNoGate() {
		return true;
	}
	
	@Override
	protected void inputCheck() {
		
	}
	
	/**
	 * @return the redLamp
	 */
	public Lamp getRedLamp() {
		return redLamp;
	}

	/**
	 * @param redLamp
	 *            the redLamp to set
	 */
	private void setRedLamp(Lamp redLamp) {
		this.redLamp = redLamp;
	}

	@Override
	public void personalLinkInput(FieldInput input, int portNumber) throws NullPointerException {
		// Do nothing, there's no transit here

	}

	@Override
	public void personalLinkOutput(FieldOutput output, int portNumber) throws NullPointerException {
		// The id at RED_LAMP_POSITION in the configured io ids array decides which output becomes
		// the red lamp.
		int [] ids = cfg.getIoIdsArray();
		int id = output.getBaseBean().getId();
		// Ports out of range are ignored, and no lamp is assigned.
		if (!outputInRange(portNumber))
			return;

		if (output != null) {
			// The lamp starts switched off as soon as it is linked, so a fresh link never shows
			// busy.
			if (ids[RED_LAMP_POSITION] == id) {
				setRedLamp(o(portNumber));
				IOUtils.switchOff(getRedLamp());
			}
		} 
	}
	
	@Override
	public void personalUnlinkOutput(FieldOutput output, int portNumber) {
		int [] ids = cfg.getIoIdsArray();
		int id = output.getBaseBean().getId();
		if (output != null) {
			// Unlinking the matching output clears the lamp; IOUtils calls then receive null until
			// a new lamp is linked.
			if (ids[RED_LAMP_POSITION] == id) {
				setRedLamp(null);
			}
		} 
	}

	@Override
	public void personalUnlinkInput(FieldInput input, int portNumber) {
		// Do nothing, there's no transit here
	}

	@Override
	protected void manageInput(Message m) {
		// Do nothing, there's no transit here
	}
	
	/* 
	 *  Door surrogates and non-controlled gates return their resilience setting, other gates are not resilient
	 *  
	 */
	@Override
	public boolean isResilient() {
		// Any failure while reading the gate bean or its typology falls back to the superclass
		// setting, rather than propagating.
		try {
			if (GateBean.isDoorSurrogate(getGateBean().getTypology()) || GateBean.isNonControlledGate(getGateBean().getTypology())) {
				return getGateBean().isResilient();
			} else {
				return false;
			}
		} catch (Throwable e) {
			return super.isResilient();
		}
	}
	
	/**
	 * Opens/closes the entry, switching the red lamp accordingly when resilient.
	 * 
	 * @param mustOpen
	 *            true if the gate must be opened, false otherwise
	 */
	@Override
	protected void setOpenEntryImpl(boolean mustOpen) {
		// The lamp follows the open state only for resilient gates; the superclass call runs in
		// every case, after the lamp is switched.
		if (isResilient()) {
			if (mustOpen) {
				IOUtils.switchOn(getRedLamp());
			} else {
				IOUtils.switchOff(getRedLamp());
			}
		}
		super.setOpenEntryImpl(mustOpen);
	}

	/**
	 * Opens/closes the exit, switching the red lamp accordingly when resilient.
	 * 
	 * @param mustOpen
	 *            true if the gate must be opened, false otherwise
	 */
	@Override
	protected void setOpenExitImpl(boolean mustOpen) {
		if (isResilient()) {
			if (mustOpen) {
				IOUtils.switchOn(getRedLamp());
			} else {
				IOUtils.switchOff(getRedLamp());
			}
		}
		super.setOpenExitImpl(mustOpen);
	}
	
	/**
	 * Opens/closes the gate, switching the red lamp accordingly when resilient.
	 * 
	 * @param mustOpen
	 *            true if the gate must be opened, false otherwise
	 */
	@Override
	protected void setOpenImpl(boolean mustOpen) {
		if (isResilient()) {
			if (mustOpen) {
				IOUtils.switchOn(getRedLamp());
			} else {
				IOUtils.switchOff(getRedLamp());
			}
		}
		super.setOpenImpl(mustOpen);
	}


	@Override
	protected void setEmergencyImpl(boolean onOff) {
		// Same rule as opening: for resilient gates the lamp mirrors the emergency state before
		// the superclass handles it.
		if (isResilient()) {
			if (onOff) {
				IOUtils.switchOn(getRedLamp());
			} else {
				IOUtils.switchOff(getRedLamp());
			}
		}
		super.setEmergencyImpl(onOff);
	}
	
	@Override
	public void switchOnBusyLamp(int timeOut) {
		IOUtils.switchOn(getRedLamp(), timeOut);
	}

	@Override
	public void switchOnBusyLamp() {
		// Without a timeout the lamp is pulsed rather than left on.
		IOUtils.switchOnPulse(getRedLamp());
	}

	@Override
	public void switchOffBusyLamp() {
		IOUtils.switchOff(getRedLamp());
	}

	@Override
	public void switchOnBusyLampEntry() {
		// There is a single lamp, so the entry and exit variants all drive the same output.
		switchOnBusyLamp();
	}

	@Override
	public void switchOnBusyLampEntry(int timeOut) {
		switchOnBusyLamp(timeOut);
	}

	@Override
	public void switchOffBusyLampEntry() {
		switchOffBusyLamp();
	}

	@Override
	public void switchOnBusyLampExit() {
		switchOnBusyLamp();
	}

	@Override
	public void switchOnBusyLampExit(int timeOut) {
		switchOnBusyLamp(timeOut);
	}

	@Override
	public void switchOffBusyLampExit() {
		switchOffBusyLamp();
	}
}
