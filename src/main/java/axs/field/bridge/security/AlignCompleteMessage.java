/*
 * Message with code 1048581 that asks CompleteStatusAligner to return the collected status events
 * for one object type. The request can be narrowed by an acronym filter and can clear the
 * collected state afterwards.
 */
package axs.field.bridge.security;

import axs.util.message.Message;

public class AlignCompleteMessage extends Message {

	private final boolean clear;

	private final String acronymFilter;

	// ===========================================================

	public AlignCompleteMessage(short type, boolean clear) {
		this(type, clear, null);
	}

	public AlignCompleteMessage(short type, boolean clear, String acronymFilter) {
		// The object type travels as the boxed message payload, and getObjectType unboxes it
		// again.
		super(1048581, new Short(type));

		this.clear = clear;
		this.acronymFilter = acronymFilter;
	}

	// ===========================================================

	public short getObjectType() {
		return (Short) getMessage();
	}

	public boolean isClear() {
		return clear;
	}

	public String getAcronymFilter() {
		return acronymFilter;
	}

	// ===========================================================

}
