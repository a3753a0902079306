/*
 * Builds and runs the configurator steps that collect transactions from a terminal. initOneShot
 * and resetConfiguration both fill the list from array(). In full mode the core steps are wrapped
 * by a lock acquire, Eot, an online command and, on modem links, a date/time refresh and a space
 * check at the start. At the end come a space check, tamper and gate status reads, an offline
 * command and the lock release. The maintenance flag is raised on start when the settings ask for
 * it, and cleared on completion, on termination and on reset.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ITransactionManager;
import axs.field.bridge.tmc.JpegDownloaderTransactionManager;
import axs.field.bridge.tmc.TransactionManager;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.transaction.TraxTransactionManager;

import java.util.LinkedList;

public
class BatchTransactionRetriever extends ListBasedConfigurator
{
    private final boolean  full;
    private final boolean force;
    
    public BatchTransactionRetriever
    (Trax t, boolean f, boolean force)
    {
        super(t);
        
        this.full     = f;
        this.force = force;
    }
    
    @Override
    protected void initOneShot()
    {
        super.initOneShot();

        getConfiguratorList().put(array(this.trax));
    }
    
    private
    Configurator[] array
    (Trax t)
    {
        // The main handler passes each transaction to the terminal transaction manager and the
        // JPEG downloader; the batch file manager and the legacy download path both use it.
        TransactionManager bhandler = new TransactionManager
        (
            t,
            new ITransactionManager[]
            {
                new TraxTransactionManager(t, false),
                new JpegDownloaderTransactionManager(t),
            }
        );
        
        // With transaction lock enabled, DegradedMode commands replace ConsIdle and OffLine at the
        // online and offline points.
        SimpleCommand conline = t.getTraxDeviceBean().isTransactionLockEnabled() ?
        new DegradedMode(t, 2) :
        new ConsIdle(t);
        
        SimpleCommand oflline = t.getTraxDeviceBean().isTransactionLockEnabled() ?
        new DegradedMode(t, 0) :
        new OffLine(t);
        
        LinkedList<Configurator> list = new LinkedList<>();
        
        if (full)
        {
            list.add(new LockAcquire(t));
            list.add(new Eot(t));

            // Modem links get a second Eot before the online command.
            if (t.isModemLink())
            {
                list.add(new Eot(t));
            }

            list.add(conline);

            if (t.isModemLink())
            {
                list.add
                (
                    new DateTimeRefresh(t, true)
                );
                
                list.add
                (
                    new Space(t, this)
                );
            }
        }
        
        if (t.isSapEnabled())
        {
            list.add(new BatchFileTransactionsManager(t, bhandler));
        }
        else
        {
            list.add(new BatchFileTransactionsManager(t, bhandler, "RECORDED", "RECOTEMP"));
        }
        
        // Each BatchTransactionsManager pass is followed by a TransactionRemover that shares its
        // manager and handler. When legacy files are not downloaded, they are removed only if
        // configured to be, in two passes that differ in the LegacyFileRemover flag. When they are
        // downloaded, a pass through TraxTransactionManager(t, true) runs before the pass through
        // the main handler.
        if (!t.isDownloadLegacyTransactionFiles())
        {
            if (t.isRemoveLegacyTransactionFiles())
            {
                TransactionManager bhandler1 = new TransactionManager
                (
                    t, new ITransactionManager[]{new LegacyFileRemover(t, true)}
                );

                TransactionManager bhandler2 = new TransactionManager
                (
                    t, new ITransactionManager[]{new LegacyFileRemover(t, false)}
                );

                BatchTransactionsManager btm1 = new BatchTransactionsManager(t, bhandler1, force, true);
                BatchTransactionsManager btm2 = new BatchTransactionsManager(t, bhandler2, force, true);
                
                list.add(btm1);                                  // GET LEGACY FILE NAMES
                list.add(new TransactionRemover(t, btm1, bhandler1)); // REMOVE LEGACY FILES
                list.add(btm2);                                  // GET LEGACY FILE NAMES
                list.add(new TransactionRemover(t, btm2, bhandler2)); // REMOVE LEGACY FILES
            }
        }
        else
        {
            TransactionManager bhandler1 = new TransactionManager
            (
                t, new ITransactionManager[]{new TraxTransactionManager(t, true), new JpegDownloaderTransactionManager(t)}
            );

            BatchTransactionsManager btm1 = new BatchTransactionsManager(t, bhandler1, force, true);
            
            BatchTransactionsManager btm0 = new BatchTransactionsManager(t, bhandler, force, true);
            
            list.add(btm1);
            list.add(new TransactionRemover(t, btm1, bhandler1));
            list.add(btm0);
            list.add(new TransactionRemover(t, btm0, bhandler));
        }
        
        list.add(new SetHasTransactions(t, false));
        
        if (full)
        {
            list.add(new Space(t, this));
            // When tamper is not supported, a null entry is placed in the list at this position.
            list.add(t.isTamperSupported() ? new Tamper(t, this) : null);
            list.add(new GateStatusGetter(t, this));
            list.add(oflline);
            list.add(new LockRelease(t));
        }

        return list.toArray(new Configurator[list.size()]);
    }
    
    @Override
    public void resetConfiguration
    ()
    {
        // The clear and the refill happen under the list's lock, so code locking the same list
        // sees either the old steps or the full new set. Maintenance is cleared before the
        // rebuild, and the parent reset runs last.
        synchronized (getConfiguratorList())
        {
            trax.setMaintenance(false);
            
            getConfiguratorList().clear();
            getConfiguratorList().put(array(this.trax));

            super.resetConfiguration();
        }
    }
    
    @Override
    protected void onStart()
    {
        super.onStart();

        // Maintenance mode is set only when the terminal settings enable it for batch
        // transactions.
        if (trax.getTraxSettings().isMaintenanceOnBatchTransactions())
        {
            trax.setMaintenance(true);
        }
    }
    
    @Override
    protected void onComplete
    ()
    {
        trax.setMaintenance(false);

        super.onComplete();
    }
    
    @Override
    protected void onTerminate
    ()
    {
        trax.setMaintenance(false);

        super.onTerminate();
    } 
}
