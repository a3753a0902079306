package axs.wsm.descriptor;

import axs.util.time.YearMonthDay;
import axs.xatlas.dto.UserFunctStructDTO;
import axs.xatlas.dto.UserOrgStructDTO;

import java.util.Date;

public class TransactionsDailyDescriptor extends AbstractBaseDescriptor {

	private static final long serialVersionUID = -668414391707130210L;
	
	private int userId;
	private String userIdentifier;
	private String userSurname;
	private String userFirstname;
	private short userType;
	private boolean userEnabled;
	/**
	 * The caller's Date object is kept and returned as given, so changes to it show up here.
	 */
	private Date userBirthDate;
	private String userBirthPlace;
	private int externalCompanyId;
	/**
	 * Set by the caller and printed with its own toString in this descriptor's toString.
	 */
	private UserFunctStructDTO userFuncStruct;
	private UserOrgStructDTO userOrgStruct;
	/**
	 * A long time value for the day's first transaction, printed raw in toString rather than as a
	 * Date.
	 */
	private long firstTransTime;
	private int firstTransId;
	private boolean firstTransEntry;
	/**
	 * The last transaction of the day; together with firstTransTime it bounds the day.
	 */
	private long lastTransTime;
	private int lastTransId;
	private boolean lastTransEntry;
	private YearMonthDay transDay;
	/**
	 * Stored as given and never computed here from the first and last times. The only setter is
	 * setDurationDaily, so there is no setDuration.
	 */
	private long duration;


	@Override
	public short getType() {
        return 181;
    }
	/**
	 * @return the userId
	 */
	public int getUserId() {
		return userId;
	}
	/**
	 * @param userId the userId to set
	 */
	public void setUserId(int userId) {
		this.userId = userId;
	}
	/**
	 * @return the userIdentifier
	 */
	public String getUserIdentifier() {
		return userIdentifier;
	}
	/**
	 * @param userIdentifier the userIdentifier to set
	 */
	public void setUserIdentifier(String userIdentifier) {
		this.userIdentifier = userIdentifier;
	}
	/**
	 * @return the userSurname
	 */
	public String getUserSurname() {
		return userSurname;
	}
	/**
	 * @param userSurname the userSurname to set
	 */
	public void setUserSurname(String userSurname) {
		this.userSurname = userSurname;
	}
	/**
	 * @return the userFirstname
	 */
	public String getUserFirstname() {
		return userFirstname;
	}
	/**
	 * @param userFirstname the userFirstname to set
	 */
	public void setUserFirstname(String userFirstname) {
		this.userFirstname = userFirstname;
	}
	/**
	 * @return the userType
	 */
	public short getUserType() {
		return userType;
	}
	/**
	 * @param userType the userType to set
	 */
	public void setUserType(short userType) {
		this.userType = userType;
	}
	/**
	 * @return the userEnabled
	 */
	public boolean isUserEnabled() {
		return userEnabled;
	}
	/**
	 * @param userEnabled the userEnabled to set
	 */
	public void setUserEnabled(boolean userEnabled) {
		this.userEnabled = userEnabled;
	}
	/**
	 * @return the userBirthDate
	 */
	public Date getUserBirthDate() {
		return userBirthDate;
	}
	/**
	 * @param userBirthDate the userBirthDate to set
	 */
	public void setUserBirthDate(Date userBirthDate) {
		this.userBirthDate = userBirthDate;
	}
	/**
	 * @return the userBirthPlace
	 */
	public String getUserBirthPlace() {
		return userBirthPlace;
	}
	/**
	 * @param userBirthPlace the userBirthPlace to set
	 */
	public void setUserBirthPlace(String userBirthPlace) {
		this.userBirthPlace = userBirthPlace;
	}
	/**
	 * @return the externalCompanyId
	 */
	public int getExternalCompanyId() {
		return externalCompanyId;
	}
	/**
	 * @param externalCompanyId the externalCompanyId to set
	 */
	public void setExternalCompanyId(int externalCompanyId) {
		this.externalCompanyId = externalCompanyId;
	}
	/**
	 * @return the userFuncStruct
	 */
	public UserFunctStructDTO getUserFuncStruct() {
		return userFuncStruct;
	}
	/**
	 * @param userFuncStruct the userFuncStruct to set
	 */
	public void setUserFuncStruct(UserFunctStructDTO userFuncStruct) {
		this.userFuncStruct = userFuncStruct;
	}
	/**
	 * @return the userOrgStruct
	 */
	public UserOrgStructDTO getUserOrgStruct() {
		return userOrgStruct;
	}
	/**
	 * @param userOrgStruct the userOrgStruct to set
	 */
	public void setUserOrgStruct(UserOrgStructDTO userOrgStruct) {
		this.userOrgStruct = userOrgStruct;
	}
	/**
	 * @return the firstTransTime
	 */
	public long getFirstTransTime() {
		return firstTransTime;
	}
	/**
	 * @param firstTransTime the firstTransTime to set
	 */
	public void setFirstTransTime(long firstTransTime) {
		this.firstTransTime = firstTransTime;
	}
	/**
	 * @return the firstTransId
	 */
	public int getFirstTransId() {
		return firstTransId;
	}
	/**
	 * @param firstTransId the firstTransId to set
	 */
	public void setFirstTransId(int firstTransId) {
		this.firstTransId = firstTransId;
	}
	/**
	 * @return the firstTransEntry
	 */
	public boolean isFirstTransEntry() {
		return firstTransEntry;
	}
	/**
	 * @param firstTransEntry the firstTransEntry to set
	 */
	public void setFirstTransEntry(boolean firstTransEntry) {
		this.firstTransEntry = firstTransEntry;
	}
	/**
	 * @return the lastTransTime
	 */
	public long getLastTransTime() {
		return lastTransTime;
	}
	/**
	 * @param lastTransTime the lastTransTime to set
	 */
	public void setLastTransTime(long lastTransTime) {
		this.lastTransTime = lastTransTime;
	}
	/**
	 * @return the lastTransId
	 */
	public int getLastTransId() {
		return lastTransId;
	}
	/**
	 * @param lastTransId the lastTransId to set
	 */
	public void setLastTransId(int lastTransId) {
		this.lastTransId = lastTransId;
	}
	/**
	 * @return the lastTransEntry
	 */
	public boolean isLastTransEntry() {
		return lastTransEntry;
	}
	/**
	 * @param lastTransEntry the lastTransEntry to set
	 */
	public void setLastTransEntry(boolean lastTransEntry) {
		this.lastTransEntry = lastTransEntry;
	}

