/*
 * Client-side RMI proxy for RemoteSlowVideo. Each call is sent through the inherited remote
 * reference, using a Method object resolved once in the static initializer, and the returned
 * object is cast back to the declared type. The four image methods are looked up on
 * RemoteSlowVideo and ping on IProxy. Runtime and remote exceptions pass through unchanged; any
 * other checked exception from a call is wrapped in UnexpectedException, since the methods declare
 * only RemoteException.
 */
package axs.proto.camera;

import java.lang.reflect.Method;

/**
 * Provides access to remote camera
 */
public final class Camera_Stub
        extends    java.rmi.server.RemoteStub
        implements axs.interfaces.remote.RemoteSlowVideo
{
    private static final long serialVersionUID = 2;

    private static Method $method_getHeight_0;
    private static Method $method_getJpegImage_1;
    private static Method $method_getPixels_2;
    private static Method $method_getWidth_3;
    private static Method $method_ping_4;

    /**
     * Cached Class lookups: in the static block the first ternary loads each interface, and the
     * later ones reuse the stored Class.
     */
    static Class remoteSlowVideoClass;
    static Class iProxyClass;

    /**
     * Runs once at class load. A missing method becomes NoSuchMethodError, so the class fails to
     * initialize instead of keeping a null Method that would fail later on a call.
     */
    static
    {
        try
        {
            $method_getHeight_0  = (remoteSlowVideoClass != null ? remoteSlowVideoClass : (remoteSlowVideoClass = classForName("axs.interfaces.remote.RemoteSlowVideo"))).getMethod("getHeight", new Class[]{Integer.TYPE});
            $method_getJpegImage_1  = (remoteSlowVideoClass != null ? remoteSlowVideoClass : (remoteSlowVideoClass = classForName("axs.interfaces.remote.RemoteSlowVideo"))).getMethod("getJpegImage", new Class[]{Integer.TYPE});
            $method_getPixels_2  = (remoteSlowVideoClass != null ? remoteSlowVideoClass : (remoteSlowVideoClass = classForName("axs.interfaces.remote.RemoteSlowVideo"))).getMethod("getPixels", new Class[]{Integer.TYPE});
            $method_getWidth_3  = (remoteSlowVideoClass != null ? remoteSlowVideoClass : (remoteSlowVideoClass = classForName("axs.interfaces.remote.RemoteSlowVideo"))).getMethod("getWidth", new Class[]{Integer.TYPE});
            // ping is looked up on IProxy, not on RemoteSlowVideo, and takes no parameter types.
            $method_ping_4 = (iProxyClass != null ? iProxyClass : (iProxyClass = classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[]{});
        }
        catch(NoSuchMethodException e)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }


    /**
     * The reference carries the connection; every method below calls invoke on it through the
     * inherited ref field.
     */
    public Camera_Stub(java.rmi.server.RemoteRef remoteRef)
    {
        super(remoteRef);
    }



    /**
     * Turns the checked ClassNotFoundException into an unchecked error, so it can be thrown from
     * the static initializer.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }



    public int getHeight(int $param_int_1) throws java.rmi.RemoteException
    {
        try
        {
            // The int is boxed into an Object array because invoke takes its arguments as objects.
            // The result comes back as an Integer and is unboxed below.
            Object $result = ref.invoke(this, $method_getHeight_0, new Object[]{new Integer($param_int_1)}, 3886628813061944091L);
            return ((Integer) $result).intValue();
        }
        catch(RuntimeException | java.rmi.RemoteException e)
        {
            // Runtime and remote exceptions fit this signature, so they are rethrown as they are.
            throw e;
        }
        catch(Exception e)
        {
            // Other checked exceptions can't be thrown from a method that declares only
            // RemoteException, so they are wrapped.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }



    public byte[] getJpegImage(int $param_int_1) throws java.rmi.RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getJpegImage_1, new Object[]{new Integer($param_int_1)}, -8091094370803891809L);
            // Only cast, so a null result is returned as null.
            return ((byte[]) $result);
        }
        catch(RuntimeException | java.rmi.RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }



    public int[] getPixels(int $param_int_1) throws java.rmi.RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getPixels_2, new Object[]{new Integer($param_int_1)}, -2032189349423658714L);
            return ((int[]) $result);
        }
        catch(RuntimeException | java.rmi.RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }



    public int getWidth(int $param_int_1) throws java.rmi.RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_getWidth_3, new Object[]{new Integer($param_int_1)}, -1232672771247354753L);
            return ((Integer) $result).intValue();
        }
        catch(RuntimeException | java.rmi.RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }



    public void ping() throws java.rmi.RemoteException
    {
        try
        {
            // There are no arguments, so null is passed instead of an array, and the result is
            // ignored.
            ref.invoke(this, $method_ping_4, null, 5866401369815527589L);
        }
        catch(RuntimeException | java.rmi.RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
