/*
 * Turns text lines from a legacy device into ParsedTransaction objects or event actions. A line is
 * an eight-digit date followed by a comma-separated body. processBatch and processOnline validate
 * both parts, parseTransaction splits the body by record type, and the result goes to the
 * inherited processBatch overload. Online records are kept in the device's LastParsedOnline, and
 * batch records pass through checkDegraded, which can rewrite a degraded record from the matching
 * online one. Access and event records are also checked against hashes computed by the device, and
 * a failed check flags the device with an authentication error.
 */
package axs.field.bridge.legacy;

import axs.db.Transaction;
import axs.db.types.AlarmUtils;
import axs.field.bridge.BioGateLegacyDevice;
import axs.field.bridge.tmc.ParsedTransaction;
import axs.interfaces.Debugger;
import axs.util.CommaTokenizer;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.Stringifier;
import axs.util.TextUtils;
import axs.util.exception.InvalidParametersException;
import axs.util.message.MessageReceiver;
import axs.util.parsing.TransactionUtils;

import java.rmi.RemoteException;

// BIOGATE TRANSACTION PARSING LOGIC
public class CsvTransactionParser extends BatchTransactionParser implements TransactionParserConstants {

  // ----------------------------------------------------------------------------------------------
  // LAST ONLINE TRANSACTION AWARENESS
  // ----------------------------------------------------------------------------------------------

  private final LastParsedOnline last;

  /**
   * Fetches the device's LastParsedOnline once. Online processing writes to it, and checkDegraded
   * reads it for batch records.
   */
  public CsvTransactionParser(BioGateLegacyDevice device, LegacyTransactionHandler handler) {
    super(device, handler);
    this.last = device.getLastParsedOnline();
  }

  public ParsedTransaction processBatch(String line) throws RemoteException, InvalidParametersException {
    // Batch lines go through checkDegraded before the inherited processing.
    return processTransaction(line, false, true); // IN BATCH MODE CHECK REASON CODE
  }

  public ParsedTransaction processOnline(String line) throws RemoteException, InvalidParametersException {
    // Online lines are stored as the last online record instead of being degraded-checked.
    return processTransaction(line, true, false); // IN ONLINE MODE DON'T CHECK REASON CODE
  }

  /**
   * When the batch record was handled in degraded control and the stored online record matches it
   * and was not degraded, the online outcome is copied onto the batch record: the range flag, a
   * refusal, and the not-blocked flag. The degraded flag is then cleared. Every other case only
   * logs, and the record is returned untouched.
   */
  private ParsedTransaction checkDegraded(ParsedTransaction transaction) {

    try {

      if (isDeepDebug()) {
        debug("checkDegraded.list=" + last);
      }

      // Looks up the stored online record that corresponds to this one; null means none was kept.
      ParsedTransaction lastOnline = last.getLastOnline(transaction);
      debug("checkDegraded.lastOnLine=" + lastOnline);

      if (lastOnline != null && lastOnline.transaction != null) {

        if (transaction == null) {
          error("checkDegraded: parsed transaction is null.");
        } else if (transaction.transaction == null) {
          error("checkDegraded: transaction is null.");
        } else if (transaction.transaction.isDegradedControlPerformed()) {

          // A degraded online record has nothing better to offer, so the batch record keeps its
          // values.
          if (lastOnline.transaction.isDegradedControlPerformed()) {
            error("checkDegraded: lastOnline transaction was degraded.");
          } else if (LastOnline.equals(lastOnline, transaction)) {
            transaction.transaction.setTransactionByRange(lastOnline.transaction.isTransactionByRange());
            if (transaction.transaction.isAccessGranted()) {
              // Only a grant is overridden: an online refusal replaces a degraded grant, while a
              // degraded refusal stays as it is.
              if (!lastOnline.transaction.isAccessGranted()) {
                error("checkDegraded: Changing transaction result from "
                            + AlarmUtils.getAlarmString(transaction.transaction.getResult()) + " to "
                            + AlarmUtils.getAlarmString(lastOnline.transaction.getResult()));
                transaction.transaction.setResult(lastOnline.transaction.getResult());
              }
            } else {
              error("checkDegraded: Current transaction result is "
                          + AlarmUtils.getAlarmString(transaction.transaction.getResult()));
            }
            // The not-blocked flag is only ever raised here, never cleared.
            if (lastOnline.transaction.isTransactionNotBlocked() && !transaction.transaction.isTransactionNotBlocked()) {
              error("checkDegraded: Changing transaction to NOT-BLOCKED");
              transaction.transaction.setTransactionNotBlocked(true);
            }
            // With the flag cleared, the record is treated from here on as an online decision.
            transaction.transaction.setDegradedControlPerformed(false);
            error("checkDegraded: changed degraded transaction to ONLINE.");
          } else {
            error("checkDegraded: mismatch - " + lastOnline.index + " != " + transaction.index);
          }

        } else {
          debug("checkDegraded: current transaction is not degraded.");
        }

      } else {
        debug("checkDegraded: no last online transaction.");
      }

    } catch (Throwable error) {
      // Any failure, including in the store lookup, is logged, and the transaction is returned as
      // it stands.
      error(error);
    }

    // Returns the same object, changed in place when the online data was copied.
    return transaction;

  }

