/*
 * Shared codes for journal entries: single-character acknowledgement states, short subject codes,
 * and labels whose array position equals each subject code.
 */
package axs.wsm.beans;

import axs.gui.util.IdItem;

public interface OperatorJournalConstants
{
	public static final char ACK_PENDING = 'P';
	public static final char ACK_DONE = 'D';
	public static final char ACK_NOT_REQUIRED = 'N';

	public static final short SUBJECT_GENERIC = 0;
	public static final short SUBJECT_SHIFT_OPERATOR = 1;
	public static final short SUBJECT_INSTALLATION = 2;

	/**
	 * The order matters because OperatorJournalBean.toString looks up labels using the subject
	 * code as the array index.
	 */
	public static final IdItem[] SUBJECT_LABELS = new IdItem[]{
		new IdItem(SUBJECT_GENERIC,"generic"),
		new IdItem(SUBJECT_SHIFT_OPERATOR,"shiftOperator"),
		new IdItem(SUBJECT_INSTALLATION,"installation"),
	};
}
