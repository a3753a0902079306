package axs.interfaces.remote;

import axs.interfaces.getter.TamperedSensorGetter;
import axs.interfaces.setter.TamperedSensorSetter;

/**
 * A sensor with a tamper flag.
 */
public interface TamperedSensor extends TamperedSensorGetter, TamperedSensorSetter {
}
