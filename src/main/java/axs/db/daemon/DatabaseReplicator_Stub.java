/*
 * Client-side RMI stub for the replicator: each call is forwarded through the inherited RemoteRef
 * to the remote replicator, letting a remote database ping it, register or unregister. The Method
 * objects used for these calls are resolved by reflection once, when the class loads.
 */
package axs.db.daemon;

import axs.db.store.remote.RemoteDatabaseReplicator;
import axs.db.types.RemoteDatabaseParameters;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class DatabaseReplicator_Stub extends RemoteStub implements RemoteDatabaseReplicator {

   private static final long serialVersionUID = 2L;

   /**
    * Shared by every stub instance and reused on every call.
    */
   private static Method methodPing, methodRegister, methodUnregister;
   static Class proxyClass,  replicatorClass,  parametersClass;

   static {
      try {

         if (proxyClass == null) proxyClass = classForName("axs.interfaces.remote.IProxy");
         methodPing = proxyClass.getMethod("ping", new Class[] { });

         if (replicatorClass == null) replicatorClass = classForName("axs.db.store.remote.RemoteDatabaseReplicator");
         if (parametersClass == null) parametersClass = classForName("axs.db.types.RemoteDatabaseParameters");
         methodRegister = replicatorClass.getMethod("register", new Class[] { parametersClass });

         if (replicatorClass == null) replicatorClass = classForName("axs.db.store.remote.RemoteDatabaseReplicator");
         methodUnregister = replicatorClass.getMethod("unregister", new Class[] { int.class });

      } catch (NoSuchMethodException e) {
         // A method missing from the interface makes class loading fail with an Error instead of a
         // checked exception.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }

   /**
    * Initialize a remote stub for the specified remote reference.
    *
    * @param ref The remote reference where method requests are forwarded.
   **/
   public DatabaseReplicator_Stub(RemoteRef ref) {
      super(ref);
   }

    static Class classForName(String s) {
         try {
            return Class.forName(s);
         } catch (ClassNotFoundException e) {
            // Turns a missing class into an Error, because a static initializer cannot throw
            // checked exceptions.
            throw new NoClassDefFoundError(e.getMessage());
         }
      }

   public void ping() throws RemoteException {
      try {
         // The long argument identifies the method to the remote side and must match what the
         // server expects for ping.
         ref.invoke(this, methodPing, null, 5866401369815527589L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         // Runtime and remote exceptions pass through unchanged; any other checked exception is
         // wrapped, since the interface declares only RemoteException.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void register(RemoteDatabaseParameters parameters) throws RemoteException {
      try {
         ref.invoke(this, methodRegister, new Object[]{parameters}, -7017493828067717986L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean unregister(int id) throws RemoteException {
      try {
         // The int is boxed into the argument array and the returned Boolean is unboxed, so a null
         // result would throw.
         Object result = ref.invoke(this, methodUnregister, new Object[]{new Integer(id)}, 3637821082436168272L);
         return ((Boolean) result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

}
