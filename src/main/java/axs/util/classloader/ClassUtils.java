package axs.util.classloader;

import axs.util.ArrayUtils;
import axs.utilities.strings.StringBuilder;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Class loading utilities.
 *
 */
public class ClassUtils {


    /**
     * Sets the context ClassLoader of the current thread.
     */
    public static void setContextClassLoader(ClassLoader classLoader) {
    	Thread.currentThread().setContextClassLoader(classLoader);
    }

    /**
     * @see VirtualClassLoader#saveClassLoader(java.lang.ClassLoader)  
     */
    public static void saveClassLoader(ClassLoader classLoader) {
        VirtualClassLoader.saveClassLoader(classLoader);
    }

    /**
     * @see VirtualClassLoader#getClassLoader()
     */
    public static ClassLoader getClassLoader() {
        return VirtualClassLoader.getClassLoader();
    }

    /**
     * Finds the resource with the given name.
     * A resource is some data (images, audio, text, etc.) that can be accessed by
     * Class code in a way that is independent of the location of the code.
     *
     * @return An URL object for reading the resource, or null if the resource could not be found or
     * 		   the caller doesn't have adequate privileges to get the resource.
     */
    public static URL getResource(String name)
    {
        return VirtualClassLoader.getResource(name);
    }
    
    /**
     * Returns an input stream for reading the specified resource.
     * The search order is described in the documentation for #getResource(String).
     */
    public static InputStream getResourceAsStream(String name)
    {
        return VirtualClassLoader.getResourceAsStream(name);
    }
    
    /**
     * @see VirtualClassLoader#forName(String)
     */
    public static Class forName(final String fullclassname) throws ClassNotFoundException {
    	return VirtualClassLoader.forName(fullclassname);
    }
    
    /**
     * Uses the class's public no-argument constructor, loaded through forName.
     */
    public static Object newInstance(String fullClassName) throws ClassNotFoundException,
    															  IllegalAccessException,
    															  InstantiationException {
        try {
            return forName(fullClassName).newInstance();
        }
        catch (ClassNotFoundException cnfe) { throw cnfe; }
        catch (IllegalAccessException iae) { throw iae; }
        catch (InstantiationException mie) { throw mie; }
        catch (Throwable t) {
            String errMsg = "Error creating new instance of " + fullClassName + ": " + t;
            InstantiationException mie = new InstantiationException(errMsg); 
            mie.initCause(t);
            throw mie;
        }
    }
    
    /**
     * Executes the specified static no-argument method from the context ClassLoader.
     * @return The method value.
     */
    public static Object executeStaticMethod(final String fullClassName, final String cmd)
                                      throws ClassNotFoundException, SecurityException,
                                             NoSuchMethodException, IllegalArgumentException,
                                             IllegalAccessException, InvocationTargetException {
        // With null arguments, getMethod looks up a method taking no parameters and invoke passes
        // no arguments.
        return executeMethod(fullClassName, null, cmd, null);
    }

    /**
     * Executes the specified static main method from the specified ClassLoader.
     *
     * @param cl The classloader where to load the class.
     * @param fullClassName The name of the class to load.
     * @param args The main method arguments.
     * @return The method value (null in most cases).
     */
    public static Object executeMainMethod(final ClassLoader cl,
    			                           final String fullClassName, final String[] args)
    					            throws SecurityException, IllegalArgumentException,
    					                   ClassNotFoundException, NoSuchMethodException,
    					                   IllegalAccessException, InvocationTargetException
    {
        // The cast makes args a single element of the array, so main receives it as one String[]
        // instead of the strings being spread out as separate arguments.
        Object[] oa = new Object[]{ (Object[])args };
        // The parameter type comes from args.getClass(), which is String[]; a null args gives a
        // NullPointerException here.
        return executeMethod(cl, fullClassName, null, "main", oa, getParametersType(oa));
    }
    
