/*
 * Management telegram with no data bytes: a 2-byte packet holding the type byte and the checksum
 * slot, with the management bit set and the token bit as given.
 */
package axs.field.bridge.security.esser.protocol;

/**
 * Dispatcher-Systemklassen <-> Esser2812.
 * 
 */
class ManagementPacket extends EsserPacket
{

	public ManagementPacket(boolean requestTransmission)
	{
		super(0, true, requestTransmission);
	} // ctor

} // ManagementPacket
