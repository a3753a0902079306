package axs.statemachine;

/**
 * Event carrying a payload: on a transit asked to pass containers, the machine sets it on the next
 * state when that state is a container too.
 */
public class ContainerFsmEvent extends FsmEvent implements Container {

	/**
	 * Set by whoever fires the event; null until then.
	 */
	private Object container;

	public ContainerFsmEvent(Integer indexValue, String name, boolean real) {
		super(indexValue, name, real);
	}

	/**
	 * Asks the machine to hand this event's payload to a container next state.
	 */
	public boolean isContainer() {
		return true;
	}

	public Object getContainer() {
		return container;
	}

	public void setContainer(Object container) {
		this.container = container;
	}
}
