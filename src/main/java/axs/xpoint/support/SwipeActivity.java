/*
 * An activity whose perform does nothing and returns null. SupportFrame attaches it to its Swipe
 * button.
 */
package axs.xpoint.support;

import axs.utilities.basic.ProceduralActivity;

public class SwipeActivity extends ProceduralActivity {

    public Object perform() {
        return null;
    }

}
