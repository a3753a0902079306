/*
 * Stands in for a serial line: it answers each request written to it with a response frame it
 * builds itself, read back one byte at a time. write collects request bytes in a fixed buffer.
 * When a response starts, readByte inspects that buffer and picks one of four replies: a status
 * reply, a random swipe when this instance's timer has elapsed, a swipe from a local
 * MagneticSerialReader, or a bare header. It then streams that frame with zero stuffing and a
 * trailing checksum. Only the first non-client instance created reads the real reader; every other
 * instance generates swipes on staggered timers.
 */
package axs.field.protocol;

import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.DummyChannel;
import axs.threadObjects.reader.MagneticSerialReader;
import axs.util.ByteStore;
import axs.util.logger.Logger;
import axs.util.message.Swipe;
import axs.util.time.SimpleTimer;

import java.io.IOException;
import java.text.NumberFormat;

public final class SimulatedChannel extends DummyChannel implements Channel {

    private static final boolean SUPPORT_RECEIVE_TIMEOUT = true;

    /**
     * Codes are 40 decimal digits; BCD packs two digits per byte, giving 20 bytes, and the +1
     * rounds an odd length up.
     */
    private static final int CODE_LEN = 40, CODE_BCD = (CODE_LEN + 1) / 2;

    // fields to simulate a communication channel
    private NumberFormat formatter = null;

    /**
     * Swipe period in ms; with max it staggers addresses, each address step adding minTime / max =
     * 20 ms.
     */
    private int minTime = 1000; // millis
    private double number = 50000;
    private byte address = (byte) 1;
    private int max = 50;

    // parallel simulation to show serial capabilities
    private static boolean serialRequested = false;
    /**
     * The static flag shared by all instances is set by the first non-client one, which alone runs
     * unsimulated.
     */
    private boolean simulated = true;
    private MagneticSerialReader local = null;

    private ByteStore response;

    private byte checksum;
    private boolean first = true, stuff = false;
    SimpleTimer st = null;

    private final SerialLinkEnvelope my;

    byte[] buffer = new byte[100];
    int pos = 0;

    private SimulatedChannel(byte linkAddress, boolean client) {

        my = new SerialLinkEnvelope(linkAddress, this);

        formatter = NumberFormat.getNumberInstance();
        formatter.setMinimumIntegerDigits(CODE_LEN);
        formatter.setGroupingUsed(false);

        st = new SimpleTimer(minTime);
        // The first wait is minTime plus the link address, e.g. 1003 ms for address 3.
        reloadTimer(minTime + linkAddress);

        address = linkAddress;

        // Whenever simulated ends up false, local is also created below, so the readByte branch
        // calling local.swipePresent() only runs with a reader present.
        if (!serialRequested && !client) {
            simulated = false;
            serialRequested = true;
        }

        if (!client) {
            local = new MagneticSerialReader("Local Serial Reader");
            local.start();
        }

    }

    public static Channel getInstance(byte linkAddress, boolean client) {
        return new SimulatedChannel(linkAddress, client);
    }

    @Override
    public String getChannelName() {
        return "TEST";
    }

    private int sleepTime() {
        // Time to the next whole multiple of minTime plus a per-address offset: at now % 1000 =
        // 300 and address 3 this is 700 + 2 * 20 = 740 ms.
        return minTime - (int) (System.currentTimeMillis() % minTime)
                + (address - 1) * (minTime / max);
    }

    private void reloadTimer(int time) {
        if (Logger.isEnabled())
            Logger.serialReport("Setting internal timer to " + time);

        st.setTimeToWait(time);
        st.start();
    }

    private void reloadTimer() {
        reloadTimer(sleepTime());
    }

    @Override
    public boolean isAvailableSupported() {
        return true;
    }

    @Override
    public int available() throws IOException {
        // Never below 1, the extra one counting the checksum byte still owed.
        return (response == null ? 1 : response.available() + 1);
    }

    private ByteStore generateSwipeMessage(String code, boolean enter) {
        ByteStore msg = new ByteStore(22);
        msg.putByte((byte) 29);
        msg.putBCD(code, CODE_BCD);
        msg.putBoolean(enter);

        return my.getMessage(msg, address, (byte) 0, false);
    }

    private int readByte() {
        // A response is built only at the start of each frame, trying the branches in order, so a
        // status request wins over a due swipe.
        if (first) {
            checksum = 0;
            pos = 0; // rewind buffer

            if (statusRequested(buffer)) {
                if (Logger.isEnabled())
                    Logger.serialReport("Detected request status for " + address);
                ByteStore store = new ByteStore(4);
                store.putByte((byte) 9);
                store.putShort((short) 1);
                store.putByte((byte) 0);
                response = my.getMessage(store, address, (byte) 0, false);
            }

            else if (simulated && st.isElapsed()) {
                reloadTimer();
                String num = formatter.format((int) (Math.random() * number));
                response = generateSwipeMessage(num, true);
                if (Logger.isEnabled())
                    Logger.serialReport("Address: " + address + ", generated swipe: " + num);
            }

            else if (!simulated && local.swipePresent()) {
                Swipe swp = local.getSwipe();
                response = generateSwipeMessage(swp.getCode(), swp.isEntry());
                if (Logger.isEnabled())
                    Logger.serialReport("Address: " + address + ", RECEIVED  swipe: " + swp);
            }

            else {

                ByteStore store = new ByteStore(4);
                my.setHeader(store, address, (byte) 1, (byte) 0, false);
                response = (store);
            }

            response.rewind();
            first = false;
        }

        if (response.available() > 0) {
            // This local pos is the response position, not the write buffer field; e.g. frame
            // bytes FE 05 FE 07 go out as FE 05 FE 00 07, and index 0 is never stuffed because pos
            // must exceed 1.
            int pos = response.getPosition();
            // stuff a zero after every 0xFE byte
            if (!stuff && pos > 1 && response.array()[pos - 1] == -2) {
                stuff = true;
                return 0;
            }

            stuff = false;

            byte ret = response.getByte();
            checksum += ret;
            return ret & 0xFF;
        }

        // The checksum is the byte sum of the unstuffed frame and is sent unstuffed, so a value
        // equal to the 0xFE byte that statusRequested and write treat as a frame start is
        // replaced.
        if (checksum == -2)
            checksum = -86;
        first = true;
        return checksum & 0xFF;
    }

    @Override
    public int read() throws IOException {
        return readByte();
    }

    @Override
    public int read(byte[] buff) throws IOException {
        for (int i = 0; i < buff.length; i++)
            buff[i] = (byte) read();
        return buff.length;
    }

    private boolean statusRequested(byte[] data) {
        return data[0] == -2 && data[1] == address && data[2] == 2 &&
                data[4] == 8;
    }

    @Override
    public void write(byte b) throws IOException {
        // A 0xFE followed by this address, past index 0, restarts the buffer with 0xFE at index 0,
        // so statusRequested always sees the latest request.
        if (pos > 1 && buffer[pos - 1] == -2 && b == address) {
            if (Logger.isEnabled())
                Logger.serialReport("Double message detected: rewinding " + address);
            buffer[0] = -2;
            pos = 1;
        }

        buffer[pos++] = b;
    }

    public boolean isReceiveTimeoutEnabled() {
        return SUPPORT_RECEIVE_TIMEOUT;
    }

    @Override
    public int write(byte[] buff, int offset, int length) throws IOException {
        for (int i = 0; i < length; i++)
            write(buff[offset + i]);
        return length;
    }

}
