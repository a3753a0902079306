/*
 * Telnet command that prints all version information, framed by blank lines, when the only token
 * is V or VERSION, in either case.
 */
package axs.net.telnet.command;

import axs.Version;

import java.io.PrintWriter;

public class VersionCommand implements Command {
    @Override
    public String info() {
        return "V[ERSION]     : shows version informations.";
    }

    @Override
    public boolean exec(String[] arr, PrintWriter out) {
        // Any extra token makes it report false.
        if (arr.length != 1)
            return false;
        if (!arr[0].equalsIgnoreCase("V") &&
                !arr[0].equalsIgnoreCase("VERSION"))
            return false;
        out.println();
        out.println(Version.getAll());
        out.println();
        return true;
    }
}
