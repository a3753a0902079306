/*
 * A DaysControl whose constructor always passes true to its superclass.
 */
package axs.util;

/**
 * Versus-independent {@link DaysControl}.
 *
 */
class VersusIndependentDaysControl extends DaysControl {
    public VersusIndependentDaysControl() {
        super(true);
    }
}
