/*
 * Emulates a field device over a stream channel without a real port. Bytes the protocol writes go
 * into FromBridgeToLib, which collects text between '<' and '>', turns it into bytes with
 * Stringifier.hex and dispatches on the code byte to the adapter or to the reply stream.
 * FromLibToBridge is the stream the protocol reads. It holds one I/O status message at a time,
 * built from the adapter when the adapter has data, when fired, or when its timer elapses. The
 * adapter is either DeviceIOAdapter, which drives an IOXDevice handle, or RandomIOAdapter, which
 * invents inputs and mirrors outputs. init opens the adapter and onShutdown closes it.
 */
package axs.field.objects.physical;

import axs.db.util.DataPrinter;
import axs.field.protocol.VirtualEnvelope;
import axs.field.protocol.channel.StreamBasedChannel;
import axs.interfaces.Debugger;
import axs.object.beans.IOXConfiguration;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.StringUtils;
import axs.util.Stringifier;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.properties.SystemProperties;
import axs.util.time.SimpleTimer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.StringTokenizer;

/**
 Stream channel bridging the SPP protocol to an embedded I/O device or to a random I/O simulator.
*/
public class IOEmbeddedChannel extends StreamBasedChannel
{
	/**
	 * Capacity of the frame buffer in FromBridgeToLib; when it fills, the partial frame is logged
	 * and restarted.
	 */
	static 	private final int MAX_MESSAGE_LENGTH = 1000;
    /**
     * Minimum decoded frame length for dispatch. It is also the offset where setOutput and
     * setParams start reading the payload.
     */
    static 	private final int PACK_MIN			= 10;
    /**
     * Index of the message code byte in a decoded frame. It is below PACK_MIN, so the length check
     * in is() keeps the read in range.
     */
    private static final int CODE_POS 			= 9;
	/**
	 * Number of inputs and outputs. Status strings must have at least this many digits, and the
	 * simulator accepts output indexes 1 to IOS.
	 */
	private static final int IOS = 4;

	private final String acronym;
    private final Debugger debugger;
    /**
     * Shared with trap: trap fires it on status requests and stores firmware replies directly into
     * it.
     */
    private final FromLibToBridge reply;
    private final ChannelIOAdapter adapter;
    private final OutputStream trap;

    public IOEmbeddedChannel (Debugger debugger, String acronym) {
        this(debugger, acronym, null);
    }

    public IOEmbeddedChannel (Debugger debugger, String acronym, ChannelIOAdapter adapter) {
        // The acronym is stamped on every reply through VirtualEnvelope.toHexMessage.
        this.debugger = ProxyDebugger.instance(debugger);
        this.acronym = VirtualEnvelope.getAcronym(acronym);
        // reply is created before trap because trap keeps a reference to it.
        this.reply = new FromLibToBridge();
        this.trap = new FromBridgeToLib(reply);
        // Without a supplied adapter, the simulator is used whenever SysUtils.isAxsHardware is
        // false, and the device driver otherwise.
        this.adapter = adapter == null ? newChannelIOManager(this.debugger, !SysUtils.isAxsHardware(), reply) : adapter;
	}

    public IOEmbeddedChannel (Debugger debugger, String acronym, boolean simulation) {
        this.debugger = ProxyDebugger.instance(debugger);
        this.acronym = VirtualEnvelope.getAcronym(acronym);
        this.reply = new FromLibToBridge();
        this.trap = new FromBridgeToLib(reply);
        this.adapter = newChannelIOManager(this.debugger, simulation, reply);
	}

    /**
     * Only the simulator gets reply, so its output changes can trigger a status message; the
     * device adapter is polled through hasIOMessage instead.
     */
    private ChannelIOAdapter newChannelIOManager (Debugger debugger, boolean simulation, Fireable reply) {
        return simulation ? new RandomIOAdapter(debugger, reply) : new DeviceIOAdapter(debugger);
    }

    public String toString() {
        return TextUtils.getName(this) + "[" + adapter + "]";
    }

    /**
     * The channel reads replies from reply and writes requests into trap.
     */
    @Override
    protected InputStream  getInputStream()  throws IOException { return reply; }

    @Override
    protected OutputStream getOutputStream() throws IOException { return trap;  }

    @Override
    protected Debugger getDebugger() {
        return debugger;
    }

    public void init () {
        adapter.init();
    }

    public boolean isInited() {
        return adapter.isInited();
    }

    /**
     * The adapter is closed before the base class shuts down the channel.
     */
    @Override
    protected void onShutdown()
    {   adapter.shutdown();
        super.onShutdown();
    }

