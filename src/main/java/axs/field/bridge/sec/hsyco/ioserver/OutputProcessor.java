/*
 * Maps one output key/value pair to messages; Notifier returns null for unclaimed keys.
 */
package axs.field.bridge.sec.hsyco.ioserver;

import axs.util.message.Message;

public interface OutputProcessor
{
    Message[] processOutput(String key, String value);
}
