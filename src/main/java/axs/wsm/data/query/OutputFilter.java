/*
 * Carries the criteria for an output-device query: a user match mode with a user id, name,
 * description, type, text type, and site, network-device and synoptic id lists. It also holds
 * whether disabled entries are included. Bean and filter types are fixed codes, and every setter
 * stores its value unchecked.
 */
package axs.wsm.data.query;

public class OutputFilter extends DeviceFilter {

    public static final int IGNORE_USER = 0;
    public static final int IS_DEVICE_USER = 1;
    public static final int IS_NOT_DEVICE_USER = 2;
    public static final int NAME = 3;
    public static final int DESCRIPTION = 4;

    private static final long serialVersionUID = -7978203592940547012L;

    /**
     * Defaults to IGNORE_USER; the setter accepts any int without checking it against the declared
     * constants.
     */
    private int userCriterion = IGNORE_USER;
    private int userId;
    private String name;
    private String description;
    private short typeId;
    private int[] siteId;
    private int[] netDeviceId;
    private int[] synopticId;
    private short filterTextType;
    /**
     * False until set; it is read and written through isIncludeDisabled and setIncludeDisabled.
     */
    private boolean includeDisable;

    public short getBeanType() {
        return 7;
    }

    public short getFilterType() {
        return 57;
    }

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

    /**
     * Writes the same typeId field as setTypeId, so whichever call runs last decides the value.
     */
    public void setObjectType(short typeId){
        this.typeId = typeId;
    }

    public short getTypeId() {
        return typeId;
    }

    public void setTypeId(short typeId) {
        this.typeId = typeId;
    }

    public int[] getSiteId() {
        return siteId;
    }

    /**
     * Stores the caller's array itself, not a copy, so later edits to that array change this
     * filter.
     */
    public void setSiteId(int[] siteId) {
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
     * Writes the same field as setNetDeviceIds, and the last call of either wins.
     */
    public void setNetDeviceId(int[] netDeviceId) {
        this.netDeviceId = netDeviceId;
    }



    public int[] getSynopticId() {
        return synopticId;
    }
    /**
     * Keeps the caller's array by reference, like the other id-list setters.
     */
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

    public boolean isIncludeDisabled() {
        return includeDisable;
    }

    public void setIncludeDisabled(boolean includeDisable) {
        this.includeDisable = includeDisable;
    }
}
