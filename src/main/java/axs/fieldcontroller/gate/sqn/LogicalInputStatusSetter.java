package axs.fieldcontroller.gate.sqn;

import axs.fieldcontroller.gate.io.GateInput;
import axs.gate.shells.BaseGateShell;
import axs.object.status.GateStatus;
import axs.object.status.InputStatus;

/**
 * Defines what status conditions are in place due to a particular signal series of a gate. The statuses are set
 * according to the alarm condition of the signaling input
 */
public class LogicalInputStatusSetter {
	/**
	 * Code of the logical input for which the statuses will be set
	 */
	private int inputSpecificationNumber;

	/**
	 * The plg on which the states will be set
	 */
	private BaseGateShell gateShell = null;
	/**
	 * The set of statuses
	 */
	private byte[] statuses;
	/**
	 * The set of alarms
	 */
	private short[] alarms;

	/**
	 * Creates an input status setter for a given gate
	 *
	 * @param inputSpecificationNumber    signaling input code
	 * @param gateShell                   plg to be handled
	 * @param statuses the set of statuses
	 */
	public LogicalInputStatusSetter(int inputSpecificationNumber, BaseGateShell gateShell, byte[] statuses) {
		// An empty alarm array makes apply() touch only the status flags.
		this(inputSpecificationNumber, gateShell, statuses, new short[0]);
	}

	/**
	 * Creates an alarm status setter for a given gate
	 *
	 * @param inputSpecificationNumber    signaling input code
	 * @param gateShell                   plg to be handled
	 * @param alarms the set of alarms
	 */
	public LogicalInputStatusSetter(int inputSpecificationNumber, BaseGateShell gateShell, short[] alarms) {
		this(inputSpecificationNumber, gateShell, new byte[0], alarms);
	}

	/**
	 * Creates an input status setter for a given gate
	 *
	 * @param inputSpecificationNumber    signaling input code
	 * @param gateShell                   plg to be handled
	 * @param statuses the set of statuses
	 * @param alarms the set of alarms
	 */
	public LogicalInputStatusSetter(int inputSpecificationNumber, BaseGateShell gateShell, byte[] statuses, short[] alarms) {
		super();
		this.gateShell = gateShell;
		// A null array becomes an empty array, so apply() can loop without null checks.
		this.statuses = statuses == null ? new byte[0] : statuses;
		this.alarms = alarms == null ? new short[0] : alarms;
		this.inputSpecificationNumber = inputSpecificationNumber;
	}

	/**
	 * Applies the conditions 
	 * @param rc gate status to be influenced
	 */
	public void apply(GateStatus rc){
		GateInput gateInput=gateShell.getGateInput(inputSpecificationNumber);
		// A missing input, or one whose thereIs() is false, leaves rc unchanged.
		if (gateInput==null || !gateInput.thereIs())
			return;

		InputStatus inputStatus = gateInput.getInput().getInputStatus();

		// A disabled or unknown input leaves the flags as they were, rather than clearing them to
		// false.
		if(inputStatus.isDisabled() || inputStatus.isUnknown())
			return;

		// Every listed flag is set to the alarm state, so the same setter both raises and clears
		// them.
		boolean alarm = inputStatus.isAlarm();
		for (int i=0;i<statuses.length;i++)
			switch(statuses[i]){
				case 11: rc.setEmergency(alarm);break;
				case 14: rc.setForced(alarm);break;
				case 16: rc.setNotClosed(alarm);break;
			}
		for (int i=0;i<alarms.length;i++)
			switch(alarms[i]){
				case 78: rc.setOutOfOrder(alarm);break;
			}
	}
}
