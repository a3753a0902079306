/*
 * Starts one FieldManager in this JVM for the whole class, on ports found free at run time.
 * Beforehand it prepares a web root, a temperature file, an SNMP trap receiver and a TTY1 terminal
 * behind a modem line. It then fills the local Database as the WSM would and hands the manager its
 * record, waiting until the manager is configured and its web port accepts. Every test shares that
 * single manager and the static ports, and some change it (the temperature file, a restart), so
 * each test waits on observed conditions instead of fixed delays. The last test starts a
 * FieldController in a separate process and reaches it through RMI, its console and its web
 * server.
 */
package axs.proto;

import static axs.field.Wait.waitFor;
import static axs.proto.FieldManagerFixture.freePort;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.db.Action;
import axs.db.CardFormat;
import axs.db.Controller;
import axs.db.CustomTrap;
import axs.db.GenericEvent;
import axs.db.LegacyDevice;
import axs.db.Scheduler;
import axs.db.TableCodes;
import axs.db.TableParameters;
import axs.db.Terminal;
import axs.db.TimeModel;
import axs.db.Transaction;
import axs.db.daemon.DatabaseReplicator;
import axs.db.store.Database;
import axs.db.store.FactoryStore;
import axs.db.store.QueueRecord;
import axs.db.store.remote.RemoteDatabase;
import axs.field.Wait.Condition;
import axs.field.bridge.export.ExporterProperties;
import axs.field.bridge.tty1.TTY1Utils;
import axs.field.bridge.chorus.protocol.messages.AckEthchorusMsg;
import axs.interfaces.remote.FieldControllerRemote;
import axs.object.beans.ActionBean;
import axs.object.beans.ActionStep;
import axs.object.beans.BeanConstants;
import axs.object.beans.CustomTrapBean;
import axs.object.beans.FieldControllerBean;
import axs.object.beans.FieldManagerBean;
import axs.object.beans.LegacyDeviceBean;
import axs.object.beans.LinkSettings;
import axs.object.beans.SchedulerBean;
import axs.object.beans.SnmpAuth;
import axs.object.beans.TerminalBean;
import axs.object.beans.SnmpConfiguration;
import axs.object.beans.WebServerConfiguration;
import axs.object.beans.chorus.ScheduledCall;
import axs.object.status.StatusUtils;
import axs.util.ByteStore;
import axs.util.MainLib;
import axs.util.file.FileUtils;
import axs.util.properties.Properties;
import axs.util.properties.SerialProperties;
import axs.util.properties.SystemProperties;
import axs.util.rmi.AXSRMIRegistry;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import standin.modem.ModemLine;
import standin.tty1.Tty1Device;

/**
 * A FieldManager started as NetDevice.main starts it, on free ports of this machine, and then
 * configured the way the WSM configures it (its tables downloaded and its record): its services,
 * each switched on by the settings and the record, do their jobs (scheduled actions, legacy
 * export, temperature alarm, time service, telnet console, SNMP agent and traps, web pages and
 * video stream), and a FieldController in a JVM of its own is configured by its console.
 */
public class FieldManagerTest {

    /**
     * The web test compares the downloaded body with this text, read as US-ASCII.
     */
    private static final String PAGE = "<html><body>field manager</body></html>";
    /**
     * The id of the manager's own record. The scheduled action step, the legacy records and the
     * expected communication-failure event all refer to it.
     */
    private static final int FM_ID = 7;
    /**
     * Ids of the two legacy records: one whose transactions go to the export master, and one
     * called by modem.
     */
    private static final int LEGACY_TERMINAL_ID = 31;
    private static final int DIALUP_TERMINAL_ID = 32;

    private static FieldManager fm;
    private static int telnetPort;
    private static int webPort;
    private static int snmpPort;
    private static int exportPort;
    private static File temperature;
    /**
     * Filled by the snmp4j listener's thread while the tests read it, hence a synchronized list.
     */
    private static final List<PDU> traps = Collections.synchronizedList(new ArrayList<PDU>());
    private static Snmp trapReceiver;
    private static Tty1Device dialupTerminal;
    private static ModemLine modem;

