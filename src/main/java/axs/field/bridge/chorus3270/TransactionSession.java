/*
 * Runs one transaction-collection exchange as a small state machine driven by repeated calls to
 * isCompleteInternal. The session sends a request, then appends each incoming chunk to a text
 * buffer until the buffer holds at least the 26-character status block and the latest chunk ends
 * the screen. It then cuts the text after the status block into raw transactions, converts them to
 * TransactionParameters, packs them into one ByteStore and passes that to the core handler.
 * Success leads to an acknowledge and FINISHED; any parsing or handling failure leads to a state
 * whose next call throws a forced-close exception.
 */
package axs.field.bridge.chorus3270;

import axs.db.types.TransactionParameters;
import axs.util.ByteStore;

import java.io.IOException;
import java.util.ArrayList;

/********************************************************************
* PROTOCOL: TRANSACTION COLLECTION.
* 1. SEND TRANSACTION REQUEST.
* 2. COLLECT THE RESPONSE UNTIL THE END OF SCREEN.
* 3. SPLIT THE TRANSACTIONS FOUND AFTER THE STATUS BLOCK AND
*    HAND THEM TO THE HANDLER.
* 4. SEND **ACK**, OR FORCE A CLOSE IF PROCESSING FAILED.
* ******************************************************************/
public class TransactionSession extends ProtocolSession {
   /**
    * Values for counter. There is no state 2, and FINISHED has no case in the switch, so once it
    * is reached every further call just returns true until resetSession.
    */
   private static final int INIT             = 0;
   private static final int WAITING_RESPONSE = 1;
   private static final int SEND_CONFIRM_OK  = 3;
   private static final int SEND_CONFIRM_NO  = 4;
   private static final int FINISHED         = 5; 
   private static final boolean CLOSE_SOCKET_ON_NACK = true;   
   
   // STATE.
   private int      counter;
   private String   response;
   /**
    * Cleared at the start of each parse and filled by addLine, so it only ever holds the
    * transactions of the latest complete screen.
    */
   private ArrayList rawTransactions;
   
   // STATUS OFFSETS.
   private static final int STATUS_START      = 0;
   /**
    * The status block is the first 26 characters of the response, so transactions start at offset
    * 26.
    */
   private static final int STATUS_LENGTH     = 26;
   private static final int MIN_STATUS_LENGTH = 26;
   private static final int CTRL_ZERO_LENGTH  = 6;
   private static final int DATE_TIME_LENGTH  = 10;
   /**
    * Each transaction has a fixed 16-character part followed by a run of digits of variable
    * length.
    */
   private static final int UP_TO_CODE_LENGTH = 16;
   
   /**
    * Created on the first negative acknowledge and rethrown as the same instance on later ones.
    */
   private IOException exception;
   public TransactionSession(CoreBridge3270 bridge) {
      super(bridge);
      
      // localstate.
      this.counter         = 0;  
      this.response        = ""; 
      this.rawTransactions = new ArrayList();
   }   
   
// <editor-fold defaultstate="collapsed" desc="ProtocolSession">   
// ===================================================================
// PROTOCOL SESSION.
// ===================================================================      
   @Override
   protected ProtocolSession resetSession() {
      // Returning to INIT makes the next isCompleteInternal call send a fresh request.
      super.resetSession();
      counter   = 0;
      response  = "";      
      return this;
   }
   
   @Override
   public boolean isCompleteInternal() throws IOException {
      try {
         // Each call performs one step, and the caller keeps calling until true is returned or an
         // exception escapes.
         switch(counter) {          
            case INIT: 
               report("Sending transaction request...");
               getProtocol().sendTransactionRequest(getOutputStream());
               counter = WAITING_RESPONSE; 
               response = ""; // Required for next loop!.
               break;
         
            // COLLECT AND INTERPRET RESPONSE.
            case WAITING_RESPONSE:
               // A null or empty read leaves the state unchanged, so the next call simply reads
               // again.
               byte[] tRaw = getProtocol().getByteArray(getInputStream());               
               if (tRaw != null) {
                  if (tRaw.length > 0) {
                     String tCurr = MtdaProtocol.getString(tRaw, 0, tRaw.length);
                     if (tCurr != null) {
                        if (tCurr.length() > 0) {
                           response += tCurr;
                           // The end-of-screen test looks only at the latest chunk, while the
                           // length test uses the whole accumulated text.
                           if (isValidTransaction(response, tRaw)) {                        
                              // Parsing picks the next state: SEND_CONFIRM_OK when handling
                              // succeeded, SEND_CONFIRM_NO when anything threw.
                              counter = getTransactionResult(response);
                           }
                        }
                     }
                  }
               }
            break;
         
            // TRANSACTIONS ACKNOWLEDGE.
            case SEND_CONFIRM_OK:
               report("Sending transaction OK.");
               getProtocol().sendOk(getOutputStream());  
               getChorus().setLastMsgTime((byte) 2);
               counter = FINISHED;
               response = ""; // Reset response buffer.
            break;
         
            // TRANSACTIONS NOT ACKNOWLEDGE: CLOSE IS FORCED.
            case SEND_CONFIRM_NO:
               // The forced close is an IOException, so the catch below also resets the state to
               // INIT before it propagates.
               throw getCloseException();
         }
         return counter == FINISHED;
      } catch (IOException ex) {
         // Any I/O failure restarts the exchange from the request on the next attempt.
         counter = INIT;
         throw ex;
      }
   }

