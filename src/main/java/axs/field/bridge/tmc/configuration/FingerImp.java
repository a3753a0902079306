package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

/**
 * MiniTrax executes the @FingerComplete class,
 * that checks correctness of command
 * execution answering to command "80?"
 */
public class FingerImp extends SimpleCommand {

    public FingerImp(Trax trax) {
        // Sends IMP; its result is read later by FingerComplete through tag 80.
        super(trax, "IMP");
    }

}