  /**
   * For a line such as "YYYYMMDD,123456,1,...", the first eight characters give the day and the
   * body starts at the comma. The body must match isBatchTransaction before it is parsed.
   */
  private ParsedTransaction processTransaction(String line, boolean isOnLine,
      boolean checkAlarmReason) throws RemoteException, InvalidParametersException {

    // A line shorter than eight characters makes substring throw StringIndexOutOfBoundsException
    // before isValidDate runs.
    debug("processTransaction('" + line + "'" + "," + online(isOnLine) + "," + checkReason(checkAlarmReason) + ")");

    // STEP 1: GET TRANSACTION DATE.
    if (!isValidDate(line.substring(0, 8))) {
      throw new InvalidParametersException("Invalid date: [" + line + "]");
    }
    // Midnight of the line's day, which parseTransaction uses as the base for the time token.
    DateTime time = getDateTime(device, line);

    // STEP 3: GET THE TRANSACTION BODY
    String body = line.substring(8);

    // STEP 4: PARSE TRANSACTION AND PROCESS BATCH.
    if (!isBatchTransaction(body)) {
      throw new InvalidParametersException("Invalid transaction: [" + body + "]");
    }
    ParsedTransaction parsed = parseTransaction(body, time, isOnLine, checkAlarmReason);
    // Online records go through last.setLastOnline, and its return value is what gets processed;
    // batch records go through checkDegraded first.
    return processBatch(isOnLine ? last.setLastOnline(parsed) : checkDegraded(parsed));
  }

  /**
   * Parses a body without the date prefix, so neither the degraded check nor the last-online
   * bookkeeping happens here.
   */
  @Override public ParsedTransaction parseBatchTransaction(String transaction,
      DateTime time) throws RemoteException, InvalidParametersException {
    return parseTransaction(transaction, time, false, true);
  }

  /**
   * Checks the reason, unlike processOnline, and does not update the last-online store.
   */
  public ParsedTransaction parseOnlineTransaction(String transaction,
      DateTime time) throws RemoteException, InvalidParametersException {
    return parseTransaction(transaction, time, true, true);
  }

  /**
   * An empty value is treated like null, so it drops out of the log unless deep debugging is on.
   */
  private String notEmpty(String name, String value) {
    return toString(name, TextUtils.isEmpty(value) ? (String) null : value);
  }

  private String toString(String value) {
    // Outside deep debug a null value gives "" so absent fields vanish from log lines; in deep
    // debug it prints as "[null]".
    return !isDeepDebug() && value == null ? "" : "[" + value + "]";
  }

  /**
   * Same rule with a name prefix: null gives "" normally and "[name=null]" in deep debug.
   */
  private String toString(String name, String value) {
    return !isDeepDebug() && value == null ? "" : "[" + name + "=" + value + "]";
  }

  private String online(boolean isOnline) {
    return isOnline ? "ONLINE" : "BATCH";
  }

  private String checkReason(boolean checkReasonFlag) {
    return checkReasonFlag ? "CHECK-REASON" : "DO-NOT-CHECK-REASON";
  }

