/*
 * Activity built from configurators added one at a time. Commands are added as raw message text,
 * and their expected reply is looked up in the Trax settings. When the activity asks for its
 * configurators, it gets a copy of the list in insertion order, taken under the list's lock.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

import java.util.LinkedList;

public class SimpleCommandActivity extends ConfiguratorBasedActivity {
	/**
	 * Raw list of Configurator objects. Every add, size check and copy synchronizes on it.
	 */
	private final LinkedList list = new LinkedList();
	public SimpleCommandActivity(Trax trax) {
		super(trax);
	}
	public void addCommand(String message) {
		// Null or empty messages are ignored and add nothing.
		if ((message != null) && (message.length() > 0)) {
			trax.debug("ADDING: [" + message + "]");
			String cmd = TraxCommand.removePrefix(message);
			boolean isSetCfg = TraxCommand.isCommand(message);
			// Set-config commands use the command reply table. Other messages use the message
			// reply table, which also depends on whether fast reset is supported.
			String reply = isSetCfg ? trax.getTraxSettings().getCommandReply(cmd)
					: trax.getTraxSettings().getMessageReply(cmd, trax.isFastResetSupported());
			addConfigurator(new SimpleCommand(trax, cmd, reply, isSetCfg, false));
		}
	}
	public void addConfigurator(Configurator configurator) {
		// Null configurators are dropped, so the list never holds null.
		if (configurator != null) {
			synchronized (list) {
				list.add(configurator);
			}
		}
	}
	public boolean hasCommands() {
		synchronized (list) {
			return (list.size() > 0);
		}
	}
	@Override
	protected Configurator[] getConfigurators() {
		synchronized (list) {
			return ((Configurator[])list.toArray(new Configurator[list.size()]));
		}
	}
	@Override
	public String toString() {
		return super.toString() + "[" + list + "]";
	}
}
