/*
 * Turns records fetched from the device's event and alarm logs into access transactions and door
 * alarm notifications. handleBatchTransaction serializes one FetchedEvent into a ByteStore and
 * passes it to the inherited handleTransactions. The overridden hooks (hasTransactions,
 * getTransaction, parseTransaction) read that store back into a FetchedEvent, and process tries
 * each parser in a fixed order. A card read opens a pending transaction held in the transaction
 * field. A later Reason, topic1 or topic2 record sets its result and card key and releases it
 * through completeTransaction, so records must arrive in log order for results to meet their card.
 * The event flag and lastDoorAlarm also carry state from one call to the next.
 */
package axs.field.bridge.onvif;

import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.db.types.AlarmUtils;
import axs.db.types.CardKey;
import axs.db.types.ControlUtils;
import axs.field.bridge.BasicLegacyDevice;
import axs.field.bridge.legacy.LegacyTransactionHandler;
import axs.field.bridge.onvif.ws.event.FetchedEvent;
import axs.field.bridge.onvif.ws.event.FetchedEventKeyValue;
import axs.object.beans.ReaderSettings;
import axs.util.ByteStore;
import axs.util.logger.Logger;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.rmi.RemoteException;

public class FetchedEventProcessor extends LegacyTransactionHandler
{
    /**
     * Used as the base handler's device, for door notifications, for reader settings and timeout,
     * and to save anomaly transactions.
     */
    private final OnvifCDevice device;
    /**
     * Pending transaction: set by newBatchPartialTransaction on a card read, filled in by the
     * result parsers, and cleared by completeTransaction, so it is null between a completed result
     * and the next card.
     */
    private Transaction transaction;
    private static final boolean ENABLED = true;
    /**
     * True when the current record came from the event log, false for the alarm log; set by
     * handleBatchTransaction before parsing and read through isEvent.
     */
    private boolean event;
    /**
     * Remembers the last door alarm raised so that a later "Normal" state clears the same pair; it
     * starts null and is never reset, so a "Normal" with no earlier alarm clears the
     * DoorForcedOpen pair.
     */
    private String lastDoorAlarm;
    /**
     * Reader names in several languages; isEntry matches the record's "Name" value against these
     * and EXIT, ignoring case, to tell entry from exit.
     */
    private static final String[] ENTRY = new String[]
    {"Reader Entrance", "Ingresso lettore", "Leser, Eingang", "Entrée du lecteur", "Lector Entrada"};
    private static final String[] EXIT = new String[]
    {"Reader Exit",     "Uscita lettore",   "Leser, Ausgang",  "Sortie du lecteur", "Lector Salida"};
    /**
     * Minimum serialized record length; hasTransactions reports a record only while at least this
     * many bytes remain past the position.
     */
    private static final int SIZE = OnvifDbUtils.getFetchedEventMinSize();

    public FetchedEventProcessor(OnvifCDevice device)
    {
        super(device);
        this.device = device;
    }

    @Override
    protected final int replyStrategyOnEmptyReceived(int size)
    {
        if(!isDeepDebug()) return 0;
        debug("NO TRANSACTIONS TO SAVE.");
        return 0;
    }

