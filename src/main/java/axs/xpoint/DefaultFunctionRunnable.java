/*
 * Builds the idle function-key component for the terminal's idle profile from the idle envelop
 * container, and installs it as the terminal's default functions when the flag-notifying runnable
 * runs; a null terminal makes it do nothing.
 */
package axs.xpoint;

import axs.utilities.basic.Flag;
import axs.utilities.run.FlagNotifyRunnable;
import axs.xpoint.enveloper.EnvelopContainerPool;

import java.awt.Component;

public class DefaultFunctionRunnable extends FlagNotifyRunnable {

	private XpointTerminal xpointTerminal = null;

	public DefaultFunctionRunnable(XpointTerminal terminal, Flag flag) {
		super(flag);
		this.xpointTerminal = terminal;
	}

	protected void innerRun() {
		if (xpointTerminal == null) return;
		final Component func = EnvelopContainerPool.getIdleEnvelopContainer().getFunctionKeys(-1, xpointTerminal.getXpointBean().getIdleProfileId(), true, System.currentTimeMillis());
		xpointTerminal.setDefaultFunctions(func);
	}
}
