package axs.field.bridge.sec.hsyco;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertTrue;

import axs.field.Wait.Condition;
import axs.db.Input;
import axs.db.Iox;
import axs.db.store.Database;
import axs.field.ModuleContainer;
import axs.field.bridge.sec.hsyco.ioserver.HsycoIOServer;
import axs.field.objects.physical.FieldInput;
import axs.object.beans.HsycoBean;
import axs.object.beans.HsycoIOServerBean;
import axs.object.beans.InputBean;
import axs.object.status.InputStatus;

import org.junit.Test;

import standin.hsyco.HsycoServer;

/**
 * Job 17, HSYCO family: the HSYCO bridge, a Galaxy panel behind one of its I/O servers and an
 * input of the panel are built from their beans by the module container and linked as the field
 * controller does; the bridge polls an HSYCO server stand-in over HTTPS, the input takes its alarm
 * from the keys of the I/O server, and a bypass of the input is written back as a key.
 */
public class HsycoBridgeTest {

    @Test
    public void theKeysOfTheServerReachTheInputAndABypassReachesTheServer() throws Exception {
        System.setProperty("axs.properties.save.defaults", "false");
        final HsycoServer server = new HsycoServer("secret");
        server.set("system.version", "3.7");
        server.set("gx1.z1001.alarm", "1");
        HsycoProperties.getInstance().put(HsycoConnector.PORT, server.getPort());
        Iox record = Iox.getIox((short) 193);
        HsycoBean bean = (HsycoBean) record.getBean();
        bean.setId(1001);
        bean.setAcronym("HS");
        bean.setEnabled(true);
        bean.setIp("127.0.0.1");
        bean.setPassword("secret");
        Database.get().iox().put(record);
        Iox ioRecord = Iox.getIox((short) 194);
        HsycoIOServerBean ioBean = (HsycoIOServerBean) ioRecord.getBean();
        ioBean.setId(1002);
        ioBean.setAcronym("gx1");
        ioBean.setEnabled(true);
        ioBean.setParentId(1001);
        ioBean.setProtocol((byte) HsycoIOServerBean.PROTOCOL_GALAXY);
        Database.get().iox().put(ioRecord);
        Input input = new Input();
        InputBean inputBean = input.getBean();
        inputBean.setId(1003);
        inputBean.setAcronym("1001");
        inputBean.setEnabled(true);
        inputBean.setFdIoxId(1002);
        Database.get().input().put(input);

        ModuleContainer container = ModuleContainer.getInstance();
        final Hsyco hsyco = (Hsyco) container.add(bean);
        final HsycoIOServer galaxy = (HsycoIOServer) container.add(ioBean);
        final FieldInput fieldInput = (FieldInput) container.add(inputBean);
        try {
            container.linkAll();
            galaxy.wakeUp();
            waitFor("alarm of the input", new Condition() {
                public boolean holds() {
                    return ((InputStatus) fieldInput.getStatus()).isAlarm();
                }
            });
            assertTrue("server read", !hsyco.isCommunicationFailure() && hsyco.getHardwareInfo().contains("version"));
            galaxy.sendIdMessage(983053, Integer.valueOf(1003));
            waitFor("bypass written", new Condition() {
                public boolean holds() {
                    return server.getSets().contains("gx1.z1001.bypassed=1");
                }
            });
        } finally {
            galaxy.shutdown();
            hsyco.shutdown();
            server.close();
        }
    }

    @Test
    public void aPrealarmOfANotifierSensorReachesItsInput() throws Exception {
        System.setProperty("axs.properties.save.defaults", "false");
        final HsycoServer server = new HsycoServer("secret");
        server.set("nt1.sensor.S1.prealarm.1", "1");
        HsycoProperties.getInstance().put(HsycoConnector.PORT, server.getPort());
        Iox record = Iox.getIox((short) 193);
        HsycoBean bean = (HsycoBean) record.getBean();
        bean.setId(2001);
        bean.setAcronym("HS");
        bean.setEnabled(true);
        bean.setIp("127.0.0.1");
        bean.setPassword("secret");
        Database.get().iox().put(record);
        Iox ioRecord = Iox.getIox((short) 194);
        HsycoIOServerBean ioBean = (HsycoIOServerBean) ioRecord.getBean();
        ioBean.setId(2002);
        ioBean.setAcronym("nt1");
        ioBean.setEnabled(true);
        ioBean.setParentId(2001);
        ioBean.setProtocol((byte) HsycoIOServerBean.PROTOCOL_NOTIFIER);
        Database.get().iox().put(ioRecord);
        Input input = new Input();
        input.getBean().setId(2003);
        input.getBean().setAcronym("S1");
        input.getBean().setEnabled(true);
        input.getBean().setFdIoxId(2002);
        Database.get().input().put(input);

        ModuleContainer container = ModuleContainer.getInstance();
        Hsyco hsyco = (Hsyco) container.add(bean);
        HsycoIOServer notifier = (HsycoIOServer) container.add(ioBean);
        final FieldInput fieldInput = (FieldInput) container.add(input.getBean());
        try {
            container.linkAll();
            notifier.wakeUp();
            waitFor("prealarm of the input", new Condition() {
                public boolean holds() {
                    return ((InputStatus) fieldInput.getStatus()).isPreAlarm();
                }
            });
        } finally {
            notifier.shutdown();
            hsyco.shutdown();
            server.close();
        }
    }
}
