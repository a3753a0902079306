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
import axs.object.beans.BeanConstants;
import axs.object.beans.HsycoBean;
import axs.object.beans.HsycoIOServerBean;
import axs.object.beans.InputBean;
import axs.object.status.InputStatus;

import org.junit.Test;

import standin.hsyco.HsycoServer;

/**
 * HSYCO family: the HSYCO bridge, a Galaxy panel behind one of its I/O servers and an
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
        // Ids 1001, 1002 and 1003 are the bridge, the I/O server and the input; the input's
        // acronym "1001" and the I/O acronym "gx1" make up the server key gx1.z1001.alarm set
        // above.
        putRecords(1001, "gx1", HsycoIOServerBean.PROTOCOL_GALAXY, "1001");

        ModuleContainer container = ModuleContainer.getInstance();
        final Hsyco hsyco = (Hsyco) container.add(bean);
        final HsycoIOServer galaxy = (HsycoIOServer) container.add(ioBean);
        final FieldInput fieldInput = (FieldInput) container.add(inputBean);
        try {
            // Links before the wake-up, so the input, stored with the I/O server's id as its
            // FdIoxId, is attached when the first keys are read.
            container.linkAll();
            galaxy.wakeUp();
            waitFor("alarm of the input", new Condition() {
                public boolean holds() {
                    return ((InputStatus) fieldInput.getStatus()).isAlarm();
                }
            });
            assertTrue("server read", !hsyco.isCommunicationFailure() && hsyco.getHardwareInfo().contains("version"));
            // 1003 is the input's id (1001 + 2), so the message is addressed to the input put in
            // by putRecords.
            galaxy.sendIdMessage(983053, Integer.valueOf(1003));
            waitFor("bypass written", new Condition() {
                public boolean holds() {
                    // The expected key is again built from the I/O acronym gx1 and the input
                    // acronym 1001, with the value 1.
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
        // Ids 2001 to 2003 this time; acronyms nt1 and S1 match the key nt1.sensor.S1.prealarm.1
        // set above.
        putRecords(2001, "nt1", HsycoIOServerBean.PROTOCOL_NOTIFIER, "S1");

        ModuleContainer container = ModuleContainer.getInstance();
        Hsyco hsyco = (Hsyco) container.add(bean);
        HsycoIOServer notifier = (HsycoIOServer) container.add(ioBean);
        final FieldInput fieldInput = (FieldInput) container.add(inputBean);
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

    /**
     * Filled by putRecords and read by the tests right after it; each call replaces all three, so
     * a test must call putRecords before container.add or it passes null or stale beans.
     */
    private HsycoBean bean;
    private HsycoIOServerBean ioBean;
    private InputBean inputBean;

    /** The bridge's record (id), its I/O server's (id + 1) and an input of that server (id + 2). */
    private void putRecords(int id, String ioAcronym, int protocol, String inputAcronym) throws Exception {
        // The bean is taken from the record, so the bean stored in the database is the very object
        // later added to the container.
        Iox record = Iox.getIox(BeanConstants.TYPE_HSYCO);
        bean = (HsycoBean) record.getBean();
        bean.setId(id);
        bean.setAcronym("HS");
        bean.setEnabled(true);
        bean.setIp("127.0.0.1");
        bean.setPassword("secret");
        Database.get().iox().put(record);
        Iox ioRecord = Iox.getIox(BeanConstants.TYPE_HSYCOIOSERVER);
        ioBean = (HsycoIOServerBean) ioRecord.getBean();
        ioBean.setId(id + 1);
        ioBean.setAcronym(ioAcronym);
        ioBean.setEnabled(true);
        // The parent id ties the I/O server to the bridge record written just above.
        ioBean.setParentId(id);
        ioBean.setProtocol((byte) protocol);
        Database.get().iox().put(ioRecord);
        Input input = new Input();
        inputBean = input.getBean();
        inputBean.setId(id + 2);
        inputBean.setAcronym(inputAcronym);
        inputBean.setEnabled(true);
        // Points the input at the I/O server (id + 1), not at the bridge.
        inputBean.setFdIoxId(id + 1);
        Database.get().input().put(input);
    }
}
