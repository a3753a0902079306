package axs.field.bridge.security.citel;

import static axs.field.Wait.waitFor;

import axs.field.Wait.Condition;
import axs.db.Input;
import axs.db.store.Database;
import axs.field.ModuleContainer;
import axs.field.objects.physical.FieldInput;
import axs.object.beans.CeiBean;
import axs.object.beans.InputBean;
import axs.object.status.InputStatus;

import org.junit.Test;

import standin.cei.CeiPanel;

/**
 * Citel family: a Gemina bridge of a Galaxy panel and one of its sensors (an input) are
 * built from their beans by the module container as the field controller builds them; the Galaxy
 * panel reports an excluded sensor as CEI event 10, which the bridge takes for the exclusion
 * (event 12) that the input shows as partly disabled.
 */
public class GeminaBridgeTest {

    @Test
    public void anExcludedSensorOfTheGalaxyPanelDisablesTheInput() throws Exception {
        System.setProperty("axs.properties.save.defaults", "false");
        CeiPanel panel = new CeiPanel(0x330033, 0, true, 0, 0, 0);
        // sensor 3 (class 10) with CEI event 10
        panel.status(10, 3, 10);
        CeiBean bean = new CeiBean();
        bean.setDevice(CeiBean.DEVICE_GEMINA_GALAXY);
        bean.setId(721);
        bean.setAcronym("7");
        bean.setEnabled(true);
        bean.setIp("127.0.0.1");
        bean.setPort(panel.getPort());
        bean.setConnectionErrorTimeoutSeconds(1);
        Input input = new Input();
        InputBean inputBean = input.getBean();
        inputBean.setId(722);
        inputBean.setAcronym("3");
        inputBean.setEnabled(true);
        // The input belongs to the bridge through fdIoxId 721. Its acronym "3" is the sensor
        // number in the status above.
        inputBean.setFdIoxId(721);
        // Only the input is stored in the table; the bridge is added straight from its bean.
        Database.get().input().put(input);
        ModuleContainer container = ModuleContainer.getInstance();
        // The container is started before the bridge is added, so the CEI protocol can start.
        container.startup();
        final GeminaGalaxy bridge = (GeminaGalaxy) container.add(bean);
        final FieldInput fieldInput = (FieldInput) container.add(inputBean);
        try {
            container.linkAll();
            waitFor("input partly disabled", new Condition() {
                public boolean holds() {
                    // The exclusion shows as a partial disable, not as a full disable of the
                    // input.
                    return ((InputStatus) fieldInput.getStatus()).isPartialDisable();
                }
            });
        } finally {
            bridge.shutdown();
            panel.close();
        }
    }
}
