/*
 * A user bean with type code 28 that is marked for export transactions when created. It matches
 * existing records by identifier and company, both in importKeys and in the filter built by
 * getKeyFilter.
 */
package axs.wsm.beans;

import axs.wsm.data.query.Filter;
import axs.wsm.data.query.InternalUserFilter;

public class InternalUserBean extends VisitableUserBean
{
	static final long serialVersionUID = 7702234052717278500L;

	/**
	 * One shared array is returned by every call to importKeys.
	 */
	static final String[] keys = { "identifier", "company" };

	public InternalUserBean()
	{
		super();
		setExportTransaction(true);
	}


	@Override
	public String[] importKeys()
	{
		return keys;
	}


	@Override
	public short getType()
	{
		return 28;
	}


	/** @return a String representation of this object  (actually a debug-report) */
	@Override
	public String toString()
	{
	    StringBuilder sb = new StringBuilder("\n\t{")
			.append(InternalUserBean.class.getName())
			.append("}");
	    sb.append(super.toString());
	    return sb.toString();
	}


	@Override
	public Filter getKeyFilter()
	{
		InternalUserFilter filter = new InternalUserFilter();

		// filter by identifier
		filter.setParameterType((byte) 1);
		filter.setParameter(getIdentifier());
		filter.setCompany(getCompany());

		return filter;
	}
}
