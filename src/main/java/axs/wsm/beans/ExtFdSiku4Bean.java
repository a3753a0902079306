/*
 * NeoMax wrapper that only swaps core for an FdSiku4Bean; the inherited filter modality accessors
 * still cast to FdNeoMaxBean.
 */
package axs.wsm.beans;

import axs.object.beans.FdSiku4Bean;

/**
 * Bean extending the FdNeoMaxBean class
 **/
public class ExtFdSiku4Bean extends ExtFdNeoMaxBean {


  static final long serialVersionUID = -4847614032934940926L;

  public ExtFdSiku4Bean() {
    super();
    core = new FdSiku4Bean();
  }

  @Override
  public String toString() {
    return super.toString();
  }

}
