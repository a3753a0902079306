/*
 * Configurator that queues exactly one TraxCommand for a message. The constructors differ in which
 * reply, command flag and ignorable flag they pass on. Each constructor adds a single command; the
 * configurator itself is passed as the command's first argument.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

class SimpleCommand extends FixedCommandConfigurator {
	SimpleCommand(Trax trax, String message) {
		super(trax);
		add(new TraxCommand(this, message));
	}

	SimpleCommand(Trax trax, String message, boolean isCommand) {
		super(trax);
		add(new TraxCommand(this, message, isCommand));
	}

	SimpleCommand(Trax trax, String message, String[] reply, boolean isCommand) {
		super(trax);
		add(new TraxCommand(this, message, reply, isCommand));
	}

	SimpleCommand(Trax trax, String message, String reply, boolean isCommand, boolean ignorable) {
		super(trax);
		add(new TraxCommand(this, message, reply, isCommand, ignorable));
	}
}
