/*
 * Sends one report request to a ReportPublisher and blocks the caller until the reply arrives
 * through enque or the wait times out. enque and waitMessage share the response field under this
 * object's monitor: enque stores a matching reply and notifies, and waitMessage waits only while
 * none is stored. A reply arriving after a timeout stays stored, and the next getReport returns it
 * without sending a new request.
 */
package axs.net.telnet.command;

import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.message.ReportMessage;
import axs.util.message.ReportPublisher;
import axs.util.thread.ThreadUtils;

/**
* Sends a report request to a publisher and waits
* for its response.
*/
public class ReportRetriever implements MessageReceiver {
  private final int WAIT_RESPONSE_TIME = 5000; // default time to wait on reports.
  private ReportPublisher target;
  private Message response;
//------------------------------------------------------
  public ReportRetriever(ReportPublisher tg) {target = tg;}
  public String toString() {return TextUtils.getName(this);}
//------------------------------------------------------
  public void enque(Message message) { // receives from target
    if(message==null) return;
    if(message.getMessage()==null) return;
    // Only messages with a non-null payload and this exact code count as replies; everything else
    // is ignored.
    if(message.getCode()!=655361) return;
    synchronized(this) {
      setResponse(message);
      wakeUp();
    }
  }

  public void wakeUp() {
    ThreadUtils.notify(this);
    ThreadUtils.yield();
  }

  private void waitMessage(long time) {
    try {
      if(time>0) {
        synchronized(this) {
          if(getResponse()==null) wait(time);
        }
      }
    }
    catch(InterruptedException e) {
      if(Logger.isEnabled()) Logger.threadReport(getName()+": interrupted.");
    }
    catch(Throwable e) {
      Logger.printTrace(e);
    }
  }
//------------------------------------------------------
  public String getName() {return getClass().getName();}

  public String getReport(Object request) { // to send a message to target
    ReportPublisher tg = getTarget();
    if(tg==null) return "TARGET NULL.";

    Message r = getResponse();
    if(r==null) { // no new response
      if(!tg.isReportReady()) return "NOT READY.";
      tg.enque(new ReportMessage(this,request));
      waitMessage(getSuspendTime()); // waiting time.
      r = getResponse();
    }
    if(r==null) return "NO REPLY.";
    setResponse(null);
    // The payload is expected to be a String. Any other type makes the cast fail and yields
    // "MESSAGE ERROR", with the stored reply already cleared.
    try {return (String)r.getMessage();} catch(Throwable e) {}
    return "MESSAGE ERROR";
  }

  protected int getSuspendTime() {return WAIT_RESPONSE_TIME;}
//------------------------------------------------------
  private void setResponse(Message aResponse) {response=aResponse;}
  private Message getResponse() {return response;}
  protected ReportPublisher getTarget() {return target; }
}
