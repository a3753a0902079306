/*
 * Supplies the bridge with its device bean, initial status, debug switches and a fixed alarm table
 * for the security device. The bean stays null until setIClassBean stores it, and every getter
 * returns that one reference.
 */
package axs.field.bridge.security;

import axs.db.types.Alarms;
import axs.field.bridge.IBridgeConfiguration;
import axs.object.beans.AxsBean;
import axs.object.beans.IClassBean;
import axs.object.beans.IOXBean;
import axs.object.status.IOXStatus;
import axs.object.status.Status;
import axs.util.InitialStatusManager;
import axs.util.ProxyDebugger;

public class SecConfiguration extends ProxyDebugger implements IBridgeConfiguration {

    private final SEC sec;
    private IOXBean dev = null;
    /**
     * Static, so shared by every instance; the 32 slots not set in the static block hold 0.
     */
    protected static final short[] alarms = new short[0x20];
    public SecConfiguration(SEC sec) {
        super();
        this.sec = sec;
        setDebugger(new SecDebugger(sec));
    }

    @Override
    public final Status getInitialStatus() {
        return InitialStatusManager.getInitialStatus(dev);
    }

    public final IOXBean getDeviceBean() {
        return dev;
    }

    @Override
    public IClassBean getIClassBean() {
        return getDeviceBean();
    }

    @Override
    public final AxsBean getAxsBean() {
        return getDeviceBean();
    }

    public final IOXStatus getDeviceStatus() {
        return (IOXStatus) getDeviceBean().getStatus();
    }

    public final IClassBean getClassBean() {
        return getDeviceBean();
    }

    @Override
    public boolean isValidBean(IClassBean bean) {
        return bean instanceof IOXBean;
    }

    @Override
    public void setIClassBean(IClassBean bean) {
        // The cast throws ClassCastException for any bean that isValidBean would reject.
        this.dev = (IOXBean) bean;
    }

    @Override
    public void refreshDebug() {
        // Flags are only ever switched on here; a status without debug leaves the SEC as it was.
        if (getInitialStatus() != null) {
            IOXStatus status = new IOXStatus(getInitialStatus());
            if (status.isDebug()) {
                sec.setDebug(true);
            }
            if (status.isDeepDebug()) {
                sec.setDeepDebug(true);
            }
        }
    }

    // alarm codes (indices into Alarms.alarms) by position
    static {

        alarms[1] = 57;
        alarms[2] = 77;
        alarms[3] = 76;
        alarms[4] = 13;
        alarms[20] = 41;
        alarms[21] = 107;
        alarms[17] = 458;
        alarms[12] = 32;
        alarms[15] = 5;
        alarms[14] = 6;
        alarms[25] = 235;
    }

    @Override
    public short[] getAlarms() {
        return alarms;
    }

    /**
     * Cached statically after the first call, so the table must not change afterwards. Slots left
     * at 0 are looked up too, as Alarms.alarms[0].
     */
    private static int maxLen = -1;

    @Override
    public final int maxAlarmStringLength() {
        if (maxLen == -1) {
            int len = 0;
            for (int i = 0; i < getAlarms().length; i++) {
                String s = Alarms.alarms[getAlarms()[i]].getMessage();
                if (s.length() > len) {
                    len = s.length();
                }
            }
            maxLen = len;
        }
        return maxLen;
    }
}
