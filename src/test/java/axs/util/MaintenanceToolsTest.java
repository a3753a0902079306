package axs.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import axs.db.TableCodes;
import axs.db.Transaction;
import axs.db.store.QueueStore;
import axs.util.file.FileUtils;
import axs.util.net.pinger.IProxyUtil;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.time.GlobalTimeFormats;

import java.io.File;
import java.io.FileOutputStream;
import java.net.DatagramSocket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The maintenance tools as their mains run them: TransactionRecovery prints the transactions of
 * a store file, LogFileSplitter splits a log by the key of each line, Ping pings a ping server on
 * loopback, SshExec runs one command on each address in turn. Tools that end with System.exit, or
 * that open their files in the working directory, run in a JVM of their own, in a directory of
 * their own.
 */
public class MaintenanceToolsTest {

    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    private File dir;

    @Before
    public void setUp() {
        dir = temp.getRoot();
    }

    /** Runs the main of the class in a JVM whose working directory is dir, and returns what it printed. */
    private String run(String mainClass, String... args) throws Exception {
        List<String> command = new ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), mainClass));
        command.addAll(Arrays.asList(args));
        File log = new File(dir, mainClass + ".out");
        Process p = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).redirectOutput(log).start();
        assertTrue(mainClass + " did not end", p.waitFor(120, TimeUnit.SECONDS));
        return new String(FileUtils.loadBytes(log.getPath()), "UTF-8");
    }

    private static Transaction transaction(String card, int terminal, long date, int user) {
        Transaction t = new Transaction(card, (byte) 0, terminal, 0, date, true, false, false, false, true, false, (short) 0, 0, 3, user);
        t.setCardcodeCyphers((byte) 5);
        return t;
    }

    @Test
    public void transactionRecoveryPrintsStoredTransactionsNewestFirst() throws Exception {
        // the transaction file as a WSM database keeps it, with the record count its configuration gives
        QueueStore queue = new QueueStore();
        queue.init(Transaction.class, dir.getPath(), TableCodes.tables[TableCodes.TRANSACTION_TABLE].getDefaultWSMNumber(), new Progress());
        assertTrue(queue.put(transaction("0000012345", 7, 1700000000000L, 42)));
        assertTrue(queue.put(transaction("0000067890", 8, 1700000060000L, 43)));
        queue.close();

        String printed = run("axs.db.recovery.TransactionRecovery", "WSM");

        SimpleDateFormat format = GlobalTimeFormats.getDateFormat("yyyy-MM-dd HH:mm:ss");
        List<String> lines = new ArrayList<String>();
        for (String line : printed.split("\r?\n")) if (line.contains("\t")) lines.add(line);
        assertEquals(Arrays.asList(format.format(1700000060000L) + "\t8\t67890\t43\t3", format.format(1700000000000L) + "\t7\t12345\t42\t3"), lines);
    }

    @Test
    public void logFileSplitterWritesOneFileForEachKeyBesideTheLog() throws Exception {
        // a relative name, as the default -file:axs.log: the parts go beside it, in the working directory
        File log = new File("splitter-test.log");
        FileUtils.saveBytes(log.getPath(), ("2024-01-10 10:00:01 INFO main fm.node.3.pinger started\n"
                + "2024-01-10 10:00:02 INFO main fc.node.4 polling\n"
                + "too short\n"
                + "2024-01-10 10:00:03 INFO main fm.node.3.replicator done\n").getBytes("US-ASCII"));
        File fm = new File("fm.node.3.txt");
        File fc = new File("fc.node.4.txt");
        try {
            LogFileSplitter.main(new String[] {"-file:" + log.getPath()});

            assertEquals("2024-01-10 10:00:01 INFO main fm.node.3.pinger started\r\n2024-01-10 10:00:03 INFO main fm.node.3.replicator done\r\n",
                    new String(FileUtils.loadBytes(fm.getPath()), "US-ASCII"));
            assertEquals("2024-01-10 10:00:02 INFO main fc.node.4 polling\r\n", new String(FileUtils.loadBytes(fc.getPath()), "US-ASCII"));
        } finally {
            log.delete();
            fm.delete();
            fc.delete();
        }
    }

    @Test
    public void runnerLoadsTheClassesOfAJarWrittenAsAStream() throws Exception {
        // a stream-written entry gives its size only in the data descriptor after its bytes
        File jar = new File(dir, "tool.jar");
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(jar));
        out.putNextEntry(new ZipEntry("axs/util/Invoker.class"));
        out.write(FileUtils.loadBytes(Invoker.class.getResourceAsStream("Invoker.class")));
        out.close();
        String printed = run("axs.util.Runner", jar.getPath(), "axs.util.Invoker");
        assertTrue(printed, printed.contains("Total of 1 classes."));
    }

    @Test
    public void pingReachesTheUdpPingServerOfAnotherNode() throws Exception {
        // this JVM is the other node: its ping server answers on its registry port + 10000
        int registryPort = 2099;
        while (!isFree(registryPort + 10000) || !isFree(registryPort + 10001)) registryPort += 2;
        AXSRMIRegistry.setPort(registryPort);
        assertTrue(IProxyUtil.startPingServer());
        try {
            // a local address is taken as alive unless local IPs are pinged too; this host's name may be loopback only
            FileUtils.saveBytes(new File(dir, "system.properties").getPath(),
                    "Retriever.ping.local.ip=true\nSystem.ping.check.address=false\n".getBytes("US-ASCII"));

            String reached = run("axs.util.net.pinger.Ping", "127.0.0.1", Integer.toString(registryPort), "2000", "2", "100");
            assertTrue(reached, reached.contains("0. HOST OK") && reached.contains("1. HOST OK"));

            String missed = run("axs.util.net.pinger.Ping", "127.0.0.1", Integer.toString(registryPort + 1), "500", "1", "100");
            assertTrue(missed, missed.contains("0. HOST UNREACHABLE"));
        } finally {
            IProxyUtil.stopPingServer();
        }
    }

    private static boolean isFree(int udpPort) {
        try {
            new DatagramSocket(udpPort).close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void sshExecTriesEachAddressInTurnAndGoesOnAfterAFailure() throws Exception {
        // no SSH server can be had here: each connection is refused (or, where one runs, refused its login)
        String printed = run("axs.util.ssh.SshExec", "-addresses:127.0.0.1,127.0.0.2", "-command:uptime", "-timeout:3000", "-retries:2");

        String[] expected = {"PROCESSING 127.0.0.1 [1/2]", "Attempt 1 of 2", "Executing uptime on root@127.0.0.1:22", "Command failure",
                "Attempt 2 of 2", "PROCESSING 127.0.0.2 [2/2]", "Executing uptime on root@127.0.0.2:22", "Attempt 2 of 2", "Complete[2]"};
        int from = 0;
        List<String> found = new ArrayList<String>();
        for (String step : expected) {
            int at = printed.indexOf(step, from);
            if (at < 0) break;
            found.add(step);
            from = at + step.length();
        }
        assertArrayEquals(printed, expected, found.toArray());
    }
}
