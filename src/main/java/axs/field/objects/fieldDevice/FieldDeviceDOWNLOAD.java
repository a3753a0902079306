package axs.field.objects.fieldDevice;

import axs.field.message.FieldResultMessage;
import axs.field.message.FirmwareDownloadResultMessage;
import axs.field.objects.DownloadParameters;
import axs.field.objects.physical.Battery;
import axs.field.objects.physical.SPPUtils;
import axs.field.protocol.FieldMessage;
import axs.field.protocol.NACKException;
import axs.field.protocol.Packet;
import axs.field.protocol.Protocol;
import axs.field.protocol.SerialLinkEnvelope;
import axs.field.protocol.WACKException;
import axs.object.status.FieldDeviceStatus;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.message.MessageReceiver;
import axs.util.message.MessageUtils;
import axs.util.properties.AcSettings;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

/**
 * Field Device DOWNLOAD: the exchange with the device (one command or poll sent and its reply
 * received on each scheduler turn, with the retries on missing, NACK and WACK replies), the
 * handling of the standard replies (status, firmware release, reboot), the automatic exclusion
 * of a failing device and the firmware download.
 */
public abstract class FieldDeviceDOWNLOAD extends FieldDeviceCHANNEL {

    public static final int FWD_OK = 0;
    public static final int FWD_ABORTED = 1;
    public static final int FWD_DEVICE_ERROR = 2;
    public static final int FWD_CHECKSUM_ERROR = 3;
    public static final int FWD_COMMUNICATION_ERROR = 4;
    /**
     * Indexed by the FWD_ codes above, so its order must follow their values.
     */
    public static final String[] FWD_RESULTS = {"FWD_OK", "FWD_ABORTED", "FWD_DEVICE_ERROR", "FWD_CHECKSUM_ERROR", "FWD_COMMUNICATION_ERROR"};

    /**
     * 32 * 1024 = 32768 bytes.
     */
    private static final int DEFAULT_PAGE_LENGTH = 32 * 1024;

    /**
     * Consecutive failures of the command at the head of the queue; any reply, or dropping the
     * command, sets all three back to 0.
     */
    private int nrecs, nacks, wacks;

    private final AutoExclusionLogic autoExclusion = new AutoExclusionLogic(this);

    private DownloadParameters download;
    private MessageReceiver downloadCaller;
    private boolean downloadFinished;

    private String firmwareRelease, dateFwRelease, timeFwRelease, identifierFwRelease;

    public abstract Battery getBattery();

    /* RETRIES */

    @Override
    public int getNrecProtocolRetries() {
        return AcSettings.getFdMaxNrecs(TextUtils.getName(this), getDefaultMaxNrecResponse());
    }

    @Override
    public int getNackProtocolRetries() {
        return AcSettings.getFdMaxNacks(TextUtils.getName(this), getDefaultMaxNackResponse());
    }

    @Override
    public int getWackProtocolRetries() {
        return AcSettings.getFdMaxWacks(TextUtils.getName(this), getDefaultMaxWackResponse());
    }

    /** Retries when the settings name none. */
    protected int getDefaultMaxNrecResponse() {
        return 3;
    }

    protected int getDefaultMaxNackResponse() {
        return 3;
    }

    protected int getDefaultMaxWackResponse() {
        return 10;
    }

    @Override
    protected void clearCommunicationErrorCode() {
        setCommunicationErrorCode(SerialLinkEnvelope.ERR_NONE);
    }

    @Override
    protected void onBeanChange() {
        super.onBeanChange();
        autoExclusion.onBeanChange();
    }

    /**
     * Counts a failure (set) or checks whether the exclusion time is over, and keeps the
     * auto-excluded bit in step; returns whether the device is excluded.
     */
    @Override
    protected boolean checkForAutoExclusion(boolean set) {
        if (set) autoExclusion.onFailure();
        else autoExclusion.onCheck();
        boolean excluded = autoExclusion.isExcluded();
        // The bit is written only when it changes, so one notification goes out per transition.
        if (excluded != isAutoExcluded()) {
            getStatusNotifier().genericSetter(FieldDeviceStatus.AUTO_EXCLUDED, excluded, (short) 203);
            debug(addName("AUTO EXCLUSION: " + autoExclusion));
        }
        return excluded;
    }