   @Override
   public boolean isCompleteOnStreamNotReady() {
      return true;
   }
// </editor-fold>   

// <editor-fold defaultstate="collapsed" desc="Local methods">   
//***************************************************************************
// PARSE TRANSACTION.
// 1. Check if we have a valid transaction.
// 2. Get the raw transaction.
//***************************************************************************  
   private boolean isValidTransaction(String pStringBuffer,
                                      byte[] pByteBuffer) {
      return pByteBuffer != null && 
                 pStringBuffer != null &&
                 pStringBuffer.length() >= MIN_STATUS_LENGTH && 
                 MtdaProtocol.endOfScreen(pByteBuffer);
   }  
   
   //**********************************************************
   // GET TRANSACTION RESPONSE RESULT
   //**********************************************************
   private int getTransactionResult(String pStringBuffer) {
      // Any Throwable here, for example a StringIndexOutOfBoundsException or a failure in the
      // handler, is logged and turned into a negative acknowledge instead of propagating.
      try {
         // CLEAN RAW TRANSACTION LIST.
         rawTransactions.clear();      
         
         // SPLIT LINES, IDENTIFY STATUS AND CONTROL CODE. First 26 chars.
         String  tStatusString = pStringBuffer.substring(0, STATUS_LENGTH);

         // IF TRANSACTIONS FOUND GET THEM.
         addLine(tStatusString, pStringBuffer);
         processRawTransactions(tStatusString);
         return SEND_CONFIRM_OK;
      } catch (Throwable th){
         error(th);
         return SEND_CONFIRM_NO;
      }
   }
   
   // Splits the buffer after the status block into raw transactions,
   // each one separated by a single character.
   private void addLine(String pStringStatus, String pStringBuffer){
      // Take a candidate span from curr, clip it to the buffer end, stop once the clipped span is
      // shorter than 16 characters, otherwise store it and skip one separator character. Example:
      // with digits at offsets 42 to 44 and a non-digit at 45, the first transaction is 26 to 45
      // (19 characters) and the next one starts at 46.
      int curr  = getStart(pStringStatus);
      int len   = 0;
      while (curr < pStringBuffer.length()) {            
         len = getLength(pStringStatus, curr, pStringBuffer);
         int end = curr + len;
         if (end > pStringBuffer.length()) end = pStringBuffer.length();
         if ((end - curr) < getMinLength(pStringStatus)) break;
         String currSubRaw  = pStringBuffer.substring(curr, end);
         rawTransactions.add(currSubRaw);
         curr += (len+1);
      }
   }
   
   // First transaction starts right after the status block.
   private int getStart(String pStringStatus) {
      return STATUS_START + STATUS_LENGTH;
   }
   
   /**
    * The length is 16 plus the count of consecutive digits starting 16 characters after pOffset.
    * The scan stops at the first non-digit or at the buffer end, so a span with no trailing digits
    * is exactly 16 long.
    */
   private int getLength(String pStringStatus, 
                         int            pOffset,
                         String         pToSearch) {
      int len = UP_TO_CODE_LENGTH;
      int ctr = pOffset + len;
      for(; ctr < pToSearch.length(); ctr++) {
         if (!Character.isDigit(pToSearch.charAt(ctr))) break;
         len++;         
      }
      
      return len;
   }
   
   private int getMinLength(String pStringStatus){
      return UP_TO_CODE_LENGTH;
   }
   
   /**
    * With transactions, each raw line is parsed against the shared status block and logged with
    * its sequence number (plus the raw text in deep debug). Each is copied into one ByteStore
    * sized for all of them, and the batch goes to the handler in a single call. With none, the
    * bridge's has-transactions flag is cleared only when the status block itself reports no
    * transactions.
    */
   private void processRawTransactions(String pStringStatus){
      if (rawTransactions.size() > 0) {
         report("--------------------------");
         report(pStringStatus);
         report("Has transactions: " + getProtocol().hasTransaction(pStringStatus));
         report("Needs sync time : " + getProtocol().needsTime(pStringStatus));
         int size = rawTransactions.size();
         ByteStore bs 
              = TransactionParameters.getByteStore(size);
         for(int i = 0; i < size; i++) {
            String currRaw = (String) rawTransactions.get(i);
            TransactionParameters tp 
                 = new TransactionParameters(pStringStatus, 
                                             currRaw);          
            String number = getProtocol().getNumber(i);
            report(getChorus().isDeepDebug()
                      ? number + ". " + currRaw + " " + tp
                      : number + ". " + tp);   
            tp.copyTo(bs);
         }
         int saved = getCore().getHandler()
                          .handleTransactions(bs);
         report("Saved transactions: " + saved);
         report("==========================");
      } else {
         boolean hasTransactions = getProtocol().hasTransaction(pStringStatus);
         report("NO TRANSACTIONS IN BUFFER."); 
         report("TRANSACTION FLAG IS: " + hasTransactions);
         if (!hasTransactions) getChorus().setHasTransactions(false);
      }  
   }
   
   private IOException getCloseException(){
      if (exception == null) {
         exception = new CloseForcedException("CLOSE FORCED ON NACK.");
      }
      return exception;
   }
// </editor-fold>      
}
