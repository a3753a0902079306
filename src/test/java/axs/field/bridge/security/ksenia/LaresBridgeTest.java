package axs.field.bridge.security.ksenia;

import static axs.field.Wait.waitFor;

import axs.field.Wait.Condition;
import axs.db.Input;
import axs.db.Iox;
import axs.db.store.Database;
import axs.field.ModuleContainer;
import axs.field.objects.physical.FieldInput;
import axs.object.beans.BeanConstants;
import axs.object.beans.InputBean;
import axs.object.beans.LaresIPBean;
import axs.object.status.InputStatus;

import org.junit.Test;

import standin.ksenia.LaresPanel;

/**
 * Ksenia family: a Lares panel bridge and one of its zones (an input) are built from their
 * beans by the module container as the field controller builds them; the bridge reads the status
 * pages of a panel stand-in with its login and passes on the alarm of the zone.
 */
public class LaresBridgeTest {

    @Test
    public void theStatusPageOfTheZonesBringsTheAlarmOfTheInput() throws Exception {
        System.setProperty("axs.properties.save.defaults", "false");
        LaresPanel panel = new LaresPanel("admin", "123456");
        panel.zone(1, "ALARM", "NO");
        // The bridge takes its port from LaresProperties, not from the bean, so the port is put
        // there before the bridge is added.
        LaresProperties.getInstance().put("protocol.port", panel.getPort());
        Iox record = Iox.getIox(BeanConstants.TYPE_LARESIP);
        LaresIPBean bean = (LaresIPBean) record.getBean();
        bean.setId(901);
        bean.setAcronym("1");
        bean.setEnabled(true);
        bean.setIp("127.0.0.1");
        bean.setPin("123456");
        // Both records are stored before the container builds them. The input names its bridge by
        // FdIoxId, which equals the bridge id 901.
        Database.get().iox().put(record);
        Input input = new Input();
        InputBean inputBean = input.getBean();
        inputBean.setId(902);
        inputBean.setAcronym("1");
        inputBean.setEnabled(true);
        inputBean.setFdIoxId(901);
        Database.get().input().put(input);

        ModuleContainer container = ModuleContainer.getInstance();
        Lares lares = (Lares) container.add(bean);
        final FieldInput fieldInput = (FieldInput) container.add(inputBean);
        try {
            // Linking runs after both objects are added, so the input can reach its bridge by id.
            container.linkAll();
            waitFor("alarm of the input", new Condition() {
                public boolean holds() {
                    return ((InputStatus) fieldInput.getStatus()).isAlarm();
                }
            });
        } finally {
            lares.shutdown();
            panel.close();
        }
    }
}
