package axs.field.bridge.onvif.ws.accesscontrol;

/**
 * One identification datum of a credential, such as the card number or the PIN.
 */
public class IdData {

    /**
     * Both fields stay null until set, and the setters store whatever they are given.
     */
    private String name;
    private String value;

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

}
