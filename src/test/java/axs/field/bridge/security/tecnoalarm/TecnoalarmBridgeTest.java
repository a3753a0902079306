package axs.field.bridge.security.tecnoalarm;

import static axs.field.Wait.waitFor;

import axs.field.Wait.Condition;
import axs.db.Input;
import axs.db.Iox;
import axs.db.store.Database;
import axs.field.ModuleContainer;
import axs.field.objects.physical.FieldInput;
import axs.object.beans.BeanConstants;
import axs.object.beans.InputBean;
import axs.object.beans.TecnoalarmBean;
import axs.object.status.InputStatus;
import axs.util.TcpLinkSettings;

import org.junit.Test;

import standin.tecnoalarm.TpPanel;

/**
 * Tecnoalarm family: a TP16-256 panel bridge and one of its inputs are built from their
 * beans by the module container as the field controller builds them; the bridge polls a panel
 * stand-in and takes the status of the input from it.
 */
public class TecnoalarmBridgeTest {

    @Test
    public void theStatusRequestOfTheInputsBringsTheAlarmOfTheInput() throws Exception {
        System.setProperty("axs.properties.save.defaults", "false");
        final TpPanel panel = new TpPanel();
        panel.input(1, 0x01);
        Iox record = Iox.getIox(BeanConstants.TYPE_TECNOALARM);
        TecnoalarmBean bean = (TecnoalarmBean) record.getBean();
        bean.setId(601);
        bean.setAcronym("1");
        bean.setEnabled(true);
        bean.setEncrypted(false);
        TcpLinkSettings tcp = new TcpLinkSettings();
        tcp.setIp("127.0.0.1");
        tcp.setPt(panel.getPort());
        bean.setLinkSettings(tcp);
        Database.get().iox().put(record);
        Input input = new Input();
        InputBean inputBean = input.getBean();
        inputBean.setId(602);
        inputBean.setAcronym("1");
        inputBean.setEnabled(true);
        // Must equal the panel bean's id 601; this is the only value that ties the input to the
        // panel record.
        inputBean.setFdIoxId(601);
        Database.get().input().put(input);

        final ModuleContainer container = ModuleContainer.getInstance();
        final Tecnoalarm panelBridge = (Tecnoalarm) container.add(bean);
        final FieldInput fieldInput = (FieldInput) container.add(inputBean);
        try {
            // Runs after both beans are added, so the input and its panel are both in the
            // container when the links are made.
            container.linkAll();
            waitFor("linked", new Condition() {
                public boolean holds() {
                    return panelBridge.isLinked() && !panelBridge.isCommunicationFailure();
                }
            });
            // Sent only after the link wait, so the request goes out on a connection the bridge
            // reports as up.
            panelBridge.sendRequestStatus();
            waitFor("input status asked", new Condition() {
                public boolean holds() {
                    // Matched as a whole frame, not a prefix, unlike the other waits here.
                    return panel.getReceived().contains("15:1:30");
                }
            });
            waitFor("alarm of the input", new Condition() {
                public boolean holds() {
                    return ((InputStatus) fieldInput.getStatus()).isAlarm();
                }
            });
        } finally {
            panelBridge.shutdown();
            panel.close();
        }
    }
}
