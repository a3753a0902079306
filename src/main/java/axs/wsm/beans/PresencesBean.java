package axs.wsm.beans;

import java.io.Serializable;

/**
 * The Class PresencesBean.
 */
public class PresencesBean extends ExtCoreBean implements Serializable {

	/** The Constant serialVersionUID. */
	static final long	serialVersionUID	= 8861322731699567258L;

	/**
	 * All fields are plain values with no validation; ints and longs default to 0 and booleans to
	 * false until set, so a 0 id or timestamp cannot be told apart from one never filled in.
	 */
	private int			userType;
	private String		userFirstname;
	private int			userTypology;
	private String		userSurname;
	private String		userShortName;
	private String		userIdentifier;
	private String		societyName;
	private int			userCompany;
	private int			userExtCompanyId;
	private int			userId;
	private int			transactionId;
	/**
	 * arrivalZoneId, departureZoneId and zoneId are three separate fields; setting one never
	 * changes the others.
	 */
	private int			arrivalZoneId;
	private int			departureZoneId;
	private int			zoneId;
	/**
	 * externalZone and workedHour start false, so a bean filled only partly reports a non-external
	 * zone and no worked hour.
	 */
	private boolean		externalZone;
	/**
	 * Arrival and exit timestamps are independent longs; nothing here keeps exitTimestamp at or
	 * after arriveTimestamp, nor ties duration to their difference.
	 */
	private long		arriveTimestamp;
	private long		exitTimestamp;
	/**
	 * duration is stored as given by the caller, never derived from the two timestamps inside this
	 * class.
	 */
	private long		duration;
	private boolean		workedHour;

	/**
	 * @return the userType
	 */
	public int getUserType() {
		return userType;
	}

	/**
	 * @param userType
	 *            the userType to set
	 */
	public void setUserType(int userType) {
		this.userType = userType;
	}

	/**
	 * @return the userFirstname
	 */
	public String getUserFirstname() {
		return userFirstname;
	}

	/**
	 * @param userFirstname
	 *            the userFirstname to set
	 */
	public void setUserFirstname(String userFirstname) {
		this.userFirstname = userFirstname;
	}

	/**
	 * @return the userTypology
	 */
	public int getUserTypology() {
		return userTypology;
	}

	/**
	 * @param userTypology
	 *            the userTypology to set
	 */
	public void setUserTypology(int userTypology) {
		this.userTypology = userTypology;
	}

	/**
	 * @return the userSurname
	 */
	public String getUserSurname() {
		return userSurname;
	}

	/**
	 * @param userSurname
	 *            the userSurname to set
	 */
	public void setUserSurname(String userSurname) {
		this.userSurname = userSurname;
	}

	/**
	 * @return the userShortName
	 */
	public String getUserShortName() {
		return userShortName;
	}

	/**
	 * @param userShortName
	 *            the userShortName to set
	 */
	public void setUserShortName(String userShortName) {
		this.userShortName = userShortName;
	}

	/**
	 * @return the userIdentifier
	 */
	public String getUserIdentifier() {
		return userIdentifier;
	}

	/**
	 * @param userIdentifier
	 *            the userIdentifier to set
	 */
	public void setUserIdentifier(String userIdentifier) {
		this.userIdentifier = userIdentifier;
	}

	/**
	 * @return the societyName
	 */
	public String getSocietyName() {
		return societyName;
	}

	/**
	 * @param societyName
	 *            the societyName to set
	 */
	public void setSocietyName(String societyName) {
		this.societyName = societyName;
	}

	/**
	 * @return the userCompany
	 */
	public int getUserCompany() {
		return userCompany;
	}

	/**
	 * @param userCompany
	 *            the userCompany to set
	 */
	public void setUserCompany(int userCompany) {
		this.userCompany = userCompany;
	}

	/**
	 * @return the userExtCompanyId
	 */
	public int getUserExtCompanyId() {
		return userExtCompanyId;
	}

