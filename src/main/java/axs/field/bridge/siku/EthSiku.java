/*
 * A Siku device reached over Ethernet, on channel and scheduler 32, with its TCP port taken from
 * the bean. At construction it takes a thread helper from a ThreadHelperPool, or a
 * BridgeThreadHelper when the pool gives none and threading is enabled in settings. With no
 * helper, startup, shutdown and scheduling fall back to the inherited field scheduler; with one,
 * the helper drives them. After every command, a communication failure that has lasted a full
 * timer period causes a channel reset.
 */
package axs.field.bridge.siku;

import axs.field.FieldScheduler;
import axs.field.bridge.legacy.BridgeThreadHelper;
import axs.field.bridge.legacy.ThreadHelper;
import axs.field.bridge.legacy.ThreadHelperPool;
import axs.field.bridge.siku.protocol.EthSikuProtocol;
import axs.field.bridge.siku.protocol.SikuProtocol;
import axs.util.properties.AcSettings;
import axs.util.time.PeriodicalTimer;

public class EthSiku extends DummyBioSiku
{
  private final ThreadHelper helper;
  
  private ThreadHelperPool pool;
  private SikuProtocol protocol;
  
  /**
   * Paces channel resets during a communication failure. It restarts on entering failure and after
   * each reset, so resets happen at most once per timer period.
   */
  private final PeriodicalTimer socketReset = new PeriodicalTimer(10000L);
  
  public EthSiku() 
  { 
    helper = newThreadHelper();
  }

  @Override public boolean isThreadPoolEnabled() { return false; }
  @Override public int getSchedulerId() { return 32; }
  
  @Override
  protected void onBeanUpdate()
  {
    super.onBeanUpdate();
    pool.onBeanUpdate();
  }
  
  protected ThreadHelper newThreadHelper()
  {
    // This runs from the constructor, so the pool is created here on the first call.
    if (pool==null)
      pool = new ThreadHelperPool(this);
    ThreadHelper helper = pool.newThreadHelper();
    // When the pool returns null, AcSettings.isEthSikuThreaded() decides between a non-pooled
    // BridgeThreadHelper and null. A null helper puts the device on the field scheduler.
    if (helper==null)
    {
      if (AcSettings.isEthSikuThreaded())
        return new BridgeThreadHelper(this,false);
      else
        return null;
    }
    else
      return helper;
  }
  
  @Override
  public int getChannelId()
  {
    return 32;
  }

  @Override
  public int getChannelSpeed()
  {
    return 0;
  }
  
  @Override
  protected SikuProtocol getProtocol()
  {
    if (protocol==null)
    {
      // The protocol is created once and reused, with retries from protocol.retries.eth, default
      // 1.
      int retries = props().get("protocol.retries.eth", 1);
      protocol = new EthSikuProtocol(this,retries);
    }
    return protocol;
  }
  
  /**
   * With a helper, the field scheduler is disabled and getFieldScheduler returns null, so only the
   * helper runs the device.
   */
  @Override public boolean isSchedulerEnabled() { return helper==null; }
  
  @Override
  public void shutdown()
  {
    if (helper==null)
      super.shutdown();
    else
      helper.shutdown();
  }
  
  @Override
  public void startup(Object source)
  {
    if (helper==null)
      super.startup(source);
    else
      helper.startup(source);
  }

  @Override 
  protected FieldScheduler getFieldScheduler() 
  { return helper==null?super.getFieldScheduler():null; }

  /**
   * Without a helper, the device never reports itself finished.
   */
  @Override
  public boolean isFinished()
  { return helper==null? false : helper.isFinished(); }

  @Override
  public final void wakeUp()
  {
    if (helper==null)
      error("NO HELPER TO WAKE UP!");
    else
      helper.wakeUp();
  }
  
  public int getTcpPort() 
  {
    return getSikuBean().getPort();
  }
  
  @Override
  public void executeNextCommand()
  {
    // Any Throwable from a command is logged and not rethrown, with the full trace only in deep
    // debug. The finally block runs the inactivity check after every command, whether it failed or
    // not.
    try
    {
      super.executeNextCommand();
    }
    catch (Throwable th)
    {
      if (isDeepDebug())
        error(th);
      else
        error("executeNextCommand() ERROR: " + th);
    }
    finally
    {
      checkInactivity();
    }
    
  }
  
  @Override
  public void setCommunicationFailure(boolean set)
  {
    // changed must be read before the super call updates the state. The timer starts only on a
    // switch from no failure to failure, so repeated failure reports do not postpone the first
    // reset.
    boolean changed = set!=isCommunicationFailure();
    super.setCommunicationFailure(set);
    
    if (changed && set)
      socketReset.start();
    
  }
  
  protected void checkInactivity()
  {
    try
    {
      // A failure that outlasts the timer resets the channel and restarts the timer. Errors raised
      // here are only logged.
      if (isCommunicationFailure() && socketReset.isElapsed())
      {
        socketReset.start();
        EthSiku.this.getChannel().reset();
        if (isDeepDebug())
          debug("reset channel: " + EthSiku.this.getChannel());
      }
    }
    catch (Throwable th)
    { error(th); }
  }
  
  
  
  


  
  
  
}
