/*
 * Telnet command that prints the current date and time when the only token is T or TIME, in either
 * case.
 */
package axs.net.telnet.command;

import axs.util.TextUtils;

import java.io.PrintWriter;

public class TimeCommand implements Command {
    @Override
    public String info() {
        return "T[IME]        : shows current date and time.";
    }

    @Override
    public boolean exec(String[] arr, PrintWriter out) {
        // Extra tokens make the command unhandled rather than ignored.
        if (arr.length != 1)
            return false;
        if (!arr[0].equalsIgnoreCase("T") &&
                !arr[0].equalsIgnoreCase("TIME"))
            return false;
        out.println("Current date and time is: " + TextUtils.getNow());
        return true;
    }
}
