/*
 * Manages the life of at most one TelnetServer. startup creates and starts one only if none
 * exists; shutdown stops it and clears the field, so the next startup builds a fresh server. Only
 * startup and shutdown are synchronized. wakeUp and setPrompt skip the call when there is no
 * server, while addCommand and removeCommand do not check.
 */
package axs.services;

import axs.net.telnet.TelnetParameters;
import axs.net.telnet.TelnetServer;
import axs.net.telnet.command.Command;
import axs.util.TextUtils;
import axs.util.thread.Service;

public class TelnetService implements Service
{
    private TelnetServer telnet = null;

    public boolean isAlive() {
        // Read the field once, it may be cleared by shutdown() meanwhile
        TelnetServer telnet = this.telnet;
        return ( telnet == null ? false : telnet.isAlive() );
    } // isAlive

    public void addCommand( Command command )
    {
        // Throws NullPointerException if startup has not run or shutdown has cleared the server.
        telnet.addCommand( command );
    }

    public void removeCommand( Command command )
    {
        telnet.removeCommand( command );
    }

    public void startup()
    {
        // Passes null as the TelnetParameters to the server constructor.
        startup(null);
    }

    public synchronized void startup(Object parameter)
    {
        // While a server exists, further startups are ignored, along with their parameter.
        if (telnet == null) {
            telnet = new TelnetServer((TelnetParameters)parameter);
            telnet.start();
        }
    }

    public synchronized void shutdown()
    {
        if (telnet != null)
        {
            telnet.shutdown();
            telnet = null;
        }

    }

    public void wakeUp() {
        if ( telnet != null ) {
            telnet.wakeUp();
        }
    } // wakeUp

    public void setPrompt( String prompt ) {
        if ( telnet != null ) {
            telnet.setPrompt( prompt );
        }
    } // setPrompt

    public String toString() {
        return TextUtils.getName( this );
    }

    public TelnetServer getTelnetServer() { return telnet; }
}
