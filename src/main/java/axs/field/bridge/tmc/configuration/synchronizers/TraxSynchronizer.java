/*
 * Drives the per-table synchronizers of one trax as a periodical process. initSynchronizer builds
 * one TableSynchronizer for each table that provides one and starts a 2-second throttle. process
 * calls synchronize, which runs the table synchronizers that need work, but only when the trax
 * activity is complete and the throttled check passes; otherwise it logs its state once a minute.
 * shutdownSynchronizer shuts each synchronizer down and puts back the shared empty array, so every
 * loop stays valid before init and after shutdown.
 */
package axs.field.bridge.tmc.configuration.synchronizers;

import axs.db.store.DbUtils;
import axs.field.bridge.tmc.PeriodicalProcess;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.synchronizers.generic.TableSynchronizer;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.PeriodicalTimer;
import axs.util.time.SimpleTimer;

import java.util.ArrayList;

public class TraxSynchronizer extends ProxyDebugger implements axs.field.bridge.legacy.Synchronizer, PeriodicalProcess
    {
    /**
     * A 2000 ms throttle: isSynchonizationNeeded returns false until it elapses, and it is
     * restarted only when a check finds no work.
     */
    private final SimpleTimer timer = new SimpleTimer(2*1000);
    
    /**
     * Paces the idle state report to once every 60000 ms.
     */
    private final PeriodicalTimer report = new PeriodicalTimer(60*1000);
    
    @SuppressWarnings("unchecked")
    private static final TableSynchronizer[] EMPTY = new TableSynchronizer[0];
    
    private TableSynchronizer[] synchronizers = EMPTY; 

    @SuppressWarnings("unused")
    private final Trax trax;

    public TraxSynchronizer(Trax trax)
        {
        super(trax);
        
        this.trax=trax;
        }

    @Override
    public String toString()
        {
        // Calling isSynchonizationNeeded here can restart the throttle timer as a side effect.
        return(super.toString()+"[activity.complete="+trax.isActivityComplete()+",sync.needed="+isSynchonizationNeeded()+",synchronizers="+TextUtils.addReturn(ArrayUtils.toString(synchronizers,false,true),"]")+"]");
        }

    /*
     * Synchronizes the tables that need it; otherwise reports the state periodically.
     */
    @Override
    public final void synchronize()
        {
        // && short-circuits, so the throttled check and its timer side effect run only once
        // activity is complete; each table is then asked again.
        if(trax.isActivityComplete() && isSynchonizationNeeded())
            {
            for(int r=0;r<synchronizers.length;r++)
                {
                if(synchronizers[r].isSynchonizationNeeded())
                    {
                    synchronizers[r].synchronize();
                    }
                }
            }
        else
        if(report.isElapsed())
            {
            report.start();
            
            debug(toString());
            }
        }

    @Override
    public final void resetSynchronizer()
        {
        // Before init or after shutdown the array is empty, so this does nothing.
        for(int r=0;r<synchronizers.length;r++)
            {
            synchronizers[r].resetSynchronizer();
            }
        }
    
    @Override
    public final boolean isSynchonizationNeeded()
        {
        // These early returns do not restart the timer, so the check runs again as soon as the
        // trax recovers.
        if(trax.isUnconfigured())           return(false);
        if(trax.isCommunicationFailure())   return(false);
        if(!timer.isElapsed())              return(false);
        
        boolean flag = false;
        
        for(int r=0;r<synchronizers.length;r++)
            {
            if(synchronizers[r].isSynchonizationNeeded())
                {
                flag=true;
                break;
                }
            }
        
        
        // When work is found the timer stays elapsed, so the next pass is not blocked. Example: an
        // idle check at t=0 restarts it, and every check before t=2s returns false without asking
        // the tables.
        if(flag) debug("*** REQUESTED SYNCHRONIZATION ***");
        else     timer.start();
        
        return(flag);
        }

    @Override
    public final void initSynchronizer()
        {
        // Replaces any current array; the timer starts before the table synchronizers are
        // initialised.
        synchronizers = newSynchronizers();
        timer.start();
        
        for(int r=0;r<synchronizers.length;r++)     synchronizers[r].initSynchronizer();
        }

    @Override
    public final void shutdownSynchronizer()
        {
        for(int r=0;r<synchronizers.length;r++) synchronizers[r].shutdownSynchronizer();
        
        synchronizers = EMPTY;
        }

    @Override
    public void process()
        {
        synchronize();
        }
    
    @Override
    public boolean isFired()
        {
        // Unlike isSynchonizationNeeded, this ignores the trax state and the throttle timer.
        for(int r=0;r<synchronizers.length;r++)
            {
            if(synchronizers[r].isSynchonizationNeeded())   return(true);
            }
        
        return(false);
        }

    public void setStatus(int table, int status)
        {
        // Every throwable is caught and logged, so callers never see an exception from a status
        // change.
        try
            {
            TableSynchronizer s = getSynchronizer(table);
            if(s==null)
                {
                // An unknown table code is reported and otherwise ignored.
                report("UNABLE TO PERFORM setStatus("+DbUtils.getTableName(table)+","+TextUtils.getString(TableSynchronizer.STATUS,status)+")");
                }
            else
                {
                s.setSynchronizerStatus(status);
                }
            }
        catch(Throwable t)
            {
            error(t);
            }
        
        }

    public boolean isRunning(int table)
        {
        try
            {
            // False both for a missing synchronizer and for any thrown error; each call scans the
            // array twice.
            if(getSynchronizer(table)==null)
                {
                report("NO SYNCHRONIZER FOR TABLE: "+DbUtils.getTableName(table));
                return(false);
                }
            else
                {
                return(getSynchronizer(table).getSynchronizerStatus()==TableSynchronizer.STATUS_RUNNING);
                }
            }
        catch(Throwable t)
            {
            error(t);
            return(false);
            }
        }
    
    public TableSynchronizer getSynchronizer(int tc)
        {
        for(int r=0;r<synchronizers.length;r++)
            {
            // Linear search: the first match wins if table codes repeat, and null is returned when
            // none matches, including before init.
            if(synchronizers[r].getTableCode()==tc) return(synchronizers[r]);
            }
    
        return(null);
        }

    private TableSynchronizer[] newSynchronizers()
        {
        ArrayList<TableSynchronizer> list = new ArrayList<TableSynchronizer>();
        
        ITraxTable[] tables = trax.getTables().getTables();
        
        for(int r=0;r<tables.length;r++)
            {
            TableSynchronizer s = tables[r].newSynchronizer();
            
            debug("TABLE "+tables[r]+" SYNCHRONIZER "+s);
            
            // Tables whose newSynchronizer returns null are skipped, so the array can be shorter
            // than the table list.
            if(s!=null) list.add(s);
            }
        
        return(list.toArray(new TableSynchronizer[list.size()]));
        }
    
    public boolean hasEntries()
        {
        for(int r=0;r<synchronizers.length;r++)
            {
            // True as soon as any table synchronizer has entries.
            if(synchronizers[r].hasEntries()) return(true);
            }
        
        return(false);
        }
    }
