/*
 * Read side of a menu item as views see it: display properties, task, grid position and view link,
 * plus registration of property change listeners. Besides listener registration, the only mutators
 * declared are dispose, setView and voidModel.
 */
package axs.xpoint4.model.item;

import axs.xpoint.common.resources.ImageResource;
import axs.xpoint4.controller.task.Task;
import axs.xpoint4.view.menu.AbstractItemView;

import java.beans.PropertyChangeListener;

/**
 * Model of a menu item, observable through property change listeners.
 *
 */
public interface ItemModel {

  String getLabel();

  String getDescription();

  ImageResource getIcon();

  ImageResource getDecorator();

  boolean isEnabled();

  boolean isClickable();

  Highlight getHighlight();

  Task getTask();

  void dispose();

  void addPropertyChangeListener(PropertyChangeListener listener);

  void removePropertyChangeListener(PropertyChangeListener listener);

  void addPropertyChangeListener(String propertyName,
      PropertyChangeListener listener);

  void removePropertyChangeListener(String propertyName,
      PropertyChangeListener listener);

  short getRow();

  short getColumn();

  short getPage();

  void setView(AbstractItemView view);

  AbstractItemView getView();

  boolean isVoidModel();

  void voidModel(boolean isVoid);

}
