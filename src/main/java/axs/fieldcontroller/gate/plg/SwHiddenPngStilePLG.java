package axs.fieldcontroller.gate.plg;

import axs.gate.GateStateMachine;
import axs.gate.base.signal.stile.png.sw.SwPngStileGSM;
import axs.utilities.basic.IdShop;

public class SwHiddenPngStilePLG extends HiddenPngStilePLG {
	/**
	 * This one uses the SW version of the state machine
	 */
	@Override
	protected GateStateMachine machineChoosingStrategy() {
		return new SwPngStileGSM( IdShop.sellInteger(), "Sw hidden png", this );
	}
	
	@Override
	protected boolean isInitialStateSensitive( int i ) {
		// Delegates unchanged, so the startup check follows the parent's per-input rule.
		return super.isInitialStateSensitive( i );
	}
}
