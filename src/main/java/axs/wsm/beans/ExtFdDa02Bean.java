/*
 * Thin IOX wrapper whose only behaviour is to hold an FdDa02Bean as core, replacing the parent's
 * default.
 */
package axs.wsm.beans;

import axs.object.beans.FdDa02Bean;

public class ExtFdDa02Bean extends ExtIOXBean {

  static final long serialVersionUID = 7899631149347371792L;

  public ExtFdDa02Bean() {
    super();
    core = new FdDa02Bean();
  }

  // -----------------------------
  @Override
  public String toString() {
    return super.toString();
  }

}
