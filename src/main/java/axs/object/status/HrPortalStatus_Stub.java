/*
 * Client-side proxy that forwards each status getter and setter, plus ping, to a remote object
 * through the RemoteRef held by RemoteStub. The static initializer looks up each interface method
 * once by reflection and keeps it in a static field. Every call then passes that Method, its
 * arguments and a per-method long hash to ref.invoke, which performs the remote call. Boolean
 * arguments are boxed and results unboxed. Failures reach callers only as RuntimeException or
 * RemoteException, because each method declares only RemoteException.
 */
package axs.object.status;

import axs.interfaces.getter.BaseGetter;
import axs.interfaces.getter.HrPortalGetter;
import axs.interfaces.remote.IProxy;
import axs.interfaces.setter.BaseSetter;
import axs.interfaces.setter.HrPortalSetter;

import java.rmi.RemoteException;
import java.rmi.server.RemoteStub;

public final class HrPortalStatus_Stub
    extends RemoteStub
    implements HrPortalGetter, HrPortalSetter, BaseGetter, BaseSetter, IProxy
{
    /**
     * Fixes the serialized form of the stub, which travels between processes, so both sides must
     * load a class with the same value.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Reflected interface methods, filled once during class initialization and shared by all
     * instances; each is handed to ref.invoke to say which remote operation to run.
     */
    private static java.lang.reflect.Method isComunicationFailureMethod;
    private static java.lang.reflect.Method isDisabledMethod;
    private static java.lang.reflect.Method isMaintenanceMethod;
    private static java.lang.reflect.Method isNormalMethod;
    private static java.lang.reflect.Method isUnRegisteredMethod;
    private static java.lang.reflect.Method isUnconfiguredMethod;
    private static java.lang.reflect.Method pingMethod;
    private static java.lang.reflect.Method setComunicationFailureMethod;
    private static java.lang.reflect.Method setDisabledMethod;
    private static java.lang.reflect.Method setEnableMethod;
    private static java.lang.reflect.Method setMaintenanceMethod;
    private static java.lang.reflect.Method setNormalMethod;
    private static java.lang.reflect.Method setUnRegisteredMethod;
    private static java.lang.reflect.Method setUnconfiguredMethod;
    
    /**
     * Lazily cached interface Class objects; each is resolved by name on first use in the static
     * block and reused for the later lookups against the same interface.
     */
    static Class hrPortalGetterClass;
    static Class baseGetterClass;
    static Class proxyClass;
    static Class hrPortalSetterClass;
    static Class baseSetterClass;
    
    static
    {
        try
        {
            // Each lookup resolves the interface only if its cache field is still null, so
            // HrPortalGetter, BaseGetter, IProxy, HrPortalSetter and BaseSetter are each loaded by
            // name at most once here; a null parameter array means a no-argument method.
            isComunicationFailureMethod = ((hrPortalGetterClass == null) ? (hrPortalGetterClass = HrPortalStatus_Stub.classForName("axs.interfaces.getter.HrPortalGetter")):hrPortalGetterClass).getMethod("isComunicationFailure", (Class[])null );
            
            isDisabledMethod = ((baseGetterClass == null) ? (baseGetterClass = HrPortalStatus_Stub.classForName("axs.interfaces.getter.BaseGetter")):baseGetterClass).getMethod("isDisabled", (Class[])null );
            
            isMaintenanceMethod = ((baseGetterClass == null) ? (baseGetterClass = HrPortalStatus_Stub.classForName("axs.interfaces.getter.BaseGetter")):baseGetterClass).getMethod("isMaintenance", (Class[])null );
            
            isNormalMethod = ((baseGetterClass == null) ? (baseGetterClass = HrPortalStatus_Stub.classForName("axs.interfaces.getter.BaseGetter")):baseGetterClass).getMethod("isNormal", (Class[])null );
            
            isUnRegisteredMethod = ((hrPortalGetterClass == null) ? (hrPortalGetterClass = HrPortalStatus_Stub.classForName("axs.interfaces.getter.HrPortalGetter")):hrPortalGetterClass).getMethod("isUnRegistered", (Class[])null );
            
            isUnconfiguredMethod = ((baseGetterClass == null) ? (baseGetterClass = HrPortalStatus_Stub.classForName("axs.interfaces.getter.BaseGetter")):baseGetterClass).getMethod("isUnconfigured", (Class[])null );
            
            pingMethod = ((proxyClass == null) ? (proxyClass = HrPortalStatus_Stub.classForName("axs.interfaces.remote.IProxy")):proxyClass).getMethod("ping", (Class[])null );
            
            // Setters taking a flag are looked up with Boolean.TYPE, the primitive boolean, so the
            // lookup matches only a setComunicationFailure(boolean) signature; a Boolean-wrapper
            // parameter would not match.
            setComunicationFailureMethod = ((hrPortalSetterClass == null) ? (hrPortalSetterClass = HrPortalStatus_Stub.classForName("axs.interfaces.setter.HrPortalSetter")):hrPortalSetterClass).getMethod("setComunicationFailure", new Class[] {Boolean.TYPE} );
            
            setDisabledMethod = ((baseSetterClass == null) ? (baseSetterClass = HrPortalStatus_Stub.classForName("axs.interfaces.setter.BaseSetter")):baseSetterClass).getMethod("setDisabled", new Class[] {Boolean.TYPE} );
            
            // setEnable is resolved with no parameters, unlike the flag-taking setters on the same
            // interface.
            setEnableMethod = ((hrPortalSetterClass == null) ? (hrPortalSetterClass = HrPortalStatus_Stub.classForName("axs.interfaces.setter.HrPortalSetter")):hrPortalSetterClass).getMethod("setEnable", (Class[])null );
            
            setMaintenanceMethod = ((baseSetterClass == null) ? (baseSetterClass = HrPortalStatus_Stub.classForName("axs.interfaces.setter.BaseSetter")):baseSetterClass).getMethod("setMaintenance", new Class[] {Boolean.TYPE} );
            
            setNormalMethod = ((baseSetterClass == null) ? (baseSetterClass = HrPortalStatus_Stub.classForName("axs.interfaces.setter.BaseSetter")):baseSetterClass).getMethod("setNormal", (Class[])null );
            
            setUnRegisteredMethod = ((hrPortalSetterClass == null) ? (hrPortalSetterClass = HrPortalStatus_Stub.classForName("axs.interfaces.setter.HrPortalSetter")):hrPortalSetterClass).getMethod("setUnRegistered", new Class[] {Boolean.TYPE} );
            
            setUnconfiguredMethod = ((baseSetterClass == null) ? (baseSetterClass = HrPortalStatus_Stub.classForName("axs.interfaces.setter.BaseSetter")):baseSetterClass).getMethod("setUnconfigured", new Class[] {Boolean.TYPE} );
        }
        catch ( NoSuchMethodException e )
        {
            // A missing method stops class initialization with an Error, so the stub class cannot
            // be used at all instead of failing later on one call.
            throw new NoSuchMethodError(
            "stub class initialization failed");
        }
    }
    
    
    // constructors
    public HrPortalStatus_Stub(java.rmi.server.RemoteRef ref)
    {
        // The reference is kept by the superclass and read as the inherited ref field in every
        // forwarding method below.
        super(ref);
    }
    
    // methods from remote interfaces
    public boolean isComunicationFailure()
    throws java.rmi.RemoteException
    {
        try {
        
            // No argument array is sent for this no-argument method; the long value identifies the
            // method to the remote side and must match the one the server expects for
            // isComunicationFailure.
            Object result = ref.invoke(this, isComunicationFailureMethod, null, 8880494518087407624L);
            // The remote reply arrives as an Object; casting to Boolean and unboxing gives the
            // primitive the interface declares.
            return ((Boolean)result).booleanValue();
        
        } catch ( RuntimeException e ) {
            // Unchecked exceptions, including any thrown by the cast above, pass through
            // unchanged; this catch must come before the generic Exception catch or they would be
            // wrapped.
            throw e;
        } catch ( RemoteException e ) {
            // RemoteException is declared by the method, so it is rethrown as is, keeping
            // communication failures visible to callers.
            throw e;
        } catch ( Exception e ) {
            // Any other checked exception from invoke cannot be thrown directly, since only
            // RemoteException is declared, so it is wrapped with the original as cause.
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
    
    public boolean isDisabled()
    throws java.rmi.RemoteException
    {
        try {
        
            // Same pattern as isComunicationFailure but with the BaseGetter method and its own
            // hash.
            Object result = ref.invoke(this, isDisabledMethod, null, 662154894340550194L);
            return ((Boolean)result).booleanValue();
        
        } catch ( RuntimeException e ) {
            throw e;
        } catch ( RemoteException e ) {
            throw e;
        } catch ( Exception e ) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
    
    public boolean isMaintenance()
    throws java.rmi.RemoteException
    {
        try {
        
            // Reads the remote maintenance flag; only the Method and hash differ from the other
            // getters.
            Object result = ref.invoke(this, isMaintenanceMethod, null, -5423629433026162316L);
            return ((Boolean)result).booleanValue();
        
        } catch ( RuntimeException e ) {
            throw e;
        } catch ( RemoteException e ) {
            throw e;
        } catch ( Exception e ) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
    
    public boolean isNormal()
    throws java.rmi.RemoteException
    {
        try {
        
            Object result = ref.invoke(this, isNormalMethod, null, -5795505098630528714L);
            return ((Boolean)result).booleanValue();
        
        } catch ( RuntimeException e ) {
            throw e;
        } catch ( RemoteException e ) {
            throw e;
        } catch ( Exception e ) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
    
    public boolean isUnRegistered()
    throws java.rmi.RemoteException
    {
        try {
        
            // The result is unboxed the same way as for the other getters, so the remote method
            // must return a boolean.
            Object result = ref.invoke(this, isUnRegisteredMethod, null, 5157174431285166906L);
            return ((Boolean)result).booleanValue();
        
        } catch ( RuntimeException e ) {
            throw e;
        } catch ( RemoteException e ) {
            throw e;
        } catch ( Exception e ) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
    
    public boolean isUnconfigured()
    throws java.rmi.RemoteException
    {
        try {
        
            Object result = ref.invoke(this, isUnconfiguredMethod, null, -8644401336018997099L);
            return ((Boolean)result).booleanValue();
        
        } catch ( RuntimeException e ) {
            throw e;
        } catch ( RemoteException e ) {
            throw e;
        } catch ( Exception e ) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
    
    public void ping()
    throws java.rmi.RemoteException
    {
        try
        {
            // The reply value, if any, is discarded; a normal return only means the remote call
            // completed without an exception.
            ref.invoke(this, pingMethod, null, 5866401369815527589L);
        }
        catch ( RuntimeException e )
        {
            throw e;
        }
        catch ( RemoteException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
    
    public void setComunicationFailure(boolean value)
    throws java.rmi.RemoteException
    {
        try
        {
            // ref.invoke takes Object arguments, so the boolean is boxed to the shared
            // Boolean.TRUE or Boolean.FALSE instances; for example false becomes Boolean.FALSE in
            // a one-element array.
            ref.invoke(this, setComunicationFailureMethod, new Object[] {value?Boolean.TRUE:Boolean.FALSE}, 8900740455619219468L);
        }
        catch ( RuntimeException e )
        {
            throw e;
        }
        catch ( RemoteException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
    
    public void setDisabled(boolean value)
    throws java.rmi.RemoteException
    {
        try
        {
            // Forwards the disabled flag with the same boxing; the Method came from BaseSetter,
            // not HrPortalSetter.
            ref.invoke(this, setDisabledMethod, new Object[] {value?Boolean.TRUE:Boolean.FALSE}, 8444281786628153408L);
        }
        catch ( RuntimeException e )
        {
            throw e;
        }
        catch ( RemoteException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
    
    public void setEnable()
    throws java.rmi.RemoteException
    {
        try
        {
            // Sends no arguments, matching the parameterless lookup of setEnable in the static
            // block.
            ref.invoke(this, setEnableMethod, null, 6886396688206776936L);
        }
        catch ( RuntimeException e )
        {
            throw e;
        }
        catch ( RemoteException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
    
    public void setMaintenance(boolean value)
    throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, setMaintenanceMethod, new Object[] {value?Boolean.TRUE:Boolean.FALSE}, 3232266083931455214L);
        }
        catch ( RuntimeException e )
        {
            throw e;
        }
        catch ( RemoteException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
    
    public void setNormal()
    throws java.rmi.RemoteException
    {
        try
        {
            // setNormal also takes no flag, so a null argument array is passed as for setEnable.
            ref.invoke(this, setNormalMethod, null, 5406183078583716270L);
        }
        catch ( RuntimeException e )
        {
            throw e;
        }
        catch ( RemoteException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
    
    public void setUnRegistered(boolean value)
    throws java.rmi.RemoteException
    {
        try
        {
            ref.invoke(this, setUnRegisteredMethod, new Object[] {value?Boolean.TRUE:Boolean.FALSE}, 3382834698137493412L);
        }
        catch ( RuntimeException e )
        {
            throw e;
        }
        catch ( RemoteException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
    
    public void setUnconfigured(boolean value)
    throws java.rmi.RemoteException
    {
        try {
        
            // Last of the flag setters; it follows the same boxing and exception rules as
            // setComunicationFailure.
            ref.invoke(this, setUnconfiguredMethod, new Object[] {value?Boolean.TRUE:Boolean.FALSE}, -2129857246010464879L);
        
        } catch ( RuntimeException e ) {
            throw e;
        } catch ( RemoteException e ) {
            throw e;
        } catch ( Exception e ) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
    
    
    /* Resolves a class by its name (String -> Class). */
    static Class classForName(String name)
    {
        try
        {
            // Uses the defining loader of this stub class, so the named interfaces must be visible
            // to that loader.
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // The checked ClassNotFoundException is turned into an Error because the static
            // initializer catches only NoSuchMethodException; the original message is kept, but
            // the exception itself is not attached as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
