/*
 * Decides that the finger procedure has finished. That holds when nothing is left to send,
 * something was sent or deleted, and the selection logic has nothing to complete and zero length.
 * When true, it logs the sent and deleted counts before returning.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.util.RecordList;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

public class EmptyFinger extends ProxyDebugger implements DecisionalFunctor {

	private final FingerFormatter finger;
	private final ITemplateSelectionLogic logic;

	public EmptyFinger(final Debugger debugger,
			final FingerFormatter finger,
			final ITemplateSelectionLogic logic) {
		super(debugger);
		this.finger = finger;
		this.logic = logic;
	}

	public boolean applyDecisionalFunctor() {
		final RecordList deleted = logic.getDeletedRecords();
		// A null deleted list counts as zero deletions.
		final int deletedSize = deleted == null ? 0 : deleted.size();
		final boolean empty = (finger.getDataSize() == 0)
				&& ((finger.getSentSize() > 0) || (deletedSize > 0))
				&& (logic.getToComplete() == 0)
				&& (logic.getLength() == 0);
		if (empty) {
			debug("NO MORE DATA TO SEND, FINGER PROCEDURE IS COMPLETE WITH "+finger.getSentSize()+ " RECORDS SENT ("+deletedSize+" DELETED): " + BasicTemplateSelectionLogic.toString(logic));
		}
		return empty;
	}

}
