/*
 * Client-side RMI proxy for a remote selector: each forwarding method sends its call through the
 * RemoteRef held by RemoteStub to the server object and returns whatever comes back. A static
 * initializer resolves one java.lang.reflect.Method per remote operation. It loads each declaring
 * interface by name through classForName and caches it in a static Class field, so later lookups
 * reuse it. Each forwarding method boxes its primitive arguments and calls ref.invoke with the
 * cached Method and a fixed method hash. It then casts or unboxes the result and narrows any
 * undeclared checked exception to UnexpectedException. Instances hold no state beyond the
 * RemoteRef given to the constructor.
 */
package axs.wsm.controller.selector;

import axs.db.Transaction;
import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.SelectorRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.SelectionGuard;
import axs.object.beans.SelectorOutcome;
import axs.object.status.Status;
import axs.util.ExtDbType;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * Final, with no instance fields of its own beyond the inherited ref. The three implemented
 * interfaces define the methods a client can reach. Each method below must keep the exact
 * signature its cached Method was looked up with.
 */
final public class GenericSelector_Stub extends RemoteStub implements SelectorRemote, AlarmEmitter, BaseRemote {

	/**
	 * Fixed so that a stub serialized on one side, for example when sent to a client, deserializes
	 * against this class on the other side. Changing it makes previously serialized stubs
	 * incompatible.
	 */
	private final static long serialVersionUID = 2L;

	/**
	 * Each of these Method fields is written once by the static initializer and only read
	 * afterwards. ref.invoke receives it to name the operation, so a field must point at the
	 * interface method whose signature matches the forwarding method that uses it.
	 */
	private static java.lang.reflect.Method acknowledgeMethod;

	/**
	 * Kept separate from acknowledgeMethod because the overload taking a short is looked up on
	 * FiltrableAlarmEmitter with Short.TYPE. It is also sent with its own method hash.
	 */
	private static java.lang.reflect.Method acknowledgeShortMethod;

	private static java.lang.reflect.Method checkUserMethod;

	private static java.lang.reflect.Method closeAllSelectionsMethod;

	private static java.lang.reflect.Method closeAttendanceMethod;

	private static java.lang.reflect.Method closeSelectionMethod;

	private static java.lang.reflect.Method closeSelectionNoAttendanceMethod;

	private static java.lang.reflect.Method forceNextSelectedMethod;

	private static java.lang.reflect.Method getAlarmCodeFromStatusBitMethod;

	private static java.lang.reflect.Method getAlarmCodesMethod;

	private static java.lang.reflect.Method getAxsBeanMethod;

	private static java.lang.reflect.Method getInfoMethod;

	private static java.lang.reflect.Method getSelectedUserListMethod;

	private static java.lang.reflect.Method getStatusMethod;

	private static java.lang.reflect.Method getTagMethod;

	private static java.lang.reflect.Method isDisabledMethod;

	private static java.lang.reflect.Method isFilterEnabledMethod;

	private static java.lang.reflect.Method isInactiveMethod;

	private static java.lang.reflect.Method isMaintenanceMethod;

	private static java.lang.reflect.Method isMaxSelectedMethod;

	private static java.lang.reflect.Method isNormalMethod;

	private static java.lang.reflect.Method isSomeSelectedMethod;

	private static java.lang.reflect.Method isUnconfiguredMethod;

	/**
	 * Three-argument overload of notifyStatusChange; notifyStatusChangeWithSourceMethod below is
	 * the four-argument form with an extra Object. The two must not be swapped, since each is
	 * paired with its own hash.
	 */
	private static java.lang.reflect.Method notifyStatusChangeMethod;

	private static java.lang.reflect.Method notifyStatusChangeWithSourceMethod;

	private static java.lang.reflect.Method pingMethod;

	private static java.lang.reflect.Method restartModuleMethod;

	private static java.lang.reflect.Method saveEventMethod;

	private static java.lang.reflect.Method setAcknowledgeNotifierMethod;

	private static java.lang.reflect.Method setActiveMethod;

	private static java.lang.reflect.Method setDisableMethod;

	private static java.lang.reflect.Method setDisabledMethod;

	private static java.lang.reflect.Method setEnableMethod;

