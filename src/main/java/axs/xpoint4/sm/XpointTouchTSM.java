/*
 * State machine for an Xpoint touch terminal. It adds eight Xpoint states to the generic FC
 * machine and wires them together. Badges go from an interactive wait through control and optional
 * PIN steps into a processing hub, which leads to busy, idle, card incorrect or the identified
 * screen. The machine also tells the terminal each time the current state crosses into or out of
 * the InteractiveState set, and it widens what counts as idle.
 */
package axs.xpoint4.sm;

import axs.terminal.generic.fc.FcTSM;
import axs.xpoint4.XpointTerminal;

public class XpointTouchTSM extends FcTSM {

    public XpointTouchTSM(Integer indexValue, String description, XpointTerminal holder) {
        super(indexValue, description, holder);
    }

    @Override
    public void loadStates(Object args) {
        super.loadStates(args);

        // Each state gets this machine as its holder; the index constants are the keys used by the
        // transition table and by getState.
        addState(new FcXpoint4InteractiveTS(TS_XPOINT_INTERACTIVE, "Xpoint interactive", this));
        addState(new FcXpoint4ControlTS(TS_XPOINT_CONTROL, "Xpoint control", this));
        addState(new FcXpoint4PinInteractiveTS(TS_XPOINT_PIN_INTERACTIVE, "Xpoint pin interactive", this));
        addState(new FcXpoint4PinControlTS(TS_XPOINT_PIN_CONTROL, "Xpoint pin control", this));
        addState(new FcXpoint4ProcessingTS(TS_XPOINT_PROCESSING, "Xpoint processing", this));
        addState(new FcXpoint4IdentifiedTS(TS_XPOINT_IDENTIFIED, "Xpoint identified", this));
        addState(new FcXpoint4SimulWaitTS(TS_XPOINT_SIMUL_CONTROL, "Xpoint swipe wait", this));
        addState(new FcXpoint4CardWaitTS(TS_XPOINT_CARD_WAIT, "Xpoint card wait", this));
    }

