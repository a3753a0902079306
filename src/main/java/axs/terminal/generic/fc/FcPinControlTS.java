/*
 * Checks the PIN entered for the card holder in the container Outcome and sets the result before
 * handing over to the PinSpecificControl. A plain match leaves the result unchanged. A match with
 * the duress PIN derived from the user's PIN records a passing duress transit, and anything else
 * records a refusal. The package-private toX helpers attach the outcome to a reused event and
 * transit, so the specific control built with this state picks the next state.
 */
package axs.terminal.generic.fc;

import axs.db.CardFormat;
import axs.db.store.Database;
import axs.field.daemon.apb.ApbResolver;
import axs.statemachine.ContainerFsmEvent;
import axs.statemachine.FsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;
import axs.util.DuressPin;
import axs.util.logger.Logger;
import axs.util.message.Swipe;

import java.rmi.RemoteException;

public class FcPinControlTS extends TerminalState {
    
    private final ContainerFsmEvent toTransit = new ContainerFsmEvent(TSMPool.TE_TO_TRANSIT, "to transit", true);
    private final ContainerFsmEvent toControlFailed = new ContainerFsmEvent(TSMPool.TE_TO_CARD_INCORRECT, "to transit", true);
    private final ContainerFsmEvent toMultiCardWait = new ContainerFsmEvent(TSMPool.TE_TO_MULTI_CARD_WAITING, "to wait state (wait for other cards).", true);
    private final ContainerFsmEvent toEscort = new ContainerFsmEvent(TSMPool.TE_ESCORT, "to escort (wait for second swipe)", true);
    private final ContainerFsmEvent toNoTransit = new ContainerFsmEvent(TSMPool.TE_TO_NO_TRANSIT, "to no transit", true);
    private final ContainerFsmEvent toSelectorWait = new ContainerFsmEvent(TSMPool.TE_TO_SELECTOR_WAIT, "to selector wait", true);
    
    private final PinSpecificControl defaultPinSC = new DefaultPinSpecificControl(this);

    public FcPinControlTS(Integer id, String name, TerminalStateMachine s) {
        super(id, name, s);
    }

    @Override
    public void parseEvent(FsmEvent evt) {
        /* intentionally left blank */
    }

    @Override
    public Outcome getContainer() {
        return ((Outcome) super.getContainer());
    }

    @Override
    public void exiting() {
        /* intentionally left blank */
    }

    @Override
    public void entering() {
        Outcome container = getContainer();

        String userPin = null;
        String swipedPin = null;
        boolean duress = false;

        // Any failure while reading leaves both PINs null, which pinCorrect treats as a mismatch;
        // a null container, card control or user does the same.
        try {
            if (container == null) {
                Logger.cardcontrolError("OUTCOME IS NULL");
            } else if (container.getCardControl() == null) {
                Logger.cardcontrolError("OUTCOME CARD CONTROL IS NULL");
            } else if (container.getCardControl().getCurrentUser() == null) {
                Logger.cardcontrolError("OUTCOME CURRENT USER IS NULL");
            } else {
                userPin = container.getCardControl().getCurrentUser().getPinCode();
                swipedPin = getSwipedPin(container.getPin());
            }
        } catch (Throwable e) {
            userPin = null;
            swipedPin = null;
            Logger.cardcontrolError("UNABLE TO GET PIN: " + e);
            Logger.printTrace(e);
        }

        if (!pinCorrect(userPin, swipedPin)) {
            // The swiped PIN is compared with DuressPin.generate of the user's PIN only after the
            // plain comparison fails.
            if (pinCorrect(DuressPin.generate(userPin), swipedPin)) {
                duress = true;

                // Duress passes with code 51 on result and transaction, raises a pulse alarm and
                // moves the user's APB zone unless the card control is an APB drop zone.
                container.getResult().setResult((short) 51);
                container.getResult().setPass(true);
                container.getTransaction().setResult((short) 51);
                container.getTransaction().setTransactionUnderDuress(true);

                getTerminalMachine().getHolder().notifyPulseAlarm((short) 51);

                if (!container.getCardControl().isApbDropZone()) {
                    ApbResolver.changeUserZone(container.getResult(), container.getTransaction());
                }
            } else {
                // A wrong PIN refuses with code 54 and reverts the user's APB zone.
                container.getResult().setResult((short) 54);
                container.getResult().setPass(false);
                container.getTransaction().setResult((short) 54);
                // in case of NOT PASS we 'rollback a virtual request' of APB route...
                ApbResolver.revertUserZone(container.getResult(), container.getTransaction());
            }
        }

        // Runs for every outcome; the duress flag tells the control which path was taken.
        getSpecificControl().control(container, duress);
    }

    /**
     * Subclasses may return another control; the default one is built with this state.
     */
    protected PinSpecificControl getSpecificControl() {
        return defaultPinSC;
    }

    private String getSwipedPin(Swipe swipe) throws RemoteException {
        if (swipe == null) {
            return null;
        }
        String pinRaw = swipe.getCode();
        if (Logger.isEnabled()) {
            Logger.cardcontrolReport("Raw PIN: " + maskPin(pinRaw));
        }
        int indexFrom;

        // Format 0 reads from the start; otherwise the card format's code position is counted from
        // 1. Example: position 5 gives index 4 and characters 4 to 7, and an unknown format falls
        // back to 0.
        if (swipe.getFormatId() == 0) {
            indexFrom = 0;
        } else {
            Byte cardFormatId = new Byte(swipe.getFormatId());
            CardFormat cardFormat = (CardFormat) Database.get().cardformat().get(cardFormatId);
            indexFrom = (cardFormat != null) ? cardFormat.getCardCodePosition() - 1 : 0;
        }

        // Always four characters; a shorter code throws, and entering then treats the PIN as
        // unreadable.
        return pinRaw.substring(indexFrom, indexFrom + 4);
    }

    private boolean pinCorrect(String userPin, String swipedPin) {
        if (Logger.isEnabled()) {
            Logger.cardcontrolReport("User PIN: " + maskPin(userPin));
            Logger.cardcontrolReport("Swiped PIN: " + maskPin(swipedPin));
        }

        if (userPin == null || swipedPin == null) {
            return false;
        } else {
            return userPin.equals(swipedPin);
        }
    }

    // PIN values are never written to the log in clear
    private static String maskPin(String pin) {
        return pin == null ? null : "****";
    }

    void toTransit(Outcome container) {
        toTransit.setContainer(container);
        getMachine().transit(toTransit, true);
    }

    void toControlFailed(Outcome container) {
        toControlFailed.setContainer(container);
        getMachine().transit(toControlFailed, true);
    }

    void toMultiCardWait(Outcome container) {
        toMultiCardWait.setContainer(container);
        getMachine().transit(toMultiCardWait, true);
    }

    void toEscort(Outcome container) {
        toEscort.setContainer(container);
        getMachine().transit(toEscort, true);
    }

    void toNoTransit(Outcome container) {
        toNoTransit.setContainer(container);
        getMachine().transit(toNoTransit, true);
    }

    void toSelectorWait(Outcome container) {
        toSelectorWait.setContainer(container);
        getMachine().transit(toSelectorWait, true);
    }
}
