/*
 * Tracks a string and whether the latest update changed it. Each update replaces the value and
 * recomputes the flag, so a second identical update clears it, and two nulls count as unchanged.
 */
package axs.field.bridge.export;

import axs.util.TextUtils;

public class StringChecker {
	private String string;
	private boolean changed;
	
	public StringChecker() {
		this( null );
	}
	
	public StringChecker( String string ) {
		this.string = string;
	}
	
	public void update( String newString ) {
		if( newString == null ) {
			this.changed = this.string != null;
		} else {
			this.changed = !newString.equals( string );
		}
		this.string = newString;
	}
	
	public boolean isChanged() {
		return this.changed;
	}
	
	public String getString() {
		return this.string;
	}
	
	@Override
	public String toString() {
		return TextUtils.getName( this )+"["+this.string+",changed="+this.isChanged()+"]";
	}
}
