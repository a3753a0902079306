/*
 * Builds the byte payloads for a serial field link and turns them into FieldMessage objects
 * through a single Envelope, which also carries all transport work. Each payload builder fills a
 * ByteStore with a leading byte and its fields. It then hands the store to the envelope's
 * getMessage, usually through getGenericAckResponseMessage, or it asks the envelope for a ready
 * command frame. Sending, receiving, broadcast handling, reply tracking and error counters pass
 * straight through to the same envelope. The only other state is one reused DateTime, which only
 * dateTimeMessage touches.
 */
package axs.field.protocol;

import axs.db.types.CounterConfigurator;
import axs.db.types.DecodingReaderConfiguration;
import axs.db.types.SerialPortReaderConfigurator;
import axs.field.objects.DownloadParameters;
import axs.field.objects.physical.LonData;
import axs.field.protocol.channel.Channel;
import axs.interfaces.Debugger;
import axs.object.beans.IOXConfiguration;
import axs.object.beans.WIMConfiguration;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.ExtDbTypeUtils;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.message.MessageReceiver;

import java.io.IOException;

/**
 * Protocol implementation that logs through ProxyDebugger and keeps every link detail inside the
 * envelope, so swapping the Envelope changes framing without touching the payload builders.
 */
public class SerialLinkProtocol extends ProxyDebugger implements Protocol
{

    /** Message Transport Object */
    private final Envelope sle;

    /** Date-Time Compressor/Decompressor */
    private DateTime dateTime;

    /**
     * Instantiates a new Serial Link protocol object.
     *
     * @param debug The debug sink
     * @param ep The encryption provider
     * @param slaveAddress The slave address
     * @param adapter The device adapter
     * @param lo A pre-defined envelope instance
     */
    public SerialLinkProtocol(Debugger debug, EncryptionProvider ep, byte slaveAddress, Channel adapter, Envelope lo)
    {
        // Falls back to the "Serial" debugger from Logger when the caller passes no debugger.
        super(debug == null ? Logger.getDebugger("Serial") : debug);
        // A supplied envelope takes precedence, and then ep, slaveAddress and adapter are not used
        // at all. The default envelope receives the debug argument exactly as the caller passed
        // it.
        sle = lo == null ? new SerialLinkEnvelope(debug, ep, slaveAddress, adapter) : lo;
        // Created once and overwritten by every dateTimeMessage call.
        dateTime = new DateTime();
    }

    /** {@inheritDoc} */
    @Override
    public int getAddress()
    {
        // The address comes from the envelope, so the builders below always target the envelope's
        // current slave address.
        return sle.getSlaveAddress();
    }

    /** {@inheritDoc} */
    @Override
    public void resetTrap()
    {
        sle.resetTrap();
    }

    /** {@inheritDoc} */
    @Override
    public boolean isBroadcast(ByteStore message)
    {
        return sle.isBroadcast(message);
    }

    /** {@inheritDoc} */
    @Override
    public ByteStore setBroadcast(ByteStore content)
    {
        return sle.setBroadcast(content);
    }

    /** {@inheritDoc} */
    @Override
    public void send(byte[] content) throws IOException
    {
        sle.write(content);
    }

    /** {@inheritDoc} */
    @Override
    public Packet receive() throws IOException
    {
        return sle.receive();
    }

    /** {@inheritDoc} */
    @Override
    public int getProtocolErrors()
    {
        return sle.getProtocolErrors();
    }

    /** {@inheritDoc} */
    @Override
    public void resetProtocolErrors()
    {
        sle.resetProtocolErrors();
    }

    /** {@inheritDoc} */
    @Override
    public byte getLastReply()
    {
        return sle.getLastReply();
    }

    /**
     * Polling message.
     *
     * @param receiver the receiver
     * @return the field message
     */
    private FieldMessage getPollingMessage(MessageReceiver receiver)
    {
        // Two layers of private delegation end in pollingMessageInternal; the public
        // pollingMessage enters here.
        return pollingMessageInternal(receiver);
    }