    @Override
    protected void transitionsStrategy() {
        super.transitionsStrategy(); // FcTSM (generic transitions for this TSM)

        // Main badge path: idle to interactive, then control on a swipe, then PIN interactive
        // followed by PIN control, or control straight to PIN control.
        getIncidence().insert(TS_IDLE, TE_TO_XPOINT_INTERACTIVE, TS_XPOINT_INTERACTIVE);
        getIncidence().insert(TS_XPOINT_INTERACTIVE, TE_BADGE_SWIPED, TS_XPOINT_CONTROL);
        getIncidence().insert(TS_XPOINT_CONTROL, TE_TO_PIN_INTERACTIVE, TS_XPOINT_PIN_INTERACTIVE);
        getIncidence().insert(TS_XPOINT_PIN_INTERACTIVE, TE_TO_PIN_CONTROL, TS_XPOINT_PIN_CONTROL);
        getIncidence().insert(TS_XPOINT_CONTROL, TE_TO_PIN_CONTROL, TS_XPOINT_PIN_CONTROL);

        // The interactive wait goes to processing on busy-to-idle, on a dropped swipe or on an
        // explicit request; each control and PIN step, and idle itself, can also jump to
        // processing.
        getIncidence().insert(TS_XPOINT_INTERACTIVE, TE_TO_IDLE_FROM_BUSY, TS_XPOINT_PROCESSING);
        getIncidence().insert(TS_XPOINT_INTERACTIVE, TE_BADGE_SWIPE_DROPPED, TS_XPOINT_PROCESSING);
        getIncidence().insert(TS_XPOINT_INTERACTIVE, TE_TO_XPOINT_PROCESSING, TS_XPOINT_PROCESSING);
        getIncidence().insert(TS_XPOINT_CONTROL, TE_TO_XPOINT_PROCESSING, TS_XPOINT_PROCESSING);
        getIncidence().insert(TS_XPOINT_PIN_INTERACTIVE, TE_TO_XPOINT_PROCESSING, TS_XPOINT_PROCESSING);
        getIncidence().insert(TS_XPOINT_PIN_CONTROL, TE_TO_XPOINT_PROCESSING, TS_XPOINT_PROCESSING);
        getIncidence().insert(TS_IDLE, TE_TO_XPOINT_PROCESSING, TS_XPOINT_PROCESSING);

        getIncidence().insert(TS_XPOINT_PROCESSING, TE_TO_BUSY, TS_BUSY);
        getIncidence().insert(TS_XPOINT_PROCESSING, TE_TO_IDLE_FROM_BUSY, TS_IDLE);
        getIncidence().insert(TS_XPOINT_PROCESSING, TE_TO_CARD_INCORRECT, TS_CARD_INCORRECT);
        getIncidence().insert(TS_XPOINT_PROCESSING, TE_XPOINT_START, TS_XPOINT_IDENTIFIED);

        getIncidence().insert(TS_XPOINT_IDENTIFIED, TE_TO_IDLE_FROM_BUSY, TS_IDLE);
        getIncidence().insert(TS_XPOINT_IDENTIFIED, TE_TO_XPOINT_PROCESSING, TS_XPOINT_PROCESSING);
        // From identified, a simultaneous swipe goes to the generic card control, while
        // TE_TO_SIMUL_CONTROL first parks in the simul wait state, whose swipe then goes to Xpoint
        // control.
        getIncidence().insert(TS_XPOINT_IDENTIFIED, TE_SIMUL_SWIPE, TS_CARD_CONTROL);
        getIncidence().insert(TS_XPOINT_IDENTIFIED, TE_TO_SIMUL_CONTROL, TS_XPOINT_SIMUL_CONTROL);
        getIncidence().insert(TS_XPOINT_SIMUL_CONTROL, TE_SIMUL_SWIPE, TS_XPOINT_CONTROL);

        // Card wait is a separate branch from idle: a swipe goes to the generic card control
        // rather than Xpoint control, and a dropped swipe returns to idle instead of processing.
        getIncidence().insert(TS_IDLE, TE_TO_XPOINT_CARD_WAIT, TS_XPOINT_CARD_WAIT);
        getIncidence().insert(TS_XPOINT_CARD_WAIT, TE_TO_IDLE_FROM_BUSY, TS_IDLE);

        getIncidence().insert(TS_XPOINT_CARD_WAIT, TE_BADGE_SWIPED, TS_CARD_CONTROL);
        getIncidence().insert(TS_XPOINT_CARD_WAIT, TE_BADGE_SWIPE_DROPPED, TS_IDLE);
    }

    /**
     * The strict flag is held only by the control state. The cast relies on loadStates having
     * registered an FcXpoint4ControlTS under TS_XPOINT_CONTROL, so this must be called after
     * loadStates.
     */
    public void setStrictXpointControls(boolean strictControls) {
        ((FcXpoint4ControlTS) getState(TS_XPOINT_CONTROL)).setStrictControls(strictControls);
    }

    @Override
    public boolean isIdle() {
        // Besides the generic idle check, the interactive, card wait, PIN interactive, processing
        // and identified states also count as idle; control, PIN control and simul wait do not.
        return super.isIdle() || TS_XPOINT_INTERACTIVE.equals(getCurrentState().getIndexValue())
                || TS_XPOINT_CARD_WAIT.equals(getCurrentState().getIndexValue())
                || TS_XPOINT_PIN_INTERACTIVE.equals(getCurrentState().getIndexValue())
                || TS_XPOINT_PROCESSING.equals(getCurrentState().getIndexValue())
                || TS_XPOINT_IDENTIFIED.equals(getCurrentState().getIndexValue());
    }

    @Override
    protected void always() {
        super.always();

        // notify the terminal when entering or leaving an interactive state
        boolean prevInteractive = getPreviousState() instanceof InteractiveState;
        // A null previous state fails instanceof and so counts as non-interactive.
        boolean curInteractive = getCurrentState() instanceof InteractiveState;
        // setInteractive is called only when the boundary is crossed, so moving between two
        // interactive states, for example control to PIN interactive, sends nothing.
        if (prevInteractive && !curInteractive) {
            getHolder().setInteractive(false);
        } else if (!prevInteractive && curInteractive) {
            getHolder().setInteractive(true);
        }
    }

    @Override
    public XpointTerminal getHolder() {
        // The cast holds because the constructor only accepts an XpointTerminal as holder.
        return (XpointTerminal) super.getHolder();
    }

}