    /** Devices of the serial line, as the older models were. */
    protected boolean isLegacy() {
        return !isTcp();
    }

    /** State of the power as the status replies tell it; modules with a power supply say more. */
    public String getPowerSupplyReport() {
        if (!isPowerSupplyEnabled()) return "NO POWER SUPPLY";
        return isPowerUnknown() ? "POWER UNKNOWN" : (isBatteryPower() ? "BATTERY POWER" : "POWER PRESENT")
                + (isBatteryFailure() ? ",BATTERY FAILURE" : "") + (isBatteryDisconnected() ? ",BATTERY DISCONNECTED" : "");
    }

    /**
     * Sets output id of the device itself to value for duration minutes (0 for ever).
     */
    public void setOutputById(int id, byte value, int duration) {
        if (!isProtocolReady()) return;
        if (isDebug()) debug(addName("Sending SET OUTPUT[" + id + "]=" + value));
        // The id and the duration go to the device as single bytes.
        setCommand(getFieldProtocol().setOutputMessage(value, MathUtils.getByte(id), MathUtils.getByte(duration)));
    }

    public boolean isProtocolReady() {
        return getFieldProtocol() != null;
    }

    public void setCommandError(boolean commandError) {
        if (commandError != getFieldDeviceStatus().isCommandError())
            getStatusNotifier().genericSetter((byte) 8, commandError, (short) 441);
    }

    /* SCHEDULING */

    @Override
    public void initProtocol() {
        // The protocol is made once; later calls keep it.
        if (getFieldProtocol() == null) setFieldProtocol(getInitedProtocol());
    }

    @Override
    public boolean sendBroadcast(ByteStore message) {
        Protocol protocol = getFieldProtocol();
        if (protocol == null || message == null) return false;
        try {
            protocol.send(protocol.setBroadcast(message).array());
            return true;
        } catch (Throwable t) {
            error(addName("BROADCAST FAILED: " + t));
            return false;
        }
    }

    /**
     * Sends the first queued command, or a poll when there is none, and handles the reply. A
     * command leaves the queue when it is acknowledged or when its retries are used up.
     */
    @Override
    public void executeNextCommand() {
        Protocol protocol = getFieldProtocol();
        if (protocol == null) return;
        // an auto-excluded device is left alone until its check time is over
        if (checkForAutoExclusion(false)) return;
        FieldMessage command = getFirstMessage();
        if (command == null) return;
        ByteStore message = command.getMessage();
        try {
            protocol.resetTrap();
            protocol.send(message.array());
            command.onSent(this, getName());
            // Broadcasts and one-shot commands get no reply: they leave the queue as confirmed
            // right after sending, and the retry counters are not touched.
            if (protocol.isBroadcast(message) || command.isOneShot()) {
                removeCommand(command);
                commandSentHandler(command, true);
                return;
            }
            Packet packet = protocol.receive();
            // A failed receive throws into the catch, so reaching here means a reply came, even
            // when there is no packet.
            nrecs = nacks = wacks = 0;
            if (isCommunicationFailure()) setCommunicationFailure(false);
            // The command leaves the queue before onCommandConfirmed queues the next download
            // step.
            removeCommand(command);
            command.onConfirm(this);
            commandSentHandler(command, true);
            onCommandConfirmed(command);
            if (packet != null) {
                managePacket(packet);
                // Only commands that are not polls and have a supervisor get their payload
                // forwarded.
                if (!command.isPolling() && command.getSupervisor() != null)
                    MessageUtils.enque(new FieldResultMessage(this, packet.getPayload()), command.getSupervisor());
            }
        } catch (Throwable t) {
            onExchangeError(command, t, protocol.getLastReply());
        }
    }

    private void removeCommand(FieldMessage command) {
        // The command is removed only while it is still the head of the queue, by identity of its
        // message; otherwise the queue is left alone.
        if (getFirstCommand() == command.getMessage()) dropFirstCommand();
    }

