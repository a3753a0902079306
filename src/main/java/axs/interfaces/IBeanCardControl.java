package axs.interfaces;

import axs.db.types.ITerminalBehavior;

/**
 * A bean that holds the card control settings of a terminal, with one behaviour for entry and one
 * for exit.
 */
public interface IBeanCardControl extends CardController {
	ITerminalBehavior getBehaviorEntry();
	ITerminalBehavior getBehaviorExit();
}
