/*
 * Card-control settings for one reader, put together from an XioBean, an XioGateBean and an
 * XioTerminalBean plus a reader acronym and an entry/exit flag. Each getter forwards to the bean
 * that holds the setting, and the entry flag picks the entry or exit terminal behavior. The
 * forcing methods always throw. writeExternal and readExternal move the three beans and the two
 * extra fields in one fixed order.
 */
package axs.field.bridge.x1;

import axs.db.types.ITerminalBehavior;
import axs.interfaces.Debugger;
import axs.interfaces.IBeanCardControl;
import axs.object.beans.HttpRequestSettings;
import axs.object.beans.XioBean;
import axs.object.beans.XioGateBean;
import axs.object.beans.XioTerminalBean;
import axs.object.status.Status;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

@SuppressWarnings("WeakerAccess")
public class XioTerminalIBeanCardControl implements IBeanCardControl {
  /**
   * May be null; getDebugger then builds a logger debugger named after the acronym.
   */
  private final Debugger debugger;
  private final XioBean xioBean;
  private final XioGateBean xioGateBean;
  private final XioTerminalBean xioTerminalBean;
  /**
   * Not final because readExternal replaces these two values.
   */
  private String readerAcronym;
  private boolean entry;
  public XioTerminalIBeanCardControl() {
    // Gives readExternal empty beans to fill in, with "<UNDEF>" as acronym and entry direction as
    // defaults.
    this(null, new XioBean(), new XioGateBean(), new XioTerminalBean(), "<UNDEF>", true);
    }
  public XioTerminalIBeanCardControl(Debugger debugger, XioBean xioBean, XioGateBean xioGateBean, XioTerminalBean xioTerminalBean, String readerAcronym, boolean entry) {
    this.debugger = debugger;
    this.xioBean = xioBean;
    this.xioGateBean = xioGateBean;
    this.xioTerminalBean = xioTerminalBean;
    this.readerAcronym = readerAcronym;
    this.entry = entry;
    }
  @Override
  public String toString() { return TextUtils.getName(this)+"["+xioBean.getTag()+","+xioGateBean.getTag()+","+xioTerminalBean.getTag()+","+readerAcronym+"]"; }
  @Override
  public int getGateId() { return xioGateBean.getId(); }
  @Override
  public byte getTransactionTypeMask() { return xioTerminalBean.getTransactionTypeMask(); }
  @Override
  public ITerminalBehavior getITerminalBehavior() { return entry ? getBehaviorEntry() : getBehaviorExit(); }
  @Override
  public void setForcingITerminalBehavior(ITerminalBehavior iTerminalBehavior) throws UnsupportedOperationException { throwUp(); }
  @Override
  public void resetForcingITerminalBehavior() throws UnsupportedOperationException { throwUp(); }
  @Override
  public void setForcingTransactionTypeMask(byte mask) throws UnsupportedOperationException { throwUp(); }
  @Override
  public void resetForcingTransactionTypeMask() throws UnsupportedOperationException { throwUp(); }
  /**
   * Shared by all four forcing methods, so forcing behaviors or masks always fails.
   */
  private void throwUp() { throw new UnsupportedOperationException(getClass().getName()+" is a CardController that does not support forcing terminal behaviors and/or transaction type masks.");
    }
  @Override
  public boolean isPinNecessary() { return xioTerminalBean.isPinNecessary(); }
  @Override
  public boolean isRangeEnabled() { return xioBean.isRangeEnabled(); }
  @Override
  public boolean isDegradedModeEnabled() { return xioBean.isDegradedModeEnabled(); }
  @Override
  public boolean isLdaActionStart() { return xioTerminalBean.isLdaActionStart(); }
  @Override
  public int getLeaveZoneId(boolean operative) { return xioGateBean.getLeaveZoneId(operative); }
  @Override
  public int getArrivalZoneId(boolean operative) { return xioGateBean.getArrivalZoneId(operative); }
  @Override
  public boolean isAutomaticCardRecession() { return xioTerminalBean.isAutomaticCardRecession(); }
  @Override
  public int getOperativeLocationId() { return xioBean.getOperativeLocationId(); }
  @Override
  public boolean isAuthorizeNonSignificativeOperativeLocation() { return xioBean.isAuthorizeNonSignificativeOperativeLocation(); }
  @Override
  public boolean isGateForcedOnNullTransaction() { return xioGateBean.isGateForcedOnNullTransaction(); }
  @Override
  public boolean isForceResultPass() { return xioTerminalBean.isForceResultPass(); }
  @Override
  public HttpRequestSettings getHttpRequestSettings() { return xioBean.getHttpRequestSettings(); }
  @Override
  public int getNetDeviceId() { return xioBean.getNetDeviceId(); }
  @Override
  public String getAcronym() { return xioTerminalBean.getAcronym(); }
  @Override
  public Debugger getDebugger() { return debugger == null ? Logger.getDebugger(XioTerminalIBeanCardControl.class.getSimpleName()+"."+getAcronym()) : debugger; }
  @Override
  public boolean isControlOnAuthorization() { return xioBean.isControlOnAuthorization(); }
  @Override
  public String getReaderAcronym() { return readerAcronym; }
  @Override
  public String getGateAcronym() { return xioGateBean.getAcronym(); }
  @Override
  public int getPathControlFailureActionId() { return xioTerminalBean.getPathControlFailureActionId(); }
  @Override
  public int getPathControlEndingActionId() { return xioTerminalBean.getPathControlEndingActionId(); }
  @Override
  public Status getStatus() { return xioTerminalBean.getStatus(); }
  @Override
  public int getId() { return xioTerminalBean.getId(); }
  @Override
  public void writeExternal(ObjectOutput output) throws IOException {
    // The order (Xio, gate, terminal, acronym, entry) must match readExternal exactly. writeUTF
    // needs a non-null acronym.
    xioBean.writeExternal(output);
    xioGateBean.writeExternal(output);
    xioTerminalBean.writeExternal(output);
    output.writeUTF(readerAcronym);
    output.writeBoolean(entry);
    }
  @Override
  public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
    // Fills the existing final bean instances in place rather than replacing them.
    xioBean.readExternal(input);
    xioGateBean.readExternal(input);
    xioTerminalBean.readExternal(input);
    readerAcronym = input.readUTF();
    entry = input.readBoolean();
    }
  @Override
  public ITerminalBehavior getBehaviorEntry() { return xioTerminalBean.getBehaviorEntry(); }
  @Override
  public ITerminalBehavior getBehaviorExit() { return xioTerminalBean.getBehaviorExit(); }
  @Override
  public boolean isApbDropZone() { return getITerminalBehavior().isApbDropZone(); }
  }
