/*
 * IOX wrapper whose constructor swaps the parent's core for an FdMsh1Bean.
 */
package axs.wsm.beans;

import axs.object.beans.FdMsh1Bean;

public class ExtFdMsh1Bean extends ExtIOXBean {

  static final long serialVersionUID = -3531574777602055056L;

  public ExtFdMsh1Bean() {
    super();
    core = new FdMsh1Bean();
  }
}
