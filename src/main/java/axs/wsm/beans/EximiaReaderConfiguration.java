/*
 * Reader configuration whose extra settings (power, polling time and write enable) are not held in
 * fields but stored as keyed entries in the configuration properties of the wrapped station device
 * bean. Each getter reads the property again on every call, passing 10, 100 and true as defaults,
 * and each setter writes straight into the same properties. copy wraps a clone of the device bean,
 * so the new configuration does not share the original's bean instance.
 */
package axs.wsm.beans;

import axs.gui.util.PropertiesUtils;
import axs.util.ArrayUtils;

public class EximiaReaderConfiguration extends ReaderConfiguration {
    /**
     * These keys name the stored entries. Renaming one would leave values saved under the old key
     * unread.
     */
    public static final String PROPERTY_POWER = "reader.power";
    public static final String PROPERTY_POLLING_TIME = "reader.pollingTime";
    public static final String PROPERTY_WRITE_ENABLE = "reader.write.enable";
    
    public EximiaReaderConfiguration() {
        super(1);
    }
    
    public EximiaReaderConfiguration(StationDeviceBean bean) {
        super(1, bean);
    }
    
    @Override
    public ReaderConfiguration copy() {
        // The clone is cast back to StationDeviceBean because the constructor takes that type.
        return new EximiaReaderConfiguration((StationDeviceBean) this.getBean().clone());
    }
    
    public int getPower() {
        return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_POWER, 10);
    }
    
    public int getPollingTime() {
        return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_POLLING_TIME, 100);
    }
    
    public Boolean getWriteEnable() {
        return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_WRITE_ENABLE, true);
    }

    public void setPower(int power) {
        PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_POWER, power);
    }

    public void setPollingTime(int pollingTime) {
        PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_POLLING_TIME, pollingTime);
    }

    public void setWriteEnable(boolean writeEnable) {
        PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_WRITE_ENABLE, writeEnable);
    }

    @Override
    public String toString() {
        // The label uses ReaderConfiguration's class name, not this subclass's, and the three
        // extra settings are printed via their getters, so the defaults are shown when nothing is
        // stored.
        axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder();
        sb.append(ReaderConfiguration.class.getName());
        sb.append(":[name=");
        sb.append(getName());
        sb.append(",readerBps=");
        sb.append(getBps());
        sb.append(",cardFormats=");
        sb.append(ArrayUtils.printArray(getCardFormats(), ", "));
        sb.append(",readerModel=");
        sb.append(getModel());
        sb.append(",readerPort=");
        sb.append(getPort());
        sb.append(",power=");
        sb.append(getPower());
        sb.append(",pollingTime=");
        sb.append(getPollingTime());
        sb.append(",writeEnable=");
        sb.append(getWriteEnable());
        sb.append(",readerEnabled=");
        sb.append(isEnabled());
        sb.append("]");
        return sb.toString();
    }
}
