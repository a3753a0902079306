/*
 * Adds object and object-with-exception logging to the Debugger contract.
 */
package axs.interfaces;

public interface ExtendedDebugger extends Debugger {
	void info(Object o);
	void error(Object o,Throwable e);
}
