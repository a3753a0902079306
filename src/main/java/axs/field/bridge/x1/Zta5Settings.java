/*
 * Backs X1 settings with the shared Zta5 properties instance.
 */
package axs.field.bridge.x1;

import axs.util.properties.IProperties;

public class Zta5Settings extends X1Settings {

    @Override
    protected IProperties settings() {
        return Zta5Properties.getInstance();
    }
}
