/*
 * Keeps one session of each kind per CoreBridge3270 and hands the same objects out again. In the
 * constructor the fields are still null, so the getter calls create new sessions; later calls
 * reset the stored session and return it.
 */
package axs.field.bridge.chorus3270;

public class SessionFactory {
  private static final boolean RECYCLE = true;
  
  private CoreBridge3270   core = null;
  private StatusSession      ss = null;
  private TransactionSession ts = null;
  private DateTimeSession    ds = null;

  public SessionFactory(CoreBridge3270 core) {
    this.core = core;
    
    ss = getStatusSession();   
    ts = getTransactionSession();
    ds = getDateTimeSession();
  }

  public StatusSession getStatusSession() {
    return ss == null ? new StatusSession(core) : (StatusSession) ss.resetSession();    
  }
  
  public TransactionSession getTransactionSession() {
    return ts == null ? new TransactionSession(core) : (TransactionSession) ts.resetSession();
  }
  
  public DateTimeSession getDateTimeSession() {
    return ds == null ? new DateTimeSession(core) : (DateTimeSession) ds.resetSession();
  }
}
