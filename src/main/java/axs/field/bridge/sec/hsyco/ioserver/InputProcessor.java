package axs.field.bridge.sec.hsyco.ioserver;

import axs.util.message.Message;

/**
 * Handles input keys; returns null when the key belongs elsewhere.
 */
public interface InputProcessor
{
    /**
     * key is the reduced key that onChange passes. Return null to let the next processor try.
     */
    Message[] processInput(String key, String value);
}
