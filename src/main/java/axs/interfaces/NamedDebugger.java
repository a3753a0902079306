package axs.interfaces;

/**
 * A Debugger that also has a name.
 */
public interface NamedDebugger extends Debugger {
	String getName();
}
