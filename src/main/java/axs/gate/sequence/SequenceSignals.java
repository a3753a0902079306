/*
 * Integer codes naming sequence signals, numbered 1 to 9; no signal uses 0.
 */
package axs.gate.sequence;

public interface SequenceSignals {

    public static final int SIGNAL_wrong_card = 1;
    public static final int SIGNAL_to_idle = 2;
    public static final int SIGNAL_access_granted_in = 3;
    public static final int SIGNAL_access_granted_out = 4;
    public static final int SIGNAL_reading = 5;
    public static final int SIGNAL_virtual_reading = 6;
    public static final int SIGNAL_open_in = 7;
    public static final int SIGNAL_open_out = 8;
    public static final int SIGNAL_ask_for_idle = 9;
}