	/**
	 * @return the date
	 */
	public YearMonthDay getTransDay() {
		return transDay;
	}
	
	/**
	 * @param date the date to set
	 */
	
	public void setTransDay(YearMonthDay date) {
		this.transDay = date;
	}

	/**
	 * @return the duration
	 */
	public long getDuration() {
		return duration;
	}
	/**
	 * @param duration the duration to set
	 */
	public void setDurationDaily(long duration) {
		this.duration = duration;
	}
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(super.toString())
		.append("[userId=").append(getUserId())
		.append(",userIdentifier=").append(getUserIdentifier())
		.append(",userSurname=").append(getUserSurname())
		.append(",userFirstname=").append(getUserFirstname())
		.append(",userType=").append(getUserType())
		.append(",userEnabled=").append(isUserEnabled())
		.append(",userBirthDate=").append(getUserBirthDate())
		.append(",userBirthPlace=").append(getUserBirthPlace())
		.append(",externalCompany=").append(getExternalCompanyId())
		.append(",userFuncStruct=").append(getUserFuncStruct())
		.append(",userOrgStruct=").append(getUserOrgStruct())
		.append(",firstTransTime=").append(getFirstTransTime())
		.append(",firstTransId=").append(getFirstTransId())
		.append(",firstTransEntry=").append(isFirstTransEntry())
		.append(",lastTransTime=").append(getLastTransTime())
		.append(",lastTransId=").append(getLastTransId())
		.append(",lastTransEntry=").append(isLastTransEntry())
		.append(",transDay=").append(getTransDay())
		.append(",duration=").append(getDuration())
		.append("]");
		return sb.toString();
	}
	
	
}
