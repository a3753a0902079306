package axs.proto;

import static axs.field.Wait.waitFor;
import static axs.proto.FieldManagerFixture.freePort;
import static org.junit.Assert.assertArrayEquals;

import axs.db.Transaction;
import axs.db.store.FactoryStore;
import axs.db.store.remote.RemoteDatabase;
import axs.field.Wait.Condition;
import axs.interfaces.remote.FieldManagerRemote;
import axs.util.FileArchiveCategory;
import axs.util.file.FileUtils;
import axs.util.rmi.AXSRMIRegistry;
import axs.wsm.beans.CardFormatBean;
import axs.wsm.beans.ExtFieldManagerBean;
import axs.wsm.beans.ExtFileArchiveBean;
import axs.wsm.descriptor.AlarmListDescriptor;
import axs.wsm.descriptor.TransactionDescriptor;
import standin.wsm.WsmStandIn;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A FieldManager started as README starts it, in a JVM and working directory of its own, and
 * the WSM stand-in in this JVM, which configures it as the central server does (its record, card
 * format and tables): the manager sends its transactions and alarms up to the WSM database, and
 * downloads the files of the WSM's archive.
 */
public class FieldManagerWsmTest {

    private static final int FM_ID = 17;

    private static WsmStandIn wsm;
    private static Process process;
    private static File directory;
    private static FieldManagerRemote fm;
    private static int fmPort;

    @BeforeClass
    public static void startFieldManagerAndWsm() throws Exception {
        wsm = new WsmStandIn();
        int wsmPort = wsm.start(freePort());
        wsm.startFieldDatabase();

        fmPort = freePort();
        final int webPort = freePort();
        directory = FieldManagerFixture.newDirectory("fm");
        new File(directory, "webapps").mkdir();
        process = FieldManagerFixture.start(directory, "axs.proto.FieldManager", "System.rmiPort=" + fmPort
                + "\nSystem.rmi.host=127.0.0.1\nSystem.wsm.ip=127.0.0.1\nSystem.wsm.port=" + wsmPort
                + "\nSystem.telnet.server.port=" + freePort() + "\nSystem.bsh.start=false\nSystem.logger.type=3"
                + "\nwebServer.engine=axs\nwebServer.port=" + webPort + "\n");
        final String address = AXSRMIRegistry.getRmiAddress("127.0.0.1", FactoryStore.FM_DB, fmPort);
        waitFor("the field manager", 60000, new Condition() {
            public boolean holds() {
                try {
                    return AXSRMIRegistry.lookup(address) instanceof FieldManagerRemote;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        fm = (FieldManagerRemote) AXSRMIRegistry.lookup(address);

        // The site as the server holds it: a card format and the field manager, which gets its
        // configuration when stored.
        CardFormatBean format = new CardFormatBean();
        format.setFormatId((byte) 1);
        format.setTotalCiphers((byte) 10);
        format.setCardCodeCiphers((byte) 10);
        wsm.put(format);
        ExtFieldManagerBean bean = new ExtFieldManagerBean();
        bean.setId(FM_ID);
        bean.setNetDeviceId(FM_ID);
        bean.setIpAddress("127.0.0.1");
        bean.setRmiPort(fmPort);
        bean.setWsmIpAddress("127.0.0.1");
        bean.setWsmPort(wsmPort);
        bean.getWebServerConfig().setPort(webPort);
        wsm.put(bean);
        // configured, the manager starts its web server
        waitFor("the configuration", 60000, new Condition() {
            public boolean holds() throws Exception {
                return !fm.isUnconfigured() && FieldManagerFixture.accepts(webPort);
            }
        });
    }

    @AfterClass
    public static void stop() throws Exception {
        if (process != null) {
            process.destroy();
            process.waitFor();
        }
        if (wsm != null) wsm.stop();
    }

    /** A transaction that a controller hands its manager, and an alarm of the manager. */
    @Test
    public void transactionsAndAlarmsOfTheFieldManagerReachTheWsm() throws Exception {
        RemoteDatabase tables = new RemoteDatabase("127.0.0.1", FactoryStore.FM_DB, FM_ID, fmPort, 0);
        tables.open();
        tables.transaction().put(new Transaction("1234", (byte) 1, 21, System.currentTimeMillis(), true, true, (short) 0, 18));
        waitFor("the transaction at the WSM", 60000, new Condition() {
            public boolean holds() {
                for (TransactionDescriptor transaction : wsm.transactions(null))
                    if (transaction.getTerminalId() == 21 && "1234".equals(transaction.getCardCode())) return true;
                return false;
            }
        });

        // the defence condition set from the server
        fm.setModalityDefCon1();
        waitFor("the alarm at the WSM", 60000, new Condition() {
            public boolean holds() {
                for (AlarmListDescriptor alarm : wsm.alarms(null))
                    if (alarm.getObjectId() == FM_ID && alarm.getAlarmId() == 539) return true;
                return false;
            }
        });
    }

    /**
     * A file of the WSM's archive that the server asks the manager to download (here the
     * jar of its web server's URL managers) arrives whole in its place.
     */
    @Test
    public void fileOfTheWsmArchiveIsDownloaded() throws Exception {
        File archive = FieldManagerFixture.newDirectory("wsm-archive");
        byte[] content = new byte[20000];
        for (int i = 0; i < content.length; i++) content[i] = (byte) (i * 7);
        FileUtils.saveBytes(new File(archive, "managers.jar").getPath(), content);
        ExtFileArchiveBean file = new ExtFileArchiveBean();
        file.setId(5);
        file.setPath(archive.getPath());
        file.setFileName("managers.jar");
        file.setFileCategory(FileArchiveCategory.FM_SERVLET_JAR);
        wsm.put(file);

        fm.forceDemandDownloadFileSyst(5);
        final File downloaded = new File(directory, "webapps/managers/managers.jar");
        waitFor("the downloaded file", 60000, new Condition() {
            public boolean holds() {
                return downloaded.length() == 20000;
            }
        });
        assertArrayEquals(content, FileUtils.loadBytes(downloaded.getPath()));
    }
}
