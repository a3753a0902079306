/*
 * Toggles both VirtualProperties flags on each perform and returns null. Two calls in a row
 * restore the original values.
 */
package axs.xpoint.support;

import axs.utilities.basic.ProceduralActivity;

public class VirtualPropertyChangeActivity extends ProceduralActivity {

    public Object perform() {
        VirtualProperties.booleanVirtualProperty_0 = !VirtualProperties.booleanVirtualProperty_0;
        VirtualProperties.booleanVirtualProperty_1 = !VirtualProperties.booleanVirtualProperty_1;
        return null;
    }
}