    private void onExchangeError(FieldMessage command, Throwable t, byte lastReply) {
        if (isDeepDebug()) debug(addName("EXCHANGE ERROR: " + t));
        if (t instanceof WACKException) {
            // A retry returns with the command still queued, so the next turn sends it again; with
            // 10 WACK retries a command that keeps getting WACK is sent 11 times. The sleep holds
            // the calling thread.
            if (++wacks <= getWackProtocolRetries()) {
                ThreadUtils.suspend(AcSettings.getFdWackSleep());
                return;
            }
        } else if (t instanceof NACKException) {
            if (++nacks <= getNackProtocolRetries()) {
                ThreadUtils.suspend(AcSettings.getFdNackSleep());
                return;
            }
        } else if (++nrecs < getNrecProtocolRetries()) {
            ThreadUtils.suspend(AcSettings.getFdNrecSleep());
            return;
        }
        // retries are over: the command is dropped
        int code = SerialLinkEnvelope.getErrorCode(t);
        // Cleared so the next command starts with full retries.
        nrecs = nacks = wacks = 0;
        removeCommand(command);
        // A failed poll is not reported through the command callbacks; it only counts toward the
        // communication failure below.
        if (!command.isPolling()) {
            command.onFail(this, lastReply);
            commandSentHandler(command, false);
            onCommandFailed(command);
        }
        // Only no-response and I/O errors, or any failed poll, mark the communication failure; a
        // command dropped after NACK or WACK leaves the link state as it is.
        if (code == SerialLinkEnvelope.ERR_NO_RESPONSE || code == SerialLinkEnvelope.ERR_IO || command.isPolling()) {
            setCommunicationErrorCode(code);
            setCommunicationFailure(true, code);
        }
    }

    /* INCOMING */

    /**
     * A reply that carries data: reboot notice, status, firmware release and download replies are
     * handled here, everything else goes to deviceResponse.
     */
    @Override
    public void managePacket(Packet packet) {
        ByteStore payload = packet == null ? null : packet.getPayload();
        // The reboot notice needs only the first byte; every other reply needs the type in byte 1.
        if (payload == null || payload.size() < 1) return;
        trapIncoming(payload);
        if (getEnvelope().isReboot(payload, 0)) {
            onReboot();
            return;
        }
        if (payload.size() < 2) return;
        switch (payload.array()[1]) {
            case Protocol.SL_REPLY_STATUS:
                processReplyStatusMessage(payload);
                return;
            case Protocol.SL_FW_RESPONSE:
                processFirmwareRelease(payload);
                return;
            case Protocol.SL_CHECKSUM_FWD:
                payload.seek(2);
                // A reply too short for the 4-byte checksum compares as -1.
                int checksum = payload.available() >= 4 ? payload.getInt() : -1;
                // Read once so the test and the use see the same download.
                DownloadParameters dlp = download;
                if (dlp != null) completeDownload(checksum == dlp.getChecksum() ? FWD_OK : FWD_CHECKSUM_ERROR);
                return;
            case Protocol.SL_ERROR_FWD:
                if (download != null) completeDownload(FWD_DEVICE_ERROR);
                return;
            default:
        }
        // A non-null return is only logged.
        ByteStore left = deviceResponse(payload);
        if (left != null && isDebug()) debug(addName("UNHANDLED MESSAGE: " + SPPUtils.messageToString(left, true)));
    }

    /** Sees every incoming message before it is handled. */
    protected void trapIncoming(ByteStore message) {
        if (isDeepDebug()) debug(addName("RCV: " + SPPUtils.messageToString(message, true)));
    }

    /**
     * Device specific messages; returns null when the message was handled, the message otherwise.
     */
    protected ByteStore deviceResponse(ByteStore message) {
        return message;
    }

    /** The device is booting: it is told the host saw it, then configured and asked its status. */
    protected void onReboot() {
        debug(addName("DEVICE REBOOT RECEIVED."));
        // The reboot acknowledgement is queued first, then the configuration and the status
        // request.
        setFirstCommand(getFieldProtocol().rebootReceivedMessage());
        if (isSendConfigurationOnUnconfigured()) sendConfiguration();
        requestStatus(getSupervisor());
    }

