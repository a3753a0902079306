/*
 * Configurator that sends one SPACE request and exposes the value parsed from its reply. getSpace
 * returns -1 until a matching reply has been parsed.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.Trax;
import axs.util.TextUtils;

public class Space extends FixedCommandConfigurator {
	private final SpaceCommand command;

	public Space(final Trax trax, final ProtocolParser parser) {
		super(trax);
		command = new SpaceCommand(parser);
		add(command);
	}

	public int getSpace() {
		return command.getSpace();
	}

	@Override
	public String toString() {
		return TextUtils.getName(this) + "[hash=" + hashCode() + ",space=" + getSpace() + "]";
	}
}
