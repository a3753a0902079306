/*
 * Maps one zone key/value pair to messages; Notifier returns null for unclaimed keys.
 */
package axs.field.bridge.sec.hsyco.ioserver;

import axs.util.message.Message;

public interface ZoneProcessor
{
    Message[] processZone(String key, String value);
}
