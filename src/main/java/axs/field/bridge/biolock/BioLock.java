/*
 * Legacy device driver for a BioLock unit that is polled over a serial channel. Each requestStatus
 * sends command 2 if the previous poll succeeded or 3 if it failed. A reply holding a transaction
 * then goes to the transaction handler, and any other reply is filtered as an event. The scheduler
 * and channel ids are fixed at 5, and collection, specific configuration, status alignment and
 * periodic controls are all turned off.
 */
package axs.field.bridge.biolock;

import axs.field.bridge.TransactionHandler;
import axs.field.bridge.biolock.protocol.BioLockProtocol;
import axs.field.bridge.biolock.protocol.BioLockUtils;
import axs.field.bridge.legacy.CommonLegacyDevice;
import axs.field.bridge.legacy.ConfigurationHandler;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class BioLock extends CommonLegacyDevice {

  @Override
  public void requestStatus() {
    final int c;
    // Debug output labels 2 as ACK and 3 as NACK of the previous reply.
    if (lastOk)
      c = 2;
    else
      c = 3;
    try {
      if (isDeepDebug())
        debug("REQUESTING STATUS: (" + c + ") " + (lastOk ? "ACK" : "NACK"));
      ByteStore s = getReply(c);
      // Set before decoding, so a later decode error still resets it to false in the catch.
      lastOk = true;
      if (isDeepDebug())
        debug("STATUS RECEIVED: " + s.toHexString(s.getPosition()));
      processStatusResponse(s);
      if (isDeepDebug())
        debug(getStatus().toString());
    } catch (Throwable e) {
      // The next status request sends a NACK.
      lastOk = false;
      if (isDeepDebug())
        debug("STATUS ERROR");
    }
  }

  @Override
  public int getSchedulerId() {
    return 5;
  }

  @Override
  public int getChannelId() {
    return 5;
  }

  @Override
  public final int getChannelSpeed() {
    // Taken from the channel property Serial.speed, or 9600 when it is not set.
    return getChannelProperties().get("Serial.speed", 9600);
  }

  @Override
  public boolean canCollect() {
    return false;
  }

  @Override
  protected void syncDateTime(final boolean force) {
    super.syncDateTime(force);
  }

  @Override
  protected TransactionHandler getTransactionHandler() {
    return this.handler;
  }

  @Override
  protected LegacyProtocol getProtocol() {
    return this.protocol;
  }
  
  @Override
  protected final ConfigurationHandler getSpecificConfigurationHandler() {
    return null;
  }

  @Override
  protected boolean isStatusDisaligned() {
    return false;
  }

  @Override
  protected void alignStatus() {
  }

  @Override
  protected boolean performPeriodicalControls() {
    return false;
  }

  private void processStatusResponse(final ByteStore store) {
    // Decoding the device response
    if (BioLockUtils.isTransaction(store)) {
      // Is a transaction
      getTransactionHandler().handleTransactions(store);
    } else {
      // This is not a transaction
      saveEvent(store);
    }
  }

  /*
   * Known events are ignored; unknown ones are reported in deep debug.
   */
  private void saveEvent(final ByteStore store) {
    // Types -127 to -125 and 1 to 6 are dropped silently; any other type is only logged, and only
    // in deep debug.
    final byte type = BioLockUtils.getType(store.array());
    switch (type) {
      case -127:
      case -126:
      case -125:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
        break;
      default:
        if (isDeepDebug())
          debug("DISCARDING EVENT: 0x" + TextUtils.hex(type));
    }
  }

  @Override
  protected String getLogTag() {
    return "Bio.Link";
  }

  // --- PRIVATE ---

  private TransactionHandler handler = new BioLockTransactionHandler(this);
  private BioLockProtocol protocol = new BioLockProtocol(this);
  /**
   * Starts false, so the very first poll sends 3.
   */
  private boolean lastOk = false;

  @SuppressWarnings("unused")
  private static final boolean TIME_MESSAGE_ENABLED = true; 
}
