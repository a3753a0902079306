/*
 * Keeps recent swipes marked for HTTP saving in a circular queue of ten entries, and later decides
 * whether a stored transaction matches one of them. addSwipe fills the queue, or empties it
 * whenever the card controller's external server is disabled or missing. isHttpTransactionToSave
 * scans the queued swipes from the last array element to the first. It matches on card key and
 * entry direction and, with autoRemove, takes the matched swipe out so it cannot match a second
 * transaction.
 */
package axs.fieldcontroller.terminal;

import axs.db.Transaction;
import axs.db.types.CardKey;
import axs.db.util.enquiry.EnquiryUtils;
import axs.interfaces.CardController;
import axs.interfaces.ExtendedDebugger;
import axs.object.beans.HttpRequestSettings;
import axs.util.collection.ICircularQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.message.Swipe;

public class HttpTransactionFilter {

  private static final ExtendedDebugger logger = Logger.getDebugger("HttpTransactionFilter");
  private final ICircularQueue queue = QueueFactory.getCircularQueue(10);
  private final boolean autoRemove;

  public HttpTransactionFilter(final boolean autoRemove) {
    this.autoRemove = autoRemove;
  }

  public void addSwipe(final CardController cc, final Swipe swipe) {
    if (isDisabled(cc)) {
      // Clearing here means swipes queued while the server was enabled cannot match transactions
      // once it is switched off.
      queue.clear();
    } else {
      if (swipe != null && swipe.isHttpSave()) {
        queue.put(swipe);
      }
    }
  }

  /**
   * A null controller or null HTTP settings count as disabled, so both public methods treat them
   * like a server that is switched off.
   */
  private boolean isDisabled(final CardController cc) {
    if (cc == null) {
      return true;
    }

    final HttpRequestSettings httpSettings = cc.getHttpRequestSettings();

    if (httpSettings == null) {
      return true;
    }

    return !httpSettings.isExternalServerEnabled();
  }

  public boolean isHttpTransactionToSave(final CardController cc, final Transaction trx) {

    if (trx == null || trx.getCard() == null) {
      return false;
    }

    if (isDisabled(cc)) {
      return false;
    }

    final Object[] values = queue.toArray();
    if (values == null) {
      return false;
    }

    final String prefix = "[" + cc.getId() + "," + cc.getGateId() + "]";
    logger.debug(prefix + " - Checking values: " + values.length);

    for (int i = values.length - 1; i >= 0; i--) {
      if (values[i] != null) {
        try {

          final Swipe swipe = (Swipe) values[i];
          // A swipe with zero swipe chars already carries its card key; otherwise the key is
          // derived from the raw swipe through EnquiryUtils.
          final CardKey cardKey = swipe.getSwipeChars() == 0 ? swipe.getCardKey() : EnquiryUtils.getCardKey(swipe);
          // Both card key and direction must agree: an entry swipe never validates an exit
          // transaction for the same card.
          if (trx.getCard().equals(cardKey) && trx.getEntry() == swipe.isEntry()) {

            if (autoRemove) {
              queue.remove(swipe);
            }

            logger.debug(prefix + " - Check OK: " + swipe);
            return true;
          }

          logger.debug(prefix + " - Check FAILED: "
              + "[" + cardKey + "," + swipe.isEntry() + "]" + " != " + "[" + trx.getCard() + "," + trx.getEntry() + "]");

        }
        catch (final Throwable e) {
          // A swipe that fails to cast or produce a key is logged and skipped, and the scan goes
          // on to earlier entries.
          logger.error("isHttpTransactionToSave: unable to check swipe.", e);
        }
      }
    }

    logger.debug(prefix + " - No value match.");

    return false;
  }
}
