/*
 * Scheduler ids and the property keys that configure schedulers. Each scheduler id reuses the code
 * of the channel it serves, so a scheduler and its channel share one index. The codes are read
 * through SerialConstants, which inherits them from ChannelConstants.
 */
package axs.interfaces;

public interface SchedulerConstants {
    /**
     * One slot per channel code, 37, even though only some codes get a scheduler constant. Arrays
     * indexed by scheduler id therefore accept any channel code.
     */
    static final int    MAX_SCHEDULERS=ChannelConstants.MAX_SERIALS;

    /**
     * Values copy channel codes. For example, SOCKET_SCHEDULER is 4, OSDP_SCHEDULER is 26 and
     * SIKU_SERIAL_SCHEDULER is 33.
     */
    static final int    AXS_SCHEDULER=SerialConstants.AXS_SERIAL_CHANNEL;
     static final int   CNT_SCHEDULER=SerialConstants.CNT_SERIAL_CHANNEL;
     static final int   TLA_SCHEDULER=SerialConstants.TLA_SERIAL_CHANNEL;
     static final int   SOCKET_SCHEDULER    =SerialConstants.SOCKET_CHANNEL;
     static final int   BLK_SCHEDULER=SerialConstants.BLK_SERIAL_CHANNEL;
     static final int   CH3270_SCHEDULER=SerialConstants.CHORUS3270_CHANNEL;
     /**
      * Takes the legacy modem code 7; no scheduler constant here uses the other modem codes.
      */
     static final int   MODEM_SCHEDULER=SerialConstants.MODEM_LEGACY_CHANNEL;
     static final int OP_READER_SCHEDULER=SerialConstants.OP_READER_SERIAL_CHANNEL;
     static final int TRAX_SCHEDULER    =SerialConstants.TRAX_CHANNEL;
     static final int KEYWATCHER_SCHEDULER=SerialConstants.KEYWATCHER_CHANNEL;
     static final int MSGISOTECH_SCHEDULER=SerialConstants.MESSAGE_ISO_CHANNEL;
     static final int ISOPOINT_SCHEDULER=SerialConstants.ISO_POINT_SERIAL_CHANNEL; 
     static final int UX_MAG_SCHEDULER=SerialConstants.UX_MAG_DUMMY_CHANNEL; 
     static final int ONVIF_C_SCHEDULER=SerialConstants.ONVIF_C_WS_CHANNEL; 
     static final int OSDP_SCHEDULER=SerialConstants.OSDP_SERIAL_CHANNEL;
     static final int SIKU_SOCKET_SCHEDULER=SerialConstants.SIKU_SOCKET_CHANNEL;
     static final int SIKU_SERIAL_SCHEDULER=SerialConstants.SIKU_SERIAL_CHANNEL;


    /**
     * Property keys all start with "Scheduler." and are looked up by these exact strings. DEBUG
     * here and SerialConstants.DEBUG are different keys with the same field name, so a class
     * implementing both interfaces must qualify DEBUG or it will not compile.
     */
    public static final String GHOSTS="Scheduler.ghosts";
    public static final String PRIORITY="Scheduler.priority";
    public static final String BROADCAST_SUSPEND="Scheduler.suspend.broadcast";
    public static final String BROADCAST_AFTER="Scheduler.suspend.broadcast.after";
    public static final String BROADCAST_BEFORE="Scheduler.suspend.broadcast.before";
    public static final String FINAL_LOOP_SUSPEND="Scheduler.suspend.final";
    public static final String INNER_LOOP_SUSPEND="Scheduler.suspend.inner";
    public static final String PERIODIC_SUSPEND="Scheduler.suspend.periodic";
    public static final String PERIODICAL_SUSPEND_MICRO="Scheduler.suspend.periodic.micro";
    public static final String PERIODIC_YIELD="Scheduler.suspend.yield";
    public static final String YIELD_ON_WAKEUP="Scheduler.wakeup.yield";
    public static final String TYPE="Scheduler.type";
    public static final String SYNC_TIME="Scheduler.sync.time";
    public static final String RESET_ON_STARTUP="Scheduler.reset.on.startup";
    public static final String RESET_ON_ADD="Scheduler.reset.on.add";
    public static final String DEBUG="Scheduler.debug";
    public static final String BENCHMARK="Scheduler.benchmark";
    public static final String FAILURE_WAIT="Scheduler.failure.wait";
}
