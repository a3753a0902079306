/*
 * Holds the state of one terminal session as plain fields behind the TerminalSessionData getters
 * and setters. The constructor calls startSession, so a new instance and a restarted one start
 * from the same values; endSession does nothing. A few setters do more than assign: setContainer
 * goes through ContainerUtils, setSecondSwipePurpose turns null into NONE, setTransactionMask
 * marks the mask as readable, and setUserId drops the cached PIN code. getPinCode later reloads
 * that PIN from the user store. Only pendingEffraction is read and written under a lock; the other
 * fields are accessed without synchronization.
 */
package axs.fieldcontroller.terminal;

import axs.db.User;
import axs.db.store.Database;
import axs.db.types.ITerminalBehavior;
import axs.interfaces.session.IMatchedTransactionPolicy;
import axs.interfaces.session.SecondSwipePurpose;
import axs.interfaces.session.TerminalSessionData;
import axs.interfaces.session.support.OldSessionException;
import axs.statemachine.ContainerUtils;
import axs.util.BitField8;
import axs.util.message.Swipe;
import axs.utilities.basic.Activity;

/**
 * Implements the behavior of {@link TerminalSessionData}
 */
public class TerminalSessionDataImpl implements TerminalSessionData, SwipePublisher {
  private int reasonId=0;
  private int actionId=0;
  private boolean shouldTransit=false;
  private Object container=null;
  private SecondSwipePurpose secondSwipePurpose=SecondSwipePurpose.NONE;
  private boolean storeTransaction=true;
  private boolean stayOutOfIdle=false;
  private ITerminalBehavior behavior=null;
  private boolean secondSwipeCame=false;
  private Swipe swipe=null;
  private Swipe pin=null;
  private boolean cardConfirm=false;
  private Activity activity=null;
  private boolean onlyCardConfirm=false;
  private byte transactionMask=0;
  private boolean transactionIsReady=false;
  private int userId=0;
  boolean accessBusy=false;

  private Boolean entryForce=null;
  private boolean pendingEffraction=false;
  /**
   * Dedicated monitor for pendingEffraction, so that flag can be read and written from other
   * threads without locking the whole object.
   */
  private final Object pendingEffractionLock=new Object();
  private boolean forceSessionData=false;

  private IMatchedTransactionPolicy matchedTransationsPolicy;

  public TerminalSessionDataImpl() {
    // The defaults come from startSession rather than the field initializers. For example,
    // shouldTransit is true after construction even though its initializer says false.
    this.startSession();
  }

  @Override
  public void startSession() {
    setAccessBusy(false);
    setActionId(0);
    setActivity(null);
    setBehavior(null);
    setCardConfirm(false);
    setContainer(null);
    setEntryForce(null);
    setForceSessionData(false);
    setOnlyCardConfirm(false);
    setPendingEffraction(false);
    setPin(null);
    setReasonId(0);
    setSecondSwipeCame(false);
    setSecondSwipePurpose(SecondSwipePurpose.NONE);
    // Starts each session as true, which differs from the field's false initializer.
    setShouldTransit(true);
    setStayOutOfIdle(false);
    setStoreTransaction(true);
    setSwipe(null);
    setTransactionMask((byte)0);
    // This must come after setTransactionMask, because that setter marks the mask ready even for
    // zero. Clearing the flag here makes getTransactionMask throw OldSessionException until a new
    // mask is set.
    transactionIsReady=false;
    // This clears the cached PIN only if the previous user id was non-zero, since setUserId acts
    // only on a change.
    setUserId(0);
    setMatchedTransationsPolicy( MatchedTransactionPolicyCase.none(null) );
  }

  @Override
  public void endSession() {
  }

  @Override
  public void setReasonId(int reasonId) {
    this.reasonId = reasonId;
  }

  @Override
  public int getReasonId() {
    return reasonId;
  }

