/*
 * Controllable descriptor holding a gate number: the no-argument constructor uses the fixed type
 * code 215, the others take a caller's type or an ExtAxsBean, and gateNumber stays 0 until set.
 */
package axs.wsm.descriptor;

import axs.wsm.beans.ExtAxsBean;

public class XioGateDescriptor extends ControllableDescriptor {

  private int gateNumber;
  
  public XioGateDescriptor() {
    super((short) 215);
  }

  public XioGateDescriptor( short type ) {
    super( type );
  }

  public XioGateDescriptor( ExtAxsBean xattr ) {
    super( xattr );
  }

  /**
   * @return the gateNumber
   */
  public int getGateNumber() {
    return gateNumber;
  }

  /**
   * @param gateNumber the gateNumber to set
   */
  public void setGateNumber(int gateNumber) {
    this.gateNumber = gateNumber;
  }

}
