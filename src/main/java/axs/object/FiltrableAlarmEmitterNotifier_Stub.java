/*
 * Client-side Java RMI proxy that forwards the alarm-emitter operations to a remote object through
 * the RemoteRef given to the constructor. A static initializer resolves, once per class load, a
 * reflective Method for each remote operation, looking the interfaces up by name through
 * classForName and caching the Class objects in static fields. Each public operation boxes its
 * primitive arguments into an Object array, calls ref.invoke with the cached Method and a fixed
 * method hash, and casts or unboxes the returned Object. RuntimeException and RemoteException pass
 * through unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package axs.object;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.object.beans.BaseBean;
import axs.util.ExtDbType;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class FiltrableAlarmEmitterNotifier_Stub extends RemoteStub implements AlarmEmitter {
	/**
	 * Fixed serialization id: the stub is serialized when it is passed across RMI, so both ends
	 * must load a class with this same value.
	 */
	private static final long serialVersionUID = 2;
	
	/**
	 * Filled once by the static block; the numeric suffix keeps overloads apart, such as the two
	 * acknowledge and the two notifyStatusChange variants.
	 */
	private static Method $method_acknowledge_0;
	private static Method $method_acknowledge_1;
	private static Method $method_getAlarmCodes_2;
	private static Method $method_isFilterEnabled_3;
	private static Method $method_notifyStatusChange_4;
	private static Method $method_notifyStatusChange_5;
	private static Method $method_ping_6;	
	private static Method $method_saveEvent_7;
	private static Method $method_setAcknowledgeNotifier_8;
	private static Method $method_unsetAcknowledgeNotifier_9;
	
	/**
	 * Class caches filled on first use by the ternary checks in the static block, so later lookups
	 * reuse the same Class instead of calling Class.forName again.
	 */
	static Class alarmEmitterClass;
	static Class filtrableAlarmEmitterClass;
	static Class objectClass;
	static Class iProxyClass;
	static Class baseBeanClass;
	static Class extDbTypeArrayClass;
	static Class acknowledgeNotifierClass;
	
	static {
		try {			
			// The parameterless acknowledge is resolved on AlarmEmitter, while the short overload
			// comes from FiltrableAlarmEmitter; getMethod also finds inherited public interface
			// methods, so each lookup only needs a type that declares or inherits the method.
			$method_acknowledge_0 = (alarmEmitterClass!= null? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter")) ) .getMethod("acknowledge", new Class[] {});
			$method_acknowledge_1 = (filtrableAlarmEmitterClass!=null?filtrableAlarmEmitterClass:(filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge",new Class[] { Short.TYPE });
			$method_getAlarmCodes_2 = (filtrableAlarmEmitterClass!=null?filtrableAlarmEmitterClass:(filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes",new Class[] {  });
			$method_isFilterEnabled_3 = (alarmEmitterClass!=null?alarmEmitterClass:(alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled",new Class[] {  });			
			$method_notifyStatusChange_4 = (filtrableAlarmEmitterClass!=null?filtrableAlarmEmitterClass:(filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange",new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE });
			// getMethod compares parameter types exactly, not by assignability, so the fourth
			// parameter must be given as Object to match the declared signature.
			$method_notifyStatusChange_5 = (filtrableAlarmEmitterClass!=null?filtrableAlarmEmitterClass:(filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange",new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE,  (objectClass!=null? objectClass : (objectClass = classForName("java.lang.Object")))});
			// ping is resolved on IProxy rather than on either alarm interface.
			$method_ping_6 = (iProxyClass!=null? iProxyClass : (iProxyClass = classForName("axs.interfaces.remote.IProxy"))).getMethod("ping",new Class[] {  });
			// The array parameter is named in binary form, the form Class.forName needs for array
			// classes; the seven types here fix the order in which saveEvent packs its arguments.
			$method_saveEvent_7 = (filtrableAlarmEmitterClass!=null?filtrableAlarmEmitterClass:(filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent",new Class[] { (baseBeanClass!=null?baseBeanClass:(baseBeanClass = classForName("axs.object.beans.BaseBean"))), Integer.TYPE, Short.TYPE, Boolean.TYPE, (objectClass!=null?objectClass:(objectClass=classForName("java.lang.Object"))), Long.TYPE, (extDbTypeArrayClass!=null? extDbTypeArrayClass:(extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;")))});
			$method_setAcknowledgeNotifier_8 = (alarmEmitterClass!= null? alarmEmitterClass:(alarmEmitterClass=classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] {(acknowledgeNotifierClass!=null?acknowledgeNotifierClass:(acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier"))) });
			$method_unsetAcknowledgeNotifier_9 = (alarmEmitterClass!= null? alarmEmitterClass:(alarmEmitterClass=classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] {(acknowledgeNotifierClass!=null? acknowledgeNotifierClass:(acknowledgeNotifierClass=classForName("axs.interfaces.remote.AcknowledgeNotifier"))) });
			
		} catch (final NoSuchMethodException $e) {
			// Thrown as an Error, so class initialization fails with it, and any later use of the
			// class in the same loader fails with NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}
	
	/**
	 * RemoteStub keeps the reference in its protected field ref, which every operation below
	 * invokes through.
	 */
	public FiltrableAlarmEmitterNotifier_Stub(final RemoteRef $ref) {
		super($ref);
	}
	
	public int acknowledge() throws RemoteException {
		try {
			// null stands for no arguments; the long is the method hash that RemoteRef.invoke
			// takes to identify the operation, and it has to correspond to this Method's
			// signature.
			final Object $result = this.ref.invoke(this, $method_acknowledge_0,
					null, 2833529689273637876L);
			// The result arrives boxed; a null result would throw NullPointerException on
			// unboxing.
			return ((java.lang.Integer) $result).intValue();
		} catch (final RuntimeException $e) {
			// RuntimeException is caught first so unchecked failures are not wrapped;
			// RemoteException is rethrown as declared; invoke is declared to throw Exception, so
			// the last clause turns anything else into the only checked type the interface allows.
			throw $e;
		} catch (final java.rmi.RemoteException $e) {
			throw $e;
		} catch (final Exception $e) {
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}
	
	public int acknowledge(short arg) throws RemoteException {
		try {
			final Object $result = this.ref.invoke(this, $method_acknowledge_1,
					new Object[] { new Short(arg) }, 7339895743229313096L);
			return ((java.lang.Integer) $result).intValue();
		} catch (final RuntimeException $e) {
			throw $e;
		} catch (final java.rmi.RemoteException $e) {
			throw $e;
		} catch (final Exception $e) {
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}
	
	/**
	 * Converts the checked ClassNotFoundException into an Error so the lookup can sit inside the
	 * field-assigning expressions; in the static block it is not caught by the
	 * NoSuchMethodException handler and aborts initialization.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		try {
			final Object $result = this.ref.invoke(this, $method_getAlarmCodes_2,
					null, -8194132267101360462L);
			// The remote array is returned as received, cast straight to AlarmCode[].
			return (axs.db.types.AlarmCode[]) $result;			
		} catch (final RuntimeException $e) {
			throw $e;
		} catch (final java.rmi.RemoteException $e) {
			throw $e;
		} catch (final Exception $e) {
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}
	
	public boolean isFilterEnabled() throws RemoteException {
		try {
			final Object $result = this.ref.invoke(this, $method_isFilterEnabled_3,
					null, -7019468812258583758L);
			// Unboxed from Boolean; a null result would throw NullPointerException.
			return ((java.lang.Boolean) $result).booleanValue();			
		} catch (final RuntimeException $e) {
			throw $e;
		} catch (final java.rmi.RemoteException $e) {
			throw $e;
		} catch (final Exception $e) {
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}
	
	public void notifyStatusChange(byte arg1, boolean arg2, short arg3)	throws RemoteException {
		try {
			this.ref.invoke(this, $method_notifyStatusChange_4,
					new java.lang.Object[] { new Byte(arg1), arg2 ? Boolean.TRUE : Boolean.FALSE, new Short(arg3) }, 654801846305397670L);
			// Any value returned by invoke is ignored because the operation is void.
			return;
		} catch (final java.lang.RuntimeException $e) {
			throw $e;
		} catch (final java.rmi.RemoteException $e) {
			throw $e;
		} catch (final java.lang.Exception $e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
		}
	}
	
	public void notifyStatusChange(byte arg1, boolean arg2, short arg3, Object arg4) throws RemoteException {
		try {
			this.ref.invoke(this, $method_notifyStatusChange_5,
					new java.lang.Object[] { new Byte(arg1), arg2 ? Boolean.TRUE : Boolean.FALSE, new Short(arg3), arg4 }, -8182346249501178920L);
			return;
		} catch (final java.lang.RuntimeException $e) {
			throw $e;
		} catch (final java.rmi.RemoteException $e) {
			throw $e;
		} catch (final java.lang.Exception $e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception",$e);
		}
	}
	
	public void ping() throws java.rmi.RemoteException {
		try {
			// No return value is read; the method simply falls through after the call.
			this.ref.invoke(this, $method_ping_6, null, 5866401369815527589L);			
		} catch (final java.lang.RuntimeException $e) {
			throw $e;
		} catch (final java.rmi.RemoteException $e) {
			throw $e;
		} catch (final java.lang.Exception $e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
		}
	}
	
	public void saveEvent(BaseBean arg1, int arg2, short arg3,boolean arg4, Object arg5, long arg6, ExtDbType[] arg7) throws RemoteException {
		try {
			// Arguments are packed in exactly the parameter order used for the lookup: BaseBean,
			// int, short, boolean, Object, long, ExtDbType array.
			this.ref.invoke(this, $method_saveEvent_7,
					new java.lang.Object[]{arg1,new Integer(arg2),new Short(arg3), arg4 ? Boolean.TRUE : Boolean.FALSE, arg5, new Long(arg6), arg7},
					1921718741641641349L);
			return;
		} catch (final java.lang.RuntimeException $e) {
			throw $e;
		} catch (final java.rmi.RemoteException $e) {
			throw $e;
		} catch (final java.lang.Exception $e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
		}
	}

	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier arg1) throws RemoteException {
		try {
			final Object $result = this.ref.invoke(this, $method_setAcknowledgeNotifier_8,
					new java.lang.Object[] { arg1 },	748267450445004120L);
			// Returns whatever notifier the remote side hands back, cast to AcknowledgeNotifier.
			return (axs.interfaces.remote.AcknowledgeNotifier) $result;			
		} catch (final java.lang.RuntimeException $e) {
			throw $e;
		} catch (final java.rmi.RemoteException $e) {
			throw $e;
		} catch (final java.lang.Exception $e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
		}
	}
	
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier arg1) throws java.rmi.RemoteException {
		try {
			// Same pattern as setAcknowledgeNotifier, with its own Method and hash.
			final Object $result = this.ref.invoke(this, $method_unsetAcknowledgeNotifier_9, new java.lang.Object[] { arg1 }, -6667698203507052596L);			
			return (axs.interfaces.remote.AcknowledgeNotifier) $result;
		} catch (final java.lang.RuntimeException $e) {
			throw $e;
		} catch (final java.rmi.RemoteException $e) {
			throw $e;
		} catch (final java.lang.Exception $e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
		}
	}
		
	
	
}
