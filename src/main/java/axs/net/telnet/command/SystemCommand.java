/*
 * Telnet command that picks a properties object from its first token, then lists, filters,
 * reloads, edits or removes that object's entries depending on how many tokens follow. exec
 * handles the P# listing itself. Otherwise parse maps the token to a Properties instance, either
 * by fixed names (system, serial, terminal, gate, xpoint) or by an index into the class-name table
 * loaded by reflection. execute then dispatches on the token count. The static initializer fills
 * the lookup tables before any call.
 */
package axs.net.telnet.command;

import axs.interfaces.ChannelConstants;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.properties.GateProperties;
import axs.util.properties.Properties;
import axs.util.properties.SerialProperties;
import axs.util.properties.SystemProperties;
import axs.util.properties.TerminalProperties;
import axs.util.properties.XpointProperties;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.StringTokenizer;

public class SystemCommand implements Command {
    /**
     * Class names loaded by reflection for the Pn forms. A name's position is the n a user types,
     * and P# prints the same positions, so reordering or inserting entries changes which class
     * each index opens.
     */
    private static final String[] PROPERTIES = new String[] {
            /* 00 */ "axs.util.properties.AlarmListProperties",
            /* 01 */ "axs.util.properties.BridgeProperties",
            /* 02 */ "axs.util.properties.CeiSystemProperties",
            /* 03 */ "axs.util.properties.CommandProperties",
            /* 04 */ "axs.util.properties.DemoProperties",
            /* 05 */ "axs.util.properties.EnquiryProperties",
            /* 06 */ "axs.util.properties.ExtProperties",
            /* 07 */ "axs.util.properties.GateProperties",
            /* 08 */ "axs.util.properties.ImporterProperties",
            /* 09 */ "axs.util.properties.NtpProperties",
            /* 10 */ "axs.util.properties.SchedulerProperties",
            /* 11 */ "axs.util.properties.SerialProperties",
            /* 12 */ "axs.util.properties.SimulatedProperties",
            /* 13 */ "axs.util.properties.SystemProperties",
            /* 14 */ "axs.util.properties.TerminalProperties",
            /* 15 */ "axs.field.bridge.tmc.TraxProperties",
            /* 16 */ "axs.util.properties.WideSystemProperties",
            /* 17 */ "axs.util.properties.XpointProperties"
    };
    /**
     * Two spellings per serial index, long and short, hence twice MAX_SERIALS slots. For i = 3 the
     * static block writes SERIAL3 and SE3 into slots 6 and 7.
     */
    private static final String[] SERIAL_CMDS = new String[ChannelConstants.MAX_SERIALS*2];
    /**
     * Two case variants per table entry, P and p, so the prefix test in parse accepts either case.
     */
    private static final String[] PROPERTIES_CMDS = new String[PROPERTIES.length*2];

    static {
        for (int i = 0; i < SERIAL_CMDS.length/2; i++) {
            int j = i*2;
            SERIAL_CMDS[j] = "SERIAL" + i;
            SERIAL_CMDS[j+1] = "SE" + i;
        }
        for (int i = 0; i < PROPERTIES_CMDS.length/2; i++) {
            int j = i*2;
            PROPERTIES_CMDS[j] = "P" + i;
            PROPERTIES_CMDS[j+1] = "p" + i;
        }
    }

    @Override
    public String info() {
        return "S[YSTEM]      : executes system properties sub-commands." + TextUtils.getCRLF() +
               "S[YSTEM]RELOAD: forces reload system properties values." + TextUtils.getCRLF() +
               "SE[RIAL]0,1,..: executes serial properties sub-commands." + TextUtils.getCRLF() +
               "TE[RMINAL]    : executes terminal properties sub-commands." + TextUtils.getCRLF() +
               "GA[TE]        : executes gate properties sub-commands." + TextUtils.getCRLF() +
               "XP[OINT]      : executes xpoint properties sub-commands." + TextUtils.getCRLF() +
               "P#            : list of available properties by index." + TextUtils.getCRLF() +
               "Pn            : executes on indexed property 'n' (if any)." + TextUtils.getCRLF() +
               "Pn.m          : executes on ext-property 'n'.'m' (if any).";
    }

    @Override
    public boolean exec(String[] arr, PrintWriter out) {
        if (arr.length == 0)
            return false;
        if ("P#".equalsIgnoreCase(arr[0])) {
            out.println();
            out.println("AVAILABLE PROPERTIES");
            for (int i = 0; i < PROPERTIES.length; i++) {
                out.println(i + ". " + TextUtils.getClassName(PROPERTIES[i]));
            }
            out.println();
            out.println("TYPE Pn TO RETRIEVE PROPERTIES (for instance P0,P1,P2,...)");
            return true;
        } 
        // A null from parse makes execute return false, so an unrecognised first token prints
        // nothing.
        return execute(arr, out, parse(arr[0]));
    }

    private Properties parse(String cmd) {
        if (cmd.equalsIgnoreCase("S") || cmd.equalsIgnoreCase("SYSTEM")) {
            return SystemProperties.getInstance();
        }
        // The match is case-insensitive, and the index is read from the final character only, so
        // SE2 asks for serial 2. A failing getInstance is swallowed, and the token falls through
        // to the remaining checks.
        if (checkEquality(SERIAL_CMDS, cmd)) {
            try {
                return SerialProperties.getInstance(cmd.charAt(cmd.length()-1) - '0');
            } catch (Throwable t) {
                /* DOES NOTHING */
            }
        }
        if (cmd.equalsIgnoreCase("TE") || cmd.equalsIgnoreCase("TERMINAL")) {
            return TerminalProperties.getInstance();
        }
        if (cmd.equalsIgnoreCase("GA") || cmd.equalsIgnoreCase("GATE")) {
            return GateProperties.getInstance();
        }
        if (cmd.equalsIgnoreCase("XP") || cmd.equalsIgnoreCase("XPOINT")) {
            return XpointProperties.getInstance();
        }
        // The prefix test also matches longer tokens, so P1 accepts P1, P15 and P1.4 alike. The
        // plain form is tried first. When it yields null, as for P3.2 because 3.2 isn't an
        // integer, the dotted form is tried.
        if (checkStart(PROPERTIES_CMDS, cmd)) {
            Properties ret = get(cmd);
            return ret == null ? getIndexed(cmd) : ret;
        }
        return null;
    }

