/*
 * Adds the FeDO04 visible command interface to FdDoor and changes no behavior.
 */
package axs.field.objects.physical;

import axs.interfaces.visible.FeDO04VisibleCommand;

public class FeDO04 extends FdDoor implements FeDO04VisibleCommand {
}
