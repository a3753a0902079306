/*
 * Flat record of one user's presence in a zone: identity and names, company and external company,
 * zone and assembly point, arrival and exit times with a duration, and safety and role flags. Each
 * field is read and written through its own accessor with no cross-field logic, so duration is
 * stored as given rather than computed from the two timestamps. Beyond accessors, getType returns
 * the fixed code 127, and toString formats the arrival time through getDateExitString and
 * formatDate.
 */
package axs.wsm.descriptor;

import axs.wsm.beans.StructureAttribute;
import axs.xatlas.dto.UserFunctStructDTO;
import axs.xatlas.dto.UserOrgStructDTO;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PresencesZoneDescriptor extends AbstractBaseDescriptor {
	
	private static final long serialVersionUID = -7328108987674349803L;
	/**
	 * toString prints this field directly rather than through getUserType.
	 */
	private int userType;
	private String userFirstname;
	private int userTypology;
	private String userSurname;
	private String userShortName;
	private String userIdentifier;
	private String companyName;
	private String zoneName;
	private String externalCompanyName;
	private String userTypologyName;
	private String societyName;
	private String assemblyPointName;
	private int userCompany;
	private int userExtCompanyId;
	private int userId;
	private int transactionId;
	/**
	 * Arrival, departure and current zone ids are three separate fields, and toString prints all
	 * three.
	 */
	private int arrivalZoneId;
	private int departureZoneId;
	private int zoneId;
	private boolean externalZone;
	/**
	 * Both times go through new Date(long) when formatted, so they are milliseconds since the
	 * epoch; left at 0, they print as the epoch instant in the default time zone.
	 */
	private long arriveTimestamp;
	private long exitTimestamp;
	/**
	 * Setting either timestamp does not update this value.
	 */
	private long duration;
	private boolean workedHour;
	private int assemblyPointId;
	private boolean unWelcome;
	private boolean allowed;
	private boolean safety;
	private boolean forcedSafety;
	/**
	 * These identifiers are strings, kept apart from the int userId and userCompany fields.
	 */
	private String userSubject;
	private String idEmploy;
	private String idCompany;
	private String idSubComp;
	/**
	 * The role flags are primitive booleans defaulting to false; two of them are exposed through
	 * Boolean getters.
	 */
	private boolean emergencyManager;
	private boolean personToAssist;
	private boolean firstAidOfficer;
	
	/**
	 * Both structure objects are held by reference and returned as is, so a caller's changes to a
	 * mutable instance show through here.
	 */
	private UserFunctStructDTO userFuncStruct;
	private UserOrgStructDTO userOrgStruct;
	
	/**
	 * This StructureAttribute form of the functional structure is what toString includes; the two
	 * DTOs are not printed.
	 */
	private StructureAttribute userFunctionalStructure;

	public String getUserFirstname() {
		return userFirstname;
	}

	public void setUserFirstname(String userFirstname) {
		this.userFirstname = userFirstname;
	}

	public String getUserSurname() {
		return userSurname;
	}

	public void setUserSurname(String userSurname) {
		this.userSurname = userSurname;
	}
	public StructureAttribute getUserFunctionalStructure() {
		return userFunctionalStructure;
	}

	public void setUserFunctionalStructure(StructureAttribute userFunctionalStructure) {
		this.userFunctionalStructure = userFunctionalStructure;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public int getArrivalZoneId() {
		return arrivalZoneId;
	}

	public boolean isExternalZone() {
		return externalZone;
	}

	public String getUserShortName() {
		return userShortName;
	}

	public void setUserShortName(String userShortName) {
		this.userShortName = userShortName;
	}

	/**
	 * The class declares no constructor, so its type code comes only from this override.
	 */
	@Override
	public short getType() {
		return 127;
	}

	public String getUserIdentifier() {
		return userIdentifier;
	}

	public void setUserIdentifier(String userIdentifier) {
		this.userIdentifier = userIdentifier;
	}


	public void setArrivalZoneId(int arrivalZoneId) {
		this.arrivalZoneId = arrivalZoneId;
	}

	public void setExternalZone(boolean externalZone) {
		this.externalZone = externalZone;
	}

	public long getArriveTimestamp() {
		return arriveTimestamp;
	}

	public void setArriveTimestamp(long arriveTimestamp) {
		this.arriveTimestamp = arriveTimestamp;
	}

	public long getExitTimestamp() {
		return exitTimestamp;
	}

	public void setExitTimestamp(long exitTimestamp) {
		this.exitTimestamp = exitTimestamp;
	}

	public int getTransactionId() {
		return transactionId;
	}

	public int getUserCompany() {
		return userCompany;
	}

	public int getUserId() {
		return userId;
	}

	public void setTransactionId(int transactionId) {
		this.transactionId = transactionId;
	}

	public void setUserCompany(int userCompany) {
		this.userCompany = userCompany;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	/**
	 * Prints only a subset of fields; names of company, zone and assembly point, exit time,
	 * duration and the flags are left out. The arrival time goes through getDateExitString, so
	 * with arriveTimestamp 0 and a UTC default zone the bracket opens with timestamp=1970-01-01
	 * 00:00:00.
	 */
	@Override
	public String toString() {
		return super.toString() + "[timestamp=" +getDateExitString(this.arriveTimestamp)+", userIdentifier="+ getUserIdentifier() + ",userSurname=" + getUserSurname()
				+ ",userFirstname=" + getUserFirstname()+ ",userCompany=" + getUserCompany() + ",userExtCompany=" + getUserExtCompanyId()
						+ ",userId=" + getUserId()+ ",transactionId=" + getTransactionId()+ ",ZoneId=" + getZoneId() + ",isExternalZone=" + isExternalZone()
								+ ",arrivalZoneId=" + getArrivalZoneId()+ ",departureZoneId=" + getDepartureZoneId()
								+ ",userType=" + userType+ ",userFunctionalStructure=" + getUserFunctionalStructure()
								+ ",assemblyPoint="+ getAssemblyPointId() + "]";
	}

	public int getUserExtCompanyId() {
		return userExtCompanyId;
	}

	public void setUserExtCompanyId(int userExtCompanyId) {
		this.userExtCompanyId = userExtCompanyId;
	}

	public long getDuration() {
		return duration;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public int getUserTypology() {
		return userTypology;
	}

	public void setUserTypology(int userTypology) {
		this.userTypology = userTypology;
	}

	public int getZoneId() {
		return zoneId;
	}

	public void setZoneId(int zoneId) {
		this.zoneId = zoneId;
	}

	public int getDepartureZoneId() {
		return departureZoneId;
	}

	public void setDepartureZoneId(int departureZoneId) {
		this.departureZoneId = departureZoneId;
	}

	public String getSocietyName() {
		return societyName;
	}

	public void setSocietyName(String societyName) {
		this.societyName = societyName;
	}

	/**
	 * Despite its name, toString uses it for the arrival time; it wraps the milliseconds in a Date
	 * and hands it to formatDate.
	 */
	public String getDateExitString(long time) {
		return formatDate(new Date(time));
	}
	public String formatDate(Date date) {
		// A fresh SimpleDateFormat is built per call because instances are not thread-safe. The
		// pattern uses a 24-hour clock in the JVM default zone, so 1500 ms in UTC gives 1970-01-01
		// 00:00:01.
		SimpleDateFormat fmtData = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return fmtData.format(date);
	}

	public boolean isWorkedHour() {
		return workedHour;
	}

	public void setWorkedHour(boolean workedHour) {
		this.workedHour = workedHour;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getExternalCompanyName() {
		return externalCompanyName;
	}

	public void setExternalCompanyName(String externalCompanyName) {
		this.externalCompanyName = externalCompanyName;
	}

	public String getUserTypologyName() {
		return userTypologyName;
	}

	public void setUserTypologyName(String userTypologyName) {
		this.userTypologyName = userTypologyName;
	}


	public String getZoneName() {
		return zoneName;
	}

	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}
	/**
	 * Assembly point id and name are set separately; this class does not keep them consistent.
	 */
	public void setAssemblyPointId(int assemblyPointId) {
		this.assemblyPointId = assemblyPointId;
	}
	public int getAssemblyPointId() {
		return assemblyPointId;
	}

	public String getAssemblyPointName() {
		return assemblyPointName;
	}

	public void setAssemblyPointName(String assemblyPointName) {
		this.assemblyPointName = assemblyPointName;
	}

	public boolean isUnWelcome() {
		return unWelcome;
	}

	public void setUnWelcome(boolean unWelcome) {
		this.unWelcome = unWelcome;
	}

	public boolean isAllowed() {
		return allowed;
	}

	public void setAllowed(boolean allowed) {
		this.allowed = allowed;
	}

	public String getUserSubject() {
		return userSubject;
	}

	public void setUserSubject(String userSubject) {
		this.userSubject = userSubject;
	}

	public String getIdEmploy() {
		return idEmploy;
	}

	public void setIdEmploy(String idEmploy) {
		this.idEmploy = idEmploy;
	}

	public String getIdCompany() {
		return idCompany;
	}

	public void setIdCompany(String idCompany) {
		this.idCompany = idCompany;
	}

	public String getIdSubComp() {
		return idSubComp;
	}

	public void setIdSubComp(String idSubComp) {
		this.idSubComp = idSubComp;
	}

	/**
	 * Autoboxes the primitive field, so the returned Boolean is never null.
	 */
	public Boolean getEmergencyManager() {
		return emergencyManager;
	}

	public void setEmergencyManager(boolean emergencyManager) {
		this.emergencyManager = emergencyManager;
	}

	/**
	 * Like getEmergencyManager, this wraps a primitive and never returns null.
	 */
	public Boolean getPersonToAssist() {
		return personToAssist;
	}

	public void setPersonToAssist(boolean personToAssist) {
		this.personToAssist = personToAssist;
	}

	public boolean isSafety() {
		return safety;
	}

	public void setSafety(boolean safety) {
		this.safety = safety;
	}

	public boolean isForcedSafety() {
		return forcedSafety;
	}

	public void setForcedSafety(boolean forcedSafety) {
		this.forcedSafety = forcedSafety;
	}

	public UserFunctStructDTO getUserFuncStruct() {
		return userFuncStruct;
	}

	public void setUserFuncStruct(UserFunctStructDTO userFuncStruct) {
		this.userFuncStruct = userFuncStruct;
	}

	public UserOrgStructDTO getUserOrgStruct() {
		return userOrgStruct;
	}

	public void setUserOrgStruct(UserOrgStructDTO userOrgStruct) {
		this.userOrgStruct = userOrgStruct;
	}

	public boolean isFirstAidOfficer() {
		return firstAidOfficer;
	}

	public void setFirstAidOfficer(boolean firstAidOfficer) {
		this.firstAidOfficer = firstAidOfficer;
	}
	
}
