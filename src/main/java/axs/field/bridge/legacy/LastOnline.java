/*
 * Holds the single most recent online parsed transaction and reports it as a collection of zero or
 * one element. Static helpers compare two parsed transactions, and check every transaction in a
 * collection against the remote transaction store, producing a summary string.
 */
package axs.field.bridge.legacy;

import axs.db.MultipleTransactions;
import axs.db.store.Database;
import axs.db.store.remote.RemoteQueueStore;
import axs.field.bridge.tmc.ParsedTransaction;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

import java.util.Collection;
import java.util.LinkedList;

public class LastOnline extends ProxyDebugger implements LastParsedOnline {

    private ParsedTransaction lastOnline = null;

    public LastOnline(Debugger parent) {
        super(parent);
    }

    @Override
    public final ParsedTransaction getLastOnline(ParsedTransaction nextOnline) {
        // The stored value is returned regardless of the argument.
        return lastOnline;
    }

    @Override
    public final ParsedTransaction setLastOnline(ParsedTransaction nextOnline) {
        this.lastOnline = nextOnline;
        debug("setLastOnline(" + lastOnline + ")");
        return lastOnline;
    }

    @Override
    public Collection<ParsedTransaction> all() {
        Collection ret = new LinkedList();
        if (lastOnline != null) {
            ret.add(lastOnline);
        }
        return ret;
    }

    @Override
    public String toString() {
        return lastOnline == null ? "null" : MultipleTransactions.toString(lastOnline.transaction);
    }

    public static boolean equals(ParsedTransaction last1, ParsedTransaction last2) {
        // Two nulls are equal. Two entries that both lack a transaction are equal. Otherwise the
        // index values decide.
        if (last1 == null) {
            return last2 == null ? true : false;
        }
        if (last2 == null) {
            return false;
        }
        if (last1.transaction == null) {
            return last2.transaction == null ? true : false;
        }
        if (last2.transaction == null) {
            return false;
        }
        return last1.index.equals(last2.index);
    }

    public static String check(Debugger logDebugger, Collection<ParsedTransaction> set) {
        RemoteQueueStore txStore = Database.get().transaction();
        int valid = 0;
        int missing = 0;
        // An exception on one entry is logged and counts as neither valid nor missing, so the loop
        // goes on with the rest.
        for (ParsedTransaction onLine : set) {
            try {
                String txStr = MultipleTransactions.toString(onLine.transaction);

                if (txStore.containsRecord(onLine.transaction)) {
                    valid++;
                    if (logDebugger.isDeepDebug()) {
                        logDebugger.debug(txStr + " IS PRESENT ON TRANSACTION DB.");
                    }
                    continue;
                }

                missing++;
                logDebugger.error(txStr + " IS NOT PRESENT ON TRANSACTION DB!");
            } catch (Throwable ex) {
                logDebugger.error(ex);
            }
        }
        // Example: three entries where two are present and one throws give valid 2 and missing 0,
        // which yields the WARNING line with SIZE=3 SAVED:2. An empty set, or one in which every
        // lookup threw, yields "NO TRANSACTIONS.".
        if (valid == 0 && missing == 0){
            return "NO TRANSACTIONS.";
        }else if (missing > 0){
            return "ERRORS: " + missing + " SAVED:" + valid;
        }else if (valid == set.size()){
            return "check(" + set + ") OK : " + valid;
        }else{
            return "WARNING: check(" + set + ") SIZE=" + set.size() + " - SAVED:" + valid;
        }
    }
}
