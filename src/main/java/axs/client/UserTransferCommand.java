/*
 * Command with code 37 that carries the target ids for moving a user: site, company, area,
 * department, location and user type. It also carries the old user id and a new identifier. Each
 * value is a plain mutable field with a getter and a setter.
 */
package axs.client;

public class UserTransferCommand extends axs.client.BeanCommand
{
	private static final long serialVersionUID = 1382872904737167484L;

	public static final short CLONE_TYPE_DESTROYED=0;
	public static final short CLONE_TYPE_LOST=1;
	
	private int siteId;
	/**
	 * The constructor does not set this, so it stays 0 until setInternalUserId is called.
	 */
	private int internalUserId;
	private int locationId;
	private int areaId;
	private int departId;
	private int oldUserId;
	private int userTypeId;
	private String newIdentifier;
	private int companyId;

	/**
	 * The argument order differs from the field order: areaId comes before siteId and companyId,
	 * so positional calls must follow this signature exactly, since all the ids are ints and a
	 * swap would compile unnoticed.
	 */
	public UserTransferCommand(	int oldUserId_, int areaId_, int siteId_, int companyId_, int departId_, int locationId_, int userTypeId_, String newIdentifier_ ) 
	{
        super();
        setCommand((byte) 37);
		this.siteId = siteId_;
		this.newIdentifier = newIdentifier_;
		this.locationId = locationId_;
		this.departId = departId_;
		this.areaId = areaId_;
		this.oldUserId = oldUserId_;
		this.userTypeId = userTypeId_;
		this.companyId = companyId_;
    }

	public int getSiteId() {
		return siteId;
	}

	public void setSiteId(int siteId_) {
		this.siteId = siteId_;
	}

	public int getInternalUserId() {
		return internalUserId;
	}

	public void setInternalUserId(int internalUserId_) {
		this.internalUserId = internalUserId_;
	}

	public int getLocationId() {
		return locationId;
	}

	public void setLocationId(int locationId_) {
		this.locationId = locationId_;
	}

	public int getAreaId() {
		return areaId;
	}

	public void setAreaId(int areaId_) {
		this.areaId = areaId_;
	}
	
	public int getDepartId() {
		return departId;
	}

	public void setDepartId(int departId_) {
		this.departId = departId_;
	}

	public String getNewIdentifier() {
		return newIdentifier;
	}

	public void setNewIdentifier(String newIdentifier_) {
		this.newIdentifier = newIdentifier_;
	}

	public int getOldUserId() {
		return oldUserId;
	}

	public void setOldUserId(int oldUserId_) {
		this.oldUserId = oldUserId_;
	}

	public int getUserTypeId() {
		return userTypeId;
	}

	public void setUserTypeId(int userTypeId_) {
		this.userTypeId = userTypeId_;
	}

	public int getCompanyId() {
		return companyId;
	}

	public void setCompanyId(int companyId_) {
		this.companyId = companyId_;
	}
}
