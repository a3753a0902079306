package axs.field.bridge.security.cias;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertTrue;

import axs.field.Wait.Condition;
import axs.field.ModuleContainer;
import axs.object.beans.QuasarBean;
import axs.util.TcpLinkSettings;

import java.util.List;

import org.junit.Test;

import standin.cias.QuasarPanel;

/**
 * Quasar family: the bridge is built from its bean by the module container as the field
 * controller builds it, and runs its link with a panel stand-in.
 */
public class QuasarBridgeTest {

    @Test
    public void thePanelPollsTheBridgeWhichLogsInSendsItsRequestAndTakesTheStatus() throws Exception {
        System.setProperty("axs.properties.save.defaults", "false");
        final QuasarPanel panel = new QuasarPanel(1);
        QuasarBean bean = new QuasarBean();
        bean.setId(301);
        bean.setAcronym("1");
        bean.setEnabled(true);
        TcpLinkSettings tcp = new TcpLinkSettings();
        tcp.setIp("127.0.0.1");
        tcp.setPt(panel.getPort());
        bean.setLinkSettings(tcp);
        final Quasar quasar = (Quasar) ModuleContainer.getInstance().add(bean);
        try {
            waitFor("polls answered", new Condition() {
                public boolean holds() {
                    // Waits until the panel has received code 0x00 and the bridge shows no
                    // communication failure, so the status request below goes over a live link.
                    return panel.getReceived().contains(0x00) && !quasar.isCommunicationFailure();
                }
            });
            quasar.sendRequestStatus();
            waitFor("status request", new Condition() {
                public boolean holds() {
                    return panel.getReceived().contains(0x33);
                }
            });
            List<Integer> codes = panel.getReceived();
            // indexOf gives the first occurrence of each code; requiring 0x30 to be present and
            // before 0x33 checks that the login preceded the status request.
            assertTrue("login first: " + codes, codes.indexOf(0x30) >= 0 && codes.indexOf(0x30) < codes.indexOf(0x33));

            // The bridge must turn this status from the panel into its tamper alarm, which the
            // next wait checks.
            panel.status(75, 1, 0x02);
            waitFor("tamper of the panel", new Condition() {
                public boolean holds() {
                    return quasar.isTamperAlarm();
                }
            });
        } finally {
            quasar.shutdown();
            panel.close();
        }
    }
}
