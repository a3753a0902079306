/*
 * Checks the reader's biometric settings against the card format stored under the reader's format
 * ID. sendConfiguration builds one configuration command from the reader bean's modality and the
 * format's code length, code position and first block. checkConfiguration reads the device's
 * echoed settings and compares them field by field. Both methods look up the format through
 * getCardFormat and log an error without doing anything else when no format is found.
 */
package axs.field.objects.physical;

import axs.db.CardFormat;
import axs.db.store.Database;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.logger.Logger;

public class BiometricConfigurator implements Configurator {
	
	private final IBiometricReader reader;

	public BiometricConfigurator(IBiometricReader reader) {
		this.reader = reader;
	}
	
	@Override
	public void sendConfiguration() {
		if (reader.getReaderBean()!=null) {
			// A missing reader bean makes the method do nothing, so no configuration is sent
			// before a bean is set.
			byte formatID = reader.getReaderBean().getFormatId();	
			CardFormat format = getCardFormat(formatID);
			if (format == null) reader.error(reader.addName("UNABLE TO FIND CARD FORMAT FOR ID:"+formatID));
			else {
				reader.debug(reader.addName("Sending MS_BIO_CFG"));
				final byte mode = reader.getReaderBean().getBiometricModality();
				final byte cipher = format.getCardCodeCiphers();
				final byte position = format.getCardCodePosition();				
				final byte from = format.getFirstBlock();
				// The block range always spans two blocks: a first block of 3 gives a last block
				// of 4.
				final byte to = MathUtils.getByte(from+1);
				reader.setCommand(reader.getFieldProtocol().getBiometricCfgMessage(mode, (byte)0, cipher, position, from, (byte)0, (byte)0, to, (byte)0, new byte[] {0,0,0,0,0,0}));
			}
		}
	}
		
	public void checkConfiguration(ByteStore store) {	    	
    	final byte formatID = reader.getReaderBean().getFormatId();	
		final CardFormat format = getCardFormat(formatID);
		if (format == null) {
			reader.error(reader.addName("UNABLE TO FIND CARD FORMAT FOR ID:"+formatID));
		} else {
			// The four bytes are read in reply order (modality, typology, code length, code
			// position) before any check, so each check sees its own byte.
			final byte m = store.getByte();
	    	final byte t = store.getByte();
	    	final byte l = store.getByte();
	    	final byte p = store.getByte();
	    	{
				final byte b = reader.getReaderBean().getBiometricModality();
				if (b == m) reader.debug(reader.addName("MODALITY OK: "+m));
				else {
					reader.error(reader.addName("MODALITY KO:"+m));
					reader.notifyPulseAlarm((short) 405);
				}
	    	}
	    	{
		    	// Typology is expected to be 0, matching the 0 that sendConfiguration puts in the
		    	// second argument.
		    	if (t == 0) reader.debug(reader.addName("TYPOLOGY OK: "+t));
		    	else {
		    		reader.error(reader.addName("TYPOLOGY KO:"+t));
		    		reader.notifyPulseAlarm((short) 406);
		    	}
	    	}
	    	{
		    	final byte c = format.getCardCodeCiphers();
		    	if (l == c) reader.debug(reader.addName("CODELEN OK: "+l));
		    	else {
		    		reader.error(reader.addName("CODELEN KO:"+l));
		    		reader.notifyPulseAlarm((short) 408);
		    	}
	    	}
	    	{
		    	final byte c = format.getCardCodePosition();
		    	if (p == c) reader.debug(reader.addName("CODEPOS OK: "+p));
		    	else {
		    		reader.error(reader.addName("CODEPOS KO:"+p));
		    		reader.notifyPulseAlarm((short) 407);		    		
		    	}
	    	}
		}
    }
	
	private final CardFormat getCardFormat(byte formatID) {
		try {
			return (CardFormat) Database.get().cardformat().get(new Byte(formatID));
		} catch (Throwable e) {
			Logger.printTrace(e);
			return null;
		}
	}

}
