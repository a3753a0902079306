package axs.net.telnet.command;

import axs.field.protocol.channel.ChannelUtils;
import axs.util.TextUtils;

import java.io.PrintWriter;

public class DumpCommand
    implements
        Command
{
    /**
     * Message to be sent to the telnet client in order to make him know the
     * current command usage.
     * @return the message that defines the command usage.
     */
    public String info()
    {
        return "D[UMP] ID/LNS : dumps on screen max LINES chars of serial I/O from channel ID.";
    }

    private boolean setDump(PrintWriter out, String ch, String ln)
    {
        try
        {
            // Non-numeric arguments throw here and are reported to the client; the line still
            // counts as handled.
            int  channelId = Integer.parseInt(ch);
            int numOfLines = Integer.parseInt(ln);
            ChannelUtils.setShow(channelId, numOfLines);
            out.println("" + TextUtils.getCRLF() +
                       "Set dump to " + numOfLines + " lines.");
        }
        catch (Throwable e)
        {
            out.println(TextUtils.getCRLF() +
                        "UNABLE TO SET DUMP TO " + ch + "," + ln + " (" + e + ")");
        }
        return true;
    }

    /**
     * Executes user input and sends response to telnet client.
     * @param arg the entire line sent by the telnet client.
     * @param out the telnet response will be sent through this.
     * @return true if this command was able to handle the command.
     * False otherwise.
     */
    public boolean exec
        (String[] arg,
         PrintWriter out)
    {
        // Only the three-word form "D ID LINES" is accepted; the range check plus the switch
        // reject everything else.
        if (arg.length < 2 || arg.length > 3)
        {
            return false;
        }

        switch (arg.length)
        {
            case (3):
                if (arg[0].equalsIgnoreCase("D") || arg[0].equalsIgnoreCase("DUMP"))
                {
                    return setDump(out, arg[1], arg[2]);
                }
        }
        return false;
    }
}
