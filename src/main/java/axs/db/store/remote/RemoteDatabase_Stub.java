/*
 * RMI client stub for IProxy's single ping method. The static initializer looks up IProxy.ping
 * once by reflection and fails class initialization with NoSuchMethodError if it is absent. ping
 * forwards the call through the RemoteRef, passing runtime and remote exceptions through unchanged
 * and wrapping any other exception in UnexpectedException.
 */
package axs.db.store.remote;

import axs.interfaces.remote.IProxy;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI stub for RemoteDatabase.
 */

final public class RemoteDatabase_Stub extends java.rmi.server.RemoteStub implements IProxy{
	private static final long serialVersionUID = 2;
    private static Method $method_ping_0;
    static Class iProxyClass;
    static{
        try{
          $method_ping_0 = (iProxyClass != null ? iProxyClass : (iProxyClass = classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[]{});
        }catch(java.lang.NoSuchMethodException e){
          throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }
    public RemoteDatabase_Stub(RemoteRef remoteRef){
		super(remoteRef);
	}
    static Class classForName(String className){
    	try{
    		return Class.forName(className);
    	}catch(ClassNotFoundException ex){
    		// A missing class surfaces as NoClassDefFoundError during static initialization.
    		throw new NoClassDefFoundError(ex.getMessage());
    	}
    }
    public void ping() throws RemoteException{
    	try{
    		ref.invoke(this,$method_ping_0,null,5866401369815527589L);
    	}catch(RuntimeException ex){
    		throw ex;
    	}catch(RemoteException ex){
    		throw ex;
    	}catch(Exception ex){
    		throw new UnexpectedException("undeclared checked exception", ex);
    	}
    }
}
