/*
 * Validates beans for one network device. A bean that is not a zone passes, and a zone bean passes
 * when its zone's bean belongs to this device or the zone has none. When the AcSettings
 * zone-checker flag is on, trigger calls and zone validation go to a ZoneVerifier for the same
 * device instead. Any Throwable is reported through the inherited ProxyDebugger and makes the bean
 * invalid.
 */
package axs.field.daemon.apb;

import axs.db.Zone;
import axs.db.store.Database;
import axs.db.util.BeanValidator;
import axs.interfaces.Debugger;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.BeanConstants;
import axs.util.ProxyDebugger;
import axs.util.properties.AcSettings;

public class ZoneBeanValidator extends ProxyDebugger implements BeanValidator {
    /**
     * Read per instance at construction; the verifier is always built but used only when this is
     * true.
     */
    private final boolean USE_CHECKER = AcSettings.isApbZoneCheckerEnabled();
    private final int netDeviceId;
    private final BeanValidator checker;

    public ZoneBeanValidator(final Debugger caller, final int netDeviceId) {
        super(caller);
        this.netDeviceId = netDeviceId;
        this.checker = new ZoneVerifier(netDeviceId);
    }

    @Override
    public void addTrigger() {
        if (USE_CHECKER) {
            checker.addTrigger();
        }
    }

    @Override
    public void removeTrigger() {
        if(USE_CHECKER) {
            checker.removeTrigger();
        }
    }

    @Override
    public boolean isValidBean(final BaseBean bean) {
        try {
            if (bean == null) {
                return false;
            }

            // only zone beans are checked
            if (bean.getType() != BeanConstants.TYPE_ZONE) {
                return true;
            }

            if (USE_CHECKER) {
                return checker.isValidBean(bean);
            }

            final Integer zoneId = new Integer(bean.getId());
            // A missing zone makes the next line throw, and the catch turns that into false.
            final Zone zone = (Zone)Database.get().zone().get(zoneId);
            final AxsBean axsBean = zone.getAxsBean();

            // A zone without a bean of its own is accepted for any device.
            return axsBean == null ? true : axsBean.getNetDeviceId() == netDeviceId;
        }
        catch (Throwable t) {
            error(t);
            return false;
        }
    }
}
