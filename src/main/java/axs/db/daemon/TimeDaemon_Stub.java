/*
 * Acts as the client-side RMI stub for TimeSetterRemote: ping and setTime are forwarded through
 * the RemoteRef given to the constructor, using Method objects looked up once when the class
 * loads. RuntimeException and RemoteException pass through unchanged, and any other checked
 * exception is wrapped in UnexpectedException.
 */
package axs.db.daemon;

import axs.interfaces.remote.TimeSetterRemote;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class TimeDaemon_Stub
extends RemoteStub
implements TimeSetterRemote
{
 private static final long serialVersionUID = 2;
 private static Method pingMethod;
 private static Method setTimeMethod;
 /**
  * A missing method fails class initialization with NoSuchMethodError, and classForName turns a
  * missing class into NoClassDefFoundError.
  */
 static
 {
  try
  {
   // ping is looked up on IProxy and setTime on TimeSetterRemote, and both interface classes are
   // cached in the static fields.
   pingMethod = (iProxyClass = classForName("axs.interfaces.remote.IProxy")).getMethod("ping",new Class[] {});
   setTimeMethod = (timeSetterRemoteClass = classForName("axs.interfaces.remote.TimeSetterRemote")).getMethod("setTime",new Class[] {long.class});
  }
  catch(NoSuchMethodException e)
  { throw new NoSuchMethodError("stub class initialization failed"); }
 }
 public TimeDaemon_Stub(RemoteRef remoteRef){ super(remoteRef); }
 static Class timeSetterRemoteClass;
 static Class iProxyClass;
 static Class classForName(String className)
 {
  try { return Class.forName(className); }
  catch (ClassNotFoundException cne)
  { throw new NoClassDefFoundError(cne.getMessage()); }
 }
 //___________________________________________________________________
 //|                                                                   |
 //|  TimeSetterRemote                                                      |
 //|___________________________________________________________________
 public void ping()
 throws RemoteException
 {
  try { ref.invoke(this,pingMethod,null,5866401369815527589L); }
  catch(RuntimeException e) { throw e; }
  catch(RemoteException e) { throw e; }
  catch(Exception e) { throw new UnexpectedException("undeclared checked exception",e); }
 }
 public boolean setTime(long time)
 throws RemoteException
 {
  try
  {
   // The long argument is boxed into a Long for the call, and the remote result comes back as a
   // Boolean that is unboxed below.
   Object result = ref.invoke(
    this,
    setTimeMethod,
    new Object[]{ new Long(time) },
    5235794927342150880L);
   return ((Boolean)result).booleanValue();
  }
  catch (RuntimeException e)
  { throw e; }
  catch (RemoteException e)
  { throw e; }
  catch (Exception e)
  { throw new UnexpectedException("undeclared checked exception",e); }
 }
}