  @Override
  public void setActionId(int actionId) {
    this.actionId = actionId;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public void setShouldTransit(boolean shouldTransit) {
    this.shouldTransit = shouldTransit;
  }

  @Override
  public boolean isShouldTransit() {
    return shouldTransit;
  }

  @Override
  public void setContainer(Object newContainer) {
    // The stored value is whatever ContainerUtils.setContainer returns for the current and the new
    // container, so it can differ from newContainer.
    this.container=ContainerUtils.setContainer(container, newContainer);
  }

  @Override
  public Object getContainer() {
    return container;
  }

  @Override
  public void setSecondSwipePurpose(SecondSwipePurpose secondSwipePurpose) {
    // Null is stored as NONE, so this setter never leaves the purpose null.
    this.secondSwipePurpose = secondSwipePurpose!=null ? secondSwipePurpose : SecondSwipePurpose.NONE;
  }

  @Override
  public SecondSwipePurpose getSecondSwipePurpose() {
    return secondSwipePurpose;
  }

  @Override
  public void setStoreTransaction(boolean storeTransaction) {
    this.storeTransaction = storeTransaction;
  }

  @Override
  public boolean isStoreTransaction() {
    return storeTransaction;
  }

  @Override
  public void setStayOutOfIdle(boolean stayOutOfIdle) {
    this.stayOutOfIdle = stayOutOfIdle;
  }

  @Override
  public boolean isStayOutOfIdle() {
    return stayOutOfIdle;
  }

  @Override
  public void setBehavior(ITerminalBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public ITerminalBehavior getBehavior() {
    return behavior;
  }

  @Override
  public void setSecondSwipeCame(boolean secondSwipeCame) {
    this.secondSwipeCame = secondSwipeCame;
  }

  @Override
  public boolean isSecondSwipeCame() {
    return secondSwipeCame;
  }

  @Override
  public void setSwipe(Swipe swipe) {
    this.swipe = swipe;
  }

  @Override
  public Swipe getSwipe() {
    return swipe;
  }

  @Override
  public void setPin(Swipe pin) {
    this.pin = pin;
  }

  @Override
  public Swipe getPin() {
    return pin;
  }

  @Override
  public void setCardConfirm(boolean cardConfirm) {
    this.cardConfirm = cardConfirm;
  }

  @Override
  public boolean isCardConfirm() {
    return cardConfirm;
  }

  @Override
  public void setActivity(Activity activity) {
    this.activity = activity;
  }

  @Override
  public Activity getActivity() {
    return activity;
  }

  @Override
  public void setOnlyCardConfirm(boolean onlyCardConfirm) {
    this.onlyCardConfirm = onlyCardConfirm;
  }

  @Override
  public boolean isOnlyCardConfirm() {
    return onlyCardConfirm;
  }

  @Override
  public void setTransactionMask(byte mask) {
    transactionMask = mask;
    // Every call marks the mask as readable, whatever its value.
    transactionIsReady=true;
  }

  @Override
  public byte getTransactionMask() throws OldSessionException {
    // The mask is readable only after setTransactionMask has been called since the last
    // startSession; otherwise OldSessionException is thrown.
    if (transactionIsReady) return transactionMask;
    else throw new OldSessionException();
  }

  @Override
  public void setUserId(int userId) {
    // The cached PIN is cleared only when the id really changes. For example, setUserId(5) twice
    // keeps the PIN already loaded for user 5, while setUserId(6) clears it so getPinCode reloads
    // it.
    if (this.userId != userId){
        this.userId = userId;
        setPinCode( null );
    }
  }

  @Override
  public int getUserId() {
    return userId;
  }

  @Override
  public void setAccessBusy(boolean accessBusy) {
    this.accessBusy=accessBusy;
  }

  @Override
  public boolean isAccessBusy() {
    return accessBusy;
  }

  @Override
  public Boolean getEntryForce() {
    return entryForce;
  }

  @Override
  public void setEntryForce(Boolean entryForce) {
    this.entryForce = entryForce;
  }

  @Override
  public boolean isPendingEffraction() {
    synchronized (pendingEffractionLock) {
      return pendingEffraction;
    }
  }

  @Override
  public void setPendingEffraction(boolean pendengEffraction) {
    synchronized (pendingEffractionLock) {
      this.pendingEffraction = pendengEffraction;
    }
  }

  @Override
  public boolean isForceSessionData() {
    return forceSessionData;
  }

  @Override
  public void setForceSessionData(boolean forceSessionData) {
    this.forceSessionData = forceSessionData;
  }

  @Override
  public String toString() {
    // Prints the cached pinCode field rather than calling getPinCode, so building the string never
    // queries the database. The mask is shown through BitField8.
    final axs.utilities.strings.StringBuilder result = 
      new axs.utilities.strings.StringBuilder()
        .append(this.getClass().getName()).append(":\n")
        .append("   ").append("accessBusy=").append(accessBusy).append('\n')
        .append("   ").append("activity=").append(activity).append('\n')
        .append("   ").append("behavior=").append(behavior).append('\n')
        .append("   ").append("cardConfirm=").append(cardConfirm).append('\n')
        .append("   ").append("entryForce=").append(entryForce).append('\n')
        .append("   ").append("onlyCardconfirm=").append(onlyCardConfirm).append('\n')
        .append("   ").append("reasonId=").append(reasonId).append('\n')
        .append("   ").append("secondSwipeCame=").append(secondSwipeCame).append('\n')
        .append("   ").append("secondSwipePurpose=").append(secondSwipePurpose).append('\n')
        .append("   ").append("shouldTransit=").append(shouldTransit).append('\n')
        .append("   ").append("storeTransaction=").append(storeTransaction).append('\n')
        .append("   ").append("swipe=").append(swipe).append('\n')
        .append("   ").append("transactionIsReady=").append(transactionIsReady).append('\n')
        .append("   ").append("transactionMask=").append(new BitField8(transactionMask)).append('\n')
        .append("   ").append("userId=").append(userId).append('\n')
        .append("   ").append("pinCode=").append(pinCode).append('\n')
        .append("   ").append("pendingEffraction=").append(pendingEffraction).append('\n')
        .append("   ").append("forceSessionData=").append(forceSessionData).append('\n')
        .append("   ").append("matchedTransationsPolicy=").append(matchedTransationsPolicy).append('\n')
    ;
    return result.toString();
  }

    /**
     * @return the matchedTransationsPolicy
     */
  @Override
    public IMatchedTransactionPolicy getMatchedTransationsPolicy() {
        return matchedTransationsPolicy;
  }

    /**
     * @param matchedTransationsPolicy the matchedTransationsPolicy to set
     */
  @Override
    public void setMatchedTransationsPolicy(IMatchedTransactionPolicy matchedTransationsPolicy) {
     this.matchedTransationsPolicy = matchedTransationsPolicy;
  }

    /**
     * @return the pinCode
     */
    @Override
    public String getPinCode() {
        try {
            // The PIN is loaded lazily, and only when nothing is cached and a positive user id is
            // set. If the user is missing, or has no PIN, the value stays null and the next call
            // queries the store again.
            if( pinCode==null && getUserId()>0 ){
                User u = (User)Database.get().user().get(getUserId());
                if(u!=null) pinCode = u.getPinCode();
            }
            return pinCode;
        } catch (Throwable ignored) { 
        }
        // Any Throwable from the lookup is swallowed, and the caller gets whatever was cached,
        // possibly null.
        return pinCode;
    }

    /**
     * @param pinCode the pinCode to set
     */
    private void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    /**
     * Cache for getPinCode: setUserId clears it when the id changes, and getPinCode fills it from
     * the stored user.
     */
    private String pinCode = null;


}
