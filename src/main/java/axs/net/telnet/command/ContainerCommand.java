/*
 * Handles the C/CONTAINER telnet command against a LinkableContainer, which serves as both the
 * report target and the firmware endpoint. exec routes by token count: one token prints help and
 * the report, two go through parse2 to reset or a listing, three to a release request, and four to
 * a firmware download. Report variants are picked by the Integer passed to getReport. Most
 * failures are logged and printed as text rather than thrown.
 */
package axs.net.telnet.command;

import axs.field.FactoryScheduler;
import axs.field.protocol.channel.port.GNUSerialPort;
import axs.interfaces.linkable.LinkableContainer;
import axs.util.TextUtils;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;

import java.io.PrintWriter;

/**
 * Container information and management command.
 * 
 */
public class ContainerCommand extends ReportRetriever implements Command {

	/**
	 * The same object as the superclass target, kept with its own type so askRelease and download
	 * need no cast.
	 */
	private LinkableContainer container;
	
	public ContainerCommand( LinkableContainer container ) {
		super( container );
		this.container = container;
	}

	public String info() {
		return "C[ONTAINER]   : shows container info.";
	}

	// Prints the subcommands followed by the full container report
	private boolean printInfo( PrintWriter writer ) {
		try {
			writer.println();
			writer.println( "Subcommands:" );
			writer.println( "C[ONTAINER] D[EVICES]: info on devices only." );
			writer.println( "C[ONTAINER] T[ERMINALS]: info on terminals/gates only." );
			writer.println( "C[ONTAINER] S[ERIALS]: info on serial ports only." );
            writer.println( "C[ONTAINER] RESET: force re-init." );
            writer.println( "C[ONTAINER] DOWNLOAD ID FILENAME: fw download." );
            writer.println( "C[ONTAINER] RELEASE ID: requests fw release." );
			writer.println();		
			// Selector 0 is passed here, 1 for devices and 2 for terminals; getReport decides what
			// each includes.
			writer.println( getReport( new Integer( 0 ) ) );
		}catch( Throwable t ) {
			Logger.printTrace( t );
			writer.println( TextUtils.getCRLF()+"NO INFO: "+t );
		}
		return true;
	}
	
	/**
	 * Tries reset, serials, devices and terminals in that order. An unknown second token fails all
	 * four, so exec returns false.
	 */
	private boolean parse2( PrintWriter writer, String token ) {
        if( reset( writer, token ) )            return true;
        else if( serialInfo( writer, token ) )  return true;
		else if( devicesInfo( writer, token ) )	return true;
		else if( terminalsInfo( writer, token ) )	return true;
		else                            return false;
	}

	private boolean serialInfo( PrintWriter writer, String token ) {
	    if( !token.equalsIgnoreCase( "S" ) && !token.equalsIgnoreCase( "SERIALS" ) )  return false;
	    
        try {
            // Ports are numbered from 0, and each entry is preceded by a blank CRLF line.
            String[] devices = GNUSerialPort.listSerialPorts();
            for( int i = 0; i < devices.length; i++ )
                writer.println( ""+TextUtils.getCRLF()+i+". "+devices[ i ] );
            writer.println( ""+TextUtils.getCRLF()+"Total of "+devices.length+" ports." );
        }catch( Throwable t ) {
            Logger.printTrace( t );
            writer.println( TextUtils.getCRLF()+"NO INFO: "+t );
        }
        return true;
	}
    
	private boolean devicesInfo( PrintWriter writer, String token ) {
		if( !token.equalsIgnoreCase( "D" ) && !token.equalsIgnoreCase( "DEVICES" ) )	return false;
		try {
			writer.println( ""+TextUtils.getCRLF()+getReport( new Integer( 1 ) ) );
		}catch( Throwable t ) {
			Logger.printTrace( t );
			writer.println( TextUtils.getCRLF()+"NO INFO: "+t );
		}
		return true;
	}

	private boolean terminalsInfo( PrintWriter writer, String token ) {
		if( !token.equalsIgnoreCase( "T" ) && !token.equalsIgnoreCase( "TERMINALS" ) )	return false;
		try {
			writer.println( ""+TextUtils.getCRLF()+getReport( new Integer( 2 ) ) );
		}catch( Throwable t ) {
			Logger.printTrace( t );
			writer.println( TextUtils.getCRLF()+"NO INFO: "+t );
		}
		
		return true;
	}
    
    private boolean reset( PrintWriter writer, String token ) {
        if( !token.equalsIgnoreCase( "RESET" ) )     return false;
    
        try {
            // Failures here go through the shared error path, unlike the listing handlers, which
            // print NO INFO.
            boolean result = FactoryScheduler.reset();
            writer.println( ""+TextUtils.getCRLF()+"Result: "+result );
        }catch( Throwable t ) {
            CommandUtils.error( writer, t );
        }  
        
        return true;
    }
    
    /**
     * Any exception, including a non-numeric id as in "C RELEASE x", returns false, so exec
     * reports the command as unrecognised. Ids of 0 or below are refused with a message and count
     * as handled.
     */
    private boolean release( PrintWriter writer, String[] tokens ) {
    	try {
	    	if( !tokens[ 1 ].equalsIgnoreCase( "RELEASE" ) )	return false;
	    	
	    	int id = Integer.parseInt( tokens[ 2 ] );
	    	if( id <= 0 ) {
    			writer.println( "Invalid id: "+id );
    			return true;
	    	}
	    	
	    	boolean result = container.askRelease( new Integer( id ) );
	    	writer.println( "Release command send result: "+result );
	    	return true;
    	}catch( Throwable t ) {
    		return false;
    	}
    }
    
    /**
     * Unlike release, this handler prints any exception and returns true. "C DOWNLOAD 3 fw.bin"
     * loads the file's bytes; a null or empty result prints Invalid file, and id 0 prints Invalid
     * id.
     */
    private boolean download( PrintWriter writer, String[] tokens ) {
    	try {
	    	if( !tokens[ 1 ].equalsIgnoreCase( "DOWNLOAD" ) )	return false;
	    	
	    	int id = Integer.parseInt( tokens[ 2 ] );
	    	if( id <= 0 ) {
    			writer.println( "Invalid id: "+id );
    			return true;
	    	}
	    	
	    	byte[] firmware = FileUtils.loadBytes( tokens[ 3 ] );
			if( firmware == null || firmware.length == 0 ) {
				writer.println( "Invalid file: "+tokens[ 3 ] );
				return true;
			}
            
			boolean result = container.download( new Integer( id ), firmware );
			writer.println( "Start download result: "+result );
	    	return true;
    	}catch( Throwable t ) {
    		writer.println( "ERROR: "+t );
    		return true;
    	}
    }
		
	// Returns true if the command was recognized and processed.
	@Override
	public boolean exec( String[] tokens, PrintWriter writer ) {			
		// The length is checked first, so tokens[0] is read only when present.
		if( tokens.length < 1 )							return false;
		if( !tokens[ 0 ].equalsIgnoreCase( "C" ) && !tokens[ 0 ].equalsIgnoreCase( "CONTAINER" ) )	return false;
		
		switch( tokens.length ) {
			case 1:
				return printInfo( writer );
			case 2:
				return parse2( writer, tokens[ 1 ] );
			case 3:
				// Three tokens are taken only as RELEASE; any other second word makes release
				// return false.
				return release( writer, tokens );
            case 4:
                return download( writer, tokens );
			default:
				return false;
		}
	}
}
