/*
 * Runs the initLogic of an ITemplateSelectionLogic on the configurator's worker thread and
 * forwards every other interface method straight to the wrapped logic. Progress getters such as
 * getCompleted and getPosition are answered by the wrapped logic directly, also while the worker
 * is still running. The base status reaches DONE once the worker returns.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.util.RecordList;
import axs.field.bridge.tmc.Trax;

public class ThreadedTemplateSelectionLogic extends ThreadedSimpleListBasedConfigurator implements ITemplateSelectionLogic {

    private final ITemplateSelectionLogic logic;

    public ThreadedTemplateSelectionLogic(Trax t, ITemplateSelectionLogic logic) {
        super(t);
        this.logic = logic;
    }

    protected Runnable getRunnable() {
        return new Runnable() {
            public void run() {
                try {
                    // The boolean result of initLogic is ignored and any throwable is only logged,
                    // so the base class records the run as DONE even when initialization fails.
                    initLogic();
                } catch (Throwable t) {
                    trax.error(t);
                }
            }
        };
    }

    public void resetConfiguration() {
        // Resets the base state before the logic, in the same order as the synchronous
        // TemplateSelectionLogic.
        super.resetConfiguration();
        resetLogic();
    }

    public int size() {
        return logic.size();
    }

    public RecordList getRecords() {
        return logic.getRecords();
    }

    public void saveCache() {
        logic.saveCache();
    }

    public int getCompleted() {
        return logic.getCompleted();
    }

    public int getToComplete() {
        return logic.getToComplete();
    }

    public int getPosition() {
        return logic.getPosition();
    }

    public void setPosition(int position) {
        logic.setPosition(position);
    }

    public int getLength() {
        return logic.getLength();
    }

    public void setLength(int length) {
        logic.setLength(length);
    }

    public boolean initLogic() throws Throwable {
        return logic.initLogic();
    }

    public void resetLogic() {
        logic.resetLogic();
    }

    public int getStartUserCode() {
        return logic.getStartUserCode();
    }

    public boolean isFingerReset() {
        return logic.isFingerReset();
    }

    public long getSignature() {
        return logic.getSignature();
    }

    public axs.db.util.RecordList getDeletedRecords() {
        return logic.getDeletedRecords();
    }

    public void updateCrc(byte[] buffer, int offset, int length) {
        logic.updateCrc(buffer, offset, length);
    }

    public int getShortCode(int userCode) {
        return logic.getShortCode(userCode);
    }
}
