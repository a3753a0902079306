package axs.field.objects.physical.isopoint;

import axs.field.objects.physical.KeyboardCapable;
import axs.field.objects.physical.VirtualKeyboardShell;

public class IsoPointKeyboardShell extends VirtualKeyboardShell {
	IsoPointKeyboardShell(KeyboardCapable device) { super(device); }
	
	@Override
	public byte[] convert(byte key) {	
		byte[] value;

		if((value=handleFunctionKeys(key))!=null) return value; 
		if((value=handleFunctionMenu(key))!=null) return value; 
		
		// Keys without a mapping pass through unchanged; function keys and menu keys are checked
		// first.
		switch(key) {
			//INPUT CURSOR UP: utilizo ancora 59 perch? la chiameremo DOWN
			case 59: return new byte[] { 42 };

			//INPUT CURSOR DOWN: utilizo ancora 58 perch? la chiameremo UP
			case 58: return new byte[] { 43 };
			
			case 119: return new byte[] { 67 };
			case 102: return new byte[] { 65 };		
			case 117: return new byte[] { 66 };
			case 105: return new byte[] { 70 };
			default:  return new byte[] { key };
		}
	}
}
