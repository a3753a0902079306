package axs.statemachine;

/**
 * Holds the payload that an event hands to the state it leads to (see StateMachine).
 */
public interface Container {

	/**
	 * The payload, or null before any has been set.
	 */
	Object getContainer();

	/**
	 * Both implementations here store the value as given, null included.
	 */
	void setContainer(Object container);
}
