/*
 * Adds a name and a description, each a plain field with no checks, to the token inherited from
 * DataEntity. A value never set stays null.
 */
package axs.field.bridge.onvif.ws.user;

import axs.field.bridge.onvif.ws.pacs.DataEntity;

/**
 * The listing form of a user: token, name and description.
 */
public class UserInfo extends DataEntity {

    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

}
