package axs.net.telnet.command;

import java.io.PrintWriter;

/**
 * A telnet command interface.
 * 
 */
public interface Command {

	/** Returns true if the command was recognized and processed. */
	public boolean exec( String[] args, PrintWriter writer );

	// Help text of the command.
	public String info(); 
}
