/*
 * Holds one public, mutable logging flag that starts out true.
 */
package axs.gui.util;

public class GuiSettings {
    public static boolean LOG_ENABLED = true;
}
