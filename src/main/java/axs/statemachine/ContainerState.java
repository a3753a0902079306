package axs.statemachine;

/**
 * State that receives the payload of the event leading to it.
 */
public abstract class ContainerState extends State implements Container {

	/**
	 * Cleared by terminate, so a dismissed machine holds no payload.
	 */
	private Object container;

	public ContainerState(Integer indexValue, String name, StateMachine machine) {
		super(indexValue, name, machine);
	}

	public boolean isContainer() {
		return true;
	}

	public Object getContainer() {
		return container;
	}

	public void setContainer(Object container) {
		this.container = container;
	}

	public void terminate() {
		// Dropped before the base release, so nothing the state ends with still points at the
		// payload.
		container = null;
		super.terminate();
	}
}
