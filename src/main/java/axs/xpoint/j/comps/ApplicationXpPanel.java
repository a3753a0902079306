/*
 * Gives a design panel an optional exit action that runs when the panel gives up focus and is
 * detached on termination. The action is held behind a private lock, so setting, running and
 * clearing it never interleave. Unfocusing first moves focus in the shared xpoint store to the
 * multi-focus panel and only then runs the action.
 */
package axs.xpoint.j.comps;

import axs.utilities.Terminable;
import axs.utilities.basic.Activity;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.j.comps.custom.XpointIdentifiers;
import axs.xpoint.j.comps.custom.XpointStore;

import java.awt.LayoutManager;

public class ApplicationXpPanel extends DesignXpPanel implements Terminable {
  private static final long serialVersionUID = 8748857438505130994L;

  private Activity exitingActivity = null;
  private final Object lock = new Object();

  public ApplicationXpPanel(LayoutManager layout,Activity exitingActivity) {
    super(layout);
    this.setExitingActivity(exitingActivity);
  }

  protected final void performExitActivity() {
    synchronized(this.lock) {
      if(this.exitingActivity!=null) {
        this.exitingActivity.perform();
      }
    }
  }
  /**
   * Swaps in the new action and returns the old one in one locked step, so terminate clears the
   * field and gets the previous action at once.
   */
  private Activity setExitingActivity(Activity exitingActivity) {
    synchronized(this.lock) {
      Activity previous = this.exitingActivity;
      this.exitingActivity = exitingActivity;
      return previous;
    }
  }

  protected final void unfocusing() {
    XpointStore xpoint = Iks.getXpoint();
    if(xpoint!=null) {
      xpoint.unfocuseCurrent(this);
      xpoint.focuse(XpointIdentifiers.MULTI_FOCUS_PANEL_ID,this);
    }
    // Runs even when no xpoint store is available; after terminate the action is null and nothing
    // happens.
    this.performExitActivity();
  }

  public void terminate() {
    Activity tmp = this.setExitingActivity(null);
    // Only an action that is itself terminable is terminated; any other action is just dropped.
    if((tmp!=null)&&(tmp instanceof Terminable)) {
      ((Terminable)tmp).terminate();
    }
  }

}
