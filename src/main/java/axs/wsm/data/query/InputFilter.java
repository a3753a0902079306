/*
 * Extends DeviceFilter with input-specific criteria: a user criterion with a user id, name,
 * description, a type id, several id arrays, a text-type code and an include-disabled flag. It
 * overrides the superclass accessors so that all of these values live in this class's own fields.
 * Some pairs of setters write the same field, so for those fields the last call wins.
 */
package axs.wsm.data.query;

public class InputFilter extends DeviceFilter {

	private static final long serialVersionUID = -7978203592940547012L;

	/**
	 * userCriterion starts at IGNORE_USER, but setUserCriterion accepts any int without checking
	 * it against these constants.
	 */
	public static final int IGNORE_USER = 0;
	public static final int IS_DEVICE_USER = 1;
	public static final int IS_NOT_DEVICE_USER = 2;
	public static final int NAME = 3;
	public static final int DESCRIPTION = 4;
	
	private int userCriterion = IGNORE_USER;
	private int userId;
	private String name;
	private String description;
	private short typeId;
	/**
	 * The three id arrays stay null until set and are held by reference, so callers that mutate an
	 * array afterwards change the filter too.
	 */
	private int[] siteId;
	private int[] netDeviceId;
	private int[] synopticId;
	private short filterTextType;
	/**
	 * includeDisable is false unless setIncludeDisabled(true) is called.
	 */
	private boolean includeDisable;
	
	@Override
	public short getBeanType() {
		return 6;
	}
	
	@Override
	public short getFilterType() {
		return 56;
	}
	
	@Override
	public int getUserCriterion() {
		return userCriterion;
	}
	
	@Override
	public int getUserId() {
		return userId;
	}
	
	@Override
	public void setUserCriterion(int userCriterion) {
		this.userCriterion = userCriterion;
	}
	
	@Override
	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	/**
	 * Writes the same typeId field as setTypeId, so the two setters are interchangeable.
	 */
	public void setObjectType(short typeId) {
		this.typeId = typeId;
	}
	
	@Override
	public short getTypeId() {
		return typeId;
	}

	@Override
	public void setTypeId(short typeId) {
		this.typeId = typeId;
	}
	
	@Override
	public int[] getSiteId() {
		return siteId;
	}

	@Override
	public void setSiteId(int[] siteId) {
		this.siteId = siteId;
	}

	@Override
	public int[] getNetDeviceIds() {
		return netDeviceId;
	}

	@Override
	public void setNetDeviceIds(int[] netDeviceId) {
		this.netDeviceId = netDeviceId;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * setNetDeviceId and setNetDeviceIds both replace netDeviceId, which getNetDeviceIds returns.
	 */
	@Override
	public void setNetDeviceId(int[] netDeviceId) {
		
		this.netDeviceId = netDeviceId;
	}

	@Override
	public int[] getSynopticId() {
		return synopticId;
	}

	@Override
	public void setSynopticId(int[] synopticId) {
		this.synopticId = synopticId;
	}

	@Override
	public short getFilterTextType() {
		return filterTextType;
	}

	@Override
	public void setFilterTextType(short filterTextType) {
		this.filterTextType = filterTextType;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isIncludeDisabled() {
		return this.includeDisable;
	}
	
	public void setIncludeDisabled(boolean includeDisable) {
		this.includeDisable = includeDisable;
	}
}
