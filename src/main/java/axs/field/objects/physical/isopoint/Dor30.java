/*
 * An IsoPoint that supplies the Dor30Initializer handshake and reports that idle messages are not
 * supported.
 */
package axs.field.objects.physical.isopoint;

public class Dor30 extends IsoPoint {
	@Override
	public ProtocolInitializer newProtocolInitializer() {
		byte deviceAddress = getFieldDeviceBean().getSerialAddress();
		return new Dor30Initializer(this, deviceAddress);
	}

	@Override public boolean isIdleMessageSupported() { return false; }
}
