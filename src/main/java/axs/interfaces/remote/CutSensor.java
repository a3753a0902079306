package axs.interfaces.remote;

import axs.interfaces.getter.CutSensorGetter;
import axs.interfaces.setter.CutSensorSetter;

/**
 * A sensor with a cut-wire flag.
 */
public interface CutSensor extends CutSensorGetter, CutSensorSetter {
}
