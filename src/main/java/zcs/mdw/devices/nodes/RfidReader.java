/*
 * Device node that hands out its antennas by integer antenna ID.
 */
package zcs.mdw.devices.nodes;

import zcs.mdw.DeviceNode;

public interface RfidReader extends DeviceNode {

	RfidAntenna getAntenna(int antennaID);

}
