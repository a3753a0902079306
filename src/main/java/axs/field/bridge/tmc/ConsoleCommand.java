/*
 * Handles console commands by name: SC and SM queue a text line on a printer taken from the shared
 * ThreadWriterList, LA dumps that list and the stream channel resolver entries, and GM prints the
 * node server host. Every handler catches all throwables, reports them to the console writer and
 * still returns true, so exec returns false only for unmatched input.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.connector.jtm.StreamChannelFactory;
import axs.net.telnet.command.CommandUtils;
import axs.net.telnet.command.ExtCommand;
import axs.util.TextUtils;

import java.io.PrintWriter;

/**
 * Console command to access internals.
 * ---
 * Current command set:
 * (1) SM IP ADD MSG : sends to IP:ADD the given MSG.
 * (2) SC IP CMD     : sends to IP the given CMD.
 * (3) LA            : lists all the connections (+GA).
 * (4) GM            : returns the current server address.
 */
public class ConsoleCommand implements ExtCommand {

    /**
     * Shared by all commands of this instance and released through onThreadClose().
     */
    private final ThreadWriterList list = new ThreadWriterList();

    public ConsoleCommand() {
    }

    @Override
    public boolean exec(String[] args, PrintWriter writer) {
        // Counts passed to match are 3 for SC, 4 for SM and 1 for LA and GM, matching the fields
        // each handler reads.
        if (CommandUtils.match(args, "SC", 3))
            return performSendCommand(args, writer);
        else if (CommandUtils.match(args, "SM", 4))
            return performSendMessage(args, writer);
        else if (CommandUtils.match(args, "LA", 1))
            return performListCommand(args, writer);
        else if (CommandUtils.match(args, "GM", 1))
            return performGM(args, writer);
        else return false;
    }

    private boolean performSendMessage(String[] args, PrintWriter writer) {
        try {
            final String command = args[0];
            final String ip = args[1];
            // A non-numeric port throws NumberFormatException, which the catch below reports to
            // the writer.
            final int port = Integer.parseInt(args[2]);
            String msg = args[3];
            // Rejoins trailing tokens with single spaces; e.g. args SM, h, 5, A, B give msg "A B"
            // and the queued line "SM h 5 A B".
            for (int i = 4; i < args.length; i++)
                msg += " " + args[i];

            final ThreadWriterList.ThreadPrinter printer = list.getPrinter(writer, ip,port);
            // No printer means nothing is queued, yet returning true still marks the command as
            // handled.
            if (printer == null)
                return true;

            printer.putString(command + " " + ip + " " + port+ " " + msg);

        } catch (Throwable e) {
            CommandUtils.error(writer, e);
        }
        return true;
    }

    private boolean performSendCommand(String[] args, PrintWriter writer) {
        try {
            final String command = args[0];
            final String ip = args[1];
            String msg = args[2];
            for (int i = 3; i < args.length; i++)
                msg += " " + args[i];

            // SC has no port field, so the printer is requested with port 0 and the queued line
            // omits a port.
            final ThreadWriterList.ThreadPrinter printer = list.getPrinter(writer, ip, 0);
            if (printer == null)
                return true;

            printer.putString(command + " " + ip + " " + msg);

        } catch (Throwable e) {
            CommandUtils.error(writer, e);
        }
        return true;
    }

    private boolean performGM(final String[] args, final PrintWriter writer) {
        try {
            writer.println(TraxUtils.getNodeServerHost());
        } catch (Throwable e) {
            CommandUtils.error(writer, e);
        }
        return true;
    }

    private boolean performListCommand(final String[] args, final PrintWriter writer) {
        try {
            list.printAll(writer);
            writer.println();

            // After the thread printers, prints each value of the stream channel factory's
            // resolver on its own line.
            for (Object a : StreamChannelFactory.getSettings().getResolver().values()) {
                writer.println(a);
            }

        } catch (Throwable e) {
            CommandUtils.error(writer, e);
        }
        return true;
    }

    @Override
    public String info() {
        return "SM IP ADD MSG : sends to IP:ADD the given MSG." + TextUtils.getCRLF()
                + "SC IP CMD     : sends to IP the given CMD." + TextUtils.getCRLF()
                + "LA            : lists all the connections (+GA)." + TextUtils.getCRLF()
                + "GM            : returns the current server address.";        
    }

    @Override
    public void onThreadClose() {
        list.onThreadClose();
    }

}