    /**
     * @see #executeMainMethod(ClassLoader, String, String[])
     */
    public static Object executeMainMethod(final String fullClassName, final String[] args)
    					            throws SecurityException, IllegalArgumentException,
    					                   ClassNotFoundException, NoSuchMethodException,
    					                   IllegalAccessException, InvocationTargetException
    {
    	// Same as the overload above, but the class is loaded through forName instead of a given
    	// class loader.
    	return executeStaticMethod(fullClassName, "main", new Object[]{ (Object[])args });
    }
    
    /**
     * Executes the specified static method from the context ClassLoader.
     *
     * @param fullClassName Class name.
     * @param cmd Method name.
     * @param args Method arguments.
     * @return The method value.
     */
    public static Object executeStaticMethod(final String fullClassName, final String cmd, final Object[] args)
                                      throws ClassNotFoundException, SecurityException,
                                             NoSuchMethodException, IllegalArgumentException,
                                             IllegalAccessException, InvocationTargetException {
        return executeMethod(fullClassName, null, cmd, args);
    }
    
    /**
     * Executes the specified method of the specified target object,
     * taking the argument types from the arguments.
     *
     * @return The method value.
     */
    public static Object executeCommand(final Object target,
                                        final String cmd,
                                        final Object[] args)
                                 throws SecurityException, IllegalArgumentException,
                                        NoSuchMethodException, IllegalAccessException,
                                        InvocationTargetException, ClassNotFoundException {
        // Argument types come from the runtime classes of the arguments, so a parameter declared
        // as an interface, a supertype or a primitive is not matched.
        return executeMethod(null, target, cmd, args);
    }
    
    /**
     * Executes the specified method of the specified target object.
     *
     * @return The method value.
     */
    public static Object executeCommand(
                                final Object target,
                                final String cmd,
                                final Object[] args,
                                final Class[] argsType)
                         throws SecurityException, IllegalArgumentException,
                                NoSuchMethodException, IllegalAccessException,
                                InvocationTargetException, ClassNotFoundException {
        return executeMethod(null, target, cmd, args, argsType);
    }
    
    /**
     * @return The array of parameter classes types of the method.
     */
    private static Class[] getParametersType(Object[] params) {
        Class[] paramsType = null;
        if ( params != null ) {
            paramsType = new Class[params.length];
            for (int i=0; i<params.length; i++) {
                paramsType[i] = params[i].getClass();
            }
        }
        return paramsType;
    }
        
    /**
     * Executes the specified method from the specified object(if null from its class name).
     * The class is loaded using the context ClassLoader.
     *
     */
    private static Object executeMethod(final String fullClassName, final Object target,
                                        final String methodName, final Object[] params)
                                 throws SecurityException, NoSuchMethodException,
                                        IllegalArgumentException, IllegalAccessException,
                                        InvocationTargetException, ClassNotFoundException
    {
        return executeMethod(fullClassName, target,
        					 methodName, params, getParametersType(params));
    }
    
    /**
     * Executes the specified method from the specified object(if null from its class name).
     * The class is loaded using the context ClassLoader.
     */
    private static Object executeMethod(final String fullClassName, final Object target,
                                        final String methodName, final Object[] params, final Class[] parametersType)
                                 throws SecurityException, IllegalArgumentException,
                                        NoSuchMethodException, IllegalAccessException,
                                        InvocationTargetException, ClassNotFoundException
    {
    	return executeMethod(null, fullClassName, target, methodName, params, parametersType);
    }
    
