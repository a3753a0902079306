/*
 * Downloads the cabinet's transactions through a state machine run one step per call to get, and
 * turns each record into stored transactions, key-state changes, APB key sets and alarm
 * notifications. get returns 113 while steps remain and 0 after the closing step; on failure it
 * returns the reply code and resets state to 0. Each received record goes to setTrans. It handles
 * key remove and return events itself: it resolves the user and card code, then builds a
 * Transaction that handleTrans stores and feeds ApbResolver. All other events go to
 * handleOtherTrans. lastDate is shared by every decoded timestamp so that they strictly increase.
 */
package axs.field.bridge.keys.kwprotocol;

import axs.db.CardFormat;
import axs.db.KeywatcherUser;
import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.util.DataPrinter;
import axs.field.bridge.keys.KeyUtils;
import axs.field.bridge.keys.KeyWatcher;
import axs.field.daemon.apb.ApbResolver;
import axs.field.daemon.apb.interfaces.IKey;
import axs.util.DateTime;
import axs.util.Key;
import axs.util.MathUtils;
import axs.util.StringType;
import axs.util.TextUtils;

import java.io.IOException;
import java.util.Set;
import java.util.TreeSet;

public class KwTrans implements KwCommand, KwReplycode, KwEvents {

    private final KeyWatcher target;

    private static final int EVENT_USER_LOGON = 0x01;
    private static final int EVENT_MISC_TIME_SET = 0x30;
    private static final int EVENT_MISC_DATE_SET = 0x31;

    // user ID used when users is out of range
    private static final int OUT_OF_RANGE = 2000;

    // Key-Event
    private static final int DAY_MONTH = 4;
    /**
     * getDate reads three words at offsets 4, 6 and 7. The first holds the three date fields, the
     * second the next two DateTime fields, and the third the last one.
     */
    private static final int YEAR_HOUR_MIN = 6;
    private static final int SEC = 7;
    private static final int TRANS_HEADER_STRUCTURE_START_POSITION = 0;
    private static final int KEY_EVT_DATA_STRUCTURE_START_POSITION = 9;

    /**
     * Offsets count from the event byte, after setTrans has stripped the reply byte; user and key
     * IDs keep their value in the low 14 bits.
     */
    private static final int EVENT_ID = 0;
    private static final int TRANS_ID = 1;
    private static final int USER_ID = 9;
    private static final int KEY_ID = 11;		// ID of the key.
    private static final int BOX_ID = 14;		// ID of the box.

    /**
     * Name fields are 16 bytes each and may be zero-padded; getString stops at the first zero
     * byte.
     */
    private static final int USER_FST = 16;		// string fields.
    private static final int USER_LST = 32;
    private static final int KEY_NAME = 48;
    private static final int STRING_LENGTH = 16;

    // Displacement calculation
    private static final int USER_EVENT_CODE = TRANS_HEADER_STRUCTURE_START_POSITION + KEY_EVT_DATA_STRUCTURE_START_POSITION + 43;
    /**
     * USER_EVENT_CODE works out to 0 + 9 + 43 = 52, the byte alarmUser reads; SYSTEM_EVENT_CODE is
     * the byte alarmSystem reads.
     */
    private static final int SYSTEM_EVENT_CODE = 16;

    /**
     * Card code used whenever no real one is known; handleTrans treats a return that carries it as
     * a return violation.
     */
    private final String NOCARDCODE = "9999999999999999";

    /**
     * Last timestamp handed out by addMilliSeconds, shared by every getDate call in this instance,
     * including calls made only for logging.
     */
    private long lastDate = 0;

    /**
     * Step of the download; 0 means idle or finished.
     */
    private int state;

    public KwTrans(KeyWatcher kw) {
        target = kw;
        this.state = 0;
    }

