/*
 * Classic IX state: it behaves as StileIXGS, and each time it is notified it also runs an
 * entry-not-performed gate command built once on the owning machine.
 */
package axs.gate.base.signal.stile.classic;

import axs.gate.base.signal.stile.StileIXGS;
import axs.gate.library.BaseGateMachine;
import axs.gate.library.base.commands.BaseGateCommand;
import axs.gate.library.base.commands.EntryNotPerformedGateCommand;
import axs.statemachine.StateMachine;

public class ClassicStileIXGS extends StileIXGS {

	private final BaseGateCommand entryNotPerformed;

	/**
	 * Constructor
	 * 
	 * @param index
	 * @param name
	 * @param machine
	 */
	public ClassicStileIXGS(Integer index, String name, StateMachine machine) {
		super(index, name, machine);
		// Fails with ClassCastException unless the machine passed in is a BaseGateMachine.
		entryNotPerformed = new EntryNotPerformedGateCommand((BaseGateMachine) machine);
	}

	@Override
	public void updateObserver(Object obj) {
		super.updateObserver(obj);
		// Runs after the base update on every notification, not only the first.
		entryNotPerformed.perform();
	}

}
