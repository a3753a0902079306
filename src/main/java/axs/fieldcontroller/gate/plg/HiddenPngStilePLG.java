/*
 * Pulse stile with fixed output wiring. The seven command getters map to gate outputs 0 to 6.
 * setGateManagementActivities binds one activity pair to each input key returned by the strategy
 * getters: busy, transit, technical alarm, effraction and manual entry and exit. Subclasses change
 * behaviour by overriding those getters and the busy activity builders. The state machine passed
 * in must be a PngStileGSM, because the busy code casts it.
 */
package axs.fieldcontroller.gate.plg;

import axs.fieldcontroller.gate.io.GateOutput;
import axs.fieldcontroller.gate.plg.activities.SetShellStatusActivity;
import axs.gate.GSMPool;
import axs.gate.PngGSMPool;
import axs.gate.base.signal.stile.png.PngStileGSM;
import axs.statemachine.StateMachine;
import axs.statemachine.activities.ReportStateMachineActivity;
import axs.statemachine.activities.StateMachineActivity;
import axs.utilities.basic.Activity;
import axs.utilities.observer.TimerEnhancer;

public class HiddenPngStilePLG extends PngStilePLG{
	/**
	 * Output layout: 0 and 1 are the transit openers, 2 and 4 lock entry and exit, 3 and 5 open
	 * entry and exit, and 6 is emergency.
	 */
	@Override
	protected GateOutput getOpenEntryForTransit() {
		return getGateOutput(0);
	}

	@Override
	protected GateOutput getOpenExitForTransit() {
		return getGateOutput(1);
	}

	@Override
	protected GateOutput getLockEntryCommand() {
		return getGateOutput(2);
	}

	@Override
	protected GateOutput getLockExitCommand() {
		return getGateOutput(4);
	}

	@Override
	protected GateOutput getOpenEntryCommand() {
		return getGateOutput(3);
	}

	@Override
	protected GateOutput getOpenExitCommand() {
		return getGateOutput(5);
	}

	@Override
	protected GateOutput getEmergencyCommand() {
		return getGateOutput(6);
	}

	/**
	 * The lock, open and emergency queries only delegate to PngStilePLG.
	 */
	@Override
	public boolean isLockEntry() {
		return super.isLockEntry();
	}

	@Override
	public boolean isOpenEntry() {
		return super.isOpenEntry();
	}

	@Override
	public boolean isLockExit() {
		return super.isLockExit();
	}

	@Override
	public boolean isOpenExit() {
		return super.isOpenExit();
	}

	@Override
	public boolean isLock() {
		return super.isLock();
	}

	@Override
	public boolean isOpen() {
		return super.isOpen();
	}

	@Override
	public boolean isEmergency() {
		return super.isEmergency();
	}

	/**
	 * Left empty, so this hook binds no status-input activities.
	 */
	@Override
	protected void setInputForStatusActivities() {
	}

	@Override
	protected void setGateManagementActivities(StateMachine stateMachine) {
		// The busy slots are filled first, and the remaining keys are filled below.
		setBusyManagementActivities(stateMachine);

		// // Перемещение по сигналу прохода на вход
		setActivity(
				get_TRANSIT_ENTRY_Strategy(),
				1,
				new ReportStateMachineActivity(stateMachine, 
						PngGSMPool.G_EVENT_PASSING_ENTRY, 
						"Transit-entry-pulse, in: 2"));
		// Slot 2 is null, so only slot 1 of the transit key reports the passing event.
		setActivity(get_TRANSIT_ENTRY_Strategy(), 2, null);

		// // Перемещение по сигналу прохода на выход
		setActivity(
				get_TRANSIT_EXIT_Strategy(),
				1,
				new ReportStateMachineActivity(stateMachine,
						PngGSMPool.G_EVENT_PASSING_EXIT, 
						"Transit-exit-pulse, in: 3"));
		setActivity(get_TRANSIT_EXIT_Strategy(), 2, null);

		// ТЕХНИЧЕСКАЯ AВАРИЯ
		setActivity(
				get_TECHNIC_ALARM_Strategy(), 
				1,
				new SetShellStatusActivity(
						this, 
						(short) 78, 
						true));
		// Slot 1 sets shell status 78 and slot 2 clears it. The effraction and manual pairs below
		// follow the same set-and-clear pattern with their own codes.
		setActivity(
				get_TECHNIC_ALARM_Strategy(),
				2,
				new SetShellStatusActivity(
						this, 
						(short) 78, 
						false));
		// ЭФРАКЦИЯ
		setActivity(
				get_EFFRACTION_Strategy(), 
				1,
				new SetShellStatusActivity(
						this, 
						(short) 15, 
						true));
		setActivity(
				get_EFFRACTION_Strategy(), 
				2,
				new SetShellStatusActivity(
						this, 
						(short) 15, 
						false));
		// MANUAL-ENTRY
		setActivity(
				get_MANUAL_ENTRY_Strategy(), 
				1,
				new SetShellStatusActivity(
						this, 
						(short) 115, 
						true));
		setActivity(
				get_MANUAL_ENTRY_Strategy(), 
				2,
				new SetShellStatusActivity(
						this, 
						(short) 115, 
						false));

		// MANUAL-EXIT
		setActivity(
				get_MANUAL_EXIT_Strategy(), 
				1, 
				new SetShellStatusActivity(
						this, 
						(short) 116,
						true));
		setActivity(
				get_MANUAL_EXIT_Strategy(), 
				2,
				new SetShellStatusActivity(
						this, 
						(short) 116, 
						false));
	}

