/*
 * Adapts a VcrControllableBean to the bridge configuration interfaces. Address, port, login and
 * password getters read straight from the bean, so setIClassBean must be called before any of
 * them. The class also holds a static alarm code table, caches the longest alarm message length,
 * and applies the debug flags from the initial status to the recorder.
 */
package axs.field.bridge.vcrcontrollable;

import axs.db.types.Alarms;
import axs.field.bridge.IBridgeConfiguration;
import axs.interfaces.VcrControllableFMConfigurationInterface;
import axs.object.beans.AxsBean;
import axs.object.beans.IClassBean;
import axs.object.beans.VcrControllableBean;
import axs.object.status.Status;
import axs.object.status.VcrControllableStatus;
import axs.util.InitialStatusManager;
import axs.util.ProxyDebugger;

public class VcrControllableFMConfiguration extends ProxyDebugger implements IBridgeConfiguration, VcrControllableFMConfigurationInterface {
    private VcrControllableBean bean = null;
    private VcrControllableFM vcr = null;

    /**
     * Shared by every instance. Only slots 1 to 4 are set in the static block, and the other 28
     * remain 0.
     */
    protected static final short[] alarms = new short[32];

    @Override
    public AxsBean getAxsBean() {
        return bean;
    }

    @Override
    public boolean isValidBean(IClassBean bean) {
        return (bean instanceof AxsBean);
    }

    @Override
    public void setIClassBean(IClassBean bean) {
        this.bean = (VcrControllableBean)bean;
    }

    @Override
    public short[] getAlarms() {
        return alarms;
    }

    /**
     * Static cache, so the first instance to compute it fixes the value for all instances.
     */
    private static int maxLen = -1;

    /**
     * Convenience function for the return of the max length of an alarm string.
     *
     * @return the length of the largest alarm message for this class.
     */
    @Override
    public final int maxAlarmStringLength() {
        // Computes once, on the first call. Every slot is looked up in Alarms.alarms, including
        // the zero-valued ones, so entry 0 is measured too.
        if (maxLen == -1) {
            int len = 0;
            for (int i = 0; i < getAlarms().length; i++) {
                int curLen = Alarms.alarms[getAlarms()[i]].getMessage().length();
                len = (curLen > len)? curLen : len;
            }
            maxLen = len;
        }
        return maxLen;
    }

    @Override
    public IClassBean getIClassBean() {
        return bean;
    }

    @Override
    public Status getInitialStatus() {
        return InitialStatusManager.getInitialStatus(bean);
    }

    @Override
    public void refreshDebug(){
       // Can only switch debug or deep debug on. A false flag leaves the current setting
       // unchanged.
       if(getInitialStatus() != null){
            VcrControllableStatus vcrControllableStatus = new VcrControllableStatus(getInitialStatus());
            if(vcrControllableStatus.isDebug())
                vcr.setDebug(true);
            if(vcrControllableStatus.isDeepDebug())
                vcr.setDeepDebug(true);
        }
    }

    public VcrControllableFMConfiguration(VcrControllableFM vcr){
        // The debugger wraps the recorder as its Reporter and is set before the first debug call,
        // so that message goes through it.
        setDebugger(new VcrControllableFMDebugger(vcr));
        debug("Called configuartion");

        this.vcr = vcr;
    }

    @Override
    public String getIpAddress() {
        return bean.getIpAddress();
    }

    @Override
    public int getPort() {
        return bean.getPort();
    }

    @Override
    public int getImageServerPort() {
        return bean.getImageSeverPort();
    }

    @Override
    public byte[] getPassword() {
        return bean.getPassword();
    }

    @Override
    public String getLogin() {
        return bean.getLogin();
    }

    @Override
    public byte getVcrType() {
        return bean.getVcrType();
    }

    @Override
    public int getEventPort() {
        return bean.getEventPort();
    }

    @Override
    public byte[] getImageServerPassword() {
        return bean.getImageServerPassword();
    }

    @Override
    public String getImageServerLogin() {
        return bean.getImageServerLogin();
    }

    static{
        alarms[1] = 57;
        alarms[2] = 77;
        alarms[4] = 13;
        alarms[3] = 508;
    }
}
