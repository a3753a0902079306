/*
 * Decides access for a CardAuthorizations at a given time and returns a short code: 10 when not
 * enabled, 11 when outside the time range, 2 otherwise. checkOk maps that code to a boolean
 * through ControlUtils.isAccessGranted.
 */
package axs.db;

import axs.db.types.ControlUtils;
import axs.db.types.TimeEnabled;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

public class CardCheck extends ProxyDebugger {
    
	public CardCheck(Debugger debugger) {
        super(debugger);
    }
	
	public boolean checkOk(CardAuthorizations aut, long time) {
		return ControlUtils.isAccessGranted(check(aut, time));
	}

    /**
     * If the alternative validity fails completeCheck at now, the primary validity is used alone.
     * Otherwise the two are intersected: enabled only if both are enabled, from the later start to
     * the earlier expiration. For example, an alternative window of 100–500 and a primary window
     * of 200–800 give 200–500. The enabled check runs before the range check, so a disabled window
     * yields 10 even when now is outside its range.
     */
    public short check(CardAuthorizations cardAuthorizations, long now) {
    	short index;

    	TimeEnabled alternativeValidity = cardAuthorizations.getAlternativeValidity();
        TimeEnabled validity = cardAuthorizations.getValidity();
		if (isDeepDebug()) debug("Trying to use AlternativeValidity " + alternativeValidity);
        
        if (!alternativeValidity.completeCheck(now)) {
            alternativeValidity = validity;
    		if (isDeepDebug()) debug("Overwriting with Validity " + alternativeValidity);
        }
        else {
            boolean enabled = alternativeValidity.isEnabled() && validity.isEnabled(); // AND
            long startDt = Math.max(alternativeValidity.getTsStart(), validity.getTsStart());
            long endDt = Math.min(alternativeValidity.getTsExpiration(), validity.getTsExpiration());
            alternativeValidity = new TimeEnabled(enabled, startDt, endDt);
    		if (isDeepDebug()) debug("Merge AlternativeValidity and Validity " + alternativeValidity);
        }
        
        if (!alternativeValidity.isEnabled()) index = 10;
        else if (!alternativeValidity.checkRange(now)) index = 11;
        else index = 2;

        return index;
    }
}
