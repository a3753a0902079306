/*
 * Parses one BioLock transaction record: a type byte, an event number byte, six timestamp bytes
 * and a seven-character code. The type decides both the reason code and whether access was
 * granted, and the direction comes from the device bean. A record that repeats the last accepted
 * event number is discarded.
 */
package axs.field.bridge.biolock;

import axs.db.Transaction;
import axs.field.bridge.BasicLegacyDevice;
import axs.field.bridge.legacy.LegacyTransactionHandler;
import axs.field.bridge.legacy.MsgUtils;
import axs.util.ByteStore;
import axs.util.DateTime;

import java.rmi.RemoteException;

public class BioLockTransactionHandler extends LegacyTransactionHandler {
  // --- PUBLIC ---
  public BioLockTransactionHandler(final BioLock biolock) {
    super(biolock);
    this.biolock = biolock;
  }

  // --- PROTECTED ---
  @Override
  protected BasicLegacyDevice getDevice() {
    return this.biolock;
  }

  @Override
  protected Transaction parseTransaction(final ByteStore m, //
      final int index) throws RemoteException {
    final byte tt = m.getByte(); // transaction type
    final byte eventn = m.getByte(); // event number
    // lastEvent starts at Short.MAX_VALUE, which no byte can equal, so the first record is always
    // accepted; the value changes only when a record is accepted.
    if (eventn == lastEvent) {
      debug("INVALID EVENT NUMBER: " + eventn);
      return null;
    }
    final long date = getDateTime(m);
    final String code = m.getByteString(RAW_CODE_CYPHERS);
    final boolean entry = this.getDevice().getBean().isEntry();
    final short reason = getTransitCode(tt);
    final boolean granted = isPerformed(tt);
    final Transaction transaction = getTransaction //
      (code, date, entry, granted, reason, true);
    debug("Gotten transaction(" + eventn + "/" + tt + "):" + transaction);
    this.lastEvent = eventn;
    return transaction;
  }

  private long getDateTime(final ByteStore m) {
    // Fields come in the order second, minute, hour, day, month, year, each passed through
    // MsgUtils.getBcd; the year value is added to 2000.
    final int second = MsgUtils.getBcd(m.getByte());
    final int minute = MsgUtils.getBcd(m.getByte());
    final int hour = MsgUtils.getBcd(m.getByte());
    final int day = MsgUtils.getBcd(m.getByte());
    final int month = MsgUtils.getBcd(m.getByte());
    final int year = 2000 + MsgUtils.getBcd(m.getByte());
    final DateTime time = new DateTime(year, month, day, hour, minute, second);
    return time.getTime();
  }

  @Override
  protected int getTransactionStartData() {
    return 3;
  }

  @Override
  protected boolean hasTransactions(final ByteStore m, //
      final int index) {
    // Records start after 3 header bytes, so the store must sit exactly there with more than 11
    // bytes left.
    return m.getPosition() == getTransactionStartData() && m.available() > 11;
  }

  // --- PRIVATE ---
  private short getTransitCode(final byte tt) {
    switch (tt) {
      case 1:
        return 2;
      case 2:
        return 26;
      case 4:
        return 94;
      case 6:
        return 23;
      default:
        return 50;
    }
  }

  private boolean isPerformed(final byte tt) {
    // Only type 1 counts as granted; all other types, including unlisted ones, are stored as
    // denied.
    return tt == 1;
  }

  // --- FIELDS ---

  // Length of the raw code read from a transaction.
  private static final int RAW_CODE_CYPHERS = 7;
  private BioLock biolock;
  private short lastEvent = Short.MAX_VALUE;
}