    /**
     * Status reply: the object signature (class and type) comes first and must match this device.
     */
    protected void processReplyStatusMessage(ByteStore message) {
        message.seek(2);
        // The 2-byte signature follows the type; a shorter reply changes nothing.
        if (message.available() < 2) return;
        short signature = message.getShort();
        boolean valid = checkObjectSignature(signature);
        // The wrong-firmware bit follows the check only when the setting enables it.
        if (AcSettings.isFdCheckFirmware()) setWrongFirmware(!valid);
        if (!valid) {
            error(addName("WRONG OBJECT SIGNATURE: " + TextUtils.hex(signature) + " != " + TextUtils.hex(getObjectSignature())));
            // A mismatch marks the device invalid only when the setting says so; a later matching
            // reply clears it.
            if (AcSettings.isFdCommunicationDisabledOnWrongObjectClass()) setInvalid(true);
        } else if (isInvalid()) {
            setInvalid(false);
        }
        if (message.available() > 0) processStatusBits(message.getByte());
        if (isPowerUnknownReturnOnReplyStatus()) setPowerUnknown(false);
    }

    /** True when a status reply proves the device powered again. */
    protected boolean isPowerUnknownReturnOnReplyStatus() {
        return true;
    }

    /** Status byte of the status reply; bits 0 and 1 carry the battery state. */
    protected void processStatusBits(byte status) {
        // Only the two low bits pass: 0x07 gives 0x03.
        processBatteryStatus(MathUtils.getByte(status & 3));
    }

    /** Battery state of the status reply, 0 when it is not measured. */
    protected void processBatteryStatus(byte status) {
        if (isDeepDebug()) debug(addName("BATTERY STATUS: " + (status == 0 ? "UNKNOWN" : TextUtils.hex(status))));
    }

    /**
     * Firmware release reply: processor, device, compile date, release, compile time and tag.
     */
    private void processFirmwareRelease(ByteStore message) {
        message.seek(2);
        // At least 34 bytes must follow the type: 2 skipped bytes, 11 date, 11 release, 1
        // separator, 9 time. A shorter reply leaves the known values as they were.
        if (message.available() < 2 + 11 + 11 + 1 + 9) return;
        message.getByte();
        message.getByte();
        dateFwRelease = message.getByteString(11).trim();
        firmwareRelease = message.getByteString(11).trim();
        message.move(1);
        timeFwRelease = message.getByteString(9).trim();
        // The tag needs 33 more bytes, its separator and 32 characters; without them the earlier
        // tag stays.
        if (message.available() >= 33) {
            message.move(1);
            identifierFwRelease = message.getByteString(32).trim();
        }
        debug(addName("FIRMWARE: " + getFirmwareInfo()));
    }

    public String getFirmwareRelease() {
        return firmwareRelease;
    }

    public String getDateFwRelease() {
        return dateFwRelease;
    }

    public String getTimeFwRelease() {
        return timeFwRelease;
    }

    public String getIdentifierFwRelease() {
        return identifierFwRelease;
    }

    public boolean isFirmwareReleaseUnknown() {
        return firmwareRelease == null;
    }

    @Override
    public String getFirmwareInfo() {
        return isFirmwareReleaseUnknown() ? "[FW UNKNOWN]" : "[FW " + firmwareRelease + " " + dateFwRelease + " " + timeFwRelease + "]";
    }

    /* FIRMWARE DOWNLOAD */

    /** Size the firmware image is filled up to. */
    protected int getPageLength() {
        return DEFAULT_PAGE_LENGTH;
    }

    /** Whether the image is a firmware this device can take. */
    public boolean isFwValid(byte[] fwBuffer) {
        return true;
    }

