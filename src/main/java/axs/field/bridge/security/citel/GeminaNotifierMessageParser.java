/*
 * Sends messages the Novax parser does not recognise through a CompleteStatusAligner owned by this
 * parser, and queues any events it returns.
 */
package axs.field.bridge.security.citel;

import axs.field.bridge.security.CompleteStatusAligner;
import axs.field.bridge.security.EventMessage;
import axs.util.message.Message;

public class GeminaNotifierMessageParser extends NovaxMessageParser {
	private final CompleteStatusAligner aligner;

	public GeminaNotifierMessageParser(GeminaNotifier g) {
		super(g);
		this.aligner = new CompleteStatusAligner(g);
	}

	@Override
	protected boolean parseUnknownMessage(Message m) {
		EventMessage[] aligned = aligner.process(m);
		// Null means the aligner did not take the message, so the base parser handles it. An empty
		// array still counts as handled and queues nothing.
		if (aligned == null) return super.parseUnknownMessage(m);
		if (aligned.length > 0) {
			for (int i = 0; i < aligned.length; i++) {
				super.enque(aligned[i]);
			}
		}
		return true;
	}
}
