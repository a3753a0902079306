package axs.db.types;

import axs.object.status.ScameRuleStatus;
import axs.object.status.Status;

/**
 * Holds a ScameRuleStatus; the constructors substitute a new one for a null status.
 */
public class ScameRuleState extends ObjectState {

    static final long serialVersionUID = 3027159897510220091L;

    /**
     * Method ScameRuleState.
     */
    public ScameRuleState() {
        this(0, System.currentTimeMillis());
    }

    /**
     * Method ScameRuleState.
     * @param panelId int
     * @param timeStamp long
     */
    public ScameRuleState(final int panelId, final long timeStamp) {
        this(panelId, timeStamp, null);
    }

    /**
     * Method ScameRuleState.
     * @param panelId int
     * @param timeStamp long
     * @param ruleStatus Status
     */
    public ScameRuleState(final int panelId, final long timeStamp, final Status ruleStatus) {
        // A null status becomes a fresh ScameRuleStatus, so the getter's cast holds for states
        // built here.
        super(panelId, timeStamp, (ruleStatus == null) ? new ScameRuleStatus() : ruleStatus);
    }

    /*
     * Promoted method
     */
    public ScameRuleStatus getScameRuleStatus() {
        // Throws ClassCastException if a status of another type was stored.
        return (ScameRuleStatus) getObjectStatus();
    }
}
