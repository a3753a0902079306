package axs.statemachine;

/**
 * An event of a state machine: the machine looks up the next state in its incidence matrix by the
 * index of the current state and the index of the event.
 */
public class FsmEvent extends Element {

	/** False only for placeholders that no machine fires. */
	private final boolean real;

	public FsmEvent(Integer indexValue, String name, boolean real) {
		super(indexValue, name);
		// Only shown in toString, as a "(placeholder)" suffix.
		this.real = real;
	}

	/** Events that carry a payload for the next state (see ContainerFsmEvent). */
	public boolean isContainer() {
		return false;
	}

	/** True for the events that bring a machine back to its idle state ("to idle", "to OO"). */
	public boolean isToIdle() {
		final String name = getName();
		if (name == null) return false;
		// Trimmed and lower-cased, so " Back To Idle " and "STOP TO OO" both match, while "to idle
		// now" does not.
		final String n = name.trim().toLowerCase();
		return n.endsWith("to idle") || n.endsWith("to oo");
	}

	public String toString() {
		return super.toString() + (real ? "" : "(placeholder)");
	}
}
