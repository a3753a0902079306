/*
 * Keeps one shared scheduler that polls a remote totem handler for every registered TotemBridge,
 * and stops itself once none remain. getInstance creates the instance and starts its daemon
 * thread. run then repeats doJob and a pause of DEFAULT_SUSPEND milliseconds until mustClose
 * reports that the registry has stayed empty long enough. Each doJob looks up the handler over
 * RMI, sends it the cached device list, and routes each returned bean's status to the TotemBridge
 * with the same id. The registry map and cached list are guarded by the totems monitor and the
 * instance field by lock; code that needs both takes lock first, then totems.
 */
package axs.field.bridge.totem;

import axs.interfaces.TotemHandler;
import axs.object.beans.BaseBean;
import axs.object.beans.TotemDeviceBean;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.debugger.BridgeDebugger;
import axs.util.debugger.Reporter;
import axs.util.properties.AcSettings;
import axs.util.properties.BaseSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.thread.ThreadUtils;
import axs.util.time.SmartCounter;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * <b>Title:</b> TotemScheduler<br>
 * <b>Description:</b><br>
 * Il TotemScheduler è un singleton adibito a funzionare da gestore di tutti i Totem di campo.
 * Si occupa di avviare il thread della comunicazione con il Totem e
 * di fermarlo quando non ci sono Totem registrati.
 */