  /**
   * Dispatches on the numeric type token: 0 and 1 build a Transaction, 2 to 4 are refused, 5 and 6
   * are events, and anything else is logged. Only types 0 and 1 can return a non-null result.
   */
  private ParsedTransaction parseTransaction(String transaction, DateTime startDate,
      boolean isOnLineTransaction, boolean checkAlarmReasonFlag) throws RemoteException,
      InvalidParametersException {

    debug("parseTransaction('" + transaction + "'" + "," + TextUtils.getPreciseTime(startDate.getTime())
                + "," + online(isOnLineTransaction) + "," + checkReason(checkAlarmReasonFlag) + ")");

    // STEP 1: EXTRACT TRANSACTION TEXT AND PAYLOAD
    int index = transaction.indexOf('|');
    boolean hasPayload = index != -1;
    // The leading comma is skipped, and everything after the first '|' is the payload. For
    // example, ",123456,1,R,C|extra" gives the text "123456,1,R,C" and the payload "extra".
    String transactionText = hasPayload ? transaction.substring(1, index) : transaction.substring(1);
    String payload = hasPayload ? transaction.substring(index + 1) : null;

    // STEP 2: GET TRANSACTION TIME AND TYPE.
    CommaTokenizer tokenizer = new CommaTokenizer(transactionText);
    String timeString = tokenizer.nextToken();
    // getDate derives the full timestamp from startDate and the time token.
    long date = getDate(startDate, timeString);
    debug("PARSED DATE IS: " + TextUtils.getPreciseTime(date)); // print parsed final date
    String typeString = tokenizer.nextToken();

    // STEP 3: BASED ON TRANSACTION TYPE, DECODE NEXT TOKENS.
    int type = Integer.parseInt(typeString);

    // A non-numeric type token makes Integer.parseInt throw NumberFormatException out of this
    // method.
    switch (type) {

      case 0:
      case 1: {

        // STEP 4: EXTRACT TOKENS FROM TRANSACTION
        String transactionReason = tokenizer.nextToken();
        String dna = tokenizer.nextToken();
        // The result defaults to 31 when the token is missing or not a number, because getInt
        // returns its fallback in both cases.
        short result = getAlarm(getInt(tokenizer, 31));
        // Transit counts as performed when the token is 0, missing or unparsable; any other number
        // means not performed.
        boolean transitPerformed = getInt(tokenizer, 0) == 0;
        int sourceString = getInt(tokenizer, 0);
        // The trailing fields are optional and positional. Each one is null once the line runs out
        // of tokens, so a short line leaves all later fields null.
        String edition = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        String gateString = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        String formatString = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        String terminalString = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        String readerString = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        String typeFlags = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        String hash = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;

        // STEP 5: PRINT TRANSACTION DETAILS.
        boolean isEntry = type == 1;
        byte format = MathUtils.getByte(Stringifier.getInt(formatString));
        int gate = device.getGateId(gateString);
        // The terminal name is qualified by gate id; for example, terminal "4" on gate id 2 gives
        // "4.2". An empty terminal gives "" for the lookup.
        String terminalName = TextUtils.isEmpty(terminalString) ? "" : terminalString + "." + gate;
        int terminal = device.getTerminalId(terminalName);

        debug("TRANS.: "
                    + toString("time", timeString)//
                    + toString("code", dna)//
                    + toString("source", Integer.toString(sourceString))//
                    + notEmpty("edition", edition)//
                    + toString("gate", gateString)//
                    + toString("gateId", Integer.toString(gate))//
                    + toString("terminal", terminalString)//
                    + toString("terminalId", Integer.toString(terminal))//
                    + toString("formatId", formatString == null ? null : Byte.toString(format))//
                    + toString("reader", readerString)//
                    + toString("type", typeFlags == null ? null : TextUtils.getBinary(//
                                Stringifier.getInt(typeFlags), 8))//
                    + toString("hash", hash)//
                    + toString(isEntry ? "ENTRY" : "EXIT")//
                    + toString(AlarmUtils.getAlarmString(result))//
                    + toString(transitPerformed ? "TRANSIT-OK" : "TRANSIT-NOT-PERFORMED")//
                    + toString(transactionReason.length() > 0 ? "reason=" + transactionReason : null)//
                    + toString(payload != null && payload.length() > 0 ? "payload=" + payload : null));

        // Built before the hash check so that a failed check can still be recorded on it.
        Transaction pendingTransaction = parseTransaction(date, isEntry, result,
                transitPerformed, transactionReason, format, gate, terminal, dna,
                sourceString, payload, isOnLineTransaction, checkAlarmReasonFlag);

        // STEP 5b: HASH CHECK.
        byte check = checkTransactionHash(date, dna, typeString, hash);
        // Zero covers both a matching hash and the cases checkTransactionHash accepts without one.
        if (check == 0) {
          // ANY HASH WAS CORRECT.
          if (TextUtils.isEmpty(hash)) {
            if (isDeepDebug()) {
              debug("HASH WAS EMPTY.");
            }
          } else {
            debug("HASH CHECK OK!");
          }
        } else {
          error("*** HASH CHECK FAILED! ***");
          // The record is still returned: the nonzero check code is stored as its parsing anomaly
          // and the device is flagged.
          pendingTransaction.setParsingAnomaly(check);
          device.setAuthenticationError(true, transaction);
        }

        // STEP 7: RETURN PARSED TRANSACTION
        return new ParsedTransaction(pendingTransaction, false, isEntry, isOnLineTransaction,
            edition, gateString, terminalName);

      }
      // Types 2 to 4 only log, leave the switch and return null.
      case 2:
      case 3:
      case 4: {
        // STEP 10: MULTI-LINE ANOMALY TRANSACTIONS NOT SUPPORTED
        error("MULTI-LINE ANOMALY TRANSACTIONS ARE NOT SUPPORTED.");
        break;
      }

      case 5:
      case 6: {

        // STEP 7: EXTRACT TOKENS FROM EVENT
        String transactionReason = tokenizer.nextToken();
        String eventCode = tokenizer.nextToken();
        String eventAlarm = tokenizer.nextToken();
        String eventResult = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        String eventSource = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        String eventEdition = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        String eventGate = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        String eventFormatId = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        String eventTerminal = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        String eventReader = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        String eventType = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        String eventHash = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        // Type 5 is an emission, and type 6 is logged as RETURN.
        boolean isEmission = type == 5;

        // STEP 8: HASH-CHECK, PRINT EVENT DETAILS AND PROCESS.
        byte eventCheck = checkTransactionHash(date, eventCode, typeString, eventHash);
        // Unlike access records, an event with a bad hash is dropped completely after the device
        // is flagged.
        if (eventCheck != 0) {
          error("INVALID EVENT HASH DETECTED: [" + transaction + "]");
          device.setAuthenticationError(true, transaction);
          return null;
        } else if (!TextUtils.isEmpty(eventSource) && !"7".equals(eventSource)) {
          if (device instanceof MessageReceiver) {
            ((MessageReceiver) device).enque(new PropertiesMessage()//
                        .put("messageType", "event") //
                        .put("date", Long.toString(date)) //
                        .put("alarm", eventAlarm) //
                        .put("emission", Boolean.toString(isEmission)) //
                        .put("source", eventSource) //
                        .put("gate", eventGate) //
                        .put("terminal", eventTerminal) //
                        .put("reader", eventReader));
          } else {
            error("SOURCE.ERROR : " + toString("time", timeString)//
                        + notEmpty("cause", transactionReason)//
                        + notEmpty("code", eventCode)//
                        + toString("alarm", eventAlarm)//
                        + notEmpty("result", eventResult)//
                        + toString("source", eventSource)//
                        + notEmpty("edition", eventEdition)//
                        + toString("gate", eventGate)//
                        + toString("formatId", eventFormatId)//
                        + toString("terminal", eventTerminal)//
                        + toString("reader", eventReader)//
                        + notEmpty("type", eventType));
          }
        } else {
          // Events with an empty source or source "7" are the only ones handed to processEvent.
          debug("EVENT : " + toString("time", timeString)//
                      + notEmpty("cause", transactionReason)//
                      + notEmpty("code", eventCode)//
                      + toString("alarm", eventAlarm)//
                      + toString("emission", isEmission ? "EMISSION" : "RETURN")//
                      + notEmpty("result", eventResult)//
                      + toString("source", eventSource)//
                      + notEmpty("edition", eventEdition)//
                      + toString("gate", eventGate)//
                      + toString("formatId", eventFormatId)//
                      + toString("terminal", eventTerminal)//
                      + toString("reader", eventReader)//
                      + notEmpty("type", eventType));

          // STEP 9: PROCESS ALARM
          processEvent(eventAlarm, isEmission, date);
        }

        // EVENTS YIELD NO PARSED TRANSACTION
        return null;

      }

      default: {
        // Unknown types are logged and fall through to return null.
        error("UNABLE TO PROCESS TRANSACTION TYPE: [" + type + "]");
        break;
      }

    }

    // Reached only for types 2 to 4 and unknown types.
    return null;

  }

