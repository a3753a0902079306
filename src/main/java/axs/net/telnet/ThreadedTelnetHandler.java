/*
 * Handles one telnet session on its own daemon thread. run prints the version banner, optionally
 * asks for a login name and password, and then loops: it runs the current line, prints a timestamp
 * with the time taken, shows the prompt and reads the next line. Lines are cleaned of backspaces
 * before use, and "/" or "L" repeats the previous line. When the session ends, for any reason,
 * each ExtCommand in the shared list is notified.
 */
package axs.net.telnet;

import axs.net.telnet.command.Command;
import axs.net.telnet.command.ExtCommand;
import axs.net.telnet.command.VersionCommand;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class ThreadedTelnetHandler extends Thread
{
    /**
     * While false, the upper-casing branches in readMessage, login and password never run, so
     * input keeps its case.
     */
    private final static boolean TO_UPPERCASE=false; 

    /**
     * Number of tries allowed for the login name, and again separately for the password.
     */
    private final static int LOGIN_RETRIES =3;

    /**
     * Count of blank lines cls prints to push earlier text off the screen.
     */
    private final static int LINES=50;    

    private final String clientAddress;
    private final ArrayList commands;
    private final IConsole console;
    private final boolean requestLogin;
    private final String prompt;
    
    public ThreadedTelnetHandler(TimedSocket socket, ArrayList commands, boolean requestLogin, String prompt) throws IOException
    {
        // The thread name holds the client's remote port and the local server port, which tells
        // sessions apart in thread dumps.
        super("ThreadedTelnetHandler(Port:"+socket.getSocket().getPort()+","+socket.getSocket().getLocalPort()+")");   
        
        this.console=new ExtEscConsole(socket,prompt);
        this.clientAddress=socket.getClientAddress();
        this.commands=commands;
        this.requestLogin=requestLogin;
        this.prompt=prompt;
 
        // Daemon, so open sessions never keep the JVM alive.
        setDaemon(true);
    }
    
    private boolean help(String tokens[])
    {  
        if (tokens.length!=1) return false;

        if ((tokens[0].equalsIgnoreCase("H") || tokens[0].equalsIgnoreCase("HELP") || tokens[0].equals("?"))==false) return false;        

        console.println();
        console.println("AVAILABLE COMMANDS");
        console.println("B[YE], E[XIT] : closes connection.");
        console.println("Q[UIT]        : closes connection too."); 
        console.println("H[ELP]        : shows this help.");
        for (int n=0;n<commands.size();n++) console.println(((Command)commands.get(n)).info()) ;

        return true;
    }

    /**
     * Returns false only when the line is a quit word, and true in every other case, including
     * errors, which keeps the session open. Commands are tried before the quit check, so a command
     * that accepts "Q" takes it first. The quit check compares the whole line, so "quit now" is
     * reported as unknown.
     */
    private boolean reply(String server)
    {
        try
        {
            StringTokenizer stk=new StringTokenizer(server);
            String tokens[]=new String[stk.countTokens()];
            if (tokens.length==0) return true;
            
            for (int n=0;n<tokens.length;n++)
            {
            	tokens[n]=stk.nextToken();
            }
            
            if (this.help(tokens)) return true;
            
            for (int n=0;n<commands.size();n++) 
            {
                if (((Command)commands.get(n)).exec(tokens, console.getWriter())) return true;
            }
            
            if ((server.equalsIgnoreCase("B") ||
                server.equalsIgnoreCase("E") ||
                server.equalsIgnoreCase("Q") ||
                server.equalsIgnoreCase("BYE") ||
                server.equalsIgnoreCase("EXIT") ||
                server.equalsIgnoreCase("QUIT"))==false) 
            {
                console.println("UNABLE TO EXECUTE COMMAND: '"+server+"'");
                // After an unknown command the help listing is shown, and help returns true, so
                // the session continues.
                return this.help(new String[]{"?"});
            }
            
            return false; // sai
        }
        catch (Throwable e)
        {
            // Any failure inside a command is printed to the client instead of ending the thread.
            console.println("ERROR: "+e);
        }

        return true;
    }
    
    private void prompt()
    {
        console.println("");
        console.print(console.getPrompt());
        console.flush();
    }

    private String filter(String msg)
    {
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
        return new String(chars2).trim();
    }
    
    /**
     * Returns null when the input ends or any non-EOF error occurs, and the callers end the
     * session on null. EOFException is rethrown so run can report an abrupt close.
     */
    private String readMessage()  throws EOFException
    {
        try
        {    
            String read=this.console.readLine();

            if (read==null) return null;
            
            // The console timer restarts only after a line has actually arrived.
            console.startTimer();
            if (TO_UPPERCASE) read=read.toUpperCase();

            return filter(read);
        }
        catch (EOFException e)
        {
            throw e;
        }
        catch (Throwable e)
        {
            Logger.printTrace(e);
            return null;
        }
    }
    
    /**
     * The name must match a fixed literal exactly, case included, after filtering. A null read
     * ends the attempt at once without using the remaining tries.
     */
    private boolean login()  throws EOFException
    {
        for (int n=0;n<LOGIN_RETRIES;n++)
        {        
            console.print("login: ");
            console.flush();
            String str=readMessage();
            if (str==null) return false;
            if (TO_UPPERCASE) str=str.toUpperCase();
            
            if (str.equals("Super")) return true;
                        
            console.println("login incorrect.");           
        }
        
        return false;
    }
    
    /**
     * Same retry rules as login, checked against a fixed password literal.
     */
    private boolean password()  throws EOFException
    {
        for (int n=0;n<LOGIN_RETRIES;n++)
        {                    
            console.print("password: ");            
            console.flush();
            String str=readMessage();
            if (str==null) return false;
            if (TO_UPPERCASE) str=str.toUpperCase();
            
            if (str.equals("PASSWORD_PLACEHOLDER")) return true;
                        
            console.println("wrong password.");           
        }
        
        return false;        
    }
        
    private void cls()
    {
        for (int n=0;n<LINES;n++) console.println();
    }

    private boolean loginPerformed() throws EOFException
    {
        if (requestLogin==false) return true;

        console.println("");
        
        boolean su;
        // The password is asked for only if the login name was accepted.
        su=login();
        if (su)
        {
            su=password();
        }

        if (su)
        {
            cls();
            console.println(TextUtils.getCRLF()+"login confirmed."+TextUtils.getCRLF());
        }
        else 
        {
            console.println(TextUtils.getCRLF()+"login aborted."+TextUtils.getCRLF());
        }

        return su;
    }
        
    public void run()
    {
        // Starting with "?" makes the first loop pass print the help listing before the first
        // prompt.
        String buff="?";
        try
        {     
            new VersionCommand().exec(new String[]{"VERSION"}, this.console.getWriter());

            boolean su=loginPerformed();

            while(su)
            {                
                long before=System.currentTimeMillis();
                boolean ok=reply(buff);
                long after=System.currentTimeMillis();
                
                // Elapsed time is shown only when it is at least 1 ms. Otherwise only the
                // timestamp is printed.
                if ((after-before)>0) 
                {                    
                    console.println("");
                    console.println("("+TextUtils.getPreciseNow()+" - Execution time: "+(after-before)+" ms)");
                }
                else 
                {
                    console.println("");
                    console.println("("+TextUtils.getPreciseNow()+")");
                }
                // The timestamp line is still printed for a quit, and the loop stops only
                // afterwards.
                if (ok==false) break;
                  
                // Keeps the line just run so that "/" or "L" can replay it. Trace: after "mem",
                // typing "/" sets buff to "mem", and a second "/" replays "mem" again, because
                // last is taken from buff after the swap.
                String last=buff;
                prompt(); // sempre faz o prompt
                buff=readMessage();
                if (buff==null) break;

                // "/" or "L" repeats the previous command
                if (buff.equals("/") || buff.equalsIgnoreCase("L"))
                {
                    buff=last;
                }
            }
                        
            // Reached only on the normal exit path: a quit, a failed login, or a null read.
            console.close();
        }
        catch (EOFException e)
        {
            if (Logger.isEnabled()) Logger.netError("CLIENT "+clientAddress+" CLOSED ABRUPTLY!");
        }
        catch (Throwable e)
        {
            Logger.printTrace(e);
        }  
        
        if (Logger.isEnabled()) Logger.netError("Disconnection from "+clientAddress);
	
        // Runs after every exit path, including exceptions, because both catch blocks fall through
        // to here.
        onClose();
    }

    private void onClose()
    {
        for (int n=0;n<commands.size();n++)
        {
            try
            {
                // Each command is guarded separately, so one failing onThreadClose does not skip
                // the rest.
                Object object=commands.get(n);
                if (object instanceof ExtCommand) ((ExtCommand)object).onThreadClose(); 
            }
            catch (Throwable e)
            {
                Logger.printTrace(e);
            }
        }
    }
    
    public String getClientAddress()
    {
        return clientAddress;
    }

    public String getPrompt() 
    {
        return prompt;
    }
}
