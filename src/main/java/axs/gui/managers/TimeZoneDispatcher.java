/*
 * Keeps a list of TimeZoneListener objects and, when fireTimeZoneChanged is called, calls
 * timeZoneChanged on each one with the new zone, in list order. Registering and removing log only
 * when the ListArray reports a change.
 */
package axs.gui.managers;

import axs.gui.interfaces.ITimeZoneDispatcher;
import axs.gui.util.GuiLogger;
import axs.util.collection.ListArray;

import java.util.TimeZone;

public class TimeZoneDispatcher implements ITimeZoneDispatcher{

    private final ListArray listeners;

    public TimeZoneDispatcher() {
        listeners = new ListArray();
    }

    @Override
    public void register(TimeZoneListener listener) {
        addTimeZoneListener(listener);
    }

    @Override
    public void unregister(TimeZoneListener listener) {
        removeTimeZoneListener(listener);
    }

    /**
     * Logs only when add returns true, so a rejected add is silent.
     */
    private void addTimeZoneListener(TimeZoneListener listener) {
        if (listeners.add(listener)) {
            GuiLogger.debug(TimeZoneDispatcher.class, "add timezone listener: " + listener.getClass().getName());
        }
    }

    private void removeTimeZoneListener(TimeZoneListener listener) {
        if (listeners.remove(listener)) {
            GuiLogger.debug(TimeZoneDispatcher.class, "remove timezone listener: " + listener.getClass().getName());
        }
    }

    public void fireTimeZoneChanged(TimeZone newTimeZone) {
        GuiLogger.debug(TimeZoneDispatcher.class, "fire timezone changed");
        // Each element is cast back to TimeZoneListener, which holds because add only receives
        // that type.
        Object[] array = listeners.array();
        for (int i = 0; i < array.length; i++) {
            ((TimeZoneListener) array[i]).timeZoneChanged(newTimeZone);
        }
    }

}
