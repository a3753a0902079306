package axs.field.bridge.security.esser;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertTrue;

import axs.field.Wait.Condition;
import axs.db.Iox;
import axs.db.store.Database;
import axs.field.ModuleContainer;
import axs.object.beans.BeanConstants;
import axs.object.beans.ESSBean;
import axs.util.properties.BridgeProperties;
import axs.util.properties.SerialProperties;

import org.junit.Test;

import standin.esser.EsserPanel;

/**
 * ESSER family: the Esser bridge is built from its bean by the module container as the
 * field controller builds it, answers the polls of a panel stand-in on its serial line and takes
 * the open cover of the panel from a status telegram.
 */
public class EsserBridgeTest {

    @Test
    public void theStatusTelegramOfThePanelIsAcknowledgedAndTaken() throws Exception {
        System.setProperty("axs.properties.save.defaults", "false");
        // the ESSER engine is off unless the bridge settings turn it on
        BridgeProperties.getInstance().put("Esser.engine.enabled", true);
        final EsserPanel panel = new EsserPanel();
        // the ESSER line is serial channel 9
        System.setProperty("gnu.io.rxtx.SerialPorts", panel.getPort());
        SerialProperties.getInstance(9).put("Serial.port.linux", panel.getPort());
        // The timeout is set on the same channel as the port.
        SerialProperties.getInstance(9).put("Serial.timeout", 2000);
        Iox record = Iox.getIox(BeanConstants.TYPE_FD_ESS);
        ESSBean bean = (ESSBean) record.getBean();
        bean.setId(1201);
        bean.setAcronym("3");
        bean.setEnabled(true);
        Database.get().iox().put(record);

        final Esser esser = (Esser) ModuleContainer.getInstance().add(bean);
        try {
            waitFor("polls answered", new Condition() {
                public boolean holds() {
                    // More than three replies means the polls are being answered steadily, not
                    // just once.
                    return panel.getReplies().size() > 3 && !esser.isCommunicationFailure();
                }
            });
            // status 32 (cover contact open) of the panel (object type 10), panel 3
            panel.status(32, 0, 10, 3, 0, 0);
            waitFor("open cover of the panel", new Condition() {
                public boolean holds() {
                    return esser.isTamperAlarm();
                }
            });
            // the status telegram (number 1) is acknowledged with a short telegram: type, ACK, number
            boolean acknowledged = false;
            for (String reply : panel.getReplies())
                acknowledged |= reply.length() == 6 && reply.endsWith("0001");
            assertTrue("acknowledged: " + panel.getReplies(), acknowledged);
        } finally {
            esser.shutdown();
            panel.close();
        }
    }
}
