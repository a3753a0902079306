/*
 * Keeps shared demo state: two public mutable flags, and device IDs read from XpointSettings when
 * the class loads. It also gives access to a Remote looked up by ID.
 */
package axs.xpoint.support;

import axs.db.rmi.RemoteLibs;
import axs.util.logger.Logger;
import axs.util.properties.XpointSettings;

import java.rmi.Remote;

public class VirtualProperties {

    /**
     * The two flags start opposite and VirtualPropertyChangeActivity flips both together. They
     * stay opposite as long as nothing else writes either one.
     */
    public static boolean booleanVirtualProperty_0 = false;
    public static boolean booleanVirtualProperty_1 = true;

    /**
     * These IDs are fixed at class initialisation, so later changes to the demo settings need a
     * restart to show up here.
     */
    public static final int PLANT_STATUS_ID    = XpointSettings.getDemoPlantStatus();
    public static final int MEDICAL_ALARM_ID   = XpointSettings.getDemoMedicalAlarm();
    public static final int POLICE_ALARM_ID    = XpointSettings.getDemoPoliceAlarm();
    public static final int GENERAL_ALARM_ID   = XpointSettings.getDemoGeneralAlarm();
    public static final int GATE_ID            = XpointSettings.getDemoGate();
    public static final int TERMINAL_ID        = XpointSettings.getDemoTerminal();

    /**
     * Any Throwable from the lookup is printed and turned into a null return, so callers must
     * check for null.
     */
    public static Remote getRemote(int id) {
        try {
            return RemoteLibs.getRemote(id);
        } catch (Throwable t) {
            Logger.printTrace(t);
        }
        return null;
    }
}
