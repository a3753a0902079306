/*
 * Client-side RMI proxy for a remote container. Each interface method boxes its primitive
 * arguments and passes them to the RemoteRef given at construction, together with a cached
 * reflective Method and a fixed operation number; it then casts or unboxes the returned Object.
 * The static block resolves all nine Method objects once, when the class is initialized. It loads
 * each declaring interface by name at most once and caches the Class in the static fields at the
 * end of the class. Every call follows one exception policy: runtime and remote exceptions pass
 * through unchanged, and any other exception is wrapped in UnexpectedException.
 */
package axs.field;

import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.object.beans.BaseBean;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class BaseContainer_Stub extends RemoteStub implements axs.interfaces.linkable.LinkableContainerRemote, axs.interfaces.remote.ResolverRemote {
    /**
     * Fixed serialization version; changing it makes stubs serialized with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Reflective handles for the remote methods, assigned only by the static block and read by the
     * matching method below.
     */
    private static java.lang.reflect.Method $method_acknowledge_0; 
    private static java.lang.reflect.Method $method_getBaseBeans_1; 
    private static java.lang.reflect.Method $method_getInformations_2; 
    private static java.lang.reflect.Method $method_getLinkableRemoteMap_3; 
    private static java.lang.reflect.Method $method_getRemote_4; 
    private static java.lang.reflect.Method $method_getResolvedRemote_5; 
    private static java.lang.reflect.Method $method_isReady_6; 
    private static java.lang.reflect.Method $method_ping_7; 
    private static java.lang.reflect.Method $method_restartModule_8; 
    
    
    static {
        // Each Class is read through the qualified static field rather than its simple name
        // because the fields are declared below this block, and a simple-name read here would be
        // an illegal forward reference, while a simple-name assignment is allowed. The ternary
        // loads an interface only the first time and reuses it for its other methods.
        try {
            Class c;
            // getMethod needs the exact parameter types, here int and short; if the interface
            // signature changes, this becomes a NoSuchMethodException during class initialization.
            $method_acknowledge_0 = ((c=BaseContainer_Stub.linkableContainerRemoteClass) != null ? c : (linkableContainerRemoteClass = loadClass("axs.interfaces.linkable.LinkableContainerRemote"))).getMethod("acknowledge", new Class[] {int.class, short.class});
            $method_getBaseBeans_1 = ((c=BaseContainer_Stub.beanExporterClass) != null ? c : (beanExporterClass = loadClass("axs.interfaces.linkable.BeanExporter"))).getMethod("getBaseBeans", new Class[] {});
            $method_getInformations_2 = ((c=BaseContainer_Stub.beanExporterClass) != null ? c : (beanExporterClass = loadClass("axs.interfaces.linkable.BeanExporter"))).getMethod("getInformations", new Class[] {});
            $method_getLinkableRemoteMap_3 = ((c=BaseContainer_Stub.linkableContainerRemoteClass) != null ? c : (linkableContainerRemoteClass = loadClass("axs.interfaces.linkable.LinkableContainerRemote"))).getMethod("getLinkableRemoteMap", new Class[] {});
            $method_getRemote_4 = ((c=BaseContainer_Stub.linkableContainerRemoteClass) != null ? c : (linkableContainerRemoteClass = loadClass("axs.interfaces.linkable.LinkableContainerRemote"))).getMethod("getRemote", new Class[] {int.class});
            $method_getResolvedRemote_5 = ((c=BaseContainer_Stub.resolverRemoteClass) != null ? c : (resolverRemoteClass = loadClass("axs.interfaces.remote.ResolverRemote"))).getMethod("getResolvedRemote", new Class[] {int.class});
            $method_isReady_6 = ((c=BaseContainer_Stub.beanExporterClass) != null ? c : (beanExporterClass = loadClass("axs.interfaces.linkable.BeanExporter"))).getMethod("isReady", new Class[] {});
            $method_ping_7 = ((c=BaseContainer_Stub.proxyClass) != null ? c : (proxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {});
            $method_restartModule_8 = ((c=BaseContainer_Stub.linkableContainerRemoteClass) != null ? c : (linkableContainerRemoteClass = loadClass("axs.interfaces.linkable.LinkableContainerRemote"))).getMethod("restartModule", new Class[] {int.class});
            
        } catch (NoSuchMethodException e) {
            // Thrown while the class initializes, so the class is left unusable and later uses
            // fail with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    
    /**
     * The RemoteRef is kept in the inherited ref field, which every method below uses for its
     * call.
     */
    public BaseContainer_Stub(RemoteRef ref) {
        super(ref);
    }
    
    
    public int acknowledge(int arg0, short arg1) throws java.rmi.RemoteException {
        try {
            // The primitives are boxed because invoke takes an Object array, and the long is
            // invoke's operation number for this method.
            Object $result = ref.invoke(this, $method_acknowledge_0, new java.lang.Object[] {new Integer(arg0), new Short(arg1)}, -6443294380558558331L);
            // The result must be an Integer; a null or another type throws NullPointerException or
            // ClassCastException, which the RuntimeException clause rethrows unchanged.
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    
    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so it is not caught by the
     * NoSuchMethodException handler in the static block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    public BaseBean[] getBaseBeans() throws java.rmi.RemoteException {
        try {
            // A null argument array is passed for the parameterless methods.
            Object $result = ref.invoke(this, $method_getBaseBeans_1, null, -8324406904699724611L);
            return ((BaseBean[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    
    public Informations[] getInformations() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getInformations_2, null, -9000366180620070009L);
            return ((Informations[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    
    public java.util.Map getLinkableRemoteMap() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLinkableRemoteMap_3, null, -999892074875138099L);
            return ((java.util.Map) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    
    public BaseRemote getRemote(int arg0) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRemote_4, new java.lang.Object[] {new Integer(arg0)}, -5432473574839425697L);
            return ((BaseRemote) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    
    public BaseRemote getResolvedRemote(int arg0) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getResolvedRemote_5, new java.lang.Object[] {new Integer(arg0)}, -2063649495994629986L);
            return ((BaseRemote) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    
    public boolean isReady() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isReady_6, null, 5601281247722995301L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    
    public void ping() throws java.rmi.RemoteException {
        try {
            // The return value is ignored; returning normally shows that the remote object
            // answered, and any failure arrives as an exception.
            ref.invoke(this, $method_ping_7, null, 5866401369815527589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    
    public boolean restartModule(int arg0) throws java.rmi.RemoteException {
        try {
            // The Boolean result is unboxed; a null reply would throw NullPointerException.
            Object $result = ref.invoke(this, $method_restartModule_8, new java.lang.Object[] {new Integer(arg0)}, -3212342444987754388L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    
    
    /**
     * No initializer here: static code runs in textual order, so an explicit null initializer
     * would wipe the value cached by the static block after it ran.
     */
    static Class linkableContainerRemoteClass;
    
    
    static Class beanExporterClass;
    
    
    static Class resolverRemoteClass;
    
    
    static Class proxyClass;
}
