/*
 * Adds the FeGF04 visible command interface to FdX0 and changes no behavior.
 */
package axs.field.objects.physical;

import axs.interfaces.visible.FeGF04VisibleCommand;

public class FeGF04 extends FdX0 implements FeGF04VisibleCommand {
}
