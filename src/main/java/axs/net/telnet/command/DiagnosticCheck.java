/*
 * Base for a named diagnostic that subclasses switch through onEnable and onDisable and describe
 * through briefStatus and printReport. The enabled flag is loaded from a system property by init,
 * persisted by enable and disable, and cleared by close. Callbacks run only on a real state
 * change, under the instance lock that every state-touching method takes.
 */
package axs.net.telnet.command;

import axs.util.TextUtils;
import axs.util.properties.SystemProperties;

import java.io.PrintWriter;
import java.util.Locale;

public abstract class DiagnosticCheck {

	private final String name;
	private final String property;
	
	private boolean enabled;
	private boolean initialized;
	
	protected DiagnosticCheck( String name ) {
		this.name = name.toUpperCase( Locale.ENGLISH );
		// For example, name "Heap" gives the display name HEAP and the property
		// system.diagnostic.heap.enabled.
		property = "system.diagnostic."+name.toLowerCase( Locale.ENGLISH )+".enabled";
	}
	
	protected abstract void onEnable();
	protected abstract void onDisable();
	
	protected abstract void briefStatus( StringBuilder sb );
	
	protected abstract void printReport( PrintWriter writer );
	
	public final synchronized void init() {
		if( !initialized ) {
			enabled = SystemProperties.getInstance().get( property, false ); // hard-disabled otherwise
			if( enabled )	onEnable();
			initialized = true;
		}
	}
	
	public final synchronized void close() {
		if( initialized ) {
			if( enabled ) 		onDisable();
			enabled = false;
			initialized = false;
		}
	}
	
	public final synchronized void enable() {
		if( !enabled ) {
			onEnable();
			enabled = true;
		}
		// The property is written even when the state did not change, so a later init after close
		// reads the same choice back.
		SystemProperties.getInstance().put( property, true );
	}
	
	public final synchronized void disable() {
		if( enabled ) {
			onDisable();
			enabled = false;
		}
		SystemProperties.getInstance().put( property, false );
	}

	public final String getName() {
		return name;
	}
	
	public final synchronized String status() {
		StringBuilder sb = new StringBuilder( 100 );
		sb.append( TextUtils.getString( name, 10, 10, ' ' ) ).append( ' ' );
		if( enabled ) {
			sb.append( "[ENABLED]   " );
			briefStatus( sb );
		}else{
			sb.append( "[DISABLED]" );
		}
		return sb.toString();
	}
	
	/**
	 * initialized is checked first, so a check turned on by enable without init still reports Not
	 * initialized.
	 */
	public final synchronized void report( PrintWriter writer ) {
		writer.println();
		if( !initialized )				writer.println( " -- Not initialized! --" );
		else if( !enabled ) 			writer.println( " -- Not enabled --" );
		else							printReport( writer );
		writer.println();
	}
}
