/*
 * Builds the idle tab component for the terminal's idle profile from the idle envelop container,
 * passing the bean's isTaPanel value, and installs it as the terminal's default tabs; a null
 * terminal makes it do nothing.
 */
package axs.xpoint;

import axs.utilities.basic.Flag;
import axs.utilities.run.FlagNotifyRunnable;
import axs.xpoint.enveloper.EnvelopContainerPool;

import java.awt.Component;

public class DefaultTabRunnable extends FlagNotifyRunnable {

	private XpointTerminal xpointTerminal = null;

	public DefaultTabRunnable(XpointTerminal terminal, Flag flag) {
		super(flag);
		this.xpointTerminal = terminal;
	}

	protected void innerRun() {
		if (xpointTerminal == null) return;
		final Component tabs = EnvelopContainerPool.getIdleEnvelopContainer().getTabs(-1, xpointTerminal.getXpointBean().getIdleProfileId(), true, System.currentTimeMillis(),
				xpointTerminal.getXpointBean().isTaPanel());
		xpointTerminal.setDefaultTabs(tabs);
	}
}
