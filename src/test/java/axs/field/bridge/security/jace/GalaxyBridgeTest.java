package axs.field.bridge.security.jace;

import static axs.field.Wait.waitFor;

import axs.field.Wait.Condition;
import axs.field.ModuleContainer;
import axs.object.beans.JaceBean;
import axs.object.status.SECStatus;

import org.junit.Test;

import standin.jace.JaceStation;

/**
 * JACE family: the Galaxy bridge is built from its bean by the module container as the
 * field controller builds it, reads its points from an oBIX station stand-in and sends it a
 * command.
 */
public class GalaxyBridgeTest {

    @Test
    public void theLineFailureOfTheStationReachesTheBridgeAndAResetReachesTheStation() throws Exception {
        System.setProperty("axs.properties.save.defaults", "false");
        final JaceStation station = new JaceStation();
        // The station starts down, so the bridge's first contact fails and the first wait can see
        // a line failure.
        station.setDown(true);
        JaceBean bean = new JaceBean();
        bean.setId(401);
        bean.setAcronym("J1");
        bean.setEnabled(true);
        bean.setIp("127.0.0.1");
        bean.setPort(station.getPort());
        bean.setUserObix("obix");
        bean.setPasswordObix("secret");
        final Galaxy galaxy = (Galaxy) ModuleContainer.getInstance().add(bean);
        try {
            waitFor("line failure", new Condition() {
                public boolean holds() {
                    return ((SECStatus) galaxy.getStatus()).isLineFailure();
                }
            });
            // The reboot goes out only after the line failure is seen. The wait passes once any
            // call the station logged holds both the group action path and systemReset.
            galaxy.reboot();
            waitFor("reset invoked", new Condition() {
                public boolean holds() {
                    for (String s : station.getInvoked())
                        if (s.contains("/device/setAllGroupsAction/") && s.contains("systemReset")) return true;
                    return false;
                }
            });
        } finally {
            // This is in the finally, so a failed wait still stops the bridge and closes the
            // station's port.
            galaxy.shutdown();
            station.close();
        }
    }
}
