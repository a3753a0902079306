/*
 * Adds the FeGA04 visible command interface to FdX0 and changes no behavior.
 */
package axs.field.objects.physical;

import axs.interfaces.visible.FeGA04VisibleCommand;

public class FeGA04 extends FdX0 implements FeGA04VisibleCommand {
}
