package axs.fieldcontroller.terminal.impl;

import axs.db.Transaction;
import axs.fieldcontroller.terminal.EnquiryContainer;
import axs.fieldcontroller.terminal.SwipePublisher;
import axs.fieldcontroller.terminal.ext.IPartialReason;
import axs.fieldcontroller.terminal.ext.TransactionManager;
import axs.fieldcontroller.terminal.multisemiauto.MultiSemiAutoSessionData;
import axs.gateorterminal.GateOrTerminal;
import axs.interfaces.formatter.Formatter;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.GateLocal;
import axs.interfaces.local.TerminalLocal;
import axs.interfaces.local.support.ILayoutShellManager;
import axs.interfaces.local.support.LayoutHolder;
import axs.interfaces.remote.GateRemote;
import axs.machine.Machine;
import axs.terminal.generic.fc.FcControlTS;
import axs.terminal.generic.fc.SpecificControl;
import axs.terminal.generic.fc.StoringStrategy;

/**
 * Contract for a gate or terminal as seen by the field controller, joining the gate-or-terminal,
 * linkable, local and layout-holder views into one type.
 */
public interface ITerminal extends GateOrTerminal, TerminalLinkable, TerminalLocal, LayoutHolder {

    /**
     * Sets the interactive state of this terminal...
     *
     * @param isInteractive <code>true</code> if this is not busy...
     */
    @Override
    void setInteractive(boolean isInteractive);

    /**
     * The three operation-mode queries each answer for one mode; callers test them one by one
     * rather than reading a single mode value.
     */
    boolean isManualOperation();

    boolean isAutomaticOperation();

    boolean isSemiAutomaticOperation();

    /**
     * @return attention, this refers to the External Server operation mode.
     */
    boolean isSemiAutomaticOperationWithExternalServer();

    /**
     * isLock, isLockEntry and isLockExit can be asked separately, so a lock may cover both
     * directions or only one of them.
     */
    boolean isLock();

    boolean isLockEntry();

    boolean isLockExit();

    /**
     * The open queries follow the same pattern as the lock ones: whole passage, entry side only,
     * exit side only.
     */
    boolean isOpen();

    boolean isOpenEntry();

    boolean isOpenExit();

    boolean isEmergency();

    boolean isNormal();

    /**
     * Both isNormal and normalModality are part of the contract; the code shown does not make them
     * interchangeable.
     */
    boolean normalModality();

    boolean isDisabled();

    /**
     * Set the busy state of the Gate/Terminal...
     *
     * @param isBusy <code>true</code> if this is busy...
     */
    @Override
    void setBusy(boolean isBusy);

    /**
     * Close the Audio related to this Gate/Terminal.
     */
    void closeAudio();

    /**
     * Returns the machine instance related to this Gate/Terminal...
     *
     * @return the machine instance.
     */
    Machine getMachine();

    ILayoutShellManager getLayoutShellManager();

    TransactionManager getTransactionManager();

    /**
     * @return <code>true</code> if this gate or terminal does not have a Gate Bundle, <code>false</code>
     *         otherwise.
     */
    @Override
    boolean isNoGate();

    /**
     * Local and remote gate handles are exposed side by side; when isNoGate() is true there is no
     * Gate Bundle behind either.
     */
    GateLocal getGateLocal();

    GateRemote getGateRemote();

    /**
     * Returns the Swipe Publisher for this Gate or Terminal.
     *
     * @return the Swipe Publisher associated with this Gate or Terminal.
     */
    SwipePublisher getSwipePublisher();

    /**
     * Returns the Multiple Semiautomatic session data associated with this Gate or Terminal.
     *
     * @return the Multiple Semiautomatic session data associated with this Gate or Terminal.
     */
    MultiSemiAutoSessionData getMultiSemiAutoSessionData();

    /**
     * Removes this Gate or this Terminal from its Console display.
     */
    void removeFromConsole();

    /**
     * Denotes whether this Gate or Terminal is equipped with one or more Keyboard(s).
     *
     * @return <code>true</code> if this Gate or Terminal is equipped with at least one Keyboard.
     */
    boolean hasKeyboards();

    /**
     * Called whenever and if this Gate or Terminal has one ore more Keyboard(s): asks directly to the Keyboards to be set
     * in Idle Status.
     *
     * @pre hasKeyboards() == true
     */
    void idleKeyboardConfiguration();

    /**
     * Called whenever and if this Gate or Terminal has one ore more Keyboard(s): asks directly to the Keyboards to be set
     * in Cancel Status.
     *
     * @pre hasKeyboards() == true
     */
    void cancelKeyboardConfiguration();

    /**
     * Performs an Enquiry on this Gate or Terminal.
     *
     * @param enquiryContainer the container denoting the setting to be applied to this enquiry.
     *
     * @return <b><code>true</code></b> when the enquiry was performed, <b><code>false</code></b>
     *         otherwise.
     *
     * @pre !(enquiryContainer == null)
     */
    boolean doEnquiry(EnquiryContainer enquiryContainer);

    /**
     * The partial reason is plain state: whatever was set last is what getPartialReason returns.
     */
    void setPartialReason(IPartialReason reason);

    IPartialReason getPartialReason();

    /**
     * Picks the control strategy for the given FcControlTS, so callers can get different
     * strategies from the same terminal.
     */
    SpecificControl getControlStrategy(FcControlTS ts);

    /**
     * Returns the storing strategy of this terminal.
     */
    StoringStrategy getStoringStrategy();

    /**
     * Called when this terminal enters Idle status.
     */
    void onEnteringIdle();

    /**
     * Denotes whether the passed transaction shall be saved or not...
     *
     * @return <c>true</c> if and only if the passed transaction shall be saved
     */
    boolean isHttpTransactionToSave(Transaction tr);

    /**
     * Denotes whether this gate or terminal is under Control Object handling during Authorization phase...
     *
     * @return <c>true</c> if and only if this gate or terminal is under The Control Object handling during authorization phase,
     *         <c>false</c> otherwise
     */
    boolean isControlOnAuthorization();

    /**
     * Write-only here; the interface offers no getter for this flag.
     */
    void setPinRequested(boolean pinRequested);

    Formatter getEnquiryFormatter();
}
