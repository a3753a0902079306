/*
 * Handles the F/FTP telnet command by printing the FTP pool status from FtpUtils, passed through
 * TextUtils.addReturn with a comma.
 */
package axs.net.telnet.command;

import axs.util.TextUtils;
import axs.util.ftp.FtpUtils;

import java.io.PrintWriter;

/**
 * F[TP]         : dumps FTP pool status info.
 */
public class FtpCommand implements Command
{
    public String info()
    {
        return "F[TP]         : dumps FTP pool status info.";
    }

    private boolean ftpPool(PrintWriter out)
    {
        try
        {
            out.println("Ftp pool info:" +
                        TextUtils.getCRLF() +
                        TextUtils.addReturn(FtpUtils.getPoolToString(), ","));
        }
        catch (Throwable e)
        {
            out.println(TextUtils.getCRLF() +
                        "UNABLE GET FTP POOL INFO (" + e + ")");
        }
        return true;
    }

    public boolean exec(String[] arg, PrintWriter out)
    {
        // Only a lone F or FTP token is accepted; extra tokens leave the line for other commands.
        // Failures while reading the pool are printed and still count as handled.
        if (arg.length != 1)
        {
            return false;
        }

        switch (arg.length)
        {
            case (1):
                if (arg[0].equalsIgnoreCase("F") || arg[0].equalsIgnoreCase("FTP"))
                {
                    return ftpPool(out);
                }
        }
        return false;
    }
}
