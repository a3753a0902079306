package axs.fieldcontroller.gate.sqn;

import axs.fieldcontroller.ForwardingInitialStatus;
import axs.fieldcontroller.InitialStatus;
import axs.object.beans.IClassBean;
import axs.object.status.GateStatus;

import java.util.List;

/**
 * Initial status of a gate, able to take care about input aware statuses
 */
public class InputAwareInitialStatus extends ForwardingInitialStatus {
    /**
     * The list of aware statuses
     */
    private final List<LogicalInputStatusSetter> statusResetters;

    /**
     * Builds an initial status
     *
     * @param wrapped         wrapped initial status
     * @param statusResetters aware statuses
     */
    public InputAwareInitialStatus(InitialStatus wrapped, List<LogicalInputStatusSetter> statusResetters) {
        super(wrapped);
        this.statusResetters = statusResetters;
    }

    @Override
    public void updateFromBean(IClassBean bean) {
        // The wrapped status is updated first, so the setters below start from the value just read
        // from the bean.
        super.updateFromBean(bean);

        /* Checks if there are aware statuses to be set */
        checkInputs();
    }

    /**
     * Updates the aware statuses
     */
    private void checkInputs() {
        // The setters work on a copy of the current value, and the result is stored through a
        // single update call.
        GateStatus rc = new GateStatus(getValue());

        // The setters run in list order, so when two setters touch the same flag, the later one
        // wins.
        for (LogicalInputStatusSetter isr: statusResetters)
            isr.apply(rc);

        update(rc);
    }
}
