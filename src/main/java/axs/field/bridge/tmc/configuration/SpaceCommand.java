/*
 * SPACE request command whose matching reply carries an integer. The integer is parsed, stored and
 * passed to trax.setSpace. Parse errors are logged without rejecting the match, so the step still
 * counts as answered.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.Trax;

public class SpaceCommand extends TraxCommand {
	private static final String COMMAND = "SPACE";
	private static final String REPLY = COMMAND + " ";

	private int space;

	public SpaceCommand() {
		this(null);
	}

	public SpaceCommand(final ProtocolParser parser) {
		// The reply prefix is "SPACE ". The request is sent as a non-command, marked ignorable,
		// and space starts at -1.
		super(parser, COMMAND, REPLY, false, true);
		space = -1;
	}

	@Override
	public boolean match(final Trax trax, final String message) {
		final boolean res = super.match(trax, message);
		if (res) {
			try {
				// Takes the text after the first "SPACE "; for "SPACE 1024" it parses 1024.
				// Trailing non-digits make the parse fail, and the old value is kept.
				space = Integer.parseInt(message.substring(message.indexOf(REPLY) + REPLY.length()));
				trax.setSpace(space);
			} catch (Throwable e) {
				trax.error("Unable to get space [" + message + "][" + e + "]");
			}
		}
		return res;
	}

	public int getSpace() {
		return space;
	}
}