class TotemScheduler 
extends ProxyDebugger
implements Runnable, Reporter
{
    /**
     * Incremented each time a new scheduler is created, so successive scheduler threads get
     * distinct names.
     */
    private static int counter = 0;
    private static TotemScheduler instance = null;
    private static final int DEFAULT_SUSPEND = 5000;
    /**
     * Guards instance; the end of run and addTotem also hold it, so clearing instance and adding a
     * totem cannot interleave.
     */
    private static final Object lock = new Object();
    private final boolean DEBUG_FORCED = AcSettings.isTotemDebugForced();
    private final boolean DEBUG_ON_EMPTY = AcSettings.isTotemDebugOnEmpty();

    /**
     * TotemBridge objects keyed by their bean id as an Integer; every access to this map, and to
     * cachedBeans, happens while synchronized on it.
     */
    private final Map    totems      = new TreeMap();
    /**
     * Device list sent to the handler; getTotemList rebuilds it lazily, and each add or remove
     * sets it to null so the next poll sees the change.
     */
    private TotemDeviceBean[] cachedBeans = null;
    /**
     * Reset on every check while totems exist, and polled for elapse while the map is empty.
     */
    private final SmartCounter closeCounter = new SmartCounter(10);
    
    /**
     * Metodo factory del TotemScheduler.
     * Ritorna la singola istanza del TotemScheduler o la crea se non c'è.
     * Avvia inoltre il thread dello schedulatore.
     */
    public static TotemScheduler getInstance()
    {
        synchronized (lock)
        {
            if(instance==null)
            {
                // Reached on the first call, or on the first call after run has cleared instance;
                // the thread is a daemon, so it does not keep the JVM alive.
                instance = new TotemScheduler();
                String busName = TextUtils.getName(instance) + "#"+
                                 (++counter);
                Thread t = ThreadUtils.newThread(instance,busName);
                t.setDaemon(true);
                t.start();
            }
            return instance;        
        }
    }
    /**
     * Funzione di avvio del Thread
     *
     */
    public void run()
    {
        debug("Totem scheduler is starting up.");
        while(true)
        {
        // An empty registry ends this inner loop only after closeCounter elapses; any totem added
        // before then makes mustClose reset the counter.
        while(!mustClose())
        {
            doJob();
            suspend();
        }
        // Clearing the instance lets the next getInstance create a new scheduler and thread, now
        // that this loop has ended. A totem added meanwhile keeps this scheduler running.
        synchronized (lock)
        {
            if(size()==0)
            {
                instance = null;
                break;
            }
        }
        }
        debug("Totem scheduler is stopped.");
    }
    /**
     * Aggiunge un nuovo {@link TotemBridge} allo schedulatore, se non già presente.
     * @param totem
     */
    public boolean addTotem(TotemBridge totem)
    {
        debug("ADD REQUESTED: "+totem);
        if(totem==null||totem.getBaseBean()==null)
        {
            debug("INVALID ADD: "+totem);
            return false;
        }
        // The bean id is the map key, so a second bridge with the same id counts as a duplicate
        // and its add returns false.
        Integer key = new Integer(totem.getBaseBean().getId());
        synchronized (lock)
        {
        // This scheduler may already have stopped and cleared instance; the add then goes to the
        // current or a newly started scheduler, and getInstance can re-enter lock because Java
        // monitors are re-entrant.
        if(instance!=this)
            return getInstance().addTotem(totem);
        synchronized (totems) 
        {
            if(totems.containsKey(key))
            {
                debug("ALREADY ADDED: "+totem);
                return false;
            }
            totems.put(key,totem);
            cachedBeans = null;
            debug("Added new totem: "+totem);
            return true;
        }
        }
    }
    /**
     * Rimuove un {@link TotemBridge} dallo schedulatore.
     * @param totem
     */
    public void removeTotem(TotemBridge totem)
    {
        if(totem==null||totem.getBaseBean()==null)
            return;
        Integer key = new Integer(totem.getBaseBean().getId());
        synchronized (totems) 
        {
            // An unknown id leaves the map unchanged: remove returns null, which is logged, and
            // the cache is still cleared.
            Object removed = totems.remove(key);
            cachedBeans = null;
            debug("Removed totem: "+removed);
        }        
    }    
    public String getReport(String badness)
    {
        return this.toString()+" "+badness;
    }
    public String toString()
    {
        return TextUtils.getName(this) + "["+size()+"]";
    }
    public boolean isDebugEnabled() 
    {
        // Forced debug wins; otherwise an empty registry uses DEBUG_ON_EMPTY, and a non-empty one
        // is on as soon as any totem has debug on.
        if( DEBUG_FORCED )
        {
            return true;
        }
        synchronized (totems) 
        {
            if( size() <= 0 )
            {
                return this.DEBUG_ON_EMPTY;
            }
            for (Iterator iter = MapUtils.getIterator(totems); iter.hasNext();) 
            {
                TotemBridge totem = (TotemBridge) MapUtils.nextValue(iter);
                if( totem.isDebugEnabled() )
                {
                    return true;
                }
            }
            return false;
        }
    }
    public boolean isDeepDebugEnabled() 
    {
        // Same decision as isDebugEnabled, but each totem is asked for deep debug.
        if( DEBUG_FORCED )
        {
            return true;
        }
        synchronized (totems) 
        {
            if( size() <= 0 )
            {
                return this.DEBUG_ON_EMPTY;
            }
            for (Iterator iter = MapUtils.getIterator(totems); iter.hasNext();) 
            {
                TotemBridge totem = (TotemBridge) MapUtils.nextValue(iter);
                if( totem.isDeepDebugEnabled() )
                {
                    return true;
                }
            }
            return false;
        }
    }
    private TotemScheduler()
    {
        super();
        setDebugger(new BridgeDebugger(this));
    }
    private void suspend()
    {
        ThreadUtils.suspend(DEFAULT_SUSPEND);
    }
    private void doJob()
    {
        try 
        {
            // The handler is looked up again on every cycle; a failed lookup goes to the catch
            // below like any other failure.
            TotemHandler handler = getTotemHandler();
            handler.setTotemList(getTotemList());
            BaseBean[] bb = handler.getBaseBeans();
            // Reached only when the remote calls returned, so every totem's error flag is cleared
            // before statuses are applied.
            setCommunicationError(false);
            if(bb!=null && bb.length > 0)
            {
                debug( "RETRIEVED BEANS: "+bb.length );
                for(int i=0;i<bb.length;i++)
                {
                    if(bb[i]==null)
                    {
                        error( (i+1)+". BEAN NULL!" );
                    }
                    else
                    {
                        debug((i+1)+". "+bb[i].getStatus() );
                        // Statuses are matched by bean id; refreshStatus drops beans that have no
                        // registered totem.
                        refreshStatus(bb[i]);
                    }
                }
            }
            else
            {
                error( "NO RETRIEVED BEAN!" );
            }
            error("COMMUNICATION OK." );
        } 
        catch (Throwable e) 
        {
            // Any Throwable from the lookup, the remote calls or the status updates ends here and
            // flags every registered totem with a communication error until a later cycle
            // succeeds.
            error( "COMMUNICATION ERROR."  );
            setCommunicationError(true);
        }
    }
    private void refreshStatus(BaseBean bb)
    {
        if(bb==null)
            return;
        Integer key = new Integer(bb.getId());
        synchronized (totems) 
        {
            TotemBridge totem = (TotemBridge)totems.get(key);
            debug("refreshing "+totem);
            if(totem!=null)
                totem.refreshStatus(bb.getStatus());
        }
    }
    private TotemDeviceBean[] getTotemList()
    {

        synchronized (totems) 
        {
            if(cachedBeans!=null)
                return cachedBeans;
            // The array is sized to the current map, and the loop takes exactly that many values
            // from the iterator: one TotemDeviceBean per bridge, built from its legacy device
            // bean.
            cachedBeans = new TotemDeviceBean[totems.size()];
            Iterator i = MapUtils.getIterator(totems);
            for(int h=0;h<cachedBeans.length;h++)
            {
                TotemBridge b = (TotemBridge)MapUtils.nextValue(i);
                cachedBeans[h] = new TotemDeviceBean(b.getLegacyDeviceBean());
            }
            return cachedBeans;
        }
    }
    private TotemHandler getTotemHandler() throws ConnectException, RemoteException, MalformedURLException, NotBoundException
    {
        // The RMI address is rebuilt from the handler IP, tag and port settings on each call.
        return (TotemHandler)AXSRMIRegistry.lookup
        		(AXSRMIRegistry.getRmiAddress(AcSettings.getTotemHandlerIP(), 
                                              BaseSettings.getTotemHandlerTag(), 
                                              BaseSettings.getTotemHandlerPort())
        		);
    }
    private void setCommunicationError(boolean isCommunicationError)
    {
        synchronized (totems) 
        {
            for (Iterator iter = MapUtils.getIterator(totems); iter.hasNext();) 
            {
                TotemBridge totem = (TotemBridge) MapUtils.nextValue(iter);
                totem.setCommunicationError(isCommunicationError);
            }
        }
    }
    private int size()
    {
        synchronized (totems) 
        {
            return totems.size();
        }
    }
    private boolean mustClose()
    {
        // True only when the map is empty and the counter has elapsed; a non-empty map resets the
        // counter, so the elapse is measured again each time the registry becomes empty.
        if(size()==0)
            return closeCounter.isElapsed();
        closeCounter.reset();
        return false;
    }
}
