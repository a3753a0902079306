/*
 * Declares the reader operations that take an array of antenna numbers, so that one call covers
 * several antennas of the same reader. Every method reports failure with DeviceException.
 */
package zcs.mdw.devices;

import zcs.mdw.DeviceException;
import zcs.mdw.RfidTagListener;
import zcs.mdw.rfid.C1G2MemoryData;
import zcs.mdw.rfid.C1G2MemoryPattern;
import zcs.mdw.rfid.Callback;
import zcs.mdw.rfid.KillResult;
import zcs.mdw.rfid.ReportListener;

/**
 * Operazioni di un lettore RFID su un insieme di sue antenne, indicate per numero;
 * usate da {@link RfidAntennaGroup} per comandare insieme antenne dello stesso lettore.
 */
public interface AntennaGroupSupport {

    void asyncInventory(RfidTagListener listener, int[] antennaIDs) throws DeviceException;

    void start() throws DeviceException;

    void stop(RfidTagListener.StopReason reason) throws DeviceException;

    /**
     * powerTableIndex selects an entry of the reader's power table, and the same index is applied
     * to each listed antenna.
     */
    void setPowerIndex(int powerTableIndex, int[] antennaIDs) throws DeviceException;

    void write(int[] antennaIDs, C1G2MemoryPattern includePattern, int duration, C1G2MemoryData dataToWrite,
               String accessPasswordHex, ReportListener callback) throws DeviceException;

    void kill(int[] antennaIDs, C1G2MemoryPattern includePattern, int operationCount, int duration,
              String killPasswordHex, Callback<KillResult> callback) throws DeviceException;

    void writePwdAndKill(int[] antennaIDs, C1G2MemoryPattern includePattern, int duration,
                         String accessPasswordHex, String killPasswordHex, ReportListener callback) throws DeviceException;
}
