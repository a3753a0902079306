/*
 * Field device whose firmware download, status request and firmware release each name a
 * MessageReceiver caller.
 */
package axs.interfaces.local;

import axs.util.message.MessageReceiver;

public interface FieldDeviceLocal
extends IBaseLocal {

	public int startFirmwareDownload(byte[] firmware, MessageReceiver caller);
	
	public boolean requestStatus(MessageReceiver caller);

	public void fwRelease(MessageReceiver caller);

}
