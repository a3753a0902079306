/*
 * Door wrapper variant that only replaces the FdDoorBean core with an FeDF04Bean after the whole
 * constructor chain runs.
 */
package axs.wsm.beans;

import axs.object.beans.FeDF04Bean;

public class ExtFeDF04Bean extends ExtFdDoorBean {

  static final long serialVersionUID = 1736262020709349387L;


  public ExtFeDF04Bean() {
    super();
    core = new FeDF04Bean();
  }


  // -----------------------------
  @Override
  public String toString() {
    return super.toString();
  }

}
