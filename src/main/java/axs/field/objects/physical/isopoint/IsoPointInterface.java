/*
 * The device side of the IsoPoint protocol. The initializers read isSilent and getIp from it, and
 * newProtocolInitializer lets each model choose its handshake.
 */
package axs.field.objects.physical.isopoint;

import axs.field.protocol.TranslatedDevice;

public interface IsoPointInterface extends TranslatedDevice {
	//Overrideable
	public boolean isSilent();
	public boolean isIdleMessageSupported();
	public byte getObjectClass();
	public byte getObjectType();
	public ProtocolInitializer newProtocolInitializer();

	//Mandatory
	public String getIp();
	public void setCommandError(boolean state);
}
