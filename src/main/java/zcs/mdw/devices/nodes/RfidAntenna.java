/*
 * Device node combining RFID antenna operations with an integer antenna ID.
 */
package zcs.mdw.devices.nodes;

import zcs.mdw.DeviceNode;
import zcs.mdw.devices.RfidAntennaOperations;

public interface RfidAntenna extends DeviceNode, RfidAntennaOperations {

	int getAntennaID();
}
