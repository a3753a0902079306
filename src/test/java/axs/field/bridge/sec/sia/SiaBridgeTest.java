package axs.field.bridge.sec.sia;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertEquals;

import axs.field.Wait.Condition;
import axs.db.Input;
import axs.db.Iox;
import axs.db.store.Database;
import axs.field.ModuleContainer;
import axs.field.bridge.security.ksenia.Lares;
import axs.field.bridge.security.ksenia.LaresProperties;
import axs.field.objects.physical.FieldInput;
import axs.object.beans.BeanConstants;
import axs.object.beans.InputBean;
import axs.object.beans.LaresIPBean;
import axs.object.status.InputStatus;

import java.net.ServerSocket;

import org.junit.Test;

import standin.ksenia.LaresPanel;
import standin.sia.SiaTransmitter;

/**
 * SIA family: a SIA panel bridge (the Lares, the SiaSEC that the field controller builds)
 * and one of its zones (an input) are built from their beans by the module container; the bridge
 * starts the SIA receiver, which takes a Contact-ID report of a burglary in the zone from the
 * panel's transmitter, acknowledges it and passes on the alarm of the input.
 */
public class SiaBridgeTest {

    @Test
    public void aContactIdBurglaryReportBringsTheAlarmOfTheInput() throws Exception {
        System.setProperty("axs.properties.save.defaults", "false");
        // the web pages of the panel, with no zones, so that only the SIA report sets the input
        LaresPanel panel = new LaresPanel("admin", "123456");
        LaresProperties.getInstance().put("protocol.port", panel.getPort());
        // A free port is found by binding to port 0 and releasing it. The TCP and UDP SIA
        // receivers both take it.
        ServerSocket free = new ServerSocket(0);
        int port = free.getLocalPort();
        free.close();
        SiaProperties.getInstance().put("TcpSiaServer.port", port);
        SiaProperties.getInstance().put("UdpSiaServer.port", port);
        Iox record = Iox.getIox(BeanConstants.TYPE_LARESIP);
        LaresIPBean bean = (LaresIPBean) record.getBean();
        bean.setId(911);
        bean.setAcronym("1");
        bean.setEnabled(true);
        bean.setIp("127.0.0.1");
        bean.setPin("123456");
        Database.get().iox().put(record);
        Input input = new Input();
        InputBean inputBean = input.getBean();
        inputBean.setId(912);
        inputBean.setAcronym("3");
        inputBean.setEnabled(true);
        // The acronym "3" is the zone that the report below names as "003".
        inputBean.setFdIoxId(911);
        Database.get().input().put(input);

        ModuleContainer container = ModuleContainer.getInstance();
        Lares lares = (Lares) container.add(bean);
        final FieldInput fieldInput = (FieldInput) container.add(inputBean);
        try {
            container.linkAll();
            final SiaTransmitter transmitter = new SiaTransmitter(port);
            final String[] reply = new String[1];
            // The send is retried inside the wait because the receiver may not be listening yet. A
            // failed send leaves the reply null.
            waitFor("reply of the receiver", new Condition() {
                public boolean holds() {
                    try {
                        // This Contact-ID event reads as qualifier 1 (new event), code 130
                        // (burglary), group 01 and zone 003.
                        reply[0] = transmitter.send("ADM-CID", 1, "0", "1234", "1130 01 003");
                    } catch (java.io.IOException e) {
                        // the receiver is not listening yet
                    }
                    return reply[0] != null;
                }
            });
            // The receiver echoes sequence 1 as 0001, line "0" as L0 and account 1234, with an
            // empty data block.
            assertEquals("\"ACK\"0001L0#1234[]", reply[0]);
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
