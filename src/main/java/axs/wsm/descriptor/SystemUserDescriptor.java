/*
 * Describes a system user by identifier, log insert and update times, image id, validity period
 * and user type id, and reports its descriptor type from the userType field.
 */
package axs.wsm.descriptor;

import java.util.Date;

public class SystemUserDescriptor extends AbstractBaseDescriptor {

	private static final long serialVersionUID = 3470889117640077415L;
	
	/**
	 * Returned by getType and starts at 0. Being protected with no setter here, it changes only
	 * through subclasses or this package, and it is separate from userTypeId.
	 */
	protected short userType = 0;
	private String identifier = "";
	private Date logUpdate;
	private Date logInsert;
	private int imageId;
	private Date validityStart;
	private Date validityEnd;
	
	private int userTypeId;
	
	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	@Override
	public short getType() {
		return userType;
	}
	
	/**
	 * Adds only the identifier to the base text; dates and ids are left out.
	 */
	public String toString() {
		return super.toString() + "[identifier=" + getIdentifier() + "]";
	}

	public Date getLogUpdate() {
		return logUpdate;
	}

	public void setLogUpdate(Date logUpdate) {
		this.logUpdate = logUpdate;
	}

	public Date getLogInsert() {
		return logInsert;
	}

	public void setLogInsert(Date logInsert) {
		this.logInsert = logInsert;
	}

	public int getImageId() {
		return imageId;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}

	public void setValidityStart(Date validityStart) {
		this.validityStart = validityStart;
	}

	public Date getValidityStart() {
		return validityStart;
	}

	public void setValidityEnd(Date validityEnd) {
		this.validityEnd = validityEnd;
	}

	public Date getValidityEnd() {
		return validityEnd;
	}

	/**
	 * @param userTypeId ID Tipologia utente.
	 */
	public void setUserTypeId(int userTypeId) {
		this.userTypeId = userTypeId;
	}

	public int getUserTypeId() {
		return userTypeId;
	}
	
}
