/*
 * Acts as the client-side RMI proxy for a remote legacy device: each interface method forwards its
 * call through the RemoteRef held by RemoteStub to the server object and hands back the reply. A
 * static block runs once, when the class is initialised, and looks up a java.lang.reflect.Method
 * for every operation on the interface that declares it. It keeps each interface's Class object in
 * a static field, so every name is loaded only once. Each wrapper boxes its primitive arguments
 * into an Object array, calls ref.invoke with the matching cached Method and a fixed method hash,
 * and then unboxes or casts the result. RuntimeException and RemoteException pass through
 * unchanged, and any other exception is wrapped in UnexpectedException.
 */
package axs.field.bridge;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.logger.LogEntrySet;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * An instance works only after it is built with a live RemoteRef. All other state is static and
 * shared by every instance, and it is filled before any instance can exist, because the static
 * block runs during class initialisation.
 */
public final class BaseLegacyDevice_Stub extends RemoteStub implements LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter {

	/**
	 * The stub is serialised when it is passed between virtual machines, so this value must be the
	 * same in the class on both sides or deserialisation fails with InvalidClassException.
	 */
	private static final long serialVersionUID = 2L;

	
	// methods
	private static Method acknowledgeMethod;
	/**
	 * Each Method field, acknowledgeMethod above included, is assigned once in the static block
	 * and used only by the wrapper of the same name. acknowledgeShortMethod is the overload that
	 * takes a short, and it is looked up on FiltrableAlarmEmitter rather than AlarmEmitter.
	 */
	private static Method acknowledgeShortMethod;
	private static Method dropDateTimeMethod;
	private static Method getAlarmCodeFromStatusBitMethod;
	private static Method getAlarmCodesMethod;
	private static Method getAxsBeanMethod;
	private static Method getInfoMethod;
	private static Method getProtocolTraceMethod;
	private static Method getStatusMethod;
	private static Method getTagMethod;
	private static Method isBufferFullMethod;
	private static Method isBufferQuiteFullMethod;
	private static Method isCommunicationFailureMethod;
	private static Method isDataCollectionAnomalyMethod;
	private static Method isDebugMethod;
	private static Method isDeepDebugMethod;
	private static Method isDialupMethod;
	private static Method isDisabledMethod;
	private static Method isFilterEnabledMethod;
	private static Method isHasTransactionsMethod;
	private static Method isMaintenanceMethod;
	private static Method isNeedSyncTimeMethod;
	private static Method isNormalMethod;
	private static Method isPauseDataCollectionMethod;
	private static Method isProtocolDebugMethod;
	private static Method isUnconfiguredMethod;
	private static Method notifyStatusChangeMethod;
	/**
	 * This is the four-parameter notifyStatusChange overload, whose last parameter is an Object.
	 * It is kept apart from notifyStatusChangeMethod so each overload sends its own Method and
	 * hash.
	 */
	private static Method notifyStatusChangeWithObjectMethod;
	private static Method pauseDataCollectionMethod;
	private static Method pingMethod;
	private static Method resetDebugMethod;
	private static Method resetDeepDebugMethod;
	private static Method resetProtocolDebugMethod;
	private static Method restartDataCollectionMethod;
	private static Method restartModuleMethod;
	private static Method saveEventMethod;
	private static Method setAcknowledgeNotifierMethod;
	private static Method setBufferFullMethod;
	private static Method setBufferQuiteFullMethod;
	private static Method setCommunicationFailureMethod;
	private static Method setDataCollectionAnomalyMethod;
	private static Method setDebugMethod;
	private static Method setDeepDebugMethod;
	private static Method setDisabledMethod;
	private static Method setHasTransactionsMethod;
	private static Method setMaintenanceMethod;
	private static Method setNeedSyncTimeMethod;
	private static Method setNormalMethod;
	private static Method setPauseDataCollectionMethod;
	private static Method setProtocolDebugMethod;
	private static Method setUnconfiguredMethod;
	private static Method startDebugMethod;
	private static Method startDeepDebugMethod;
	private static Method syncDateTimeMethod;
	private static Method unsetAcknowledgeNotifierMethod;
	
