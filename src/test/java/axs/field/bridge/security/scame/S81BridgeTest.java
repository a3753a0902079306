package axs.field.bridge.security.scame;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertTrue;

import axs.field.Wait.Condition;
import axs.db.Iox;
import axs.db.store.Database;
import axs.field.ModuleContainer;
import axs.object.beans.BeanConstants;
import axs.object.beans.S81Bean;

import org.junit.Test;

import standin.scame.S81Panel;

/**
 * SCAME family: the S81 bridge is built from its bean by the module container as the
 * field controller builds it, and runs its link with a main unit stand-in.
 */
public class S81BridgeTest {

    static boolean sent(S81Panel panel, String prefix) {
        for (String p : panel.getReceived())
            if (p.startsWith(prefix)) return true;
        return false;
    }

    @Test
    public void theBridgeAsksTheStatusAcknowledgesTheAlignmentAndTakesAnEmergencyEvent() throws Exception {
        System.setProperty("axs.properties.save.defaults", "false");
        final S81Panel panel = new S81Panel();
        S81Properties.getInstance().put("protocol.port", panel.getPort());
        Iox record = Iox.getIox(BeanConstants.TYPE_FD_S81);
        S81Bean bean = (S81Bean) record.getBean();
        bean.setId(501);
        bean.setAcronym("1");
        bean.setEnabled(true);
        bean.setIp("127.0.0.1");
        Database.get().iox().put(record);
        final S81 s81 = (S81) ModuleContainer.getInstance().add(bean);
        try {
            waitFor("status request of the main unit", new Condition() {
                public boolean holds() {
                    return sent(panel, "31:0:$\"");
                }
            });
            waitFor("end of alignment acknowledged", new Condition() {
                public boolean holds() {
                    return sent(panel, "6:1:");
                }
            });
            // Injected only after both frames have been seen, so the emergency arrives on a link
            // that has finished its opening exchange.
            panel.event(40);
            waitFor("emergency of the main unit", new Condition() {
                public boolean holds() {
                    return s81.isEmergency();
                }
            });
            assertTrue("no command error", !s81.isCommandError());
        } finally {
            s81.shutdown();
            panel.close();
        }
    }
}
