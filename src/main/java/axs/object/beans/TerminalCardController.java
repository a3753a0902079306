/*
 * Presents a terminal and the arrival and departure zones of its gate through the CardController
 * interface, mostly by passing queries straight to the wrapped TerminalBean. Two override states
 * can be set from outside at run time: a forcing behavior and a forcing transaction-type mask.
 * While set, they change what getITerminalBehavior, isApbDropZone and getTransactionTypeMask
 * return, and the reset methods restore the bean's own values. writeExternal and readExternal
 * carry the bean and the two zone ids in the same order, but neither override.
 */
package axs.object.beans;

import axs.db.types.ITerminalBehavior;
import axs.db.types.TerminalBehavior;
import axs.db.types.XpointTerminalBehavior;
import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.interfaces.Identifiable;
import axs.interfaces.local.support.CardControllerUnavailableException;
import axs.object.status.Status;
import axs.object.status.TerminalStatus;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class TerminalCardController implements CardController, Identifiable {
  static final long serialVersionUID = 8514317506428935202L;
  private final TerminalBean terminalBean;
  private int enteringReachedZone;
  private int exitingReachedZone;
  /**
   * Null means no override, so getITerminalBehavior returns the bean's own behavior.
   */
  private ITerminalBehavior forcingITerminalBehavior = null;
  private byte forcingTransactionTypeMask;
  /**
   * The flag is kept apart from the mask, so a forced mask of 0 can be told apart from having no
   * override.
   */
  private boolean forcingTransactionMaskFlag = false;

  /**
   * Builds an instance from fresh beans, whose terminal state and zones readExternal can later
   * overwrite.
   */
  public TerminalCardController() throws CardControllerUnavailableException {
    this(new TerminalBean(), new GateBean());
  }

  public TerminalCardController(TerminalBean terminalBean, GateBean gateBean) throws CardControllerUnavailableException {
    try {
      this.terminalBean = terminalBean;
      this.enteringReachedZone = gateBean.getEnteringReachedZone();
      this.exitingReachedZone = gateBean.getExitingReachedZone();
    } catch (Throwable t) {
      throw (t instanceof CardControllerUnavailableException) ? (CardControllerUnavailableException) t :
              new CardControllerUnavailableException("Exception occurred: " + t);
    }
  }

  @Override
  public String toString() {
    return TextUtils.getName(this) + "["
            + this.terminalBean
            + ",enteringReachedZone=" + this.enteringReachedZone
            + ",exitingReachedZone=" + this.exitingReachedZone
            + "]";
  }

  @Override
  public int getGateId() {
    return this.terminalBean.getGateId();
  }

  @Override
  public byte getTransactionTypeMask() {
    if (!isForcingTransactionMaskFlag()) {
      return this.terminalBean.getTransactionTypeMask();
    } else {
      return getForcingTransactionTypeMask();
    }
  }

  @Override
  public ITerminalBehavior getITerminalBehavior() {
    TerminalBehavior standard = this.terminalBean.getBehavior();
    if (getForcingITerminalBehavior() == null) {
      return standard;
    } else {
      // When a behavior is forced, a new XpointTerminalBehavior combining the standard and forced
      // behaviors is built on every call.
      return new XpointTerminalBehavior(standard, getForcingITerminalBehavior());
    }
  }

  @Override
  public boolean isPinNecessary() {
    // The status must be a TerminalStatus or the cast throws ClassCastException; a PIN is needed
    // when any one of the three PIN operation modes is on.
    return ((TerminalStatus) this.getStatus()).isCardPinOperation()
            || ((TerminalStatus) this.getStatus()).isCodePinOperation()
            || ((TerminalStatus) this.getStatus()).isCardCodePinOperation();
  }

  @Override
  public boolean isRangeEnabled() {
    return this.terminalBean.isRangeEnabled();
  }

  @Override
  public boolean isDegradedModeEnabled() {
    return this.terminalBean.isDegradedModeEnabled();
  }

  @Override
  public boolean isLdaActionStart() {
    return this.terminalBean.isLdaActionStart();
  }

  @Override
  public int getArrivalZoneId(boolean entering) {
    // The entering flag selects the zone: true gives enteringReachedZone and false gives
    // exitingReachedZone; getLeaveZoneId returns the opposite one.
    return (entering ? this.enteringReachedZone : this.exitingReachedZone);
  }

  @Override
  public int getLeaveZoneId(boolean entering) {
    return (entering ? this.exitingReachedZone : this.enteringReachedZone);
  }

  @Override
  public Debugger getDebugger() {
    return DEBUGGER;
  }

  @Override
  public int getId() {
    return this.terminalBean.getId();
  }

  @Override
  public Status getStatus() {
    return this.terminalBean.getStatus();
  }

  @Override
  public int getNetDeviceId() {
    return this.terminalBean.getNetDeviceId();
  }

  @Override
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
    // Reads must follow the exact order of writeExternal (bean, then entering zone, then exiting
    // zone), or the stream falls out of step.
    this.terminalBean.readExternal(in);
    this.enteringReachedZone = in.readInt();
    this.exitingReachedZone = in.readInt();
  }

  @Override
  public void writeExternal(ObjectOutput out) throws IOException {
    this.terminalBean.writeExternal(out);
    out.writeInt(this.enteringReachedZone);
    out.writeInt(this.exitingReachedZone);
  }

  @Override
  public void setForcingITerminalBehavior(ITerminalBehavior behavior) {
    this.forcingITerminalBehavior = behavior;
  }

  @Override
  public void resetForcingITerminalBehavior() {
    this.forcingITerminalBehavior = null;
  }

  private ITerminalBehavior getForcingITerminalBehavior() {
    return this.forcingITerminalBehavior;
  }

  private boolean isForcingTransactionMaskFlag() {
    return this.forcingTransactionMaskFlag;
  }

  @Override
  public void setForcingTransactionTypeMask(byte transactionTypeMask) {
    this.forcingTransactionTypeMask = transactionTypeMask;
    this.forcingTransactionMaskFlag = true;
  }

  @Override
  public void resetForcingTransactionTypeMask() {
    // Clearing the flag is what restores the bean's mask; zeroing the stored mask only clears the
    // old value.
    this.forcingTransactionTypeMask = 0;
    this.forcingTransactionMaskFlag = false;
  }

  private byte getForcingTransactionTypeMask() {
    return this.forcingTransactionTypeMask;
  }

  @Override
  public boolean isAutomaticCardRecession() {
    return terminalBean.isAutomaticCardRecession();
  }

  @Override
  public boolean isAuthorizeNonSignificativeOperativeLocation() {
    // Always false here, whatever the bean holds.
    return false;
  }

  @Override
  public int getOperativeLocationId() {
    // Always 0; no operative location is kept for this controller.
    return 0;
  }
  
  @Override
  public boolean isGateForcedOnNullTransaction() {
  	return this.terminalBean.isGateForcedOnNullTransaction();
  }

  @Override
  public boolean isControlOnAuthorization() {
    // Inverts the status flag: authorization is controlled unless the TerminalStatus says no
    // authorization control.
    return !((TerminalStatus) this.terminalBean.getStatus()).isNoAuthorizationControl();
  }

  @Override
  public boolean isForceResultPass() {
  	return terminalBean.isForceResultPass();
  }
  
  @Override
  public HttpRequestSettings getHttpRequestSettings() {
  	return terminalBean.getHttpRequestSettings();
  }
  
  @Override
  public String getAcronym() {
  	return this.terminalBean.getAcronym();
  }

  @Override
  public String getGateAcronym() {
    // Empty string, not null, for both gate and reader acronyms.
    return "";
  }

  @Override
  public String getReaderAcronym() {
    return "";
  }

  @Override
  public int getPathControlFailureActionId() {
    return this.terminalBean.getPathControlFailureActionId();
  }

  @Override
  public int getPathControlEndingActionId() {
    return this.terminalBean.getPathControlEndingActionId();
  }

  @Override
  public boolean isApbDropZone() {
    // Goes through getITerminalBehavior, so a forced behavior also decides this result.
    return getITerminalBehavior().isApbDropZone();
  }

  /**
   * One debugger is shared by all instances.
   */
  private final static Debugger DEBUGGER = Logger.getDebugger("Terminal.CardControl");
}
