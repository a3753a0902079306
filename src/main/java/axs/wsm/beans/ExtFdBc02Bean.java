/*
 * Reuses the Bc01 wrapper unchanged but installs an FdBc02Bean as core.
 */
package axs.wsm.beans;

import axs.object.beans.FdBc02Bean;

public class ExtFdBc02Bean extends ExtFdBc01Bean {

  static final long serialVersionUID = -5417440191811504150L;

  public ExtFdBc02Bean() {
    super();
    core = new FdBc02Bean();
  }
}