  /**
   * Returns 0 when the hash is accepted, otherwise a nonzero code. It returns 12 for an empty hash
   * on a device that supports hashing, 13 when no MAC is available for the second attempt, and 11
   * when neither the plain key nor the MAC-based key produces a match.
   */
  private byte checkTransactionHash(long time, String code, String trType, String hash) {

    if (TextUtils.isEmpty(hash)) {
      // An empty hash is accepted only when the device does not support hashing.
      return device.isHashSupported() ? (byte) 12 : (byte) 0;
    }

    DateTime date = new DateTime(time);
    // The key is the code padded to 20 characters with '0' by TextUtils.addChars, then the year,
    // then month, day, hour, minute and second, each passed through TextUtils.dec.
    String key = TextUtils.addChars(code, 20, false, '0') + date.getYear() + TextUtils.dec(date.getMonth())
                + TextUtils.dec(date.getDay()) + TextUtils.dec(date.getHour()) + TextUtils.dec(date.getMinute())
                + TextUtils.dec(date.getSecond());

    // NORMAL HASH
    String[] hashes = device.getHash(key);
    // If the device offers no hash for the key there is nothing to verify, and the hash is
    // accepted.
    if (TransactionUtils.noHashes(hashes)) {
      return 0; // NO HASHING METHOD
    }
    // A match with any one of the candidates is enough.
    for (int i = 0; i < hashes.length; i++) {
      if (hash.equals(hashes[i])) {
        return 0; // VALID HASH
      }
    }

    // MAC-BASED HASH
    String mac = device.getMac();
    if (TextUtils.isEmpty(mac)) {
      return 13;
    }
    // The second key appends the type token and the MAC to the plain key, so hashes bound to the
    // device and the record type also validate.
    String macKey = key + trType + mac; // MAC-BASED KEY
    hashes = device.getHash(macKey);
    for (int i = 0; i < hashes.length; i++) {
      if (hash.equals(hashes[i])) {
        return 0; // VALID HASH
      }
    }

    return 11;

  }