    @BeforeClass
    public static void startFieldManager() throws Exception {
        // The document root of the manager's web server, which also holds the file the temperature
        // command reads.
        File root = FieldManagerFixture.newDirectory("fm-www");
        FileUtils.saveBytes(new File(root, "page.html").getPath(), PAGE.getBytes("US-ASCII"));
        temperature = new File(root, "temperature");
        // Starting at 80.0 lets the alarm test see the alarm raised; it then rewrites the file to
        // 40.0 to see it cleared.
        FileUtils.saveBytes(temperature.getPath(), "temp=80.0'C\n".getBytes("US-ASCII"));

        telnetPort = freePort();
        webPort = freePort();
        snmpPort = freePort();
        exportPort = freePort();
        int trapPort = freePort();
        // The receiver has a port of its own; that port is written into the SNMP target of the
        // manager's record further down.
        trapReceiver = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/" + trapPort)));
        trapReceiver.addCommandResponder(new CommandResponder() {
            public <A extends org.snmp4j.smi.Address> void processPdu(CommandResponderEvent<A> event) {
                traps.add(event.getPDU());
            }
        });
        trapReceiver.listen();

        // A dial-up terminal: a TTY1 terminal reached through a modem, whose number is its port.
        dialupTerminal = new Tty1Device(1);
        // listen(0) returns the port actually bound, and that number becomes the dial-up record's
        // phone number.
        int terminalPort = dialupTerminal.listen(0);
        modem = new ModemLine();
        // The modem line's port is announced to RXTX serial port discovery and stored in the
        // serial properties of instance 7, with parity 0.
        System.setProperty("gnu.io.rxtx.SerialPorts", modem.getPort());
        SerialProperties.getInstance(7).put("Serial.port.linux", modem.getPort());
        SerialProperties.getInstance(7).put("Serial.settings.parity", 0);

        // These properties are written before startup, so the manager starts with them.
        Properties sp = SystemProperties.getInstance();
        sp.put("System.rmiPort", freePort());
        sp.put("System.rmi.host", "127.0.0.1");
        sp.put("System.telnet.server.port", telnetPort);
        // With console login off, the telnet helper can send commands without authenticating.
        sp.put("System.telnet.server.login", false);
        sp.put("System.bsh.start", false);
        sp.put("webServer.engine", "axs");
        sp.put("webServer.port", webPort);
        sp.put("webServer.documentRoot", root.getPath());
        // The temperature source: the command the monitor runs, here reading a file.
        sp.put("System.temperature.monitor.enabled", true);
        sp.put("system.temperature.monitor.enabled", true);
        // The monitor runs this command and reads the temperature from its output, so rewriting
        // the file changes the reading.
        sp.put("system.temperature.monitor.command", "cat " + temperature.getPath());
        sp.put("System.temperature.monitor.suspend", 100);
        sp.put("System.temperature.monitor.samples", 2);
        sp.put("System.exporter.daemon.enabled", true);
        Properties exporter = ExporterProperties.getInstance();
        exporter.put("exporter.01.enabled", true);
        exporter.put("exporter.01.ip", "127.0.0.1");
        exporter.put("exporter.01.port", exportPort);

        // The registry is started before the manager is built, and its port is later put into the
        // manager's record.
        AXSRMIRegistry.start();
        int rmiPort = AXSRMIRegistry.getPort();
        // The manager is built by class name through NetDevice.getService, and registered as
        // MainLib's main object before startup.
        fm = (FieldManager) NetDevice.getService("axs.proto.FieldManager");
        MainLib.setMain(fm);
        fm.setForceExit(false);
        fm.startup();

        // The console accepting connections, checked for up to 60 seconds, is the sign that
        // startup has progressed far enough to take the configuration.
        waitFor("the console", 60000, new Condition() {
            public boolean holds() throws Exception {
                return FieldManagerFixture.accepts(telnetPort);
            }
        });

        // What the WSM does: the tables downloaded and the configuration of this manager.
        Database db = Database.get();
        db.cardformat().put(new CardFormat((byte) 1, (byte) 10, (byte) 0, (byte) 0, "", (byte) 0, (byte) 10,
                (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, 1));
        // a scheduled action: at the start of a time model that always holds, the manager is
        // put in defence condition 1
        TimeModel always = TimeModel.always();
        // Time model key 3 is the one the scheduler refers to, and action key 4 is the scheduler's
        // action on start.
        always.setKey(3);
        db.timemodel().put(always);
        ActionBean steps = new ActionBean();
        // The single step executes setDefCon1 on the object of type FM with id FM_ID, which is
        // this manager. The step list is stored in the action as the bytes of the ActionBean's
        // ByteStore.
        steps.getSteps()[0] = new ActionStep(0, 0, ActionStep.OP_EXECUTE, BeanConstants.TYPE_FM, FM_ID, "setDefCon1", 0);
        Action action = new Action(4, "defcon", 1, 0);
        action.setBlob(steps.getByteStore().array());
        db.action().put(action);
        SchedulerBean scheduler = new SchedulerBean();
        scheduler.setId(5);
        scheduler.setTimeModelId(3);
        scheduler.setActionIdOnStart(4);
        db.scheduler().put(new Scheduler(scheduler));
        // a custom trap, and a legacy terminal (slave 5 of the exporter's master 1)
        CustomTrapBean trap = new CustomTrapBean();
        trap.setId(5);
        trap.setTrapEnabled(true);
        trap.setName("door");
        trap.setDescription("forced");
        db.customtrap().put(new CustomTrap(trap));
        LegacyDeviceBean legacy = new LegacyDeviceBean();
        legacy.setId(LEGACY_TERMINAL_ID);
        legacy.setNetDeviceId(FM_ID);
        legacy.setAcronym("1:5");
        legacy.setEnabled(false);
        db.legacydevice().put(new LegacyDevice(legacy));
        // a terminal of the legacy family called by modem, at this very minute
        LegacyDeviceBean dialup = new LegacyDeviceBean();
        // The status comes from the ethchorus device type, so this legacy record gets that
        // family's status layout.
        dialup.setStatus(StatusUtils.getStatus(BeanConstants.TYPE_ETHCHORUS_DEVICE));
        dialup.setId(DIALUP_TERMINAL_ID);
        dialup.setNetDeviceId(FM_ID);
        dialup.setAddress((byte) 1);
        dialup.getLinkSettings().setLinkType(LinkSettings.LINK_MODEM);
        dialup.setPhoneNumber(String.valueOf(terminalPort));
        // The scheduled call table is written raw. The first call is at the current hour and
        // minute, each further slot up to MAX_CALLS holds bytes 0xFF and 0, and a final byte 5
        // closes it. The buffer is then unmarshalled into the link settings.
        Calendar now = Calendar.getInstance();
        ByteStore calls = new ByteStore(ScheduledCall.SIZE);
        calls.putByte((byte) now.get(Calendar.HOUR_OF_DAY));
        calls.putByte((byte) now.get(Calendar.MINUTE));
        for (int i = 1; i < ScheduledCall.MAX_CALLS; i++) {
            calls.putByte((byte) 0xFF);
            calls.putByte((byte) 0);
        }
        calls.putByte((byte) 5);
        calls.rewind();
        dialup.getLinkSettings().getScheduledCalls().unmarshal(calls);
        db.legacydevice().put(new LegacyDevice(dialup));
        // Each table with a positive default FM number gets status 2; null entries of
        // TableCodes.tables are skipped.
        for (TableParameters table : TableCodes.tables)
            if (table != null && table.getDefaultFMNumber() > 0)
                db.setStatus(table.getTableClass().getName(), (byte) 2);

        FieldManagerBean bean = new FieldManagerBean();
        bean.setId(FM_ID);
        // The record points the manager at this machine's RMI address and the registry port read
        // above. The WSM port is a free port with no listener from this test.
        bean.setIpAddress(AXSRMIRegistry.getIpAddress());
        bean.setRmiPort(rmiPort);
        bean.setWsmIpAddress("127.0.0.1");
        bean.setWsmPort(freePort());
        bean.setProgrammedActionsSupervisor(true);
        WebServerConfiguration web = new WebServerConfiguration();
        web.setPort(webPort);
        bean.setWebServerConfig(web);
        // SNMP is active with navigation on snmpPort; the trap and notification send ports are
        // further free ports.
        SnmpConfiguration snmp = bean.getSnmpConfiguration();
        snmp.setActive(true);
        snmp.setNavigationActive(true);
        snmp.setNavigationPort(snmpPort);
        snmp.setTrapSendPort(freePort());
        snmp.setNotificationSendPort(freePort());
        // The target is written in its own layout: a 64-byte address string, the trap receiver's
        // int port, a boolean false and a default SnmpAuth. It is then loaded with set.
        ByteStore target = new ByteStore(snmp.getTarget().getSize());
        target.putByteString("127.0.0.1", 64);
        target.putInt(trapPort);
        target.putBoolean(false);
        new SnmpAuth().copyTo(target);
        target.rewind();
        snmp.getTarget().set(target);
        // Handing over the record configures the manager. The wait below also needs the web port
        // to accept, because the web server is set up from the record's web configuration.
        fm.setConfiguration(bean, "127.0.0.1");

        waitFor("the configuration", 60000, new Condition() {
            public boolean holds() {
                return !fm.isUnconfigured() && FieldManagerFixture.accepts(webPort);
            }
        });
    }

    @AfterClass
    public static void stopFieldManager() throws Exception {
        // Each resource is closed only if it was created, so a startup that failed partway still
        // closes what exists. The manager then gets up to 300 waits of 100 ms, about 30 seconds,
        // to stop being alive.
        if (trapReceiver != null) trapReceiver.close();
        if (modem != null) modem.close();
        if (dialupTerminal != null) dialupTerminal.close();
        if (fm != null) {
            fm.shutdown();
            for (int i = 0; i < 300 && fm.isAlive(); i++) Thread.sleep(100);
        }
    }

    private static String ask(String command, String expected) throws Exception {
        // Sends a console command and returns the text read; expected is handed to the fixture as
        // the text to wait for.
        return FieldManagerFixture.ask(telnetPort, command, expected);
    }

    /** The cron daemon runs the action of the scheduler at the start of its time model. */
    @Test
    public void scheduledActionRunsAtTheStartOfItsTimeModel() throws Exception {
        // Polls for up to 60 seconds for the cron daemon to reach the start of the time model and
        // run action 4, whose step sets DefCon1.
        waitFor("the scheduled action", 60000, new Condition() {
            public boolean holds() {
                return fm.isDefCon1();
            }
        });
    }

    /**
     * The granted transactions of the terminals of a legacy master, handed to the manager
     * as its controllers hand them, are handed to that master, when it connects, as the
     * transaction messages of its line protocol, and stay in the queue of the manager for the WSM.
     */
    @Test
    public void legacyExporterHandsTheTransactionsToItsMaster() throws Exception {
        Transaction granted = new Transaction("4321", (byte) 1, LEGACY_TERMINAL_ID, System.currentTimeMillis(), true, true, (short) 2, FM_ID);
        // The transaction is stored through a RemoteDatabase over RMI on the manager's FM_DB table
        // set, not through the local Database.
        RemoteDatabase tables = new RemoteDatabase("127.0.0.1", FactoryStore.FM_DB, FM_ID, AXSRMIRegistry.getPort(), 0);
        tables.open();
        tables.transaction().put(granted);
        Socket master = null;
        // The exporter may not be listening yet, so connecting is retried every 200 ms; after 30
        // seconds the last ConnectException is rethrown.
        for (long end = System.currentTimeMillis() + 30000; master == null; Thread.sleep(200)) {
            try {
                master = new Socket("127.0.0.1", exportPort);
            } catch (java.net.ConnectException e) {
                if (System.currentTimeMillis() > end) throw e;
            }
        }
        try {
            master.setSoTimeout(10000);
            InputStream in = master.getInputStream();
            String frame;
            do {
                StringBuilder b = new StringBuilder();
                for (int c; (c = in.read()) != '\r'; )
                    if (c < 0) throw new java.io.EOFException(b.toString());
                    else if (c != '\n') b.append((char) c);
                frame = b.toString();
            } while (!frame.startsWith("$I"));
            assertTrue(frame, frame.startsWith("$I01") && frame.contains("4321"));
            OutputStream out = master.getOutputStream();
            // The test answers as the master, with a TTY1 message for address 1 carrying a
            // non-negative AckEthchorusMsg.
            ByteStore ack = TTY1Utils.getMessage(1, new AckEthchorusMsg(false));
            out.write(ack.array(), 0, ack.size());
            out.flush();
        } finally {
            master.close();
        }
        boolean queued = false;
        // Among up to 100 records of the local transaction queue, one must carry card code 4321.
        for (QueueRecord record : Database.get().transaction().get(100))
            queued |= "4321".equals(((Transaction) record).getCardCode());
        assertTrue("in the queue for the WSM", queued);
    }

    /**
     * At its scheduled time the dial-up scheduler has the modem call the terminal, and the
     * bridge polls it over the line.
     */
    @Test
    public void dialupSchedulerCallsItsTerminalByModem() throws Exception {
        waitFor("the call", 90000, new Condition() {
            public boolean holds() {
                return modem.getCalls() > 0 && !dialupTerminal.getReceived().isEmpty();
            }
        });
        // Every frame the terminal received over the modem must have been well formed.
        assertEquals(0, dialupTerminal.getBadFrames());
    }

    /** The temperature monitor raises the high temperature alarm, and clears it. */
    @Test
    public void highTemperatureIsRaisedAndCleared() throws Exception {
        // The file still reads 80.0 from startup. Rewriting it to 40.0 must then clear the alarm
        // within 30 seconds.
        waitFor("the high temperature", 30000, new Condition() {
            public boolean holds() {
                return fm.isHighTemperature();
            }
        });
        FileUtils.saveBytes(temperature.getPath(), "temp=40.0'C\n".getBytes("US-ASCII"));
        waitFor("the normal temperature", 30000, new Condition() {
            public boolean holds() {
                return !fm.isHighTemperature();
            }
        });
    }

    /** The time service is running and checks the time when the console asks. */
    @Test
    public void timeServiceChecksTheTimeWhenTheConsoleAsks() throws Exception {
        // getNtpInfo is also the assertion message, so a failure shows what the service reported.
        assertFalse(fm.getNtpInfo(), fm.getNtpInfo().contains("no service"));
        String answer = ask("FM CHECKTIME", "DONE.");
        assertTrue(answer, answer.contains("DONE."));
    }

    /**
     * The console commands: the report of the manager, its bindings, a query
     * of a table, a dump of a line, a time change and a restart.
     */
    @Test
    public void consoleCommandsOfTheManager() throws Exception {
        String answer = ask("FM", "SUBCOMMANDS");
        assertTrue(answer, answer.contains("SUBCOMMANDS"));
        answer = ask("FM BINDINGS", "binded objects");
        assertTrue(answer, answer.contains("RMI REGISTRY BINDINGS") && answer.contains(FactoryStore.FM_DB));
        // The query runs on the timemodel table, whose one record is the time model stored at
        // startup.
        answer = ask("SQL timemodel select id from axs.db.TimeModel", "Execution time");
        assertTrue(answer, answer.contains("1 records retrieved"));
        answer = ask("DUMP 1 10", "lines.");
        assertTrue(answer, answer.contains("Set dump to 10 lines."));
        // A delta of 0 milliseconds asks for a time change that leaves the clock where it is.
        answer = ask("FM SETTIME 0", "REQUESTED.");
        assertTrue(answer, answer.contains("SET TIME OF DELTA 0 MILLIS REQUESTED."));

        // The last start time is read before the restart. A later value, with the manager
        // configured again and its web port back, shows the restart has completed, which the other
        // tests sharing this manager need.
        final long started = fm.getLastStart();
        answer = ask("FM RESTART", "DONE.");
        assertTrue(answer, answer.contains("PERFORMING RESTART..."));
        waitFor("the restart", 60000, new Condition() {
            public boolean holds() {
                return fm.getLastStart() > started && !fm.isUnconfigured() && FieldManagerFixture.accepts(webPort);
            }
        });
    }

    /**
     * The SNMP agent answers on its navigation port with the table of the components, and
     * a trap of the queue reaches the manager of the record's SNMP target.
     */
    @Test
    public void snmpAgentAnswersAndTrapsReachTheirTarget() throws Exception {
        // A client on an ephemeral UDP port sends one GETNEXT with community public, version 2c
        // and a 3 second timeout. A null response means no answer came in time.
        Snmp client = new Snmp(new DefaultUdpTransportMapping());
        try {
            client.listen();
            CommunityTarget<UdpAddress> target = new CommunityTarget<UdpAddress>(
                    new UdpAddress(AXSRMIRegistry.getIpAddress() + "/" + snmpPort), new OctetString("public"));
            target.setVersion(SnmpConstants.version2c);
            target.setTimeout(3000);
            PDU request = new PDU();
            request.setType(PDU.GETNEXT);
            request.add(new VariableBinding(new OID("1.3.6.1.4.1.38573.3.1")));
            ResponseEvent<UdpAddress> response = client.send(request, target);
            assertTrue("an answer of the agent", response.getResponse() != null);
            VariableBinding first = response.getResponse().get(0);
            // GETNEXT returns the first object after the requested OID, and that object must still
            // lie under the OID, so the component table has at least one entry.
            assertTrue(first.toString(), first.getOid().startsWith(new OID("1.3.6.1.4.1.38573.3.1")));
        } finally {
            client.close();
        }

        // a custom trap that the manager does not hold is done with, and the next one is sent
        fm.sendTrap(99);
        // Trap 5 is the record stored at startup; its name and description reach the receiver
        // joined as door - forced.
        fm.sendTrap(5);
        waitFor("the trap", 30000, new Condition() {
            public boolean holds() {
                // Iterating a synchronized list needs its lock held, because the receiver thread
                // may add while this loop reads.
                synchronized (traps) {
                    for (PDU pdu : traps)
                        if (pdu.toString().contains("door - forced")) return true;
                }
                return false;
            }
        });
        // A count of 0 to mark means the queue holds no trap left to handle, 99 included.
        waitFor("the trap queue to empty", 30000, new Condition() {
            public boolean holds() throws Exception {
                return Database.get().trap().getToMark() == 0;
            }
        });
    }

    /** The web server serves the pages of its document root. */
    @Test
    public void webServerServesThePagesOfItsDocumentRoot() throws Exception {
        // The path is resolved against the document root set in the system properties before
        // startup.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + webPort + "/page.html").openConnection();
        assertEquals(200, connection.getResponseCode());
        InputStream in = connection.getInputStream();
        String body = new String(FileUtils.loadBytes(in), "US-ASCII");
        in.close();
        assertEquals(PAGE, body);
    }

    /**
     * With a FieldController in a JVM of its own: unconfigured, it gets its
     * configuration when the console of the manager asks for CONFIGURE, then knows its manager,
     * builds the objects the manager hands on to it later (its console's container report lists
     * them), streams the frames of its camera on its web server, and its own console shuts it down;
     * the manager then queues the communication failure of the controller for the WSM.
     */
    @Test
    public void fieldControllerConfiguredByTheConsoleStreamsItsCameraUntilShutDown() throws Exception {
        // Three free ports for the controller: RMI, web and console. The RMI port also goes into
        // its record.
        final int fcPort = freePort();
        int fcWeb = freePort();
        int fcTelnet = freePort();
        File dir = FieldManagerFixture.newDirectory("fc");
        File camera = FieldManagerFixture.newDirectory("fc-camera");
        // A 64 by 48 black JPEG is the only frame in the directory the controller's slow video
        // reads as its camera.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpeg", new File(camera, "frame.jpg"));
        // The controller's record, with this manager as master and slow video on, is stored before
        // the process starts, so CONFIGURE has a record to send.
        Controller controller = new Controller(true);
        FieldControllerBean bean = controller.getBean();
        bean.setId(8);
        bean.setIpAddress("127.0.0.1");
        bean.setRmiPort(fcPort);
        bean.setMasterFmId(FM_ID);
        bean.setSlowVideo(true);
        bean.getWebServerConfig().setPort(fcWeb);
        Database.get().controller().put(controller);

        // The child's properties are passed as lines of text. Slow video reads the camera
        // directory, serves the webcam path and allows one connection, which the refused-client
        // check relies on.
        final Process process = FieldManagerFixture.start(dir, "axs.proto.FieldController", "System.rmiPort=" + fcPort
                + "\nSystem.rmi.host=127.0.0.1\nSystem.telnet.server.port=" + fcTelnet
                + "\nSystem.telnet.server.login=false\nSystem.bsh.start=false\nSystem.logger.type=3\nwebServer.engine=axs\nwebServer.port=" + fcWeb
                + "\nSlowVideo.device.name=" + camera.getPath() + "\nSlowVideo.web.webcam=true\nSlowVideo.web.max.connections=1\n");
        try {
            // Until the child binds its FC_DB object the lookup throws, and the conditions treat
            // that as not yet.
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
            // Once configured, the controller has written key managerId0 with FM_ID into the
            // system.properties in its own directory.
            String written = new String(FileUtils.loadBytes(new File(dir, "system.properties").getPath()), "US-ASCII");
            assertTrue(written, written.contains("managerId0=" + FM_ID));

            // The manager's replicator must have a registered peer before the terminal record is
            // stored.
            waitFor("the controller registered for replication", 60000, new Condition() {
                public boolean holds() {
                    return !DatabaseReplicator.getInstance().getRegistered().isEmpty();
                }
            });
            Terminal terminal = new Terminal();
            TerminalBean terminalBean = (TerminalBean) terminal.getAxsBean();
            terminalBean.setId(9);
            terminalBean.setNetDeviceId(8);
            terminalBean.setEnabled(true);
            // versioned as the WSM versions its records: a synchronisation that runs while the
            // record comes sends only the records newer than the controller's table
            terminal.setRecordVersion(1);
            Database.get().terminal().put(terminal);
            waitFor("the terminal built", 60000, new Condition() {
                public boolean holds() throws Exception {
                    // The console command C prints the container report; objects=1 means the
                    // terminal record reached the controller and was built.
                    return FieldManagerFixture.ask(fcTelnet, "C", "linked=").contains("objects=1");
                }
            });

            Socket video = null;
            // The child's web server may not be listening yet, so connecting is retried every 200
            // ms for up to 30 seconds.
            for (long end = System.currentTimeMillis() + 30000; video == null; Thread.sleep(200)) {
                try {
                    video = new Socket("127.0.0.1", fcWeb);
                } catch (java.net.ConnectException e) {
                    if (System.currentTimeMillis() > end) throw e;
                }
            }
            try {
                video.setSoTimeout(20000);
                video.getOutputStream().write("GET /webcam/ HTTP/1.0\r\n\r\n".getBytes("US-ASCII"));
                video.getOutputStream().flush();
                InputStream stream = video.getInputStream();
                StringBuilder head = new StringBuilder();
                // The header is read byte by byte until it holds the JPEG part's Content-Type and
                // ends in a blank line, so the next bytes are the first frame.
                for (int c; head.indexOf("Content-Type: image/jpeg") < 0 || !head.toString().endsWith("\r\n\r\n"); head.append((char) c))
                    if ((c = stream.read()) < 0) throw new java.io.EOFException(head.toString());
                assertTrue(head.toString(), head.toString().contains("multipart/x-mixed-replace"));
                // 0xFF then 0xD8 is the JPEG start-of-image marker opening the frame.
                assertEquals(0xFF, stream.read());
                assertEquals(0xD8, stream.read());

                // a second client, past the one connection allowed, gets no stream's 200 header
                Socket refused = new Socket("127.0.0.1", fcWeb);
                try {
                    refused.setSoTimeout(20000);
                    refused.getOutputStream().write("GET /webcam/ HTTP/1.0\r\n\r\n".getBytes("US-ASCII"));
                    // loadBytes reads until the server closes the connection, or until the 20
                    // second timeout fails the read.
                    String reply = new String(FileUtils.loadBytes(refused.getInputStream()), "US-ASCII");
                    assertTrue(reply, reply.contains("404 Not Found") && !reply.contains("200 OK"));
                } finally {
                    refused.close();
                }
            } finally {
                video.close();
            }

            // the process report finds the controller's own JVM, started as NetDevice with its class
            answer = FieldManagerFixture.ask(fcTelnet, "FC P", "Execution time");
            // The process report must find the main PID of the child JVM.
            assertTrue(answer, answer.contains("Main PID : ") && !answer.contains("UNABLE TO GET PID"));

            answer = FieldManagerFixture.ask(fcTelnet, "FC SHUTDOWN", "DONE.");
            assertTrue(answer, answer.contains("PERFORMING SHUTDOWN..."));
            waitFor("the controller to end", 60000, new Condition() {
                public boolean holds() {
                    try {
                        // exitValue throws IllegalThreadStateException while the process is still
                        // running, so returning normally means it has ended.
                        process.exitValue();
                        return true;
                    } catch (IllegalThreadStateException e) {
                        return false;
                    }
                }
            });
            waitFor("the communication failure", 90000, new Condition() {
                public boolean holds() throws Exception {
                    // Each poll reads up to 100 records of the event queue, for up to 90 seconds.
                    // It looks for an emission event with alarm id 81 whose object is FM_ID.
                    for (QueueRecord record : Database.get().event().get(100))
                        if (((GenericEvent) record).getAlarmId() == 81 && ((GenericEvent) record).getObjectId() == FM_ID
                                && ((GenericEvent) record).isEmissionEvent()) return true;
                    return false;
                }
            });
        } finally {
            // The process is destroyed and then awaited even when an assertion fails, so the child
            // does not keep running after the test.
            process.destroy();
            process.waitFor();
        }
    }
}
