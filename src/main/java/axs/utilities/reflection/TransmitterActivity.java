package axs.utilities.reflection;

import axs.utilities.basic.PrintOutUtils;
import axs.utilities.basic.ProceduralActivity;

/**
 * An activity that calls a method of a target by name.
 */
public class TransmitterActivity extends ProceduralActivity {

	private final Object target;
	private final Class type;
	private final String method;
	private final Object[] args;
	private final Class[] types;

	public TransmitterActivity(final Object target, final Class type, final String method) {
		// No arguments, so this calls a method without parameters.
		this(target, type, method, null, Transmitter.VOID);
	}

	public TransmitterActivity(final Object target, final Class type, final String method, final Object[] args, final Class[] types) {
		this.target = target;
		this.type = type;
		this.method = method;
		this.args = args;
		this.types = types;
	}

	/**
	 * @return what the method returns, null when it failed (the failure is logged)
	 */
	@Override
	public Object perform() {
		try {
			return Transmitter.transmit(target, type, method, args, types);
		} catch (Throwable t) {
			PrintOutUtils.catchedThrowable(getClass(), t);
			// To the caller, a failure looks the same as a method returning null or void.
			return null;
		}
	}

	@Override
	public String toString() {
		// type must not be null here.
		return "TransmitterActivity[" + type.getSimpleName() + "." + method + "]";
	}
}
