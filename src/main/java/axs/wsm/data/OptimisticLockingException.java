/*
 * Reports a failed optimistic-locking check, always under code OPTIMISTIC_LOCKING_FAILED; it can
 * be built with no arguments, from a message, from a stale object's text and identifier, or by
 * wrapping a XatlasException.
 */
package axs.wsm.data;

import axs.xatlas.XatlasException;

import java.io.Serializable;

public class OptimisticLockingException extends DataException {

	private static final long serialVersionUID = 1L;

	public OptimisticLockingException() {
		super(OPTIMISTIC_LOCKING_FAILED);
	}
	
	public OptimisticLockingException(String message) {
		super(message, OPTIMISTIC_LOCKING_FAILED);
	}
	
	public OptimisticLockingException (String staleObjectToString, Serializable staleObjectIdentifier) {
		super(staleObjectToString, OPTIMISTIC_LOCKING_FAILED, staleObjectIdentifier);
	}
	
    public OptimisticLockingException(XatlasException cause) {
    	super(cause);
    	// The check runs after super(cause). A cause carrying code 7, for example, throws
    	// IllegalArgumentException reporting expected=50, found=7.
    	if (cause.getErrorCode() != OPTIMISTIC_LOCKING_FAILED)
    		throw new IllegalArgumentException("Wrong error code! expected=" + OPTIMISTIC_LOCKING_FAILED + ", found=" + cause.getErrorCode());
    }
}