    /* ==================================================================== *
     *              DEVICE DRIVER IMPLEMENTATION                            *
     * ==================================================================== */

    public static class DeviceIOAdapter extends ChannelIOAdapter
    {
        /**
         * Driver handle from openDevice. isInited tests it, and shutdown replaces it with
         * closeDevice's result.
         */
        private int fd;
        /**
         * Records left over from the last driver read; while non-null, hasIOMessage reports true
         * without querying the driver.
         */
        private StringTokenizer tokenizer;

        public DeviceIOAdapter (Debugger debugger) {
            super(debugger);
        }

        /**
         * The driver debug level comes from the system property IOXDevice.driver.debug.messages
         * (default 0). Failures are only logged, so callers must check isInited.
         */
        void init () {
            try {
                IOXDevice.EnableDbgMessages(SystemProperties.getInstance().get("IOXDevice.driver.debug.messages", 0));
                fd = IOXDevice.openDevice("/dev/ioxdev0");
                debug("init(fd=" + fd + ") complete ok.");
            }
            catch (Throwable t) {
                error(t);
            }
        }

        public void shutdown ()
        {   fd = IOXDevice.closeDevice(fd);
        }

        public boolean isInited() {
            return IOXDevice.isValidFd(fd);
        }

        public boolean hasIOMessage() {
            if (isDeepDebug()) debug("tokenizer=" + tokenizer + " avail=" + IOXDevice.isDataAvail(fd));
            return tokenizer != null || IOXDevice.isDataAvail(fd) > 0;
        }

        /**
         * Returns one record per call. For example, driver text "<A,1010,0001>|<B,0000,1111>"
         * splits on '<', '|' and '>' into two records. The first call returns record A and keeps
         * the tokenizer; the second returns B and clears it. A record with fewer than three fields
         * or fewer than IOS digits throws; the error is logged and null is returned.
         */
        public byte[] getIOMessage() {
            try {
                if (tokenizer == null) {
                    int numOfChar = IOXDevice.isDataAvail(fd);
                    // With no data pending, the driver's current status is read instead, so a
                    // timer or fire still yields a message.
                    String rawData = numOfChar > 0 ? IOXDevice.readDevice(fd) : IOXDevice.getStatus(fd);
                    debug("DATA: " + rawData);

                    if (TextUtils.isEmpty(rawData))
                        return null;

                    tokenizer = new StringTokenizer(rawData, "<|>");
                }
                String statStr = null;
                // Whitespace-only tokens trim to empty and are skipped.
                while (tokenizer.hasMoreTokens() && StringUtils.isEmptyString(statStr))
                    statStr = tokenizer.nextToken().trim();
                // Cleared once the last record is taken, so the next call reads the driver again.
                if (!tokenizer.hasMoreTokens())
                    tokenizer = null;
                if (StringUtils.isEmptyString(statStr))
                    return null;
                StringTokenizer iosw = new StringTokenizer(statStr, ",");
                // The first field is only logged; the second and third are the input and output
                // digit strings.
                String code = iosw.nextToken();
                String inStr = iosw.nextToken();
                String otStr = iosw.nextToken();
                debug("[" + code + "," + inStr + "," + otStr + "]");
                byte[] input = new byte[IOS];
                byte[] output = new byte[IOS];
                for (int i = 0; i < input.length; i++) {
                	// Each '1' digit becomes MathUtils.getByte(1) and any other character 0, so
                	// "1010" gives inputs set at positions 0 and 2.
                	input[i] = (inStr.charAt(i) == '1' ? MathUtils.getByte(1) : (byte)0);
                	output[i] = (otStr.charAt(i) == '1' ? MathUtils.getByte(1) : (byte)0);
                }
                ByteStore ioset = SPPUtils.getIOMessage(input, output, false, false);
                return SPPUtils.getMessage(ioset, (byte)0).array();
            }
            catch (Throwable t) {
                error(t);
                return null;
            }
        }

        /**
         * The payload byte at PACK_MIN packs the value in its left nibble and the one-based output
         * index in its right nibble, followed by a time byte. For example, 0x13 asks output 3 to
         * take value 1, and the driver receives index 2.
         */
        public void setOutput (byte[] msg)
        {
            ByteStore store = new ByteStore(msg);
            store.seek(PACK_MIN);

            byte bb = store.getByte();
            byte value = MathUtils.getLeftNibble(bb);
            byte index = MathUtils.getRightNibble(bb);
            byte time = store.getByte();

            int rc = IOXDevice.setOutputParameters(fd, index - 1/*one-based*/, value, time);
            debug("setOutput(value=" + value + ",index=" + index + ",time=" + time + "): " + rc);
        }

