package axs.utilities.reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Simple collection of method calling for reflection purpose */
public class MethodExecutor
{
    /**
     * Shared empty signature and argument arrays, reused on each call instead of being rebuilt.
     */
    private static final Class[] VOID = new Class[] {};
    private static final Class[] BOOLEAN = new Class[] { boolean.class};
    
    private static final Object[] TRUE = new Object[] { Boolean.TRUE };
    private static final Object[] FALSE = new Object[] { Boolean.FALSE };
	
    /** Executes the method whose name is <code>methodName</code> on instance
	 * <code>instance</code> with one argument - boolean.  */
	public static final Object exec
	(Object instance, final String methodName, boolean argument) 
	throws SecurityException, IllegalArgumentException , 
	NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		// The signature is primitive boolean, so only a method declared with boolean, not Boolean,
		// is found.
		return  exec(instance, methodName, BOOLEAN, (argument ? TRUE : FALSE));    
	}

	/** Executes the method whose name is <code>methodName</code> on instance
	 * <code>instance</code> */  
	public static final Object exec (Object instance, final String methodName) 
	throws SecurityException, IllegalArgumentException , 
	NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		return  exec(instance, methodName, VOID, null);    
	}

	/** Executes the method whose name is <code>methodName</code> on instance
	 * <code>instance</code> with given parameters.*/  
	private static final Object exec (Object instance, final String methodName, 
	    Class[] parameters, Object[] args) throws SecurityException, 
	    NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
	{
		// getMethod finds only public methods, inherited ones included; a null instance throws
		// NullPointerException here.
		final Method method = instance.getClass().getMethod(methodName, parameters);    
		// Exceptions thrown by the target arrive wrapped in InvocationTargetException.
		return  method.invoke(instance, args);    
	}
}
