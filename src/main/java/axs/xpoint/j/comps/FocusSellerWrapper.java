/*
 * Forwards every focus call to an inner focus seller and reads the reference under a mutex, so
 * terminate can detach it exactly once. After terminate the reference is null, and every later
 * call, including a second terminate, does nothing.
 */
package axs.xpoint.j.comps;

public class FocusSellerWrapper implements FocusSeller {
  private FocusSeller myFocusSeller = null;

  private final Object mutex = new Object();

  public FocusSellerWrapper(FocusSeller fs) {
    this.myFocusSeller = fs;
  }

  private FocusSeller getFocusSeller() {
    return this.getFocusSeller(false);
  }
  /**
   * Only the read and the optional clear happen under the lock; the forwarded call runs outside
   * it, so a call may still reach the seller while another thread terminates it.
   */
  private FocusSeller getFocusSeller(boolean remove) {
    FocusSeller tmp = null;
    synchronized(mutex) {
      tmp = this.myFocusSeller;
      if(remove) {
        this.myFocusSeller = null;
      }
    }
    return tmp;
  }

  public void add(FocusAcquirer focusAcquirer) {
    FocusSeller tmp = this.getFocusSeller();
    if(tmp!=null) {
      tmp.add(focusAcquirer);
    }
  }
  public void focuse(Integer id,Object who) {
    FocusSeller tmp = this.getFocusSeller();
    if(tmp!=null) {
      tmp.focuse(id,who);
    }
  }
  public void reset() {
    FocusSeller tmp = this.getFocusSeller();
    if(tmp!=null) {
      tmp.reset();
    }
  }
  public void setDefaultAcquirer(FocusAcquirer defaultAcquirer) {
    FocusSeller tmp = this.getFocusSeller();
    if(tmp!=null) {
      tmp.setDefaultAcquirer(defaultAcquirer);
    }
  }
  public void terminate() {
    // Reading and clearing happen in one locked step, so only one caller gets the seller to
    // terminate.
    FocusSeller tmp = this.getFocusSeller(true);
    if(tmp!=null) {
      tmp.terminate();
    }
  }
  public void unfocuseCurrent(Object who) {
    FocusSeller tmp = this.getFocusSeller();
    if(tmp!=null) {
      tmp.unfocuseCurrent(who);
    }
  }

  public void activate() {
    FocusSeller tmp = this.getFocusSeller();
    if(tmp!=null) {
      tmp.activate();
    }
  }
  public void disactivate() {
    FocusSeller tmp = this.getFocusSeller();
    if(tmp!=null) {
      tmp.disactivate();
    }
  }
  public void postDisactivate() {
    FocusSeller tmp = this.getFocusSeller();
    if(tmp!=null) {
      tmp.postDisactivate();
    }
  }
}
