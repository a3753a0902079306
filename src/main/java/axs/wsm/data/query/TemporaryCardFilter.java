/*
 * Holds criteria for searching temporary cards by user, clear code, user type and station. The
 * card types are a fixed pair of codes shared by all instances, and toString prints each criterion
 * except siteDefined.
 */
package axs.wsm.data.query;

import axs.wsm.beans.BeanUtils;

public class TemporaryCardFilter extends Filter
{
	private static final long serialVersionUID = -8868959638698702902L;

	/**
	 * A single static array; getCardType returns this same array to every caller.
	 */
	private static final byte[] cardType = new byte[] { 5, 4 };

	private String user;
	private String clearCode;
	private short userType=0;
	/**
	 * Defaults to -1, whereas userType defaults to 0.
	 */
	private int stationId=-1;
	/**
	 * Public, so callers can also set it directly without the setter.
	 */
	public boolean includeAllStationsCards;
	/**
	 * A Boolean object, so it can also hold null.
	 */
	private Boolean siteDefined = false;



	@Override
	public short getFilterType()
	{
		return 20;
	}

	public byte[] getCardType()
	{
		return cardType;
	}

	public void setUser(final String user)
	{
		this.user = user;
	}

	public String getUser()
	{
		return user;
	}

	public String getClearCode()
	{
		return this.clearCode;
	}

	public void setClearCode(final String clearCode)
	{
		this.clearCode = clearCode;
	}

	public short getUserType()
	{
		return userType;
	}

	public void setUserType(final short userType)
	{
		this.userType = userType;
	}

	public int getStationId()
	{
		return stationId;
	}

	public void setStationId(final int stationId)
	{
		this.stationId = stationId;
	}

	/**
	 * @return the includeAllStationsCards
	 */
	public boolean isIncludeAllStationsCards()
	{
		return includeAllStationsCards;
	}

	/**
	 * @param includeAllStationsCards the includeAllStationsCards to set
	 */
	public void setIncludeAllStationsCards(final boolean includeAllStationsCards)
	{
		this.includeAllStationsCards = includeAllStationsCards;
	}

	@Override
	public String toString()
	{
		// StringBuilder writes a null user or clear code as "null"; the user type is printed
		// through BeanUtils.typeToString.
		final StringBuilder sb = new StringBuilder(super.toString())
			.append("[user=").append(getUser())
			.append(",clearCode=").append(getClearCode())
			.append(",userType=").append(BeanUtils.typeToString(getUserType()))
			.append(",stationId=").append(getStationId())
			.append(",includeAllStationsCards=").append(isIncludeAllStationsCards())
			.append("]");
		return sb.toString();
	}

	/**
	 * @return the siteDefined
	 */
	public Boolean isSiteDefined()
	{
		return this.siteDefined;
	}

	/**
	 * @param siteDefined the siteDefined to set
	 */
	public void setSiteDefined(final Boolean siteDefined)
	{
		this.siteDefined = siteDefined;
	}
}
