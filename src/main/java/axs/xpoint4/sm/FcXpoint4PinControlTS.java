/*
 * PIN control state that replaces the generic PIN check with a hand-off. Its specific control
 * reverts the user zone for the outcome's result and transaction, then transits to the Xpoint
 * processing state.
 */
package axs.xpoint4.sm;

import axs.field.daemon.apb.ApbResolver;
import axs.statemachine.ContainerFsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.fc.FcPinControlTS;
import axs.terminal.generic.fc.PinSpecificControl;

public class FcXpoint4PinControlTS extends FcPinControlTS implements InteractiveState {
    private final ContainerFsmEvent toProcessing = new ContainerFsmEvent(TSMPool.TE_TO_XPOINT_PROCESSING, "to Xpoint processing", true);

    private final PinSpecificControl xpointProcessingSC = new PinSpecificControl(this) {

        @Override
        protected void control(Outcome container, boolean strictControl) {
            // The strictControl argument is ignored; every outcome takes this same path.
            ApbResolver.revertUserZone(container.getResult(), container.getTransaction());

            // The outcome is attached to the shared event before the transit; the processing state
            // later reads an Outcome from its container.
            toProcessing.setContainer(container);
            getControlTS().getMachine().transit(toProcessing, true);
        };

    };

    public FcXpoint4PinControlTS(Integer indexValue, String indexText, TerminalStateMachine holder) {
        super(indexValue, indexText, holder);
    }

    @Override
    protected PinSpecificControl getSpecificControl() {
        return xpointProcessingSC;
    }

}
