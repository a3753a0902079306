/*
 * Accepts, on top of the base selector criteria, only the selectors listed in a summary. The
 * constructor expands the summary once into a set of selector ids, descending recursively through
 * composite summaries into their subsummaries. check then only tests membership in that set.
 */
package axs.xpoint4.internal;

import static java.util.Collections.unmodifiableSet;

import axs.db.Summary;
import axs.db.store.Database;
import axs.object.beans.SelectorBean;
import axs.util.logger.Logger;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Set;

final class SummarySelectorFilter extends SelectorFilter {
  private static final long serialVersionUID = 1L;
  
  private final Set<Integer> items;

  public SummarySelectorFilter(int summaryId) {
    this.items    = unmodifiableSet(addSummarizedSelectors(summaryId, new HashSet<Integer>()));
  }

  @Override
  protected boolean check(SelectorBean selector) {
    return items.contains(selector.getId());
  }
  
  /**
   * Adds ids into the passed set and returns it. A missing summary adds nothing, and a
   * RemoteException is logged while keeping the ids gathered so far. For example, a composite
   * summary whose subsummaries list selectors {1,2} and {2,3} yields {1,2,3}.
   */
  private static Set<Integer> addSummarizedSelectors(int summaryId, Set<Integer> items) {
    try {
      Summary summary = (Summary) Database.get().summary().getRecord(summaryId);
      if (summary == null) {
        return items;
      }
      
      if (summary.isComposite()) {
        // take selectors from a list of subsummaries
        for (Integer id : summary.getComposition().get(42)) // 42 - item (select summary id) 
          addSummarizedSelectors(id, items);
      } else {
        items.addAll(summary.getComposition().get(48)); // 48 - item (select selector id)        
      }
    } catch (RemoteException re) {
      Logger.printTrace(re);
    }
    
    return items;
  }
  
}
