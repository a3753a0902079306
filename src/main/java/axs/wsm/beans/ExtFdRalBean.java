/*
 * Display-reader wrapper that only replaces its parent's core with an FdRalBean.
 */
package axs.wsm.beans;

import axs.object.beans.FdRalBean;

public class ExtFdRalBean extends ExtDisplayReaderBean {
  static final long serialVersionUID = 94448362805757357L;


  public ExtFdRalBean() {
    super();
    core = new FdRalBean();
  }
}
