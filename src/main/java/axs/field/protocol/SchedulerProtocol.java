package axs.field.protocol;

public interface SchedulerProtocol {
    /**
     * Scheduler control codes start at 100. The comments give them as messages between the
     * scheduler and the serial link.
     */
    byte MAX_DEVICES = 16;

    /* Communication messages between scheduler and SerialLink */
    byte LINE_ERROR = 100;          /* Serial communication error */
    byte LINE_RETURN = 101;        /* Serial resources available */
    byte CYCLE_LOOPS = 102;        /* Send the number of executed cycle loops */
    byte ENABLE_FD = 103;          /* Information about permissio to access to field descriptors (before and after) */

    int UDP_BUFFER_SIZE = 200;
    /**
     * The UDP receive timeout is 21 s, a little over twice the 9.5 s vitality interval.
     */
    int UDP_RCV_TIMEOUT = 21 * 1000;
    int VITALITY_EVERY = 9500; // millis
}