    /**
     * Executes the specified method from the specified object(if null from its class name).
     * 
     * @param classLoader The ClassLoader from which to load the class, if specified.
     * @param fullClassName The name of the class to laod (not necessary if target is not null).
     * @param target The target object (not necessary if fullClassName is not null). 
     * @param methodName The name of the method to invoke.
     * @param params The method call arguments.
     * @param parametersType The arguments types.
     */
    private static Object executeMethod(final ClassLoader classLoader,
    									final String fullClassName, final Object target,
                                        final String methodName, final Object[] params, final Class[] parametersType)
                                 throws SecurityException, IllegalArgumentException,
                                        NoSuchMethodException, IllegalAccessException,
                                        InvocationTargetException, ClassNotFoundException
    {
        // One of the two must be given; a target takes priority over the class name.
        if ( fullClassName == null && target == null ) throw new IllegalArgumentException("both arguments are null.");
        // When a target is given, the method is looked up on its runtime class. getMethod only
        // finds public methods, and a null target works only for static methods.
        return (
                (target != null ? target.getClass() :
                					(classLoader != null ? classLoader.loadClass(fullClassName) : forName(fullClassName)))
                   ).getMethod(methodName, parametersType).invoke(target, params);
    }    

    /**
     * Prints the classloader tree.
     */
    public static String printClassLoader() {
        StringBuilder sb = new StringBuilder();
        sb.append("############################################################");
        sb.append("Context ClassLoader: ");
        fillPrintClassLoader(VirtualClassLoader.getContextClassLoader(), sb);
        sb.append("\nThread ClassLoader: ");
        fillPrintClassLoader(VirtualClassLoader.getThreadClassLoader(), sb);
        sb.append("\nSystem ClassLoader: ");
        fillPrintClassLoader(VirtualClassLoader.getSystemClassLoader(), sb);
        return sb.toString();
    }
    
    /**
     * Returns a printed description of the classloader and of his parent.
     */
    public static String printClassLoader(ClassLoader cl) {
        StringBuilder sb = new StringBuilder();
        fillPrintClassLoader(cl, sb);
        return (sb.toString());
    }
    
    /**
     * Prints the informations valid for the specified classloader and of all parent classloaders.
     */
    private static void fillPrintClassLoader(ClassLoader cl, StringBuilder sb) {
        // Also ends the walk up the parent chain.
        if ( cl == null ) { sb.append("NULL"); return; }
        if ( cl instanceof MultiplexClassLoader ) {
            sb.append(cl);
            MultiplexClassLoader mcl = (MultiplexClassLoader)cl;

            ClassLoader contextCl = mcl.getContextLoader();
            // Loaders equal to the current context or thread loader are not expanded again, which
            // keeps the output from repeating them.
            if ( contextCl == null || contextCl.equals(VirtualClassLoader.getContextClassLoader()) == false ) {
                sb.append("- MultiplexClassLoader.contextLoader:"); fillPrintClassLoader(contextCl, sb);
            }
            else {
                sb.append("- MultiplexClassLoader.contextLoader is equal to Thread.currentThread().getContextClassLoader()");
            }
            ClassLoader threadCl = mcl.getThreadLoader();
            if ( threadCl == null || threadCl.equals(VirtualClassLoader.getThreadClassLoader()) == false ) {
                sb.append("- MultiplexClassLoader.threadLoader:"); fillPrintClassLoader(threadCl, sb);
            }
            else {
                sb.append("- MultiplexClassLoader.threadLoader is equal to Thread.currentThread().getClass().getClassLoader()");
            }
        }
        else if ( cl instanceof URLClassLoader ) {
            URLClassLoader ucl = (URLClassLoader)cl;
            sb.append(ucl.getClass().getName());
            ArrayUtils.printArray(ucl.getURLs(), sb, "\n   ", "\n   ", "");
        }
        else sb.append(cl);
        // Every loader except null is followed up through its parents, so the output shows the
        // whole chain.
        ClassLoader parentCl = cl.getParent();
        if ( parentCl != null ) {
            sb.append("\nChild of:");
            fillPrintClassLoader(parentCl, sb);
        }
    }
    
    /**
     * @see Class#isAssignableFrom(Class)
     */
    public static boolean isAssignableFrom(String where, Class<?> what) {
    	try {
    		// Uses Class.forName from this class's own loader, not the virtual one; any failure,
    		// including an unknown name, gives false.
    		return Class.forName(where).isAssignableFrom(what);
    	}
    	catch (Throwable t) { }
    	return false;
    }
}
