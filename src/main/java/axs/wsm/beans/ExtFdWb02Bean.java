/*
 * NeoMax wrapper that only swaps core for an FdWb02Bean; the inherited filter modality accessors
 * still cast to FdNeoMaxBean.
 */
package axs.wsm.beans;

import axs.object.beans.FdWb02Bean;

/**
 * Bean extending the FdNeoMaxBean class
 **/
public class ExtFdWb02Bean extends ExtFdNeoMaxBean {


  static final long serialVersionUID = -2836040031201245310L;

  public ExtFdWb02Bean() {
    super();
    core = new FdWb02Bean();
  }


  @Override
  public String toString() {
    return super.toString();
  }

}
