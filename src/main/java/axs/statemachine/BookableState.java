package axs.statemachine;

/**
 * Wraps a state so that events booked for it (see _BookableState.enqueEvent) are replayed after
 * it is entered; everything else, the payload included, goes to the wrapped state.
 */
public class BookableState extends _BookableState implements Container {

	private final State state;

	public BookableState(State state) {
		// It takes the wrapped state's index, name and machine so it stands in for that state.
		super(state.getIndexValue(), state.getName(), state.getMachine());
		this.state = state;
	}

	protected void personalEntering() {
		state.entering();
	}

	public void exiting() {
		state.exiting();
	}

	public void parseEvent(FsmEvent event) {
		state.parseEvent(event);
	}

	public void terminate() {
		state.terminate();
	}

	public boolean isContainer() {
		return state.isContainer();
	}

	/**
	 * For a wrapped state that is not a Container, get returns null and set is ignored.
	 */
	public Object getContainer() {
		return state instanceof Container ? ((Container) state).getContainer() : null;
	}

	public void setContainer(Object container) {
		if (state instanceof Container) ((Container) state).setContainer(container);
	}

	public String toString() {
		return "Bookable" + state;
	}
}
