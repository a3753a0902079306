/*
 * Composes a set of child Synchronizer objects for one legacy device and drives them as a group.
 * The children come from the subclass through initSynchronizers and are created on first use and
 * cached. isSynchonizationNeeded gates work with a timer and the device's unconfigured and
 * communication-failure flags, and synchronize either runs every child or, in serial mode, stops
 * after the first child that does real work.
 */
package axs.field.bridge.legacy;

import axs.util.TextUtils;
import axs.util.time.SimpleTimer;

/**
 * Legacy model device for synchronize bean with legacy device.
 * <p>
 * This is shell composite for legacy device synchronize protocol.
 *
 * @see LegacyTransactionHandler
 */
public abstract class LegacySynchronizer extends InformationHandlerShell implements Synchronizer 
{  
  /**
   * Timer delays in seconds: the first check waits 1 s after construction, and each check that
   * finds nothing to do rearms the timer for 2 s.
   */
  private static final int SYNC_CHECK_START = 1;
  private static final int SYNC_CHECK_EVERY = 2;

  private final SimpleTimer timer = new SimpleTimer();

  private final SyncronizableInformationHandler device;
  private final boolean serial;
  
  private Synchronizer[] array;
  
  public LegacySynchronizer(SyncronizableInformationHandler device)
  {
    this(device, false);
  }

  public LegacySynchronizer(SyncronizableInformationHandler device, boolean serial)
  {
    super(device);
    this.device = device;
    this.serial = serial;

    timer.start(SYNC_CHECK_START*1000L);
  }

  protected abstract Synchronizer[] initSynchronizers(SyncronizableInformationHandler device);

  public final void synchronize()
  {
    if (!isSynchonizationNeeded()) return;
    
    Synchronizer[] synchronizers = getSynchronizers();

    for (int i=0; i<synchronizers.length; i++)
    {
      // Serial mode runs only children that report a need, and the loop ends after the first one
      // unless it is an ExtendedSynchronizer whose wasDummy() is true, in which case the next
      // child gets its turn.
      if (serial)
      {
        if (synchronizers[i].isSynchonizationNeeded())
        {
          synchronizers[i].synchronize();
          if (!(synchronizers[i] instanceof ExtendedSynchronizer))
          {
            if (isDeepDebug()) debug(""+synchronizers[i]+" IS NOT AN EXTENDED SYNCHRONIZER.");
            return;
          }
          ExtendedSynchronizer extensible = (ExtendedSynchronizer)synchronizers[i];
          if (extensible.wasDummy()==false)
          {
            if (isDeepDebug()) debug(""+extensible+" PERFORMED SYNCHRONIZE.");
            return;
          }
          if (isDeepDebug()) debug(""+extensible+" was dummy.");
        }
      }
      else
      {
        // Non-serial mode calls every child without asking whether it needs synchronizing.
        synchronizers[i].synchronize();
      }
    }
  }

  public final void resetSynchronizer()
  {
    Synchronizer[] synchronizers = getSynchronizers();

    for (int i=0; i<synchronizers.length; i++)
    {
      synchronizers[i].resetSynchronizer();
    }
  }

  public boolean isSynchonizationNeeded()
  {
    if (getCommonLegacyDevice().isUnconfigured()) return false;
    if (getCommonLegacyDevice().isCommunicationFailure()) return false;
    if (timer.isElapsed()==false) 
    {
      if (isDeepDebug()) debug(TextUtils.getName(this)+" SYNC TIMER IS NOT ELAPSED ("+timer.toWait()+") "+device.getBean().getStatus());
      return false;
    }

    boolean status = false;
    Synchronizer[] synchronizers = getSynchronizers();

    for (int i=0; i<synchronizers.length; i++)
    {
      if (synchronizers[i].isSynchonizationNeeded())
      {
        if (isDeepDebug()) debug("SYNC REQUESTED BY: "+synchronizers[i]);
        status = true;
        break;
      }
    }
    // The timer is rearmed only when no child asked for work, so after a positive answer the next
    // call checks the children again without waiting.
    if (status==false) timer.start(SYNC_CHECK_EVERY*1000L);
    return status;
  }

  public final void initSynchronizer()
  {
    Synchronizer[] synchronizers = getSynchronizers();
    
    for (int i=0; i<synchronizers.length; i++)
    {
      synchronizers[i].initSynchronizer();
    }
  }

  public final void shutdownSynchronizer()
  {
    Synchronizer[] synchronizers = getSynchronizers();
    
    for (int i=0; i<synchronizers.length; i++)
    {
      synchronizers[i].shutdownSynchronizer();
    }
  }

  private SyncronizableInformationHandler getCommonLegacyDevice()
  {
    return (SyncronizableInformationHandler)getBaseInformationHandler();
  }

  protected final Synchronizer[] getSynchronizers()
  {
    // Runs on first use after construction rather than in the constructor, so subclass fields are
    // already set when initSynchronizers reads them; a null result becomes an empty array so every
    // loop here simply does nothing.
    if (array==null) 
    {
      array = initSynchronizers(device);
      if (array==null) array = new Synchronizer[0];
    }
    return array;
  }


}
