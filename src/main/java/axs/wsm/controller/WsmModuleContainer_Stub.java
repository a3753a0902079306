/*
 * Client-side RMI proxy for LinkableContainerRemote. Each public method boxes its primitive
 * arguments into an Object array and hands them to the inherited RemoteRef, together with a cached
 * reflective Method and a long hash. It then casts or unboxes the reply. The static initializer
 * resolves all eight Method objects on the interface that declares each one
 * (LinkableContainerRemote, BeanExporter or IProxy), so a signature mismatch fails when the class
 * loads rather than at call time. Every method rethrows runtime and remote exceptions unchanged
 * and wraps any other checked exception in UnexpectedException.
 */
package axs.wsm.controller;

public final class WsmModuleContainer_Stub
    extends java.rmi.server.RemoteStub
    implements axs.interfaces.linkable.LinkableContainerRemote
{
    /**
     * The RemoteRef handed to the superclass is the ref field that every method below calls invoke
     * on.
     */
    public WsmModuleContainer_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }

    public int acknowledge(int paramInt, short paramShort)
	throws java.rmi.RemoteException
    {
	try {
	    // The int and short travel boxed as Integer and Short, in the order acknowledge declares
	    // them, matching the parameter types used to resolve $method_acknowledge_0. The long is
	    // the method hash argument of RemoteRef.invoke.
	    Object object = ref.invoke(this, $method_acknowledge_0, new java.lang.Object[] { new Integer(paramInt), new Short(paramShort) }, -6443294380558558331L);
	    // The reply must be a boxed Integer; a null reply fails on unboxing and a wrong type fails
	    // on the cast, and both are runtime exceptions that the first catch rethrows.
	    return ((Integer) object).intValue();
	} catch (RuntimeException e) {
	    // RuntimeException is caught ahead of Exception so that the last clause does not wrap it.
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    // Any other checked exception from invoke is not in the declared signature, so it is
	    // wrapped in UnexpectedException, which is itself a RemoteException.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    public axs.object.beans.BaseBean[] getBaseBeans()
	throws java.rmi.RemoteException
    {
	try {
	    // Calls with no arguments pass null as the parameter array rather than an empty array.
	    Object object = ref.invoke(this, $method_getBaseBeans_1, null, -8324406904699724611L);
	    return ((axs.object.beans.BaseBean[]) object);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    public axs.interfaces.remote.Informations[] getInformations()
	throws java.rmi.RemoteException
    {
	try {
	    Object object = ref.invoke(this, $method_getInformations_2, null, -9000366180620070009L);
	    return ((axs.interfaces.remote.Informations[]) object);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    public java.util.Map getLinkableRemoteMap()
	throws java.rmi.RemoteException
    {
	try {
	    // The map comes back raw, so callers must cast its keys and values themselves.
	    Object object = ref.invoke(this, $method_getLinkableRemoteMap_3, null, -999892074875138099L);
	    return ((java.util.Map) object);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    public axs.interfaces.remote.BaseRemote getRemote(int paramInt)
	throws java.rmi.RemoteException
    {
	try {
	    // The index is sent boxed as an Integer, matching the Integer.TYPE parameter used to look
	    // up $method_getRemote_4.
	    Object object = ref.invoke(this, $method_getRemote_4, new java.lang.Object[] { new Integer(paramInt) }, -5432473574839425697L);
	    return ((axs.interfaces.remote.BaseRemote) object);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    public boolean isReady()
	throws java.rmi.RemoteException
    {
	try {
	    Object object = ref.invoke(this, $method_isReady_5, null, 5601281247722995301L);
	    return ((Boolean) object).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    public void ping()
	throws java.rmi.RemoteException
    {
	try {
	    // ping has no result, so the invoke result is dropped; returning normally means the remote
	    // call completed without throwing.
	    ref.invoke(this, $method_ping_6, null, 5866401369815527589L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    public boolean restartModule(int paramInt)
	throws java.rmi.RemoteException
    {
	try {
	    Object object = ref.invoke(this, $method_restartModule_7, new java.lang.Object[] { new Integer(paramInt) }, -3212342444987754388L);
	    // A null reply here fails on unboxing, and that runtime exception is rethrown by the first
	    // catch.
	    return ((Boolean) object).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    private static final long serialVersionUID = 2;

    /**
     * Reflective handles for the remote operations, filled once by the static initializer and
     * passed to invoke to identify which method is called.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;

    private static java.lang.reflect.Method $method_getBaseBeans_1;

    private static java.lang.reflect.Method $method_getInformations_2;

    private static java.lang.reflect.Method $method_getLinkableRemoteMap_3;

    private static java.lang.reflect.Method $method_getRemote_4;

    private static java.lang.reflect.Method $method_isReady_5;

    private static java.lang.reflect.Method $method_ping_6;

    private static java.lang.reflect.Method $method_restartModule_7;

    /**
     * Class objects for the three declaring interfaces, resolved on first use through class$ and
     * reused by the later lookups in the initializer.
     */
    static java.lang.Class class$axs$interfaces$linkable$LinkableContainerRemote;

    static java.lang.Class class$axs$interfaces$linkable$BeanExporter;

    static java.lang.Class class$axs$interfaces$remote$IProxy;

    static {
	try {
	    // acknowledge is looked up with primitive int and short types, so only that exact
	    // signature matches; boxed types would not.
	    $method_acknowledge_0 = (class$axs$interfaces$linkable$LinkableContainerRemote != null ? class$axs$interfaces$linkable$LinkableContainerRemote
		    : (class$axs$interfaces$linkable$LinkableContainerRemote = class$("axs.interfaces.linkable.LinkableContainerRemote"))).getMethod("acknowledge", new java.lang.Class[] { Integer.TYPE, Short.TYPE });
	    // getBaseBeans, getInformations and isReady are resolved on BeanExporter rather than on
	    // LinkableContainerRemote.
	    $method_getBaseBeans_1 = (class$axs$interfaces$linkable$BeanExporter != null ? class$axs$interfaces$linkable$BeanExporter
		    : (class$axs$interfaces$linkable$BeanExporter = class$("axs.interfaces.linkable.BeanExporter"))).getMethod("getBaseBeans", new java.lang.Class[0]);
	    $method_getInformations_2 = (class$axs$interfaces$linkable$BeanExporter != null ? class$axs$interfaces$linkable$BeanExporter
		    : (class$axs$interfaces$linkable$BeanExporter = class$("axs.interfaces.linkable.BeanExporter"))).getMethod("getInformations", new java.lang.Class[0]);
	    $method_getLinkableRemoteMap_3 = (class$axs$interfaces$linkable$LinkableContainerRemote != null ? class$axs$interfaces$linkable$LinkableContainerRemote
		    : (class$axs$interfaces$linkable$LinkableContainerRemote = class$("axs.interfaces.linkable.LinkableContainerRemote"))).getMethod("getLinkableRemoteMap", new java.lang.Class[0]);
	    $method_getRemote_4 = (class$axs$interfaces$linkable$LinkableContainerRemote != null ? class$axs$interfaces$linkable$LinkableContainerRemote
		    : (class$axs$interfaces$linkable$LinkableContainerRemote = class$("axs.interfaces.linkable.LinkableContainerRemote"))).getMethod("getRemote", new java.lang.Class[] { Integer.TYPE });
	    $method_isReady_5 = (class$axs$interfaces$linkable$BeanExporter != null ? class$axs$interfaces$linkable$BeanExporter
		    : (class$axs$interfaces$linkable$BeanExporter = class$("axs.interfaces.linkable.BeanExporter"))).getMethod("isReady", new java.lang.Class[0]);
	    // ping is resolved on IProxy, the third interface this stub needs at load time.
	    $method_ping_6 = (class$axs$interfaces$remote$IProxy != null ? class$axs$interfaces$remote$IProxy
		    : (class$axs$interfaces$remote$IProxy = class$("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[0]);
	    $method_restartModule_7 = (class$axs$interfaces$linkable$LinkableContainerRemote != null ? class$axs$interfaces$linkable$LinkableContainerRemote
		    : (class$axs$interfaces$linkable$LinkableContainerRemote = class$("axs.interfaces.linkable.LinkableContainerRemote"))).getMethod("restartModule", new java.lang.Class[] { Integer.TYPE });
	} catch (java.lang.NoSuchMethodException e) {
	    // A missing method turns into an Error that stops the class from loading; the original
	    // exception is not attached.
	    throw new java.lang.NoSuchMethodError("stub class initialization failed");
	}
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, so the static initializer only
     * has to catch NoSuchMethodException.
     */
    static java.lang.Class class$(java.lang.String paramString) {
	try {
	    return java.lang.Class.forName(paramString);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }
}
