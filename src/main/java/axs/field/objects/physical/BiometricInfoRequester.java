/*
 * Sends the biometric info request as one configuration step, so the device reports its sensor
 * status whenever configurators run. Nothing is sent while the reader has no bean.
 */
package axs.field.objects.physical;

public class BiometricInfoRequester implements Configurator {
		
	private final IBiometricReader reader;
	
	public BiometricInfoRequester(IBiometricReader reader) {
		this.reader = reader;
	}
	
	@Override
	public void sendConfiguration() {
		sendBiometricInfoMessage();
	}
	
	public void sendBiometricInfoMessage() {
		if (reader.getReaderBean()!=null) {
			reader.debug(reader.addName("Sending MS_BIO_INFO"));
			reader.setCommand(reader.getFieldProtocol().getBiometricInfoMessage());
		}
	}
			
}
