/*
 * Static front to one shared TimeZoneDispatcher, so any code can register, unregister or fire time
 * zone changes without holding a dispatcher reference.
 */
package axs.gui.managers;

import java.util.TimeZone;

public class TimeZoneManager {

    private static TimeZoneDispatcher dispatcher = new TimeZoneDispatcher();

    public static void register(TimeZoneListener listener) {
        dispatcher.register(listener);
    }

    public static void unregister(TimeZoneListener listener) {
        dispatcher.unregister(listener);
    }

    public static void fireTimeZoneChanged(TimeZone newTimeZone) {
        dispatcher.fireTimeZoneChanged(newTimeZone);
    }

}
