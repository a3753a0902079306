/*
 * Holds operator search criteria on top of BaseFilter: last login, name and exact name,
 * description, profile, visibility, a system-user link mode, a system user id, an operator id and
 * an administrator mode. Two groups of int constants describe the link and administrator modes.
 * Only setAdministrator normalises its input; every other setter stores its value unchanged.
 */
package axs.wsm.data.query;

import java.util.Date;

public class OperatorFilter extends BaseFilter {

    private static final long serialVersionUID = -2351431684038533787L;
    
    /**
     * These codes use distinct values from 1 to 14 across the name, allowed and user-link groups,
     * and no setter checks a value against them.
     */
    public static final byte NAME = 1;
    public static final byte DESCRIPTION = 2;
        
    public static final byte ALLOWED = 9;
    public static final byte NOT_ALLOWED = 10;
    public static final byte ALLOWED_DONT_CARE = 11;
    
    /**
     * isThereSystemUserLinked starts at USER_LINKED_DONT_CARE, so a new filter ignores whether a
     * system user is linked.
     */
    public static final int USER_LINKED_DONT_CARE = 12;
    public static final int USER_LINKED_YES = 13;
    public static final int USER_LINKED_NO = 14;
    
    /**
     * The administrator mode starts at ADMINISTRATOR_DONT_CARE (0).
     */
    public static final int ADMINISTRATOR_DONT_CARE = 0;
    
    public static final int ADMINISTRATOR_YES = 1;
    
    /**
     * Search only for NON administrator operators
     */
    public static final int ADMINISTRATOR_NO = 2;
    
    private Date lastLogin;
    private String name;
    private String nameExact;
    private String description;
    private int profile;
    private int visibility;
    
    private int isThereSystemUserLinked = USER_LINKED_DONT_CARE;
    //UserId searched for
    private int systemUserId;
    //OperatorId of an operator that will search even system_user's
    //operators who has a systemUser not related
    private int operatorId;
	private int administrator = ADMINISTRATOR_DONT_CARE;
    
    @Override
    public short getFilterType() {
        return 50;
    }
    
    public void setLastLogin(Date lastLogin) {
        this.lastLogin = lastLogin;
    }
    public Date getLastLogin() {
        return lastLogin;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getDescription() {
        return this.description;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    public void setProfile(int profile) {
        this.profile = profile;
    }
    
    public int getProfile() {
        return profile;
    }
    
    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }
    
    public int getVisibility() {
        return this.visibility;
    }

    /**
     * Returns one of the USER_LINKED codes rather than a boolean, even though the name reads like
     * a boolean test.
     */
    public final int isThereSystemUserLinked() {
        return isThereSystemUserLinked;
    }

    public final void setThereSystemUserLinked(int yesNo) {
        this.isThereSystemUserLinked = yesNo;
    }

    public void setSystemUserId(int systemUserId) {
        this.systemUserId = systemUserId;
    }

    
    public int getSystemUserId() {
        return systemUserId;
    }

    
    /**
     * Stores the value in operatorId, which getShowOperatorAndNotLinked returns.
     */
    public void setShowOperatorAndNotLinked(int operatorId) {
        this.operatorId = operatorId;
    }

    
    public int getShowOperatorAndNotLinked() {
        return operatorId;
    }

    
    public void setNameExact(String exactName) {
        this.nameExact = exactName;
    }

    
    public String getNameExact() {
        return nameExact;
    }

    public int getAdministrator() {
        return administrator;
    }

    /**
     * Any value other than YES or NO becomes DONT_CARE: setAdministrator(5) stores 0, while 1 and
     * 2 are kept as they are.
     */
    public void setAdministrator(int administrator) {
        if(administrator != ADMINISTRATOR_YES && administrator != ADMINISTRATOR_NO){
            administrator = ADMINISTRATOR_DONT_CARE;
        }
        this.administrator = administrator;
    }
}
