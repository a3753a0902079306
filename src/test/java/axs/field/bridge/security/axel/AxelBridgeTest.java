package axs.field.bridge.security.axel;

import static axs.field.Wait.waitFor;

import axs.field.Wait.Condition;
import axs.field.ModuleContainer;
import axs.object.beans.CeiBean;

import java.util.List;

import org.junit.Test;

import standin.cei.CeiPanel;

/**
 * Job 17, Axel family: the Axel bridge is built from its bean by the module container as the field
 * controller builds it; its automatic test, a command of the operator, reaches the Axel panel
 * stand-in as CEI command 6 on the main unit.
 */
public class AxelBridgeTest {

    @Test
    public void theAutomaticTestReachesTheMainUnit() throws Exception {
        System.setProperty("axs.properties.save.defaults", "false");
        final CeiPanel panel = new CeiPanel(0x330033, 0, false, 1, 0, 2);
        CeiBean bean = new CeiBean();
        bean.setDevice(CeiBean.DEVICE_AXEL);
        bean.setId(731);
        bean.setAcronym("7");
        bean.setEnabled(true);
        bean.setIp("127.0.0.1");
        bean.setPort(panel.getPort());
        bean.setConnectionErrorTimeoutSeconds(1);
        ModuleContainer container = ModuleContainer.getInstance();
        container.startup();
        final Axel bridge = (Axel) container.add(bean);
        try {
            waitFor("command at the panel", new Condition() {
                public boolean holds() {
                    bridge.autoTest();
                    List<String> commands = panel.getCommands();
                    for (String c : commands) if (c.startsWith("6:1:")) return true;
                    return false;
                }
            });
        } finally {
            bridge.shutdown();
            panel.close();
        }
    }
}
