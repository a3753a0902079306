/*
 * Handles the DIA/DIAGNOSTIC telnet command over a registry of named diagnostic checks held in a
 * sorted concurrent map. Checks enter and leave through addCheck and removeCheck, which pair each
 * entry with init and close, and closeAll empties the registry. exec picks a subcommand by token
 * count: a bare DIA prints help and each check's status, one extra token prints one check's
 * report, and two extra tokens enable or disable one check or ALL.
 */
package axs.net.telnet.command;

import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.io.PrintWriter;
import java.util.Locale;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * DIA[GNOSTIC]  : diagnostic checks for known issues.
 * @see Command
 */
public class DiagnosticCommand implements Command {

    /**
     * Keyed by each check's getName() as given. As a skip-list map it lists checks in name order
     * and can be iterated while other threads add or remove checks. Console lookups uppercase the
     * typed name, so a check can be reached by name only if its name is uppercase.
     */
    private final ConcurrentNavigableMap<String, DiagnosticCheck> checks
            = new ConcurrentSkipListMap<String, DiagnosticCheck>();

    public void addCheck(DiagnosticCheck check) {
        // init runs before the check becomes visible in the map. If another instance already held
        // the same name, it is replaced and closed; re-adding the very same instance does not
        // close it, though init runs again.
        check.init();
        DiagnosticCheck prior = checks.put(check.getName(), check);
        if ((prior != null) && (prior != check)) {
            prior.close();
        }
    }

    public void removeCheck(DiagnosticCheck check) {
        // The two-argument remove succeeds only when the name still maps to this exact instance.
        // Removing a check that was already replaced therefore leaves the newer one registered and
        // unclosed.
        if (checks.remove(check.getName(), check)) {
            check.close();
        }
    }

    /**
     * Message to be sent to the telnet client in order to make him know the
     * current command usage.
     * @return the message that defines the command usage.
     */
    public String info()
    {
        return "DIA[GNOSTIC]  : diagnostic checks for known issues.";
    }

    /**
     * Executes user input and sends response to telnet client.
     * @param arg the entire line sent by the telnet client.
     * @param out the telnet response will be sent through this.
     * @return true if this command was able to handle the command.
     * False otherwise.
     */
    public boolean exec(String[] arg, PrintWriter out)
    {
        if (arg.length < 1)
        {
            return false;
        }
        if (!arg[0].equalsIgnoreCase("DIA") && !arg[0].equalsIgnoreCase("DIAGNOSTIC"))
        {
            return false;
        }

        // Any failure in a subcommand, including one thrown by a check's own report or state
        // change, is logged and turned into false rather than reaching the telnet session.
        try
        {
            switch (arg.length)
            {
                case (1):
                    return printInfo(out);
                case (2):
                    return reportCheck(out, arg[1]);
                case (3):
                    return setCheckState(out, arg[1], arg[2]);
                default:
                    return false;
            }
        }
        catch (Throwable e)
        {
            Logger.printTrace(e);
            return false;
        }
    }

    private boolean printInfo(PrintWriter out)
    {
        try
        {
            out.println();
            out.println("Subcommands:");
            out.println("DIA #                   : print report from diagnostic check #.");
            out.println("DIA ENABLE|DISABLE #    : turn diagnostic check # on/off.");
            out.println("DIA ENABLE|DISABLE ALL  : turn all diagnostic checks on/off.");
            out.println();
            out.println("Checks:");
            for (DiagnosticCheck check : checks.values()) {
                out.println(check.status());
            }
            out.println();
        }
        catch (Exception e)
        {
            Logger.printTrace(e);
            out.println(TextUtils.getCRLF() + "NO INFO: " + e.getMessage());
        }
        return true;
    }

    private boolean reportCheck(PrintWriter out, String key)
    {
        key = key.toUpperCase(Locale.ENGLISH);
        DiagnosticCheck check = checks.get(key);
        if (check != null) {
            out.println();
            out.println("Report: " + key);
            check.report(out);
            out.println();
        }
        else {
            out.println();
            out.println("No check named " + key + ".");
        }
        return true;
    }

    private boolean setCheckState(PrintWriter out, String enable, String key)
    {
        key = key.toUpperCase(Locale.ENGLISH);
        // The word ALL, compared after uppercasing, selects every registered check, so a check
        // named ALL can't be toggled on its own. Example: DIA disable all disables each check and
        // prints one line per name.
        boolean doFilter = !key.equals("ALL");
        DiagnosticCheck c = doFilter ? checks.get(key) : null;

        if (enable.equalsIgnoreCase("ENABLE")) {
            if (doFilter) {
                if (c != null) {
                    c.enable();
                    out.println();
                    out.println("Enabled " + c.getName());
                    out.println();
                }
                else {
                    out.println();
                    out.println("No check named " + key + ".");
                    out.println();
                }
            }
            else {
                out.println();
                for (DiagnosticCheck check : checks.values()) {
                    check.enable();
                    out.println("Enabled " + check.getName());
                }
                out.println();
            }
            return true;
        }
        else if (enable.equalsIgnoreCase("DISABLE")) {
            if (doFilter) {
                if (c != null) {
                    c.disable();
                    out.println();
                    out.println("Disabled " + c.getName());
                    out.println();
                }
                else {
                    out.println();
                    out.println("No check named " + key + ".");
                }
            }
            else {
                out.println();
                for (DiagnosticCheck check : checks.values()) {
                    check.disable();
                    out.println("Disabled " + check.getName());
                }
                out.println();
            }
            return true;
        }
        // A first token other than ENABLE or DISABLE is not handled here.
        return false;
    }

    /**
     * Closes all {@link DiagnosticCheck}s.
     */
    public void closeAll() {
        // Each key is removed before its check is closed. A null result means another thread
        // removed it first, so this loop closes each check at most once.
        for (String key : checks.keySet()) {
            DiagnosticCheck c = checks.remove(key);
            if (c != null) {
                c.close();
            }
        }
    }
}
