/*
 * Lock device variant of FdX1 that turns off reader PIN codes, treats its power supply as always
 * present, and reads lock-specific fields from device replies. deviceResponse first lets the
 * superclass decode a reply, then consumes replies whose byte at offset 1 is 82 as a lock-status
 * report. It raises pulse alarm 56 only when that status differs from the one kept in lockStatus.
 * Battery and status bits are mapped onto status-notifier flags before the superclass handles the
 * same byte.
 */
package axs.field.objects.physical;

import axs.interfaces.visible.LockOnlineVisibleCommand;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class LockOnline extends FdX1 implements LockOnlineVisibleCommand {

    /**
     * Starts at the byte for 255 rather than 0, so a first NORMAL (0) report still counts as a
     * change and raises the alarm.
     */
    private byte lockStatus;

    public LockOnline() {
        lockStatus = MathUtils.getByte(255);
    }

    @Override
    protected boolean isReaderPinCodeSupported() {
        return false;
    }

    /**
     * Only the exact values 0, 1, 2 and 4 get a single name. Any other value is described bit by
     * bit, with bits 2, 1 and 0 each adding their label inside brackets. Deep debug also prefixes
     * the hex value and uses comma separators.
     */
    public String getLockStatus(byte status) {
        switch (status) {
            case 0:
                return "NORMAL";
            case 1:
                return "RESET";
            case 2:
                return "WATCHDOG";
            case 4:
                return "RADIOERR";
            default:
                return (isDeepDebug()
                        ? "[" + TextUtils.hex(status)
                        + (TextUtils.getBit(status, 2) ? ",RADIO-DISTURBANCE" : "")
                        + (TextUtils.getBit(status, 1) ? ",WATCHDOG-EVENT" : "")
                        + (TextUtils.getBit(status, 0) ? ",RESET-COMMAND" : "")
                        + "]"
                        : "[" + (TextUtils.getBit(status, 2) ? "RADIO-DISTURBANCE" : "")
                        + (TextUtils.getBit(status, 1) ? " WATCHDOG-EVENT" : "")
                        + (TextUtils.getBit(status, 0) ? " RESET-COMMAND" : "")
                        + "]"
                );
        }
    }

    /**
     * Returns null when the superclass or this method fully handled the reply. Returns the data
     * when its kind byte is not 82, so it can be processed further.
     */
    @Override
    protected ByteStore deviceResponse(ByteStore data) {

        // Pass answer to standard FdM to decode answer
        // Exit if not now needed
        if (super.deviceResponse(data) == null) {
            return null;
        }

        // decode lockstatus
        data.seek(1);
        switch (data.getByte()) {
            case 82:
                byte status = data.getByte();
                String statusTxt = getLockStatus(status);
                if (status == 0) {
                    debug("LOCK ONLINE STATUS OK.");
                } else {
                    error("LOCK ONLINE STATUS ERROR: " + statusTxt);
                }
                // Every non-zero status is logged as an error, but the alarm fires only on a
                // change, so a repeated fault alarms once.
                if (status != lockStatus) {
                    lockStatus = status;
                    notifyPulseAlarm((short) 56, statusTxt);
                }
                return null;
            default:
        }
        return data;
    }

    @Override
    public boolean isPowerSupplyEnabled() {
        // Always true here, so the guards in the battery setters never clear a flag for this
        // class.
        return true;
    }

    @Override
    protected boolean isPowerUnknownReturnOnReplyStatus() {
        return false;
    }

    @Override
    protected void processBatteryStatus(byte b) {
        // status & 3:
        //     00  not measured / unknown
        //     01  battery flat
        //     10  battery low
        //     11  battery ok
        switch (b & 3) {
            case 0x00:
                error("BATTERY UNKNOWN");
                super.processBatteryStatus(MathUtils.getByte(0));
                setBatteryUnknown(true);
                setBatteryFlat(false);
                setBatteryLow(false);
                break;
            case 0x01:
                error("BATTERY FLAT");
                super.processBatteryStatus(MathUtils.getByte(1));
                setBatteryUnknown(false);
                setBatteryFlat(true);
                setBatteryLow(false);
                break;
            case 0x02:
                error("BATTERY LOW");
                super.processBatteryStatus(MathUtils.getByte(1));
                setBatteryUnknown(false);
                setBatteryFlat(false);
                setBatteryLow(true);
                break;
            case 0x03:
                debug("BATTERY OK");
                super.processBatteryStatus(MathUtils.getByte(1));
                setBatteryUnknown(false);
                setBatteryFlat(false);
                setBatteryLow(false);
                break;
        }
    }

    public void setBatteryUnknown(boolean batteryUnknown) {
        // Forced to false when no power supply is reported, so no battery flag is raised then.
        if (!isPowerSupplyEnabled()) {
            batteryUnknown = false;
        }
        getStatusNotifier().genericSetter((byte) 11, batteryUnknown, (short) 70);
    }

    public void setBatteryLow(boolean batteryLow) {
        if (!isPowerSupplyEnabled()) {
            batteryLow = false;
        }
        getStatusNotifier().genericSetter((byte) 15, batteryLow, (short) 7);
    }

    public void setBatteryFlat(boolean batteryFlat) {
        if (!isPowerSupplyEnabled()) {
            batteryFlat = false;
        }
        getStatusNotifier().genericSetter((byte) 14, batteryFlat, (short) 5);
    }

    public final void setJammed(boolean jammed) {
        getStatusNotifier().genericSetter((byte) 17, jammed, (short) 458);
    }

    @Override
    protected void processStatusBits(byte b) {
        // Bit 2 means unlocked; secured mode needs both bits 3 and 2. Jammed needs bit 4 with bits
        // 3 and 2 clear. Either bit 5 or bit 6 signals a line failure, labelled RS-485 when bit 5
        // is set even if bit 6 is too. The superclass then processes the same byte.
        setUnlocked(TextUtils.getBit(b, 2));
        setSecuredMode(TextUtils.getBit(b, 3) && TextUtils.getBit(b, 2));
        setJammed(TextUtils.getBit(b, 4) && !TextUtils.getBit(b, 3) && !TextUtils.getBit(b, 2));
        if (TextUtils.getBit(b, 5) || TextUtils.getBit(b, 6)) {
            setLineFailure(true, TextUtils.getBit(b, 5) ? "RS-485" : "UHF");
        } else {
            setLineFailure(false);
        }
        super.processStatusBits(b);
    }

    public void setUnlocked(boolean unlocked) {
        getStatusNotifier().genericSetter((byte) 30, unlocked, (short) 481);
    }

    public void setSecuredMode(boolean securedMode) {
        getStatusNotifier().genericSetter((byte) 31, securedMode, (short) 482);
    }
}
