/*
 * Client-side proxy that forwards the three RemoteProgressIndicator calls over Java RMI through
 * the RemoteRef given to its constructor. The static initializer looks up each interface Method
 * once by reflection. Each call then passes that Method, its boxed arguments and a fixed method
 * hash to RemoteRef.invoke, and unboxes the reply. Runtime and remote exceptions pass through
 * unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package axs.field.bridge.security.jace;

import axs.interfaces.remote.RemoteProgressIndicator;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final 
class JaceProtocol_Stub extends RemoteStub implements RemoteProgressIndicator
{ 
    private static final long serialVersionUID = 2L;
    /**
     * Class caches filled by the static initializer, so each interface class is loaded at most
     * once even though RemoteProgressIndicator is looked up twice.
     */
    static Class remoteProgressIndicatorClass; 
    static Class iProxyClass;
    
    /**
     * Set only by the static initializer; every remote call below depends on these being resolved
     * first.
     */
    private static Method $method_notifyEvery_0;
    private static Method $method_ping_1;
    private static Method $method_progressNotify_2;

    public JaceProtocol_Stub(RemoteRef ref) 
    {
       super(ref);
    }

    /**
     * Converts the checked ClassNotFoundException into an Error because a static initializer may
     * not throw checked exceptions.
     */
    static Class loadClass(String name)
    {
       try {
        
          return Class.forName(name);
          
       } catch ( ClassNotFoundException e ) {
       
          throw new NoClassDefFoundError(e.getMessage()); 
          
      }
    
    }

    public int notifyEvery() throws RemoteException 
    {
       try {
       
          // There are no arguments, so params is null; the long is the method hash that
          // RemoteRef.invoke uses to select the remote method, and the reply arrives boxed as an
          // Integer.
          Object obj = super.ref.invoke(this, $method_notifyEvery_0, null, 3173797960468549765L);
          return ((Integer)obj).intValue();
          
       } catch ( RuntimeException param1 ) {
       
          throw param1;
          
       } catch ( RemoteException param2 ) {
       
          throw param2;
          
       } catch ( Exception param3 ) {
       
          // The interface method declares only RemoteException, so any other checked exception
          // must be wrapped before it can be thrown.
          throw new UnexpectedException("undeclared checked exception", param3); 
          
      }
    
    }

    public void ping() throws RemoteException 
    {
       try {
       
          super.ref.invoke(this, $method_ping_1, null, 5866401369815527589L);
          
       } catch ( RuntimeException param1 ) {
       
          throw param1;
          
       } catch ( RemoteException param2 ) {
       
          throw param2;
          
       } catch ( Exception param3 ) {
       
          throw new UnexpectedException("undeclared checked exception", param3);
          
       }
       
     }

    public boolean progressNotify(int one, int two) throws RemoteException 
    {
       try {
        
          // The two ints are boxed in declaration order, which must match the two Integer.TYPE
          // parameters resolved in the static initializer.
          Object obj = super.ref.invoke(this, $method_progressNotify_2, new Object[]{new Integer(one), new Integer(two)}, -5062364773093831356L);
          return ((Boolean)obj).booleanValue();
          
       } catch ( RuntimeException param1 ) {
       
          throw param1;
          
       } catch ( RemoteException param2 ) {
       
          throw param2;
          
       } catch ( Exception param3 ) {
       
          throw new UnexpectedException("undeclared checked exception", param3);
          
       }
       
     }
    
    static {
    
       try {
       
          Class clazz;                  clazz = ((JaceProtocol_Stub.remoteProgressIndicatorClass != null) ? JaceProtocol_Stub.remoteProgressIndicatorClass : (JaceProtocol_Stub.remoteProgressIndicatorClass = JaceProtocol_Stub.loadClass("axs.interfaces.remote.RemoteProgressIndicator")));
                                        $method_notifyEvery_0 = clazz.getMethod("notifyEvery", new Class[0]);
          
                                                                // ping is resolved on IProxy rather than
                                                                // RemoteProgressIndicator, so IProxy must declare a
                                                                // no-argument ping or class initialization fails.
                                                                clazz = ((JaceProtocol_Stub.iProxyClass != null) ? JaceProtocol_Stub.iProxyClass : (JaceProtocol_Stub.iProxyClass = JaceProtocol_Stub.loadClass("axs.interfaces.remote.IProxy")));
                                         $method_ping_1 = clazz.getMethod("ping", new Class[0]);
          
                                                                clazz = ((JaceProtocol_Stub.remoteProgressIndicatorClass != null) ? JaceProtocol_Stub.remoteProgressIndicatorClass : (JaceProtocol_Stub.remoteProgressIndicatorClass = JaceProtocol_Stub.loadClass("axs.interfaces.remote.RemoteProgressIndicator")));
                                        $method_progressNotify_2 = clazz.getMethod("progressNotify", new Class[]{Integer.TYPE, Integer.TYPE});
          
       } catch ( NoSuchMethodException param1 ) {
       
          // A missing method becomes an Error raised during class initialization, which leaves the
          // stub class unusable for the rest of the run.
          throw new NoSuchMethodError("stub class initialization failed"); 
          
      } 
    }
}