        /**
         * The filter value becomes the input sampling count, and each input's retain value becomes
         * its repetition count; both are read unsigned, 0 to 255.
         */
        public void setParams (byte[] msg)
        {
            ByteStore store = new ByteStore(msg);
            store.seek(PACK_MIN);

            IOXConfiguration cfg = new IOXConfiguration(store);
            debug("CFG: " + cfg);

            int samples = MathUtils.getUnsignedByte(cfg.getFilter());
            int rc = IOXDevice.setInputSampling(fd, samples);
            debug("setInputSampling(" + fd + "," + samples + ") = " + rc);

            for (int i = 0; i < IOS; i++) {
                int signals = MathUtils.getUnsignedByte(cfg.getRetainInput(i));
                rc = IOXDevice.setInputRepetitions(fd, i, signals);
                debug("setInputRepetitions(" + fd + "," + i + "," + signals + ") = " + rc);
            }
        }
    }

    /* ==================================================================== *
     *              RANDOM SIMULATOR IMPLEMENTATION                         *
     * ==================================================================== */

    public static class RandomIOAdapter extends ChannelIOAdapter
    {
        /**
         * output keeps the last steady values set through setOutput and is echoed back in every
         * status message.
         */
        final byte[] input = new byte[IOS];
        final byte[] output = new byte[IOS];
        private final Fireable reply;

        public RandomIOAdapter (Debugger debugger, Fireable reply) {
            super(debugger);
            this.reply = reply;
        }

        /**
         * Each input is set independently with a probability of about 20 percent on every call.
         */
        public byte[] getIOMessage() {
            for (int i = 0; i < input.length; i++) {
            	input[i] = (Math.random() > .8 ? (byte)1 : (byte)0);
            }
            ByteStore ioset = SPPUtils.getIOMessage(input, output, false, false);
            return SPPUtils.getMessage(ioset, (byte)0).array();
        }

        public void setOutput (byte[] msg)
        {
            ByteStore store = new ByteStore(msg);
            store.seek(PACK_MIN);

            byte bb = store.getByte();
            byte value = MathUtils.getLeftNibble(bb);
            byte index = MathUtils.getRightNibble(bb);
            byte time = store.getByte();
            debug("setOutput(value=" + value + ",index=" + index + ",time=" + time + ")");

            // Simulate a change of I/O status only for steady outputs (time zero)
            // whose value actually changes.
            //
            if (time == 0 && 1 <= index && index <= IOS && output[index - 1] != value) {
                output[index - 1] = value;
                reply.fire();
            }
        }

        /**
         * The configuration is only parsed and logged; nothing is applied.
         */
        public void setParams (byte[] msg)
        {
            ByteStore store = new ByteStore(msg);
            store.seek(PACK_MIN);
            IOXConfiguration cfg = new IOXConfiguration(store);
            debug("CFG: " + cfg);
        }
    }

    /* COMMUNICATION SPP/AXS>DRIVER */

    private class FromLibToBridge extends InputStream implements Fireable
    {
        /**
         * Once elapsed, getMessage builds a status message even without data or a fire; building
         * one restarts it.
         */
        private final SimpleTimer timer = new SimpleTimer(60000);
        /**
         * Latched request for a status message, consumed when getMessage builds one.
         */
        private boolean fire;
        private ByteStore message;

        /**
         * Calling getMessage first lets a message that is already due be built now. fire is
         * latched when that call yields nothing, so the next read produces a status message.
         */
        public void fire() {
            fire |= getMessage() == null;
        }

        /**
         * Returns -1 while no message is pending. Reading the last byte clears the message, so the
         * next read may build a fresh one.
         */
        public int read() {
            ByteStore msg = getMessage();
            if (msg == null)
                return -1;

            if (msg.available() == 1) {
                byte c = msg.getByte();
                setMessage(null);
                return c;
            }
            else {
                return msg.getByte();
            }
        }

        /**
         * An exhausted message is dropped here too, so polling available alone still lets the next
         * message be built.
         */
        public int available() throws IOException {
            ByteStore msg = getMessage();
            if (msg == null)
                return 0;
            if (msg.available() > 0)
                return msg.available();
            setMessage(null);
            return 0;
        }

