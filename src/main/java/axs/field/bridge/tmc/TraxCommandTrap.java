/*
 * Abstract hook bound to one Trax; subclasses implement trap to handle a given command and report
 * the outcome as a boolean.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.util.ProxyDebugger;

public abstract class TraxCommandTrap extends ProxyDebugger {

	protected final Trax trax;

	public TraxCommandTrap(Trax trax) {
		super(trax);
		this.trax = trax;
	}

	public abstract boolean trap(TraxCommand command);
}
