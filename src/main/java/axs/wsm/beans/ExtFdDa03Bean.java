/*
 * Extends the Da02 wrapper only to swap its core for an FdDa03Bean after both parent constructors
 * have run.
 */
package axs.wsm.beans;

import axs.object.beans.FdDa03Bean;

public class ExtFdDa03Bean extends ExtFdDa02Bean {

  static final long serialVersionUID = 7782551109646789229L;

  public ExtFdDa03Bean() {
    super();
    core = new FdDa03Bean();
  }

  // -----------------------------
  @Override
  public String toString() {
    return super.toString();
  }

}
