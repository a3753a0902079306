package axs.wsm.data.query;

import axs.wsm.beans.BeanUtils;

import gnu.trove.TShortHashSet;

public class SystemUserGroupFilter extends SystemUserFilter
{
	private static final long serialVersionUID = 4323062677265424203L;

	/**
	 * When not null, holds only values accepted by BeanUtils.isUserType, with no duplicates, in
	 * the order the hash set returns them.
	 */
	private short[] userTypes = null;

	/**
	 * @param value the userTypes to set; values that are not user types are dropped
	 */
	public void setUserTypes(short[] value)
	{
		// A null argument clears the selection; an empty array is kept as an empty array, which is
		// not the same as null.
		if (value == null) { 
			this.userTypes = null;
		} else {
			TShortHashSet userTypeSet = new TShortHashSet();
			for(short s: value){
				if(BeanUtils.isUserType(s))
					userTypeSet.add(s);
			}
			value = userTypeSet.toArray();
		}
		this.userTypes = value;
	}

	/**
	 * @return the userTypes
	 */
	public short[] getUserTypes()
	{
		return this.userTypes;
	}

	@Override
	public short getBeanType()
	{
		return 224;
	}

	@Override
	public short getFilterType()
	{
		return 119;
	}
}
