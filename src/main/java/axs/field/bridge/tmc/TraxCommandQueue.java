/*
 * Holds at most one current TraxCommand; setCurrent returns false and keeps the old one for the
 * same command or a non-null command without reply, while null clears it.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;

class TraxCommandQueue {

	private TraxCommand current = null;

	protected TraxCommand getCurrent() {
		return current;
	}

	protected boolean setCurrent(TraxCommand command) {
		if (command == current) {
			return false;
		}
		if (command != null && command.reply == null) {
			return false;
		}
		current = command;
		return true;
	}

	protected void clear() {
		current = null;
	}

	protected boolean isEmpty() {
		return (current == null);
	}
}
