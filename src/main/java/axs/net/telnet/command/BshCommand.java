/*
 * Handles the BSH telnet command, which controls a BeanShell console through the BshServer
 * singleton and its launch settings through StoreSettings. exec dispatches by token count: a bare
 * BSH prints help and status, two tokens are offered to start, stop, restart, enable and disable
 * in turn, and three tokens go to the port setter. Each handler returns false only when its
 * keyword does not match. Once matched, any failure is printed by CommandUtils.error and the
 * command still counts as handled.
 */
package axs.net.telnet.command;

import axs.proto.BshServer;
import axs.util.TextUtils;
import axs.util.properties.StoreSettings;

import java.io.PrintWriter;

/**
 * BeanShell Command Handler
 * 
 */
public class BshCommand implements Command {

	public String info() {
		return "BSH           : BeanShell management.";
	}

	private boolean printInfo( PrintWriter writer ) {
		try {
			// A null port from getRunningPort is shown on the STATUS line as "Not running."
			Integer port = BshServer.getInstance().getRunningPort();

			// Stored settings and live status are printed side by side because a stored port can
			// differ from the one the running console uses.
			writer.print( 
					TextUtils.getCRLF()+
					"SUBCOMMANDS: "+TextUtils.getCRLF()+
					"BSH [S]TART    : starts BeanShell."+TextUtils.getCRLF()+
					"BSH S[T]OP     : stops BeanShell."+TextUtils.getCRLF()+
					"BSH [R]ESTART  : restarts BeanShell."+TextUtils.getCRLF()+
					"BSH [E]NABLE   : enables launch at startup."+TextUtils.getCRLF()+
					"BSH [D]ISABLE  : disables launch at startup."+TextUtils.getCRLF()+
					"BSH [P]ORT #   : changes BeanShell port (effective after restart)."+TextUtils.getCRLF()+
					""+TextUtils.getCRLF()+
					"SETTINGS : [launch at startup = "+StoreSettings.isStartBeanShell()+", console port = "+StoreSettings.getShellPort()+"]"+TextUtils.getCRLF()+
					"STATUS   : "+( port != null ? "Telnet console running on port "+port+"." : "Not running." )+TextUtils.getCRLF()+
					""+TextUtils.getCRLF()
			);
			// The text is written with print, not println, and PrintWriter auto-flush fires only
			// on println and format calls, so the flush is needed to send it.
			writer.flush();
		}catch( Throwable t ) {
			CommandUtils.error( writer, t );
		}
		return true;
	}

	private boolean start( String param, PrintWriter writer ) {
		try {
			if( !param.equalsIgnoreCase( "S" ) && !param.equalsIgnoreCase( "START" ) )		return false;			
			writer.println( "STARTING BEANSHELL..." );
			BshServer.getInstance().startBeanShell();
			writer.println( "DONE." );
		}catch( Throwable t ) {
			CommandUtils.error( writer, t );
		}
		return true;
	}

	private boolean stop( String param, PrintWriter writer ) {
		try {
			if( !param.equalsIgnoreCase( "T" ) && !param.equalsIgnoreCase( "STOP" ) )		return false;			
			writer.println( "STOPPING BEANSHELL..." );
			BshServer.getInstance().stopBeanShell();
			writer.println( "DONE." );
		}catch( Throwable t ) {
			CommandUtils.error( writer, t );
		}
		return true;
	}

	private boolean restart( String param, PrintWriter writer ) {
		try {
			if( !param.equalsIgnoreCase( "R" ) && !param.equalsIgnoreCase( "RESTART" ) )	return false;			
			writer.println( "RESTARTING BEANSHELL..." );
			// Restart is stop then start on the same instance. If stop throws, start is skipped
			// and the error is printed.
			BshServer.getInstance().stopBeanShell();
			BshServer.getInstance().startBeanShell();
			writer.println( "DONE." );
		}catch( Throwable t ) {
			CommandUtils.error( writer, t );
		}
		return true;
	}
	
	private boolean enable( String param, PrintWriter writer ) {
		try {
			if( !param.equalsIgnoreCase( "E" ) && !param.equalsIgnoreCase( "ENABLE" ) )		return false;			
			writer.println( "ENABLING AUTOMATIC LAUNCH..." );
			// Enable and disable change only the stored startup flag; the running console is not
			// touched.
			StoreSettings.setStartBeanShell( true );
			writer.println( "DONE." );
		}catch( Throwable t ) {
			CommandUtils.error( writer, t );
		}
		return true;
	}
	
	private boolean disable( String param, PrintWriter writer ) {
		try {
			if( !param.equalsIgnoreCase( "D" ) && !param.equalsIgnoreCase( "DISABLE" ) )	return false;			
			writer.println( "DISABLING AUTOMATIC LAUNCH..." );
			StoreSettings.setStartBeanShell( false );
			writer.println( "DONE." );
		}catch( Throwable t ) {
			CommandUtils.error( writer, t );
		}
		return true;
	}
	
	private boolean port( String param, String value, PrintWriter writer ) {
		try {
			if( !param.equalsIgnoreCase( "P" ) && !param.equalsIgnoreCase( "PORT" ) )	return false;			
			writer.println( "SETTING CONSOLE PORT TO "+value+"..." );
			// Only the stored port changes. "BSH P abc" prints the SETTING line first, then the
			// parse error.
			StoreSettings.setShellPort( Integer.parseInt( value ) );
			writer.println( "DONE." );
		}catch( Throwable t ) {
			CommandUtils.error( writer, t );
		}
		return true;
	}

	@Override
	public boolean exec( String[] tokens, PrintWriter writer ) {
		// The length is checked first, so tokens[0] is read only when present.
		if( tokens.length < 1 || !tokens[ 0 ].equalsIgnoreCase( "BSH" ) )	return false;

		switch( tokens.length ) {
			case 1:
				if( printInfo( writer ) )					return true;
				else										return false;
			case 2:
				if( start( tokens[ 1 ], writer ) )			return true;
				else if( stop( tokens[ 1 ], writer ) )		return true;
				else if( restart( tokens[ 1 ], writer ) )	return true;
				else if( enable( tokens[ 1 ], writer ) )	return true;				
				else if( disable( tokens[ 1 ], writer ) )	return true;				
				else										return false;
			case 3:
				if( port( tokens[ 1 ], tokens[ 2 ], writer ) )	return true;				
				else											return false;
			default:
				return false;					
		}
	}
}
