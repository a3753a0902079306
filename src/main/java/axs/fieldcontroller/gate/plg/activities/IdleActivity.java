/*
 * Condition activity that reports whether a machine is idle as a Boolean, fit to serve as a
 * ChooseActivity condition.
 */
package axs.fieldcontroller.gate.plg.activities;

import axs.machine.Machine;
import axs.util.JdkUtil;
import axs.utilities.basic.Activity;

public class IdleActivity implements Activity {

    private Machine gsm = null;
    
    public IdleActivity( Machine gsm ) throws Exception {
    	// Rejecting null here lets perform call gsm without a check.
    	if( null == gsm )
    		throw new Exception( "In an IdleActivity, Machine could not be null" );
    	this.gsm = gsm;
    }
    
    @Override
    public Object perform() {
        return JdkUtil.getBoolean( gsm.isIdle() );
    }
    
	@Override
	public boolean isClassReturned( Class c ) {
		if( null == c )
			return false;
	    // Classes are compared by name, so only a class named java.lang.Boolean matches; null
	    // never does.
	    return this.getClassReturned().getName().equals( c.getName() );
	}
	
	@Override
	public Class getClassReturned() {
	    return Boolean.class;
	}
	
	@Override
	public boolean isNullReturned() {
		return false;
	}
	
}
