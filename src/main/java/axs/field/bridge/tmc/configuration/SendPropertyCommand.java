/*
 * Commands that set one configuration property, built with TraxProtocol.setCfgMessage. The int and
 * long overloads pass the value as decimal text, so 42 becomes "42".
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxProtocol;

class SendPropertyCommand extends SimpleCommand {
	SendPropertyCommand(Trax trax, String name, String value) {
		super(trax, TraxProtocol.setCfgMessage(name, value));
	}
	SendPropertyCommand(Trax trax, String name, int value) {
		super(trax, TraxProtocol.setCfgMessage(name, Integer.toString(value)));
	}
	SendPropertyCommand(Trax trax, String name, long value) {
		super(trax, TraxProtocol.setCfgMessage(name, Long.toString(value)));
	}
}
