/*
 * Telnet command that prints executor-monitor or thread information. It prints either all of it or
 * only the part selected by a name given as a second token; MO/MONITOR and TH/THREAD choose the
 * source, in either case.
 */
package axs.net.telnet.command;

import axs.util.TextUtils;
import axs.util.thread.ExecutorServiceMonitor;
import axs.util.thread.ThreadUtils;

import java.io.PrintWriter;

public class ThreadCommand implements Command {
    @Override
    public String info() {
        return "MO[NITOR]     : monitor informations." + TextUtils.getCRLF() +
                "MO[NITOR] #   : monitor informations starting with name #." + TextUtils.getCRLF() +
                "TH[READ]      : thread informations." + TextUtils.getCRLF() +
                "TH[READ] #    : thread informations starting with name #.";
    }

    @Override
    public boolean exec(String[] arr, PrintWriter out) {
        // Only a bare keyword or a keyword plus one name is accepted. Any other token count
        // returns false before the keyword is even checked.
        if (arr.length != 1 && arr.length != 2) {
            return false;
        }
        if (arr[0].equalsIgnoreCase("MO") || arr[0].equalsIgnoreCase("MONITOR")) {
            if (arr.length == 1) {
                /* ALL INFORMATIONS */
                out.println(ExecutorServiceMonitor.string());
            } else {
                /* FILTER INFORMATIONS STARTING WITH GIVEN NAME */
                out.println(ExecutorServiceMonitor.get(arr[1]));
            }
            return true;
        }
        if (arr[0].equalsIgnoreCase("TH") || arr[0].equalsIgnoreCase("THREAD")) {
            if (arr.length == 1) {
                /* ALL INFORMATIONS */
                out.println(ThreadUtils.getThreads());
            } else {
                /* FILTER INFORMATIONS STARTING WITH GIVEN NAME */
                out.println(ThreadUtils.getThreads(arr[1]));
            }
            return true;
        }
        // A first token that is neither keyword is left unhandled.
        return false;
    }
}
