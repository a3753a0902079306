package axs.interfaces.remote;

import axs.interfaces.getter.HrPortalGetter;
import axs.interfaces.setter.HrPortalSetter;
import axs.interfaces.visible.HrPortalDebugVisibleCommand;
import axs.interfaces.visible.HrPortalVisibleCommand;

/**
 * Remote view of an HR portal.
 */
public interface HrPortalRemote extends BaseRemote, HrPortalGetter, HrPortalSetter, HrPortalVisibleCommand, HrPortalDebugVisibleCommand {
}
