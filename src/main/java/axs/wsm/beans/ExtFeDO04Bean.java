/*
 * Door wrapper variant whose constructor swaps the inherited FdDoorBean core for an FeDO04Bean.
 */
package axs.wsm.beans;

import axs.object.beans.FeDO04Bean;

public class ExtFeDO04Bean extends ExtFdDoorBean {

  static final long serialVersionUID = 85504162666451126L;


  public ExtFeDO04Bean() {
    super();
    core = new FeDO04Bean();
  }


  @Override
  public String toString() {
    return super.toString();

  }

}
