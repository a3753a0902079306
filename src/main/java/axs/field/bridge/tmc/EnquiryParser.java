/*
 * Turns "#E" enquiry messages from a Trax unit into a screen reply. processMessage extracts the
 * payload with Protocol.getMessage and drops anything that is not an enquiry. For an enquiry it
 * either starts a background Requester or answers at once with a local alarm display. Only one
 * Requester can be in flight per parser: the runnable field, guarded by lock, is set in
 * startRequest and cleared by closeRequest when the Requester finishes. The Requester parses the
 * fields, queries the enquiry records, formats them and sends the screen through trax.send unless
 * it took longer than the configured timeout.
 */
package axs.field.bridge.tmc;

import axs.db.util.enquiry.EnquiryUtils;
import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.TransactionList;
import axs.util.enquiry.EnquiryMessage;
import axs.util.message.Swipe;
import axs.util.thread.ThreadUtils;
import axs.utilities.bundle.SentencesForDisplay;

import java.util.List;

class EnquiryParser extends BaseTraxParser {
  /**
   * Static, so the thread-name suffix keeps counting across all parser instances; it is used only
   * to name worker threads.
   */
  private static int counter = 0;
  private final Object lock = new Object();
  private final TraxEnquiryFormatter formatter;
  /**
   * Always false, so whether startRequest runs the Requester inline depends only on
   * trax.isThreaded().
   */
  private final boolean wait = false;
  /**
   * Non-null while a request is in flight; it is read and written only under lock.
   */
  private Runnable runnable;
  
  EnquiryParser(final Trax trax) {
    super(trax);
    formatter = new TraxEnquiryFormatter(trax);
  }
  
  @Override
  public final TraxCommand processMessage(final String message) {
    try {
      final String data = Protocol.getMessage(message, trax.ip());
      if (!isEnquiry(data)) {return null;}
      // When a request starts, the caller gets DUMMY and the Requester sends the real reply later.
      // When none can start (server disabled or one already running), the local alarm reply is
      // returned instead.
      return startRequest(data) ? pleaseWait() : getLocalReply(data);
    } catch(Throwable throwable) {
      error(throwable);
      return null;
    }
  }
  
  /**
   * The length bounds include the "#E" prefix. Two tag characters, six digits, the entry flag and
   * two reason-code characters make 11, so a 12-character message carries a one-character card
   * code and a 27-character one carries a 16-character code.
   */
  private boolean isEnquiry(final String message) {
    return
      message.length() >= 12 &&
      message.length() <= 27 &&
      message.startsWith("#E")
    ;
  }
  
  private TraxCommand getLocalReply(final String data) {
    return TraxUtils.displayAlarm(
      trax,
      data,
      (short) 362,
      1,
      true
    );
  }
  
  private TraxCommand pleaseWait() {
    return TraxCommand.DUMMY;
  }
  
  /**
   * Returns true only when a Requester was created. It returns false when the server is disabled
   * or another request still holds runnable, which makes processMessage fall back to the local
   * reply.
   */
  private boolean startRequest(final String data) {
    if (!trax.isEnquiryServerEnabled()) {
      trax.debug("Enquiry server is disabled.");
      return false;
    }
    synchronized(lock) {
      if (runnable != null) {return false;}
      runnable = new Requester(data, trax.getEnquiryServerTimeout());
      // On a threaded Trax the Requester runs on the calling thread, so this returns only after
      // the reply was sent and runnable was cleared again. closeRequest re-enters lock, which Java
      // monitors allow.
      if (wait || trax.isThreaded()) {
        runnable.run();
        return true;
      }
      final Thread thread = ThreadUtils.newThread(runnable);
      // Thread names are the parser's name followed by a running number, e.g. suffix 1 for the
      // first thread and 2 for the next.
      thread.setName(TextUtils.getName(this) + ++counter);
      thread.start();
    }
    return true;
  }
  
  /**
   * Clears the slot only when it still holds this very Requester, so a stale Requester cannot
   * release a slot owned by a newer one.
   */
  private void closeRequest(final Runnable runnable) {
    synchronized(lock) {
      if (this.runnable == runnable) {
        this.runnable = null;
      }
    }
  }
  

  
  /**
   * Carries one enquiry message and its timeout in ms; reply() does the work and run() decides
   * whether to send the result.
   */
  class Requester implements Runnable {
    private final String message;
    private final int timeout;
    
    Requester(final String message, final int timeout) {
      this.message = message;
      this.timeout = timeout;
    }
    
    @Override
    public void run() {
      final long start = System.currentTimeMillis();
      final TraxCommand reply = reply();
      final long time = System.currentTimeMillis() - start;
      // A late reply is dropped instead of sent: with a timeout of 3000 ms, a reply taking 3200 ms
      // is only logged. The slot is still freed, because reply() clears it in its finally block.
      if (time > timeout) {
        error("*** REPLY WAS RECEIVED TOO LATE: " + time + " ms.");
        return;
      }
      debug("*** REPLY RECEIVED IN " + time + " ms.");
      if (reply == null) {
        error("NO ENQUIRY REPLY.");
        return;
      }
      trax.send(reply);
    }
    
    private TraxCommand reply() {
      try {
        // Copies the message into a ByteStore so fields can be read by position; rewind moves back
        // to the start after the write.
        final ByteStore store = new ByteStore(message.length());
        store.putByteString(message, message.length());
        store.rewind();
        debug("Incoming data: " + TextUtils.getPrintableString(store.toCharString()));
        // After "#E": three two-digit fields, entry flag, two-character reason code, card code.
        store.move(2);
        // A non-numeric digit pair throws NumberFormatException, which lands in the catch below
        // and yields the fallback screen.
        final int t1 = Integer.parseInt(store.getByteString(2));
        final int t2 = Integer.parseInt(store.getByteString(2));
        final int t3 = Integer.parseInt(store.getByteString(2));
        // Entry is true only for the byte '1'; any other value means false.
        final boolean entry = store.getByte() == (byte)'1';
        final String reasonCode = store.getByteString(2);
        // The card code is everything left after the 11 fixed characters.
        final String code = store.getByteString(store.available());
        final Swipe swipe = trax.getSwipe(code, entry);
        final int enquiryId = EnquiryUtils.getEnquiryIdFromIndex(reasonCode);
        final EnquiryMessage enquiryMessage = new EnquiryMessage(enquiryId);
        final List result = EnquiryUtils.getRecords(trax, enquiryMessage, null, swipe);
        debug("Result: " + TransactionList.getStrings(result));
        final String seats = formatter.format(result);
        final String screen = TextUtils.cleanFromSpaces(seats);
        debug(
          "ENQUIRY RESULT - " + t1 + ":" + t2 + ":" + t3 + 
          ",entry=" + entry +
          ",reasonCode=" + reasonCode +
          ",code=" + code +
          ",swipe=" + swipe +
          ",enquiryId=" + enquiryId +
          ",length=" + result.size() +
          ",screen='" + screen + "'" +
          ",len=" + screen.length() +
          ",lines=" + trax.getTraxSettings().getDisplayLineCount()
        );
        return TraxCommand.noreply(trax.getRealTimeScreen(screen));
      } catch (Throwable throwable) {
        trax.error(throwable);
        final String screen = TraxUtils.center(SentencesForDisplay.getText(5));
        return TraxCommand.noreply(trax.getRealTimeScreen(screen));
      } finally {
        // Runs on both success and failure, so the next enquiry can start.
        closeRequest(this);
      }
    }
  }
}
