/*
 * Reports the panel's supply state. On ARMv8 panels it runs an external measuring command and
 * turns its numeric output into a PortUtils power code. Other hardware reads the CPLD power
 * register through PortUtils instead. Any failure along the way ends as POWER_UNKNOWN.
 */
package axs.hardware;

import axs.beans.AxsHardware;
import axs.db.util.DataPrinter;
import axs.net.telnet.command.CommandUtils;
import axs.util.Executor;
import axs.util.properties.Properties;
import axs.util.properties.SystemProperties;

import java.io.PrintWriter;

public class Power {

	public enum Value {
		VBUS,
		AC_PRESENT;
	}
	
	public static String power(AxsHardware hw, Value type, PrintWriter writer) {
        try {
            Properties props = SystemProperties.getInstance();
            if (props.get("system.power.monitor.enabled", AxsHardware.is(hw, AxsHardware.AxsHwType.HW_PANEL_ARMV8))) {
                // The enum ordinal is passed as the command's argument, so VBUS sends 0 and
                // AC_PRESENT sends 1.
                String command = props.get("system.power.monitor.command", "/usr/bin/adc1115test") + " " + type.ordinal();
            	if (writer != null) writer.println();
            	if (writer != null) writer.println("cmd: " + DataPrinter.toString(command));
                String out = Executor.getOutputString(command);
            	if (writer != null) writer.println();
            	if (writer != null) writer.println("res: " + DataPrinter.toString(out));
                // Keeps the text before the first '.', so "8123.45" gives "8123". Output without a
                // '.' makes substring throw, and the catch then returns the exception text
                // instead.
                return out.substring(0, out.indexOf('.'));
            }
            else {
            	if (writer != null) writer.println("Power monitoring is not enabled on this architecture.");
                return "N/A";
            }
        }
        catch (Throwable ex) {
            CommandUtils.error(writer, ex);
            return ex.toString();
        }
    }
	
	public static int getPowerValue(final AxsHardware hw) {
    	try {
    		if (AxsHardware.is(hw, AxsHardware.AxsHwType.HW_PANEL_ARMV8)) {
        		// A non-numeric result, such as "N/A" or an exception text, makes parseInt throw,
        		// which maps to POWER_UNKNOWN.
        		int vBus = Integer.parseInt(power(hw, Power.Value.AC_PRESENT, null));
        		// For example, 9000 gives OK, 5000 gives BATTERY, and 2500 or less gives FAILURE.
        		if (vBus > 7500) {
        			return PortUtils.POWER_OK;
        		} else if (2500 < vBus && vBus <= 7500) {
        			return PortUtils.POWER_BATTERY;
        		} else {
        			return PortUtils.POWER_FAILURE;
        		}
        	} else {
        		return PortUtils.getPowerValue();
        	}
    	} catch (Throwable e) {
    		return PortUtils.POWER_UNKNOWN;
		}
    }
}
