/*
 * Holds one name and value pair as two plain fields, with a getter and a setter for each and no
 * checks on either.
 */
package axs.field.bridge.onvif.ws.config;

/**
 * One named configuration value of an id point.
 */
public class Configuration {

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
