package axs.field.bridge.onvif.ws.accesscontrol;

/**
 * The listing form of an access profile: token, name and description only.
 */
public class AccessProfileInfo extends AccessProfileInfoBase {

    /**
     * Builds the log form from the getters; a null field prints as the text "null".
     */
    public String toString() {
        return "[token=" + getToken() + ",name=" + getName() + ",description=" + getDescription() + "]";
    }

}