	/**
	 * setInactive() with no parameters comes from SelectorVisibleCommand, while
	 * setInactiveFlagMethod resolves setInactive(boolean) on SelectorSetter. The two overloads
	 * travel as distinct operations.
	 */
	private static java.lang.reflect.Method setInactiveMethod;

	private static java.lang.reflect.Method setInactiveFlagMethod;

	private static java.lang.reflect.Method setMaintenanceMethod;

	private static java.lang.reflect.Method setMaxSelectedMethod;

	private static java.lang.reflect.Method setNormalMethod;

	private static java.lang.reflect.Method setSomeSelectedMethod;

	private static java.lang.reflect.Method setUnconfiguredMethod;

	private static java.lang.reflect.Method unsetAcknowledgeNotifierMethod;

	/**
	 * These Class fields cache each interface or parameter type after its first classForName call.
	 * They start null, and the conditional in each lookup loads a class only the first time it is
	 * needed. FiltrableAlarmEmitter, for example, is loaded once even though five lookups use it.
	 */
	static java.lang.Class alarmEmitterClass;

	static java.lang.Class filtrableAlarmEmitterClass;

	static java.lang.Class selectorCommandClass;

	static java.lang.Class transactionClass;

	static java.lang.Class selectorVisibleCommandClass;

	static java.lang.Class selectionGuardClass;

	static java.lang.Class baseRemoteClass;

	static java.lang.Class baseCommandClass;

	static java.lang.Class baseGetterClass;

	static java.lang.Class selectorGetterClass;

	/**
	 * Used as the parameter type for the Object arguments of the four-argument notifyStatusChange
	 * and of saveEvent. This lets the lookup match a parameter declared as Object rather than any
	 * narrower type.
	 */
	static java.lang.Class objectClass;

	static java.lang.Class iProxyClass;

	static java.lang.Class baseDebugVisibleCommandClass;

	static java.lang.Class baseBeanClass;

	/**
	 * Array class for ExtDbType[], loaded through the JVM binary name form that Class.forName
	 * needs for array types, because saveEvent's last parameter is an array.
	 */
	static java.lang.Class extDbTypeArrayClass;

	static java.lang.Class acknowledgeNotifierClass;

	static java.lang.Class selectorSetterClass;

	static java.lang.Class baseSetterClass;

