package axs.wsm.beans;

/**
 * Group defined by a card code range from startCardCode to endCardCode, plus a byte format id and
 * an int card format id.
 */
public class LdaGroupBean extends AuthorizedObjectBean
{
	static final long serialVersionUID = -4925756982932248803L;
	private String startCardCode;
	private String endCardCode;
	private byte formatId;
	private int cardFormatId;

	@Override
	public short getType()
	{
		return 251;
	}

	/**
	 * @return Returns the endCardCode.
	 */
	public String getEndCardCode()
	{
		return endCardCode;
	}
	/**
	 * @return Returns the formatId.
	 */
	public byte getFormatId()
	{
		return formatId;
	}
	/**
	 * @return Returns the startCardCode.
	 */
	public String getStartCardCode()
	{
		return startCardCode;
	}
	/**
	 * @param endCardCode The endCardCode to set.
	 */
	public void setEndCardCode(String endCardCode)
	{
		this.endCardCode = endCardCode;
	}
	/**
	 * @param formatId The formatId to set.
	 */
	public void setFormatId(byte formatId)
	{
		this.formatId = formatId;
	}
	/**
	 * @param startCardCode The startCardCode to set.
	 */
	public void setStartCardCode(String startCardCode)
	{
		this.startCardCode = startCardCode;
	}

	/** @return a String representation of this object  (actually a debug-report) */
	@Override
	public String toString()
	{
	    // Lists the four group fields before the parent's report; the card codes print as "null"
	    // when unset.
	    StringBuilder sb = new StringBuilder();
	    sb.append("\n\t{ ");
		sb.append(LdaGroupBean.class.getName()).append(":[");
		sb.append("startCardCode=").append(startCardCode).append(",");
		sb.append("endCardCode=").append(endCardCode).append(",");
		sb.append("formatId=").append(formatId).append(",");
		sb.append("cardFormatId=").append(cardFormatId).append("");
		sb.append("]");
		sb.append("},").append(super.toString());
		return sb.toString();
	}


	public int getCardFormatId()
	{
		return cardFormatId;
	}


	public void setCardFormatId(int cardFormatId)
	{
		this.cardFormatId = cardFormatId;
	}

	/**
	 * Copies all four group fields onto the parent's clone; strings are shared, which is harmless
	 * since they are immutable.
	 */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		LdaGroupBean ldg = (LdaGroupBean) super.cloneTemplate();
		ldg.setCardFormatId(getCardFormatId());
		ldg.setFormatId(getFormatId());
		ldg.setStartCardCode(getStartCardCode());
		ldg.setEndCardCode(getEndCardCode());
		return ldg;
	}
}
