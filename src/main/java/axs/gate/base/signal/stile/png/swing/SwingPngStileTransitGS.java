package axs.gate.base.signal.stile.png.swing;

import axs.gate.GSMPool;
import axs.gate.PngGSMPool;
import axs.gate.base.signal.stile.png.PngStileTransitGS;
import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;

/**
 * <b>
 * Signalised transit state of a
 * {@link SwingPngStileGSM finite state machine of a swing signalised stile}.
 * </b>
 * <p>
 */
public class SwingPngStileTransitGS extends PngStileTransitGS {

    /**
     * Constructor.
     *
     * @param id      state id
     * @param name    state name
     * @param machine state machine
     */
    public SwingPngStileTransitGS(final Integer id, final String name, final StateMachine machine) {
        super(id, name, machine);
    }

    /**
     * After the inherited handling, the machine is fed the passing event, which moves it from
     * transit to transited-done.
     */
    @Override
    protected void doorPassedStrategy() {
        super.doorPassedStrategy();
        getMachine().busyTransit(PngGSMPool.G_EVENT_PASSING);
    }

    /**
     * Timeout in transit uses the generic pool event, which the swing machine maps to
     * transited-not-done.
     */
    @Override
    protected FsmEvent getTimeoutEvent() {
        return GSMPool.G_EVENT_TIMEOUT;
    }

}