	// Resolves the remote interface methods once, loading each interface class lazily
	static {
		// Runs at class initialization; if any lookup fails, the error thrown here propagates and
		// the class cannot be initialized. No instance can therefore exist with an unresolved
		// Method field.
		try {
			// Each line follows one shape: use the cached Class if non-null, otherwise load and
			// store it, then call getMethod with the exact parameter types. getMethod with no type
			// array finds the parameterless overload, as here for acknowledge().
			acknowledgeMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge");
			acknowledgeShortMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] { Short.TYPE });
			// The parameter type is loaded through the same cache, so Transaction is resolved
			// inline here. Parameter Class arrays must list the types in declared order, or
			// getMethod throws NoSuchMethodException.
			checkUserMethod = (selectorCommandClass != null ? selectorCommandClass : (selectorCommandClass = classForName("axs.interfaces.command.SelectorCommand"))).getMethod("checkUser", new Class[] { transactionClass != null ? transactionClass : (transactionClass = classForName("axs.db.Transaction")) });
			closeAllSelectionsMethod = (selectorVisibleCommandClass != null ? selectorVisibleCommandClass : (selectorVisibleCommandClass = classForName("axs.interfaces.visible.SelectorVisibleCommand"))).getMethod("closeAllSelections", new Class[] { selectionGuardClass != null ? selectionGuardClass : (selectionGuardClass = classForName("axs.object.beans.SelectionGuard")) });
			closeAttendanceMethod = (selectorCommandClass != null ? selectorCommandClass : (selectorCommandClass = classForName("axs.interfaces.command.SelectorCommand"))).getMethod("closeAttendance", new Class[] { Integer.TYPE });
			closeSelectionMethod = (selectorCommandClass != null ? selectorCommandClass : (selectorCommandClass = classForName("axs.interfaces.command.SelectorCommand"))).getMethod("closeSelection", new Class[] { Integer.TYPE, selectionGuardClass != null ? selectionGuardClass : (selectionGuardClass = classForName("axs.object.beans.SelectionGuard")) });
			closeSelectionNoAttendanceMethod = (selectorCommandClass != null ? selectorCommandClass : (selectorCommandClass = classForName("axs.interfaces.command.SelectorCommand"))).getMethod("closeSelectionNoAttendance", new Class[] { Integer.TYPE, selectionGuardClass != null ? selectionGuardClass : (selectionGuardClass = classForName("axs.object.beans.SelectionGuard")) });
			forceNextSelectedMethod = (selectorVisibleCommandClass != null ? selectorVisibleCommandClass : (selectorVisibleCommandClass = classForName("axs.interfaces.visible.SelectorVisibleCommand"))).getMethod("forceNextSelected");
			getAlarmCodeFromStatusBitMethod = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] { Byte.TYPE });
			getAlarmCodesMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes");
			getAxsBeanMethod = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean");
			getInfoMethod = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo");
			getSelectedUserListMethod = (selectorVisibleCommandClass != null ? selectorVisibleCommandClass : (selectorVisibleCommandClass = classForName("axs.interfaces.visible.SelectorVisibleCommand"))).getMethod("getSelectedUserList");
			getStatusMethod = (baseCommandClass != null ? baseCommandClass : (baseCommandClass = classForName("axs.interfaces.command.BaseCommand"))).getMethod("getStatus");
			getTagMethod = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getTag");
			isDisabledMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled");
			isFilterEnabledMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled");
			isInactiveMethod = (selectorGetterClass != null ? selectorGetterClass : (selectorGetterClass = classForName("axs.interfaces.getter.SelectorGetter"))).getMethod("isInactive");
			isMaintenanceMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance");
			isMaxSelectedMethod = (selectorGetterClass != null ? selectorGetterClass : (selectorGetterClass = classForName("axs.interfaces.getter.SelectorGetter"))).getMethod("isMaxSelected");
			isNormalMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal");
			isSomeSelectedMethod = (selectorGetterClass != null ? selectorGetterClass : (selectorGetterClass = classForName("axs.interfaces.getter.SelectorGetter"))).getMethod("isSomeSelected");
			isUnconfiguredMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured");
			notifyStatusChangeMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE });
			notifyStatusChangeWithSourceMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) });
			pingMethod = (iProxyClass != null ? iProxyClass : (iProxyClass = classForName("axs.interfaces.remote.IProxy"))).getMethod("ping");
			restartModuleMethod = (baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = classForName("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule");
			// Seven parameter types, in the order saveEvent declares them. The forwarding
			// saveEvent method must build its argument array in this same order, since ref.invoke
			// passes the arguments positionally.
			saveEventMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] { baseBeanClass != null ? baseBeanClass : (baseBeanClass = classForName("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")), Long.TYPE, extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;")) });
			setAcknowledgeNotifierMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] { acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
			setActiveMethod = (selectorVisibleCommandClass != null ? selectorVisibleCommandClass : (selectorVisibleCommandClass = classForName("axs.interfaces.visible.SelectorVisibleCommand"))).getMethod("setActive");
			setDisableMethod = (selectorSetterClass != null ? selectorSetterClass : (selectorSetterClass = classForName("axs.interfaces.setter.SelectorSetter"))).getMethod("setDisable");
			setDisabledMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] { Boolean.TYPE });
			setEnableMethod = (selectorSetterClass != null ? selectorSetterClass : (selectorSetterClass = classForName("axs.interfaces.setter.SelectorSetter"))).getMethod("setEnable");
			setInactiveMethod = (selectorVisibleCommandClass != null ? selectorVisibleCommandClass : (selectorVisibleCommandClass = classForName("axs.interfaces.visible.SelectorVisibleCommand"))).getMethod("setInactive");
			setInactiveFlagMethod = (selectorSetterClass != null ? selectorSetterClass : (selectorSetterClass = classForName("axs.interfaces.setter.SelectorSetter"))).getMethod("setInactive", new Class[] { Boolean.TYPE });
			setMaintenanceMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] { Boolean.TYPE });
			setMaxSelectedMethod = (selectorSetterClass != null ? selectorSetterClass : (selectorSetterClass = classForName("axs.interfaces.setter.SelectorSetter"))).getMethod("setMaxSelected", new Class[] { Boolean.TYPE });
			setNormalMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal");
			setSomeSelectedMethod = (selectorSetterClass != null ? selectorSetterClass : (selectorSetterClass = classForName("axs.interfaces.setter.SelectorSetter"))).getMethod("setSomeSelected", new Class[] { Boolean.TYPE });
			setUnconfiguredMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] { Boolean.TYPE });
			unsetAcknowledgeNotifierMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] { acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
		} catch (java.lang.NoSuchMethodException e) {
			// NoSuchMethodException is checked, and a static initializer cannot throw it, so it is
			// converted to an Error that stops class initialization.
			throw new java.lang.NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * The RemoteRef is stored by the RemoteStub superclass in the protected ref field, which every
	 * forwarding method uses. It is the only per-instance state, so this stub's behaviour depends
	 * entirely on the remote object that ref points to.
	 */
	public GenericSelector_Stub(RemoteRef ref) {
		super(ref);
	}

	/**
	 * Takes no arguments, so invoke gets null instead of an argument array; the Integer reply is
	 * auto-unboxed to int.
	 */
	public int acknowledge() throws RemoteException {
		try {
			// The long literal is the method hash that RemoteRef.invoke uses to identify the
			// operation to the server, so it must stay paired with acknowledgeMethod.
			return (Integer) ref.invoke(this, acknowledgeMethod, null, 2833529689273637876L);
		} catch (RuntimeException e) {
			// RuntimeException and RemoteException are rethrown untouched, so callers see runtime
			// failures and transport errors as such. The broad Exception catch comes last because
			// Java rejects a catch clause made unreachable by an earlier one.
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			// ref.invoke is declared to throw Exception, so any other checked exception is wrapped
			// in UnexpectedException. That class extends RemoteException, which keeps this method
			// within its throws RemoteException clause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public int acknowledge(short code) throws RemoteException {
		try {
			// The short is boxed into a Short to fill the Object[] that invoke marshals. Its
			// wrapper type matches the Short.TYPE parameter the Method was looked up with.
			return (Integer) ref.invoke(this, acknowledgeShortMethod, new java.lang.Object[] { new Short(code) }, 7339895743229313096L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the Transaction as a marshalled argument, so the server works on a serialized copy
	 * unless Transaction is itself an exported remote object. The SelectorOutcome comes back the
	 * same way.
	 */
	public SelectorOutcome checkUser(Transaction transaction) throws RemoteException {
		try {
			return (SelectorOutcome) ref.invoke(this, checkUserMethod, new java.lang.Object[] { transaction }, 4341276280903617592L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Loads a class by name and turns the checked ClassNotFoundException into NoClassDefFoundError
	 * with the same message, so the static initializer can call it inline without its own catch.
	 * An Error escaping a static initializer is not wrapped in ExceptionInInitializerError, so
	 * this error reaches whoever first touched the class.
	 */
	static java.lang.Class classForName(String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The SelectionGuard is marshalled along with the call, and the boolean answer comes back
	 * boxed as Boolean and is unboxed on return.
	 */
	public boolean closeAllSelections(SelectionGuard guard) throws RemoteException {
		try {
			return (Boolean) ref.invoke(this, closeAllSelectionsMethod, new java.lang.Object[] { guard }, 6785023970120606570L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean closeAttendance(int id) throws RemoteException {
		try {
			// The int id is boxed to Integer to match the Integer.TYPE parameter; closeSelection
			// and closeSelectionNoAttendance below box it the same way.
			return (Boolean) ref.invoke(this, closeAttendanceMethod, new java.lang.Object[] { new Integer(id) }, -7123507573679986187L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Arguments go in the declared order, id then guard, matching the Class array used for
	 * closeSelectionMethod. Swapping them would send values that don't fit the parameters.
	 */
	public boolean closeSelection(int id, SelectionGuard guard) throws RemoteException {
		try {
			return (Boolean) ref.invoke(this, closeSelectionMethod, new java.lang.Object[] { new Integer(id), guard }, 8980696713354230337L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Takes the same arguments and returns the same result type as closeSelection, but uses a
	 * separate Method and hash. The server tells the two operations apart only by which one is
	 * invoked.
	 */
	public boolean closeSelectionNoAttendance(int id, SelectionGuard guard) throws RemoteException {
		try {
			return (Boolean) ref.invoke(this, closeSelectionNoAttendanceMethod, new java.lang.Object[] { new Integer(id), guard }, 7022464467652364539L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declared void, so the value returned by ref.invoke is ignored. The call still waits until
	 * the server replies or an exception arrives.
	 */
	public void forceNextSelected() throws RemoteException {
		try {
			ref.invoke(this, forceNextSelectedMethod, null, -9127458678997552992L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The byte is boxed to Byte for the Byte.TYPE parameter, and the reply is cast to Short and
	 * unboxed to the short result.
	 */
	public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
		try {
			return (Short) ref.invoke(this, getAlarmCodeFromStatusBitMethod, new java.lang.Object[] { new Byte(statusBit) }, 9053204085992152602L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The reply is cast straight to AlarmCode[]; the array arrives deserialized, so changes to it
	 * stay on the calling side.
	 */
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		try {
			return (AlarmCode[]) ref.invoke(this, getAlarmCodesMethod, null, -8194132267101360462L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Nothing here caches the bean, so each call makes a new remote round trip.
	 */
	public AxsBean getAxsBean() throws RemoteException {
		try {
			return (AxsBean) ref.invoke(this, getAxsBeanMethod, null, 547752196132102964L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public Informations getInfo() throws RemoteException {
		try {
			return (Informations) ref.invoke(this, getInfoMethod, null, -8464189190294696250L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The reply is cast to a raw List; nothing here checks the element types, so callers cast the
	 * elements themselves.
	 */
	public List getSelectedUserList() throws RemoteException {
		try {
			return (List) ref.invoke(this, getSelectedUserListMethod, null, -3126346261602160290L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public Status getStatus() throws RemoteException {
		try {
			return (Status) ref.invoke(this, getStatusMethod, null, 1354475785114803452L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getTag() throws RemoteException {
		try {
			return (String) ref.invoke(this, getTagMethod, null, -6771640186812865738L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The is* getters below all follow one pattern: no arguments, and a Boolean reply cast and
	 * unboxed to boolean. Each has its own Method and hash.
	 */
	public boolean isDisabled() throws RemoteException {
		try {
			return (Boolean) ref.invoke(this, isDisabledMethod, null, 662154894340550194L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on AlarmEmitter rather than on the getter interfaces, though it forwards exactly
	 * like the state checks around it.
	 */
	public boolean isFilterEnabled() throws RemoteException {
		try {
			return (Boolean) ref.invoke(this, isFilterEnabledMethod, null, -7019468812258583758L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isInactive() throws RemoteException {
		try {
			return (Boolean) ref.invoke(this, isInactiveMethod, null, -617390576578516384L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isMaintenance() throws RemoteException {
		try {
			return (Boolean) ref.invoke(this, isMaintenanceMethod, null, -5423629433026162316L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isMaxSelected() throws RemoteException {
		try {
			return (Boolean) ref.invoke(this, isMaxSelectedMethod, null, 3427808542707901706L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isNormal() throws RemoteException {
		try {
			return (Boolean) ref.invoke(this, isNormalMethod, null, -5795505098630528714L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isSomeSelected() throws RemoteException {
		try {
			return (Boolean) ref.invoke(this, isSomeSelectedMethod, null, 8671102045081389390L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isUnconfigured() throws RemoteException {
		try {
			return (Boolean) ref.invoke(this, isUnconfiguredMethod, null, -8644401336018997099L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The boolean is sent as Boolean.TRUE or Boolean.FALSE, reusing the shared constants rather
	 * than allocating. The byte and short are boxed to match Byte.TYPE and Short.TYPE.
	 */
	public void notifyStatusChange(byte statusBit, boolean active, short code) throws RemoteException {
		try {
			ref.invoke(this, notifyStatusChangeMethod, new java.lang.Object[] { new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(code) }, 654801846305397670L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The source travels as a plain Object, so at run time it must be Serializable or a remote
	 * object for marshalling to succeed. A marshalling failure surfaces as a RemoteException from
	 * invoke.
	 */
	public void notifyStatusChange(byte statusBit, boolean active, short code, Object source) throws RemoteException {
		try {
			ref.invoke(this, notifyStatusChangeWithSourceMethod, new java.lang.Object[] { new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(code), source }, -8182346249501178920L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends no data and discards the reply, so it returns normally only when the remote call
	 * completes. Any transport failure arrives as RemoteException.
	 */
	public void ping() throws RemoteException {
		try {
			ref.invoke(this, pingMethod, null, 5866401369815527589L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on BaseDebugVisibleCommand; the Boolean reply is unboxed like those of the state
	 * getters.
	 */
	public boolean restartModule() throws RemoteException {
		try {
			return (Boolean) ref.invoke(this, restartModuleMethod, null, -897252165574483717L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Seven arguments are packed in the declared order. The int, short and long are boxed and the
	 * flag uses the shared Boolean constants. The data object and ExtDbType array are passed as
	 * they are and marshalled with the call.
	 */
	public void saveEvent(BaseBean bean, int value, short code, boolean flag, Object data, long time, ExtDbType[] types) throws RemoteException {
		try {
			ref.invoke(this, saveEventMethod, new java.lang.Object[] { bean, new Integer(value), new Short(code), flag ? Boolean.TRUE : Boolean.FALSE, data, new Long(time), types }, 1921718741641641349L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * If the notifier is an exported remote object, RMI sends its stub, so the server holds a
	 * reference it can call back through. The server's reply is cast to AcknowledgeNotifier and
	 * returned as is.
	 */
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		try {
			return (AcknowledgeNotifier) ref.invoke(this, setAcknowledgeNotifierMethod, new java.lang.Object[] { notifier }, 748267450445004120L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * setActive has no boolean counterpart here, while setInactive exists both without arguments
	 * and with a boolean flag, each resolved on a different interface.
	 */
	public void setActive() throws RemoteException {
		try {
			ref.invoke(this, setActiveMethod, null, 6994226666427549163L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless setDisable on SelectorSetter is a separate operation from setDisabled(boolean)
	 * on BaseSetter below, with its own Method and hash.
	 */
	public void setDisable() throws RemoteException {
		try {
			ref.invoke(this, setDisableMethod, null, 2720150999572243801L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setDisabled(boolean disabled) throws RemoteException {
		try {
			ref.invoke(this, setDisabledMethod, new java.lang.Object[] { disabled ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setEnable() throws RemoteException {
		try {
			ref.invoke(this, setEnableMethod, null, 6886396688206776936L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setInactive() throws RemoteException {
		try {
			ref.invoke(this, setInactiveMethod, null, -2752215048002262252L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The boolean overload uses setInactiveFlagMethod; calling setInactive() instead sends the
	 * parameterless operation from SelectorVisibleCommand.
	 */
	public void setInactive(boolean inactive) throws RemoteException {
		try {
			ref.invoke(this, setInactiveFlagMethod, new java.lang.Object[] { inactive ? Boolean.TRUE : Boolean.FALSE }, 835509104240238165L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * setMaintenance, setMaxSelected, setSomeSelected and setUnconfigured all box their flag with
	 * the shared Boolean constants and ignore the reply.
	 */
	public void setMaintenance(boolean maintenance) throws RemoteException {
		try {
			ref.invoke(this, setMaintenanceMethod, new java.lang.Object[] { maintenance ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setMaxSelected(boolean maxSelected) throws RemoteException {
		try {
			ref.invoke(this, setMaxSelectedMethod, new java.lang.Object[] { maxSelected ? Boolean.TRUE : Boolean.FALSE }, 5041745376259252833L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unlike its neighbours, setNormal takes no flag, and it is looked up on BaseSetter with no
	 * parameter types.
	 */
	public void setNormal() throws RemoteException {
		try {
			ref.invoke(this, setNormalMethod, null, 5406183078583716270L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setSomeSelected(boolean someSelected) throws RemoteException {
		try {
			ref.invoke(this, setSomeSelectedMethod, new java.lang.Object[] { someSelected ? Boolean.TRUE : Boolean.FALSE }, 4519046316711507272L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setUnconfigured(boolean unconfigured) throws RemoteException {
		try {
			ref.invoke(this, setUnconfiguredMethod, new java.lang.Object[] { unconfigured ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Takes the same notifier type as setAcknowledgeNotifier and returns the server's
	 * AcknowledgeNotifier reply. The argument is marshalled the same way, so a remote notifier is
	 * sent as its stub.
	 */
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		try {
			return (AcknowledgeNotifier) ref.invoke(this, unsetAcknowledgeNotifierMethod, new java.lang.Object[] { notifier }, -6667698203507052596L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
