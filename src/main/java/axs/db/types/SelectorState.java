/*
 * Object state for a selector whose status defaults to a new SelectorStatus when none is given, so
 * getSelectorStatus can cast it. The shorter constructors use panel 0 and the current time.
 */
package axs.db.types;

import axs.object.status.SelectorStatus;
import axs.object.status.Status;

public class SelectorState extends ObjectState {

    public SelectorState() {
        this(0, System.currentTimeMillis());
    }

    public SelectorState(final int panelId, final long timeStamp) {
        this(panelId, timeStamp, null);
    }

    public SelectorState(final int panelId, final long timeStamp, final Status selectorStatus) {
        super(panelId, timeStamp, (selectorStatus == null) ? new SelectorStatus() : selectorStatus);
    }

    public SelectorStatus getSelectorStatus() {
        return (SelectorStatus) getObjectStatus();
    }
}
