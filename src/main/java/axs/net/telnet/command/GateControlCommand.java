/*
 * Implements the G/GATE telnet command, which drives a gate taken from a LinkableContainer through
 * its ControlSetter interface. A bare G prints help. A four-token line G SUB T|F ID looks SUB up
 * in the alias table, resolves ID to a gate, parses the flag and then calls the setter chosen by
 * the alias's pair index. The WATCHDOG alias instead prints deadlock reset statistics from
 * WatchDogBlackboard.
 */
package axs.net.telnet.command;

import axs.interfaces.linkable.GateLinkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.setter.ControlSetter;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.time.WatchDogBlackboard;

import java.io.PrintWriter;

public class GateControlCommand
    implements
        Command
{

    private LinkableContainer container;
    /**
     * Aliases are stored in pairs and their position matters, because index / 2 picks the action
     * in the switch: 0-1 lock, 2-3 lock entry, 4-5 lock exit, 6-7 open entry, 8-9 open exit, 10-11
     * emergency, 12-13 open, 14-15 normal and 16-17 watchdog. Inserting or reordering entries
     * shifts every later action.
     */
    private static final String[] list = {
        "L",    "LOCK",
        "LEN",  "LOCKENTRY",
        "LEX",  "LOCKEXIT",
        "OEN",  "OPENENTRY",
        "OEX",  "OPENEXIT",
        "E",    "EMERGENCY",
        "O",    "OPEN",
        "NORMAL",
        "N",
        "WATCHDOG",
        "WD"
    };

    public GateControlCommand(LinkableContainer c)
    {
        container = c;
    }

    /**
     * @see Command
     */
    public String info()
    {
        return "G[ATE]        : commands for gates.";
    }

    private boolean printInfo(PrintWriter out)
    {
        try
        {
            out.println("Subcommands:");
            out.println("G[ATE] L[OCK] T[RUE]|F[ALSE] ID: lock the gate in entry and exit.");
            out.println("G[ATE] L[OCK]EN[TRY] T[RUE]|F[ALSE] ID: lock the gate in entry.");
            out.println("G[ATE] L[OCK]EX[IT] T[RUE]|F[ALSE] ID: lock the gate in exit.");
            out.println("G[ATE] O[PEN]EN[TRY] T[RUE]|F[ALSE] ID: open in entry only.");
            out.println("G[ATE] O[PEN]EX[IT] T[RUE]|F[ALSE] ID: open in exit only.");
            out.println("G[ATE] O[PEN] T[RUE]|F[ALSE] ID: open the gate in entry and exit.");
            out.println("G[ATE] E[MERGENCY] T[RUE]|F[ALSE] ID: emergency mode (similar to open).");
            out.println("G[ATE] N[ORMAL] T[RUE]|F[ALSE] ID: return to normal mode (TRUE and FALSE are ignored).");
            out.println("G[ATE] W[ATCH]D[OG] T[RUE]|F[ALSE] ID: This command gives some watch dog infos (TRUE and FALSE are ignored).");
            out.println();
        }
        catch (Exception e)
        {
            Logger.printTrace(e);
            out.println(TextUtils.getCRLF() +
                        "NO INFO: " + e.getMessage());
        }
        return true;
    }

    private boolean commands(PrintWriter out, String[] arg)
    {
        int index = -1;
        try
        {
            // Matching is case-insensitive and scans the whole table without stopping, so the last
            // matching entry wins. An unknown alias returns false, so other commands may claim the
            // line.
            for (int i = 0; i < list.length; i++)
            {
                if (arg[1].equalsIgnoreCase(list[i]))
                {
                    index = i;
                }
            }
            if (index == -1)
            {
                return false;
            }

            // A non-numeric id throws and is caught below as false; zero and negative ids are
            // rejected with a message.
            int gateID = Integer.parseInt(arg[3]);

            if (gateID <= 0)
            {
                out.println("Invalid id: " + gateID);
                return false;
            }

            GateLinkable d = container.getGate(gateID);
            // A gate that is missing or is not a ControlSetter fails the instanceof test, and the
            // line is treated as handled with no output.
            if (d instanceof ControlSetter)
            {
                return commands(out, (ControlSetter)d, index, arg[2]);
            }
            else
            {
                // not a control setter.
                return true;
            }
        }
        catch (Exception e)
        {
            return false;
        }
    }

    private boolean commands(PrintWriter out, ControlSetter cs, int index, String cmd) throws Exception
    {
        boolean bool;
        // The flag is parsed before the action is chosen, so NORMAL and WATCHDOG still need a
        // valid T/F token even though they ignore its value.
        if (cmd.equalsIgnoreCase("TRUE") || cmd.equalsIgnoreCase("T"))
        {
            bool = true;
        }
        else if (cmd.equalsIgnoreCase("FALSE") || cmd.equalsIgnoreCase("F"))
        {
            bool = false;
        }
        else
        {
            return false;
        }

        switch (index)
        {
            // Example: G OEX T 5 matches OEX at index 8, so gate 5 gets setOpenExit(true).
            case (0): case (1): cs.setLock(bool);
                break;
            case (2): case(3): cs.setLockEntry(bool);
                break;
            case (4): case (5): cs.setLockExit(bool);
                break;
            case (6): case (7): cs.setOpenEntry(bool);
                break;
            case (8): case (9): cs.setOpenExit(bool);
                break;
            case (10): case (11): cs.setEmergency(bool);
                break;
            case (12): case (13): cs.setOpen(bool);
                break;
            case (14): case (15): cs.setNormal();
                break;
            case (16): case (17):
                // Only the watchdog case writes output on success; the setter cases report nothing
                // back to the client. It still needs a gate id that resolves to a ControlSetter.
                out.println(WatchDogBlackboard.thereWasAReset() ?
                    "\n\n" +
                    "First realised deadlock: " +
                        TextUtils.getPreciseTime(WatchDogBlackboard.getFirstReset()) + ".\n" +
                    "Last realised deadlock: " +
                        TextUtils.getPreciseTime(WatchDogBlackboard.getLastReset()) + ".\n" +
                    "Total number of realises: " +
                        WatchDogBlackboard.getNumberOfResets() +
                    ".\n\n" :
                    "\n\n" + "No deadlock intercepted until now.\n\n");
                break;
            default: return false;
        }
        return true;
    }

    /**
     * @see Command
     */
    public boolean exec
        (String[] arg,
         PrintWriter out)
    {
        if (arg.length < 1)
        {
            return false;
        }
        if (!arg[0].equalsIgnoreCase("G") && !arg[0].equalsIgnoreCase("GATE"))
        {
            return false;
        }

        switch (arg.length)
        {
            case (1): return printInfo(out);
            case (4): return commands(out, arg);
            default: return false;
        }
    }
}
