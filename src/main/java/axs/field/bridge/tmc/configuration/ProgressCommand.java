/*
 * Builds a display command that clears the screen and shows the progress text followed by a
 * percentage, with index and total first clamped into range.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.TraxProtocol;

public class ProgressCommand extends TraxCommand {

    public ProgressCommand(final ProtocolParser controller, final TraxProtocol protocol, final String progress, 
    		final int index, final int total) {
        super(controller, protocol.display(TraxProtocol.CLS + progress + percentage(index, total) + "%"), false);
    }
    
    /**
     * Negative values become 0 and index is capped at total. With integer division, index 2 of 3
     * gives 200 / 3 = 66, and total 0 gives 0.
     */
    private static int percentage(int index, int total) {
        if (index < 0) {
            index = 0;
        }
        if (total < 0) {
            total = 0;
        }
        if (index > total) {
            index = total;
        }
        if (total == 0) {
            return index == 0 ? 0 : 100;
        }
        return 100 * index / total;
    }
}
