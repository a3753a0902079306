/*
 * Parses comma-separated text messages from mechatronic locks that arrive through a GenericReader,
 * and turns them into alarm events, authorization windows and stored transactions. Each public
 * handler reads the payload as text and splits it into positional tokens. It then resolves the
 * lock by name, the card format from the reader's format ids, the card code and the user, using
 * per-instance caches. Exceptions are caught and logged, then stored on the reader as its parsing
 * error; a successful pass clears that error. Each handler ends by setting a reply command on the
 * reader and returns null.
 */
package axs.field.objects.physical;

import axs.db.CardCode;
import axs.db.CardFormat;
import axs.db.MechatronicsLock;
import axs.db.Transaction;
import axs.db.User;
import axs.db.store.CachedRecord;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.types.CardKey;
import axs.interfaces.Debugger;
import axs.object.beans.IdentifierBean;
import axs.object.beans.MechatronicsLockBean;
import axs.util.ByteStore;
import axs.util.CommaTokenizer;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.MainLib;
import axs.util.ProxyDebugger;
import axs.util.StringType;
import axs.util.TextUtils;
import axs.util.TransactionList;
import axs.util.parsing.TransactionUtils;
import axs.util.properties.AcSettings;
import axs.util.time.TimeDelta;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class LockMessageHandler extends ProxyDebugger {

    /**
     * Parses the 12 digits formed by joining the 6-digit date token and the 6-digit time token.
     * SimpleDateFormat is not thread-safe, so dateTime synchronizes on this shared instance.
     */
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyMMddHHmmss");

    static {
        // Lock timestamps are read as GMT, so the stored epoch millis do not depend on the
        // server's default time zone.
        FORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    private final GenericReader reader;
    /**
     * Resolves lock names to MechatronicsLock records and remembers the last name and key it
     * looked up.
     */
    private final Lock lockRecord;
    /**
     * Keeps the first card format found for the lock and reloads it by key when the underlying
     * data changes.
     */
    private final CardFormatRecord cardFormatRecord;
    /**
     * Looks up CardCode records by a CardKey built from the code text and the format id.
     */
    private final CachedRecord cardCodeRecord;

    /**
     * The caches start empty and belong to this instance, so nothing is shared with handlers of
     * other readers.
     */
    public LockMessageHandler(GenericReader reader) {
        super(reader);
        this.reader = reader;
        lockRecord = new Lock(this);
        cardFormatRecord = new CardFormatRecord();
        cardCodeRecord = new CachedRecord(6);
    }

    /**
     * Reads a 2-byte opcode, then the rest of the stream as a 13-field alarm record. Only the
     * date, time, lock and val fields are used; the others are only logged. The opcode is read
     * before the try block, so the confirmation can echo it even when the text fails to parse.
     */
    public ByteStore saveAlarm(ByteStore stm) {
        final short opcode = stm.getShort();

        try {
            String msg = stm.getByteString(stm.available());
            debug("ALARM" + "(0x" + TextUtils.hex(opcode) + "): [" + msg + "]");

            CommaTokenizer tokenizer = new CommaTokenizer(msg);
            String date = nextToken(tokenizer);
            String time = nextToken(tokenizer);
            String tbd1 = nextToken(tokenizer);
            String tbd2 = nextToken(tokenizer);
            String code = nextToken(tokenizer);
            String tbd3 = nextToken(tokenizer);
            String one = nextToken(tokenizer);
            String src = nextToken(tokenizer);
            String tbd4 = nextToken(tokenizer);
            String tbd5 = nextToken(tokenizer);
            String ed = nextToken(tokenizer);
            String lock = nextToken(tokenizer);
            String val = nextToken(tokenizer);

            debug("date=[" + date + "]"
                    + " time=[" + time + "]"
                    + " tbd1=[" + tbd1 + "]"
                    + " tbd2=[" + tbd2 + "]"
                    + " code=[" + code + "]"
                    + " tbd3=[" + tbd3 + "]"
                    + " one=[" + one + "]"
                    + " src=[" + src + "]"
                    + " tbd4=[" + tbd4 + "]"
                    + " tbd5=[" + tbd5 + "]"
                    + " ed=[" + ed + "]"
                    + " lock=[" + lock + "]"
                    + " val=[" + val + "]"
            );

            MechatronicsLockBean lockBean = get(lock);
            // An empty or non-numeric val makes parseInt throw. The catch below then records the
            // parsing error and no event is saved.
            final short alarm = lockAlarm(val);
            // unmapped alarm values are passed along as text
            final String v = (alarm == 0) ? val : null;
            // Example: a date token of 6 digits and a time token of 6 digits join into the
            // 12-digit yyMMddHHmmss text FORMAT expects. A missing token shortens the text, and
            // the parse fails.
            final long dt = dateTime(date + time);

            reader.saveEvent(lockBean, -1, alarm, true, v, dt, null);
            // The error is cleared only after saveEvent has returned without throwing.
            reader.setParsingError(null);
        } catch (Throwable ex) {
            error(ex);
            reader.setParsingError(ex);
        }

        // Set after the try/catch, so the lock is acknowledged with its own opcode whether or not
        // the alarm was saved.
        reader.setCommand(reader.getFieldProtocol().alarmConfirmMessage(opcode));
        return null;
    }

    private long dateTime(String dateTime) throws ParseException {
        synchronized (FORMAT) {
            return FORMAT.parse(dateTime).getTime();
        }
    }

    /**
     * Maps a single alarm value to an event code: 1 gives 5, 2 gives 485 and 4 gives 486. Any
     * other number, including combined values such as 3, gives 0, and saveAlarm then keeps the raw
     * text instead.
     */
    private short lockAlarm(String value) {
        Integer v = Integer.parseInt(value.trim());
        switch (v) {
            case 1: //00000001	Open with mechanical key	5
                return 5;
            case 2: //00000002	Handle not reclosed	485
                return 485;
            case 4: //00000004	Timeout in open/close procedure	486
                return 486;
            default:
                return 0;
        }
    }

    /**
     * Answers an authorization request with a time window around the current time. Its width comes
     * from the reader and depends on whether the card is denied and on the entry direction. No
     * opcode is read here; the whole stream is the 9-field text.
     */
    public ByteStore lockAuthorizationReply(ByteStore stm) {

        try {
            String msg = stm.getByteString(stm.available());
            debug("AUTHORIZATION" + ": [" + msg + "]");

            CommaTokenizer tokenizer = new CommaTokenizer(msg);
            String date = nextToken(tokenizer);
            String time = nextToken(tokenizer);
            String entry = nextToken(tokenizer);
            String tbd2 = nextToken(tokenizer);
            String code = nextToken(tokenizer);
            String tbd3 = nextToken(tokenizer);
            String tbd4 = nextToken(tokenizer);
            String src = nextToken(tokenizer);
            String tbd5 = nextToken(tokenizer);

            debug("date=[" + date + "]"
                    + " time=[" + time + "]"
                    + " entry=[" + entry + "]"
                    + " tbd2=[" + tbd2 + "]"
                    + " code=[" + code + "]"
                    + " tbd3=[" + tbd3 + "]"
                    + " tbd4=[" + tbd4 + "]"
                    + " src=[" + src + "]"
                    + " tbd5=[" + tbd5 + "]"
            );

            //
            // Entry/Exit
            //
            boolean isEntry = reader.getReaderBean().isEntry(("" + 1).equalsIgnoreCase(entry.trim()));

            //
            // CardFormat and CardCode
            //
            CardFormat format = getLockFormat(reader.getReaderBean());
            // A missing lock format is only logged. formatId then stays 0 and the card lookup is
            // skipped, so the request ends up treated as denied.
            if (format == null) {
                error("UNABLE TO GET MECHATRONIC CARD-FORMAT.");
            } else if (isDeepDebug()) {
                debug("CARD FORMAT: " + format);
            }

            byte formatId = (format == null ? (byte) 0 : format.getFormatId());

            CardCode card = (format == null ? null : getCardCode(code, formatId));
            User user = null;
            // The user is looked up only for an enabled card. It stays null when the card's user
            // id is not positive or the lookup fails.
            if (card == null) {
                error("NO CARD FOUND FOR [" + code + "][" + formatId + "]");
            } else if (!card.isEnabled()) {
                error("CARD IS DISABLED.");
            } else {
                if (isDeepDebug()) {
                    debug("CARD: " + card);
                }
                user = getUser(card.getUserId());
                if (isDeepDebug()) {
                    debug("USER: " + user);
                }
            }

            // Denied when there is no card, the card is disabled, or a user was found and is
            // disabled. An enabled card whose user could not be loaded is not denied.
            boolean denied = (card == null || !card.isEnabled() || (user != null && !user.isEnabled()));
            // Called twice: with true for the span before now and false for the span after it.
            long deltaBefore = reader.getLockMaxDeltaAuthorization(denied, isEntry, true);
            long deltaAfter = reader.getLockMaxDeltaAuthorization(denied, isEntry, false);
            long now = System.currentTimeMillis();
            // Example: before = 60000 and after = 120000 at time N give a window from N - 60000 to
            // N + 120000.
            long from = now - deltaBefore;
            long to = now + deltaAfter;
            TimeDelta tdBefore = new TimeDelta(deltaBefore);
            TimeDelta tdAfter = new TimeDelta(deltaAfter);
            if (denied) {
                debug("DELTA-KO: {" + tdBefore + "," + tdAfter + "}");
            } else {
                debug("DELTA-OK: {" + tdBefore + "," + tdAfter + "}");
            }
            reader.setCommand(reader.getFieldProtocol().authorizationLockMessage(from, to));
            reader.setParsingError(null);
        } catch (Throwable ex) {
            error(ex);
            reader.setParsingError(ex);
            // On any failure the lock still gets a reply, with a 0,0 window.
            reader.setCommand(reader.getFieldProtocol().authorizationLockMessage(0, 0));
        }
        return null;
    }

    /**
     * Returns an empty string once tokens run out, so short messages produce empty fields instead
     * of exceptions. Callers that trim or parse those fields decide whether empty is an error.
     */
    private String nextToken(CommaTokenizer tokenizer) {
        return ((tokenizer != null && tokenizer.hasMoreTokens()) ? tokenizer.nextToken() : "");
    }

    /**
     * Builds a Transaction from a 13-field record, tags it with a zone and an anomaly code, and
     * stores it. As in saveAlarm, the opcode is read first and echoed in the confirmation after
     * the try block.
     */
    public ByteStore saveTransaction(ByteStore stm) {
        final short opcode = stm.getShort();

        try {
            String msg = stm.getByteString(stm.available());
            debug("TRANSACTION" + "(0x" + TextUtils.hex(opcode) + "): [" + msg + "]");

            CommaTokenizer tokenizer = new CommaTokenizer(msg);
            String date = nextToken(tokenizer);
            String time = nextToken(tokenizer);
            String entry = nextToken(tokenizer);
            String tbd2 = nextToken(tokenizer);
            String code = nextToken(tokenizer);
            String res = nextToken(tokenizer);
            String pass = nextToken(tokenizer);
            String src = nextToken(tokenizer);
            String ed = nextToken(tokenizer);
            String tbd3 = nextToken(tokenizer);
            String tbd4 = nextToken(tokenizer);
            String lock = nextToken(tokenizer);
            String val = nextToken(tokenizer);

            debug("date=[" + date + "]"
                    + " time=[" + time + "]"
                    + " entry=[" + entry + "]"
                    + " tbd2=[" + tbd2 + "]"
                    + " code=[" + code + "]"
                    + " res=[" + res + "]"
                    + " pass=[" + pass + "]"
                    + " src=[" + src + "]"
                    + " ed=[" + ed + "]"
                    + " tbd3=[" + tbd3 + "]"
                    + " tbd4=[" + tbd4 + "]"
                    + " lock=[" + lock + "]"
                    + " val=[" + val + "]"
            );

            // A non-numeric result throws, and nothing is saved. An unknown number gives status 0.
            short status = lockTransactionResult(res);

            //
            // CardFormat and CardCode
            //
            CardFormat format = getLockFormat(reader.getReaderBean());
            // Unlike the authorization path, a missing format does not stop processing. The card
            // is looked up with format id 0, and anomaly 5 is set further down.
            byte formatId = (format == null ? (byte) 0 : format.getFormatId());
            long dt = dateTime(date + time);
            CardCode card = getCardCode(code, formatId);
            // With no card the transaction carries user id 0, which anomaly reports as 1 if no
            // earlier check matches.
            int userId = (card == null ? 0 : card.getUserId());

            //
            // Lock
            //
            MechatronicsLockBean lockBean = get(lock);
            // get falls back to the bean of a new MechatronicsLock for unknown names or failed
            // lookups. That bean's id is then used as both lock id and gate id.
            int lockId = lockBean.getId();

            byte tt = lockBean.getTransactionTypeMask();
            // See isHappened: an explicit pass field wins, and otherwise the mapped status
            // decides.
            boolean happened = isHappened(pass, status);
            boolean isEntry = lockBean.isEntry(("" + 1).equalsIgnoreCase(entry.trim()));
            Transaction transaction = new Transaction(code, formatId, lockId, dt, isEntry, happened, status, MainLib.getId());
            transaction.setGateId(lockId);
            transaction.setUserId(userId);
            transaction.setTransactionType(tt);
            // Keeps the raw decimal result alongside the mapped status. For example, res "81" is
            // stored as 81 while the status is 2, because 81 is 0x51.
            transaction.getParameter().setInt(Integer.parseInt(res.trim()));

            //
            // Mechatronic Lock specific info.
            //
            transaction.setPayload(ExtDbTypeUtils.toByteArray(new ExtDbType[]{
                new StringType(msg)
            }));

            // The zone is resolved from the lock, using the entry flag only when the transaction
            // was performed.
            boolean isEntryVersusForZone = isEntryVersusForZone(transaction);
            TransactionUtils.setZone(transaction, TransactionUtils.fromLock(lockBean), isEntryVersusForZone);

            //
            // analyze for possible anomalies (code length too short or too long...)
            //
            if (format == null) {
                // Anomaly 5 marks a transaction saved without a lock card format.
                transaction.setParsingAnomaly((byte) 5);
            } else if (format.getCardCodeCiphers() > 0 && format.getCardCodeCiphers() != code.length()) {
                // Checked only when the format sets a positive digit count. For example, a format
                // expecting 10 digits and the code "12345678" give anomaly 2.
                transaction.setParsingAnomaly((byte) 2);
            } else {
                // Only codes that passed the checks above reach the general anomaly rules.
                byte a = anomaly(transaction);
                transaction.setParsingAnomaly(a);
            }

            //
            // Save transaction into database
            //
            if (Database.get().transaction().put(transaction) == false) {
                // Throwing routes the failure into the catch below, which records the parsing
                // error; the confirmation is still set afterwards.
                throw new RuntimeException("UNABLE TO SAVE: " + TransactionList.toString(transaction));
            }
            debug("SAVED: " + TransactionList.toString(transaction));
            reader.setParsingError(null);
        } catch (Throwable ex) {
            error(ex);
            reader.setParsingError(ex);
        }

        // Sent for every message whose opcode was read, saved or not.
        reader.setCommand(reader.getFieldProtocol().transactionConfirmMessage(opcode));
        return null;
    }

    /**
     * A non-empty pass field decides alone: happened only when it trims to "0". With an empty
     * pass, statuses 2 and 488 to 491 count as happened, and 487, 492 to 496 and any unknown
     * status do not. Example: empty pass with status 487 gives false.
     */
    private boolean isHappened(String pass, short status) {
        if (TextUtils.isEmpty(pass)) {
            switch (status) {
                case 2:
                case 488:
                case 489:
                case 490:
                case 491:
                    return true;
                case 487:
                case 492:
                case 493:
                case 494:
                case 495:
                case 496:
                    return false;
                default:
                    // unknown type.
                    return false;
            }
        }

        return "0".equalsIgnoreCase(pass.trim());
    }

    /**
     * Returns the first matching code, in this order: an anomaly already set, format id 0 (5),
     * terminal or gate id 0 (7), a timestamp outside the allowed window (3), no user (1),
     * otherwise 0.
     */
    private byte anomaly(Transaction transaction) {
        byte anomaly = transaction.getParsingAnomaly();
        if (anomaly != 0) {
            return anomaly;
        }
        if (transaction.getFormatId() == 0) {
            return 5;
        }
        if (transaction.getTerminalId() == 0 || transaction.getGateId() == 0) {
            return 7;
        }

        long now = System.currentTimeMillis();
        long delta = AcSettings.getLockMaxDeltaTransaction();
        // The window runs from now minus the configured delta up to now. With a delta of 3600000,
        // a transaction stamped two hours ago gives 3, and so does any future stamp.
        if (now < transaction.getTsDate() || transaction.getTsDate() < (now - delta)) {
            return 3;
        }
        if (transaction.getUserId() == 0) {
            return 1;
        }
        return 0;
    }

    /**
     * Unknown names and lookup errors both yield the bean of a new MechatronicsLock, so callers
     * can read it without a null check.
     */
    private MechatronicsLockBean get(String lockName) {
        try {
            MechatronicsLock lock = lockRecord.getByName(lockName);
            return (lock == null ? (new MechatronicsLock()).getBean() : lock.getBean());
        } catch (Throwable ex) {
            error(ex);
            return (new MechatronicsLock()).getBean();
        }
    }

    /**
     * The key combines code and format id, so the same code under another format is a different
     * card. Errors are logged and give null, which callers treat as no card.
     */
    private CardCode getCardCode(String cardCode, byte formatId) {
        try {
            CardKey cardKey = new CardKey(cardCode, formatId);
            return (CardCode) cardCodeRecord.getRecord(cardKey);
        } catch (Throwable ex) {
            error(ex);
            return null;
        }
    }

    /**
     * Non-positive ids return null without touching the database. Lookup errors are logged and
     * also give null.
     */
    private User getUser(int userId) {
        try {
            if (userId <= 0) {
                return null;
            }
            Integer key = new Integer(userId);
            return (User) Database.get().user().get(key);
        } catch (Throwable ex) {
            error(ex);
            return null;
        }
    }

    /**
     * A transaction that was not performed counts as not-entry for zone purposes, whatever its own
     * entry flag says.
     */
    private boolean isEntryVersusForZone(Transaction transaction) {
        if (transaction != null && transaction.isTransactionPerformed()) {
            return transaction.isEntry();
        }
        return false;
    }

    /**
     * On the first call this searches the reader's primary format ids, then its secondary ones,
     * and caches the result. A null result is cached too, so the search repeats on each call until
     * a format is found. After that the identifier's ids are not consulted again.
     */
    private CardFormat getLockFormat(IdentifierBean identifier) {
        CardFormat self = cardFormatRecord.get();
        if (self == null) {
            CardFormat master = getLockFormat(identifier.getFormatIds());
            if (master == null) {
                master = getLockFormat(identifier.getSecondFormatIds());
            }
            self = cardFormatRecord.set(master);
        }
        return self;
    }

    /**
     * Scans in array order and returns the first format whose technology type is 17. It returns
     * null for an empty array or when nothing matches.
     */
    private CardFormat getLockFormat(byte[] formatIds) {
        //
        // Extract first found format that supports transaction-type on mechatronic lock.
        //
        for (int i = 0; i < formatIds.length; i++) {
            CardFormat format = DbUtils.getCardFormat(formatIds[i]);
            if (format != null && format.getTechnologyType() == 17) {
                return format;
            }
        }
        return null;
    }

    /**
     * The result token is parsed as decimal, so "80" is 0x50 and maps to 487. Values outside 0x50
     * to 0x5a give 0.
     */
    private short lockTransactionResult(String value) {
        Integer status = Integer.parseInt(value.trim());
        switch (status) {
            case 0x50: //0101 0000	Open/close allowed	487
                return 487;
            case 0x51: //0101 0001	Open/close allowed by operator	2
                return 2;
            case 0x52: //0101 0010	Open/close allowed under owner's identification	488
                return 488;
            case 0x53: //0101 0011	Open/close allowed immediately without waiting time	489
                return 489;
            case 0x54: //0101 0100	Open/close allowed in all time regions	490
                return 490;
            case 0x55: //0101 0101	Lock inhibition temporarily cancelled	491
                return 491;
            case 0x56: //0101 0110	One-time authorized key / transponder	492
                return 492;
            case 0x57: //0101 0111	Authorization not valid	493
                return 493;
            case 0x58: //0101 1000	Open/close not permitted by keyset	494
                return 494;
            case 0x59: //0101 1001	Device temporarily inhibited	495
                return 495;
            case 0x5a: //0101 1010	Key / transponder inhibited due to loss report	496
                return 496;
            default:
                return 0;
        }
    }

    //
    // Records.
    //
    static class Lock extends CachedRecord {

        /**
         * Receives lookup failures so they appear in the handler's own log.
         */
        private final Debugger debugger;
        /**
         * Key found for cachedLock, or null if that name had no key.
         */
        private Object cachedKey;
        /**
         * Last name looked up; repeating it skips the secondary-key query until the data changes.
         */
        private String cachedLock;

        public Lock(Debugger debugger) {
            super(50);
            this.debugger = debugger;
        }

        /**
         * Holds the record lock across the key cache and the record fetch, so concurrent callers
         * cannot interleave the two.
         */
        public MechatronicsLock getByName(String name) throws RemoteException {
            synchronized (getLock()) {
                Object key = getKey(name);
                if (key == null) {
                    debugger.error("UNABLE TO GET KEY: " + name + " " + this);
                    return null;
                }
                MechatronicsLock lock = (MechatronicsLock) getRecord(key);
                if (lock == null) {
                    debugger.error("UNABLE TO GET LOCK FOR KEY: " + key + " " + this);
                }
                return lock;
            }
        }

        /**
         * Queries again only for a different name or after a data change. On a null key, update()
         * runs if no key was cached before, otherwise reset(); both happen before cachedKey is
         * overwritten. Because cachedLock is stored even when the key is null, repeating an
         * unknown name returns null without a new query.
         */
        private Object getKey(String name) throws RemoteException {
            if (!TextUtils.equals(name, cachedLock) || isDataChanged()) {
                cachedLock = name;
                Object key = Database.get().mechatronicLock().getKeyBySecondaryKey(cachedLock);
                if (key == null) {
                    if (cachedKey == null) {
                        update();
                    } else {
                        reset();
                    }
                }
                cachedKey = key;
            }
            return cachedKey;
        }

        @Override
        public String getString() {
            return super.getString()
                    + ",cached.key=" + cachedKey
                    + ",cached.lock=" + cachedLock
                    + "";
        }
    }

    static class CardFormatRecord extends CachedRecord {

        /**
         * Single cached format, or null until getLockFormat stores a found one.
         */
        private CardFormat record;

        public CardFormatRecord() {
            super(7);
        }

        /**
         * Returns null until set. After a data change it reloads by the stored key, and a null
         * reload makes getLockFormat search again.
         */
        public CardFormat get() {
            if (record == null) {
                return null;
            } else if (isDataChanged()) {
                record = (CardFormat) getRec(record.getRecordKey());
            }
            return record;
        }

        /**
         * Returns its argument so getLockFormat can store and use the format in one step.
         */
        public CardFormat set(CardFormat record) {
            this.record = record;
            return this.record;
        }
    }
}
