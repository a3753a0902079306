/*
 * Adds to the generic gate contract a lock setter and getters for the entry and exit locks and red
 * lamps.
 */
package axs.fieldcontroller.gate;

import axs.fieldcontroller.gate.io.Lamp;
import axs.fieldcontroller.gate.io.Lock;

public interface StileGateInterface extends GenericGateInterface {
    void setLock(boolean lock);
    Lock getLockEntry();
    Lock getLockExit();
    Lamp getRedLampEntry();
    Lamp getRedLampExit();
}
