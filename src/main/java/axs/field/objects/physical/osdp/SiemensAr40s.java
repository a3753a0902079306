/*
 * Tailors the OSDP display keyboard reader for this model: no IO support, black when idle,
 * little-endian raw data, and commands 101, 102, 103 and 109 off by default.
 */
package axs.field.objects.physical.osdp;

import axs.interfaces.visible.AR40sReaderVisibleCommand;

public class SiemensAr40s
extends OsdpDisplayKeyboardReader
implements AR40sReaderVisibleCommand {

	@Override
	protected boolean isIOSupported() {
		return false;
	}
	
	@Override
	protected OsdpProtocol.Color getDefaultColorOnIdle() {
		return OsdpProtocol.Color.BLACK;
	}
	
	@Override
	public boolean isOsdpRawLittleEndian() {
		return true;
	}

	// commands 101, 102, 103 and 109 are not supported by default
	@Override
	protected boolean getDefaultOsdpCmdSupported(final byte cmd) {
		switch(cmd) {
			case 101:
			case 102:
			case 103:
			case 109:
				return false;
		}
		return true;
	}

	@Override 
	public byte getOsdpLed(final OsdpProtocol.Color color) { 
		// Red, amber, green and blue map to 0 to 3, and other colors map to 0; that value goes to
		// getOsdp under the key "led." plus the color.
		int value = 0; 
		switch (color) { 
			case RED: 
				value = 0; 
				break; 
			case AMBER: 
				value = 1; 
				break; 
			case GREEN: 
				value = 2; 
				break; 
			case BLUE: 
				value = 3; 
				break; 
		} 
		return getOsdp("led." + color, (byte)value); 
	} 
}
