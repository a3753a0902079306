/*
 * Badge control state for the Xpoint machine. The generic control logic is delegated to one of two
 * specific controls, picked by setStrictControls. Strict mode turns on the authorization,
 * anti-passback and post-message checks of the card control and uses the no-transit control.
 * Non-strict mode turns them off and uses the identification control. Both a successful transit
 * and a failed control lead to the Xpoint processing state.
 */
package axs.xpoint4.sm;

import axs.statemachine.ContainerFsmEvent;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.fc.FcControlTS;
import axs.terminal.generic.fc.SpecificControl;
import axs.terminal.generic.fc.XpointIdentificationSpecificControl;
import axs.terminal.generic.fc.XpointNoTransitSpecificControl;
import axs.util.CardControl;

public class FcXpoint4ControlTS extends FcControlTS implements InteractiveState {
    /**
     * Returned by both strategy methods, so a transit and a failed control fire the same event
     * instance.
     */
    private final ContainerFsmEvent toProcessing = new ContainerFsmEvent(TSMPool.TE_TO_XPOINT_PROCESSING, "to Xpoint processing", true);

    private final SpecificControl identificationControl = new XpointIdentificationSpecificControl(this);
    private final SpecificControl noTransitControl = new XpointNoTransitSpecificControl(this);

    /**
     * Starts on the strict, no-transit control, although the card-control flags stay untouched
     * until setStrictControls is first called.
     */
    private SpecificControl currentControl = noTransitControl;

    public FcXpoint4ControlTS(Integer indexValue, String indexText, TerminalStateMachine holder) {
        super(indexValue, indexText, holder);
    }

    @Override
    protected SpecificControl getSpecificControl() {
        return currentControl;
    }

    public void setStrictControls(boolean strictControls) {
        CardControl controls = getCardControl();
        if (controls != null) {
            controls.setControlOnAuthorization(strictControls);
            controls.setAntiPassBackPerformed(strictControls);
            controls.setPostMessageEnabled(strictControls);
        }

        // The control is switched even when getCardControl returned null; in that case only the
        // choice of control changes.
        currentControl = strictControls ? noTransitControl : identificationControl;
    }

    @Override
    protected ContainerFsmEvent getTransitEventStrategy() {
        return toProcessing;
    }

    @Override
    protected ContainerFsmEvent getControlFailedEventStrategy() {
        return toProcessing;
    }

}
