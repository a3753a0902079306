package axs.field.bridge.onvif.ws.pacs;

/**
 * Base of every entity the device keeps under a token.
 */
public class DataEntity {

    /**
     * Null until set. Subclasses inherit this token instead of declaring their own.
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String value) {
        this.token = value;
    }

}
