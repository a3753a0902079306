/*
 * Signals an invalid bean type with code INVALID_BEAN_TYPE; the wrapping constructor accepts only
 * a XatlasException carrying that same code and otherwise throws IllegalArgumentException.
 */
package axs.wsm.data;

import axs.xatlas.XatlasException;

public class InvalidBeanType extends DataException
{
    static final long serialVersionUID = -561549021592785747L;
    
    public InvalidBeanType()
    {
        super("Invalid Bean type", INVALID_BEAN_TYPE);
    }
    
    public InvalidBeanType(XatlasException cause)
    {
    	super(cause);
    	if (cause.getErrorCode() != INVALID_BEAN_TYPE)
    	{
    		throw new IllegalArgumentException("Wrong error code! expected=" + 
    		INVALID_BEAN_TYPE + ", found=" + cause.getErrorCode());
    	}
    }
}