    /**
     * Uses the incremented state to run one step per call: fetch the last transaction, read the
     * counter, send the requested ID from the first four bytes of b, receive records, acknowledge,
     * then close.
     */
    public int get(byte[] b) {
        byte[] message = new byte[150];
        byte[] handleReply = null;
        byte[] dummy = new byte[]{0};

        byte error = 0;
        this.state++;
        if (target.isDeepDebug()) {
            target.debug("KwTrans.state=" + this.state);
        }
        switch (this.state) {
            case 1: 							// Get last transaction
                handleReply = KwInterface.message_handle(this.target, 0, message, 4096, false);
                break;
            case 2: 							// Get the transaction counter
                handleReply = KwInterface.message_handle(this.target, 0, message, 4100, false);
                if (handleReply[0] == 112) {
                    break;
                }
                // Both counter bytes zero means there is nothing to fetch. State 5 makes the next
                // call run step 6 directly, skipping the ID, receive and ACK steps.
                if ((handleReply[0] == 0) && (handleReply[1] == 0)) {
                    this.state = 5;
                } else {
                    if (target.isDeepDebug() && (handleReply.length == 2)) {
                        int counter = MathUtils.getUnsignedShort(handleReply[0], handleReply[1]);
                        target.debug("TRANSACTION COUNTER: " + counter);
                    }
                    // The counter's first byte sits in the status position, so it is cleared to
                    // keep the shared check from treating a nonzero counter as an error.
                    handleReply[0] = 0;
                }
                break;
            case 3: 							// Send the requested transaction ID
                System.arraycopy(b, 0, message, 0, 4);	//COPIO Integer.BYTES
                handleReply = KwInterface.message_handle(this.target, Integer.BYTES, message, 4102, false);
                break;
            case 4: 							// Receive the transaction
                handleReply = KwInterface.message_handle(this.target, 0, message, 4104, false);
                // Reply 68 means no more records. state stays 4, so the next call sends the ACK
                // (step 5) and the one after closes (step 6).
                if (handleReply[0] == 68) {
                    if (target.isDeepDebug()) {
                        target.debug("RECEIVED TRANSACTION EMPTY");
                    }
                    this.state = 4;
                    handleReply[0] = 0;
                } else if (handleReply[0] == 0) {
                    this.setTrans(handleReply);
                    // State 3 makes the next call land on step 4 again, which receives the next
                    // record without resending the ID.
                    this.state = 3;
                }
                break;
            case 5: 							// Send get transaction ACK
                handleReply = KwInterface.message_handle(this.target, 0, message, 4107, false);
                break;
            case 6: 							// No transaction
                handleReply = KwInterface.message_handle(this.target, 0, message, 4098, false);
                this.state = 0;
                break;
            default:
                return 113;
        }

        // Any other nonzero reply, 112 included, resets the state and is returned to the caller.
        if (handleReply[0] != 0) {
            error = handleReply[0];
        }
        if (error != 0) {
            this.state = 0;
            this.target.error("KwTrans.error=" + TextUtils.hex((int) error));
            return error;
        } else {
            return state == 0 ? 0 : 113;
        }
    }

    public void resetState() {
        this.state = 0;
    }

    /**
     * Keeps timestamps strictly increasing: a time not later than the previous one becomes
     * previous + 10 ms. Records at 1000, 1000 and 900 ms yield 1000, 1010 and 1020.
     */
    private long addMilliSeconds(DateTime d) {
        long t = d.getTime();
        if (t <= lastDate) {
            t = lastDate + 10;
        }
        lastDate = t;
        return t;
    }


    /**
     * Remove events are 18 and 32..36 and return events (isReturn) are 17 and 37..41, the same
     * codes as the two groups in handleTrans.
     */
    private boolean isRemove(byte b) {
        return b == 18 || (32 <= b && b <= 36);
    }


    private boolean isReturn(byte b) {
        return b == 17 || (37 <= b && b <= 41);
    }

    /**
     * Reads up to maxLen bytes from 'from', cut at the first zero byte and decoded with the
     * platform charset. A start past the end or a leading zero gives an empty string.
     */
    private String getString(byte[] b, int from, int maxLen) {
        try {
            if (b == null || b.length <= from) {
                return "";
            }
            int n = Math.min(b.length - from, maxLen);
            int k = 0;
            while (k < n && b[from + k] != 0) {
                k++;
            }
            return k > 0 ? new String(b, from, k) : "";
        } catch (Throwable th) {
            target.error(th);
            return "";
        }
    }

