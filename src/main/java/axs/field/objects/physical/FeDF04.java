/*
 * Adds the FeDF04 visible command interface to FdDoor and changes no behavior.
 */
package axs.field.objects.physical;

import axs.interfaces.visible.FeDF04VisibleCommand;

public class FeDF04 extends FdDoor implements FeDF04VisibleCommand {
}
