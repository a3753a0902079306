package axs.statemachine;

/**
 * The state of a machine before it is engined: it is in no incidence matrix, so no event leads
 * out of it, and it does nothing.
 */
public class EtherealState extends State {

	public EtherealState(StateMachine machine) {
		// Filed under the machine's ethereal index.
		super(StateMachine.ETHERIAL_STATE, "ethereal", machine);
	}

	public void entering() {
	}

	public void exiting() {
	}

	/**
	 * No event leads out of this state, so any event it gets is ignored.
	 */
	public void parseEvent(FsmEvent event) {
	}
}
