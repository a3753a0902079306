/*
 * Filter that selects records by explicit ids, with an orderById flag that is stored and shown in
 * toString.
 */
package axs.wsm.data.query;

import axs.util.TextUtils;

public class IdFilter extends Filter
{
	private static final long serialVersionUID = -5894040124146026365L;
	private boolean orderById;

	public IdFilter()
	{
		// Uses an empty array rather than null, so the base toString still prints idList for a
		// filter built this way.
		this.setIdList(new int[0]);
	}

	public IdFilter(int id)
	{
		this.setId(id);
	}

	public IdFilter(int[] idList)
	{
		this.setIdList(idList);
	}

	@Override
	public String toString()
	{
		@SuppressWarnings("deprecation")
		StringBuilder sb = new StringBuilder(TextUtils.getName(IdFilter.class))
				.append(":")
				.append(super.toString())
				.append("[orderById=").append(isOrderById()).append("]");

		return sb.toString();
	}
	
	public boolean isOrderById()
	{
		return orderById;
	}

	public void setOrderById(boolean orderById)
	{
		this.orderById = orderById;
	}
}
