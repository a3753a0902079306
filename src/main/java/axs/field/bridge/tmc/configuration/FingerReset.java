/*
 * Sends RST with the device password, but only when the selection logic asks for a finger reset.
 * If the reset completes and the logic holds no templates, it saves the logic cache and stores
 * result 259. Storing that result moves the saver's list to the saver.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.util.exception.InvalidParametersException;

/**
 * Sends the command <code>RST</code> to reset templates
 * stored in the finger acquisition module.
 */
public class FingerReset extends SimpleCommand implements DecisionalFunctor {

    private final ITemplateSelectionLogic logic;
    private final FingerResultSaver saver;

    public FingerReset(Trax trax, ITemplateSelectionLogic logic, FingerResultSaver saver) throws InvalidParametersException {
        super(trax, "RST " + trax.getPassword());
        this.logic = logic;
        this.saver = saver;
    }

    @Override
    protected void onComplete() {
        super.onComplete();
        if (logic.size() <= 0) {
            trax.error("NO TEMPLATE TO SEND, ABORTING AFTER RESET!");
            logic.saveCache();
            saver.saveResult((short) 259);
        }
    }

    @Override
    protected TraxCommand[] getCommands() {
        // Returning no commands makes the step send nothing when no reset is wanted.
        return isFingerReset() ? super.getCommands() : FixedCommandConfigurator.NO_COMMANDS;
    }

    private boolean isFingerReset() {
        try {
            return logic.isFingerReset();
        } catch (Throwable e) {
            // If the logic throws, the reset is still sent.
            return true;
        }
    }

    @Override
    public boolean applyDecisionalFunctor() {
        // True only if a command exists and Protocol marks its return value as unsupported.
        return getCommands().length > 0 ? Protocol.isUnsupported(getCommands()[0].getReturnValue()) : false;
    }

}