  /**
   * Returns the fallback both when no token is left and when the token does not parse; parse
   * errors are logged.
   */
  private int getInt(CommaTokenizer tokenizer, int empty) {
    try {
      return tokenizer.hasMoreTokens() ? Integer.parseInt(tokenizer.nextToken()) : empty;
    } catch (Throwable error) {
      error(error);
    }
    return empty;
  }

  /**
   * Accepts ",DDDDDD,T..." or ",DDDDDDDDD,T...", where T is a digit, in at least 13 characters.
   * For example, ",123456,1,R,C" passes, while ",123456789,1" fails on length alone.
   */
  @Override public final boolean isBatchTransaction(String transaction) {

    if (transaction == null) {
      return false;
    }

    // MINIMUM LENGTH
    if (transaction.length() < 13) {
      return false;
    }

    // SEPARATOR AFTER SIX OR AFTER NINE DIGITS
    if (transaction.charAt(7) == ',') {

      // CHECK ,DDDDDD,T
      return transaction.charAt(0) == ','
                  && Character.isDigit(transaction.charAt(1))
                  && Character.isDigit(transaction.charAt(2))
                  && Character.isDigit(transaction.charAt(3))
                  && Character.isDigit(transaction.charAt(4))
                  && Character.isDigit(transaction.charAt(5))
                  && Character.isDigit(transaction.charAt(6))
                  && transaction.charAt(7) == ','
                  && Character.isDigit(transaction.charAt(8));

    } else if (Character.isDigit(transaction.charAt(7))) {

      // CHECK ,DDDDDDDDD,T
      return transaction.charAt(0) == ','
                  && Character.isDigit(transaction.charAt(1))
                  && Character.isDigit(transaction.charAt(2))
                  && Character.isDigit(transaction.charAt(3))
                  && Character.isDigit(transaction.charAt(4))
                  && Character.isDigit(transaction.charAt(5))
                  && Character.isDigit(transaction.charAt(6))
                  && Character.isDigit(transaction.charAt(7))
                  && Character.isDigit(transaction.charAt(8))
                  && Character.isDigit(transaction.charAt(9))
                  && transaction.charAt(10) == ','
                  && Character.isDigit(transaction.charAt(11));
    }

    // Any other character at index 7 rejects the body.
    return false;
  }

  /**
   * Checks only that the first eight characters are digits (Character.isDigit, which also accepts
   * non-ASCII digits). Longer strings pass, and month and day ranges are not checked.
   */
  public final static boolean isValidDate(String date) {

    if (date == null) {
      return false;
    }
    if (date.length() < 8) {
      return false;
    }
    for (int i = 0; i < 8; i++) {
      if (!Character.isDigit(date.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /**
   * Reads the year, month and day from the first eight characters and builds midnight of that day.
   * Any failure returns null.
   */
  public static DateTime getDateTime(Debugger debugger, String date) {
    try {
      int year = Integer.parseInt(date.substring(0, 4));
      int month = Integer.parseInt(date.substring(4, 6));
      int day = Integer.parseInt(date.substring(6, 8));
      return new DateTime(year, month, day, 0, 0, 0);
    } catch (Throwable error) {
      // A null debugger is allowed and simply skips the logging.
      if (debugger != null) {
        debugger.error(error);
      }
      return null;
    }
  }

}