    /**
     * The first three DateTime arguments are 2000 plus bits 9..15, then bits 5..8 and bits 0..4 of
     * the first word. The next two are bits 0..4 and 5..10 of the second word (0x0149 gives 9 and
     * 10), and the last is the third word's low six bits. Because the result passes through
     * addMilliSeconds, each call also advances lastDate.
     */
    private long getDate(byte[] b) {
        int d = KwInterface.getInt(b, DAY_MONTH);
        int t = KwInterface.getInt(b, YEAR_HOUR_MIN);
        int s = KwInterface.getInt(b, SEC);
        return addMilliSeconds(new DateTime(
                OUT_OF_RANGE + ((d & 0xfe00) >> 9),
                (d & 0x01e0) >> 5,
                d & 0x001f,
                t & 0x001f,
                (t & 0x07e0) >> 5,
                s & 0x003f));
    }

    public void setTrans(byte[] btrans) {
        // The copy drops the leading reply byte so offsets count from the event byte; it keeps the
        // original length, so its last byte stays 0.
        byte[] b = new byte[btrans.length];
        System.arraycopy(btrans, 1, b, 0, btrans.length - 1);
        byte e = b[EVENT_ID];

        if (isRemove(e) || isReturn(e)) {
            try {
                int gateId = target.getId();
                int delta = 2;

                // keyIndex is 1-based into getKeysResult(). A 0 or too-large index throws, and the
                // outer catch only logs it, so no transaction is stored.
                int keyIndex = (KwInterface.getInt(b, KEY_ID) & 0x3fff);
                int kwUserId = (KwInterface.getInt(b, USER_ID) & 0x3fff);

                Key key = target.getKeysResult()[keyIndex - 1];

                String userFirst = getString(b, USER_FST, STRING_LENGTH);
                String userLast = getString(b, USER_LST, STRING_LENGTH);
                String keyName = getString(b, KEY_NAME, STRING_LENGTH);

                target.debug("[keyId=" + keyIndex + ",kuUserId=" + kwUserId + ",userFirst=" + userFirst + ",userLast=" + userLast + ",keyName=" + keyName + "]");

                int userId = 0;
                // IDs of 2000 or more map to no user. On a return the user comes from the key's
                // current state and delta 26 marks the transaction; on a remove userId stays 0.
                if (kwUserId >= OUT_OF_RANGE) {
                    if (isReturn(e)) {
                        userId = KeyUtils.getUserId(key, e);
                        delta = 26;
                    } else {
                        target.error("UNABLE TO RETRIEVE USER-ID ON KEY REMOVE: " + "KeyWatcherUserId=" + kwUserId);
                    }
                } else {
                    Integer uId = target.getUserIdFromKeyWatcherUserId(kwUserId);
                    if (uId == null) {
                        target.error("USER-ID NOT FOUND: " + "KeyWatcherUserId=" + kwUserId);
                    } else {
                        userId = uId;
                    }
                }
                target.debug("USER ID FROM KU-USER_ID(" + kwUserId + ") IS: " + userId);

                // A return clears the key's user to 0; a remove assigns the resolved user, which
                // may be 0.
                if (isReturn(e)) {
                    KeyUtils.setKeyInUse(key, 0, e);
                    target.debug("ACTUAL KEY ON RETURN IS " + key);
                } else if (isRemove(e)) {
                    KeyUtils.setKeyInUse(key, userId, e);
                    target.debug("ACTUAL KEY ON REMOVE BY USER(" + userId + ") IS " + key);
                } else {
                    target.error("NO REMOVE OR RETURN ON KEY: " + key);
                }

                String cardCode = NOCARDCODE;
                // The device's default card format applies unless the cabinet user's card key
                // names another one.
                byte formatId = target.getKeyWatcherDeviceBean().getFormatId();
                int parsingAnomaly = 0;

                CardFormat format = DbUtils.getCardFormat(formatId);
                // kwUserId 0 skips the lookup and flags anomaly 1. An ID of 2000 or more still
                // looks up the userId resolved above.
                if (kwUserId > 0) {
                    Long kwuKey = KeywatcherUser.getKey(userId, gateId);
                    try {
                        KeywatcherUser keywatcherUser = (KeywatcherUser) Database.get().keywatcheruser().get(kwuKey);
                        if (keywatcherUser == null) {
                            parsingAnomaly = 1;
                            target.error("KEY-WATCHER-USER NOT FOUND: " + KeywatcherUser.toString(kwuKey));
                        } else {
                            try {
                                // If this read fails, formatId keeps the device default and is
                                // still compared below.
                                formatId = keywatcherUser.getBean().getCardKey().getFormatId();
                            } catch (Throwable th) {
                                target.error("FORMAT-ID ERROR: " + KeywatcherUser.toString(kwuKey), th);
                            }
                            try {
                                if (formatId == format.getFormatId()) {
                                    target.debug("CARD FORMAT-ID CONFIRM: " + formatId);
                                } else {
                                    target.error("CHANGE FORMAT-ID FROM " + format.getFormatId() + " TO " + formatId);
                                    format = DbUtils.getCardFormat(formatId);
                                }
                                final int cardCodeCiphers = format.getCardCodeCiphers();
                                final String code = keywatcherUser.getBean().getCardKey().getCode();
                                // Keeps only the last cardCodeCiphers characters: code 0012345678
                                // with 8 ciphers gives 12345678. A code no longer than the cipher
                                // count is kept whole.
                                cardCode = cardCodeCiphers >= code.length() ? code : code.substring(code.length() - cardCodeCiphers);
                            } catch (Throwable th) {
                                target.error("CARD-CODE ERROR: " + KeywatcherUser.toString(kwuKey), th);
                            }
                        }
                    } catch (Throwable th) {
                        target.error("KEY-WATCHER-USER ERROR: " + KeywatcherUser.toString(kwuKey), th);
                    }
                } else {
                    parsingAnomaly = 1;
                }
                // free-run return: no card code is known
                if (delta == 26) {
                    cardCode = NOCARDCODE;
                }
                // ipc is true only for removes; delta is 2 unless the user came from the key on a
                // return with an out-of-range ID (26).
                int ipc = isRemove(e) ? 1 : 0;
                long time = getDate(b);
                Transaction t = new Transaction(cardCode, formatId, gateId, time, ipc == 1, true, (short) delta, target.getBean().getNetDeviceId());
                // Anomaly 1 means no user or no cabinet-user record, 5 a missing format, and 2 a
                // card code whose length differs from the format's ciphers. NOCARDCODE's 16 digits
                // therefore give 2 whenever the format has another length.
                if (parsingAnomaly == 0) {
                    if (format == null) {
                        parsingAnomaly = 5;
                    } else {
                        int n = format.getCardCodeCiphers();
                        if (cardCode.length() != n) {
                            parsingAnomaly = 2;
                        }
                    }
                }
                // An anomaly already set by the Transaction constructor takes precedence over the
                // one computed here.
                if (t.getParsingAnomaly() == 0) {
                    t.setParsingAnomaly((byte) parsingAnomaly);
                }
                t.setGateId(gateId);
                t.setUserId(userId);
                t.setTransactionType(target.getBean().getTransactionTypeMask());
                t.getParameter().setKey(keyIndex);
                // An IOException from storing lands in the outer catch, which skips the APB update
                // below.
                handleTrans(b, t);

                if (KeyUtils.getKeyIndexFromKwEvent(e) == -1) {
                    target.error("Invalid key index for event: " + eventToString(e));
                } else {
                    // Passes the key's user IDs on a remove and null on a return; the last
                    // argument is the inverse of the device's send-key-user-info setting.
                    IKey iKey = IKey.getIKey(gateId, keyIndex, KeyUtils.getUserIds(isRemove(e) ? key : null), !target.getKeyWatcherDeviceBean().isSendKeyUserInfo());
                    Set<IKey> keys = new TreeSet<IKey>();
                    keys.add(iKey);
                    target.debug("ADDING KEY: " + keys);
                    // ApbResolver receives a one-element set per key event.
                    ApbResolver.setIKeys(keys);
                }
            } catch (Throwable th) {
                target.error(th);
            }
        } else {
            // Every other event, alarms and misc events included, goes to handleOtherTrans.
            handleOtherTrans(b);
        }
    }

