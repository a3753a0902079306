/*
 * Carries one user's presence record for a zone. It holds who the user is (names, identifier,
 * numeric user, company and external company ids, type and functional structure), where the event
 * happened (terminal site, arrival zone, whether that zone is external) and when it happened.
 * Every field is read and written through plain accessors with no validation, so ints default to 0
 * and the strings and structure to null until set. The descriptor type is a constant, and toString
 * appends the field values to the base class text.
 */
package axs.wsm.descriptor;

import axs.wsm.beans.StructureAttribute;

import java.util.Date;

public class PresentsZoneDescriptor extends AbstractBaseDescriptor {

	private static final long serialVersionUID = -7328108987674349803L;
	private int userType;
	private String userFirstname;
	private String userSurname;
	private String userIdentifier;
	private int userCompany;
	private int userExtCompanyId;
	private int terminalSiteId;
	private int userId;
	private int transactionId;
	private int arrivalZoneId;
	private boolean externalZone;
	/**
	 * Milliseconds since the epoch: toString passes it to new Date, so an unset value of 0 prints
	 * as the epoch instant, not as missing.
	 */
	private long timestamp;
	private StructureAttribute userFunctionalStructure;
	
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
	public String getUserFirstname() {
		return userFirstname;
	}
	public String getUserSurname() {
		return userSurname;
	}
	public long getTimestamp() {
		return timestamp;
	}
	/**
	 * Returns the fixed code 49 for every instance, whatever the field values are.
	 */
	@Override
	public short getType() {
		return 49;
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
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	public void setUserFirstname(String userFirstname) {
		this.userFirstname = userFirstname;
	}
	public void setUserSurname(String userSurname) {
		this.userSurname = userSurname;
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
	 * Null names, identifier or structure print as "null". The user type is read from the field
	 * directly and every other value through its getter, which gives the same text unless a
	 * subclass overrides a getter.
	 */
	public String toString() {		
		return super.toString() + "[timestamp=" + new Date(getTimestamp()) + ", userIdentifier=" + getUserIdentifier() + ",userSurname="+getUserSurname()
				+ ",userFirstname="+getUserFirstname()+",userCompany="+getUserCompany()
				+ ",userExtCompany=" + getUserExtCompanyId()
				+ ",terminalSiteId=" + getTerminalSiteId()
				+ ",userId="+getUserId()
				+ ",transactionId="+getTransactionId()
				+ ",arrivalZoneId="+getArrivalZoneId()
				+ ",userType="+userType
				+ ",userFunctionalStructure="+getUserFunctionalStructure()+"]";
	}
	
	public int getTerminalSiteId() {
		return terminalSiteId;
	}
	public void setTerminalSiteId(int terminalSiteId) {
		this.terminalSiteId = terminalSiteId;
	}
	public int getUserExtCompanyId() {
		return userExtCompanyId;
	}
	public void setUserExtCompanyId(int userExtCompanyId) {
		this.userExtCompanyId = userExtCompanyId;
	}
}
