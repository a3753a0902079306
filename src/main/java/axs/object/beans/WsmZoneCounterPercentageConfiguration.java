/*
 * Copies from a zone counter bean the two user sets whose ratio is shown, each made of a user type
 * id, a typology id and three role flags. The copy is taken once in the constructor into final
 * fields, so later edits to the bean do not reach it.
 */
package axs.object.beans;

import java.io.Serializable;

/**
 * The two user sets whose ratio a zone counter shows, as one value.
 */
public class WsmZoneCounterPercentageConfiguration implements Serializable
{
	static final long serialVersionUID = 1414606640359872679L;

	/**
	 * The first set: the user type and typology ids, with the role flags declared below.
	 */
	private final int userTypeId;
	private final int userTypologyId;
	/**
	 * The second set: the same fields, marked with the suffix 2.
	 */
	private final int userTypeId2;
	private final int userTypologyId2;
	/**
	 * The role flags of the first set: emergency manager, person to assist and first aid officer.
	 */
	private final boolean emergencyManager;
	private final boolean personToAssist;
	private final boolean firstAidOfficer;
	/**
	 * The role flags of the second set, in the same order as those of the first set.
	 */
	private final boolean emergencyManager2;
	private final boolean personToAssist2;
	private final boolean firstAidOfficer2;

	public WsmZoneCounterPercentageConfiguration(WsmZoneCounterBean bean)
	{
		// Each field is read from the matching accessor of the bean, first set before second.
		userTypeId = bean.getUserTypeId();
		userTypologyId = bean.getUserTypologyId();
		userTypeId2 = bean.getUserTypeId2();
		userTypologyId2 = bean.getUserTypologyId2();
		emergencyManager = bean.isEmergencyManager();
		personToAssist = bean.isPersonToAssist();
		firstAidOfficer = bean.isFirstAidOfficer();
		emergencyManager2 = bean.isEmergencyManager2();
		personToAssist2 = bean.isPersonToAssist2();
		firstAidOfficer2 = bean.isFirstAidOfficer2();
	}

	public int getUserTypeId()
	{
		return userTypeId;
	}

	public int getUserTypologyId()
	{
		return userTypologyId;
	}

	public int getUserTypeId2()
	{
		return userTypeId2;
	}

	public int getUserTypologyId2()
	{
		return userTypologyId2;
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

	public boolean isEmergencyManager2()
	{
		return emergencyManager2;
	}

	public boolean isPersonToAssist2()
	{
		return personToAssist2;
	}

	public boolean isFirstAidOfficer2()
	{
		return firstAidOfficer2;
	}

	@Override
	public String toString()
	{
		// Lists every field, first set then second, in declaration order.
		return "[" + "userTypeId=" + userTypeId + "," + "userTypologyId=" + userTypologyId + "," + "userTypeId2=" + userTypeId2 + "," + "userTypologyId2=" + userTypologyId2 + "," + "emergencyManager=" + emergencyManager + "," + "personToAssist=" + personToAssist + "," + "firstAidOfficer=" + firstAidOfficer + "," + "emergencyManager2=" + emergencyManager2 + "," + "personToAssist2=" + personToAssist2 + "," + "firstAidOfficer2=" + firstAidOfficer2 + "]";
	}
}
