/*
 * Handles a transaction the reader sends online: parses it through the batch handler's parser with
 * the access settings, checks the card with the device's card control, pulses the transit output,
 * saves the result when configured, and builds the XML reply for the reader. At the end it stores
 * the message and display in the batch handler as the last online transaction, so a later matching
 * batch record inherits its by-range flag. Formatter settings and formatter are cached and rebuilt
 * on every call when transaction.settings.force.reload is true.
 */
package axs.field.bridge.isotech;

import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.field.bridge.TextFormatter;
import axs.field.bridge.TransactionDisplay;
import axs.field.bridge.TransactionFormatter;
import axs.field.bridge.TransactionFormatterSettings;
import axs.util.FixedStringTokenizer;
import axs.util.ProxyDebugger;
import axs.util.Result;
import axs.util.message.Swipe;
import axs.util.thread.ThreadUtils;

/**
 * Validate online transaction, save it and construct the servlet reply.
 */
public class EthIsoTechOnlineTransactionHandler extends ProxyDebugger {
    private final EthIsoTech device;
    private final EthIsoTechBatchTransactionHandler batch;
    protected static final String CRLF = "\r\n";
    private TransactionFormatter formatter;
    private TransactionFormatterSettings settings;

    public EthIsoTechOnlineTransactionHandler(EthIsoTech device, EthIsoTechBatchTransactionHandler batch) {
        super(device);
        this.device = device;
        this.batch = batch;
    }

    public final String handleOnlineTransaction(TransactionMessage input) {
        try {
            String transaction = input.getTransaction();
            // Base 0, validated, and marked as an access attempt.
            Transaction t = batch.parseTransaction(device.getAcTransactionSettings(), transaction, (short) 0, true, true);
            batch.fillTransactionFields(t);

            String cleanCode = t.getCleanCardCode();
            byte formatId = t.getFormatId();
            boolean entry = t.isEntry();
            String code = batch.rawCode(formatId, cleanCode, null);
            Swipe swipe = new Swipe(code, entry, false, formatId, false, null, false);
            Result result = device.getCardControl(entry).isValid(t, swipe);
            // When setTransitBit reports true, the bit is raised, held for a suspend of 1 and
            // lowered again.
            if (device.setTransitBit(result.isAccessGranted(), true)) {
                ThreadUtils.suspend(1);
                device.setTransitBit(result.isAccessGranted(), false);
            }
            result.set(t);

            // Transaction save
            if ((device.isOnlineTransactionOkToSave() && result.isPass())
                    || (device.isOnlineTransactionKoToSave() && !result.isPass())) {
                t.setTransactionPerformed(result.isPass());
                boolean ok = device.saveTransaction(t);
                if (ok) {
                    debug("SAVED OK! - handleOnlineTransaction(" + input + "): " + MultipleTransactions.toString(t));
                } else {
                    error("NOT SAVED - handleOnlineTransaction(" + input + "): " + MultipleTransactions.toString(t));
                }
            } else {
                debug("ONLINE TRANSACTION IS NOT TO SAVE.");
                // An unsaved transaction is recorded on the device instead.
                device.setLastOnlineTransaction(input);
            }

            TransactionDisplay display = new TransactionDisplay(t, t.getCleanCardCode());
            display.setResult(result);

            if (device.isAutoSetBusy()) {
                // With auto-busy enabled, the device stays busy only after a pass; the batch
                // parser clears it again.
                device.setBusy(result.isPass());
            }
            debug(swipe + (Result.isTransactionAuthorized(display.transaction) ? " [AUTHORIZED]" : " [NOT-AUTHORIZED]") + (Result.isNotBlocking(display.transaction) ? " [NOT-BLOCKING]" : " [BLOCKING]") + " " + display.getResult());
            batch.setLastOnlineTransaction(new EthIsoTechBatchTransactionHandler.LastOnlineTransaction(input, display));
            return getMessageReply(display);
        } catch (Throwable e) {
            error(e);
            // Any failure returns no reply.
            return null;
        }
    }

    /*
     * Builds the XML reply for the reader: buzzer, relay, display text.
     */
    private String getMessageReply(TransactionDisplay result) {
        StringBuilder b = new StringBuilder(1024);
        // The relay id is offset from the device address: address 1 drives relay 5.
        int rele = 4 + device.getAddress();
        int pass = result.getResult().isPass() ? 1 : 0;
        int buzz = getFormatter().getBuzzer(result);
        String text = getFormatter().getText(result);
        b.append(EthIsoTechBatchTransactionHandler.TRANSACTION_OK).append(CRLF);
        b.append("<resp term=\"0\">").append(CRLF);
        // The buzz element is left out when the formatter gives 0 or less.
        b.append((buzz > 0 ? ("<buzz>" + buzz + "</buzz>") + CRLF : ""));
        b.append(("<rele id=\"" + rele + "\">" + pass + "</rele>")).append(CRLF);
        b.append("<mess>").append(CRLF);
        b.append(("<id>" + 2 + "</id>")).append(CRLF);
        b.append(message(text, false));
        // A per-model property adds the pin, accessmode and persontype elements.
        boolean reply = device.props().get("transaction.online.reply.full." + device.modelToString(), false);
        b.append(reply ? "<pin></pin>\r\n" : "");
        b.append("</mess>").append(CRLF);
        b.append(reply ? "<accessmode>" + 0 + "</accessmode>\r\n" : "");
        b.append(reply ? "<persontype>" + 0 + "</persontype>\r\n" : "");
        b.append("</resp>").append(CRLF);
        return b.toString();
    }

    private String message(String string, boolean alarms) {
        // Reads the settings field directly; it is already set because getMessageReply calls
        // getFormatter, which calls getSettings, before this runs.
        int l = settings.getDisplayLineSize();
        int m = getSettings().getTextMaxLines();
        FixedStringTokenizer st = new FixedStringTokenizer(string, l);
        StringBuilder b = new StringBuilder(st.countTokens() * l * m);
        // Writes up to the configured number of lines, each one fixed-width token of the text;
        // with alarms true only the first line is written, but it is always called with false
        // here.
        for (int i = 0; i < m; i++) {
            b.append(("<msg>" + st.nextToken() + "</msg>")).append(CRLF);
            if (alarms) {
                break;
            }
        }
        return b.toString();
    }

    private boolean isPropertiesForceReload() {
        return device.props().get("transaction.settings.force.reload", false);
    }

    private TransactionFormatterSettings getSettings() {
        // With force reload enabled, the settings are rebuilt on every call rather than cached.
        if (settings == null || isPropertiesForceReload()) {
            settings = new EthIsoTransactionFormatterSettings(device);
        }
        return settings;
    }

    private TransactionFormatter getFormatter() {
        // The formatter is rebuilt whenever the settings may have been, so it never keeps outdated
        // settings.
        if (formatter == null || isPropertiesForceReload()) {
            TextFormatter.LegacyDecoder d = new TextFormatter.LegacyDecoder();
            IsoClassTransactionLayout l = new IsoClassTransactionLayout(device, getSettings(), d);
            formatter = new TransactionFormatter(device, getSettings(), l);
        }
        return formatter;
    }
}
