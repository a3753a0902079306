/*
 * Holds one operator journal entry: a subject code, a brief, full contents and an acknowledgement
 * state, plus a text form that resolves the subject and acknowledgement to labels.
 */
package axs.wsm.beans;

import axs.gui.util.OperatorJournalUtils;

public class OperatorJournalBean extends ExtCoreBean
	implements OperatorJournalConstants
{
	private static final long serialVersionUID = -1811918511640925401L;

	private short subjectCode;
	private String brief;
	private String contents;
	private char acknowledgement;

	/**
	 * A new entry starts with the generic subject and no acknowledgement required.
	 */
	public OperatorJournalBean()
	{
		subjectCode = SUBJECT_GENERIC;
		acknowledgement = ACK_NOT_REQUIRED;
	}

	public short getSubjectCode()
	{
		return subjectCode;
	}

	public void setSubjectCode(short subjectCode)
	{
		this.subjectCode = subjectCode;
	}

	public String getBrief()
	{
		return brief;
	}

	public void setBrief(String brief)
	{
		this.brief = brief;
	}

	public String getContents()
	{
		return contents;
	}

	public void setContents(String contents)
	{
		this.contents = contents;
	}

	public char getAcknowledgement()
	{
		return acknowledgement;
	}

	public void setAcknowledgement(char acknowledgement)
	{
		this.acknowledgement = acknowledgement;
	}

	@Override
	public short getType()
	{
	    return 125;
	}

	@Override
	public String toString()
	{
		// Starts from the parent's text and then appends this entry. subjectCode indexes
		// SUBJECT_LABELS directly, so a code outside 0 to 2 throws ArrayIndexOutOfBoundsException.
		// contents is not printed.
		return (new axs.utilities.strings.StringBuilder(super.toString()))
			.append("\n\t{")
			.append(OperatorJournalBean.class.getName())
			.append(":[")
			.append("subject=")
			.append(SUBJECT_LABELS[subjectCode].getName())
			.append(",acknowledgement=")
			.append(OperatorJournalUtils.getAckLabel(acknowledgement))
			.append(",brief=")
			.append(brief)
			.append("]}")
			.toString();
	}

}
