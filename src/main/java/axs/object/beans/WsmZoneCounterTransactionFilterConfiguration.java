/*
 * Holds the user filter of a zone counter as one serializable value: the user type id, the user
 * typology id and three emergency role flags. Each is copied once from the bean when the object is
 * built and is then read only through the getters. toString prints all five as a bracketed list.
 */
package axs.object.beans;

import java.io.Serializable;

/**
 * The users a zone counter counts, as one value: user type and typology and the emergency roles.
 */
public class WsmZoneCounterTransactionFilterConfiguration implements Serializable
{
	static final long serialVersionUID = 78751927992816600L;

	private final int userTypeId;
	private final int userTypologyId;
	private final boolean emergencyManager;
	private final boolean personToAssist;
	private final boolean firstAidOfficer;

	/**
	 * The bean is read only here. Every field is final, so later changes to the bean do not reach
	 * this object.
	 */
	public WsmZoneCounterTransactionFilterConfiguration(WsmZoneCounterBean bean)
	{
		userTypeId = bean.getUserTypeId();
		userTypologyId = bean.getUserTypologyId();
		emergencyManager = bean.isEmergencyManager();
		personToAssist = bean.isPersonToAssist();
		firstAidOfficer = bean.isFirstAidOfficer();
	}

	public int getUserTypeId()
	{
		return userTypeId;
	}

	public int getUserTypologyId()
	{
		return userTypologyId;
	}

	public boolean isEmergencyManager()
	{
		return emergencyManager;
	}

	public boolean isPersonToAssist()
	{
		return personToAssist;
	}

	public boolean isFirstAidOfficer()
	{
		return firstAidOfficer;
	}

	@Override
	public String toString()
	{
		return "[" + "userTypeId=" + userTypeId + "," + "userTypologyId=" + userTypologyId + "," + "emergencyManager=" + emergencyManager + "," + "personToAssist=" + personToAssist + "," + "firstAidOfficer=" + firstAidOfficer + "]";
	}
}
