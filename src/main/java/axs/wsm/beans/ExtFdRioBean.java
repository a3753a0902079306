/*
 * NeoMax wrapper that only swaps core for an FdRioBean; the inherited filter modality accessors
 * still cast to FdNeoMaxBean.
 */
package axs.wsm.beans;

import axs.object.beans.FdRioBean;

/**
 * Bean extending the FdNeoMaxBean class
 **/
public class ExtFdRioBean extends ExtFdNeoMaxBean {


  static final long serialVersionUID = 2346925016308964809L;

  public ExtFdRioBean() {
    super();
    core = new FdRioBean();
  }

  @Override
  public String toString() {
    return super.toString();
  }

}
