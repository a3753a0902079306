/*
 * Callback that receives the new time zone whenever a change is fired.
 */
package axs.gui.managers;

import java.util.TimeZone;

public interface TimeZoneListener {
    public void timeZoneChanged(TimeZone newTimeZone);
}
