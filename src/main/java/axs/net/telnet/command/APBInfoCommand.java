/*
 * Handles the A/APB telnet command. exec checks the first token, then picks candidate handlers by
 * token count and tries them in order until one returns true. Each handler returns false only when
 * the second token is not its keyword. Handlers read or change state through the IApbServer given
 * to the constructor, or through static ApbResolver and Libs calls, and write their outcome to the
 * writer. A matched keyword counts as handled even when its arguments fail to parse; the failure
 * is printed as text.
 */
package axs.net.telnet.command;

import axs.db.types.ExtUserState;
import axs.field.daemon.apb.ApbResolver;
import axs.field.daemon.apb.Libs;
import axs.field.daemon.apb.interfaces.IApbServer;
import axs.util.JdkUtil;
import axs.util.TextUtils;
import axs.util.file.FileUtils;
import axs.util.thread.ThreadUtils;

import java.io.PrintWriter;
import java.util.Set;
import java.util.TreeSet;

/**
 * Shows APB information.
 * 
 */
public class APBInfoCommand extends ReportRetriever implements Command {

	/**
	 * The server is handed to ReportRetriever as its target. getApbServer reads it back by cast,
	 * and the null checks in suspend, restart and reset cover a constructor call without a server.
	 */
	public APBInfoCommand( IApbServer apbServer ) {
		super( apbServer );
	}

	/**
	 * The bracketed letters mark the optional parts of A and I, the only keywords whose one-letter
	 * forms the handlers accept; the other subcommands must be spelled in full.
	 */
	public String info() {
		return "A[PB]         : shows information about APB."+TextUtils.getCRLF()+
				"A[PB] I[NFO]  : shows deep information about APB."+TextUtils.getCRLF()+
				"A[PB] I[NFO] #: shows information about user # APB."+TextUtils.getCRLF()+
				"A[PB] RESET   : forces users map reset."+TextUtils.getCRLF()+
				"A[PB] RESET # : forces user # reset."+TextUtils.getCRLF()+
				"A[PB] SUSPEND : forces apb server suspend."+TextUtils.getCRLF()+
				"A[PB] RESTART : forces apb server restart."+TextUtils.getCRLF()+
				"A[PB] MOVE # @: forces user # to zone @."+TextUtils.getCRLF()+
				"A[PB] SIZE # @: forces zone # to size @."+TextUtils.getCRLF()+
				"A[PB] INC #   : incs zone #."+TextUtils.getCRLF()+
				"A[PB] DEC #   : decs zone #."+TextUtils.getCRLF()+
				"A[PB] DUMP #  : dumps zone #."+TextUtils.getCRLF()+
				"A[PB] SET  # @: forces user # 'lunch' counter to @.";
	}

	@Override
	public boolean exec( String[] args, PrintWriter writer ) {
		// The keyword is always args[0]. Handlers read args[1] freely because a single token is
		// routed to printInfo with null args and never reaches them.
		if( args.length < 1 || args.length > 4 )			return false;
		if( !args[ 0 ].equalsIgnoreCase( "A" ) && !args[ 0 ].equalsIgnoreCase( "APB" ) )	return false;
		// The first handler returning true stops the chain. Unmatched input breaks out and returns
		// false. For example, "A INC 4" fails reset and info, then inc matches.
		switch( args.length ) {
			// case 0: impossible
			case 1:
				// Passing null makes printInfo skip its keyword check and print the report for a
				// bare A.
				return printInfo( null, writer );
			case 2:
				if( resetApb( args, writer ) )			return true;
				else if( printInfo( args, writer ) )	return true;
				else if( suspendApb( args, writer ) )	return true;
				else if( restartApb( args, writer ) )	return true;
				break;
			case 3:
				if( resetApb( args, writer ) )	return true;
				else if( printInfo( args, writer ) )	return true;
				else if( inc( args, writer ) )			return true;
				else if( dec( args, writer ) )			return true;
				else if( dump( args, writer ) )			return true;
				break;
			case 4:
				if( size( args, writer ) )		return true;
				else if( move( args, writer ) )	return true;
				else if( set( args, writer ) )	return true;
				break;
			default:
				break;
		}
		return false;
	}
	
	private IApbServer getApbServer() { 
		return (IApbServer)getTarget();
	}

