package axs.utilities.params;

import java.util.StringTokenizer;

/** Collects some methods to set the some application arguments value. */
public class Params 
{
	/**
	 * Selector codes passed to control to pick how the value after "=" is converted.
	 */
	private static final int METHOD_BOOLEAN = 1;
	private static final int METHOD_INTEGER = 2;	
	
	/** Returns true only if argument is <code>property=true</code>; throws a ControlException if it is badly formatted or names another property. */
	public static boolean booleanControl(String property, String arg) throws ControlException
	{
        return ((Boolean) control(property, arg, METHOD_BOOLEAN)).booleanValue();
	}

    /** Returns the value of an argument <code>property=int</code>; throws a ControlException if it is badly formatted or names another property. */
	public static int integerControl(String property, String arg) throws ControlException
	{
		return ((Integer) control(property, arg, METHOD_INTEGER)).intValue();
	}
    
	/** Will return<br>
	 * Boolean.TRUE if arg is {property}=true<br>
	 * Boolean.FALSE if arg is {property}= any other value<br>
	 * Integer if arg is {property}= a value that parses as an integer<br>
	 * throw a control exception otherwise.
	 */
    private static Object control(String property, String arg, int method) throws ControlException
    {
    	if(arg == null) {
    		throw new ControlException("Null argument");
    	}
    	if(property == null) {
    		throw new ControlException("Null property");
    	}
    
    	try {
    		// Only the first two tokens are read, so "a=1=2" yields value "1"; a missing "=" or
    		// empty value makes nextToken throw, reported as a bad format.
    		StringTokenizer st = new StringTokenizer(arg, "=");
			String pre = st.nextToken();
			String post = st.nextToken();
			if(property.equals(pre)) {
				return executeMethod(method, post);
			}
			throw new ControlException(pre + " is not the proper... property for " + property);
		}
    	catch(ControlException ce) {
    		throw ce;
    	}
    	catch(Throwable e) {	
    		throw new ControlException("Bad formatted property");
    	}
    }
 
    private static Object executeMethod(int method, String value) throws ControlException
    {
    	switch (method) {
        	case METHOD_BOOLEAN : return getBoolean(value);
        	// A non-numeric value throws NumberFormatException, which the caller turns into "Bad
        	// formatted property".
        	case METHOD_INTEGER : return new Integer(Integer.parseInt(value));               					
        	default :
    			throw new ControlException("Bad formatted value");
    	}    		
    }
    
    /** Simple access to boolean description. */
    public static boolean getBool(String value) {
    	return getBoolean(value).booleanValue();
    }
    
    public static Boolean getBoolean(String value)
    {
    	if (value == null) {
    		return Boolean.FALSE;
    	}
    	// Case is ignored, so "TRUE" and "True" count as true; any other text, including an empty
    	// one, is false.
    	if(value.toLowerCase().equals("true")) {
    		return Boolean.TRUE;
    	}
    	return Boolean.FALSE;
    }

}
