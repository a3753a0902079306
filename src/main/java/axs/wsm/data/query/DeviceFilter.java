/*
 * Criteria shared by device searches and extended by the device-specific filters: user relation
 * and user id, name, description, type id, site, network-device and synoptic id arrays,
 * text-search kind, enabled policy, acronym, file-system version, name sorting and disused policy.
 * Each accessor stores or returns its value as given, with no range checks, so the int constants
 * below are never enforced by this class. Arrays and strings start null and numbers zero, apart
 * from the defaults set on the fields.
 */
package axs.wsm.data.query;

public class DeviceFilter extends Filter  {
	
	/**
	 * Choices for userCriterion, whose default is IGNORE_USER; userId is stored separately
	 * whatever the choice.
	 */
	public static final int IGNORE_USER = 0;
	public static final int IS_DEVICE_USER = 1;
	public static final int IS_NOT_DEVICE_USER = 2;
	
	public static final int NAME = 3; 
	public static final int DESCRIPTION = 4; 		
	public static final int FW_VERSION = 5;
	public static final int IP_ADDRESS = 6;
	public static final int MAC = 7;	
	public static final int FILESYSTEM = 8;
	public static final int KERNELVERSION = 9;
	public static final int SYSTEMINO = 10;
	public static final int BOOTLOADER = 11;
	public static final int APB = 12;
	
	/**
	 * ALL is 0 like IGNORE_USER, so a bare int doesn't show which group it belongs to.
	 */
	public static final int ALL = 0;
	public static final int ONLY_ENABLED = 1;
	public static final int ONLY_DISABLED = 2;
	
	private static final long serialVersionUID = -7978203592940547012L;
	
	private int userCriterion = IGNORE_USER;
	private int userId;
	private String name;
	private String description;
	private short typeId;
	private int[] siteId;
	private int [] netDeviceId;
	private int[] synopticId;
	private short filterTextType;
	private int filterEnabledPolicy;
	private String acronym;
	/**
	 * True by default, so a new filter asks for name sorting until setSortByName(false) is called.
	 */
	private boolean sortByName = true;
	private String fsVersion;
	/**
	 * setDisusedPolicy stores null as given, unlike DisusedFilter's setter, which falls back to
	 * DISUSED_DONT_CARE.
	 */
	private DisusedFilter.DisusedPolicy disusedPolicy = DisusedFilter.DisusedPolicy.DISUSED_DONT_CARE;

	public int getUserCriterion() {
		return userCriterion;
	}
	
	public int getUserId() {
		return userId;
	}
	
	public void setUserCriterion(int userCriterion) {
		this.userCriterion = userCriterion;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public short getTypeId() {
        return typeId;
    }

    public void setTypeId(short typeId) {
        this.typeId = typeId;
    }
    
    public int[] getSiteId(){
    	return this.siteId;
    }
    public void setSiteId(int[] siteId){
    	this.siteId = siteId;
    }
    public int[] getNetDeviceIds() {
		return netDeviceId;
	}

	public void setNetDeviceIds(int[] netDeviceId) {
		this.netDeviceId = netDeviceId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Writes the same field as setNetDeviceIds, so whichever of the two is called last wins.
	 */
	public void setNetDeviceId(int [] id) {
		this.netDeviceId = id;
	}

	public int[] getSynopticId() {
		return synopticId;
	}

	public void setSynopticId(int[] synopticId) {
		this.synopticId = synopticId;
	}

	public short getFilterTextType() {
		return filterTextType;
	}

	public void setFilterTextType(short filterTextType) {
		this.filterTextType = filterTextType;
	}
	
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getFilterEnabledPolicy() {
		return filterEnabledPolicy;
	}

	public void setFilterEnabledPolicy(int filterEnabledPolicy) {
		this.filterEnabledPolicy = filterEnabledPolicy;
	}
	
	/**
	 * Set the filter to search the related acronym
	 * 
	 * @param acronym
	 */
	public void setAcronym(String acronym){
		this.acronym = acronym;
	}
	
	public String getAcronym(){
		return this.acronym;
	}

	public void setFsVersion(String fsVersion){
		this.fsVersion = fsVersion;
	}

	public String getFsVersion() {
		return fsVersion;
	}

	public boolean isSortByName() {
		return sortByName;
	}

	public void setSortByName(boolean sortByName) {
		this.sortByName = sortByName;
	}

	public void setDisusedPolicy(DisusedFilter.DisusedPolicy disusedPolicy){
		this.disusedPolicy = disusedPolicy;
	}
	
	public DisusedFilter.DisusedPolicy getDisusedPolicy(){
		return this.disusedPolicy;
	}
}
