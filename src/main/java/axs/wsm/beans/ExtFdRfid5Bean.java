/*
 * Reader wrapper adding no accessors; its constructor swaps the parent's core for an FdRfid5Bean.
 */
package axs.wsm.beans;

import axs.object.beans.FdRfid5Bean;

public class ExtFdRfid5Bean extends ExtReaderBean {

  static final long serialVersionUID = -7658920967660677717L;

  public ExtFdRfid5Bean() {
    super();
    core = new FdRfid5Bean();
  }


  // -----------------------------
  @Override
  public String toString() {
    return super.toString();
  }

}
