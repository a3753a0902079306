/*
 * Represents a gate slot with no physical gate: it installs a NoGateSequenceImpl with a fresh
 * IdShop id and reports isNoGate as true.
 */
package axs.fieldcontroller.gate.sqn;

import axs.gate.sequence.base.nogate.NoGateSequenceImpl;
import axs.utilities.basic.IdShop;

public class NoGateSequenceGate extends SequenceGate{
	/**
	 * Builds a NO Gate
	 */
	public NoGateSequenceGate(){
		super();
	}
	
	@Override
	protected void initStateMachine() {
		this.setStateMachine(new NoGateSequenceImpl(IdShop.sellInteger(), "CarBooth", this));
	}

	@Override
	public boolean isNoGate() {
		return true;
	}

}