    private void debug(byte event, Transaction t) {
        target.debug("EVENT " + eventToString(event) + " ON TRANSACTION: " + MultipleTransactions.toString(t));
    }

    /**
     * Sets result 299 for returns and 300 for removes, then stores the transaction. A return that
     * still carries NOCARDCODE, from an out-of-range user or a failed lookup, raises a return
     * violation and the alarm status.
     */
    private void handleTrans(byte[] b, Transaction t) throws IOException {
        final byte event = b[EVENT_ID];
        if (target.isDeepDebug()) {
            target.debug("handleTrans() " + eventToString(event) + "[Transaction=" + t + "]");
        }
        switch (event) {
            // key returned
            case 17:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
                t.setResult((short) 299);
                Database.get().transaction().put(t);
                if (NOCARDCODE.equals(t.getCardCode())) {
                    target.error("INVALID CARDCODE ON RETURN TRANSACTION: " + MultipleTransactions.toString(t));
                    target.notifyReturnViolation();
                    target.setAlarmsStatus(true);
                } else {
                    debug(event, t);
                }
                break;
            // key removed
            case 18:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
                t.setResult((short) 300);
                Database.get().transaction().put(t);
                debug(event, t);
                break;
            default:
                target.error("INVALID EVENT " + eventToString(event) + " ON TRANSACTION: " + MultipleTransactions.toString(t));
                handleOtherTrans(b);
        }
    }

