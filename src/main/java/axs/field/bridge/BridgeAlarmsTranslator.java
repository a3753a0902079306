/*
 * Turns a numeric alarm code into text that fits a display line: the message comes from
 * AlarmsForDisplay, spaces are cleaned, and text longer than the configured line size is either
 * cut as a whole or cut word by word through the private dot helper.
 */
package axs.field.bridge;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.utilities.bundle.AlarmsForDisplay;

import java.util.StringTokenizer;

public class BridgeAlarmsTranslator extends ProxyDebugger implements AlarmsTranslator {
    public BridgeAlarmsTranslator(Debugger debugger) {
        super( debugger );
    }

    public String getAlarm(LayoutSettings cboSettings, short alarm) {
        String fullString = AlarmsForDisplay.getMessage( alarm );
        // Stays empty when no message exists for the alarm, so the caller gets an empty string
        // rather than null.
        String displayString = "";

        if (fullString != null && fullString.length( ) > 0) {
            fullString = TextUtils.cleanFromSpaces( fullString );

            error( "FULL ALARM STRING IS: [" + fullString.length( ) + "][" + fullString + "]" );

            int line = cboSettings.getDisplayLineSize( );
            if (fullString.length( ) > line) {
                if (cboSettings.isCutAlarmString( )) {
                    displayString = dot( fullString, line );
                } else {
                    StringTokenizer st = new StringTokenizer( fullString );
                    while (st.hasMoreTokens( )) {
                        String s = st.nextToken( );
                        displayString += dot( s, line );
                        if (st.hasMoreTokens( ))
                            displayString += " ";
                    }
                }
            } else
                displayString = fullString;
            error( "RESULT AL. STRING IS: [" + displayString.length( ) + "][" + displayString + "]" );
        }
        return displayString;
    }

    /**
     * Cuts to max characters, ending in '.' when the first dropped character is printable; for s
     * "ALARMING" and max 5, charAt(5) is 'I', so the result is "ALAR." made of substring(0, 4)
     * plus the dot.
     */
    private String dot(String s, int max) {
        if (s.length( ) > max) {
            boolean dot = TextUtils.isPrintable( s.charAt( max ) );
            return s.substring( 0, max - 1 ) + (dot ? '.' : s.charAt( max - 1 ));
        }
        return s;
    }

}
