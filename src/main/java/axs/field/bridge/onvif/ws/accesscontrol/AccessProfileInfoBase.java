package axs.field.bridge.onvif.ws.accesscontrol;

import axs.field.bridge.onvif.ws.pacs.DataEntity;

/**
 * Fields shared by AccessProfile and AccessProfileInfo. The token comes from DataEntity.
 */
public class AccessProfileInfoBase extends DataEntity {

    /**
     * Name and description are free text, null until set; the setters store any value unchecked.
     */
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
