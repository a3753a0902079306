/*
 * Merges command and signal codes into one type; values overlap, e.g. 1 is in both.
 */
package axs.gate.sequence;

public interface SequenceConstants extends SequenceCommands, SequenceSignals {

}
