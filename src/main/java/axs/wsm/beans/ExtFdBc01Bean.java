/*
 * Wraps an FdBc01Bean on top of the IOX wrapper. Two boolean battery charge and battery test flags
 * are written straight to core, and no getters are declared here.
 */
package axs.wsm.beans;

import axs.object.beans.FdBc01Bean;

public class ExtFdBc01Bean extends ExtIOXBean {

  static final long serialVersionUID = 2902095836906393770L;

  public ExtFdBc01Bean() {
    super();
    // Replaces the core chosen by super() so that the casts below succeed.
    core = new FdBc01Bean();
  }

  // -----------------------------
  public void setSendBatteryCharge(boolean sendBatteryCharge) {
    ((FdBc01Bean) core).setSendBatteryCharge(sendBatteryCharge);
  }

  // -----------------------------
  public void setSendBatteryTest(boolean sendBatteryTest) {
    ((FdBc01Bean) core).setSendBatteryTest(sendBatteryTest);
  }

  // -----------------------------
  @Override
  public String toString() {
    return super.toString();
  }

}
