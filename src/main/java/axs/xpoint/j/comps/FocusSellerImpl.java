/*
 * Keeps registered focus acquirers by index and tracks which one is current; focus moves when the
 * current one is deactivated and another is activated. The first acquirer added becomes both
 * current and default unless those are already set. reset returns to the default acquirer and
 * calls its setDefault. None of the state is synchronised.
 */
package axs.xpoint.j.comps;

import java.util.HashMap;
import java.util.Map;

public class FocusSellerImpl implements FocusSeller {  // keeps FocusAcquirers
  private Map map = null;
  private FocusAcquirer defaultAcquirer = null;
  private FocusAcquirer currentAcquirer = null;

  /**
   * The map is created on first use, so terminate on a fresh instance just creates and clears an
   * empty map.
   */
  private Map getMap() {
    if(this.map==null) {
      this.map = new HashMap();
    }
    return this.map;
  }

  private FocusAcquirer getDefaultAcquirer() {
    return this.defaultAcquirer;
  }
  private FocusAcquirer getCurrentAcquirer() {
    return this.currentAcquirer;
  }
  private void setCurrentAcquirer(FocusAcquirer current) {
    this.currentAcquirer = current;
  }

  public void reset() {  // set in initial status

    this.disactivate();
    this.setCurrentAcquirer(this.getDefaultAcquirer());
    this.activate();
    this.getDefaultAcquirer().setDefault();
  }
  public void unfocuseCurrent(Object who) {
    // Only deactivates; the current acquirer is kept, so a later activate turns it on again.
    this.disactivate();
  }
  public void focuse(Integer id,Object who) {
    // The previous acquirer is not deactivated here, and an id not in the map sets the current
    // acquirer to null, after which activate does nothing.
    this.setCurrentAcquirer((FocusAcquirer)this.getMap().get(id));
    this.activate();
  }
  public void setDefaultAcquirer(FocusAcquirer defaultAcquirer) {
    // A null argument is ignored, so the default can be replaced but never cleared.
    if(defaultAcquirer!=null) {
      this.defaultAcquirer = defaultAcquirer;
    }
  }
  public void add(FocusAcquirer focusAcquirer) {
    if(focusAcquirer==null) {
      return;
    }

    if(this.getCurrentAcquirer()==null) {
      this.setCurrentAcquirer(focusAcquirer);
    }
    if(this.getDefaultAcquirer()==null) {
      this.setDefaultAcquirer(focusAcquirer);
    }

    // A second acquirer with the same index replaces the first in the map, while the current or
    // default reference may still point to the replaced one.
    this.getMap().put(focusAcquirer.getIndexValue(),focusAcquirer);
  }

  public void activate() {
    if(this.getCurrentAcquirer()!=null) {
      this.getCurrentAcquirer().activate();
    }
  }
  public void disactivate() {
    if(this.getCurrentAcquirer()!=null) {
      this.getCurrentAcquirer().disactivate();
    }
  }
  public void terminate() {
    try {
      this.getMap().clear();
    } catch(Throwable exc) {
    }
    // The default acquirer is kept, so reset after terminate returns to it even though the map is
    // empty.
    setCurrentAcquirer(null);
  }

  public void postDisactivate() {
  }
}
