/*
 * Reader wrapper adding no accessors; its constructor overwrites the parent's core with an
 * FdRfid4Bean.
 */
package axs.wsm.beans;

import axs.object.beans.FdRfid4Bean;

public class ExtFdRfid4Bean extends ExtReaderBean {

  static final long serialVersionUID = 2451432299153333985L;

  public ExtFdRfid4Bean() {
    super();
    core = new FdRfid4Bean();
  }


  // -----------------------------
  @Override
  public String toString() {
    return super.toString();
  }

}
