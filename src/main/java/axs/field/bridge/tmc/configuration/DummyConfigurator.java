/*
 * Base for configurators that send nothing real: reset does nothing, no message yields a command
 * and no reply is awaited. Subclasses decide only what a configuration step does.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.util.TextUtils;

abstract class DummyConfigurator implements Configurator {

	protected final Trax trax;

	DummyConfigurator(final Trax trax) {
		this.trax = trax;
	}

	public abstract boolean sendNextConfigurationMessage();

	public void resetConfiguration() {
	}

	public TraxCommand processMessage(final String message) {
		return null;
	}

	public boolean isWaitingForReply() {
		return false;
	}

	public String toString() {
		return TextUtils.getName(this);
	}
	
}