    /**
     * Polling message internal.
     *
     * @param callback the receiver
     * @return the field message
     */
    private FieldMessage pollingMessageInternal(MessageReceiver callback)
    {
        // Passes true as the third FieldMessage argument, which no other builder here does.
        return new FieldMessage(sle.getPollingMessage(), callback, true);
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage pollingMessage(MessageReceiver receiver)
    {
        return getPollingMessage(receiver);
    }

    /**
     * Builds a reboot received message.
     *
     * @return the field message
     */
    @Override
    public FieldMessage rebootReceivedMessage()
    {
        // Uses the two-byte form of getCommandMessage, with 0 and 0xa0.
        return new FieldMessage(sle.getCommandMessage((byte) 0, (byte) 0xa0));
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage requestStatusMessage(MessageReceiver receiver)
    {
        // Single-byte command frame; the explicit (byte) 0 argument and receiver go to
        // FieldMessage, not the envelope.
        return new FieldMessage(sle.getCommandMessage((byte) 8), (byte) 0, receiver);
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage fwReleaseMessage(MessageReceiver receiver)
    {
        return new FieldMessage(sle.getCommandMessage((byte) 0xa), (byte) 0, receiver);
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage getAnalogValuesMessage(MessageReceiver receiver)
    {
        return new FieldMessage(sle.getCommandMessage((byte) 0x26), (byte) 0, receiver);
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage getSupplyValuesMessage(MessageReceiver receiver)
    {
        return new FieldMessage(sle.getCommandMessage((byte) 0x28), (byte) 0, receiver);
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage getGenericNoResponseMessage(ByteStore msg)
    {
        // Addressed to the current slave with 0 and false, and no receiver is attached.
        return new FieldMessage(sle.getMessage(msg, sle.getSlaveAddress(), (byte) 0, false));
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage getGenericAckResponseMessage(ByteStore msg)
    {
        // Default form: only an acknowledge counts as success.
        return getGenericAckResponseMessage(msg, false);
    }

    /**
     * Builds a generic message that expects an acknowledge.
     *
     * @param msg the message content
     * @param successOnAnyResponse whether any response counts as success
     * @return the field message
     */
    public FieldMessage getGenericAckResponseMessage(ByteStore msg, boolean successOnAnyResponse)
    {
        // Every builder that uses this path addresses the current slave address with 0 as the
        // third getMessage argument. The caller controls only successOnAnyResponse.
        return new FieldMessage(sle.getMessage(msg, sle.getSlaveAddress(), (byte) 0, successOnAnyResponse));
    }

    /**
     * Builds the checksum message.
     *
     * @param callback the callback
     * @param cs1 the checkSUM of data
     * @param cs2 the checkSUM of configuration
     * @return the field message
     */
    @Override
    public FieldMessage checksumMessage(MessageReceiver callback, int cs1, int cs2)
    {
        // Size is 9 = leading byte + two 4-byte ints.
        ByteStore msg = new ByteStore(9);
        debug("Formatting checkSUM message to " + sle.getSlaveAddress());
        msg.putByte((byte) 0xe);
        msg.putInt(cs1);
        msg.putInt(cs2);
        // Unlike the other builders, it passes 0xf rather than 0 as the third getMessage argument.
        return new FieldMessage(sle.getMessage(msg, sle.getSlaveAddress(), (byte) 0xf, false), callback);
    }

    /**
     * Builds the date time message.
     *
     * @param dt Time and Date
     * @return the field message
     */
    @Override
    public FieldMessage dateTimeMessage(long dt)
    {
        // Size is 10 = leading byte + 2-byte year + five single bytes + 2-byte millisecond.
        ByteStore msg = new ByteStore(10);
        // The shared DateTime must be set before the fields are read back; every getter below
        // reflects this dt.
        dateTime.setTime(dt);
        debug("Formatting date-time message: " + dateTime.getDateTime());
        msg.putByte((byte) 6);
        // The year is narrowed to a short and the other calendar fields to single bytes.
        msg.putShort((short) dateTime.getYear());
        msg.putByte((byte) dateTime.getMonth());
        msg.putByte((byte) dateTime.getDay());
        msg.putByte((byte) dateTime.getHour());
        msg.putByte((byte) dateTime.getMinute());
        msg.putByte((byte) dateTime.getSecond());
        msg.putShort((short) dateTime.getMillisecond());
        // Sent with successOnAnyResponse true, so any reply from the slave completes it.
        return getGenericAckResponseMessage(msg, true);
    }

    /**
     * Start firmware download forwarding.
     *
     * @param dlp Download Parameters for FWD processing
     * @param mr Message Receiver (To capture callback response)
     * @return the field message
     */
    @Override
    public FieldMessage startFwdMessage(DownloadParameters dlp, MessageReceiver mr)
    {
        // Size is 3 = leading byte + 2-byte packet total.
        ByteStore msg = new ByteStore(3);
        debug("Formatting startFWD message to " + sle.getSlaveAddress());
        msg.putByte((byte) 0x01);
        // The total is narrowed to a short, so totals above 32767 do not survive the cast intact.
        msg.putShort((short) dlp.getTotalPackets());
        return new FieldMessage(sle.getMessage(msg, sle.getSlaveAddress(), (byte) 0, false), mr);
    }

    /**
     * Packet firmware download forwarding.
     *
     * @param dlp Download Parameters for FWD processing
     * @param mr Message Receiver (To capture callback response)
     * @return the field message
     */
    @Override
    public FieldMessage packetFwdMessage(DownloadParameters dlp, MessageReceiver mr)
    {
        // Capacity is 3 header bytes plus the packet size reported by dlp.
        ByteStore msg = new ByteStore(3 + dlp.getPacketSize());
        // The packet number on the wire is one more than dlp's current packet. For example,
        // current packet 0 is sent as 1, and current 4 as 5.
        short next = (short) (dlp.getCurrentPacket() + 1);
        debug("Formatting packetFWD(" + next + ") message to " + sle.getSlaveAddress());
        msg.putByte((byte) 0x2);
        msg.putShort(next);
        // The payload is whatever dlp.getPacket returns, written after the 3-byte header.
        msg.write(dlp.getPacket());
        return new FieldMessage(sle.getMessage(msg, sle.getSlaveAddress(), (byte) 0, false), mr);
    }

    /**
     * Checksum firmware download forwarding.
     *
     * @param dlp Download Parameters for FWD processing
     * @param mr Message Receiver (To capture callback response)
     * @return the field message
     */
    @Override
    public FieldMessage checksumFwdMessage(DownloadParameters dlp, MessageReceiver mr)
    {
        // Size is 5 = leading byte + 4-byte checksum taken from dlp.
        ByteStore msg = new ByteStore(5);
        debug("Formatting checksumFWD message to " + sle.getSlaveAddress());
        msg.putByte((byte) 0x3);
        msg.putInt(dlp.getChecksum());
        return new FieldMessage(sle.getMessage(msg, sle.getSlaveAddress(), (byte) 0, false), mr);
    }

    /**
     * Suspend (Mutual Exclusion Mode) message.
     *
     * @param suspended Enter (true) or Leave (false)
     * @return the field message
     */
    @Override
    public FieldMessage suspendMessage(boolean suspended)
    {
        ByteStore msg = new ByteStore(2);
        debug("Formatting SUSPEND message to " + sle.getSlaveAddress());
        msg.putByte((byte) 16);
        // Enter is encoded as 1 and leave as 2; 0 is never sent.
        msg.putByte(suspended ? (byte) 1 : (byte) 2);
        return getGenericAckResponseMessage(msg);
    }

    /**
     * Abort forwarding message.
     *
     * @param callback the callback
     * @return the field message
     */
    @Override
    public FieldMessage abortFwdMessage(MessageReceiver callback)
    {
        // Attaches the callback but passes no explicit byte argument to FieldMessage.
        return new FieldMessage(sle.getCommandMessage((byte) 17), callback);
    }

    /**
     * Reboot Firmware.
     *
     * @return the field message
     */
    @Override
    public FieldMessage rebootMessage()
    {
        // The envelope builds the whole frame from the single byte 7.
        ByteStore cm = sle.getCommandMessage((byte) 7);
        FieldMessage fm = new FieldMessage(cm);
        // Marked one-shot, in contrast to every other FieldMessage built here.
        fm.setOneShot(true);
        return fm;
    }

    /**
     * Wink - frames an LED flash message.
     *
     * @return the field message
     */
    @Override
    public FieldMessage winkMessage()
    {
        return new FieldMessage(sle.getCommandMessage((byte) 12));
    }

    /**
     * Swipe Confirm Message.
     *
     * @return the field message
     */
    @Override
    public FieldMessage swipeConfirmMessage()
    {
        // Same single byte 19 as ioConfirmMessage, so the two methods return identical frames.
        return new FieldMessage(sle.getCommandMessage((byte) 19));
    }

    /**
     * IO Confirm Message.
     *
     * @return the field message
     */
    @Override
    public FieldMessage ioConfirmMessage()
    {
        return new FieldMessage(sle.getCommandMessage((byte) 19));
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage setOutputMessage(byte group, byte channel, byte state)
    {
        // Size is 3 = leading byte + packed group/channel byte + state.
        ByteStore msg = new ByteStore(3);
        debug("Formatting SET OUTPUT message to " + sle.getSlaveAddress());
        msg.putByte((byte) 0x25);
        // The group's low nibble goes to the high nibble and the channel's low nibble to the low
        // nibble; higher bits of both are discarded. For example, group 2 and channel 5 give 0x25,
        // and group 0x12 also yields 0x2 in the high nibble.
        msg.putByte((byte) (((group << 4) & 0xf0) | (channel & 0xf)));
        msg.putByte(state);
        return getGenericAckResponseMessage(msg);
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage getWIMCfgMessage(WIMConfiguration wimCfg)
    {
        // Capacity is 56 bytes (2 + 54); wimCfg.copyTo writes the configuration after the leading
        // byte.
        ByteStore msg = new ByteStore(2 + 54);
        debug("Formatting WIM CFG message to " + sle.getSlaveAddress());
        msg.putByte((byte) 50);
        wimCfg.copyTo(msg);
        return getGenericAckResponseMessage(msg);
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage getIOXCfgMessage(IOXConfiguration ioxCfg)
    {
        // Capacity is 12 bytes (5 + 7); ioxCfg.copyTo supplies everything after the leading byte.
        ByteStore msg = new ByteStore(5 + 7);
        debug("Formatting IOX CFG message to " + sle.getSlaveAddress());
        msg.putByte((byte) 0x24);
        ioxCfg.copyTo(msg);
        return getGenericAckResponseMessage(msg);
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage getModuleStringMessage(String stringName)
    {
        // Size is 33: one leading byte plus a string field of fixed width 0x20 (32).
        ByteStore msg = new ByteStore(1 + 0x20);
        debug("Formatting MDL STR message to " + sle.getSlaveAddress());
        msg.putByte((byte) 0x12);
        // The name is written into a 32-wide field, so the frame length does not depend on the
        // string length.
        msg.putString(stringName, 0x20);
        return getGenericAckResponseMessage(msg);
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage getBackLightMessage(byte mode, byte hwm, byte timeout, boolean factory, boolean debug, boolean longTiming)
    {
        // Size is 4 = leading byte + mode + flag byte + timeout.
        ByteStore msg = new ByteStore(4);
        // The boolean parameter named debug does not hide the inherited debug(String) method,
        // because Java resolves method calls separately from variable names.
        debug("Formatting  message MS_BACKLIGHT_CFG(mode=" + mode + ",cmd=" + hwm + ",time=" + timeout + ",debug=" + debug + ",deep=" + longTiming + ") to " + sle.getSlaveAddress());
        msg.putByte((byte) 0x1B);
        msg.putByte(mode);
        // Only the low nibble of hwm is kept; for example, 0x13 becomes 0x03. This clears bits 4
        // to 7 before the flags go in.
        hwm = (byte) (hwm & 0xf);
        // setBit calls place factory, debug and longTiming in bits 7, 6 and 5; bit 4 stays clear
        // from the mask.
        hwm = (byte) TextUtils.setBit(hwm, 7, factory);
        hwm = (byte) TextUtils.setBit(hwm, 6, debug);
        hwm = (byte) TextUtils.setBit(hwm, 5, longTiming);
        msg.putByte(hwm);
        msg.putByte(timeout);
        return getGenericAckResponseMessage(msg);
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage getBadgeCfgMessage(short cfg)
    {
        // Size is 3 = leading byte + 2-byte configuration word.
        ByteStore msg = new ByteStore(3);
        debug("Formatting  message MS_BADGE_CFG to " + sle.getSlaveAddress());
        msg.putByte((byte) 0x1C);
        msg.putShort(cfg);
        return getGenericAckResponseMessage(msg);
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage getGenericCfgMessage(byte adc8Threshold, boolean NoVersus)
    {
        ByteStore msg = new ByteStore(2);
        debug("Formatting  message MS_GENERIC_CFG(filter.time=" + adc8Threshold + ",filter.noVersus=" + NoVersus + ") to " + sle.getSlaveAddress());
        msg.putByte((byte) 0x50);
        // The threshold byte carries NoVersus in bit 7 through setBit, so the threshold's own bit
        // 7 is overwritten.
        msg.putByte((byte) TextUtils.setBit(adc8Threshold, 7, NoVersus));
        return getGenericAckResponseMessage(msg);
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage getKeyboardLedMessage(byte led, boolean red)
    {
        // Size is 3 = leading byte + LED index + colour flag (1 when red, 0 otherwise).
        ByteStore msg = new ByteStore(3);
        debug("Formatting  message MS_KEY_LED to " + sle.getSlaveAddress());
        msg.putByte((byte) 0x1F);
        msg.putByte(led);
        msg.putByte(red ? (byte) 1 : (byte) 0);
        return getGenericAckResponseMessage(msg);
    }

    /** {@inheritDoc} */
    @Override
    public boolean isReboot(ByteStore msg, int offset)
    {
        // Both checks must pass: the envelope's own test, and 0xa1 at offset + 1. The && means the
        // array is indexed only after the envelope accepts the message, and offset + 1 must lie
        // inside the array.
        return sle.isReboot(msg, offset) && msg.array()[offset + 1] == (byte) 0xa1;
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage getSnvtSendMessage(byte nvNumber, LonData[] nvData)
    {
        // Capacity is 2 header bytes plus the total length LonData reports for nvData.
        ByteStore bs = new ByteStore(2 + LonData.length(nvData));
        debug("Formatting SNVT message to " + sle.getSlaveAddress());
        bs.putByte((byte) 0x20);
        bs.putByte(nvNumber);
        LonData.copyTo(bs, nvData);
        return getGenericAckResponseMessage(bs);
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage getBiometricCfgMessage(byte cmd, byte mode, byte timeout, byte tries,
            byte tamper, byte complexity, byte securityLevel, byte timezoneHour, byte timezoneMin, byte[] unicodeTimeZone)
    {
        // Size is 16 = 10 single bytes + 6 time-zone bytes.
        ByteStore bs = new ByteStore(16);
        debug("Formatting MS_BIO_CFG to " + sle.getSlaveAddress());
        bs.putByte((byte) 0x39);
        bs.putByte(cmd);
        bs.putByte(mode);
        bs.putByte(timeout);
        bs.putByte(tries);
        bs.putByte(tamper);
        bs.putByte(complexity);
        bs.putByte(securityLevel);
        bs.putByte(timezoneHour);
        bs.putByte(timezoneMin);
        // Exactly 6 bytes are taken from unicodeTimeZone, so the array must hold at least 6
        // elements.
        bs.write(unicodeTimeZone, 0, 6);
        return getGenericAckResponseMessage(bs);
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage getBiometricInfoMessage()
    {
        // Fixed 2-byte request whose second byte is always 1.
        ByteStore bs = new ByteStore(2);
        debug("Formatting MS_BIO_INFO to " + sle.getSlaveAddress());
        bs.putByte((byte) 0x37);
        bs.putByte((byte) 1);
        return getGenericAckResponseMessage(bs);
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage getBiometricClearMemoryMessage(boolean mode)
    {
        ByteStore bs = new ByteStore(2);
        debug("Formatting MS_BIO_CLEAR to " + sle.getSlaveAddress());
        bs.putByte((byte) 0x3E);
        // Each mode has its own full byte pattern, 0xA5 for true and 0x5A for false, rather than a
        // single bit.
        bs.putByte(mode ? (byte) 0xA5 : (byte) 0x5A);
        return getGenericAckResponseMessage(bs);
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage getBiometricDelete(byte totalTemplates, int uniqueId, String pinCode, byte templateIndex)
    {
        // Capacity of 15 covers leading byte, count, 4-byte id, the 8-width BCD pin field and the
        // template index.
        ByteStore bs = new ByteStore(15);
        debug("Formatting MS_BIO_DELETE to " + sle.getSlaveAddress() + ", modality=" + totalTemplates + ", id=" + uniqueId + ", code=" + pinCode + ", subIndex=" + templateIndex);
        bs.putByte((byte) 0X40);
        bs.putByte(totalTemplates);
        bs.putInt(uniqueId);
        bs.putBCD(pinCode, 8);
        bs.putByte(templateIndex);
        return getGenericAckResponseMessage(bs);
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage getBiometricDownload(byte imageHasData, byte cardImage, boolean isDescrambled,
            boolean isModify, byte[] data, int totalDataLen, int uniqueId, String pinCode, byte templateIndex, byte binOffsetFlags)
    {
        // Only half of a totalDataLen block is sent per call. The other flag selects the half:
        // first half when isDescrambled, second half otherwise.
        int half = totalDataLen / 2;
        // cardImage is treated as 1-based, and its original value is used here before it is masked
        // below. For example, totalDataLen 400, cardImage 2 and isDescrambled false give half 200
        // and dataPos 400 + 200 = 600.
        int dataPos = (cardImage - 1) * totalDataLen + (isDescrambled ? 0 : half);
        // 15 header bytes, then half data bytes, then a 2-byte checksum.
        ByteStore bs = new ByteStore(15 + half + 2);
        debug("Formatting MS_BIO_DOWNLOAD to " + sle.getSlaveAddress() + ", templates=" + imageHasData + ", index=" + cardImage
                + ", first=" + isDescrambled + ", modify=" + isModify + ", data.pos=" + dataPos + ", data.len=" + totalDataLen
                + ", id=" + uniqueId + ", code=" + pinCode + ", subIndex=" + templateIndex + ", noFinger=" + binOffsetFlags);
        bs.putByte((byte) 0X3C);
        // templateIndex and imageHasData are combined into one byte by MathUtils.getByte.
        bs.putByte(MathUtils.getByte(templateIndex, imageHasData));
        // Masking to the low nibble frees bits 4 to 7 for the four flags set next.
        cardImage = (byte) (cardImage & 0xf);
        cardImage = (byte) TextUtils.setBit(cardImage, 7, !isDescrambled);
        cardImage = (byte) TextUtils.setBit(cardImage, 6, isModify);
        // binOffsetFlags 2 sets bit 5 and 1 sets bit 4; any other value leaves both clear.
        cardImage = (byte) TextUtils.setBit(cardImage, 5, binOffsetFlags == 2);
        cardImage = (byte) TextUtils.setBit(cardImage, 4, binOffsetFlags == 1);
        bs.putByte(cardImage);
        bs.putInt(uniqueId);
        bs.putBCD(pinCode, 8);
        // The same slice selected by dataPos and half feeds both the payload and the checksum, so
        // the two always agree.
        bs.write(data, dataPos, half);
        // The unsigned byte sum is narrowed by getRightShort before being written as 2 bytes.
        bs.putShort(MathUtils.getRightShort(getBiometricChecksum(data, dataPos, half)));
        return getGenericAckResponseMessage(bs);
    }

    /**
     * Gets the biometric checksum.
     *
     * @param data the data
     * @param pos the pos
     * @param len the len
     * @return the biometric checksum
     */
    public int getBiometricChecksum(byte[] data, int pos, int len)
    {
        // Sums bytes as unsigned values, so 0xFF counts as 255 and not -1. For example, bytes 0xFF
        // and 0x01 sum to 256. With len 0 the result is 0, and pos + len must stay within data.
        int sum = 0;
        for (int i = 0; i < len; i++)
            sum += MathUtils.getUnsignedByte(data[pos + i]);
        return sum;
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage getDecodeCfgMessage(int mode, DecodingReaderConfiguration docu)
    {
        // The hex block is included only when at least one of the three codes is non-zero; a null
        // docu has none.
        boolean hasHEX = docu != null && (docu.getStartCode() != 0 || docu.getLengthCode() != 0 || docu.getStartFacilityCode() != 0);
        // The count of extra serial configuration bytes, read unsigned, so it ranges from 0 to
        // 255.
        int numSP = docu != null && docu.getSerialPort() != null ? MathUtils.getUnsignedByte(docu.getSerialPort().getNumCharacterConfiguration()) : 0;
        // Whether the serial block is present is decided by ExtDbTypeUtils.isZero, separately from
        // numSP.
        boolean hasSP = docu != null && !ExtDbTypeUtils.isZero(docu.getSerialPort());
        // Four fixed bytes: leading byte, mode, primary and custom decoding. The hex block adds 3,
        // and the serial block adds 3 baud bytes, 1 configuration byte, 1 count byte and numSP.
        // With both blocks present and numSP 3, the size is 4 + 3 + 5 + 3 = 15.
        int hexSize = 4 + (hasHEX ? 3 : 0);
        hexSize = hexSize + (hasSP ? 5 + numSP : 0);
        ByteStore bs = new ByteStore(hexSize);
        bs.putByte((byte) 0x47);
        // Keeps the low nibble of mode, clears bit 5, and then sets bits 6 and 7 from hasSP and
        // hasHEX so the receiver knows which optional blocks follow.
        mode = mode & 0xf;
        mode = (int) TextUtils.setBit(mode, 5, false);
        mode = (int) TextUtils.setBit(mode, 6, hasSP);
        mode = (int) TextUtils.setBit(mode, 7, hasHEX);
        bs.putByte((byte) mode);
        // Without a configuration, both decoding bytes are sent as the byte for 255.
        bs.putByte(docu == null ? MathUtils.getByte(255) : docu.getPrimaryDecoding());
        bs.putByte(docu == null ? MathUtils.getByte(255) : docu.getCustomDecoding());
        if (hasHEX)
        {
            bs.putByte(docu.getStartCode());
            bs.putByte(docu.getLengthCode());
            bs.putByte(docu.getStartFacilityCode());
        }
        if (hasSP)
        {
            SerialPortReaderConfigurator serpo = docu.getSerialPort();
            // baud rate is sent as the low three bytes of the int
            ByteStore spb = new ByteStore(4);
            spb.putInt(serpo.getBaudRate());
            bs.write(spb.array(), 1, 3);
            bs.putByte(serpo.getConfigurationSerialPort());
            // The count byte is always present when the serial block is. A zero count sends one 0
            // byte and no configuration bytes, which keeps the 5 + numSP size exact.
            if (numSP > 0)
            {
                bs.putByte(serpo.getNumCharacterConfiguration());
                bs.write(serpo.getConfiguration(), 0, numSP);
            }
            else
                bs.putByte((byte) 0);
        }
        return getGenericAckResponseMessage(bs);
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage getCounterCfgMessage(CounterConfigurator counter)
    {
        // Size is 50 = leading byte + one flag byte + twelve 4-byte ints.
        ByteStore bs = new ByteStore(2 + 48);
        bs.putByte((byte) 0x4B);
        BitField8 field = new BitField8();
        // Flag bits 0 to 4 and 6 to 7 come from the configurator; bit 5 is never set.
        field.set(0, counter.isPulseOnCarEntry());
        field.set(1, counter.isPulseOnCarExit());
        field.set(2, counter.isPulseOnBikeEntry());
        field.set(3, counter.isPulseOnBikeExit());
        field.set(4, counter.isPulseOnError());
        field.set(6, counter.isSendCountersEveryTransit());
        field.set(7, counter.isSendCountersEnabled());
        bs.putByte(field.get());
        bs.putInt(counter.getOutPulseTime());
        bs.putInt(counter.getGateTotalTransitTime());
        bs.putInt(counter.getRearWheelEndTimeout());
        bs.putInt(counter.getFrontWheelStartTimeout());
        bs.putInt(counter.getRearWheelStartTimeout());
        bs.putInt(counter.getStripePulseUp());
        bs.putInt(counter.getStripePulseDown());
        bs.putInt(counter.getPhotocellPulseUp());
        bs.putInt(counter.getPhotocellPulseDown());
        bs.putInt(counter.getWheelTransitFilter());
        bs.putInt(counter.getMaxPhotocellDarkening());
        bs.putInt(counter.getPulseSignalDelay());
        return getGenericAckResponseMessage(bs);
    }

    /** {@inheritDoc} */
    @Override
    public FieldMessage getCounterEraseMessage(boolean[] group)
    {
        ByteStore bs = new ByteStore(1 + 7);
        bs.putByte((byte) 0x4F);
        // Exactly seven group bytes are always written. A null array erases every group (all 1),
        // and a non-null array must have at least 7 entries.
        for (int q = 0; q < 7; q++)
            bs.putByte(MathUtils.getByte(group == null || group[q] ? 1 : 0));
        return getGenericAckResponseMessage(bs);
    }

    /** {@inheritDoc}*/
    @Override
    public FieldMessage alarmConfirmMessage(short alarm)
    {
        ByteStore bs = new ByteStore(3);
        bs.putByte((byte) 0x54);
        bs.putShort(alarm);
        return getGenericAckResponseMessage(bs);
    }

    /** {@inheritDoc}*/
    @Override
    public FieldMessage transactionConfirmMessage(short tran)
    {
        ByteStore bs = new ByteStore(3);
        bs.putByte((byte) 0x58);
        bs.putShort(tran);
        return getGenericAckResponseMessage(bs);
    }

    /** {@inheritDoc}*/
    @Override
    public FieldMessage authorizationLockMessage(long tStart, long tEnd)
    {
        // Size is 9 = leading byte + two 4-byte times.
        ByteStore bs = new ByteStore(1 + 4 + 4);
        bs.putByte((byte) 0x56);
        // Millisecond times are divided down to whole seconds before being narrowed to an int. For
        // example, 1500 ms becomes 1.
        bs.putInt(MathUtils.getRightInt(tStart / 1000L));
        bs.putInt(MathUtils.getRightInt(tEnd / 1000L));
        return getGenericAckResponseMessage(bs);
    }

    /** {@inheritDoc}*/
    @Override
    public FieldMessage setSerialConfiguration(int baud, byte parity, byte charBits, byte stopBits, byte controlHandshake)
    {
        // Size is 8: leading byte + 3-byte baud from putInt24 + four single setting bytes.
        ByteStore bs = new ByteStore(1 + 3 + 4);
        bs.putByte((byte) 0x82);
        bs.putInt24(baud);
        bs.putByte(parity);
        bs.putByte(charBits);
        bs.putByte(stopBits);
        bs.putByte(controlHandshake);
        return getGenericAckResponseMessage(bs);
    }

    /** {@inheritDoc}*/
    @Override
    public FieldMessage setAddress(byte newSlave, byte broadOffset)
    {
        // Both the new slave address and the broadcast offset travel in this frame; the envelope
        // still addresses it to the current slave.
        ByteStore bs = new ByteStore(3);
        bs.putByte((byte) 0x84);
        bs.putByte(newSlave);
        bs.putByte(broadOffset);
        return getGenericAckResponseMessage(bs);
    }

    /** {@inheritDoc}*/
    @Override
    public FieldMessage getHashPinCodeRequest(byte saltByte)
    {
        ByteStore bs = new ByteStore(2);
        bs.putByte((byte) 0x6A);
        bs.putByte(saltByte);
        return getGenericAckResponseMessage(bs);
    }

    /** {@inheritDoc}*/
    @Override
    public FieldMessage setPinCodeValue(byte index, String hash)
    {
        // Capacity assumes putByteString writes one byte per character of hash, and a null hash
        // fails at hash.length().
        ByteStore bs = new ByteStore(2 + hash.length());
        bs.putByte((byte) 0x6C);
        bs.putByte(index);
        bs.putByteString(hash);
        return getGenericAckResponseMessage(bs);
    }
}
