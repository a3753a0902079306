/*
 * Narrows the base selector filter to one selector. After the enabled and non-zero net device
 * checks, check accepts only the bean whose id equals the constructor's id.
 */
package axs.xpoint4.internal;

import axs.object.beans.SelectorBean;

final class SingleSelectorFilter extends SelectorFilter {
  private static final long serialVersionUID = 1L;
  
  private final int selectorId;

  public SingleSelectorFilter(int selectorId) {
    this.selectorId = selectorId;
  }

  @Override
  protected boolean check(SelectorBean selector) {
    return selector.getId() == selectorId;
  }
}
