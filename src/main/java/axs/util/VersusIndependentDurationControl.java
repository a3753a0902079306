/*
 * A DurationControl whose constructor always passes true to its superclass.
 */
package axs.util;

/**
 * Versus-independent {@link DurationControl}.
 *
 */
class VersusIndependentDurationControl extends DurationControl {
    public VersusIndependentDurationControl() {
        super(true);
    }
}
