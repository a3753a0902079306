/*
 * Runs an ITemplateSelectionLogic synchronously as a list-based configurator. Every interface
 * method is passed straight to the wrapped logic, and the configurator lifecycle is mapped onto
 * it: create() is a one-step run, and resetConfiguration() resets both the configurator state and
 * the logic.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.util.RecordList;
import axs.field.bridge.tmc.Trax;

public class TemplateSelectionLogic extends SimpleListBasedConfigurator implements ITemplateSelectionLogic {

    private final ITemplateSelectionLogic logic;

    public TemplateSelectionLogic(Trax t, ITemplateSelectionLogic logic) {
        super(t);
        this.logic = logic;
    }

    /**
     * Returns initLogic's result unchanged and lets its exceptions propagate, whereas the threaded
     * variant runs initLogic on a worker and only logs failures.
     */
    protected boolean create() throws Throwable {
        return initLogic();
    }

    public void resetConfiguration() {
        // Resets the base first and the wrapped logic second, so the next create() starts from a
        // reset logic.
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
