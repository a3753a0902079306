/*
 * Replaces the X0 wrapper's core with an FdDoorBean, which the inherited casts to FdX0Bean must
 * still accept.
 */
package axs.wsm.beans;

import axs.object.beans.FdDoorBean;

public class ExtFdDoorBean extends ExtFdX0Bean {

  static final long serialVersionUID = -354219413967698840L;

  public ExtFdDoorBean() {
    super();
    core = new FdDoorBean();

  }

  // -----------------------------
  @Override
  public String toString() {
    return super.toString();
  }

}
