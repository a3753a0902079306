/*
 * Plain record that links a human user to a meeting by id. It also holds the user type, society,
 * human type, registration and check-in times as longs, and an unexpected flag. It overrides only
 * getType from its parent.
 */
package axs.wsm.beans;

public class ParticipationBean extends ExtCoreBean
{
	private static final long serialVersionUID = 1L;

	private int humanUserId;
	private int meetingId;
	private int humanType;

	private String userType;
	private String society;

	/**
	 * Kept as raw long values; each stays 0 until its setter is called.
	 */
	private long dateCheckIn;
	private long dateRegistration;

	private boolean unexpected;

	@Override
	public short getType()
	{
		return 139;
	}

	public int getHumanUserId()
	{
		return humanUserId;
	}

	/**
	 * The parameter is named userId, but it sets humanUserId.
	 */
	public void setHumanUserId(int userId)
	{
		this.humanUserId = userId;
	}

	public int getMeetingId()
	{
		return meetingId;
	}

	public void setMeetingId(int meetingId)
	{
		this.meetingId = meetingId;
	}

	public String getUserType()
	{
		return userType;
	}

	public void setUserType(String userType)
	{
		this.userType = userType;
	}

	public long getDateCheckIn()
	{
		return dateCheckIn;
	}

	public void setDateCheckIn(long dateCheckIn)
	{
		this.dateCheckIn = dateCheckIn;
	}

	public long getDateRegistration()
	{
		return dateRegistration;
	}

	public void setDateRegistration(long dateRegistration)
	{
		this.dateRegistration = dateRegistration;
	}

	public boolean isUnexpected()
	{
		return unexpected;
	}

	public void setUnexpected(boolean unexpected)
	{
		this.unexpected = unexpected;
	}

	public String getSociety()
	{
		return society;
	}

	public void setSociety(String society)
	{
		this.society = society;
	}

	public void setHumanType(int humanType)
	{
		this.humanType = humanType;
	}

	public int getHumanType()
	{
		return humanType;
	}

}
