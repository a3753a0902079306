package axs.field.bridge.chorus;

import axs.db.Reason;
import axs.db.store.CachedData;
import axs.db.store.Database;
import axs.interfaces.Debugger;
import axs.object.beans.FunctionKey;
import axs.object.beans.ReasonBean;
import axs.util.ProxyDebugger;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * Keeps the reason table sent to the peripheral: locked function keys first, then other database
 * reasons, up to the device's reason count.
 */
public class ReasonManager extends ProxyDebugger {
    
    private final CachedData store = new CachedData(29);
    private final Integer[] keys;
    private final ChorusLike chorus;
    private ReasonBean[] reasons = null;
    private static final int LENGTH = 45;
    
    public ReasonManager(ChorusLike chorus) {
        super(chorus);
        this.chorus = chorus;
        keys = new Integer[chorus.getMaxReasons()];
    }
    
    public ReasonBean[] getReasonsForKeys() {
        return getReasons(true);
    }
    
    public ReasonBean[] getReasonsForMenu() {
        // When reasons are not sent, the menu gets an array of nulls sized to the key table rather
        // than null.
        return chorus.isReasonSend() ? getReasons(false) : new ReasonBean[keys.length];
    }

    private ReasonBean[] getReasons(boolean force) {
        synchronized (store) {
            if (force || isDataChanged()) {
                // debug
                report("REFRESHING REASON DATA.");

                // update keys and data
                try {
                    // update
                    refreshKeys();

                    // update data
                    store.update();

                    // initialize
                    reasons = new ReasonBean[keys.length];

                    // update reason data
                    for (int i = 0; i < reasons.length; i++)
                        reasons[i] = getReasonBean(keys[i]);
                } catch (Throwable e) {
                    // On failure the previous or partly filled array is kept and returned.
                    error(e);
                }

                // debug
                report("REASON DATA: " + toString(reasons));
            } else
                report("REASON DATA UNCHANGED.");
            
            // return
            return reasons;
        }
    }

    // For debug purpose.
    public static String toString(ReasonBean[] bean) {
        if (bean == null)
            return "null";
        else {
            // Sized for braces plus each entry and its comma at an expected entry length.
            axs.utilities.strings.StringBuilder s = new axs.utilities.strings.StringBuilder(1 + bean.length * (LENGTH + 1) + 1);

            s.append('{');

            if (bean.length > 0) {
                s.append(toString(bean[0]));

                for (int i = 1; i < bean.length; i++) {
                    s.append(',');
                    s.append(toString(bean[i]));
                }
            }

            s.append('}');

            return s.toString();
        }
    }

    // For debug purpose.
    /**
     * Returns the String representation of this ReasonBean.
     */
    public static String toString(ReasonBean bean) {
        if (bean == null)
            return "null";
        else
            return "[" + bean.getCode() + "," + bean.getShortText() + "]";
    }

    /**
     * Returns true if data for current device are changed (need to send reason data to
     * peripheral). This can be one of the following:
     * 1. nobody has asked yet for a reason: null
     * 2. or reason keys changed: some record was changed or added
     */
    public boolean isDataChanged() {
        synchronized (store) {
            // Checks run in order: sending disabled, never loaded, payment accepter table pending,
            // store unchanged, then a real key comparison.
            if (!chorus.isReasonSend()) {
                // debug
                debug("REASON IS NOT TO SEND.");

                // we are not interested
                return false;
            } else if (reasons == null) {
                // debug
                debug("REASON[] NULL --> DATA CHANGED.");

                // must get all reasons once
                return true;
            } else if (chorus.isAcTableSend()) {
                // payment accepters data will need send too
                return false;
            } else if (!store.isDataChanged()) {
                // no reason data actually changed
                return false;
            } else if (checkKeyChange()) {
                // debug
                debug("KEY CHANGE --> FORCE REASON[] TO NULL.");

                // force a full refresh
                reasons = null;
                // Clearing the array makes the next isDataChanged call report a change again until
                // the refresh rebuilds it.
                return true;
            } else {
                // accept current data state
                store.update();
                return false;
            }
        }
    }

    private boolean checkKeyChange() {
        try {
            if (reasons == null) {
                // debug
                debug("REASON[] NULL --> KEY CHANGED.");

                // first time
                return true;
            } else if (chorus.isAcTableSend()) {
                // can skip check for key change, as this will be performed
                // for payment accepters check first
                return false;
            } else {
                // found records
                int records = 0;

                // iterate through reason table
                for (int i = 0; i < keys.length; i++) {
                    // check for key representation
                    if (keys[i] != null) {
                        // validate against current status
                        records++;

                        // get bean
                        ReasonBean bean = getReasonBean(keys[i]);

                        // verify key presence
                        if (!contains(bean)) {
                            // debug
                            debug( "RECORD " + bean + " CHANGED --> KEYS CHANGED.");

                            // key changed
                            return true;
                        }
                    }
                }

                // verify number of records
                if ( records < Database.get().reason().getNumRecords() && records < keys.length) {
                    // debug
                    debug("NEW RECORD ADDED --> KEYS CHANGED.");

                    // found changed
                    return true;
                } else {
                    // debug
                    debug("NO KEY CHANGE.");

                    // no change
                    return false;
                }
            }
        } catch (Throwable e) {
            // any failure counts as a key change
            return true;
        }
    }

    private boolean contains(ReasonBean bean) {
        if (bean != null) {
            for (int i = 0; i < reasons.length; i++)
                if (bean.equals(reasons[i]))
                    return true;
        }

        return false;
    }

    /**
     * Refreshes peripheral reason key table.
     */
    private boolean refreshKeys() {
        try {
            // initialize data
            Collection records = Database.get().reason().getKeys();
            
            // get function keys
            FunctionKey[] function = chorus.getBean().getFunctions();

            // locate keys
            Set locked = new TreeSet();

            // extract keys
            for (int i = 0; i < function.length; i++) {
                // Function type 9 marks a key locked to a reason; its id is taken out of the
                // general records so it is not listed twice.
                if (function[i].getFunctionType() == 9) {
                    Integer key = new Integer(function[i].getFunctionId());
                    records.remove(key);
                    locked.add(key);
                }
            }

            // remember locked keys
            Iterator iter;
            int i = 0;
            
            // add locked keys
            for (iter = locked.iterator(); iter.hasNext();)
                keys[i++] = (Integer) iter.next();

            // add all remaining possible keys
            for (iter = records.iterator(); iter.hasNext() && i < keys.length;)
                keys[i++] = (Integer) iter.next();

            // clear all remaining keys
            while (i < keys.length)
                keys[i++] = null;

            // update success
            return true;
        } catch (Throwable e) {
            // fall through
        }
        
        // update failed
        return false;
    }

    /**
     * Returns ReasonBean from Database if key is available. Otherwise will return null.
     */
    private static ReasonBean getReasonBean(Integer key) throws RemoteException {
        if (key == null)
            return null;
        else {
            Reason acTable = (Reason) Database.get().reason().get(key);
    
            return acTable == null ? null : acTable.getBean();
        }
    }

    public static String getCode(Debugger debugger, int key) {
        try {
            ReasonBean bean = getReasonBean(key);
            // A missing reason or a lookup error both yield an empty code.
            return bean == null ? "" : Integer.toString(bean.getCode());
        } catch (Throwable e) {
            ProxyDebugger.instance(debugger).error(e);
        }
            
        // fall through
        return "";
    }

}
