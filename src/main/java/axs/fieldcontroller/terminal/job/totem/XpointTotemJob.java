/*
 * Ties TotemJob to an X-Point whiteboard. The constructor builds an XpointTotemManager on that
 * same whiteboard, and the failure and idle callbacks each put a new layout compound onto it.
 */
package axs.fieldcontroller.terminal.job.totem;

import axs.interfaces.local.support.ILayoutShellManager;
import axs.util.CardControl;
import axs.util.logger.Logger;
import axs.util.message.Swipe;
import axs.utilities.logging.LoggerCentral;
import axs.xpoint.whiteboard.Whiteboard;
import axs.xpoint.whiteboard.WhiteboardUtils;

public class XpointTotemJob extends TotemJob {
	
	private final Whiteboard whiteboard;
	private final TotemManager totemManager;
	
	public XpointTotemJob(CardControl control, ILayoutShellManager manager, Whiteboard whiteboard) {
		super(control, manager);
		// The superclass constructor has already run, so this check only stops construction before
		// the manager is created.
		if (whiteboard == null) {
			throw new NullPointerException("Whiteboard should not be null.");
		}
		this.whiteboard = whiteboard;
		totemManager = new XpointTotemManager(this.whiteboard);
	}
	
	@Override
	protected TotemManager getTotemManager() {
		return totemManager;
	}

	@Override
	protected void enquiryNotAvailable(Swipe swipe) {
		if (Logger.isEnabled()) {
			LoggerCentral.getInstance().getLogger("Terminal.Totem").debug("XPoint stuff: enquiry not available.");
		}
		// TotemJob calls this when a control fails or the manager refuses a code, and then starts
		// its three-second timer that ends in goToIdle.
		WhiteboardUtils.putIntoWhiteBoard(whiteboard, new NotAvailableWhiteboardLayout().getCompound());
	}

	@Override
	protected void goToIdle() {
		WhiteboardUtils.putIntoWhiteBoard(whiteboard, new IdleTotemWhiteboardLayout(whiteboard).getCompound());
	}
}
