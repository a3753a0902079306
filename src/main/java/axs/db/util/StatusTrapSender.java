package axs.db.util;

import axs.db.Trap;
import axs.db.store.Database;
import axs.interfaces.Debugger;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.EventsConfiguration;
import axs.object.status.BaseStatusLogger;
import axs.object.status.StatusUtils;
import axs.util.logger.Logger;

import java.rmi.RemoteException;

/**
 * Records traps in the database trap table.
 */
public class StatusTrapSender extends BaseStatusLogger {

    private final Debugger logger;

    public StatusTrapSender() {
        this(null);
    }

    public StatusTrapSender(final Debugger logger) {
        this.logger = logger == null ? Logger.getDebugger("StatusSender") : logger;
    }

    /**
     * Save a Trap on the external database.
     *
     * @param bean the bean source of the changed status
     * @param bit the event as the status index
     * @param code the event as the alarm code
     * @param value the boolean status parameter
     */
    @Override
    public void notifyChange(BaseBean bean, int bit, short code, boolean value) {
        if (logger.isDeepDebug()) {
            logger.debug("StatusTrapSender"
                    + " - beanType=" + StatusUtils.getType(bean.getType())
                    + " beanId=" + bean.getId()
                    + " statusIndex=" + bit
                    + " value=" + value
            );
        }
        // Negative bits are pulses and never produce traps.
        if (bit < 0) {
            return; // Silently discard pulse status index
        }
        if (!EventsConfiguration.isEnabled(bean, bit)) {
            return;
        }
        // The bean is cast to AxsBean here; any other bean type throws a ClassCastException to the
        // caller.
        EventsConfiguration eventCfg = ((AxsBean) bean).getEventCfg();
        if (eventCfg == null) {
            return;
        }
        boolean trapOnEmission = EventsConfiguration.isTrapOnEmission(eventCfg, bit);
        boolean trapOnReturn = EventsConfiguration.isTrapOnReturn(eventCfg, bit);
        // A trap is written only in the direction the bit is configured for: emission when true,
        // return when false.
        if ((value && trapOnEmission) || (!value && trapOnReturn)) {
            long ts = System.currentTimeMillis();
            int beanId = bean.getId();
            // The bean ID is used both as the trap source and as its object ID.
            int objectId = beanId;
            byte snmpGenericTrap = 0;
            Trap trap = new Trap(ts, beanId, code, bean.getStatus(), objectId, snmpGenericTrap, value);
            // The status bit is stored as the trap type ID.
            trap.setTypeId(bit);
            try {
                Database.get().trap().put(trap);
            } catch (RemoteException e) {
                logger.error(e);
            }
        }
    }
}
