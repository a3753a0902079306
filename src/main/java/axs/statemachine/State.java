package axs.statemachine;

/**
 * Base of the states of a machine: each knows the machine that holds it.
 */
public abstract class State extends Element implements IState {

	private final StateMachine machine;

	public State(Integer indexValue, String name, StateMachine machine) {
		super(indexValue, name);
		// Fixed for the life of the state.
		this.machine = machine;
	}

	public StateMachine getMachine() {
		return machine;
	}

	public abstract void entering();

	public abstract void exiting();

	public abstract void parseEvent(FsmEvent event);

	/** A plain state holds nothing to release; subclasses release their commands and timers. */
	public void terminate() {
	}

	public boolean isContainer() {
		// Plain states take no payload; ContainerState answers true.
		return false;
	}
}
