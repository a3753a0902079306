/*
 * Restricts InputZoneFilter's check to the zones of a summary. The ids are resolved once at
 * construction by Summaries.getSummarizedObjects and held in an unmodifiable view, and check tests
 * membership in it.
 */
package axs.xpoint4.internal;

import static java.util.Collections.unmodifiableSet;

import axs.db.util.Summaries;
import axs.object.beans.ZoneBean;

import java.util.Set;

final class SummaryZoneFilter extends InputZoneFilter {
  private static final long serialVersionUID = 1L;

  private final Set<Integer> items;

  public SummaryZoneFilter(int summaryId) {
    this.items = unmodifiableSet(Summaries.getSummarizedObjects(summaryId, 27));
  }

  @Override
  protected boolean check(ZoneBean zone) {
    return items.contains(zone.getId());
  }

}