	/**
	 * @param userExtCompanyId
	 *            the userExtCompanyId to set
	 */
	public void setUserExtCompanyId(int userExtCompanyId) {
		this.userExtCompanyId = userExtCompanyId;
	}

	/**
	 * @return the userId
	 */
	public int getUserId() {
		return userId;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(int userId) {
		this.userId = userId;
	}

	/**
	 * @return the transactionId
	 */
	public int getTransactionId() {
		return transactionId;
	}

	/**
	 * @param transactionId
	 *            the transactionId to set
	 */
	public void setTransactionId(int transactionId) {
		this.transactionId = transactionId;
	}

	/**
	 * @return the arrivalZoneId
	 */
	public int getArrivalZoneId() {
		return arrivalZoneId;
	}

	/**
	 * @param arrivalZoneId
	 *            the arrivalZoneId to set
	 */
	public void setArrivalZoneId(int arrivalZoneId) {
		this.arrivalZoneId = arrivalZoneId;
	}

	/**
	 * @return the departureZoneId
	 */
	public int getDepartureZoneId() {
		return departureZoneId;
	}

	/**
	 * @param departureZoneId
	 *            the departureZoneId to set
	 */
	public void setDepartureZoneId(int departureZoneId) {
		this.departureZoneId = departureZoneId;
	}

	/**
	 * @return the zoneId
	 */
	public int getZoneId() {
		return zoneId;
	}

	/**
	 * @param zoneId
	 *            the zoneId to set
	 */
	public void setZoneId(int zoneId) {
		this.zoneId = zoneId;
	}

	/**
	 * @return the externalZone
	 */
	public boolean isExternalZone() {
		return externalZone;
	}

	/**
	 * @param externalZone
	 *            the externalZone to set
	 */
	public void setExternalZone(boolean externalZone) {
		this.externalZone = externalZone;
	}

	/**
	 * @return the arriveTimestamp
	 */
	public long getArriveTimestamp() {
		return arriveTimestamp;
	}

	/**
	 * @param arriveTimestamp
	 *            the arriveTimestamp to set
	 */
	public void setArriveTimestamp(long arriveTimestamp) {
		this.arriveTimestamp = arriveTimestamp;
	}

	/**
	 * @return the exitTimestamp
	 */
	public long getExitTimestamp() {
		return exitTimestamp;
	}

	/**
	 * @param exitTimestamp
	 *            the exitTimestamp to set
	 */
	public void setExitTimestamp(long exitTimestamp) {
		this.exitTimestamp = exitTimestamp;
	}

	/**
	 * @return the duration
	 */
	public long getDuration() {
		return duration;
	}

	/**
	 * @param duration
	 *            the duration to set
	 */
	public void setDuration(long duration) {
		this.duration = duration;
	}

	/**
	 * @return the workedHour
	 */
	public boolean isWorkedHour() {
		return workedHour;
	}

	/**
	 * @param workedHour
	 *            the workedHour to set
	 */
	public void setWorkedHour(boolean workedHour) {
		this.workedHour = workedHour;
	}

	@Override
	public String toString() {
		// toString lists every field in alphabetical order of name, not declaration order;
		// userFirstname, userSurname and the other string fields print as "null" when unset.
		return "PresencesBean [arrivalZoneId=" + arrivalZoneId + ", arriveTimestamp=" + arriveTimestamp + ", departureZoneId="
				+ departureZoneId + ", duration=" + duration + ", exitTimestamp=" + exitTimestamp + ", externalZone="
				+ externalZone + ", societyName=" + societyName + ", transactionId=" + transactionId + ", userCompany="
				+ userCompany + ", userExtCompanyId=" + userExtCompanyId + ", userFirstname=" + userFirstname
				+ ", userId=" + userId + ", userIdentifier=" + userIdentifier + ", userShortName=" + userShortName
				+ ", userSurname=" + userSurname + ", userType=" + userType + ", userTypology=" + userTypology
				+ ", workedHour=" + workedHour + ", zoneId=" + zoneId + "]";
	}

}
