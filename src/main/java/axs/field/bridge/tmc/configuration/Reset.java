/*
 * Queues a single reset command when prepared rather than when constructed. Without an enabler, or
 * when the enabler reports it was enabled, the reset flag is trax.isFastResetSupported().
 * Otherwise true is passed no matter what that method returns.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

class Reset extends FixedCommandConfigurator {
    final UltraxShellExtEnabler enabler;
    
    Reset(final Trax trax) {
        this(trax, null);
    }
    
    Reset(final Trax trax, final UltraxShellExtEnabler enabler) {
        super(trax);
        this.enabler = enabler;
    }
    
    protected void prepare() {
        if (enabler == null || enabler.wasEnabled()) {
            trax.error("*** RESET - FAST RESET SUPPORTED IS:" + trax.isFastResetSupported() + "  ***");
            add(TraxCommand.reset(this, trax.isFastResetSupported()));
            return;
        }
        trax.error("*** RESET - SHELL EXT WAS NOT ENABLED ***");
        add(TraxCommand.reset(this, true));
    }
}
