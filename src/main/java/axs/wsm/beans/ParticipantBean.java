/*
 * Extends a human user with telephone numbers, a society, a note and an external key. The
 * constructor marks each new participant for transaction export and as enabled.
 */
package axs.wsm.beans;

public class ParticipantBean extends HumanUserBean
{
	private static final long serialVersionUID = 7818234016507605292L;

	private String telephoneNumber;
	private String society;
	private String note;
	private String mobileTelephone;
	private String externalKey;

	public ParticipantBean()
	{
		// Both flags are set on every new participant, so a caller that wants either off must
		// clear it after construction.
		setExportTransaction(true);
		setEnabled(true);
	}

	public void setTelephoneNumber(String telephoneNumber)
	{
		this.telephoneNumber = telephoneNumber;
	}

	public String getTelephoneNumber()
	{
		return telephoneNumber;
	}

	public void setSociety(String society)
	{
		this.society = society;
	}

	public String getSociety()
	{
		return society;
	}

	public void setNote(String note)
	{
		this.note = note;
	}

	public String getNote()
	{
		return note;
	}

	public void setMobileTelephone(String mobileTelephone)
	{
		this.mobileTelephone = mobileTelephone;
	}

	public String getMobileTelephone()
	{
		return mobileTelephone;
	}

	@Override
	public short getType()
	{
		return 133;
	}

	public void setExternalKey(String externalKey)
	{
		this.externalKey = externalKey;
	}

	public String getExternalKey()
	{
		return externalKey;
	}

	@Override
	public String toString()
	{
		// Lists the five participant fields before the parent's text; a null field prints as
		// "null" through StringBuilder.append.
		return (new StringBuilder())
			.append("\n\t{")
			.append(ParticipantBean.class.getName())
			.append(":[")
			.append("telephoneNumber=")
			.append(getTelephoneNumber())
			.append(",mobileTelephone=")
			.append(getMobileTelephone())
			.append(",society=")
			.append(getSociety())
			.append(",note=")
			.append(getNote())
			.append(",externalKey=")
			.append(getExternalKey())
			.append("]}")
			.append(super.toString())
			.toString();
	}

}
