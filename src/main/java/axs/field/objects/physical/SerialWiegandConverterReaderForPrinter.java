/*
 * A printer variant of the serial Wiegand reader that queues print text instead of sending it at
 * once. printRawString stores each text as a PrintJob in the remote print-job store. When the
 * device has no other command, getFieldMessageOnNoCommand takes the next job, but only while the
 * last status byte shows the printer ready with paper and the line is up. Status replies with code
 * 53 update waSerialStatus, mark the store for a job sent since the previous report, and raise
 * paper-out and line-failure events when these change. Jobs are spaced at least the configured
 * interval apart.
 */
package axs.field.objects.physical;

import axs.db.ObjectSign;
import axs.db.PrintJob;
import axs.db.store.Database;
import axs.db.store.remote.RemoteQueueStore;
import axs.field.protocol.FieldMessage;
import axs.interfaces.db.ITransaction;
import axs.object.beans.BaseBean;
import axs.object.beans.LayoutDLB;
import axs.object.beans.SerialWiegandPrinterSettings;
import axs.object.beans.WiegandPrinterDisplayBean;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.message.MessageReceiver;
import axs.util.properties.AcSettings;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SerialWiegandConverterReaderForPrinter extends SerialWiegandConverterReader {
    private static final int MASK_PRINTER_CONNECTED = 1;
    private static final int MASK_PRINTER_READY = 2;
    private static final int MASK_PAPER_IN = 4;
    private static final int MASK_PRINTER_ON_LINE = 8;
    /**
     * Combines the connected, ready and on-line bits, 1|2|8 = 11; paper is checked separately
     * through MASK_PAPER_IN.
     */
    private static final int MASK_PRINTER_TOTAL_OK = MASK_PRINTER_CONNECTED | MASK_PRINTER_READY | MASK_PRINTER_ON_LINE;
    private static final boolean DEEP_DEBUG = false;
    private static final String LINE_SPACING = TextUtils.append("", 40, ' ');
    /**
     * The last printer status byte from the device. It starts at 15, which sets all four mask
     * bits, so jobs can go out before the first status report.
     */
    private byte waSerialStatus;
    /**
     * Set when a job has been handed out, and cleared by the next status report, which then marks
     * the store.
     */
    private boolean sendPrintJobDone;
    private RemoteQueueStore source;
    /**
     * The minimum gap in milliseconds between two print messages, read once at construction.
     */
    private final short waitBetweenPrintMessages;
    /**
     * The time in milliseconds when the last job was sent; 0 means none has been sent yet.
     */
    private long timeOld;

    public SerialWiegandConverterReaderForPrinter() {
        this.waSerialStatus = 15;
        this.sendPrintJobDone = false;
        this.source = Database.get().printjob();
        this.timeOld = 0;
        this.waitBetweenPrintMessages = AcSettings.getTemporaryPrinterWaitBetweenPrintMessages();
    }

    @Override
    public void setLedBuzzer(LayoutDLB ledBuzzer) {

        // When the drop setting is on, LED and buzzer layouts are only logged and never reach the
        // device.
        if (AcSettings.isPrinterDropLedBuzzer()) {
            debug("DROPPING LED-BUZZER: " + ledBuzzer);
        } else {
            super.setLedBuzzer(ledBuzzer);
        }
    }

    @Override
    public void printRawString(String msg, short feed, byte type) {

        // Sends nothing itself: the text, feed count and cut type go into the print-job store, and
        // a failure to store them is only logged.
        debug("[string:" + msg + "(" + msg.length() + ")][lineFeed:" + feed + "][cutType:" + type + "]");

        PrintJob pj = new PrintJob();
        pj.setMessage(msg);
        pj.setLineFeed(feed);
        pj.setCutType(type);

        debug("[PrintJob:" + pj + "]");

        try {
            source.put(pj);
        } catch (Exception e) {
            error(e);
        }
    }

    protected ByteStore deviceResponse(ByteStore input) {

        if (super.deviceResponse(input) == null) {
            return null;
        }

        // The byte at index 1 is the response code; for 53, the next byte is the printer status.
        input.seek(1);

        switch (input.getByte()) {

            case 53:

                loggerInfoWithName("RECEIVED SERIAL DEVICE STATUS.");
                // The status is stored before markBuffer and the event checks, because all of them
                // read it.
                setWaSerialStatus(input.getByte());
                loggerInfoWithName("Serial Status:" + Integer.toHexString(getWaSerialStatus()).toUpperCase());
                markBuffer();
                manageEventPaperIn();
                manageEventLineFailure();
                // Returning null marks the status reply as handled, so it is not passed on.
                return null;

            default:
                return input;
        }
    }

    public void setWaSerialStatus(byte serialStatus) {
        this.waSerialStatus = serialStatus;
    }

    public byte getWaSerialStatus() {
        return waSerialStatus;
    }

    /**
     * No Command to send
     */
    protected FieldMessage getFieldMessageOnNoCommand() {
        // A queued job takes priority over the parent's idle message; any error while fetching it
        // is logged and the parent's message is used instead.
        FieldMessage fieldMessage = null;
        try {
            if (isBufferPrintJobNotEmpty()) {
                fieldMessage = getPrintJobMessage();
            }
        } catch (Exception e) {
            error(e);
        }

        if (fieldMessage == null) {
            fieldMessage = super.getFieldMessageOnNoCommand();
        }

        return fieldMessage;
    }

    private FieldMessage getPrintJobMessage() throws RemoteException {
        // Nothing is sent, and the job stays queued, unless the status shows the printer ok with
        // paper in and the parent reports no communication failure.
        if (!isPrinterOk() || !isPaperIn() || isCommunicationFailure()) {
            return null;
        }
        if (source == null) {
            return null;
        }
        if (source.getToMark() <= 0) {
            return null;
        }
        waitBetweenPrintRawString();
        PrintJob pj = (PrintJob) source.get();
        // Builds the frame through the inherited getPrintRawString; its super call is non-virtual,
        // so the queueing override here is not entered again.
        FieldMessage message = getPrintRawString(pj.getMessage(), pj.getLineFeed(), pj.getCutType());
        // Arms markBuffer for the next status report.
        sendPrintJobDone = true;
        loggerInfoWithName("getPrintJobMessage end [value:" + message + "]");
        timeOld = System.currentTimeMillis();
        return message;
    }

    private boolean isPrinterOk() {
        return checkMaskBit(getWaSerialStatus(), MASK_PRINTER_TOTAL_OK);
    }

    private boolean isPaperIn() {
        return checkMaskBit(getWaSerialStatus(), MASK_PAPER_IN);
    }

    private boolean isPrinterConnected() {
        return checkMaskBit(getWaSerialStatus(), MASK_PRINTER_CONNECTED);
    }

    private boolean isPrinterOnLine() {
        return checkMaskBit(getWaSerialStatus(), MASK_PRINTER_ON_LINE);
    }

    /**
     * True only when every bit of the mask is set: status 0x0B passes the total-ok mask, but 0x0A
     * does not, since its connected bit is clear.
     */
    private static boolean checkMaskBit(int bitValue, final int mask) {
        return (bitValue & mask) == mask;
    }

    private boolean isBufferPrintJobNotEmpty() throws RemoteException {
        return source.getToMark() > 0;
    }

    private void markBuffer() {
        // The flag is cleared before the status test, so each sent job gets only one chance to be
        // marked, by the first status report after it. If that report shows the printer not ok or
        // out of paper, the store is left unmarked.
        if (!sendPrintJobDone) {
            return;
        }
        sendPrintJobDone = false;
        if (!isPrinterOk() || !isPaperIn()) {
            return;
        }
        try {
            source.mark();
            loggerInfoWithName("PrintJob Source Buffer is marked");
        } catch (RemoteException e) {
            error(e);
        }
    }

    private void manageEventPaperIn() {
        // Paper state is reported only for a connected printer, and only when it differs from the
        // reader status. Once the printer is disconnected, a pending paper-out is cleared.
        if (isPrinterConnected()) {
            boolean paperOut = !isPaperIn();
            if (paperOut != getReaderStatus().isPrinterPaperOut()) {
                getStatusNotifier().genericSetter((byte) 25, paperOut, (short) 34);
                loggerInfoWithName("Paper Out:" + paperOut);
            }
        } else if (getReaderStatus().isPrinterPaperOut()) {
            getStatusNotifier().genericSetter((byte) 25, false, (short) 34);
            loggerInfoWithName("Paper Out forced false");
        }
    }

    private void manageEventLineFailure() {
        // A printer that is either disconnected or off line counts as a line failure; the event
        // fires only when this changes.
        boolean commErrorPrinter = !isPrinterConnected() || !isPrinterOnLine();
        if (commErrorPrinter != getReaderStatus().isLineFailure()) {
            getStatusNotifier().genericSetter((byte) 20, commErrorPrinter, (short) 235);
            loggerInfoWithName("Printer not connected or not on line (line failure):" + commErrorPrinter);
        }
    }

    /**
     * Left empty so that bit 5 of the parent's status no longer drives line failure;
     * manageEventLineFailure sets it from the printer status instead.
     */
    @Override
    protected void processStatusBits(byte status) {

    }

    @Override
    protected void printAccessGaranted(String msg, ITransaction trans) {
        // A WiegandPrinterDisplayBean selects the configurable layout; any other bean uses the
        // parent's properties-driven layout.
        BaseBean bb = getBaseBean();

        if (bb instanceof WiegandPrinterDisplayBean) {
            newPrinting(msg, trans, (WiegandPrinterDisplayBean) bb);
        } else {
            oldPrinting(msg, trans);
        }
    }

    private void newPrinting(String value, ITransaction trans, WiegandPrinterDisplayBean printerDisplay) {
        loggerInfoWithName("newPrinting begin");

        SerialWiegandPrinterSettings settings = printerDisplay.getSettings();

        if (!printerDisplay.isEnabled()) {
            return;
        }

        StringBuilder msgBuf = new StringBuilder(200);

        byte[] listPrinterRow = settings.getListPrinterRow();
        // Each code in listPrinterRow adds one row. The codes are 0 header, 1 subheader, 2 card
        // value, 3 date, 4 reason, 5 and 6 the terminal's object sign name and description, 7
        // clean card code, and 8 to 10 a blank row. Other codes add nothing.
        for (int i = 0; i < listPrinterRow.length; i++) {
            // Runs before every row and budgets 40 characters per row. With 240 characters
            // buffered, 40 more would make 280, which exceeds 247, so the buffered text is printed
            // and cleared first.
            checkBeforeAppend(msgBuf);
            switch (listPrinterRow[i]) {
                case 0:
                    appensRowCheckLength(msgBuf, settings.getHeader());
                    break;
                case 1:
                    appensRowCheckLength(msgBuf, settings.getSubHeader());
                    break;
                case 2:
                    appensRowCheckLength(msgBuf, value);
                    break;
                case 3:
                    SimpleDateFormat sdf;
                    try {
                        // If SimpleDateFormat rejects the configured pattern, the date falls back
                        // to dd.MM.yyyy HH:mm.
                        sdf = new SimpleDateFormat(settings.getDateFormat());
                    } catch (IllegalArgumentException e) {
                        loggerInfoWithName("IllegalArgumentException use default date format[dd.MM.yyyy HH:mm]");
                        sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");
                    }
                    appensRowCheckLength(msgBuf, sdf.format(new Date(trans.getTsDate())));
                    break;
                case 4:
                    appensRowCheckLength(msgBuf, getReason(trans));
                    break;
                case 5:
                    try {
                        appensRowCheckLength(msgBuf, getTransactionObjectSign(trans).getName());
                    } catch (RemoteException e) {
                        // If the object sign cannot be fetched, a "*" row takes its place.
                        appensRow(msgBuf, "*");
                    }
                    break;
                case 6:
                    try {
                        appensRowCheckLength(msgBuf, getTransactionObjectSign(trans).getDescription());
                    } catch (RemoteException e) {
                        appensRow(msgBuf, "*");
                    }
                    break;
                case 7:
                    appensRowCheckLength(msgBuf, trans.getCleanCardCode());
                    break;
                case 8:
                case 9:
                case 10:
                    appensRow(msgBuf, LINE_SPACING);
                    break;
                default:
                    break;
            }
        }

        // Only this last part carries the configured line feeds and cut; parts flushed earlier go
        // out with feed 0 and cut 0.
        printRawString(msgBuf.toString(), settings.getLineFeeds(), settings.getCutType());
    }

    private ObjectSign getTransactionObjectSign(ITransaction trans) throws RemoteException {
        return (ObjectSign) Database.get().objectsign().get(trans.getTerminalId());
    }

    private void checkBeforeAppend(StringBuilder msgBuf) {
        if ((40 + msgBuf.length()) > 247) {
            printRawString(msgBuf.toString(), (short) 0, (byte) 0);
            msgBuf.setLength(0);
        }
    }

    private void waitBetweenPrintRawString() {
        // If more than the interval has passed since the last job, there is no wait. Otherwise the
        // thread sleeps for the whole interval, not the remainder: with 500 ms set and 200 ms
        // elapsed, it sleeps 500 ms. An interrupt just ends the sleep.
        if (System.currentTimeMillis() - timeOld > waitBetweenPrintMessages) {
            return;
        }
        try {
            Thread.sleep(waitBetweenPrintMessages);
        } catch (InterruptedException e) {
        }
    }

    private void appensRowCheckLength(StringBuilder msgBuf, String str) {
        // Cuts rows longer than 40 characters to their first 40, so each row fits the per-row
        // budget that checkBeforeAppend assumes.
        if (str.length() > 40) {
            appensRow(msgBuf, str.substring(0, 40));
        } else {
            appensRow(msgBuf, str);
        }
    }

    @Override
    public boolean requestStatus(MessageReceiver caller) {
        // Returns false without sending anything when the protocol is not ready.
        if (!isProtocolReady()) {
            return false;
        }

        if (isDebug()) {
            debug(addName("Sending REQUEST_STATUS for wiegand printer"));
        }

        // The status request is an empty print frame of three bytes: code 52, cut type 0 and feed
        // 0.
        ByteStore msgPrintRawString = createInnerMessage((byte) 52, "", (short) 0, (byte) 0);
        setCommand(getFieldProtocol().getGenericAckResponseMessage(msgPrintRawString));
        return true;
    }
}
