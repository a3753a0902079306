package axs.fieldcontroller.gate.sqn;

import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.fieldcontroller.InitialStatus;
import axs.fieldcontroller.gate.io.AggregateInput;
import axs.fieldcontroller.gate.io.GateAggregateInputArray;
import axs.fieldcontroller.gate.plg.PLG;
import axs.fieldcontroller.gate.plg.activities.GateAlarmActivity;
import axs.fieldcontroller.gate.plg.activities.GateStatusActivity;
import axs.gate.GSMPool;
import axs.statemachine.FsmEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * A "Sequence gate" is a gate whose plc is not in charge of the orchestration nor the protection of the transits,
 * but it just takes care of the physical aspects of it, lights, bars, etc.
 */
public abstract class SequenceGate extends PLG {
	/**
	 * The abstraction for multiple inputs of the same kind handled as a unique one
	 */
	private GateAggregateInputArray aggregateInputs = new GateAggregateInputArray(16);


	/**
	 * Setters for the status: this list will take care about the logical inputs with status effects that must be
	 * checked at the creation of this gate, so any previous condition will be taken into account
	 */
	private List<LogicalInputStatusSetter> statusResetters=new ArrayList<>(16);

	/**
	 * These link and unlink hooks are empty on purpose, so linking IO adds no extra behaviour for
	 * sequence gates.
	 */
	@Override
	protected void personalLinkInput(FieldInput lfi, int position) throws NullPointerException {}

	@Override
	protected void personalUnlinkInput(FieldInput lfi, int position) throws NullPointerException {}

	@Override
	protected void personalLinkOutput(FieldOutput lfo, int position) throws NullPointerException {}

	@Override
	protected void personalUnlinkOutput(FieldOutput lfo, int position) throws NullPointerException {}

	/**
	 * No input position affects the initial state here; input-driven initial statuses come from
	 * statusResetters instead.
	 */
	@Override
	protected boolean isInitialStateSensitive(int position) {
		return false;
	}

	@Override
	protected void emergencyTransitStrategy(boolean value) {
		// Each transit strategy sends the enter event when value is true and the matching FROM
		// event when it is false, with the machine as the event source.
		this.getMachine().transit(value
				? GSMPool.G_EVENT_EMERGENCY
				: GSMPool.G_EVENT_FROM_EMERGENCY, this.getMachine());
	}

	@Override
	protected void openTransitStrategy(boolean value) {
		this.getMachine().transit(value
				? GSMPool.G_EVENT_OPEN
				: GSMPool.G_EVENT_FROM_OPEN, this.getMachine());
	}

	@Override
	protected void openEntryTransitStrategy(boolean value) {
		this.getMachine().transit(value
				? GSMPool.G_EVENT_OPEN_ENTRY
				: GSMPool.G_EVENT_FROM_OPEN_ENTRY, this.getMachine());
	}

	@Override
	protected void openExitTransitStrategy(boolean value) {
		this.getMachine().transit(value
				? GSMPool.G_EVENT_OPEN_EXIT
				: GSMPool.G_EVENT_FROM_OPEN_EXIT, this.getMachine());
	}

	@Override
	protected void outOfOrderTransitStrategy(boolean value) {
		this.getMachine().transit(value
				? GSMPool.G_EVENT_OUT_OF_ORDER
				: GSMPool.G_EVENT_FROM_OUT_OF_ORDER, this.getMachine());
	}

	@Override
	protected void lockTransitStrategy(boolean value) {
		this.getMachine().transit(value
				? GSMPool.G_EVENT_LOCK
				: GSMPool.G_EVENT_FROM_LOCK, this.getMachine());
	}

	@Override
	protected void lockEntryTransitStrategy(boolean value) {
		this.getMachine().transit(value
				? GSMPool.G_EVENT_LOCK_ENTRY
				: GSMPool.G_EVENT_FROM_LOCK_ENTRY, this.getMachine());
	}

	@Override
	protected void lockExitTransitStrategy(boolean value) {
		this.getMachine().transit(value
				? GSMPool.G_EVENT_LOCK_EXIT
				: GSMPool.G_EVENT_FROM_LOCK_EXIT, this.getMachine());
	}

	@Override
	protected void uncheckedTransitTransitStrategy(boolean value) {
		this.getMachine().transit(value
				? GSMPool.G_EVENT_UNCHECKED_TRANSIT
				: GSMPool.G_EVENT_FROM_UNCHECKED_TRANSIT, this.getMachine());
	}

	@Override
	protected void userSelectedTransitStrategy(boolean value) {
		this.getMachine().transit(value
				? GSMPool.G_EVENT_USER_SELECTED
				: GSMPool.G_EVENT_FROM_USER_SELECTED, this.getMachine());
	}

	@Override
	protected void forcedTransitStrategy(boolean value) {
		this.getMachine().transit(value
				? GSMPool.G_EVENT_FORCED
				: GSMPool.G_EVENT_FROM_FORCED, this.getMachine());
	}

