package axs.field.supervisor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.field.SerialLinkDevice;

/**
 * The field daemon started as its README starts it (its own process, serial port 0 on a
 * pseudo-terminal with a device stand-in at address 5), told over UDP 6699 and telling on 6700.
 */
public class FDDaemonTest {

    private SerialLinkDevice device;
    private Process daemon;
    private DatagramSocket supervisor;
    private File dir;

    @Before
    public void start() throws Exception {
        device = new SerialLinkDevice().device(5, 1, 6);
        String port = device.openPty();
        // A new folder for each run; it is the working folder of the daemon, where it reads
        // serial.0.properties and writes its log.
        dir = new File(System.getProperty("java.io.tmpdir"), "fdd-" + System.nanoTime());
        dir.mkdirs();
        FileOutputStream serial = new FileOutputStream(new File(dir, "serial.0.properties"));
        serial.write(("Serial.port.linux=" + port + "\n").getBytes("US-ASCII"));
        serial.close();
        // The fixed port the daemon reports to; the 30 s timeout makes a missing report fail the
        // test instead of hanging it.
        supervisor = new DatagramSocket(6700);
        supervisor.setSoTimeout(30000);
        // The java of the running JVM with the same class path; the RXTX property lets the
        // pseudo-terminal be opened as a serial port.
        daemon = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-Dgnu.io.rxtx.SerialPorts=" + port,
                "-cp", System.getProperty("java.class.path"), FDDaemon.class.getName()).directory(dir).redirectErrorStream(true)
                .redirectOutput(new File(dir, "fdd.log")).start();
    }

    @After
    public void stop() throws Exception {
        // The process is waited for after destroy so that its files are no longer in use when
        // deleted.
        daemon.destroy();
        daemon.waitFor();
        supervisor.close();
        device.close();
        for (File f : dir.listFiles()) f.delete();
        dir.delete();
    }

    /** The payload of the next report of the type (byte 1) from the daemon, without sender and option bytes. */
    private byte[] next(int type) throws Exception {
        byte[] buffer = new byte[256];
        while (true) {
            DatagramPacket p = new DatagramPacket(buffer, buffer.length);
            supervisor.receive(p);
            // Reports of 3 bytes or fewer are skipped; the copy drops the last 2 bytes, e.g. a
            // 7-byte report gives 5, and keeps them apart from the buffer reused by the next
            // receive.
            if (p.getLength() > 3 && buffer[1] == (byte) type) return Arrays.copyOf(buffer, p.getLength() - 2);
        }
    }

    @Test
    public void theDaemonPollsTheLineAndRelaysTheSupervisor() throws Exception {
        // Also proves that the device was polled at least once.
        assertEquals("line return of the polled device", 101, next(101)[1]);
        assertTrue(device.polls(5) > 0);

        // a status request for address 5 (reply code ACK, type 8), as the supervisor sends it
        byte[] command = {(byte) 0xFE, 5, 2, 0, 8};
        supervisor.send(new DatagramPacket(command, command.length, InetAddress.getByName("127.0.0.1"), 6699));
        assertArrayEquals("status of the device", new byte[] {0, 9, 1, 6, 0}, next(9));

        // With the device silent, the daemon reports a line error.
        device.setSilent(true);
        assertEquals("line error", 100, next(100)[1]);
    }
}
