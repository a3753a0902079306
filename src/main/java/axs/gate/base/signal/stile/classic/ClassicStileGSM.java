/*
 * Builds the classic stile state machine: after StileGSM's own states are loaded, it adds classic
 * IX and XI states and a plain StileTransitedGS as the transited state.
 */
package axs.gate.base.signal.stile.classic;

import axs.gate.base.signal.stile.StileGSM;
import axs.gate.base.signal.stile.StileTransitedGS;
import axs.gate.shells.SignalGateShell;

public class ClassicStileGSM extends StileGSM {
	/**
	 * Constructor
	 * 
	 * @param index
	 * @param name
	 * @param gate
	 */
	public ClassicStileGSM(Integer index, String name, SignalGateShell gate) {
		super(index, name, gate);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see axs.gate.base.signal.stile.StileGSM#loadStates(java.lang.Object)
	 */
	@Override
	protected void loadStates(Object obj) {
		super.loadStates(obj);
		// Base states load first, then these are added under the GS_IX and GS_XI indexes.
		addState(new ClassicStileIXGS(GS_IX, "ix", this));
		addState(new ClassicStileXIGS(GS_XI, "xi", this));
		addState(new StileTransitedGS(GS_TRANSITED, "transited", this));
	}

}