	private boolean printInfo( String[] args, PrintWriter writer ) {
		if( args != null && !args[ 1 ].equalsIgnoreCase( "I" ) && !args[ 1 ].equalsIgnoreCase( "INFO" ) )	return false;
		if( args != null && args.length >= 3 ) {
			try	{
				int id = Integer.parseInt( args[ 2 ] );
				writer.println( TextUtils.addReturn( getApbServer().getUserState( id ).toString() ) );
			}catch( Throwable t ) {
				// Echoes the raw third token so the operator sees which value failed.
				String number = ( args == null || args[ 2 ] == null ? "NULL" : args[ 2 ] );
				writer.println( "Invalid user id: "+number );
			}
		}else{
			// The report flag follows whether tokens were passed, so a bare A and "A INFO", which
			// the help text calls deep information, ask getReport for different output.
			writer.println( getReport( JdkUtil.getBoolean( args != null ) ) );
		}
		return true;
	}
	
	private boolean suspendApb( String[] args, PrintWriter writer ) {
		if( !args[ 1 ].equalsIgnoreCase( "SUSPEND" ) )			return false;
		if( getApbServer() == null )	writer.println( "UNABLE TO SUSPEND APB: INVALID SERVER." );
		else {
			// Suspend and restart both go through setApbSuspended. Restart only clears the flag
			// that suspend sets here.
			getApbServer().setApbSuspended( true );
			writer.println( "COMMAND SENT." );
		}
		return true;
	}
	
	private boolean restartApb( String[] args, PrintWriter writer ) {
		if( !args[ 1 ].equalsIgnoreCase( "RESTART" ) )		return false;
		if( getApbServer() == null )	writer.println( "UNABLE TO RESTART APB: INVALID SERVER." );
		else {
			getApbServer().setApbSuspended( false );
			writer.println( "COMMAND SENT." );
		}
		return true;
	}
	
	/**
	 * Returns true as soon as RESET matches, even on failure, so exec never goes on to offer the
	 * same tokens to printInfo.
	 */
	private boolean resetApb( String[] args, PrintWriter writer ) {
		if( !args[ 1 ].equalsIgnoreCase( "RESET" ) )			return false;
		if( getApbServer() == null ) {
			writer.println( "UNABLE TO RESET APB: INVALID SERVER." );
			return true;
		}

		if( args.length == 2 ) { // ALL USERS
			// Like every changing handler here, stamps the request with the current wall-clock
			// time in milliseconds.
			getApbServer().resetApbUsersMap( 0, System.currentTimeMillis() );
			writer.println( "COMMAND SENT ON ALL USERS." );
			return true;
		}else if( args.length == 3 ) {
			try {
				int id = Integer.parseInt( args[ 2 ] );
				getApbServer().resetApbUser( id, System.currentTimeMillis() );
				writer.println( "COMMAND SENT FOR USER ID:"+id+"." );
				return true;
			}catch( Throwable t ) {
				// After the error text, control leaves the catch and also prints the
				// invalid-parameters line below, so "A RESET x" produces two messages.
				CommandUtils.error( writer, t );
			}
		}
		writer.println( "UNABLE TO RESET: INVALID PARAMETERS." );
		return true;
	}
	
	/** # @ */
	private boolean size( String[] args, PrintWriter writer ) {
		// "A SIZE 3 20" sets zone 3 to size 20, prints the boolean result, then the zone as the
		// server now reports it. A non-numeric token, or a null zone from getZone, lands in the
		// catch and prints the exception.
		if( args[ 1 ].equalsIgnoreCase( "SIZE" ) ) {
			try {
				int zone = Integer.parseInt( args[ 2 ] );
				boolean isOk = ApbResolver.setZoneSize( zone, Integer.parseInt( args[ 3 ] ), System.currentTimeMillis() );
				writer.println( "SIZE RESULT: "+isOk );
				writer.println( "CURRENT ZONE STATUS" );
				writer.println( TextUtils.addReturn( getApbServer().getZone( zone ).toString() ) );				
			}catch( Throwable t ) {
				writer.println( "Invalid arguments: "+t );
			}
			return true;
		}
		return false;
	}
	
	/** # @ */
	private boolean move( String[] args, PrintWriter writer ) {
		if( args[ 1 ].equalsIgnoreCase( "MOVE" ) ) {
			try {
				int id = Integer.parseInt( args[ 2 ] );
				// args[2] is the user id and args[3] the target zone.
				boolean isOk = ApbResolver.changeUserZone( id, Integer.parseInt( args[ 3 ] ), System.currentTimeMillis() );
				writer.println( "MOVE RESULT: "+isOk );
				writer.println( "CURRENT USER STATUS" );
				writer.println( TextUtils.addReturn( getApbServer().getUserState( id ).toString() ) );
			}catch( Throwable t ) {
				writer.println( "Invalid arguments: "+t );
			}
			return true;
		}
		return false;
	}

