package axs.field.bridge.security.cei;

import static axs.field.Wait.waitFor;

import axs.field.Wait.Condition;
import axs.field.ModuleContainer;
import axs.object.beans.CeiBean;

import org.junit.Test;

import standin.cei.CeiPanel;

/**
 * The CEI family (Elmo, the Novax and Gemina bridges of the citel panels, Axel): each
 * bridge is built from its bean by the module container as the field controller builds it,
 * connects to a CEI panel stand-in of its model, takes the low battery and the unknown power of the main unit
 * from its status and sends it a command.
 */
public class CeiBridgeTest {

    /** Runs the exchange with a bridge of the device and a panel of its model. */
    static void exchange(int device, int id, CeiPanel panel) throws Exception {
        System.setProperty("axs.properties.save.defaults", "false");
        // This is a final copy so the anonymous condition can read the panel.
        final CeiPanel p = panel;
        // the main unit (class 1, its element number 7) has a low battery (CEI event 17)
        panel.status(1, 7, 17);
        // and its power is unknown (CEI event 5, alarm 70)
        panel.status(1, 7, 5);
        CeiBean bean = new CeiBean();
        bean.setDevice(device);
        bean.setId(id);
        bean.setAcronym("7");
        bean.setEnabled(true);
        bean.setIp("127.0.0.1");
        bean.setPort(panel.getPort());
        // A one-second timeout keeps the bridge's connection-error wait short.
        bean.setConnectionErrorTimeoutSeconds(1);
        // the protocol starts once the container of the field controller is ready
        ModuleContainer container = ModuleContainer.getInstance();
        container.startup();
        final CeiDevice bridge = (CeiDevice) container.add(bean);
        try {
            waitFor("battery failure and unknown power of the main unit", new Condition() {
                public boolean holds() {
                    return bridge.isBatteryFailure() && bridge.isPowerUnknown();
                }
            });
            bridge.sendCommand((byte) 6, (byte) 12, (short) 3);
            waitFor("command at the panel", new Condition() {
                public boolean holds() {
                    return p.getCommands().contains("6:12:3");
                }
            });
        } finally {
            bridge.shutdown();
            panel.close();
        }
    }

    @Test
    public void elmo() throws Exception {
        exchange(CeiBean.DEVICE_ELMO, 701, new CeiPanel(0x330033, 0x30310000, true, 0, 0, 0));
    }

    @Test
    public void novax() throws Exception {
        exchange(CeiBean.DEVICE_NOVAX, 702, new CeiPanel(0x330033, 0, true, 0, 0, 0));
    }

    @Test
    public void geminaNotifier() throws Exception {
        exchange(CeiBean.DEVICE_GEMINA_NOTIFIER, 703, new CeiPanel(0x330033, 0, true, 0, 0, 0));
    }

    @Test
    public void axel() throws Exception {
        exchange(CeiBean.DEVICE_AXEL, 704, new CeiPanel(0x330033, 0, false, 1, 0, 2));
    }
}
