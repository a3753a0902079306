/*
 * Operations on a set of RFID antennas taken together, each carried out on whichever readers those
 * antennas belong to. RfidAntennaGroup implements it by splitting every call per reader. There,
 * asyncInventory sets up the listener and start begins reading. Stop ends reading for the caller,
 * while a reader shared with other groups keeps running until they stop as well.
 */
package zcs.mdw.devices;

import zcs.mdw.DeviceException;
import zcs.mdw.RfidTagListener;
import zcs.mdw.rfid.C1G2MemoryData;
import zcs.mdw.rfid.C1G2MemoryPattern;
import zcs.mdw.rfid.Callback;
import zcs.mdw.rfid.KillResult;
import zcs.mdw.rfid.ReportListener;

public interface RfidAntennaOperations {

    void asyncInventory(RfidTagListener listener, int strategy) throws DeviceException;

    void start() throws DeviceException;

    void stop(RfidTagListener.StopReason reason) throws DeviceException;

    void setPowerIndex(int powerIndex) throws DeviceException;

    void write(C1G2MemoryPattern matcher, int section, C1G2MemoryData data,
               String password, ReportListener listener) throws DeviceException;

    void kill(C1G2MemoryPattern matcher, int section, int size, String password,
              Callback<KillResult> callback) throws DeviceException;

    void writePwdAndKill(C1G2MemoryPattern matcher, int section, String accessPassword, String killPassword,
                         ReportListener listener) throws DeviceException;

}
