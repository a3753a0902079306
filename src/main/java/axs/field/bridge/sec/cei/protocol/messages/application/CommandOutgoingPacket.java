/*
 * A digital remote command packet, typed SV_REMOTE_COMMAND_DIGITAL. Its statusReceived flag starts
 * false, and this class can only set it to true, never clear it.
 */
package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.field.bridge.sec.cei.handlers.CeiMessageHandler;

public class CommandOutgoingPacket extends BaseCommandOutgoingPacket {

    private boolean statusReceived;

    public CommandOutgoingPacket(final CeiMessageHandler handler, final byte code, final byte elClass, final short elNumber) {
        super(handler, ApplicationConstants.SV_REMOTE_COMMAND_DIGITAL, code, elClass, elNumber);
    }

    public boolean isStatusReceived() {
        return statusReceived;
    }

    public void setStatusReceived() {
        statusReceived = true;
    }
}
