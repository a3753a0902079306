/*
 * Common base for serial channels backed by a port-enumeration library. It builds per-platform
 * default device lists and merges them into the system property the subclass names, and it formats
 * enumerated port identifiers for logging. Subclasses call setProperties from a static block and
 * implement createInternal to open the port. Available and reset-on-errors are both reported as
 * supported.
 */
package axs.field.protocol.channel;

import axs.util.ArmUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.file.MethodUtils;
import axs.util.properties.SystemProperties;

import java.util.Enumeration;

public abstract class RxTxBasedChannel extends SerialStandardChannel {

	protected RxTxBasedChannel(int id) {

		super(id);
	}

	public static String 
	getDefaults() {
				
		// Entries are joined with the platform path separator, for example "COM1;COM2;COM3;COM4"
		// on Windows.
		String separator = System.getProperty("path.separator");
		
		if(SysUtils.isWindows()){
			
			return "COM1" + separator + "COM2" + separator + "COM3" + separator + "COM4";
		}
		else if(SysUtils.isAxsHardware()){
			
			return "/dev/ttyUSB0" + separator + "/dev/ttyUSB1" + separator + (ArmUtils.isRaspBerry3() ? "/dev/ttyUSB2" + separator : "") + "/dev/ttyS2" + separator + "/dev/ttyS4" + separator + "/dev/ttyACM0" + separator + "/dev/ttyACM1";
		}
		else if(SysUtils.isLinux()){
			
			return "/dev/ttyUSB0" + separator + "/dev/ttyUSB1" + separator + "/dev/ttyS0" + separator + "/dev/ttyS1" + separator + "/dev/ttyS2" + separator + "/dev/ttyS3" + separator + "/dev/ttyS4" + separator + "/dev/ttyACM0" + separator + "/dev/ttyACM1";
		}
		
		// Empty on other systems, which makes setProperties leave the property unchanged.
		return "";
	}
	
	protected static void 
	setProperties(String key) {
		
		// A value configured under the same key replaces the built-in defaults.
		String defaults = SystemProperties.getInstance().get(key, RxTxBasedChannel.getDefaults());
		
		if(!TextUtils.isEmpty(defaults)){
			
			String current = System.getProperty(key);
			
			if(TextUtils.isEmpty(current)){
			
				System.setProperty(key, defaults);			
			}
			else{
				
				String separator = System.getProperty("path.separator");
				
				// Defaults are appended after the existing value, so entries that were already set
				// stay first; for example "/dev/ttyX" becomes "/dev/ttyX:" followed by the
				// defaults. A value that already ends in the separator does not get a second one.
				if(current.endsWith(separator)){
					
					System.setProperty(key, current + defaults);	
				}
				else{
				
					System.setProperty(key, current + separator + defaults);
				}
			}
		}
	}
	
	@Override
	protected abstract void 
	createInternal() throws Exception;

	protected final String 
	toString(Enumeration e) {
		
		if (e == null) return("null");

		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder();
		
		sb.append("[");

		// max caps the output: once 100 names have been written and more elements remain, "max
		// reached!" is appended and the loop stops.
		for (int max = 100; e.hasMoreElements();) {

			Object o = e.nextElement();

			try {

				// getName is invoked by reflection, so the helper accepts identifier objects of
				// any class; on failure, the exception text is written in place of the name.
				sb.append((String)MethodUtils.invoke(o, "getName"));
			}
			catch (Throwable t) {

				sb.append(t);
			}

			if (e.hasMoreElements()) {

				sb.append(",");

				if (--max == 0) {

					sb.append("max reached!");

					break;
				}
			}
		}

		sb.append("]");

		return sb.toString();
	}
	
	@Override
	public boolean 
	isAvailableSupported() {

		return true;
	}
	
	@Override
	public boolean 
	isResetOnErrors() {

		return true;
	}
}
