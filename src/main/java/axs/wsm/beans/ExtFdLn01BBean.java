/*
 * IOX wrapper that differs from its parent only by installing an FdLn01BBean as core once super()
 * has finished.
 */
package axs.wsm.beans;

import axs.object.beans.FdLn01BBean;

public class ExtFdLn01BBean extends ExtIOXBean {

  static final long serialVersionUID = 1470086350950234070L;

  public ExtFdLn01BBean() {
    super();
    core = new FdLn01BBean();

  }

  // -----------------------------
  @Override
  public String toString() {
    return super.toString();
  }

}
