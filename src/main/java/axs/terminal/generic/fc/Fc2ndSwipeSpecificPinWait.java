/*
 * Per-purpose handler that Fc2ndSwipePinInteractiveTS calls with the first swipe's outcome when
 * its PIN wait times out.
 */
package axs.terminal.generic.fc;

import axs.terminal.Outcome;

public abstract class Fc2ndSwipeSpecificPinWait {
    protected final Fc2ndSwipePinInteractiveTS pinInteractiveTS;
    
    public Fc2ndSwipeSpecificPinWait(Fc2ndSwipePinInteractiveTS pinInteractiveTS) {
        this.pinInteractiveTS = pinInteractiveTS;
    }
    
    public abstract void onTimeout(Outcome firstSwipeResult);
}
