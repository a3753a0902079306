/*
 * Singleton comparator that orders beans by sort order and breaks ties by id.
 */
package axs.xpoint4.model.item;

import axs.object.beans.ItemBean;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

/**
 * Orders sibling items by their sort order, then by their id.
 *
 */
public class SiblingOrdering extends Ordering<ItemBean> {

  private static final SiblingOrdering INSTANCE = new SiblingOrdering();

  public static SiblingOrdering instance() {
    return INSTANCE;
  }

  @Override
  public int compare(final ItemBean left, final ItemBean right) {
    // E.g. two beans with sort order 2 and ids 9 and 4 are ordered 4, then 9.
    return ComparisonChain.start().compare(left.getSortOrder(), right.getSortOrder()).compare(
        left.getId(), right.getId()).result();
  }

}