    /**
     * Stores the event flag first because process and parseGenericEvent read it during the
     * inherited handling. The single record is serialized and the store moved to its end before
     * handleTransactions runs, and its count is returned unchanged.
     */
    public final int handleBatchTransaction(FetchedEvent fe, boolean event) throws IOException
    {
        setEvent(event);
        ByteStore data = new ByteStore(OnvifDbUtils.fromFetchedEventToByteArray(fe));
        data.move(data.size());
        return handleTransactions(data);
    }
    /**
     * Parsers run in this order and the first non-null result wins. parseCard always returns null,
     * so a card record still reaches parseGenericEvent. The result is a completed Transaction, a
     * door-alarm String or null. Example: a record with topic1 "AccessTaken" and no "Reason" gets
     * null from parseReason, and parseTopic1 then completes the pending transaction.
     */
    private Object process(FetchedEvent fe) throws RemoteException
    {
        if(isDeepDebug())
        {
            String type = isEvent() ? "event" : "alarm";
            debug("Received " + type + ": " + OnvifStringUtils.toString(fe));
        }
        Object ret = parseReason(fe);
        if(ret == null) ret = parseTopic1(fe);
        if(ret == null) ret = parseTopic2(fe);
        if(ret == null) ret = parseCard(fe);
        if(ret == null) ret = parseGenericEvent(fe, isEvent());
        if(!isDeepDebug()) return ret;
        if(transaction == null) debug("NO PENDING TRANSACTION.");
        else                    debug("CURRENT PENDING TRANSACTION IS: " + MultipleTransactions.toString(transaction));
        return ret;
    }
    /**
     * Door alarms are the only generic records recognized; anything else yields null.
     */
    private String parseGenericEvent(FetchedEvent fe, boolean event)
    {
        if(isDeepDebug()) debug("parseGenericEvent(rowId=" + fe.getRowid() + "," + (event ? "event" : "alarm") + ")");
        String s = parseDoorAlarm(fe, event);
        if(s != null) return s;
        return null;
    }
    /**
     * Logs the absent key and returns null, so a caller can return its result directly as "not
     * handled".
     */
    private String missing(FetchedEvent fe, String name)
    {
        error("MISSING '" + name + "' in " + OnvifStringUtils.toString(fe));
        return null;
    }
    /**
     * Requires topic0 "Door" and topic2 "DoorAlarm", then lets State choose the notification; the
     * time passed is the record's own. A missing key is logged as an error, a different value
     * returns null quietly, and any other State returns null without notifying.
     */
    private String parseDoorAlarm(FetchedEvent fe, boolean event)
    {
        FetchedEventKeyValue KeyValue = OnvifStringUtils.get(fe, "topic0");
        if(KeyValue == null) return missing(fe, "topic0");
        if(!"Door".equals(KeyValue.getValue())) return null;

        KeyValue = OnvifStringUtils.get(fe, "topic2");
        if(KeyValue == null) return missing(fe, "topic2");
        if(!"DoorAlarm".equals(KeyValue.getValue())) return null;

        KeyValue = OnvifStringUtils.get(fe, "State");
        if(KeyValue == null) return missing(fe, "State");
        if("DoorOpenTooLong".equals(KeyValue.getValue()))
        {
            // Raises the DoorOpenTooLong pair with active flag true and remembers it for the later
            // clear.
            device.notify((byte) 31,
                          (short) 79,
                          true,
                          null,
                          OnvifStringUtils.millis(fe));
            lastDoorAlarm = "DoorOpenTooLong";
            return lastDoorAlarm;
        }
        else if("DoorForcedOpen".equals(KeyValue.getValue()))
        {
            // Raises the DoorForcedOpen pair with active flag true and remembers it for the later
            // clear.
            device.notify((byte) 30,
                          (short) 15,
                          true,
                          null,
                          OnvifStringUtils.millis(fe));
            lastDoorAlarm = "DoorForcedOpen";
            return lastDoorAlarm;
        }
        else if("Normal".equals(KeyValue.getValue()))
        {
            // Clears whichever alarm was raised last. Example: after DoorOpenTooLong, "Normal"
            // sends (31, 79, false); after DoorForcedOpen, or before any alarm, it sends (30, 15,
            // false).
            int severity = "DoorOpenTooLong".equals(lastDoorAlarm) ? 31 : 30;
            int code = "DoorOpenTooLong".equals(lastDoorAlarm) ? 79 : 15;
            device.notify((byte) severity,
                          (short) code,
                          false,
                          null,
                          OnvifStringUtils.millis(fe));
            return "DoorNormal";
        }
        return null;
    }
    /**
     * Looks up the card number with the device format id, then opens or keeps the pending
     * transaction using the reader chosen by direction. An unknown direction is treated as entry
     * with the primary reader's format. Always returns null so that process keeps going.
     */
    private Transaction parseCard(FetchedEvent fe) throws RemoteException
    {
        FetchedEventKeyValue KeyValue = OnvifDbUtils.getCardNr(fe, device.getBean().getFormatId());
        if(KeyValue == null)
        {
            if(isDeepDebug()) debug("No 'CardNr' field is present.");
            return null;
        }
        String card = KeyValue.getValue();
        Boolean entry = isEntry(fe);
        newBatchPartialTransaction(fe,
                                   card,
                                   getReaderSettings(entry).getFormatId(),
                                   (entry == null) ? true : entry);
        if(isDeepDebug()) debug("parseCard(" + card + "," + entry + ")");
        return null;
    }
    /**
     * A null direction logs an error and forces the primary reader; a known direction is resolved
     * through fromVersus.
     */
    private ReaderSettings getReaderSettings(Boolean entry)
    {
        boolean detect;
        if((entry == null))
        {
            error("ReaderSettings: unable to detect reader versus - forcing primary reader.");
            return device.getOnvifCBridgeBean().getPrimaryReaderSettings();
        }
        else
        {
            detect = entry;
            if(isDeepDebug()) debug("ReaderSettings: detected reader " + (entry ? "entry" : "exit") + ".");
            return fromVersus(detect);
        }
    }
    /**
     * Returns a three-way answer: true for a name in ENTRY, false for one in EXIT, and null when
     * "Name" is missing or matches neither list.
     */
    private Boolean isEntry(FetchedEvent fe)
    {
        FetchedEventKeyValue KeyValue = OnvifStringUtils.get(fe, "Name");
        if(KeyValue == null)
        {
            error("Versus: no 'Name' field was found - unable to get versus.");
            return null;
        }
        if(equals(KeyValue.getValue(), ENTRY))
        {
            if(isDeepDebug()) debug("Versus: detected reader entry.");
            return true;
        }
        else if(equals(KeyValue.getValue(), EXIT))
        {
            if(isDeepDebug()) debug("Versus: detected reader exit.");
            return false;
        }
        error("Versus: wrong reader name='" + KeyValue + "' - unable to get versus.");
        return null;
    }
    /**
     * Case-insensitive membership test over the names; an empty array gives false.
     */
    private boolean equals(String source, String[] values)
    {
        for(int i = 0; i < values.length; i++)
            if(values[i].equalsIgnoreCase(source))
                return true;
        return false;
    }
    /**
     * Tries the primary reader, then the secondary, and falls back to the primary with an error
     * when neither accepts this direction.
     */
    private ReaderSettings fromVersus(boolean entry)
    {
        ReaderSettings reader = fromVersus(device.getOnvifCBridgeBean().getPrimaryReaderSettings(), entry);
        if(reader != null) return reader;
        reader = fromVersus(device.getOnvifCBridgeBean().getSecondaryReaderSettings(), entry);
        if(reader != null) return reader;
        error("No reader is set for " + (entry ? "entry" : "exit") + ": forcing primary reader.");
        return device.getOnvifCBridgeBean().getPrimaryReaderSettings();
    }
    /**
     * A reader is refused for entry only when its swipe conversion is 2, and for exit only when it
     * is 1. Example: for entry, a primary at 2 is skipped and a secondary at 0 is returned.
     */
    private ReaderSettings fromVersus(ReaderSettings reader, boolean entry)
    {
        if((entry && (reader.getSwipeConversion() != 2)) ||
           (!entry && (reader.getSwipeConversion() != 1)))
            return reader;
        return null;
    }
    /**
     * A mapped Reason sets the result code and card on the pending transaction, marks it performed
     * when ControlUtils reports the code as granted, and releases it. "CardPresented" is only
     * traced in deep debug, other unmapped values are logged as errors, and both return null.
     */
    private Transaction parseReason(FetchedEvent fe) throws RemoteException
    {
        FetchedEventKeyValue KeyValue = OnvifStringUtils.get(fe, "Reason");
        if(KeyValue == null)
        {
            if(isDeepDebug()) debug("No 'Reason' field is present.");
            return null;
        }
        short code = getAlarmCode(KeyValue.getValue());
        if(code != 0)
        {
            if(getTransaction() == null)
            {
                error("parseReason(" + AlarmUtils.getAlarmString(code) + ") error: null transaction!");
                return null;
            }
            setCredentialToken(fe);
            getTransaction().setResult(code);
            boolean completed = ControlUtils.isAccessGranted(code);
            getTransaction().setTransactionPerformed(completed);
            if(isDeepDebug()) debug("parseReason(" + AlarmUtils.getAlarmString(code) + "," + completed + ")");
            return completeTransaction();
        }
        else if("CardPresented".equals(KeyValue.getValue()))
            { if(isDeepDebug()) debug("Unhandled 'Reason' value " + OnvifStringUtils.toString(KeyValue)); }
        else
        error("Unhandled 'Reason' value " + OnvifStringUtils.toString(KeyValue));
        return null;
    }
    /**
     * Shared by the topic1 branches. The card and result are always set. Only when completed is
     * true is the performed flag set and the transaction released; otherwise it stays pending with
     * its result so that a later record can complete it.
     */
    private Transaction complete(FetchedEvent fe, String reason, short code, boolean performed, boolean completed)
    {
        if(getTransaction() == null)
        {
            error("parseTopic1(" + reason + "," + AlarmUtils.getAlarmString(code) + "," + performed + ") error: null transaction!");
            return null;
        }
        setCredentialToken(fe);
        getTransaction().setResult(code);
        if(completed)
        {
            if(isDeepDebug()) debug("parseTopic1.complete(" + AlarmUtils.getAlarmString(code) + "," + performed + ")");
            getTransaction().setTransactionPerformed(performed);
            return completeTransaction();
        }
        else
        {
            if(isDeepDebug()) debug("parseTopic1.uncomplete(" + AlarmUtils.getAlarmString(code) + ")");
            return null;
        }
    }
    /**
     * For AccessGranted, completion depends on door-alarm support. If the device reports it
     * unsupported (false), the grant completes at once. If it is supported, or support is unknown
     * (null), the transaction stays pending with result 2 until AccessTaken (performed) or
     * AccessNotTaken (result 50, not performed) arrives.
     */
    private Transaction parseTopic1(FetchedEvent fe) throws RemoteException
    {
        FetchedEventKeyValue KeyValue = OnvifStringUtils.get(fe, "topic1");
        if(KeyValue == null)
        {
            if(isDeepDebug()) debug("No 'topic1' field is present.");
            return null;
        }
        if("AccessGranted".equals(KeyValue.getValue()))
        {
            Boolean support = device.isSupported("DoorAlarmState");
            return complete(fe, "AccessGranted", (short) 2, true, ((support != null) && !support));
        }
        else if("AccessNotTaken".equals(KeyValue.getValue()))
        {
            return complete(fe, "AccessNotTaken", (short) 50, false, true);
        }
        else if("AccessTaken".equals(KeyValue.getValue()))
        {
            return complete(fe, "AccessTaken", (short) 2, true, true);
        }
        if(isDeepDebug()) debug("Unhandled 'topic1' value " + OnvifStringUtils.toString(KeyValue));
        return null;
    }
    /**
     * CredentialNotFound sets result 94 and releases the transaction without touching its
     * performed flag; every other topic2 value is left to the later parsers.
     */
    private Transaction parseTopic2(FetchedEvent fe) throws RemoteException
    {
        FetchedEventKeyValue KeyValue = OnvifStringUtils.get(fe, "topic2");
        if(KeyValue == null)
        {
            if(isDeepDebug()) debug("No 'topic2' field is present.");
            return null;
        }
        if("CredentialNotFound".equals(KeyValue.getValue()))
        {
            if(getTransaction() == null)
            {
                error("parseTopic2(CredentialNotFound) error: null transaction!");
                return null;
            }
            setCredentialToken(fe);
            getTransaction().setResult((short) 94);
            if(isDeepDebug()) debug("parseTopic2(" + AlarmUtils.getAlarmString((short) 94) + ")");
            return completeTransaction();
        }
        if(isDeepDebug()) debug("Unhandled 'topic2' value " + OnvifStringUtils.toString(KeyValue));
        return null;
    }
    /**
     * Maps a Reason text to a result code, with 0 meaning no mapping. Unauthorized and
     * InvalidAccessProfile share code 52.
     */
    private short getAlarmCode(String reason)
    {
        if("CredentialNotEnabled".equals(reason)) return 10;
        if("CredentialNotActive".equals(reason)) return 141;
        if("CredentialExpired".equals(reason)) return 11;
        if("InvalidPIN".equals(reason)) return 54;
        if("NotPermittedAtThisTime".equals(reason)) return 30;
        if("Unauthorized".equals(reason)) return 52;
        if("Other".equals(reason)) return 61;
        if("InvalidAccessProfile".equals(reason)) return 52;
        return 0;
    }
    /**
     * Replaces the pending transaction's card with the key parsed from "CredentialToken". A
     * missing token, a token that cannot be parsed, or no pending transaction leaves the card
     * unchanged.
     */
    private void setCredentialToken(FetchedEvent fe)
    {
        FetchedEventKeyValue KeyValue = OnvifStringUtils.get(fe, "CredentialToken");
        if(KeyValue == null)
        {
            if(isDeepDebug()) debug("No 'CredentialToken' is present.");
            return;
        }
        CardKey key = OnvifDbUtils.cardKeyFromToken(KeyValue.getValue());
        if(key == null)
        {
            error("Unable to parse CredentialToken[" + KeyValue.getValue() + "]");
            return;
        }
        if(getTransaction() == null)
        {
            error("setCredentialToken(" + key + ") error: null transaction.");
            return;
        }
        if(isDeepDebug()) debug("setCredentialToken(" + key + ")");
        getTransaction().setCard(key);
    }
    /**
     * Builds a candidate from the card, format, record time and direction. It becomes pending when
     * nothing is pending. If something is pending and the gap between the two timestamps is within
     * GateMaxTimeout, the existing one is kept and the candidate is dropped. Example: with a 30000
     * ms timeout, a card 20000 ms after the pending one is ignored; at 40000 ms the old one is
     * flagged, saved as an anomaly and replaced.
     */
    private Transaction newBatchPartialTransaction(FetchedEvent fe, String card, byte format, boolean entry) throws RemoteException
    {
        Transaction partial = getTransaction(card,
                                             format,
                                             OnvifStringUtils.millis(fe),
                                             entry,
                                             false,
                                             (short) 0,
                                             true);
        if(transaction == null)
        {
            if(isDeepDebug()) debug("Created new transaction: " + MultipleTransactions.toString(partial));
            return (transaction = partial);
        }
        long timeout = device.getOnvifCBridgeBean().getGateMaxTimeout().toMillis();
        long elapsed = TimeUtils.elapsed(transaction.getTsDate(), partial.getTsDate());
        if(timeout >= elapsed)
        {
            if(isDeepDebug()) debug("Already created transaction: " + fe.getUtcTime());
            return transaction;
        }
        // The stale transaction never got a result, so it is flagged and saved with parsing
        // anomaly 10 before the new card takes its place.
        transaction.setTransactionAnomaly(true);
        transaction.setParsingAnomaly((byte) 10);
        error("Timeout elapsed " + new TimeDelta(elapsed) + " - saving anomaly transaction: " + MultipleTransactions.toString(transaction));
        device.saveTransaction(transaction);
        return (transaction = partial);
    }
    private Transaction getTransaction()
    {
        return transaction;
    }
    /**
     * Hands out the pending transaction and clears the field, so the next card starts a new one;
     * returns null with an error when nothing is pending.
     */
    private Transaction completeTransaction()
    {
        if(getTransaction() == null)
        {
            error("Transaction complete error: null transaction!");
            return null;
        }
        Transaction ret = getTransaction();
        if(isDeepDebug()) debug("Transaction complete: " + MultipleTransactions.toString(ret));
        transaction = null;
        return ret;
    }

