package axs.fieldcontroller.gate;

import axs.fieldcontroller.gate.io.Lamp;
import axs.fieldcontroller.gate.io.Lock;

/**
 * This interface lists the methods that an object is expected to implement as
 * an extension of the base gate level capabilities of switching motors on and
 * off and sending them several kinds of signals.
 */
public interface DoorGateInterface extends GenericGateInterface {

	/**
	 * This method returns the output of the lock that this object may expect to
	 * have. The {@link Lock} object mirrors the lock's configuration attached
	 * to the controller at hand, and thus is expected to expose it to the
	 * business logic. This method is a mere encapsulation mechanism, that may
	 * enforce a safer behavior than directly returning the corresponding
	 * {@link FieldOutput} attached to the controller at hand.
	 * 
	 * @return a lock
	 */
	public Lock getFastener();
	
	/**
	 * This method returns the output of the lamp for the officer to know that
	 * it is currently in a busy state. The {@link Lamp} object mirrors the lamp's configuration attached
	 * to the controller at hand, and thus is expected to expose it to the
	 * business logic. This method is a mere encapsulation mechanism, that may
	 * enforce a safer behavior than directly returning the corresponding
	 * {@link FieldOutput} attached to the controller at hand.
	 * 
	 * @return a lamp output
	 */
	public Lamp getRedLamp();

}
