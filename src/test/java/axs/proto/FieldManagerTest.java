package axs.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.db.CardFormat;
import axs.db.Controller;
import axs.db.TableCodes;
import axs.db.TableParameters;
import axs.db.store.Database;
import axs.db.store.FactoryStore;
import axs.interfaces.remote.FieldControllerRemote;
import axs.object.beans.FieldControllerBean;
import axs.object.beans.FieldManagerBean;
import axs.object.beans.WebServerConfiguration;
import axs.util.MainLib;
import axs.util.file.FileUtils;
import axs.util.properties.Properties;
import axs.util.properties.SystemProperties;
import axs.util.rmi.AXSRMIRegistry;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A FieldManager started as NetDevice.main starts it, on free ports of this machine, and then
 * configured the way the WSM configures it (its record and the tables downloaded): the console
 * answers (BINDINGS, CHECKTIME, CONFIGURE), the web server serves pages, the trap service empties
 * the trap queue, and a FieldController in a JVM of its own is configured with its manager.
 */
public class FieldManagerTest {

    private static final String PAGE = "<html><body>field manager</body></html>";

    private static FieldManager fm;
    private static int telnetPort;
    private static int webPort;

    private static int freePort() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        try {
            return socket.getLocalPort();
        } finally {
            socket.close();
        }
    }

    private static void waitFor(String what, long millis, Condition condition) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("Timeout waiting for " + what);
            Thread.sleep(200);
        }
    }

    private interface Condition {
        boolean holds() throws Exception;
    }

    @BeforeClass
    public static void startFieldManager() throws Exception {
        File root = new File(System.getProperty("java.io.tmpdir"), "fm-www-" + System.nanoTime());
        root.mkdirs();
        FileUtils.saveBytes(new File(root, "page.html").getPath(), PAGE.getBytes("US-ASCII"));

        telnetPort = freePort();
        webPort = freePort();
        Properties sp = SystemProperties.getInstance();
        sp.put("System.rmiPort", freePort());
        sp.put("System.rmi.host", "127.0.0.1");
        sp.put("System.telnet.server.port", telnetPort);
        sp.put("System.telnet.server.login", false);
        sp.put("webServer.engine", "axs");
        sp.put("webServer.port", webPort);
        sp.put("webServer.documentRoot", root.getPath());

        AXSRMIRegistry.start();
        int rmiPort = AXSRMIRegistry.getPort();
        fm = (FieldManager) NetDevice.getService("axs.proto.FieldManager");
        MainLib.setMain(fm);
        fm.setForceExit(false);
        fm.startup();

        waitFor("the console", 60000, new Condition() {
            public boolean holds() throws Exception {
                try {
                    new Socket("127.0.0.1", telnetPort).close();
                    return true;
                } catch (java.net.ConnectException e) {
                    return false;
                }
            }
        });

        // What the WSM does: the tables downloaded (a card format among them) and the
        // configuration of this manager.
        CardFormat format = new CardFormat((byte) 1, (byte) 10, (byte) 0, (byte) 0, "", (byte) 0, (byte) 10,
                (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, 1);
        Database.get().cardformat().put(format);
        for (TableParameters table : TableCodes.tables)
            if (table != null && table.getDefaultFMNumber() > 0)
                Database.get().setStatus(table.getTableClass().getName(), (byte) 2);
        FieldManagerBean bean = new FieldManagerBean();
        bean.setId(7);
        bean.setIpAddress(AXSRMIRegistry.getIpAddress());
        bean.setRmiPort(rmiPort);
        bean.setWsmIpAddress("127.0.0.1");
        bean.setWsmPort(1099);
        WebServerConfiguration web = new WebServerConfiguration();
        web.setPort(webPort);
        bean.setWebServerConfig(web);
        fm.setConfiguration(bean, "127.0.0.1");

        waitFor("the configuration", 60000, new Condition() {
            public boolean holds() {
                return !fm.isUnconfigured() && fm.getHttpServer() != null;
            }
        });
    }

    @AfterClass
    public static void stopFieldManager() throws Exception {
        if (fm != null) {
            fm.shutdown();
            for (int i = 0; i < 300 && fm.isAlive(); i++) Thread.sleep(100);
        }
    }

    /**
     * Waits for the first prompt of the console, sends the command and reads until the expected
     * text comes (or the read times out).
     */
    private static String ask(String command, String expected) throws Exception {
        Socket socket = new Socket("127.0.0.1", telnetPort);
        try {
            socket.setSoTimeout(20000);
            InputStream in = socket.getInputStream();
            readUntil(in, ">");
            OutputStream out = socket.getOutputStream();
            out.write((command + "\r").getBytes("US-ASCII"));
            out.flush();
            return readUntil(in, expected);
        } finally {
            socket.close();
        }
    }

    private static String readUntil(InputStream in, String expected) throws Exception {
        StringBuilder answer = new StringBuilder();
        byte[] buffer = new byte[4096];
        try {
            for (int n; answer.indexOf(expected) < 0 && (n = in.read(buffer)) > 0; )
                answer.append(new String(buffer, 0, n, "US-ASCII"));
        } catch (java.net.SocketTimeoutException e) {
            answer.append(" [TIMEOUT]");
        }
        return answer.toString();
    }

    @Test
    public void configurationFromTheWsmIsLoaded() {
        assertEquals(7, fm.getFmcID());
        assertFalse(fm.isUnconfigured());
    }

    @Test
    public void telnetConsoleListsTheManagerBinding() throws Exception {
        String answer = ask("FM BINDINGS", "binded objects");
        assertTrue(answer, answer.contains("RMI REGISTRY BINDINGS"));
        assertTrue(answer, answer.contains(FactoryStore.FM_DB));
    }

    @Test
    public void webServerServesThePagesOfItsDocumentRoot() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + webPort + "/page.html").openConnection();
        assertEquals(200, connection.getResponseCode());
        InputStream in = connection.getInputStream();
        String body = new String(FileUtils.loadBytes(in), "US-ASCII");
        in.close();
        assertEquals(PAGE, body);
    }

    @Test
    public void timeServiceChecksTheTimeWhenTheConsoleAsks() throws Exception {
        assertFalse(fm.getNtpInfo(), fm.getNtpInfo().contains("no service"));
        String answer = ask("FM CHECKTIME", "DONE.");
        assertTrue(answer, answer.contains("DONE."));
    }

    @Test
    public void trapServiceTakesTheTrapsOffTheQueue() throws Exception {
        int before = Database.get().trap().getNumRecords();
        fm.sendTrap(5);
        assertEquals(before + 1, Database.get().trap().getNumRecords());
        waitFor("the trap queue to empty", 30000, new Condition() {
            public boolean holds() throws Exception {
                return Database.get().trap().getToMark() == 0;
            }
        });
    }

    /**
     * A FieldController in a JVM of its own, unconfigured, gets its configuration when the
     * console of the manager asks for CONFIGURE, and then knows its manager.
     */
    @Test
    public void configureFromTheConsoleConfiguresAFieldControllerWithItsManager() throws Exception {
        final int fcPort = freePort();
        int fcWeb = freePort();
        File dir = new File(System.getProperty("java.io.tmpdir"), "fc-" + System.nanoTime() + "/work");
        dir.mkdirs();
        final File settings = new File(dir, "system.properties");
        String lines = "System.rmiPort=" + fcPort + "\nSystem.rmi.host=127.0.0.1\nSystem.telnet.server.port=" + freePort()
                + "\nSystem.telnet.server.login=false\nwebServer.engine=axs\nwebServer.port=" + fcWeb + "\n";
        FileUtils.saveBytes(settings.getPath(), lines.getBytes("US-ASCII"));

        Controller controller = new Controller(true);
        FieldControllerBean bean = controller.getBean();
        bean.setId(8);
        bean.setIpAddress("127.0.0.1");
        bean.setRmiPort(fcPort);
        bean.setMasterFmId(7);
        bean.getWebServerConfig().setPort(fcWeb);
        Database.get().controller().put(controller);

        String java = new File(new File(System.getProperty("java.home"), "bin"), "java").getPath();
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                "axs.proto.NetDevice", "axs.proto.FieldController").directory(dir).redirectErrorStream(true)
                .redirectOutput(new File(dir, "console.txt")).start();
        try {
            final String address = AXSRMIRegistry.getRmiAddress("127.0.0.1", FactoryStore.FC_DB, fcPort);
            waitFor("the controller", 60000, new Condition() {
                public boolean holds() {
                    try {
                        return ((FieldControllerRemote) AXSRMIRegistry.lookup(address)).isUnconfigured();
                    } catch (Exception e) {
                        return false;
                    }
                }
            });

            String answer = ask("FM CONFIGURE", "DONE:");
            assertTrue(answer, answer.contains("DONE:1"));

            waitFor("the configured controller", 60000, new Condition() {
                public boolean holds() {
                    try {
                        return !((FieldControllerRemote) AXSRMIRegistry.lookup(address)).isUnconfigured();
                    } catch (Exception e) {
                        return false;
                    }
                }
            });
            String written = new String(FileUtils.loadBytes(settings.getPath()), "US-ASCII");
            assertTrue(written, written.contains("managerId0=7"));
        } finally {
            process.destroy();
            process.waitFor();
        }
    }
}
