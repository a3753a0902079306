/*
 * Status poll run as a small state machine, one step per isCompleteInternal call: send the status
 * request, wait for a reply, then acknowledge it with OK. A valid reply sets the chorus's
 * transaction and time-sync flags and clears its forced status request. The session reports
 * complete once the acknowledgement has been sent.
 */
package axs.field.bridge.chorus3270;

import axs.db.util.DataPrinter;

import java.io.IOException;

public class StatusSession extends ProtocolSession {
  private static final int INIT             = 0;
  private static final int WAITING_RESPONSE = 1;
  private static final int SEND_CONFIRM_OK  = 3;
  private static final int SEND_CONFIRM_NO  = 4;
  private static final int FINISHED         = 5;

  private int counter                       = INIT;

  public StatusSession(CoreBridge3270 core) {
    super(core);
  }

  @Override
  protected ProtocolSession resetSession() {
    super.resetSession();
    counter = INIT;
    
    return this;
  }
  
  /**
   * Resets the state and also clears the chorus's login-sent flag.
   */
  protected void init() {
    counter = INIT;   
    getChorus().setLoginSent(false);
  } 

  @Override
  public boolean isCompleteInternal() throws IOException {
    try {
      switch(counter) {
        case INIT:
          report("Sending status request...");
          getProtocol().sendStatusRequest(getOutputStream());
          counter = WAITING_RESPONSE;
          break;
          
        case WAITING_RESPONSE:          
          String str = getProtocol().getLine(getInputStream());
          
          // An open marker in place of a reply means the device restarted the handshake: it is
          // confirmed, and the request is sent again on the next call.
          if(getProtocol().isLoginReceived(str)) {
            getProtocol().sendLoginConfirm(getOutputStream());
            counter = INIT;
            break;
          }
          
          // An empty read leaves the state at WAITING_RESPONSE, so the next call reads again.
          if(getProtocol().isResponse(str)) {
            int status = getProtocol().checkStatusResponse(str);
            if(getProtocol().isStatusResponse(status)) {
              str = getProtocol().getStatusResponse(str);
              boolean  hasTransactions = getProtocol().hasTransaction(str);            
              getChorus().setHasTransactions(hasTransactions);
              boolean  needTimeSync = getProtocol().needsTime(str);
              if(needTimeSync) {
                // The flag is only set here, never cleared.
                getChorus().setNeedSyncTime(true);
              }
              
              report("Status received: " + 
                  DataPrinter.toString(str) + " " + 
                  (hasTransactions ? "TR" : "") + " " + 
                  (needTimeSync ? "TM" : ""));
              counter = SEND_CONFIRM_OK;
              getChorus().setRequestStatusForced(false);
            } else {              
              report("Message " + DataPrinter.toString(str) + " is not a status response: " + status);
              // INIT_ON_ERROR is true, so an invalid reply restarts from INIT and clears the
              // login-sent flag.
              if(initOnError()) init();
            }       
          }
          break;
          
        case SEND_CONFIRM_OK:
          getProtocol().sendOk(getOutputStream());
          getChorus().setLastMsgTime((byte) 1);          
          counter = FINISHED;
          break;
          
        case SEND_CONFIRM_NO:
          getProtocol().sendNo(getOutputStream());
          counter = FINISHED;
          break;
      }
      return counter == FINISHED;
    } catch (IOException ioe) {
      // Going back to INIT means a retry starts with a fresh request; the exception is passed on
      // to isComplete.
      counter = INIT;
      throw ioe;
    }
  }
  
  @Override
  public boolean isCompleteOnStreamNotReady() {
    return false;
  }
}