    /**
     * Drops the leading letter, uses the rest as an index into PROPERTIES and calls the class's
     * static no-argument getInstance. Any failure (bad number, index out of range, missing class
     * or method) is logged and becomes null, which parse takes as the cue to try getIndexed.
     */
    private Properties get(String cmd) {
        try {
            cmd = cmd.substring(1);
            Class clazz = Class.forName(PROPERTIES[Integer.parseInt(cmd)]);
            return (Properties) clazz.getMethod
                    ("getInstance", (Class[]) null).invoke(null, (Object[]) null);
        } catch(Throwable t) {
            Logger.drop(t);
            return null;
        }
    }

    /**
     * Splits the text after the letter on dots. For P11.2 the tokens are 11 and 2, so
     * PROPERTIES[11] is loaded and its getInstance(int) is called with 2. A token without a dotted
     * part throws on the second nextToken, and is logged and returns null.
     */
    private Properties getIndexed(String cmd) {
        try {
            StringTokenizer t = new StringTokenizer(cmd.substring(1), ".");
            cmd = t.nextToken();
            int lvl = Integer.parseInt(t.nextToken());
            Class clazz = Class.forName(PROPERTIES[Integer.parseInt(cmd)]);
            return (Properties) clazz.getMethod
                    ("getInstance", new Class[] {Integer.TYPE}).invoke
                            (null, new Object[] {new Integer(lvl)});
        } catch(Throwable t) {
            Logger.drop(t);
            return null;
        }
    }

    private boolean checkEquality(String[] arr, String cmd) {
        /* CHECKOUT SUB-COMMANDS */
        for (int i = 0; i < arr.length; i++) {
            if (cmd.equalsIgnoreCase(arr[i]))
                return true;
        }
        return false;
    }

    private boolean checkStart(String[] arr, String cmd) {
        /* CHECKOUT SUB-COMMANDS */
        for (int i = 0; i < arr.length; i++) {
            if (cmd.startsWith(arr[i]))
                return true;
        }
        return false;
    }

    /**
     * Dispatches on the total token count, command token included: one shows help plus the full
     * listing, two reloads or filters, three removes, four puts. Any other count, or a wrong verb
     * in the three- and four-token forms, returns false.
     */
    private boolean execute(String[] arr, PrintWriter out, Properties cmd) {
        String app;
        if (cmd == null) {
            return false;
        }
        switch (arr.length) {
        case 1:
            out.println();
            out.println("AVAILABLE COMMANDS");
            out.println("P[UT]    KEY VALUE : adds/modifies a value.");
            out.println("R[EMOVE] KEY       : removes a value.");
            out.println();
            out.println("CURRENT SETTINGS:");
            cmd.list(out);
            out.println();
            Properties.listCounter(out);
            out.println("Check external modifies: " + cmd.isCheckExternalModify());
            return true;
        case 2:
            if (arr[1].equalsIgnoreCase("RELOAD")) {
                cmd.forceReload();
                out.println("Reload was forced for " + cmd);
                out.println("Check external modifies: " + cmd.isCheckExternalModify());
                return true;
            }
            out.println();
            out.println("AVAILABLE COMMANDS");
            out.println("P[UT]    KEY VALUE : adds/modifies a value.");
            out.println("R[EMOVE] KEY       : removes a value.");
            out.println();
            out.println("CURRENT SETTINGS:");
            out.println("-- listing " + cmd.getBackendName() + " --");
            for (Iterator<String> I = MapUtils.getIterator(cmd.keySet()); I.hasNext();) {
                String key = I.next();
                // Keeps keys that contain the second token as a case-sensitive substring. The null
                // test comes first because contains can't be called on a null key.
                if (key == null || key.contains(arr[1])) {
                    app = (String) cmd.get(key);
                    if (app == null) {
                        app = "<JAVA VALUE IS NULL>";
                    } else if (app.length() > 40) {
                        app = app.substring(0, 37) + "...";
                    }
                    out.println(key + "=" + app);
                }
            }
            out.println();
            Properties.listCounter(out);
            out.println("Check external modifies: " + cmd.isCheckExternalModify());
            return true;
        case 3:
            if (!arr[1].equalsIgnoreCase("R") &&
                    !arr[1].equalsIgnoreCase("REMOVE")) {
                return false;
            }
            // Prints true only when remove returned a previous value; removing an absent key
            // prints false but still counts as handled.
            out.println("REMOVE " + arr[2] + " FROM " + cmd.getBackendName() + " : " +
                    (cmd.remove(arr[2]) != null));
            return true;
        case 4:
            if (!arr[1].equalsIgnoreCase("P") &&
                    !arr[1].equalsIgnoreCase("PUT")) {
                return false;
            }
            // Checked before put so the message reflects whether the key already existed.
            app = cmd.containsKey(arr[2]) ? "MODIFY " : "PUT ";
            cmd.put(arr[2], arr[3]);
            out.println(app + arr[2] + " IN " + cmd.getBackendName());
            return true;
        }
        return false;
    }
}