	// declaring interfaces and argument types, loaded lazily
	static Class alarmEmitterClass;
	/**
	 * These Class fields, like alarmEmitterClass above, start as null and are filled the first
	 * time the static block needs them, so repeated lookups reuse one Class object. objectClass,
	 * baseBeanClass, extDbTypeArrayClass and acknowledgeNotifierClass hold parameter types rather
	 * than declaring interfaces.
	 */
	static Class filtrableAlarmEmitterClass;
	static Class legacyDeviceVisibleCommandClass;
	static Class baseRemoteClass;
	static Class legacyDeviceDebugVisibleCommandClass;
	static Class baseCommandClass;
	static Class legacyDeviceGetterClass;
	static Class legacyDeviceCommandClass;
	static Class baseGetterClass;
	static Class objectClass;
	static Class proxyClass;
	static Class baseDebugVisibleCommandClass;
	static Class baseBeanClass;
	static Class extDbTypeArrayClass;
	static Class acknowledgeNotifierClass;
	static Class legacyDeviceSetterClass;
	static Class baseSetterClass;


	static {
		// Every lookup runs in one try block, so a single missing method stops initialisation of
		// the whole class and no wrapper can run with a null Method. The pattern on each line is
		// "reuse the cached Class if it is set, otherwise load it and store it".
		try {
			// The no-argument acknowledge is looked up on AlarmEmitter. getMethod with no
			// parameter types matches only the overload that takes no parameters.
			Class classObj = alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"));
			acknowledgeMethod = classObj.getMethod("acknowledge");

			classObj = filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
			// Passing short.class picks the acknowledge(short) overload. Looking it up with
			// Short.class would not match the primitive parameter and would throw
			// NoSuchMethodException.
			acknowledgeShortMethod = classObj.getMethod("acknowledge", short.class);

			classObj = legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"));
			dropDateTimeMethod = classObj.getMethod("dropDateTime");

			classObj = baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"));
			// byte.class must match the primitive byte parameter exactly, because getMethod does
			// no widening or boxing.
			getAlarmCodeFromStatusBitMethod = classObj.getMethod("getAlarmCodeFromStatusBit", byte.class);

			classObj = filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
			getAlarmCodesMethod = classObj.getMethod("getAlarmCodes");

			classObj = baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"));
			getAxsBeanMethod = classObj.getMethod("getAxsBean");

			classObj = baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"));
			getInfoMethod = classObj.getMethod("getInfo");

			classObj = legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"));
			getProtocolTraceMethod = classObj.getMethod("getProtocolTrace");

			classObj = baseCommandClass != null ? baseCommandClass : (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand"));
			getStatusMethod = classObj.getMethod("getStatus");

			classObj = baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"));
			getTagMethod = classObj.getMethod("getTag");

			classObj = legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"));
			isBufferFullMethod = classObj.getMethod("isBufferFull");

			classObj = legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"));
			isBufferQuiteFullMethod = classObj.getMethod("isBufferQuiteFull");

			classObj = legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"));
			isCommunicationFailureMethod = classObj.getMethod("isCommunicationFailure");

			classObj = legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"));
			isDataCollectionAnomalyMethod = classObj.getMethod("isDataCollectionAnomaly");

			classObj = legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"));
			isDebugMethod = classObj.getMethod("isDebug");

			classObj = legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"));
			isDeepDebugMethod = classObj.getMethod("isDeepDebug");

			classObj = legacyDeviceCommandClass != null ? legacyDeviceCommandClass : (legacyDeviceCommandClass = loadClass("axs.interfaces.command.LegacyDeviceCommand"));
			isDialupMethod = classObj.getMethod("isDialup");

			classObj = baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"));
			isDisabledMethod = classObj.getMethod("isDisabled");

			classObj = alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"));
			isFilterEnabledMethod = classObj.getMethod("isFilterEnabled");

			classObj = legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"));
			isHasTransactionsMethod = classObj.getMethod("isHasTransactions");

			classObj = baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"));
			isMaintenanceMethod = classObj.getMethod("isMaintenance");

			classObj = legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"));
			isNeedSyncTimeMethod = classObj.getMethod("isNeedSyncTime");

			classObj = baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"));
			isNormalMethod = classObj.getMethod("isNormal");

			classObj = legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"));
			isPauseDataCollectionMethod = classObj.getMethod("isPauseDataCollection");

			classObj = legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"));
			isProtocolDebugMethod = classObj.getMethod("isProtocolDebug");

			classObj = baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"));
			isUnconfiguredMethod = classObj.getMethod("isUnconfigured");

			classObj = filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
			// The three primitive types, given in order byte, boolean, short, pick the
			// three-argument overload. The wrapper must box its arguments in this same order.
			notifyStatusChangeMethod = classObj.getMethod("notifyStatusChange", byte.class, boolean.class, short.class);

			classObj = filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
			// The fourth parameter type is java.lang.Object, loaded by name and cached in
			// objectClass. The same cached Class is reused for saveEvent below.
			notifyStatusChangeWithObjectMethod = classObj.getMethod("notifyStatusChange", byte.class, boolean.class, short.class, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));

			classObj = legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"));
			pauseDataCollectionMethod = classObj.getMethod("pauseDataCollection");

			// Only ping is resolved on IProxy, so proxyClass serves this single lookup.
			classObj = proxyClass != null ? proxyClass : (proxyClass = loadClass("axs.interfaces.remote.IProxy"));
			pingMethod = classObj.getMethod("ping");

			classObj = legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"));
			resetDebugMethod = classObj.getMethod("resetDebug");

			classObj = legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"));
			resetDeepDebugMethod = classObj.getMethod("resetDeepDebug");

			classObj = legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"));
			resetProtocolDebugMethod = classObj.getMethod("resetProtocolDebug");

			classObj = legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"));
			restartDataCollectionMethod = classObj.getMethod("restartDataCollection");

			classObj = baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"));
			restartModuleMethod = classObj.getMethod("restartModule");

			classObj = filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
			// saveEvent is resolved with seven parameter types in a fixed order: BaseBean, int,
			// short, boolean, Object, long and an ExtDbType array. The array class is loaded
			// through Class.forName using the JVM array name form "[L...;", which names
			// ExtDbType[].
			saveEventMethod = classObj.getMethod("saveEvent", baseBeanClass != null ? baseBeanClass : (baseBeanClass = loadClass("axs.object.beans.BaseBean")), int.class, short.class, boolean.class, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")), long.class, extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;")));

