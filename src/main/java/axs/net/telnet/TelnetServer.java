/*
 * Runs a telnet command server: each accepted socket gets its own ThreadedTelnetHandler thread
 * that shares this server's command list, login flag and prompt. The constructor registers the
 * built-in commands first and then any extra ones from the parameters, and that order decides
 * which command handles a line. reply offers the same dispatch for one line of text without a
 * socket: it strips backspaces, splits the line into words, then tries help, the quit words and
 * the commands in turn, returning the captured output as a string.
 */
package axs.net.telnet;

import axs.net.telnet.command.Command;
import axs.net.telnet.command.LoggerCommand;
import axs.net.telnet.command.MemoryCommand;
import axs.net.telnet.command.PingCommand;
import axs.net.telnet.command.ProxyCommand;
import axs.net.telnet.command.SystemCommand;
import axs.net.telnet.command.ThreadCommand;
import axs.net.telnet.command.TimeCommand;
import axs.net.telnet.command.VersionCommand;
import axs.util.logger.Logger;
import axs.util.properties.CommonSettings;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class TelnetServer extends BaseConnectionServer
{
    /**
     * Ordered list of Command objects, passed by reference to every handler, so commands added or
     * removed later are seen by sessions already running.
     */
    private final ArrayList commands=new ArrayList();
    private boolean requestLogin=true;
    private String prompt=null;

    /**
     * Static count of servers built, used only to give each one a distinct name such as
     * "TelnetServer#2".
     */
    private static int counter=0;

    public TelnetServer(TelnetParameters parameters) 
    {
        // Listens on port 8189 when no parameters are given.
        super("TelnetServer#"+(++counter),parameters==null ? 8189 : parameters.getTelnetPort());

        addCommand(new LoggerCommand());
        addCommand(new MemoryCommand());
        addCommand(new ProxyCommand());
        addCommand(new SystemCommand());
        addCommand(new TimeCommand());
        addCommand(new ThreadCommand());
        addCommand(new VersionCommand());
        addCommand(new PingCommand());

        if (parameters!=null)
        {
            requestLogin=parameters.isRequestLogin();
            prompt=parameters.getPrompt();

            if (parameters.getCommands()!=null)
            {
                // Extra commands go after the built-ins, so a built-in that accepts the same words
                // is tried first.
                for (int n=0;n<parameters.getCommands().length;n++) addCommand(parameters.getCommands()[n]);
            }
        }
    }

    public void addCommand(Command command)
    {
        // Duplicates, as judged by equals, are ignored, so the help listing shows each command
        // once.
        if (commands.contains(command)==false) commands.add(command);
    }

    public void removeCommand(Command command)
    {
        commands.remove(command);
    }

    public boolean isRequestLogin() 
    {
        return requestLogin;
    }

    public void setRequestLogin(boolean requestLogin) 
    {
        this.requestLogin = requestLogin;
    }

    public void setPrompt(String prompt) 
    {
        this.prompt = prompt;
    }

    protected boolean createConnection(TimedSocket timedSocket) throws IOException
    {
        // The handler receives this.commands itself rather than a copy, so it shares the live
        // list.
        ThreadedTelnetHandler telnet=new ThreadedTelnetHandler(timedSocket,this.commands,requestLogin,prompt);
        if (Logger.isEnabled()) Logger.netReport("New Telnet connection from " + telnet.getClientAddress());

        // The thread runs the whole session; returning true at once means the server never waits
        // for the client here.
        telnet.start();

        return true;
    }

    protected boolean isLoggerAutoStop()
    {
        return CommonSettings.isLoggerAutoStop();
    }

    protected boolean isLoggerAutoStart()
    {
        return CommonSettings.isLoggerAutoStart();
    }

    public final InetAddress getServerAddress() throws UnknownHostException
    {    
         return InetAddress.getByName(CommonSettings.getTelnetHost("127.0.0.1"));
    }

    private boolean isHelp(String tokens[])
    {
        if (tokens.length!=1) return false;
        // Only a single word counts as help: "help me" has two tokens and falls through to command
        // dispatch.
        if ((tokens[0].equalsIgnoreCase("H") || tokens[0].equalsIgnoreCase("HELP") || tokens[0].equals("?"))==false) return false;
        return true;
    }

    private String helpString()
    {
        StringBuffer buffy=new StringBuffer();
        buffy.setLength(0);
        buffy.append("AVAILABLE COMMANDS\n");
        buffy.append("B[YE], E[XIT] : closes connection.\n");
        buffy.append("Q[UIT]        : closes connection too.\n");
        buffy.append("H[ELP]        : shows this help.\n");

        for (int n=0;n<commands.size();n++) 
        {
            buffy.append(( (Command) commands.get(n)).info());
            buffy.append("\n");
        }

        return buffy.toString();
    }

    /**
     * Only tokens[0] is checked, so the caller must pass at least one token; reply returns early
     * before this when the line has none.
     */
    private boolean isQuit(String tokens[])
    {
        if ((tokens[0].equalsIgnoreCase("B") || 
             tokens[0].equalsIgnoreCase("E") || 
             tokens[0].equalsIgnoreCase("Q") || 
             tokens[0].equalsIgnoreCase("BYE") || 
             tokens[0].equalsIgnoreCase("EXIT") || 
             tokens[0].equalsIgnoreCase("QUIT"))==false) return false;

        return true;
    }

    private String filter(String msg)
    {      
        // Rebuilds the line with each backspace (char 8) removing the character before it. Trace
        // "ab\bc": a and b go to slots 0 and 1, the backspace moves j back to 1 and zeroes slot 1,
        // c overwrites slot 1, giving "ac" plus zero chars that trim drops. A backspace at j=0
        // only zeroes slot 0.
        char chars2[]=new char[msg.length()];
       
        int j=0;
        for (int n=0;n<chars2.length;n++) 
        {
           char c=msg.charAt(n);
           if (c==8) // <BS>
           {
              if (j>0) 
              {
                 j--; // recula o cursor
              }
              chars2[j]=0; // apaga o caracter
           }
           else
           {
              chars2[j++]=c;
           }              
        }

        if (j==0) return "";
        // trim removes the leftover zero chars at the end, since it strips every char up to a
        // space.
        return new String(chars2).trim();
    }

    public String reply(String server)
    {
        // A blank line shows help, while a line made only of backspaces passes this test, filters
        // to "", and returns "" at the zero-token check below.
        if (server.trim().isEmpty()) return helpString();

        String filtered=filter(server);

        StringTokenizer stk=new StringTokenizer(filtered);
        String tokens[]=new String[stk.countTokens()];

        if (tokens.length==0) return "";

        for (int n=0;n<tokens.length;n++)
        {
            tokens[n]=stk.nextToken();
        }

        if (this.isHelp(tokens)) return helpString();
        if (this.isQuit(tokens))
        {
            // Quit words are answered with the same message as an unknown command, because this
            // method has no connection to close.
            return "UNABLE TO EXECUTE COMMAND: '"+filtered+"'";
        }

        for (int n=0;n<commands.size();n++) 
        {
            // Each command writes into a fresh buffer, so output from a command that declines the
            // tokens by returning false is thrown away.
            StringWriter buffy=new StringWriter();
            PrintWriter writer=new PrintWriter(buffy);
            if (((Command)commands.get(n)).exec(tokens,writer)) 
            {
                return buffy.toString();
            }
        }

        return "UNABLE TO EXECUTE COMMAND: '"+filtered+"'";
    }
}