    /**
     * Parses through the inherited three-argument form, then moves the store to its end, since
     * each store holds one record, and returns that position.
     */
    @Override
    protected int getTransaction(ByteStore data, int size) throws RemoteException
    {
        getTransaction(data, size, false);
        data.move(data.size());
        return data.getPosition();
    }
    private boolean isEvent()
    {
        return event;
    }
    private void setEvent(boolean event)
    {
        this.event = event;
    }

    /**
     * Reuses the backing array when the whole store is exactly one record from offset 0, and
     * otherwise copies size bytes from the current position. Only Transaction results are passed
     * on; door-alarm strings become null. An IOException is rethrown as a RemoteException built by
     * Logger.
     */
    @Override
    protected Transaction parseTransaction(ByteStore data, int size) throws RemoteException
    {
        try
        {
            byte[] pack = ((data.getPosition() == 0) && (data.size() == size)) ?
                           data.array() :
                           ByteStore.getByteArray(data.array(), data.getPosition(), size);
            FetchedEvent fe = OnvifDbUtils.fromByteArrayToFetchedEvent(pack);
            Object ret = process(fe);
            if(isDeepDebug()) debug("parseTransaction(data.size=" + data.size() + ",size=" + size + ") = " + ret);
            if(ret == null) return null;
            return !(ret instanceof Transaction) ? null : (Transaction) ret;
        }
        catch (IOException ex)
        {
            throw Logger.getRemoteException(ex);
        }
    }

    /**
     * Records start at offset 0 of the store.
     */
    @Override
    protected int getTransactionStartData()
    {
        return 0;
    }

    @Override
    protected boolean hasTransactions(ByteStore data, int size)
    {
        return (size - data.getPosition()) >= SIZE;
    }

    @Override
    protected BasicLegacyDevice getDevice()
    {
        return device;
    }
}