	/** # @ */
	private boolean set( String[] args, PrintWriter writer ) {
		if( args[ 1 ].equalsIgnoreCase( "SET" ) ) {
			try {
				int id = Integer.parseInt( args[ 2 ] );
				// Byte.parseByte limits the counter to -128..127. "A SET 5 200" throws, prints
				// Invalid arguments, and never calls the resolver.
				boolean isOk = ApbResolver.setLunchCounter( id, Byte.parseByte( args[ 3 ] ), System.currentTimeMillis() );
				writer.println( "SET RESULT: "+isOk );
				writer.println( "CURRENT USER STATUS" );
				writer.println( TextUtils.addReturn( getApbServer().getUserState( id ).toString() ) );
			}catch( Throwable t ) {
				writer.println( "Invalid arguments: "+t );
			}
			return true;
		}
		return false;
	}

	/** # */
	private boolean inc( String[] args, PrintWriter writer ) {
		if( args[ 1 ].equalsIgnoreCase( "INC" ) ) {
			try {
				int zone = Integer.parseInt( args[ 2 ] );
				// The result line is printed before the half-second pause and the zone status
				// after it. SIZE prints its status with no pause.
				boolean isOk = ApbResolver.incZoneSizeLocal( zone, System.currentTimeMillis() );
				writer.println( "INC RESULT: "+isOk );
				writer.println( "CURRENT ZONE STATUS" );
				ThreadUtils.suspend( 500 );
				writer.println( TextUtils.addReturn( getApbServer().getZone( zone ).toString() ) );
			}catch( Throwable t ) {
				writer.println( "Invalid arguments: "+t );
			}
			return true;
		}
		return false;
	}

	/** # */
	private boolean dec( String[] args, PrintWriter writer ) {
		if( args[ 1 ].equalsIgnoreCase( "DEC" ) ) {
			try {
				int zone = Integer.parseInt( args[ 2 ] );
				boolean isOk = ApbResolver.decZoneSizeLocal( zone, System.currentTimeMillis() );
				writer.println( "DEC RESULT: "+isOk );
				writer.println( "CURRENT ZONE STATUS" );
				ThreadUtils.suspend( 500 );
				writer.println( TextUtils.addReturn( getApbServer().getZone( zone ).toString() ) );
			}catch( Throwable t ) {
				writer.println( "Invalid arguments: "+t );
			}
			return true;
		}
		return false;
	}
	
	/** # */
	private boolean dump( String[] args, PrintWriter writer ) {
		if( args[ 1 ].equalsIgnoreCase( "DUMP" ) ) {
			try {
				int zone = Integer.parseInt( args[ 2 ] );
				
				// Libs.getUserState takes a set of zones, so a one-element sorted set holds just
				// the requested zone. The set is a raw type, so the Integer is boxed by hand.
				Set set = new TreeSet();
				set.add( new Integer( zone ) );
				
				ExtUserState[] eus = Libs.getUserState( set );
				writer.println( "DUMP RESULT: "+eus.length );
				// The capacity is only a starting hint of about 100 characters per user; the
				// builder grows past it.
				StringBuilder sb = new StringBuilder( eus.length*100 );
				// Users are numbered from 1, each line ends in CRLF, and a total line follows.
				for( int i = 0; i < eus.length; i++ )	sb.append( (i+1)+". "+eus[ i ]+TextUtils.getCRLF() );
				sb.append( "Total of "+eus.length+" users in zone#"+zone+TextUtils.getCRLF() );
				// The listing goes only to a temp file named from the zone, encoded with the
				// platform default charset. The session gets the count and the returned path.
				String f = FileUtils.saveTempFile( "ZONE_DUMP_"+zone, "_", ".TXT", sb.toString().getBytes() );
				writer.println( "Dump file: "+f );
				writer.println( "CURRENT ZONE STATUS" );
				ThreadUtils.suspend( 500 );
				writer.println( TextUtils.addReturn( getApbServer().getZone( zone ).toString() ) );
			}catch( Throwable t ) {
				writer.println( "Invalid arguments: "+t );
			}
			return true;
		}
		return false;
	}
}
