/*
 * Declares no methods of its own beyond the base visible commands.
 */
package axs.interfaces.visible;

public interface HrPortalVisibleCommand extends BaseVisibleCommand {

}