			classObj = alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"));
			// The AcknowledgeNotifier Class loaded here is cached and reused by the
			// unsetAcknowledgeNotifier lookup at the end of the block.
			setAcknowledgeNotifierMethod = classObj.getMethod("setAcknowledgeNotifier", acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")));

			classObj = legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"));
			setBufferFullMethod = classObj.getMethod("setBufferFull", boolean.class);

			classObj = legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"));
			setBufferQuiteFullMethod = classObj.getMethod("setBufferQuiteFull", boolean.class);

			classObj = legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"));
			setCommunicationFailureMethod = classObj.getMethod("setCommunicationFailure", boolean.class);

			classObj = legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"));
			setDataCollectionAnomalyMethod = classObj.getMethod("setDataCollectionAnomaly", boolean.class);

			classObj = legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"));
			setDebugMethod = classObj.getMethod("setDebug", boolean.class);

			classObj = legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"));
			setDeepDebugMethod = classObj.getMethod("setDeepDebug", boolean.class);

			classObj = baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"));
			setDisabledMethod = classObj.getMethod("setDisabled", boolean.class);

			classObj = legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"));
			setHasTransactionsMethod = classObj.getMethod("setHasTransactions", boolean.class);

			classObj = baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"));
			setMaintenanceMethod = classObj.getMethod("setMaintenance", boolean.class);

			classObj = legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"));
			setNeedSyncTimeMethod = classObj.getMethod("setNeedSyncTime", boolean.class);

			classObj = baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"));
			// setNormal is resolved with no parameter types, unlike the other BaseSetter setters,
			// which each take a boolean.
			setNormalMethod = classObj.getMethod("setNormal");

			classObj = legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"));
			setPauseDataCollectionMethod = classObj.getMethod("setPauseDataCollection", boolean.class);

			classObj = legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"));
			// setProtocolDebug is resolved with no parameters on LegacyDeviceDebugVisibleCommand,
			// so its wrapper sends a null argument array despite the set prefix.
			setProtocolDebugMethod = classObj.getMethod("setProtocolDebug");

			classObj = baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"));
			setUnconfiguredMethod = classObj.getMethod("setUnconfigured", boolean.class);

			classObj = legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"));
			startDebugMethod = classObj.getMethod("startDebug");

			classObj = legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"));
			startDeepDebugMethod = classObj.getMethod("startDeepDebug");

			classObj = legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"));
			syncDateTimeMethod = classObj.getMethod("syncDateTime");

			classObj = alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"));
			unsetAcknowledgeNotifierMethod = classObj.getMethod("unsetAcknowledgeNotifier", acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")));
		} catch(NoSuchMethodException e) {
			// The checked NoSuchMethodException becomes an Error. The class then fails to
			// initialise, and later uses of this class raise NoClassDefFoundError instead of
			// reaching a wrapper.
			throw new java.lang.NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * Constructor for BaseLegacyDevice_Stub.
	 */
	public BaseLegacyDevice_Stub(final RemoteRef ref) {
		// RemoteStub keeps the given reference in its protected ref field, and every wrapper in
		// this class calls invoke on that field. A null ref would make every call fail with
		// NullPointerException.
		super(ref);
	}

	/**
	 * Sends no arguments, given as a null array, to the AlarmEmitter method and unboxes the
	 * Integer reply. A null reply makes intValue throw NullPointerException, which the
	 * RuntimeException clause rethrows unchanged.
	 */
	@Override
	public int acknowledge() throws RemoteException {
		try {
			// The long value is the method hash that lets the server side find acknowledge(). It
			// belongs to this exact signature, so it must stay paired with acknowledgeMethod.
			final Object result = ref.invoke(this, acknowledgeMethod, null, 2833529689273637876L);
			return ((Integer) result).intValue();
		} catch(final RuntimeException e) {
			// A RuntimeException raised by invoke, by the cast or by the unboxing is rethrown as
			// is. This clause must come before the catch of Exception, or such errors would be
			// wrapped.
			throw e;
		} catch(final RemoteException e) {
			// RemoteException is already in the throws clause, so transport failures and errors
			// reported by the RMI runtime reach the caller without wrapping.
			throw e;
		} catch(final Exception e) {
			// Any other checked exception cannot be declared by this method, so it is wrapped in
			// UnexpectedException. Because that type is a RemoteException, callers still need to
			// handle only RemoteException.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes the short status bit number into a Short, the only element of the argument array, and
	 * unboxes the Integer reply. For example, acknowledge((short) 3) sends the array {Short 3}.
	 */
	@Override
	public int acknowledge(final short statusBitNumber) throws RemoteException {
		try {
			// This hash differs from the one used by the no-argument acknowledge, so the server
			// can tell the two overloads apart even though they share a name.
			final Object result = ref.invoke(this, acknowledgeShortMethod, new Object[] {new Short(statusBitNumber)}, 7339895743229313096L);
			return ((Integer) result).intValue();
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Uses Class.forName with the loader of this class. A missing class becomes
	 * NoClassDefFoundError, which is an Error, so the static block's NoSuchMethodException catch
	 * does not handle it and class initialisation fails.
	 */
	static Class loadClass(final String str) {
		try {
			return Class.forName(str);
		} catch(final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * This is a void call on the LegacyDeviceVisibleCommand method, so the value returned by
	 * ref.invoke is dropped. It returns normally only when the remote call completes without an
	 * exception.
	 */
	@Override
	public void dropDateTime() throws RemoteException {
		try {
			ref.invoke(this, dropDateTimeMethod, null, -4052373428683514153L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes the byte into a Byte for the BaseRemote method and unboxes the Short reply. For
	 * example, status bit 5 is sent as {Byte 5}, and a reply of Short 12 comes back as 12.
	 */
	@Override
	public short getAlarmCodeFromStatusBit(final byte statusBitNumber) throws RemoteException {
		try {
			final Object result = ref.invoke(this, getAlarmCodeFromStatusBitMethod, new Object[] {new Byte(statusBitNumber)}, 9053204085992152602L);
			return ((Short) result).shortValue();
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The reply from FiltrableAlarmEmitter is cast straight to AlarmCode[]. A null reply is
	 * returned as null, and a reply of another type throws ClassCastException, which the first
	 * catch passes on.
	 */
	@Override
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		try {
			final Object result = ref.invoke(this, getAlarmCodesMethod, null, -8194132267101360462L);
			return (AlarmCode[]) result;
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the BaseRemote reply to AxsBean with no null check, so the caller receives whatever
	 * the server sent, null included.
	 */
	@Override
	public AxsBean getAxsBean() throws RemoteException {
		try {
			final Object result = ref.invoke(this, getAxsBeanMethod, null, 547752196132102964L);
			return (AxsBean) result;
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on BaseRemote like getTag and getAxsBean. The reply is cast to Informations, and
	 * null passes through unchanged.
	 */
	@Override
	public Informations getInfo() throws RemoteException {
		try {
			final Object result = ref.invoke(this, getInfoMethod, null, -8464189190294696250L);
			return (Informations) result;
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Fetches a LogEntrySet through LegacyDeviceDebugVisibleCommand. The cast is the only
	 * processing done on the client side.
	 */
	@Override
	public LogEntrySet getProtocolTrace() throws RemoteException {
		try {
			final Object result = ref.invoke(this, getProtocolTraceMethod, null, 8781530386347786184L);
			return (LogEntrySet) result;
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * getStatus is the only method resolved on BaseCommand. The Status reply is cast and returned
	 * without being copied on this side.
	 */
	@Override
	public Status getStatus() throws RemoteException {
		try {
			final Object result = ref.invoke(this, getStatusMethod, null, 1354475785114803452L);
			return (Status) result;
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the BaseRemote reply cast to String, so a null tag from the server reaches the
	 * caller as null.
	 */
	@Override
	public String getTag() throws RemoteException {
		try {
			final Object result = ref.invoke(this, getTagMethod, null, -6771640186812865738L);
			return (String) result;
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This query on LegacyDeviceGetter sends no arguments. The Boolean reply is unboxed, so a null
	 * reply ends in NullPointerException rather than false.
	 */
	@Override
	public boolean isBufferFull() throws RemoteException {
		try {
			final Object result = ref.invoke(this, isBufferFullMethod, null, -6700092528785445397L);
			return ((Boolean) result).booleanValue();
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This is a flag separate from isBufferFull, with its own Method and hash. The two states are
	 * read by independent remote calls, so a caller reading both may see values taken at different
	 * moments.
	 */
	@Override
	public boolean isBufferQuiteFull() throws RemoteException {
		try {
			final Object result = ref.invoke(this, isBufferQuiteFullMethod, null, 8145667522916553846L);
			return ((Boolean) result).booleanValue();
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the communication-failure flag through LegacyDeviceGetter. The reply is unboxed like
	 * every other boolean query here.
	 */
	@Override
	public boolean isCommunicationFailure() throws RemoteException {
		try {
			final Object result = ref.invoke(this, isCommunicationFailureMethod, null, 5022468809669797327L);
			return ((Boolean) result).booleanValue();
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same query pattern as the other LegacyDeviceGetter flags: no arguments go out, and one
	 * Boolean comes back unboxed.
	 */
	@Override
	public boolean isDataCollectionAnomaly() throws RemoteException {
		try {
			final Object result = ref.invoke(this, isDataCollectionAnomalyMethod, null, 8785701690958665726L);
			return ((Boolean) result).booleanValue();
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * isDebug and isDeepDebug are resolved on LegacyDeviceGetter, while the start and reset debug
	 * commands come from LegacyDeviceDebugVisibleCommand.
	 */
	@Override
	public boolean isDebug() throws RemoteException {
		try {
			final Object result = ref.invoke(this, isDebugMethod, null, -207604931764522218L);
			return ((Boolean) result).booleanValue();
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the deep-debug flag with a separate call. It is not derived from isDebug on this side.
	 */
	@Override
	public boolean isDeepDebug() throws RemoteException {
		try {
			final Object result = ref.invoke(this, isDeepDebugMethod, null, -8056675390306621628L);
			return ((Boolean) result).booleanValue();
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * isDialup is the only method resolved on LegacyDeviceCommand, so legacyDeviceCommandClass
	 * serves this lookup alone.
	 */
	@Override
	public boolean isDialup() throws RemoteException {
		try {
			final Object result = ref.invoke(this, isDialupMethod, null, -1146283316744726442L);
			return ((Boolean) result).booleanValue();
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on BaseGetter. Its setter, setDisabled, is resolved on BaseSetter, so the query and
	 * the update travel through different interface methods.
	 */
	@Override
	public boolean isDisabled() throws RemoteException {
		try {
			final Object result = ref.invoke(this, isDisabledMethod, null, 662154894340550194L);
			return ((Boolean) result).booleanValue();
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * isFilterEnabled comes from AlarmEmitter, the interface this class declares directly, unlike
	 * the filtering operations taken from FiltrableAlarmEmitter.
	 */
	@Override
	public boolean isFilterEnabled() throws RemoteException {
		try {
			final Object result = ref.invoke(this, isFilterEnabledMethod, null, -7019468812258583758L);
			return ((Boolean) result).booleanValue();
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the transactions flag that setHasTransactions updates. Both are resolved on the
	 * LegacyDevice getter and setter interfaces.
	 */
	@Override
	public boolean isHasTransactions() throws RemoteException {
		try {
			final Object result = ref.invoke(this, isHasTransactionsMethod, null, 8406269329932492963L);
			return ((Boolean) result).booleanValue();
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on BaseGetter, with setMaintenance as its matching setter on BaseSetter.
	 */
	@Override
	public boolean isMaintenance() throws RemoteException {
		try {
			final Object result = ref.invoke(this, isMaintenanceMethod, null, -5423629433026162316L);
			return ((Boolean) result).booleanValue();
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the flag set by setNeedSyncTime. Any separate call such as syncDateTime goes through
	 * its own method on LegacyDeviceVisibleCommand.
	 */
	@Override
	public boolean isNeedSyncTime() throws RemoteException {
		try {
			final Object result = ref.invoke(this, isNeedSyncTimeMethod, null, 7823906646358485396L);
			return ((Boolean) result).booleanValue();
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on BaseGetter. The matching setNormal takes no argument, so this flag is read here
	 * but is changed elsewhere only through that no-argument call.
	 */
	@Override
	public boolean isNormal() throws RemoteException {
		try {
			final Object result = ref.invoke(this, isNormalMethod, null, -5795505098630528714L);
			return ((Boolean) result).booleanValue();
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the pause flag through LegacyDeviceGetter. The pauseDataCollection command is a
	 * different remote method with its own hash.
	 */
	@Override
	public boolean isPauseDataCollection() throws RemoteException {
		try {
			final Object result = ref.invoke(this, isPauseDataCollectionMethod, null, 8644232901923586384L);
			return ((Boolean) result).booleanValue();
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * isProtocolDebug is resolved on LegacyDeviceDebugVisibleCommand, not on LegacyDeviceGetter
	 * where isDebug and isDeepDebug live.
	 */
	@Override
	public boolean isProtocolDebug() throws RemoteException {
		try {
			final Object result = ref.invoke(this, isProtocolDebugMethod, null, -3246197451880386495L);
			return ((Boolean) result).booleanValue();
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on BaseGetter alongside isDisabled, isMaintenance and isNormal.
	 */
	@Override
	public boolean isUnconfigured() throws RemoteException {
		try {
			final Object result = ref.invoke(this, isUnconfiguredMethod, null, -8644401336018997099L);
			return ((Boolean) result).booleanValue();
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Builds the argument array in the declared order: Byte, then the shared Boolean.TRUE or
	 * Boolean.FALSE constant, then Short. For example, (2, true, 40) is sent as {Byte 2, TRUE,
	 * Short 40}.
	 */
	@Override
	public void notifyStatusChange(final byte statusBitCode, final boolean statusBit, final short alarmCode) throws RemoteException {
		try {
			ref.invoke(this, notifyStatusChangeMethod, new Object[] {new Byte(statusBitCode), statusBit ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode)}, 654801846305397670L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void notifyStatusChange(final byte statusBitCode, final boolean statusBit, final short alarmCode, final Object payload) throws RemoteException {
		try {
			// The payload goes into the array as it is. Under RMI marshalling it must be
			// Serializable or a Remote object, or the call fails with a RemoteException before it
			// reaches the server.
			ref.invoke(this, notifyStatusChangeWithObjectMethod, new Object[] {new Byte(statusBitCode), statusBit ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode), payload}, -8182346249501178920L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a void, argument-free command on LegacyDeviceVisibleCommand. The return value of
	 * invoke is ignored.
	 */
	@Override
	public void pauseDataCollection() throws RemoteException {
		try {
			ref.invoke(this, pauseDataCollectionMethod, null, 5660685755478428493L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on IProxy with no arguments and no result. Returning normally shows that the remote
	 * call completed, and any failure surfaces as an exception.
	 */
	@Override
	public void ping() throws RemoteException {
		try {
			ref.invoke(this, pingMethod, null, 5866401369815527589L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the reset command with a null argument array and no result, through
	 * LegacyDeviceDebugVisibleCommand.
	 */
	@Override
	public void resetDebug() throws RemoteException {
		try {
			ref.invoke(this, resetDebugMethod, null, 3698627088023274695L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same shape as resetDebug, but with the deep-debug Method and its own hash.
	 */
	@Override
	public void resetDeepDebug() throws RemoteException {
		try {
			ref.invoke(this, resetDeepDebugMethod, null, -8217067694775415664L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the protocol-debug reset. Its counterpart setProtocolDebug also takes no argument.
	 */
	@Override
	public void resetProtocolDebug() throws RemoteException {
		try {
			ref.invoke(this, resetProtocolDebugMethod, null, 3399808332465728207L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a void command on LegacyDeviceVisibleCommand. No acknowledgement value is returned to
	 * the caller.
	 */
	@Override
	public void restartDataCollection() throws RemoteException {
		try {
			ref.invoke(this, restartDataCollectionMethod, null, 7595294327369758154L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * restartModule is the only method resolved on BaseDebugVisibleCommand. Unlike the other
	 * commands it returns a value: the Boolean reply, unboxed.
	 */
	@Override
	public boolean restartModule() throws RemoteException {
		try {
			final Object result = ref.invoke(this, restartModuleMethod, null, -897252165574483717L);
			return ((Boolean) result).booleanValue();
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends seven arguments in the order used at lookup: bean, Integer user id, Short alarm code,
	 * Boolean flag, object, Long millis and the ExtDbType array. Null object arguments travel as
	 * null elements, while the primitives are always boxed to non-null values.
	 */
	@Override
	public void saveEvent(final BaseBean oBean, final int userID, final short alarmCode, final boolean isAlarm, final Object jS_OBJECTS_OBI, final long eventDateMillis, final ExtDbType[] vector) throws RemoteException {
		try {
			ref.invoke(this, saveEventMethod, new Object[] {oBean, new Integer(userID), new Short(alarmCode), isAlarm ? Boolean.TRUE : Boolean.FALSE, jS_OBJECTS_OBI, new Long(eventDateMillis), vector}, 1921718741641641349L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the notifier as the single argument and casts the AlarmEmitter reply back to
	 * AcknowledgeNotifier. Null is returned unchanged if the server replies with null.
	 */
	@Override
	public AcknowledgeNotifier setAcknowledgeNotifier(final AcknowledgeNotifier an) throws RemoteException {
		try {
			final Object result = ref.invoke(this, setAcknowledgeNotifierMethod, new Object[] {an}, 748267450445004120L);
			return (AcknowledgeNotifier) result;
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the boolean as the shared Boolean.TRUE or Boolean.FALSE constant, which avoids
	 * allocating a new wrapper on each call.
	 */
	@Override
	public void setBufferFull(final boolean state) throws RemoteException {
		try {
			ref.invoke(this, setBufferFullMethod, new Object[] {state ? Boolean.TRUE : Boolean.FALSE}, -7810858209616239759L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A separate setter from setBufferFull with its own Method and hash, so setting one flag sends
	 * nothing about the other.
	 */
	@Override
	public void setBufferQuiteFull(final boolean state) throws RemoteException {
		try {
			ref.invoke(this, setBufferQuiteFullMethod, new Object[] {state ? Boolean.TRUE : Boolean.FALSE}, -4137511305193691163L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards the state to the LegacyDeviceSetter method. Nothing is returned or stored on the
	 * client side.
	 */
	@Override
	public void setCommunicationFailure(final boolean state) throws RemoteException {
		try {
			ref.invoke(this, setCommunicationFailureMethod, new Object[] {state ? Boolean.TRUE : Boolean.FALSE}, -6409511070073162237L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same boolean-setter shape: one boxed Boolean argument goes out and the void result is
	 * discarded.
	 */
	@Override
	public void setDataCollectionAnomaly(final boolean state) throws RemoteException {
		try {
			ref.invoke(this, setDataCollectionAnomalyMethod, new Object[] {state ? Boolean.TRUE : Boolean.FALSE}, 7465585308054717827L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the debug flag through LegacyDeviceSetter. startDebug and resetDebug are other remote
	 * methods with their own hashes.
	 */
	@Override
	public void setDebug(final boolean state) throws RemoteException {
		try {
			ref.invoke(this, setDebugMethod, new Object[] {state ? Boolean.TRUE : Boolean.FALSE}, -3195502464907809318L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the deep-debug flag with its own hash, so it is distinct on the wire from
	 * startDeepDebug.
	 */
	@Override
	public void setDeepDebug(final boolean state) throws RemoteException {
		try {
			ref.invoke(this, setDeepDebugMethod, new Object[] {state ? Boolean.TRUE : Boolean.FALSE}, 3155033075749280331L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on BaseSetter rather than LegacyDeviceSetter. The argument is boxed the same way as
	 * the other boolean setters.
	 */
	@Override
	public void setDisabled(final boolean newDisabled) throws RemoteException {
		try {
			ref.invoke(this, setDisabledMethod, new Object[] {newDisabled ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards the transactions flag that isHasTransactions reads back.
	 */
	@Override
	public void setHasTransactions(final boolean state) throws RemoteException {
		try {
			ref.invoke(this, setHasTransactionsMethod, new Object[] {state ? Boolean.TRUE : Boolean.FALSE}, 6205735105465483007L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on BaseSetter. The boolean is sent as one of the two shared Boolean constants.
	 */
	@Override
	public void setMaintenance(final boolean newMaintenance) throws RemoteException {
		try {
			ref.invoke(this, setMaintenanceMethod, new Object[] {newMaintenance ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the sync-needed flag through LegacyDeviceSetter. It does not by itself call
	 * syncDateTime on this side.
	 */
	@Override
	public void setNeedSyncTime(final boolean state) throws RemoteException {
		try {
			ref.invoke(this, setNeedSyncTimeMethod, new Object[] {state ? Boolean.TRUE : Boolean.FALSE}, -1732916602128645335L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Takes no argument and sends a null array. It is the only BaseSetter method looked up with no
	 * parameter types.
	 */
	@Override
	public void setNormal() throws RemoteException {
		try {
			ref.invoke(this, setNormalMethod, null, 5406183078583716270L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the pause flag read by isPauseDataCollection. The pauseDataCollection and
	 * restartDataCollection commands are separate calls.
	 */
	@Override
	public void setPauseDataCollection(final boolean state) throws RemoteException {
		try {
			ref.invoke(this, setPauseDataCollectionMethod, new Object[] {state ? Boolean.TRUE : Boolean.FALSE}, -5885302402541420639L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Despite its name, this sends no argument, matching the no-parameter lookup on
	 * LegacyDeviceDebugVisibleCommand.
	 */
	@Override
	public void setProtocolDebug() throws RemoteException {
		try {
			ref.invoke(this, setProtocolDebugMethod, null, 174425988617222904L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on BaseSetter. The flag is read back with isUnconfigured.
	 */
	@Override
	public void setUnconfigured(final boolean newUnconfigured) throws RemoteException {
		try {
			ref.invoke(this, setUnconfiguredMethod, new Object[] {newUnconfigured ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends an argument-free debug command through LegacyDeviceDebugVisibleCommand. It differs
	 * from setDebug, which carries a boolean.
	 */
	@Override
	public void startDebug() throws RemoteException {
		try {
			ref.invoke(this, startDebugMethod, null, -5692306375875659956L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Deep-debug counterpart of startDebug, with its own Method and hash.
	 */
	@Override
	public void startDeepDebug() throws RemoteException {
		try {
			ref.invoke(this, startDeepDebugMethod, null, -437370711424317472L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the void syncDateTime command on LegacyDeviceVisibleCommand. It pairs with
	 * dropDateTime, which is resolved on the same interface.
	 */
	@Override
	public void syncDateTime() throws RemoteException {
		try {
			ref.invoke(this, syncDateTimeMethod, null, 723087487344099435L);
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Mirrors setAcknowledgeNotifier: it sends the notifier and casts the reply to
	 * AcknowledgeNotifier. The Method was looked up with the cached AcknowledgeNotifier parameter
	 * type.
	 */
	@Override
	public AcknowledgeNotifier unsetAcknowledgeNotifier(final AcknowledgeNotifier an) throws RemoteException {
		try {
			final Object result = ref.invoke(this, unsetAcknowledgeNotifierMethod, new Object[] {an}, -6667698203507052596L);
			return (AcknowledgeNotifier) result;
		} catch(final RuntimeException e) {
			throw e;
		} catch(final RemoteException e) {
			throw e;
		} catch(final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

}