	/**
	 * Slot 1 of each busy key gets the alarm activity, which may be null, and slot 2 gets the
	 * not-alarm activity.
	 */
	private void setBusyManagementActivities(StateMachine stateMachine) {
		Activity busyEntryAlarmActivity = get_BUSY_ENTRY_ALARM_Activity(stateMachine);
		setActivity(get_BUSY_ENTRY_Strategy(), 
				1, 
				busyEntryAlarmActivity);
		
		Activity busyEntryNotAlarmActivity = get_BUSY_ENTRY_NOT_ALARM_Activity(stateMachine);
		// When busy enhancement is enabled, the not-alarm activity is wrapped in a TimerEnhancer
		// using the machine's configured step count. Otherwise it is bound as is.
		setActivity(
				get_BUSY_ENTRY_Strategy(),
				2,
				((PngStileGSM) stateMachine).isBUSY_ENHANCEMENT_ENABLED() ? new TimerEnhancer(
						((PngStileGSM) stateMachine).getBUSY_ENHANCEMENT_STEPS(),
						busyEntryNotAlarmActivity) : busyEntryNotAlarmActivity);

		Activity busyExitAlarmActivity = get_BUSY_EXIT_ALARM_Activity(stateMachine);
		setActivity(get_BUSY_EXIT_Strategy(), 1, busyExitAlarmActivity);

		Activity busyExitNotAlarmActivity = get_BUSY_EXIT_NOT_ALARM_Activity(stateMachine);
		setActivity( 
				get_BUSY_EXIT_Strategy(),
				2, 
				((PngStileGSM) stateMachine).isBUSY_ENHANCEMENT_ENABLED() ?
						new TimerEnhancer(((PngStileGSM) stateMachine).getBUSY_ENHANCEMENT_STEPS(),
												busyExitNotAlarmActivity) 
											: busyExitNotAlarmActivity);	
	};

	/**
	 * Returns null, which leaves slot 1 empty, unless wait-busy-before-open is enabled. When it is
	 * enabled, slot 1 fires the door-open event.
	 */
	protected Activity get_BUSY_ENTRY_ALARM_Activity(StateMachine stateMachine) {
		return ((PngStileGSM) stateMachine).isWAIT_BUSY_BEFORE_OPEN_ENABLED() ? new StateMachineActivity(
				stateMachine, GSMPool.G_EVENT_DOOR_OPEN) : null;
	}
	
	protected Activity get_BUSY_EXIT_ALARM_Activity(StateMachine stateMachine){
		return ((PngStileGSM) stateMachine).isWAIT_BUSY_BEFORE_OPEN_ENABLED() ? new StateMachineActivity(
				stateMachine, GSMPool.G_EVENT_DOOR_OPEN) : null;
	}
	
	/**
	 * Busy entry is bound to a report of G_EVENT_TIMEOUT_EXIT, and busy exit to
	 * G_EVENT_TIMEOUT_ENTRY.
	 */
	protected Activity get_BUSY_ENTRY_NOT_ALARM_Activity(StateMachine stateMachine){
		return new ReportStateMachineActivity(stateMachine,
				PngGSMPool.G_EVENT_TIMEOUT_EXIT,
				"Busy-entry-return, in: 0");
	}
	
	protected Activity get_BUSY_EXIT_NOT_ALARM_Activity(StateMachine stateMachine){
		return new ReportStateMachineActivity(stateMachine ,
				PngGSMPool.G_EVENT_TIMEOUT_ENTRY,
				"Busy-exit-return, in: 1");
	}

	// //ТРАНЗИТ НА ВХОД
	protected int get_TRANSIT_ENTRY_Strategy(){
		// Returns key 2, the same input number shown in the transit-entry report label.
		// GyroSwHiddenPngStilePLG overrides it.
		return 2;
	}
	
	// ТРАНЗИТ НА ВЫХОД
	protected int get_TRANSIT_EXIT_Strategy(){
		return 3;
	}
	
	// ТЕХ_АВАРИЯ
	protected int get_TECHNIC_ALARM_Strategy(){
		return 4;
	}
	
	// ЭФРАКЦИЯ
	protected int get_EFFRACTION_Strategy(){
		return 5;
	}
	
	//MANUAL-ENTRY
	protected int get_MANUAL_ENTRY_Strategy(){
		// Manual keys jump to 11 and 12.
		return 11;
	}
	
	protected int get_MANUAL_EXIT_Strategy(){
		return 12;
	}
	
	protected int get_BUSY_ENTRY_Strategy(){
		return 0;
	}
	
	protected int get_BUSY_EXIT_Strategy(){
		return 1;
	}

	/**
	 * Reads the alarm on input 5, the effraction key in this class. Any Throwable is treated as
	 * not effracted.
	 */
	public boolean isEffracted() {
		boolean result;
		try {
			result = isInputAlarm(5);
		} catch (Throwable th) {
			result = false;
		}
		return result;
	}

	/* Только эфракция, техническая авария и ручные режимы зависят от начального состояния входа. */
	protected boolean isInitialStateSensitive(int i) {
		// Keys 5 and 4 are effraction and technical alarm, and 11 and 12 are manual entry and
		// exit. A subclass that remaps them must override this method too, as
		// GyroSwHiddenPngStilePLG does.
		return
			(i==5)||
			(i==4)||
			(i==11)||
			(i==12);
	}

}
