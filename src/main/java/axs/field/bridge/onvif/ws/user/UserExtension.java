package axs.field.bridge.onvif.ws.user;

import java.util.ArrayList;
import java.util.List;

/**
 * Extension elements of a user, kept as they came.
 */
public class UserExtension {

    private List<Object> any;

    /**
     * The live list, created on first use.
     */
    public List<Object> getAny() {
        // Created on the first call; callers add elements to the returned list directly.
        if (any == null) {
            any = new ArrayList<>();
        }
        return any;
    }

}
