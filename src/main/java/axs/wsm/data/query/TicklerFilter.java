/*
 * Filter with fixed filter type 62 and bean type 150 that carries one user-type criterion.
 */
package axs.wsm.data.query;

public class TicklerFilter extends Filter
{
	private static final long serialVersionUID = -3137627225267282158L;

	/**
	 * Defaults to 0 and is stored unchecked.
	 */
	private short userType = 0;

	@Override
	public short getFilterType()
	{
		return 62;
	}

	@Override
	public short getBeanType()
	{
		return 150;
	}

	/**
	 * @return the userType
	 */
	public short getUserType()
	{
		return this.userType;
	}

	/**
	 * @param userType the userType to set
	 */
	public void setUserType(final short userType)
	{
		this.userType = userType;
	}

}
