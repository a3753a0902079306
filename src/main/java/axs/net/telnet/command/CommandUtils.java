/*
 * Static helpers shared by telnet commands: case-insensitive token matching, and a common error
 * path. The error path always logs the trace and, when a writer is given, prints and flushes an
 * UNABLE TO PERFORM line.
 */
package axs.net.telnet.command;

import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.io.PrintWriter;

public class CommandUtils {

	/**
	 * Reads tokens[0] before checking the length, so tokens must be non-empty.
	 */
	public static boolean match( String[] tokens, String token, int minLength ) {
		return token.equalsIgnoreCase( tokens[ 0 ] ) && tokens.length >= minLength;
	}
	
	public static boolean match( String token, String token1, String token2 ) {
		return token.equalsIgnoreCase( token1 ) || token.equalsIgnoreCase( token2 );
	}
  
	public static boolean match( String token, String token1 ) {
	    return token.equalsIgnoreCase( token1 );
	}

	public static void error( PrintWriter writer, Throwable t ) {
		Logger.printTrace( t );
		if( writer != null ) {
			writer.println( TextUtils.getCRLF()+"UNABLE TO PERFORM ("+t+")." );
			writer.flush();
		}
	}
}
