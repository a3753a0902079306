/*
 * Maps one panel key/value pair to messages; Notifier returns null for unclaimed keys.
 */
package axs.field.bridge.sec.hsyco.ioserver;

import axs.util.message.Message;

public interface SecProcessor
{
    Message[] processSec(String key, String value);
}
