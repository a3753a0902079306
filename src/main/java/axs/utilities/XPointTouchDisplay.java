package axs.utilities;

/**
 * Marks the classes that know how the touch display of the terminal is mounted (its rotation and
 * glass).
 */
public interface XPointTouchDisplay {
}
