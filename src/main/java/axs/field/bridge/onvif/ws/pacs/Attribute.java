package axs.field.bridge.onvif.ws.pacs;

/**
 * A typed name and value pair attached to a user, a credential or an access profile.
 */
public class Attribute {

    /**
     * Type, name and value are free text and null until set. Nothing here ties the form of the
     * value to its type.
     */
    private String type;
    private String name;
    private String value;

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The value is printed in full; a null field prints as "null".
     */
    public String toString() {
        return "[type=" + getType() + ",name=" + getName() + ",value=" + getValue() + "]";
    }

}
