/*
 * Maps alarm numbers to display texts and back. init builds a PullFactory over an
 * AlarmStringPuller for a locale, then rebuilds a description-to-code map by looking up every
 * entry of Alarms.alarms. The shared map doubles as the lock, so init and both lookup directions
 * run one at a time. getMessage calls init(null) itself on first use.
 */
package axs.utilities.bundle;

import axs.db.types.AlarmStringPuller;
import axs.db.types.Alarms;
import axs.util.BaseTextUtils;
import axs.utilities.factory.PullFactory;
import axs.utilities.factory.PullFactoryImpl;
import axs.utilities.strings.StringBuilder;

import java.util.Locale;
import java.util.TreeMap;

public class AlarmsForDisplay
{
    private static PullFactory factory = null;

    private static final TreeMap map = new TreeMap();

    private static String onError = null;

    public static void init(Locale locale)
    {
        synchronized(map)
        {
            factory = new PullFactoryImpl(new AlarmStringPuller(locale)
            {
                // When AlarmsForDisplay.onError is set, every failing lookup gets that text
                // instead of the puller's own.
                protected String onError(String error)
                {
                    return AlarmsForDisplay.onError == null ?
                            super.onError(error) :
                            AlarmsForDisplay.onError;
                }
            });

            regenerateMap();
        }
    }

    public static String getMessage(int alarmNumber)
    {
        return getMessage(alarmNumber, null);
    }

    public static String getMessage(int alarmNumber, String fallback)
    {
        synchronized(map)
        {
            try
            {
                if (factory == null)
                {
                    init(null);
                }

                // init sets factory before regenerateMap calls back into this method. The lazy
                // init therefore runs once, and the nested call re-enters the lock this thread
                // already holds.
                return (String)factory.getInstance(alarmNumber, null);
            }
            catch (Throwable t)
            {
                if (fallback == null)
                {
                    // With no fallback, a failed lookup becomes the prefix plus the number, passed
                    // to BaseTextUtils.addChars with 32 and a space.
                    StringBuilder buf = new StringBuilder("ALARM           NUMBER ");
                    buf.append(alarmNumber);
                    return BaseTextUtils.addChars(buf.toString(), 32, false, ' ');
                }
                else
                {
                    return fallback;
                }
            }
        }
    }

    public static Short getAlarmCode(String alarmDescription)
    {
        synchronized(map)
        {
             // An unknown description gives null.
             return (Short)map.get(alarmDescription);
        }
    }

    private static void regenerateMap()
    {
        map.clear();

        for (int i = 0; i < Alarms.alarms.length; i++)
        {
            short alarmCode = Alarms.alarms[i].getCode();
            String alarmDescription = getMessage(alarmCode, onError);
            Short boxedAlarmCode = new Short(alarmCode);
            // Keys are descriptions, so a later alarm with the same text replaces an earlier code.
            // With onError set, every failed lookup collapses onto that one key.
            map.put(alarmDescription, boxedAlarmCode);
        }
    }
}
