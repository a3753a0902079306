/*
 * Adds message numbering and a process identity to the message-creator contract used by CEI
 * handlers.
 */
package axs.field.bridge.sec.cei.handlers;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;

public interface CeiMessageHandler
    extends CeiMessageCreator
{
    public byte getNextMessageNumber();
    @Override
    public byte getProtocolVersion();
    public byte getProcessId();
}
