/*
 * Frames commands, sends them over the key watcher's channel and retries them until a valid reply
 * arrives. For each attempt, message_handle flushes pending input and has send build a frame: two
 * sync bytes, a CRC, a 16-bit payload length, a 16-bit command and the payload. It then has
 * receive scan incoming bytes for a matching frame. A good reply's payload goes back to the
 * caller, and the step classes read its first byte as the status code. Failures are retried with
 * the key watcher's count and sleep for that kind of error, and once they run out the single byte
 * 112 is returned.
 */
package axs.field.bridge.keys.kwprotocol;

import axs.field.bridge.keys.KeyWatcher;
import axs.field.protocol.ChannelAdapter;
import axs.field.protocol.NoResponseException;
import axs.field.protocol.TimeoutException;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

public class KwInterface
    implements KwCommand, KwReplycode
{
    /**
     * Outcome of one receive: the payload, whether the frame failed its CRC, and ok, which holds
     * only for a non-null payload with neither flag set.
     */
    private static class Packet
    {

        public final byte reply[];
        public final boolean crcError;
        public final boolean ok;

        public Packet(byte[] reply_)
        {
            this(reply_, false, false);
        }

        public Packet(byte[] reply_, boolean flag, boolean flag1)
        {
            reply = reply_;
            crcError = flag;
            ok = reply_ != null && !flag && !flag1;
        }
    }


    private static final int LENHEADER = 8;
    /**
     * Sixteen-entry lookup table for crc, indexed by one 4-bit value per step.
     */
    private static final int crcTbl[] = {
        0, 52225, 55297, 5120, 61441, 15360, 10240, 58369, 40961, 27648, 
        30720, 46081, 20480, 39937, 34817, 17408
    };
    /**
     * Only the length of this array (8) is read, by isPollingTx.
     */
    private static final byte POLLING_TX[] = {
        90, MathUtils.getByte(165), 3, 12, 0, 0, 16, 4
    };
    private static final boolean SEND_NACK_ON_CRC_ERROR = false;
    private static final boolean CHECK_CRC_NACK = false;
    private static final boolean PROPAGATE_NACK = false;
    private static final int SIMULATED_CRC_DELAY = 10000;
    /**
     * Only the length of this array (10) is read, by isPollingRx.
     */
    private static final byte POLLING_RX[] = {
        90, MathUtils.getByte(165), 1, 109, 0, 2, 16, 5, 0, 0
    };
    private static long lastFalseCrcError = 0L;


    /**
     * Table-driven 16-bit CRC over Length1 bytes from Offset, seeded with SeedIn, folding in each
     * byte as two 4-bit steps, low nibble first. Frames use seed 0 and the inner block in send
     * uses 65535. Masking each index with 0xf gives the same result whether a byte is read signed
     * or unsigned, and a seed within 0..65535 keeps the result in that range.
     */
    public static int crc(int Length1, byte[] Data, int Offset, int SeedIn)
    {
        int CrcOut = SeedIn;
        byte ByteTemp = 0;
        for(int i = Offset; i < Length1 + Offset; i++)
        {
            ByteTemp = Data[i];
            ByteTemp = MathUtils.getByte(MathUtils.getUnsignedByte(ByteTemp));
            int CrcTemp = ByteTemp ^ CrcOut;
            CrcTemp = crcTbl[CrcTemp & 0xf] ^ CrcOut >> 4;
            CrcOut = crcTbl[(ByteTemp >> 4 ^ CrcTemp) & 0xf] ^ CrcTemp >> 4;
        }

        return CrcOut;
    }

    /**
     * Adds the unsigned value of each byte and wraps at 65536; for example, bytes 0xFF and 0x02
     * give 257.
     */
    public static int checksum(int length, byte data[], int offset)
    {
        int checksum = 0;
        for(int i = offset; i < length + offset; i++)
        {
            checksum += data[i] >= 0 ? (int)data[i] : 256 + (int)data[i];
            if(checksum >= 65536)
                checksum -= 65536;
        }

        return checksum;
    }

    /**
     * Reads an unsigned big-endian 16-bit value from buffer[index] and buffer[index+1]; 0x01, 0x02
     * gives 258, and 0xFF, 0xFF gives 65535 rather than a negative.
     */
    public static int getInt(byte[] buffer, int index)
    {
        return buffer[index] << 8 & 0xff00 | buffer[index + 1] & 0xff;
    }

    /**
     * Sends command j with the first i bytes of buffer as payload, and flag reverses the order of
     * the two sync bytes. This path passes false for the inner CRC block. It returns the reply
     * payload or the single byte 112.
     */
    public static byte[] message_handle(KeyWatcher keywatcher, int i, byte[] buffer, int j, boolean flag)
    {
        return message_handle(keywatcher, i, buffer, j, flag, false);
    }

    /**
     * Each pass flushes input, sends, then reads one reply frame. A NACK, a CRC error or no frame
     * within 2000 bytes uses the NACK retry count and sleep; a TimeoutException uses the
     * no-receive settings, and any other Throwable uses the exception settings. The retry count of
     * the latest failure kind is compared with the running error total, so with a NACK count of 3,
     * three failed passes end the loop.
     */
    private static byte[] message_handle(KeyWatcher keywatcher, int length, byte[] buffer, int j, boolean flag, boolean crc)
    {
        
        // These failure markers are never cleared inside the loop, so a timeout followed by NACKs
        // sets both the slave-lost and the communication-failure flags at the end.
        int nFailedConnectTimeout = 0;
        int numberOfErrors = 0;
        boolean nFailedConnectionErr = false;
        Throwable connectionException = null;
        Packet errPack = null;
        do
        {
            if(keywatcher.isFinished())
                break;
            boolean send = false;
            int numberOfRetries;
            int sleepTime;
            try
            {
                flushInput(keywatcher);
                boolean errorCRC = errPack != null && errPack.crcError;
                send = send(keywatcher, length, buffer, j, flag, crc);
                errPack = receive(keywatcher, numberOfErrors >= 2, send);
                // On success the failure flags left by earlier calls are cleared before the
                // payload is handed back.
                if(null != errPack && errPack.ok)
                {
                    keywatcher.setCommunicationFailure(false);
                    keywatcher.setCommandError(false, null);
                    return errPack.reply;
                }
                numberOfRetries = keywatcher.getRetriesOnNack();
                sleepTime = keywatcher.getSleepOnNack();
                nFailedConnectTimeout = 1;
            }
            catch(TimeoutException e)
            {
                nFailedConnectionErr = true;
                keywatcher.getLogDebugger().error("TIMEOUT: " + e);
                numberOfRetries = keywatcher.getRetriesOnNrec();
                sleepTime = keywatcher.getSleepOnNrec();
            }
            catch(Throwable t)
            {
                connectionException = t;
                keywatcher.getLogDebugger().error(t);
                numberOfRetries = keywatcher.getRetriesOnExcp();
                sleepTime = keywatcher.getSleepOnExcp();
            }
            
            // The first pass runs unless the key watcher is already finished, and the check comes
            // before the sleep, so a retry count of 0 or 1 means a single attempt with no sleep.
            if(++numberOfErrors >= numberOfRetries)
                break;
            ThreadUtils.suspend(sleepTime);
        } while(true);
        if(nFailedConnectTimeout != 0)
            keywatcher.setSlaveCommLost(true);
        if(nFailedConnectionErr)
            keywatcher.setCommunicationFailure(true);
        if(connectionException != null)
            keywatcher.setCommandError(true, connectionException);
        // After retries run out, or when the key watcher is finished, the caller gets the one-byte
        // code 112.
        return single(112);
    }

    private static void flushInput(KeyWatcher keyWatcher)
        throws IOException
    {
        keyWatcher.getChannelAdapter().flushInput();
    }

    /**
     * Builds the frame in a 250-byte buffer. The payload starts at offset 8 and the sync bytes sit
     * at 0–1 (90 then -91, swapped when flag is set). The frame CRC goes at 2–3, the payload
     * length at 4–5 and the command at 6–7, all big-endian. The payload plus the 8 header bytes
     * must fit in 250.
     */
    private static boolean send(KeyWatcher keywatcher, int length, byte data[], int command, boolean flag, boolean flag1)
        throws IOException
    {
        byte buff[] = new byte[250];
        System.arraycopy(data, 0, buff, 8, length);
        if(flag)
        {
            buff[0] = -91;
            buff[1] = 90;
        } else
        {
            buff[0] = 90;
            buff[1] = -91;
        }
        buff[6] = (byte)(command >> 8 & 0xff);
        buff[7] = (byte)(command & 0xff);
        // With flag1 the payload grows by four bytes: a CRC and then a checksum over part of the
        // payload; for example, length 10 gives a 14-byte payload and a 22-byte frame.
        int controlOutputLength = flag1 ? length + 4 : length;
        buff[4] = (byte)(controlOutputLength >> 8 & 0xff);
        buff[5] = (byte)(controlOutputLength & 0xff);
        if(flag1)
        {
            int crc = crc(length - 3, buff, 11, 65535);
            buff[controlOutputLength + 8 - 4] = (byte)(crc >> 8 & 0xff);
            buff[controlOutputLength + 8 - 3] = (byte)(crc & 0xff);
            // The checksum is taken after the CRC bytes are stored because its range reaches them:
            // for length 10 it covers frame bytes 11–19, which include the CRC at 18–19.
            int csum = checksum(length - 1, buff, 11);
            buff[controlOutputLength + 8 - 2] = (byte)(csum >> 8 & 0xff);
            buff[controlOutputLength + 8 - 1] = (byte)(csum & 0xff);
        }
        // The frame CRC covers everything from the length field to the end, so it must come after
        // the length, the command and any inner block are in place; a 4-byte payload gives a
        // 12-byte frame with the CRC over bytes 4–11.
        int InFullCrc = crc(controlOutputLength + 4, buff, 4, 0);
        buff[2] = (byte)(InFullCrc >> 8 & 0xff);
        buff[3] = (byte)(InFullCrc & 0xff);
        int frameLength = controlOutputLength + 8;
        ChannelAdapter channel = keywatcher.getChannelAdapter();
        // Polling frames are logged only in deep-debug mode, and the returned flag tells receive
        // to quiet matching replies the same way.
        boolean polling = isPollingTx(command, frameLength);
        if(keywatcher.isDebug() && (!polling || keywatcher.isDeepDebug()))
            keywatcher.getLogDebugger().debug("TX: " + TextUtils.toHexString(buff, 0, frameLength));
        channel.write(buff, frameLength);
        return polling;
    }

    /**
     * True for a header-only 8-byte frame carrying one of the three listed commands.
     */
    private static boolean isPollingTx(int j, int i)
    {
        return i == POLLING_TX.length && (j == 4100 || j == 4096 || j == 4098);
    }

    private static final byte[] copy(byte src[], int start, int length)
    {
        byte[] dest = new byte[length];
        System.arraycopy(src, start, dest, 0, length);
        return dest;
    }

    /**
     * Builds a one-byte status reply, keeping only the low byte of i.
     */
    private static final byte[] single(int i)
    {
        byte[] b = new byte[1];
        b[0] = (byte)i;
        return b;
    }

    /**
     * Reads up to 2000 bytes one at a time, syncing on 90 and -91 in either order. After six
     * bytes, the length field sets the expected frame size (payload + 8). Frames larger than the
     * 1200-byte buffer are logged and dropped, and scanning starts over. Running out of bytes
     * returns null.
     */
    private static final Packet receive(KeyWatcher keyWatcher, boolean retr
    		, boolean polling) throws NoResponseException, IOException
    {
        int state = 0;
        byte frame[] = new byte[1200];
        int len = 0;
        int counter = 0;
        for(; counter++ < 2000; )
        {
        	byte b = keyWatcher.getChannelAdapter().readByte();
            if(state == 0)
            {
	            if(b == 90 || b == -91)
	            {
	                state++;
	                frame[0] = b;
	            }
            } else
            if(state == 1)
            {
	            if(b == -91 && frame[0] == 90 || b == 90 && frame[0] == -91)
	            {
	                state++;
	                frame[1] = b;
	            } else
	            {
	                // A second byte that does not complete the pair drops back to state 0 without
	                // being tried as a new first sync byte.
	                state = 0;
	            }
            } else
            {
	            frame[state++] = b;
	            if(state == 6)
	            {
	                len = getInt(frame, 4);
	                len += 8;
	                if(len > frame.length)
	                {
	                	if(keyWatcher.isDebug())
	                		keyWatcher.getLogDebugger()
	                			.error("RX: FRAME TOO LONG - " + TextUtils.toHexString(frame, 0, state)
	                					+ " (" + len + " > " + frame.length + ")");
	                    state = 0;
	                    continue;
	                }
	            }
	            // Before state 6, len is either 0 or a rejected value above 1200, so this check
	            // cannot match early.
	            if(state == len)
	            {
	                int calc = crc(len - 4, frame, 4, 0);
	                int recv = getInt(frame, 2);
	                // The received CRC in bytes 2–3 must equal the CRC of bytes 4 to the end; a
	                // mismatch gives a Packet with crcError set and ok false.
	                if(calc != recv)
	                {
	                	if(keyWatcher.isDebug())
	                		keyWatcher.getLogDebugger()
	                			.error("RX: CRC ERROR - " + TextUtils.toHexString(frame, 0, len)
	                					+ " (" + TextUtils.hex(calc) + " != " + TextUtils.hex(recv) + ")");
	                    return new Packet(null, true, false);
	                }
	                if(false)
	                {
	                    lastFalseCrcError = System.currentTimeMillis();
	                	if(keyWatcher.isDebug())
	                		keyWatcher.getLogDebugger()
	                			.error("RX: SIMULATED CRC ERROR - " + TextUtils.toHexString(frame, 0, len));
	                    return new Packet(null, true, false);
	                }
	                // A command field of 240 marks a NACK and returns null, which message_handle
	                // counts like any other failed pass.
	                if(getInt(frame, 6) == 240)
	                {
                    	if(keyWatcher.isDebug())
                    		keyWatcher.getLogDebugger().error("RX: NACK - "
                    				+ TextUtils.toHexString(frame, 0, len));
	                    return null;
	                }
	                if(keyWatcher.isDebug() && (!polling || !isPollingRx(frame, len) || keyWatcher.isDeepDebug()))
	                    keyWatcher.getLogDebugger().debug("RX: " + TextUtils.toHexString(frame, 0, len));
	                // single(0) for an empty payload lets callers read reply[0] as status 0.
	                return new Packet(len == LENHEADER ? single(0) : copy(frame, LENHEADER, len - LENHEADER));
	            }
            }
        }

        return null;
    }

    /**
     * True for a 10-byte frame (2-byte payload) whose two payload bytes are both zero.
     */
    private static boolean isPollingRx(byte frame[], int len)
    {
        return len == POLLING_RX.length && frame[POLLING_RX.length - 2] == 0 && frame[POLLING_RX.length - 1] == 0;
    }


}