    private String eventToString(byte event) {
        return target.toString(EVENTS, event);
    }

    private void printEvent(byte event) {
        target.debug("RECEIVED EVENT: " + eventToString(event));
    }

    private String alarmToString(byte alarm) {
        return target.toString(ALARMS, alarm);
    }

    private void printAlarm(byte alarm) {
        target.debug("RECEIVED ALARM: " + alarmToString(alarm));
    }

    /**
     * Reads the user alarm code at byte 52 with the top bit dropped. A null or short record is
     * logged and yields 0, which alarmHandler then reports as unhandled.
     */
    private byte alarmUser(byte[] b) {
        if (b == null || b.length <= USER_EVENT_CODE) {
            target.error("Unable to get alarm code: c = " + DataPrinter.toString(b));
            return 0;
        } else {
            return MathUtils.getByte(b[USER_EVENT_CODE] & 0x7f);
        }
    }

    /**
     * Same for system alarms at byte 16; the 0 fallback matches none of the cases in
     * handleOtherTrans.
     */
    private byte alarmSystem(byte[] b) {
        if (b == null || b.length <= SYSTEM_EVENT_CODE) {
            target.error("Unable to get alarm code: c = " + DataPrinter.toString(b));
            return 0;
        } else {
            return MathUtils.getByte(b[SYSTEM_EVENT_CODE] & 0x7f);
        }
    }

    /**
     * Cases -128 and -127 are the bytes 0x80 and 0x81 (user and system alarm). The alarm status is
     * raised in most branches. It is not raised for 114, 26, time or date set, logon, codes
     * outside 112..119 with no case, or alarms other than user 6 and system 7 or 11.
     */
    private void handleOtherTrans(byte[] b) {
        byte event = b[EVENT_ID];
        printEvent(event);
        switch (event) {
            case -128:
                alarmHandler(b);
                break;
            case -127:
                byte alarm = alarmSystem(b);
                printAlarm(alarm);
                switch (alarm) {
                    // System alarms 7 and 11 clear the AC power loss flag that event 112 sets.
                    case 7:
                    case 11:
                        target.setAcPowerLoss(false);
                        target.setAlarmsStatus(true);
                        break;
                }
                break;
            case 112:
                target.setAcPowerLoss(true);
                target.setAlarmsStatus(true);
                break;
            case 113:
                target.getStatusNotifier().notifyPulseAlarm((short) 280);
                target.setAlarmsStatus(true);
                break;
            case 114:
                if (target.isDeepDebug()) {
                    target.debug("EVENT_SYS_AC_SLAVE_POWER_LOSS is not handled.");
                }
                break;
            case 115:
                target.getStatusNotifier().notifyPulseAlarm((short) 285);
                target.setAlarmsStatus(true);
                break;
            case 116:
                target.getStatusNotifier().notifyPulseAlarm((short) 289);
                target.setAlarmsStatus(true);
                break;
            case 57:
                printMiscEvent(b, "INVALID-KEY-RETURN", true);
                target.getStatusNotifier().notifyPulseAlarm((short) 275);
                target.setAlarmsStatus(true);
                break;
            case 58:
                printMiscEvent(b, "DOOR-LEFT-OPEN", true);
                target.setDoorLeftOpen(true);
                target.setAlarmsStatus(true);
                break;
            case 52:
                printMiscEvent(b, "SHORTED-LOCATION", true);
                target.getStatusNotifier().notifyPulseAlarm((short) 283);
                target.setAlarmsStatus(true);
                break;
            case EVENT_MISC_TIME_SET:
            case EVENT_MISC_DATE_SET:
                printMiscEvent(b, event == EVENT_MISC_TIME_SET ? "SET-TIME" : "SET-DATE", false);
                break;
            case 54:
                printMiscEvent(b, "ILLEGAL-ACCESS", true);
                target.getStatusNotifier().notifyPulseAlarm((short) 287);
                target.setAlarmsStatus(true);
                break;
            case 59:
                printMiscEvent(b, "ALARM-ILLEGAL-ENTRY", true);
                target.getStatusNotifier().notifyPulseAlarm((short) 276);
                target.setAlarmsStatus(true);
                break;
            case EVENT_USER_LOGON:
                printUserEvent(b, "LOGON", false);
                break;
            case 29:
                target.notifyReturnViolation();
                target.setAlarmsStatus(true);
                break;
            case 24:
                // The pulse alarm depends on the alarm-on-not-taken setting, but the alarm status
                // is raised either way.
                if (target.getKeyWatcherDeviceBean().isAlarmOnNotTaken()) {
                    target.getStatusNotifier().notifyPulseAlarm((short) 274);
                }
                target.setAlarmsStatus(true);
                break;
            case 26:
                target.getStatusNotifier().notifyPulseAlarm((short) 308);
                break;
            case 28:
                target.getStatusNotifier().notifyPulseAlarm((short) 275);
                target.setAlarmsStatus(true);
                break;
            default:
                // Only 117..119 reach this test, since 112..116 have their own cases; they send
                // pulse alarm 359 with the event's name.
                if (112 <= event && event <= 119) {
                    StringType prm = new StringType(eventToString(event));
                    target.getStatusNotifier().notifyPulseAlarm((short) 359, prm);
                    target.setAlarmsStatus(true);
                }
                break;
        }
    }

