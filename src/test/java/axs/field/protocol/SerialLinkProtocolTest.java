/*
 * Checks the program's serial-link protocol against a device thread on a loopback socket. That
 * thread unstuffs and checksums each master frame, records its body and answers with a framed
 * reply. The test thread and the device thread share the received buffer, under its own lock, and
 * the corruptNext flag.
 */
package axs.field.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import axs.field.protocol.channel.SocketChannel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Polling of a field device on the serial link: the protocol of the program talks to a device
 * stand-in on a loopback socket that frames its replies as the devices do
 * (0xFE, address, length, reply, type, data, checksum; a 0x00 after every other 0xFE).
 */
public class SerialLinkProtocolTest {

    /**
     * Only frames for this address get a reply, and every reply carries it as the sender.
     */
    private static final byte ADDRESS = 5;

    private ServerSocket server;
    private Thread device;
    /**
     * Volatile because the test thread sets it and the device thread reads and clears it after one
     * reply.
     */
    private volatile boolean corruptNext;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private SocketChannel channel;
    private Protocol protocol;

    @BeforeClass
    public static void noPropertiesFiles() {
        // the channel settings are read with their defaults and not written to the working folder
        System.setProperty("axs.properties.save.defaults", "false");
    }

    @Before
    public void setUp() throws Exception {
        server = new ServerSocket(0);
        device = new Thread() {
            @Override
            public void run() {
                try (Socket s = server.accept()) {
                    serve(s.getInputStream(), s.getOutputStream());
                } catch (Exception e) {
                    // the test closed the link
                }
            }
        };
        // Daemon, so a thread still blocked in accept or read cannot keep the test JVM running.
        device.setDaemon(true);
        device.start();
        channel = new SocketChannel(90, true, false, null);
        channel.setIpAddress("127.0.0.1");
        channel.setPort(server.getLocalPort());
        channel.init();
        protocol = ProtocolFactory.getInstance(ADDRESS, channel);
    }

    @After
    public void tearDown() throws Exception {
        channel.shutdown();
        server.close();
    }

    /** The device stand-in: one reply for each frame of the master. */
    private void serve(InputStream in, OutputStream out) throws Exception {
        while (true) {
            int b;
            while ((b = in.read()) != 0xFE) if (b < 0) return;
            int address = readStuffed(in);
            int length = readStuffed(in);
            byte[] body = new byte[length];
            for (int i = 0; i < length; i++) body[i] = (byte) readStuffed(in);
            int chk = in.read();
            int sum = 0xFE + address + length;
            for (byte x : body) sum += x & 0xFF;
            // A checksum whose low byte would be 0xFE goes out as 0xAA so it never looks like a
            // start byte, and frame applies the same rule.
            if ((sum & 0xFF) == 0xFE) sum = 0xAA;
            // A bad checksum or another address gets no reply at all.
            if ((sum & 0xFF) != chk || address != ADDRESS) continue;
            synchronized (received) {
                received.write(body);
            }
            byte[] reply;
            // A one-byte body is a poll; in a longer body, byte 1 is the command type.
            if (length == 1) {
                // poll: a card read, code 12345678 in BCD with 0xFE inside, entry
                reply = new byte[] {0, Protocol.SL_READ_BADGE, 0x12, 0x34, 0x56, 0x78, (byte) 0xFE, 1};
            } else if (body[1] == Protocol.MS_REQUEST_STATUS) {
                reply = new byte[] {0, Protocol.SL_REPLY_STATUS, 0x00, 0x01, 0};
            } else {
                reply = new byte[] {0};
            }
            out.write(frame(reply, corruptNext));
            corruptNext = false;
        }
    }

    private static int readStuffed(InputStream in) throws Exception {
        int b = in.read();
        // The 0x00 after a 0xFE is read and dropped, and the 0xFE itself is returned as data.
        if (b == 0xFE) in.read();
        return b;
    }

    private static byte[] frame(byte[] body, boolean corrupt) {
        ByteArrayOutputStream f = new ByteArrayOutputStream();
        // For the bare acknowledge {0}: 0xFE + 5 + 1 + 0 = 0x104, so the checksum is 0x04.
        int sum = 0xFE + ADDRESS + body.length;
        f.write(0xFE);
        f.write(ADDRESS);
        f.write(body.length);
        for (byte x : body) {
            f.write(x);
            if (x == (byte) 0xFE) f.write(0);
            sum += x & 0xFF;
        }
        sum &= 0xFF;
        if (sum == 0xFE) sum = 0xAA;
        // Adding one always changes the low byte; 0xFF becomes 0x100, and write keeps only 0x00.
        f.write(corrupt ? sum + 1 : sum);
        return f.toByteArray();
    }

    @Test
    public void pollReturnsTheCardReadAndCommandsAreAcknowledged() throws Exception {
        protocol.send(protocol.pollingMessage(null).getMessage().array());
        Packet swipe = protocol.receive();
        byte[] payload = swipe.getPayload().array();
        assertEquals(Protocol.SL_READ_BADGE, payload[1]);
        // The 0xFE arrives once at index 6, so the protocol removed the stuffed 0x00.
        assertEquals((byte) 0xFE, payload[6]);
        assertEquals(ADDRESS, swipe.getSender());

        protocol.send(protocol.requestStatusMessage(null).getMessage().array());
        assertEquals(Protocol.SL_REPLY_STATUS, protocol.receive().getPayload().array()[1]);

        protocol.send(protocol.winkMessage().getMessage().array());
        assertNull("a bare acknowledge carries nothing", protocol.receive());
        synchronized (received) {
            byte[] sent = received.toByteArray();
            // The wink frame was the last one sent, so its command type is the last body byte
            // recorded.
            assertEquals(Protocol.MS_WINK, sent[sent.length - 1]);
        }
    }

    @Test
    public void aReplyWithAWrongChecksumIsRefused() throws Exception {
        corruptNext = true;
        protocol.send(protocol.pollingMessage(null).getMessage().array());
        try {
            protocol.receive();
            fail("checksum error not detected");
        } catch (InvalidResponseException expected) {
            assertEquals(1, protocol.getProtocolErrors());
        }
    }
}
