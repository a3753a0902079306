/*
 * Gathers the object ids covered by a summary for one composition type. Starting from one summary
 * record, it recurses through the children of composite summaries until it reaches plain
 * summaries, whose ids of that type go into one shared set. A failed remote lookup is logged, and
 * that branch adds nothing.
 */
package axs.db.util;

import axs.db.Summary;
import axs.db.store.Database;
import axs.util.logger.Logger;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Set;

/**
 * Utilities to summarize objects.
 */
public class Summaries {

    private Summaries() {
    }

    public static Set<Integer> getSummarizedObjects(Integer objectId, int type) {
        // The set keeps an id only once, even when several branches reach it.
        Set<Integer> list = new HashSet<Integer>();
        addSummarized(objectId, list, type);
        return list;
    }

    private static void addSummarized(Integer objectId, Set<Integer> list, int type) {
        try {
            Summary summary = (Summary) Database.get().summary().getRecord(objectId);
            if (summary == null) {
                return;
            }
            if (summary.isComposite()) {
                /* Composite summaries list their child summaries under type 42. */
                for (Integer id : summary.getComposition().get(42)) {
                    addSummarized(id, list, type);
                }
            } else {
                list.addAll(summary.getComposition().get(type));
            }
        } catch (RemoteException e) {
            Logger.printTrace(e);
        }
    }
}
