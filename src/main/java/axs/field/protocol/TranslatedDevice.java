package axs.field.protocol;

import axs.field.ProtocolDebugger;
import axs.util.thread.Finishable;

/**
 * Defines a wrapper for any device so it uses a translator to communicate
 *
 */
public interface TranslatedDevice extends ProtocolDebugger, Finishable {

    /**
     * Implementations report their protocol retry count through this method.
     */
    public int getNrecProtocolRetries();
}
