package axs.statemachine;

import axs.utilities.basic.IElement;

/**
 * A state of a StateMachine, filed under its index value.
 */
public interface IState extends IElement {

	/** Runs when the machine enters the state. */
	void entering();

	/** Runs when the machine leaves the state. */
	void exiting();

	/**
	 * Handles an event received while this is the machine's current state.
	 */
	void parseEvent(FsmEvent event);

	/** Releases what the state holds; the machine is being dismissed. */
	void terminate();

	/** True for states that receive the payload of the event that leads to them. */
	boolean isContainer();
}
