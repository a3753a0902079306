/*
 * Holds the display state of one menu item and reports changes to label, description, icon,
 * decorator, enabled, clickable and highlight through one PropertyChangeSupport, so attached
 * listeners can refresh. The with..., disabled and unclickable methods call the matching setter
 * and return this, for chained setup. Task, disposer, grid position, view and void flag change
 * without any event. setView passes null to setModel of both the previous and the incoming view
 * before storing the new one.
 */
package axs.xpoint4.model.item;

import static axs.xpoint4.model.item.Highlight.NONE;
import static axs.xpoint4.resources.ResourceUtils.nullImageResource;
import static com.google.common.base.Objects.firstNonNull;

import axs.xpoint.common.resources.ImageResource;
import axs.xpoint4.controller.task.DataTask;
import axs.xpoint4.controller.task.Task;
import axs.xpoint4.view.menu.AbstractItemView;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Default implementation of {@link ItemModel} that notifies its listeners
 * whenever one of its observable properties changes.
 *
 */
public class DefaultItemModel implements ItemModel {

  /**
   * Events name this model as their source, and every listener registered through the four
   * listener methods is kept here.
   */
  private final PropertyChangeSupport pcs = new PropertyChangeSupport(this);

  private Task task = Task.emptyTask();
  private Task disposer = Task.emptyTask();
  private String label;
  private String description;
  private boolean enabled = true;
  private boolean clickable = true;
  /**
   * Null never stays stored: setHighlight replaces it with NONE.
   */
  private Highlight highlight = Highlight.NONE;
  /**
   * Icon and decorator start as the null image resource, and their setters replace null with it,
   * so the getters never return a null reference.
   */
  private ImageResource icon = nullImageResource();
  private ImageResource decorator = nullImageResource();
  private short page;
  private short column;
  private short row;
  private AbstractItemView view;
  private boolean isVoid = false;

  public DefaultItemModel() {
  }

  @Override
  public String getLabel() {
    return label;
  }

  public void setLabel(final String label) {
    final String oldLabel = this.label;
    this.label = label;
    // PropertyChangeSupport skips the event when old and new labels are equal and non-null, so
    // setting the same text twice notifies only once.
    pcs.firePropertyChange("label", oldLabel, label);
  }

  public DefaultItemModel withLabel(final String label) {
    setLabel(label);
    return this;
  }

  @Override
  public String getDescription() {
    return description;
  }

  public void setDescription(final String description) {
    final String oldDescription = this.description;
    this.description = description;
    pcs.firePropertyChange("description", oldDescription, description);
  }

  public DefaultItemModel withDescription(final String description) {
    setDescription(description);
    return this;
  }

  @Override
  public ImageResource getIcon() {
    return icon;
  }

  public void setIcon(final ImageResource icon) {
    // Null is swapped for the null image resource before storing, and the event carries that
    // replacement as its new value.
    final ImageResource nullSafeIcon = firstNonNull(icon, nullImageResource());
    final ImageResource oldIcon = this.icon;
    this.icon = nullSafeIcon;
    pcs.firePropertyChange("icon", oldIcon, nullSafeIcon);
  }

  public DefaultItemModel withIcon(final ImageResource icon) {
    setIcon(icon);
    return this;
  }

  @Override
  public ImageResource getDecorator() {
    return decorator;
  }

  public void setDecorator(final ImageResource decorator) {
    final ImageResource nullSafeDecorator = firstNonNull(decorator,
        nullImageResource());
    final ImageResource oldDecorator = this.decorator;
    this.decorator = nullSafeDecorator;
    pcs.firePropertyChange("decorator", oldDecorator,
        nullSafeDecorator);
  }

  public DefaultItemModel withDecorator(final ImageResource decorator) {
    setDecorator(decorator);
    return this;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(final boolean enabled) {
    final boolean oldEnabled = this.enabled;
    this.enabled = enabled;
    // The boolean overload fires only when the value actually flips.
    pcs.firePropertyChange("enabled", oldEnabled, enabled);
  }

  public DefaultItemModel disabled() {
    setEnabled(false);
    return this;
  }

  @Override
  public boolean isClickable() {
    return clickable;
  }

  public void setClickable(final boolean clickable) {
    final boolean oldClickable = this.clickable;
    this.clickable = clickable;
    pcs.firePropertyChange("clickable", oldClickable, clickable);
  }

  public DefaultItemModel unclickable() {
    setClickable(false);
    return this;
  }

  @Override
  public Highlight getHighlight() {
    return highlight;
  }

  public void setHighlight(final Highlight highlight) {
    final Highlight oldHightlight = this.highlight;
    // The old value is read before the null-to-NONE swap, e.g. setHighlight(null) while WARNING
    // reports WARNING to NONE, and while NONE reports nothing.
    this.highlight = firstNonNull(highlight, NONE);
    pcs.firePropertyChange("highlight", oldHightlight, this.highlight);
  }

  public DefaultItemModel withHighlight(final Highlight highlight) {
    setHighlight(highlight);
    return this;
  }

  @Override
  public Task getTask() {
    return task;
  }

  public void setTask(final DataTask task) {
    // Stores the converted task, not the argument. No event is fired, and a null argument throws
    // NullPointerException from the call chain.
    this.task = task.asUserAction().swingTask();
  }

  public DefaultItemModel withTask(final DataTask task) {
    setTask(task);
    return this;
  }

  public void setDisposer(final Task disposer) {
    // dispose runs whatever runOnlyOnce returns here, and a null disposer throws
    // NullPointerException at once.
    this.disposer = disposer.runOnlyOnce();
  }

  public Task getDiposer() {
    return disposer;
  }

  public DefaultItemModel withDisposer(final Task disposer) {
    setDisposer(disposer);
    return this;
  }

  @Override
  public void dispose() {
    // With no disposer set, this runs the empty task from the field initializer.
    disposer.run();
  }

  @Override
  public void addPropertyChangeListener(final PropertyChangeListener listener) {
    pcs.addPropertyChangeListener(listener);
  }

  @Override
  public void removePropertyChangeListener(final PropertyChangeListener listener) {
    pcs.removePropertyChangeListener(listener);
  }

  @Override
  public void addPropertyChangeListener(final String propertyName,
      final PropertyChangeListener listener) {
    pcs.addPropertyChangeListener(propertyName, listener);
  }

  @Override
  public void removePropertyChangeListener(final String propertyName,
      final PropertyChangeListener listener) {
    pcs.removePropertyChangeListener(propertyName, listener);
  }

  @Override
  public short getColumn() {
    return column;
  }

  /**
   * Grid position setters fire no event, so listeners are not told when an item moves.
   */
  public void setColumn(final short column) {
    this.column = column;
  }

  @Override
  public short getPage() {
    return page;
  }

  public void setPage(final short page) {
    this.page = page;
  }

  @Override
  public short getRow() {
    return row;
  }

  public void setRow(final short row) {
    this.row = row;
  }

  private void clearModel(final AbstractItemView view) {
    if (view != null) {
      view.setModel(null);
    }
  }

  @Override
  public void setView(final AbstractItemView view) {
    // The old view is detached first, then the incoming one, so a view passed again also gets
    // setModel(null) before it is stored again.
    clearModel(this.view);
    clearModel(view);
    this.view = view;
  }

  @Override
  public AbstractItemView getView() {
    return this.view;
  }

  @Override
  public boolean isVoidModel() {
    return this.isVoid;
  }

  @Override
  public void voidModel(boolean isVoid) {
    // Only a flag: no event is fired and no other state changes.
    this.isVoid = isVoid;
  }
}
