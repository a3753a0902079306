/*
 * Builds nine tables of default modem settings, one per modem type, once when the class loads, and
 * passes them with a target Properties and a type index to DefaultsUtils.addDefaults.
 * ModemProperties.getInstance calls addDefaults right after it creates a new instance, passing on
 * the same type it was asked for. Valid types therefore run 0 to 8, which matches the nine-slot
 * array ModemProperties keeps. Every value is stored as a string, even the numeric ones.
 */
package axs.util.modem;

import axs.interfaces.DefaultsUtils;
import axs.util.properties.Properties;

import java.util.Map;
import java.util.TreeMap;

/**
 * Provides defaults for ModemProperties.
 */
public class ModemDefaults
    {
    /**
     * Slot i holds the defaults for modem type i, so the array length sets how many types have
     * defaults. Each TreeMap keeps its keys in sorted order.
     */
    private static final Map[] maps=new TreeMap[9];
    static
        {
        // Creating the array leaves every slot null, so each table has to be built here before any
        // of the puts below.
        for (int i=0;i<maps.length;i++)
            {maps[i]=new TreeMap();}
        // Type 0 sets the common baseline: one dial retry, an empty hang command, 8 data bits,
        // parity 0, 1 stop bit, speed 1200, a 2000 wait on dial and a 3600000 connection cap (one
        // hour, if read as milliseconds).
        maps[0].put("modem.dial.retries","1");
        maps[0].put("modem.hang.command","");
        // The doubled backslash is a Java escape, so the stored init string holds a single
        // backslash before each equals sign.
        maps[0].put("modem.init.string","AT S7\\=45 S0\\=0 L0 V1 X4 &c1 E0 Q0");
        maps[0].put("modem.max.connection.length","3600000");
        maps[0].put("modem.serial.settings.data.bits","8");
        maps[0].put("modem.serial.settings.parity","0");
        maps[0].put("modem.serial.settings.stop.bits","1");
        maps[0].put("modem.serial.speed","1200");
        maps[0].put("modem.wait.on.dial","2000");
        // Type 1 repeats type 0 entry for entry.
        maps[1].put("modem.dial.retries","1");
        maps[1].put("modem.hang.command","");
        maps[1].put("modem.init.string","AT S7\\=45 S0\\=0 L0 V1 X4 &c1 E0 Q0");
        maps[1].put("modem.max.connection.length","3600000");
        maps[1].put("modem.serial.settings.data.bits","8");
        maps[1].put("modem.serial.settings.parity","0");
        maps[1].put("modem.serial.settings.stop.bits","1");
        maps[1].put("modem.serial.speed","1200");
        maps[1].put("modem.wait.on.dial","2000");
        // Type 2 differs from the baseline only in its init string.
        maps[2].put("modem.dial.retries","1");
        maps[2].put("modem.hang.command","");
        maps[2].put("modem.init.string","AT E0 Q0 M0 V1 X1 &D2 &K0 &Q0 %C0 L1");
        maps[2].put("modem.max.connection.length","3600000");
        maps[2].put("modem.serial.settings.data.bits","8");
        maps[2].put("modem.serial.settings.parity","0");
        maps[2].put("modem.serial.settings.stop.bits","1");
        maps[2].put("modem.serial.speed","1200");
        maps[2].put("modem.wait.on.dial","2000");
        maps[3].put("modem.dial.retries","1");
        maps[3].put("modem.hang.command","");
        maps[3].put("modem.init.string","AT E0 Q0 V1 &E0 &E14 &E3 &R1$S0=12");
        // Types 3, 5 and 6 are the only ones that also set an init reset command next to their own
        // init string.
        maps[3].put("modem.init.reset","ATZ0");
        maps[3].put("modem.max.connection.length","3600000");
        maps[3].put("modem.serial.settings.data.bits","8");
        maps[3].put("modem.serial.settings.parity","0");
        maps[3].put("modem.serial.settings.stop.bits","1");
        maps[3].put("modem.serial.speed","1200");
        maps[3].put("modem.wait.on.dial","2000");
        maps[4].put("modem.dial.retries","1");
        maps[4].put("modem.hang.command","");
        maps[4].put("modem.init.string","ATF4\\J1%U1S0=2&W");
        maps[4].put("modem.max.connection.length","3600000");
        maps[4].put("modem.serial.settings.data.bits","8");
        maps[4].put("modem.serial.settings.parity","0");
        maps[4].put("modem.serial.settings.stop.bits","1");
        maps[4].put("modem.serial.speed","1200");
        maps[4].put("modem.wait.on.dial","2000");
        maps[5].put("modem.dial.retries","1");
        maps[5].put("modem.hang.command","");
        maps[5].put("modem.init.string","ATE0Q0V1X1&H0&K0&M0&N2");
        maps[5].put("modem.init.reset","ATZ3");
        maps[5].put("modem.max.connection.length","3600000");
        maps[5].put("modem.serial.settings.data.bits","8");
        maps[5].put("modem.serial.settings.parity","0");
        maps[5].put("modem.serial.settings.stop.bits","1");
        maps[5].put("modem.serial.speed","1200");
        maps[5].put("modem.wait.on.dial","2000");
        maps[6].put("modem.dial.retries","1");
        maps[6].put("modem.hang.command","");
        maps[6].put("modem.init.string","ATE0Q0V1F4&R0K0S7=30\\Q0&V4");
        maps[6].put("modem.init.reset","ATZ3");
        maps[6].put("modem.max.connection.length","3600000");
        maps[6].put("modem.serial.settings.data.bits","8");
        maps[6].put("modem.serial.settings.parity","0");
        maps[6].put("modem.serial.settings.stop.bits","1");
        maps[6].put("modem.serial.speed","1200");
        maps[6].put("modem.wait.on.dial","2000");
        maps[7].put("modem.dial.retries","1");
        maps[7].put("modem.hang.command","");
        maps[7].put("modem.init.string","AT E0 Q0 V1 &D2");
        maps[7].put("modem.max.connection.length","3600000");
        maps[7].put("modem.serial.settings.data.bits","8");
        maps[7].put("modem.serial.settings.parity","0");
        maps[7].put("modem.serial.settings.stop.bits","1");
        maps[7].put("modem.serial.speed","1200");
        maps[7].put("modem.wait.on.dial","2000");
        maps[8].put("modem.dial.retries","1");
        // Type 8 is the only type with a non-empty hang command.
        maps[8].put("modem.hang.command","yes");
        maps[8].put("modem.init.string","AT S7=45 S0=0 S12=110 L0 V1 X4 &c1 E0 Q0");
        maps[8].put("modem.max.connection.length","3600000");
        maps[8].put("modem.serial.settings.data.bits","8");
        maps[8].put("modem.serial.settings.parity","0");
        maps[8].put("modem.serial.settings.stop.bits","1");
        maps[8].put("modem.serial.speed","1200");
        maps[8].put("modem.wait.on.dial","2000");
        // These three keys appear only in the type 8 table, so no other type gets a default for
        // them here.
        maps[8].put("modem.data.string","AT+FCLASS=0");
        maps[8].put("modem.v32.string","AT+CBST=7,0,1");
        maps[8].put("modem.wait.on.failed.call","3000");
        }

    /**
     * Add the defaults for ModemProperties available in this class.
     *
     * @param properties Where to add properties to
     * @param type What type of properties will be added
     * @see axs.interfaces.DefaultsUtils#addDefaults(Map[],Properties,int)
     */
    public static void addDefaults(Properties properties,int type)
        {
        // The shared static tables are passed as they are, together with the caller's Properties
        // and the type, unchanged.
        DefaultsUtils.addDefaults(maps,properties,type);
        }
    } // end of ModemDefaults class