	@Override
	protected void unlinkedIoTransitStrategy(boolean value) {
		this.getMachine().transit(value
				? GSMPool.G_EVENT_UNLINKED_IO
				: GSMPool.G_EVENT_FROM_UNLINKED_IO, this.getMachine());
	}

	/**
	 * direction true selects the entry events and false selects the exit events.
	 */
	@Override
	protected void manualTransitStrategy(boolean value, boolean direction) {
		FsmEvent ev;
		if (direction)
			ev = value
					? GSMPool.G_EVENT_MANUAL_ENTRY
					: GSMPool.G_EVENT_FROM_MANUAL_ENTRY;
		else ev = value
				? GSMPool.G_EVENT_MANUAL_EXIT
				: GSMPool.G_EVENT_FROM_MANUAL_EXIT;
		this.getMachine().transit(ev, this.getMachine());
	}

	/**
	 * Gets an aggregated input managed by this gate
	 *
	 * @param index index of the aggregated input
	 * @return the input managed in that position, if any
	 */
	public AggregateInput getAggregateInput(int index) {
		return aggregateInputs.getAggregateInput(index);
	}

	/**
	 * Sets an aggregated input to index "index"
	 *
	 * @param index index of the aggregated input to set
	 * @param ai    The aggregate input to be set
	 */
	public void setAggregateInput(int index, AggregateInput ai) {
		aggregateInputs.setAggregateInput(index, ai);
	}


	/**
	 * Gets all the aggregates that include the specified logical input number
	 *
	 * @param number Logical input code searched
	 * @return An array including all the aggregates to that the "number" input is connected to
	 */
	public AggregateInput[] getAggregatesForInput(int number) {
		return aggregateInputs.getAggregatesForInput(number);
	}

	@Override
	protected InitialStatus buildInitialStatus() {
		// Wraps the base initial status so that the inputs already in alarm are applied when the
		// status is loaded from a bean.
		return new InputAwareInitialStatus(super.buildInitialStatus(), statusResetters);
	}


	/**
	 * Set the activities relative to statuses managed by a logical input
	 * @param inputSpecificationNumber Code defining the logical input that can manage the status
	 * @param executingStatus The status to be managed
	 */
	public void setStatusActivities(int inputSpecificationNumber, byte executingStatus){
		setStatusActivities(inputSpecificationNumber, new byte[]{executingStatus});
	}

	/**
	 * Sets the activities relative to statuses managed by a logical input
	 * @param inputSpecificationNumber Code defining the logical input that can manage the status
	 * @param executingStatus The statuses to be managed
	 */
	public void setStatusActivities(int inputSpecificationNumber, byte[] executingStatus){
		// Slot 1 sets the statuses and slot 2 clears them. The same input is also added as a
		// resetter, so its state is re-applied at start-up.
		this.setActivity(inputSpecificationNumber,
				1,
				new GateStatusActivity(this, executingStatus, true));
		this.setActivity(inputSpecificationNumber,
				2,
				new GateStatusActivity(this, executingStatus, false));
		// Resetters are only appended, so calling this twice for the same input adds a second
		// setter, and both run.
		statusResetters.add(new LogicalInputStatusSetter(inputSpecificationNumber,this,executingStatus));
	}

	/**
	 * Set the activities relative to the alarms managed by a logical input
	 * @param inputSpecificationNumber Code defining the logical input that can manage the alarms
	 * @param executingAlarm The alarm to be managed
	 */
	public void setAlarmActivities(int inputSpecificationNumber, short executingAlarm){
		setAlarmActivities(inputSpecificationNumber, new short[]{executingAlarm});
	}

	/**
	 * Sets the activities relative to the alarms managed by a logical input
	 * @param inputSpecificationNumber Code defining the logical input that can manage the alarms
	 * @param executingAlarms The alarms to be managed
	 */
	public void setAlarmActivities(int inputSpecificationNumber, short[] executingAlarms){
		// Slot 1 raises the alarms and slot 2 clears them, as in setStatusActivities.
		this.setActivity(inputSpecificationNumber,
				1,
				new GateAlarmActivity(this, executingAlarms, true));
		this.setActivity(inputSpecificationNumber,
				2,
				new GateAlarmActivity(this, executingAlarms, false));
		statusResetters.add(new LogicalInputStatusSetter(inputSpecificationNumber,this,executingAlarms));
	}

	/**
	 * Input-driven statuses are written straight onto the live gate status before the base
	 * alignment runs, so the base alignment sees them.
	 */
	@Override
	public void alignSpecialStates() {
		/*Sets all the statuses with the inputs that are already enabled*/
		for (LogicalInputStatusSetter isr: statusResetters)
			isr.apply(this.getGateStatus());
		/*Launches the original behavior*/
		super.alignSpecialStates();
	}
}