    /**
     * User alarm 6 clears the door-left-open flag set by event 58; every other code is only
     * logged.
     */
    private final void alarmHandler(byte[] b) {
        byte alarm = alarmUser(b);
        printAlarm(alarm);
        switch (alarm) {
            case 6:
                target.setDoorLeftOpen(false);
                target.setAlarmsStatus(true);
                break;
            default:
                target.error("UNHANDLED RETURN ERROR CODE: " + alarmToString(alarm));
        }
    }

    /**
     * Misc events keep the first name at offset 19 (9 + 10) and user events at 13 (9 + 4); the
     * last name follows 16 bytes later.
     */
    private final void printMiscEvent(byte[] b, String e, boolean notify) {
        printEvent(b, e, 10, notify);
    }

    private final void printUserEvent(byte[] b, String e, boolean notify) {
        printEvent(b, e, 4, notify);
    }

    private final void printEvent(byte[] b, String e, int shift, boolean notify) {
        // When the method runs past this check, getDate advances lastDate. A later transaction
        // with the same or an earlier time is then pushed 10 ms past it.
        if (!notify && !target.isDeepDebug()) {
            return;
        }
        int userFst = KEY_EVT_DATA_STRUCTURE_START_POSITION + TRANS_HEADER_STRUCTURE_START_POSITION + shift;
        int userLst = userFst + STRING_LENGTH;

        long timeStamp = getDate(b);
        boolean pc = TextUtils.getBit(b[USER_ID], 6);

        int kwUserId = (KwInterface.getInt(b, USER_ID) & 0x3fff);
        int kwLogged = (KwInterface.getInt(b, KEY_ID) & 0x3fff);

        String userFirst = getString(b, userFst, STRING_LENGTH);
        String userLast = getString(b, userLst, STRING_LENGTH);

        // The user ID is shown only when nonzero, and the logged-on ID only when nonzero and
        // different from it.
        target.debug(e + " - [date=" + TextUtils.getPreciseTime(timeStamp) + (pc ? ",PC" : ",HUMAN") + (kwUserId == 0 ? "" : ",kuUserId=" + kwUserId) + ((kwLogged == 0 || kwLogged == kwUserId) ? "" : (",kuLogged=" + kwLogged)) + (TextUtils.isEmpty(userFirst) ? "" : (",userFrst=" + userFirst)) + (TextUtils.isEmpty(userLast) ? "" : (",userLast=" + userLast)) + "]");

    }
}
