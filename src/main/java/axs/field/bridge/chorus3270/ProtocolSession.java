/*
 * Base for one step of a conversation with the device, driven by repeated polling of isComplete.
 * Each call first makes sure the streams are open and the login handshake is done, then hands over
 * to the subclass's isCompleteInternal; until then, isCompleteOnStreamNotReady gives the answer.
 * Handshake progress is kept in flags on the shared Chorus3270, so each handshake message is sent
 * only once across calls, and a false return just means try again on the next poll. Any exception
 * closes the streams and reports the step complete, marking either a communication failure or a
 * logout.
 */
package axs.field.bridge.chorus3270;

import axs.util.TextUtils;
import axs.util.net.manager.StreamManager;
import axs.util.time.SimpleTimer;
import axs.util.time.SmartCounter;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class ProtocolSession {
  private static final boolean IS_COMMUNICATION_RETURN_ON_SOCKET_OPEN = true;
  private static final boolean INIT_ON_ERROR                          = true;
  private static final boolean DROP_ON_RESET                          = false;
  
  private CoreBridge3270 core      = null;
  private SimpleTimer openTimeout  = null;
  private SmartCounter failure     = new SmartCounter(500);

  private static final boolean WAIT_LOGIN_ON_CLIENT = false;
  private static final boolean SEND_LOGIN_ON_CLIENT = true;
  
  private static final long LOGIN_TIMEOUT = 0;

  public ProtocolSession(CoreBridge3270 core) {
    this.core = core;
  }

  public abstract boolean isCompleteInternal() throws IOException;
  public abstract boolean isCompleteOnStreamNotReady();

  public boolean initOnError() {
    return INIT_ON_ERROR;
  }
  
  /**
   * An exception also returns true, after closeStreamsOnError, so an error ends the step in the
   * same way a completion does.
   */
  public final boolean isComplete() {
    try {
      return openStreams() ? isCompleteInternal() : isCompleteOnStreamNotReady();
    } catch (Throwable t) {
      return closeStreamsOnError(handleException(t));
    }
  }
  
  @Override
  public String toString() {
    return TextUtils.getName(this);
  }

  /**
   * Restarts the open timeout; subclasses extend this to reset their own state, and SessionFactory
   * calls it when it hands a session out again.
   */
  protected ProtocolSession resetSession() {
    getOpenTimeout().start();
    return this;
  }
  
  protected final void error(Throwable t) {
    getChorus().error(t);
  }
  
  protected final void report(String msg) {
    getChorus().report(msg);
  }

  protected final void error(String msg) {
    getChorus().error(msg);
  }
  
  protected final CoreBridge3270 getCore() {
    return core;
  }
  
  protected final Chorus3270 getChorus() {
    return getCore().getChorus();
  }
  
  protected final MtdaProtocol getProtocol() {
    return getCore().getProtocol();
  }
  
  protected final StreamManager getManager() {
    return getCore().getManager();
  }
  
  protected final InputStream getInputStream() throws IOException {
    return getManager().getInputStream();
  }
  
  protected final OutputStream getOutputStream() throws IOException {
    return getManager().getOutputStream();
  }

  private boolean isLoginTimeoutElapsed() {
    return false;
  }
  
  /**
   * Returns true only when the streams are open and the chorus reports a login; each false return
   * leaves the flags already set, so the next call resumes where this one stopped.
   */
  private boolean openStreams() {
    try {
      if(!openStreamsInternal()) {
        return false;
      }
      
      if(getChorus().isLogin()) return true;
      
      // In server mode this side waits for an open marker from the device and then answers with a
      // single login confirm.
      if(getChorus().getBean().isServer()) {
        if(!getChorus().isLoginReceived()) {
          if(!getProtocol().isLoginReceived(getInputStream())) {
            return false;
          }

          getChorus().setLoginReceived(true);
        }

        if(!getChorus().isLoginSent()) {
          getProtocol().sendLoginConfirm(getOutputStream());
          getChorus().setLoginSent(true);        
        }

      } else { //CLIENT
        //RAW LOGIN STRING
        if(!getChorus().isRawLoginReceived()) {
          // In client mode the device must first send RAW_CHAR before anything else proceeds.
          if(!getProtocol().isRawLoginReceived(getInputStream())) {
            return false;
          }

          getChorus().setRawLoginReceived(true);
        }

        //NORMAL LOGIN STRING         
        if(!getChorus().isLoginReceived()) {
          // Because WAIT_LOGIN_ON_CLIENT is false, this branch marks the login as received without
          // reading any marker.
          if(WAIT_LOGIN_ON_CLIENT && !isLoginTimeoutElapsed()) {
            return false;      	    	
          } else {
            getChorus().setLoginReceived(true);
          }
        }

        // Login and confirm go out together, only once per login-sent flag.
        if(!getChorus().isLoginSent()) { 
          getProtocol().sendLogin(getOutputStream());
          getProtocol().sendLoginConfirm(getOutputStream());

          getChorus().setLoginSent(true);        
        }
      }

      // Final gate on the chorus's own login state.
      if(!getChorus().isLogin()) {
        return false;
      }

      report("Protocol is INITED.");            
      return true;
    } catch (Throwable t) {
      // Any handshake failure closes the streams and marks a communication failure; returning
      // false lets the next poll reopen them.
      getManager().closeStreams();
      getChorus().setCommunicationFailure(true);
      error(t);                
      return false;
    }     
  }

  /**
   * Returns true at once when already open; otherwise it times one open attempt.
   */
  private boolean openStreamsInternal() {
    if(getManager().isOpen()) {
      return true;
    }

    long start = System.nanoTime();
    boolean res = getManager().openStreams();
    long elapsed = TimeUtils.nanosToMillis(System.nanoTime() - start);

    if(res) {
      getChorus().report("STREAM IS OPEN: " + elapsed);
      // Restarts the protocol's inactivity clock, so the time spent closed does not trip checkTime
      // straight away.
      getProtocol().updateTime();
    } else {    	
      // While the open timeout is still running, failed opens return quietly and set no failure
      // flag; the deep-debug report is throttled by the failure counter.
      if(!getOpenTimeout().isElapsed()) {
        if(getChorus().isDeepDebug() && failure.isElapsed()) { 
          getChorus().report("FAILED_OPEN: " + elapsed + " - TIMEOUT: " + getOpenTimeout().toWait()/1000 + "s");
        }
        return false;
      } else {
        getChorus().report("OPEN FAILURE: " + elapsed);
      }
    }

    // Reached after a success or after the timeout has run out: the timer restarts for the next
    // window, and a communication failure is set only when the open failed.
    getOpenTimeout().start();          
    getChorus().setCommunicationFailure(!res);
    return IS_COMMUNICATION_RETURN_ON_SOCKET_OPEN && res;
  }
  
  /**
   * A false argument means a forced close, such as the inactivity timeout, and leads to a logout
   * instead of a communication failure.
   */
  private boolean closeStreamsOnError(boolean communicationFailed) {
    getManager().closeStreams();
    
    if(communicationFailed) {
      getChorus().setCommunicationFailure(true);
    } else {
      getChorus().logOut();
    }
    return true;
  }
  
  /**
   * Only CloseForcedException returns false, and only its message is logged, without the exception
   * itself.
   */
  private boolean handleException(Throwable t) {
    if(t instanceof CloseForcedException) {
      error(t.getMessage());
      return false;
    } else {
      error(t);
      return true;
    }
  }

  /**
   * Created on first use from the bean's open timeout in seconds, so 30 becomes 30000 ms, and
   * started at once.
   */
  private SimpleTimer getOpenTimeout() {
    if(openTimeout == null) {
      openTimeout = new SimpleTimer();
      int timeout = getChorus().getBean().getOpenTimeout() * 1000;
      openTimeout.setTimeToWait(timeout);
      openTimeout.start();
      
      getChorus().report("OPEN TIMEOUT CREATED: " + openTimeout);
      getChorus().report("Using: " + getManager());    
    }
    return openTimeout;
  }  
 
}
