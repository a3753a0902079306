package axs.xpoint4.view.basic;

import java.awt.Component;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

/**
 * A listener to signal when a component becomes displayable or stops being displayable.
 */
public abstract class DisplayabilityListener implements HierarchyListener {

  @Override public final void hierarchyChanged(HierarchyEvent e) {
    // Other hierarchy changes, such as showing or moving, are ignored; only the displayability bit
    // triggers a callback.
    if ((e.getChangeFlags() & HierarchyEvent.DISPLAYABILITY_CHANGED) != 0) {
      Component component = e.getComponent();
      if(component.isDisplayable()) {
        displayed(component);
      } else {
        concealed(component);
      }
    }   
  }
  
  /**
   * Runs when the component becomes displayable.
   * 
   * The base implementation does nothing, which allows removing empty method clutter from client code.  
   */
  protected void displayed(Component component) {    
  }
  
  /**
   * Runs when the component stops being displayable.
   * 
   * The base implementation does nothing, which allows removing empty method clutter from client code.    
   */
  protected void concealed(Component component) {}

}
