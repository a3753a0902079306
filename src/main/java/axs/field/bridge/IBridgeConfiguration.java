package axs.field.bridge;

import axs.interfaces.Debugger;
import axs.object.beans.AxsBean;
import axs.object.beans.IClassBean;
import axs.object.status.Status;

/**
 * Bridge configuration interface for entities which has
 * large "variations" in behaviour (e.g. device and protocol
 * implementations, etc.)
 */
public interface IBridgeConfiguration extends Debugger {
  /**
   * Implementations supply the bean, alarm codes, debug levels and initial status for one device
   * or protocol variant.
   */
  public AxsBean getAxsBean(); 
  public boolean isValidBean(IClassBean bean);
  public void setIClassBean(IClassBean bean);
  public short[] getAlarms();
  public int maxAlarmStringLength();
  public boolean isDebug();
  public boolean isDeepDebug();
  public IClassBean getIClassBean();
  public Status getInitialStatus();
  public void refreshDebug();
}
