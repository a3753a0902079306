/*
 * Turns single-character gate status messages and gate events into alarm state for one XioGate by
 * delegating to a StatusLogicUtils instance. Unless a caller supplies its own, the constructor
 * builds one over STATUS_ALARMS whose overrides decide which status codes are normal and which
 * alarm entry a code raises.
 */
package axs.field.bridge.x1;

import axs.field.bridge.legacy.EventProcessor;
import axs.field.bridge.legacy.StatusAlarms;
import axs.field.bridge.legacy.StatusLogicUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

public class XioGateStatusLogic extends ProxyDebugger implements EventProcessor
{
    /**
     * Each entry pairs a status bit with an alarm number and a flag; fromCode below refers to
     * every alarm number listed here exactly once.
     */
    protected static final StatusAlarms[] STATUS_ALARMS = new StatusAlarms[]
            { new StatusAlarms((byte) 27, (short) 16, true),
              new StatusAlarms((byte) 28, (short) 101, true),
              new StatusAlarms((byte) 29, (short) 14, true),
              new StatusAlarms((byte) 24, (short) 472, false),
              new StatusAlarms((byte) 25, (short) 473, false),
              new StatusAlarms((byte) 26, (short) 97, true),
              new StatusAlarms((byte) 19, (short) 78, true),
              new StatusAlarms((byte) 30, (short) 15, true),
              new StatusAlarms((byte) 31, (short) 79, true),
              new StatusAlarms((byte) 9, (short) 390, true), };

    private final StatusLogicUtils gateLogic;

    public XioGateStatusLogic(XioGate xioGate)
    {
        this(xioGate, null);
    }

    /**
     * A non-null gateLogic replaces the default, which allows a different status mapping to be
     * injected.
     */
    public XioGateStatusLogic(XioGate xioGate, StatusLogicUtils gateLogic)
    {
        super(xioGate);
        if (gateLogic == null)
        {
            gateLogic = new StatusLogicUtils(xioGate, STATUS_ALARMS)
            {
                @Override
                protected boolean isStatusNormal(int status)
                {
                    // Codes 8 and 22 are the only ones treated as normal.
                    return (status == 8)
                            || (status == 22);
                }

                // maps a gate status code to its alarm entry
                @Override
                protected StatusAlarms fromCode(int status)
                {
                    // Example: code 21 returns the entry for alarm 472, which STATUS_ALARMS pairs
                    // with status bit 24; codes without a branch, such as 8, return null.
                    if (status == 3)
                        return fromAlarm((short) 16);
                    if (status == 6)
                        return fromAlarm((short) 101);
                    if (status == 7)
                        return fromAlarm((short) 14);
                    if (status == 9)
                        return fromAlarm((short) 97);
                    if (status == 10)
                        return fromAlarm((short) 78);
                    if (status == 11)
                        return fromAlarm((short) 15);
                    if (status == 12)
                        return fromAlarm((short) 79);
                    if (status == 14)
                        return fromAlarm((short) 390);
                    if (status == 21)
                        return fromAlarm((short) 472);
                    if (status == 18)
                        return fromAlarm((short) 473);
                    return null;
                }
            };
        }
        this.gateLogic = gateLogic;
    }

    public void setGateStatus(String gateStatus)
    {
        // Anything other than exactly one character is logged and dropped without changing state;
        // the character is turned into a numeric code by X1StatusMsg before being marked as
        // changed.
        if (TextUtils.isEmpty(gateStatus) || gateStatus.length() != 1)
        {
            error("INVALID GATE STATUS RECEIVED: [" + gateStatus + "]");
            return;
        }
        int s = X1StatusMsg.getGateStatusCode(gateStatus.charAt(0));
        gateLogic.setStatusChanged(s, true);
    }

    /**
     * Events pass straight to the gate logic, unchanged.
     */
    @Override
    public void processEvent(int event, boolean isOn, long time, Object info)
    {
        gateLogic.processEvent(event, isOn, time, info);
    }
}