    public int startFirmwareDownload(byte[] firmware, MessageReceiver caller) {
        if (isDisabled()) return DownloadParameters.OBJECT_DISABLED;
        if (isCommunicationFailure()) return DownloadParameters.OBJECT_DISCONNECTED;
        if (isDownloading()) return DownloadParameters.DOWNLOAD_IN_PROGRESS;
        // Checks run in this order, so a disabled device reports OBJECT_DISABLED even with a bad
        // image.
        if (firmware == null || firmware.length == 0 || !isProtocolReady() || !isFwValid(firmware)) return DownloadParameters.INVALID_BYTE_ARRAY;
        download = new DownloadParameters(firmware, getPageLength());
        downloadCaller = caller;
        downloadFinished = false;
        // The bit is set before the start command is queued; isDownloading reads this bit, so a
        // second start is refused from here on.
        getStatusNotifier().genericSetter(FieldDeviceStatus.DOWNLOADING, true, (short) 110);
        debug(addName("FIRMWARE DOWNLOAD: " + download.getTotalPackets() + " PACKETS"));
        ThreadUtils.suspend(AcSettings.getFdFirstPacketWaitOnDownload());
        setCommand(getFieldProtocol().startFwdMessage(download, null));
        return DownloadParameters.DOWNLOAD_START_OK;
    }

    /** Queues the next download step once a download command is acknowledged. */
    private void onCommandConfirmed(FieldMessage command) {
        DownloadParameters dlp = download;
        if (dlp == null || command.isPolling()) return;
        byte type = getEnvelope().getMessageType(command.getMessage());
        // An acknowledged start rewinds to packet 0 and an acknowledged packet moves on; either
        // then queues the next packet or, once none is left, the checksum message. Acknowledging
        // the checksum message queues nothing: the download ends on the checksum reply in
        // managePacket.
        if (type == Protocol.MS_START_FWD) {
            dlp.seek(0);
        } else if (type == Protocol.MS_PACKET_FWD) {
            dlp.next();
        } else {
            return;
        }
        if (dlp.hasNext()) setCommand(getFieldProtocol().packetFwdMessage(dlp, null));
        else setCommand(getFieldProtocol().checksumFwdMessage(dlp, null));
    }

    private void onCommandFailed(FieldMessage command) {
        if (download == null) return;
        byte type = getEnvelope().getMessageType(command.getMessage());
        // A failure of any download command ends the download with a communication error; other
        // commands leave it running.
        if (type == Protocol.MS_START_FWD || type == Protocol.MS_PACKET_FWD || type == Protocol.MS_CHECKSUM_FWD)
            completeDownload(FWD_COMMUNICATION_ERROR);
    }

    private void completeDownload(int result) {
        // Cleared first, so replies that arrive later find no download. The caller is told once
        // and then forgotten; only FWD_OK reboots the device.
        download = null;
        downloadFinished = true;
        getStatusNotifier().genericSetter(FieldDeviceStatus.DOWNLOADING, false, (short) 110);
        debug(addName("FIRMWARE DOWNLOAD COMPLETE: " + TextUtils.getString(FWD_RESULTS, result)));
        if (downloadCaller != null) MessageUtils.enque(new FirmwareDownloadResultMessage(this, result), downloadCaller);
        downloadCaller = null;
        onDownloadComplete(result);
        if (result == FWD_OK) reboot();
    }

    protected void onDownloadComplete(int result) {
        if (result != FWD_OK) error(addName("FIRMWARE DOWNLOAD FAILED: " + TextUtils.getString(FWD_RESULTS, result)));
    }

    public void stopDownload() {
        if (download == null) return;
        // The abort is queued and the download completes at once as aborted, without waiting for
        // the device.
        setCommand(getFieldProtocol().abortFwdMessage(null));
        completeDownload(FWD_ABORTED);
    }

    public boolean isDownloading() {
        return getFieldDeviceStatus().isDownloading();
    }

    public boolean isDownloadFinished() {
        return downloadFinished;
    }

    public int getDownloadPercentage() {
        DownloadParameters dlp = download;
        if (dlp == null) return downloadFinished ? 100 : 0;
        // 100L keeps the product in long; 37 of 128 packets gives 3700 / 128 = 28. After
        // completion the result is 100 whatever the outcome, and 0 before any download.
        return dlp.getTotalPackets() == 0 ? 0 : MathUtils.getRightInt(100L * dlp.getCurrentPacket() / dlp.getTotalPackets());
    }
}
