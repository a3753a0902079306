package axs.xpoint4.view.basic;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

/**
 * A listener for all descendants' addition and deletion. Will trigger on 
 * removal from container of a child as well as on removal from container
 * of the parent of the child.
 */

public abstract class DescendantListener implements ContainerListener {
  @Override
  public final void componentAdded(ContainerEvent containerEvent) {
    this.processDescendantAdded(containerEvent.getChild());
  }

  @Override
  public final void componentRemoved(ContainerEvent containerEvent) {
    this.processDescendantRemoved(containerEvent.getChild());
  }

  
  /**
   * Do something on addition of a new component.
   *
   * @param component the component
   */
  public abstract void descendantAdded(Component component);
        

  /**
   * Do something on removal of a component.
   *
   * @param component the component
   */
  public abstract void descendantRemoved(Component component);
        

  /**
   * Recurses through the subtree, reporting every descendant and listening on each nested
   * container so that later additions deep in the tree are also seen.
   */
  private void processDescendantAdded(Component component) {
    this.descendantAdded(component);
    if (component instanceof Container) {
      Container container = (Container) component;
      container.addContainerListener(this);
      Component[] components = container.getComponents();
      for (Component innercomponent : components) {
        this.processDescendantAdded(innercomponent);
      }
    }
  }

  /**
   * Mirrors processDescendantAdded: each descendant is reported removed and the listener is
   * detached from every nested container.
   */
  private void processDescendantRemoved(Component component) {
    this.descendantRemoved(component);
    if (component instanceof Container) {
      Container container = (Container) component;
      container.removeContainerListener(this);
      Component[] components = container.getComponents();
      for (Component innercomponent: components) {
        this.processDescendantRemoved(innercomponent);
      }
    }
  }

  /**
   * Registration shortcut, allows registering with an already loaded container.
   *
   * @param container the container
   */
  public void register(Container container) {
    // Only the container itself is attached here without being reported; its children are reported
    // as added.
    container.addContainerListener(this);
    Component[] components = container.getComponents();
    for (Component component : components) {
      this.processDescendantAdded(component);
    }
  }

  /**
   * Unregisters from the container and from all of its descendants,
   * reporting each descendant as removed.
   *
   * @param container the container
   */
  public void unregister(Container container) {
    container.removeContainerListener(this);
    Component[] components = container.getComponents();
    for (Component component : components) {
      this.processDescendantRemoved(component);
    }
  }
}
