/*
 * Operations callers use on a modem: set up, dial a number for a result code, check the link, hang
 * up.
 */
package axs.util.modem;

import axs.field.protocol.channel.port.UnsupportedCommOperationException;

public interface IModem {
	public boolean initialize() throws UnsupportedCommOperationException;
	public byte dial(String phoneNumber) throws UnsupportedCommOperationException;
	public boolean isOnline();
	public boolean hangUp();
}