        /**
         * At most one message exists at a time. A new one is built only when none is pending and
         * the timer elapsed, the adapter has data, or fire is set. Clearing fire and restarting
         * the timer here makes each trigger yield a single message.
         */
        private ByteStore getMessage () {
            if (message == null) {
                if (timer.isElapsed() || adapter.hasIOMessage() || fire) {
                    // Logged only in deep debug or when the timer was not the trigger, so routine
                    // timer polls stay silent.
                    if (debugger.isDeepDebug() || !timer.isElapsed())
                        debugger.debug("getMessage(): " + (timer.isElapsed() ? "TIMER=" + timer + " " : "") + (adapter.hasIOMessage() ? "HAS-MESSAGES " : "") + (fire ? "FIRED " : ""));
                    fire = false;
                    timer.start();
                    ByteStore msg = VirtualEnvelope.toHexMessage(acronym, adapter.getIOMessage());
                    setMessage(msg);
                }
            }
            return message;
        }

        private void setMessage(ByteStore msg) {
            if (debugger.isDeepDebug())
                debugger.debug("setMessage(" + DataPrinter.toString(msg) + ")");
            message = msg;
        }
    }



    private class FromBridgeToLib extends OutputStream
    {
        private final FromLibToBridge reply;
        /**
         * Holds the frame text between '<' and '>'.
         */
        private final ByteStore buffer = new ByteStore(MAX_MESSAGE_LENGTH);

        public FromBridgeToLib (FromLibToBridge reply) {
            this.reply = reply;
        }

        /**
         * Handles one byte at a time. '<' starts a frame and logs any unfinished one it discards.
         * '>' ends the frame and converts it. Any other byte is appended; when the buffer is full
         * the frame is logged and restarted, and that byte is lost too.
         */
        public void write(int value) throws IOException {
            byte[] buff = null;
            byte code = MathUtils.getByte(value);
            switch (code) {
                case '<':
                    if (buffer.getPosition() > 0)
                        debugger.error("DROPPING MESSAGE: " + DataPrinter.toString(buffer.array(), 0, buffer.getPosition()));
                    buffer.rewind();
                    break;
                case '>':
                    int size = buffer.getPosition();
                    buffer.rewind();
                    buff = Stringifier.hex(buffer.getByteString(size));
                    buffer.clear();
                    break;
                default:
                    if (buffer.isFull()) {
                        debugger.error("BUFFER FULL: " + DataPrinter.toString(buffer.array(), 0, buffer.getPosition()));
                        buffer.rewind();
                    }
                    else
                        buffer.putByte(code);
                    break;
            }

            if (buff == null)
                return;

            // Dispatch uses the code byte at CODE_POS. Frames shorter than PACK_MIN match no
            // branch and fall through to the unhandled-message error.
            if (is(buff, (byte)8)) {
                debugger.debug("[REQUEST/STATUS]");
                // A status request fires reply, so the next read returns the current I/O state.
                reply.fire();
            }
            else
            if (is(buff, (byte)0x25/*`%`*/)) {
                debugger.debug("[SET/OUTPUT]");
                adapter.setOutput(buff);
            }
            else
            if (is(buff, (byte)0x24/*`$`*/)) {
                debugger.debug("[IO/CONFIG]");
                adapter.setParams(buff);
            }
            else
            if (is(buff, (byte)0x06/*FIELD_PROGRAM_DATETIME*/)) {
                // Date/time and data-confirm frames are only logged; no reply is produced.
                debugger.debug("[DATE/TIME]");
            }
            else
            if (is(buff, (byte)0x13/*FIELD_DATA_CONFIRM*/)) {
                debugger.debug("[DATA/CONFIRM]");
            }
            else
            if (is(buff, (byte)0xA/*FIELD_FW_RELEASE_REQUEST*/)) {
                // The firmware release reply goes straight into reply's message slot and replaces
                // any message still pending there.
                ByteStore resp = SPPUtils.getMessage(SPPUtils.getFwReleaseMessage((byte)3, (byte)1, "EMBEDDED-IO", "2013-05-20 ", "17:58:23 ", "Embedded I/O simulator, fixed..."), (byte)0);
                this.reply.setMessage(VirtualEnvelope.toHexMessage(acronym, resp.array()));
            }
            else {
                debugger.error("WRITE ERROR - UNHANDLED MESSAGE: " + DataPrinter.toString(buff));
            }
        }

        /**
         * Checks the length before indexing, so short frames cannot be read out of range.
         */
        private boolean is(byte[] buff, byte code) {
            return buff.length >= PACK_MIN && buff[CODE_POS] == code;
        }
    }
}
