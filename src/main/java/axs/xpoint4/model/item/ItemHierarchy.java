/*
 * Keeps a key-to-bean map of menu items fed by change sources, keeps the temporal model tracking
 * the time-model id of each stored bean, and answers parent-to-children queries from a sorted
 * index. Every mutation sets a dirty flag, and the index is rebuilt lazily on the next query.
 * Inserting an internal-application item that the idle profile enables, and whose parameters
 * contain lauch.on.start, also schedules its task on the Swing event thread.
 */
package axs.xpoint4.model.item;

import axs.object.beans.ItemBean;
import axs.util.delta.ChangeReceiver;
import axs.util.delta.ChangeSource;
import axs.xpoint.common.MenuProfile;
import axs.xpoint4.controller.menu.Navigator;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.menu.BeanModeler;
import axs.xpoint4.model.time.TemporalModel;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;
import com.google.common.collect.SortedSetMultimap;
import com.google.common.collect.TreeMultimap;

import java.util.Iterator;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 *
 * ChangeReceiver that stores all the changes to the items hierarchy of which
 * the menu is composed
 *
 */
public class ItemHierarchy implements ChangeReceiver<Integer, ItemBean> {

  private final TemporalModel temporal;
  private final Map<Integer, ItemBean> items = Maps.newHashMap();
  private final BeanModeler modeler;

  private ImmutableListMultimap<Integer, ItemBean> hierarchy = ImmutableListMultimap.of();

  private boolean dirty;

  private MenuProfile idle;

  public ItemHierarchy(final TemporalModel temporal, final XpointData data) {
    this.temporal = Preconditions.checkNotNull(temporal);
    // This modeler has an empty idle profile and a dummy navigator, and it is used only to build
    // tasks for internal applications.
    this.modeler = new BeanModeler(data, MenuProfile.emptyIdle(), Navigator.DUMMY);
    idle = MenuProfile.idle(data.services().controller().getFieldBean(
        data.xpointBean().getIdleProfileId()));
  }

  private static int getTimeId(final ItemBean bean) {
    // An absent bean maps to id 0, so a new key or a delete of a missing key untracks 0.
    return bean != null ? bean.getTimeModelId() : 0;
  }

  @Override
  public void insertOrUpdate(final Integer key, final ItemBean value) {
    dirty = true;
    final int oldTimeId = getTimeId(items.put(key, value));
    final int newTimeId = getTimeId(value);
    // E.g. replacing a bean with time id 5 by one with 8 untracks 5 and tracks 8. Equal ids leave
    // tracking unchanged.
    if (oldTimeId != newTimeId) {
      temporal.untrack(oldTimeId);
      temporal.track(newTimeId);
    }

    //Launch the internal application [if needed]
    if (idle.isEnabled(value.getPosition()) &&
            value.getTypology()==ItemBean.TYPOLOGY_INTERNAL_APPLICATION &&
            value.getInternalApplicationConfiguration().getParameters().contains("lauch.on.start"))
        SwingUtilities.invokeLater(modeler.forInternalApp(value).getTask());

  }

  @Override
  public void delete(final Integer key) {
    dirty = true;
    final ItemBean removed = items.remove(key);
    temporal.untrack(getTimeId(removed));
  }

  @Override
  public void deleteAll() {
    dirty = true;
    for (final Iterator<ItemBean> iterator = items.values().iterator(); iterator
        .hasNext();) {
      final ItemBean removed = iterator.next();
      // Removing through the iterator empties the map while each removed bean is still at hand for
      // untracking.
      iterator.remove();
      temporal.untrack(getTimeId(removed));
    }
  }

  @Override
  public void takeFrom(final ChangeSource<? extends Integer, ? extends ItemBean> source) {
    source.applyTo(this);
  }

  private ImmutableListMultimap<Integer, ItemBean> getHierarchy() {
    if (dirty) {
      // Parent ids sort naturally and siblings by SiblingOrdering. Because this is a set multimap,
      // beans that compare equal there keep only one entry.
      final SortedSetMultimap<Integer, ItemBean> tree = TreeMultimap.create(
          Ordering.natural(), SiblingOrdering.instance());
      for (final ItemBean bean : items.values()) {
        tree.put(bean.getParentId(), bean);
      }
      hierarchy = ImmutableListMultimap.copyOf(tree);
      dirty = false;
    }
    return hierarchy;
  }

  public ImmutableList<ItemBean> childrenOf(final int parentId) {
    // An unknown parent yields an empty list.
    return getHierarchy().get(parentId);
  }

  /**
   * Retrieves an {@link ItemBean} in the hierarchy by its id
   * 
   * @param id The id of the item
   * @return The requested item or null if it is not in the hierarchy
   */
  public ItemBean getItem(final int id) {
    return items.get(id);

  }
}
