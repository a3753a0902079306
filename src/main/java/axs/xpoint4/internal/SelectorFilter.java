package axs.xpoint4.internal;

import axs.db.Selector;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.SelectorBean;

/**
 * A filter for selectors. Defines an acceptance criteria for a selector bean.
 */
class SelectorFilter implements MapRecordFilter {
  private static final long serialVersionUID = 1L;
  
  @Override
  public final boolean filter(MapRecord record) {
    // The cast assumes every record passed in is a Selector; any other record type throws
    // ClassCastException.
    SelectorBean selector = ((Selector)record).getBean();
    return selector.isEnabled()
        && selector.getNetDeviceId() != 0
        && check(selector);
  }
  
  /**
   * Hook for subclasses, called only after the enabled and non-zero net device checks have passed.
   */
  protected boolean check(SelectorBean selector) {
    // by the default all selectors are accepted
    return true;
  }
}
