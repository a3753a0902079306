package axs.field.bridge;

/**
 * Text shown on a display for an alarm code.
 */
public interface AlarmsTranslator {

    /**
     * The text depends on the display settings as well as on the alarm code.
     */
    String getAlarm(LayoutSettings settings, short alarm);
}
