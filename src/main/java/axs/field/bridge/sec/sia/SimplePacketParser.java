/*
 * Turns each data item of a packet into messages through the subclass parse, keeping only non-null
 * results. A failure on one item is logged and skipped so the other items still count, and the
 * result is an array that may be empty but is never null.
 */
package axs.field.bridge.sec.sia;

import axs.field.bridge.security.SEC;
import axs.util.message.Message;

import java.util.LinkedList;
import java.util.List;

public abstract class SimplePacketParser extends SiaPacketParser {

	public SimplePacketParser(SEC sec) {
		super(sec);
	}

	@Override
	public final Message[] toMessages(SiaPacket packet) {
		List<Message> messages = new LinkedList<Message>();
		for(String data : packet.getData()) {
			try {
				Message[] m = parse(data);
				if (m != null)
					for(int i = 0; i < m.length; i++) 
						if (m[i] != null)
							messages.add(m[i]);
			} catch (Throwable t) {
				// The full stack trace is logged only in deep debug; otherwise one line names the
				// item and the error.
				if (isDeepDebug()) error(t); else error("Unable to parse ["+data+"] - "+t);
			}
		}
		return messages.toArray(new Message[messages.size()]);
	}

	protected abstract Message[] parse(String data);
	
}
