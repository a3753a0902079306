/*
 * Reflection helpers for calling methods by name, reading fields and building proxies. Typed
 * invoke overloads look up one public method by exact parameter type and let reflection exceptions
 * propagate. The name-scanning invoke and invokeStatic variants run the first public method whose
 * name matches, whatever its parameters, and turn every failure into null. The signature text from
 * toString is the key for uniqueByNameAndParams and the comparison used by contains.
 */
package axs.util.file;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class MethodUtils {

	/**
	 * Strips a "get" prefix, or failing that an "is" prefix, and lower-cases the next letter, so
	 * "getName" gives "name" and "isOpen" gives "open"; any other input, and null, give null.
	 */
	public static String getter(String originalName)
	{
		if (originalName==null) return null;
		String s1 = name(originalName, "get");
		if (s1!=null) return s1;
		String s2 = name(originalName, "is");
		return s2;		
	}
	
	/**
	 * Needs at least one character after the prefix and that character must be upper case, so
	 * "get" and "getx" both give null.
	 */
	private static String name(String originalName, String prefix)
	{
		if ((originalName.length()>prefix.length()) && (originalName.startsWith(prefix)) && (Character.isUpperCase(originalName.charAt(prefix.length())))){
			return Character.toLowerCase(originalName.charAt(prefix.length()))+originalName.substring(prefix.length()+1);
		} else {
			return null;
		}
	}

	public static Object invoke(Object instance, String method, String arg)
		throws
		SecurityException,
		NoSuchMethodException, 
		IllegalArgumentException, 
		IllegalAccessException, 
		InvocationTargetException 
	{
		Class c = instance.getClass();
		
		// getMethod sees only public methods, inherited ones included; a missing match throws
		// NoSuchMethodException to the caller.
		Method m = c.getMethod(method, String.class);
		
		m.setAccessible(true);
		
		return m.invoke(instance, new Object[] { arg });
	}

	public static Object invoke(Object instance, String method, int arg)
			throws
			SecurityException,
			NoSuchMethodException, 
			IllegalArgumentException, 
			IllegalAccessException, 
			InvocationTargetException 
	{
		Class c = instance.getClass();
		
		Method m = c.getMethod(method, int.class);
		
		m.setAccessible(true);
		
		return m.invoke(instance, new Object[] { arg });
	}

	public static Object invoke(Object instance, String method, boolean arg)
			throws
			SecurityException,
			NoSuchMethodException, 
			IllegalArgumentException, 
			IllegalAccessException, 
			InvocationTargetException 
	{
		Class c = instance.getClass();
		
		Method m = c.getMethod(method, boolean.class);
		
		m.setAccessible(true);
		
		return m.invoke(instance, arg);
	}

	public static Object invoke(Object instance, String method)
			throws
			SecurityException,
			NoSuchMethodException, 
			IllegalArgumentException, 
			IllegalAccessException, 
			InvocationTargetException 
	{
		Class c = instance.getClass();
		
		// Null parameter types select the no-argument method, and the null argument array below
		// calls it with no arguments.
		Method m = c.getMethod(method, (Class[])null);
		
		m.setAccessible(true);
		
		return m.invoke(instance, (Object[])null);
	}
	
	
	/**
	 * Any failure, such as an unknown class or method, gives null rather than an exception.
	 */
	public static Method getMethod(String className, String method, Class ... parameters)
	{
		try {
			return Class.forName(className).getMethod(method, parameters);
		} catch(Throwable th) {
			return null;
		}
	}
	
	public static Object invokeStatic(String clazz, String method)
	{
		// The cast picks the single-argument overload; its null argument becomes a call with no
		// arguments.
		return invokeStatic(clazz, method, (Object)null);
	}

	public static Object invokeStatic(String clazz, String method, Object arg)
	{
		try {
			Class c = Class.forName(clazz);
			
			// getMethods returns methods in no fixed order, so when several overloads share the
			// name the one that runs is not predictable.
			Method m[] = c.getMethods();
			
			for (int i=0; i<m.length; i++){
			
				if (method.equals(m[i].getName())){
					m[i].setAccessible(true);
					// A null arg is passed as a null array, which reflection treats as no
					// arguments; otherwise it is wrapped as the only argument. A null result may
					// mean a void method, a null return value or a failure.
					return m[i].invoke(null, arg==null ? null : new Object[] { arg });
				}
			
			}
		}catch(Throwable th) {
			return null;
		}
		
		return null;
	}

	public static Object invokeStatic(String clazz, String method, Object arg[])
	{
		try {
			Class c = Class.forName(clazz);
			
			Method m[] = c.getMethods();
			
			for (int i=0; i<m.length; i++){
			
				if (method.equals(m[i].getName())){
					m[i].setAccessible(true);
					return m[i].invoke(null, arg);
				}
			
			}
		}catch(Throwable th) {
			return null;
		}
		
		return null;
	}

	public static Object invoke(Object instance, String method, Object params[])
	{
		try {
			Class c = instance.getClass();
			
			Method m[] = c.getMethods();
			
			for (int i=0; i<m.length; i++){
				if (method.equals(m[i].getName())){
					m[i].setAccessible(true);
					// instance is the receiver, so a static method of the same name is also
					// callable this way.
					return m[i].invoke(instance, params);
				}
			}
			
		}catch(Throwable th) {
			return null;
		}
		
		return null;
	}
	
	
	public static Method[] uniqueByName(Method[] array)
	{
		// Null and one-element arrays come back as the same reference, not a copy.
		if ((array==null) || (array.length<2)) return array;
		
		TreeMap<String,Method> map = new TreeMap<String,Method>();
		
		for (int i=0; i<array.length; i++){
			// Later methods overwrite earlier ones with the same name, so the last one wins; the
			// result is sorted by name.
			map.put(array[i].getName(), array[i]);
		}
		
		return map.values().toArray(new Method[map.size()]);
	}

	public static Method[] uniqueByNameAndParams(Method[] array)
	{
		if ((array==null) || (array.length<2)) return array;
		
		TreeMap<String,Method> map = new TreeMap<String,Method>();
		
		for (int i=0; i<array.length; i++){
			// The key is the signature text from toString, so overloads survive and only exact
			// duplicates collapse.
			map.put(toString(array[i]), array[i]);
		}

		return map.values().toArray(new Method[map.size()]);
	}
	
	/**
	 * Produces text such as "void setName(class java.lang.String)", using Class.toString for each
	 * type and commas with no spaces between parameters.
	 */
	public static String toString(Method m)
	{
		try {
			StringBuffer buffer = new StringBuffer();
			
			buffer.append(m.getReturnType()+" ");
			buffer.append(m.getName()+"(");
			
			Class params[] = m.getParameterTypes();
			
			for (int i=0; i<params.length; i++){
				buffer.append(params[i]);
				if (i<(params.length-1)) buffer.append(",");
			}
			
			buffer.append(")");
			
			return buffer.toString();
		
		} catch(Exception ex) {
			return "<"+ex+">";
		}	
	}
	
	public static boolean contains(List list, Method m)
	{
		String s = toString(m);
		
		// Every element must be a Method or the cast fails; matching by signature text means a
		// method from another class with the same signature counts as present.
		for (Iterator i=list.iterator(); i.hasNext(); ){
			Method mt = (Method)i.next();
			if (toString(mt).equals(s)) return true;
		}
		
		return false;
	}
	
    public static Object getStatic(Class c, Object o, String name)
    	throws Throwable 
    {
		// Only fields declared directly on c are found; o may be null when the field is static.
		Field field = c.getDeclaredField(name);
		
		field.setAccessible(true);
		
		return field.get(o);
    }

    public static Object getInstance(Object o, String name)
		throws Throwable 
	{
		// Looks only at the runtime class's own declared fields, so a field declared in a
		// superclass raises NoSuchFieldException.
		Field field = o.getClass().getDeclaredField(name);
		
		field.setAccessible(true);
		
		return field.get(o);
	}
    
    public static Field getField(Object o, String name)
		throws Throwable 
	{
		Field field = o.getClass().getDeclaredField(name);
		
		field.setAccessible(true);
		
		return field;
	}
	
	static public Object getProxy(final Object target)
    {
		// Forwards each call to target and unwraps InvocationTargetException so callers see the
		// original exception.
		return getProxy(target, new InvocationHandler() {
			public Object invoke( Object proxy, Method method, Object[] args)
	    		throws 
	    			Throwable 
	    	{
				try {
					return method.invoke(target, args);
				} catch (InvocationTargetException ex) {
					throw ex.getCause();
				}
			}
		});
    }
    

    static public Object getProxy(final Object target, InvocationHandler handler)
    {
    	return Proxy.newProxyInstance(
    			target.getClass().getClassLoader(), 
    			target.getClass().getInterfaces(),
    			handler);
    }
    
}
