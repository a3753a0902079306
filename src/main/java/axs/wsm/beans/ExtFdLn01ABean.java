/*
 * IOX wrapper that differs from its parent only by installing an FdLn01ABean as core after super()
 * returns.
 */
package axs.wsm.beans;

import axs.object.beans.FdLn01ABean;

public class ExtFdLn01ABean extends ExtIOXBean {

  static final long serialVersionUID = -3065645558003470838L;

  public ExtFdLn01ABean() {
    super();
    core = new FdLn01ABean();

  }

  // -----------------------------
  @Override
  public String toString() {
    return super.toString();
  }

}
