/*
 * Forwards calls made on a remote terminal object across Java RMI. Each public method packs its
 * arguments into an Object array, boxing primitives, and hands them to this.ref.invoke together
 * with a reflected Method and a long operation hash. It then casts or unboxes the returned Object
 * to the declared return type. The reflected Method objects and the Class objects used to find
 * them are static state, filled once by the static initializer, so that block must finish before
 * any call is made. The RemoteRef given to the constructor is the only per-instance state, and
 * every call goes through it. Runtime and remote failures are rethrown unchanged, and any other
 * checked exception is wrapped in UnexpectedException.
 */
package axs.field.bridge.x1;

import axs.db.types.AlarmCode;
import axs.interfaces.command.BaseCommand;
import axs.interfaces.command.XioTerminalCommand;
import axs.interfaces.getter.XioTerminalGetter;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.XioTerminalRemote;
import axs.interfaces.setter.XioTerminalSetter;
import axs.interfaces.visible.XioTerminalVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Each method of the implemented interfaces is realised here by a remote round trip, not by local
 * logic. Several of the Method handles are looked up on interfaces that are not in this implements
 * list, such as FiltrableAlarmEmitter, BaseGetter, BaseSetter, IProxy and BaseDebugVisibleCommand.
 */
public final class XioTerminal_Stub extends RemoteStub implements XioTerminalVisibleCommand, XioTerminalCommand, XioTerminalGetter, XioTerminalSetter, XioTerminalRemote, BaseCommand, BaseRemote, AlarmEmitter {

	/**
	 * The stub instance is itself serialized when it is passed between JVMs. A fixed value keeps
	 * serialized copies compatible with this class, and changing it makes streams written with the
	 * old value fail to deserialize.
	 */
	private static final long serialVersionUID = 2;

	/**
	 * One static Method handle per remote operation, assigned only in the static initializer and
	 * only read afterwards. The numeric suffix just keeps overloads apart, as with acknowledge_0
	 * and acknowledge_1.
	 */
	private static Method $method_acknowledge_0;

	/**
	 * Handle for the acknowledge(short) overload; the _0 field above holds the no-argument
	 * overload.
	 */
	private static Method $method_acknowledge_1;

	private static Method $method_clearMemory_2;

	private static Method $method_download_3;

	private static Method $method_firmwareUpdate_4;

	private static Method $method_getAlarmCodeFromStatusBit_5;

	private static Method $method_getAlarmCodes_6;

	private static Method $method_getAxsBean_7;

	private static Method $method_getFwVersion_8;

	private static Method $method_getHardwareInfo_9;

	private static Method $method_getInfo_10;

	private static Method $method_getStatus_11;

	private static Method $method_getTag_12;

	private static Method $method_isDefCon1_13;

	private static Method $method_isDefCon2_14;

	private static Method $method_isDisabled_15;

	private static Method $method_isFilterEnabled_16;

	private static Method $method_isMaintenance_17;

	private static Method $method_isNormal_18;

	private static Method $method_isUnconfigured_19;

	/**
	 * Handles _20 and _21 are two overloads of notifyStatusChange, which differ only by the
	 * trailing Object parameter of _21.
	 */
	private static Method $method_notifyStatusChange_20;

	private static Method $method_notifyStatusChange_21;

	/**
	 * Handle for ping, which is looked up on IProxy rather than on any of the interfaces listed on
	 * the class.
	 */
	private static Method $method_ping_22;

	private static Method $method_resetDebug_23;

	private static Method $method_resetDeepDebug_24;

	private static Method $method_restartModule_25;

	private static Method $method_saveEvent_26;

	private static Method $method_setAcknowledgeNotifier_27;

	private static Method $method_setDefCon1_28;

	private static Method $method_setDefCon2_29;

	private static Method $method_setDisabled_30;

	private static Method $method_setMaintenance_31;

	private static Method $method_setModalityDefCon1_32;

	private static Method $method_setModalityDefCon2_33;

	private static Method $method_setModalityNoDefCon_34;

	private static Method $method_setNormal_35;

	private static Method $method_setUnconfigured_36;

	private static Method $method_startDebug_37;

	private static Method $method_startDeepDebug_38;

	private static Method $method_unsetAcknowledgeNotifier_39;

	// Classes resolved by name on first use in the static initializer
	static Class alarmEmitterClass;
	/**
	 * Like the field above, this stays null until the first lookup that needs it, and is then
	 * reused by every later lookup in the static block.
	 */
	static Class filtrableAlarmEmitterClass;
	static Class xioTerminalVisibleCommandClass;
	/**
	 * Resolved from the descriptor name "[B", because Class.forName needs the JVM binary name of
	 * an array type.
	 */
	static Class byteArrayClass;
	/**
	 * The wrapper class Integer, not the primitive int, because firmwareUpdate declares an Integer
	 * parameter.
	 */
	static Class integerClass;
	static Class baseRemoteClass;
	static Class baseCommandClass;
	static Class xioTerminalGetterClass;
	static Class baseGetterClass;
	/**
	 * Used for the Object-typed parameter of the four-argument notifyStatusChange and of
	 * saveEvent.
	 */
	static Class objectClass;
	static Class iProxyClass;
	static Class baseDebugVisibleCommandClass;
	static Class baseBeanClass;
	/**
	 * Resolved from the array descriptor form of ExtDbType[], which is the last parameter type of
	 * saveEvent.
	 */
	static Class extDbTypeArrayClass;
	static Class acknowledgeNotifierClass;
	static Class xioTerminalSetterClass;
	static Class baseSetterClass;

	static {
		// Only NoSuchMethodException is caught here. A missing class surfaces as the
		// NoClassDefFoundError thrown by classForName. Either Error aborts class initialization,
		// and later uses of the class then fail as well.
		try {
			// Each assignment follows the same pattern: reuse the cached Class if it is set,
			// otherwise resolve it by name and cache it, then call getMethod. An empty Class array
			// selects the no-argument overload.
			XioTerminal_Stub.$method_acknowledge_0 = ((alarmEmitterClass != null) ? alarmEmitterClass
					: (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod(
					new String("acknowledge"), new Class[] { });
			// Short.TYPE is the primitive short class. Using Short.class here would look for an
			// acknowledge(Short) method instead and throw NoSuchMethodException.
			XioTerminal_Stub.$method_acknowledge_1 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass
					: (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))
					.getMethod(new String("acknowledge"), new Class[] {Short.TYPE });
			XioTerminal_Stub.$method_clearMemory_2 = ((xioTerminalVisibleCommandClass != null) ? xioTerminalVisibleCommandClass
					: (xioTerminalVisibleCommandClass =
							classForName("axs.interfaces.visible.XioTerminalVisibleCommand"))).getMethod(
					new String("clearMemory"), new Class[] { });
			// The parameter array must match the declared signature exactly, so download is found
			// only as download(byte[]).
			XioTerminal_Stub.$method_download_3 = ((xioTerminalVisibleCommandClass != null) ? xioTerminalVisibleCommandClass
					: (xioTerminalVisibleCommandClass =
							classForName("axs.interfaces.visible.XioTerminalVisibleCommand"))).getMethod(
					new String("download"),
					new Class[] {(byteArrayClass != null) ? byteArrayClass : (byteArrayClass = classForName("[B")) });
			// The parameter is matched as java.lang.Integer, so a download of firmware with int
			// would not be found by this lookup.
			XioTerminal_Stub.$method_firmwareUpdate_4 = ((xioTerminalVisibleCommandClass != null) ? xioTerminalVisibleCommandClass
					: (xioTerminalVisibleCommandClass =
							classForName("axs.interfaces.visible.XioTerminalVisibleCommand"))).getMethod(
					new String("firmwareUpdate"),
					new Class[] {(integerClass != null) ? integerClass : (integerClass = classForName(
							"java.lang.Integer")) });
			// Byte.TYPE matches the primitive byte parameter of getAlarmCodeFromStatusBit.
			XioTerminal_Stub.$method_getAlarmCodeFromStatusBit_5 = ((baseRemoteClass != null) ? baseRemoteClass
					: (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod(
					new String("getAlarmCodeFromStatusBit"), new Class[] {Byte.TYPE });
			// getAlarmCodes is taken from FiltrableAlarmEmitter, the same interface as the
			// acknowledge(short) overload.
			XioTerminal_Stub.$method_getAlarmCodes_6 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass
					: (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))
					.getMethod(new String("getAlarmCodes"), new Class[] { });
			XioTerminal_Stub.$method_getAxsBean_7 = ((baseRemoteClass != null) ? baseRemoteClass
					: (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod(
					new String("getAxsBean"), new Class[] { });
			XioTerminal_Stub.$method_getFwVersion_8 = ((xioTerminalVisibleCommandClass != null) ? xioTerminalVisibleCommandClass
					: (xioTerminalVisibleCommandClass =
							classForName("axs.interfaces.visible.XioTerminalVisibleCommand"))).getMethod(
					new String("getFwVersion"), new Class[] { });
			XioTerminal_Stub.$method_getHardwareInfo_9 = ((xioTerminalVisibleCommandClass != null) ? xioTerminalVisibleCommandClass
					: (xioTerminalVisibleCommandClass =
							classForName("axs.interfaces.visible.XioTerminalVisibleCommand"))).getMethod(
					new String("getHardwareInfo"), new Class[] { });
			XioTerminal_Stub.$method_getInfo_10 = ((baseRemoteClass != null) ? baseRemoteClass
					: (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod(
					new String("getInfo"), new Class[] { });
			// getStatus is the one handle taken from BaseCommand.
			XioTerminal_Stub.$method_getStatus_11 = ((baseCommandClass != null) ? baseCommandClass
					: (baseCommandClass = classForName("axs.interfaces.command.BaseCommand"))).getMethod(
					new String("getStatus"), new Class[] { });
			XioTerminal_Stub.$method_getTag_12 = ((baseRemoteClass != null) ? baseRemoteClass
					: (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod(
					new String("getTag"), new Class[] { });
			// The DefCon getters come from XioTerminalGetter, while the other is... getters below
			// come from BaseGetter.
			XioTerminal_Stub.$method_isDefCon1_13 = ((xioTerminalGetterClass != null) ? xioTerminalGetterClass
					: (xioTerminalGetterClass = classForName("axs.interfaces.getter.XioTerminalGetter"))).getMethod(
					new String("isDefCon1"), new Class[] { });
			XioTerminal_Stub.$method_isDefCon2_14 = ((xioTerminalGetterClass != null) ? xioTerminalGetterClass
					: (xioTerminalGetterClass = classForName("axs.interfaces.getter.XioTerminalGetter"))).getMethod(
					new String("isDefCon2"), new Class[] { });
			XioTerminal_Stub.$method_isDisabled_15 = ((baseGetterClass != null) ? baseGetterClass
					: (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod(
					new String("isDisabled"), new Class[] { });
			XioTerminal_Stub.$method_isFilterEnabled_16 = ((alarmEmitterClass != null) ? alarmEmitterClass
					: (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod(
					new String("isFilterEnabled"), new Class[] { });
			XioTerminal_Stub.$method_isMaintenance_17 = ((baseGetterClass != null) ? baseGetterClass
					: (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod(
					new String("isMaintenance"), new Class[] { });
			XioTerminal_Stub.$method_isNormal_18 = ((baseGetterClass != null) ? baseGetterClass
					: (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod(
					new String("isNormal"), new Class[] { });
			XioTerminal_Stub.$method_isUnconfigured_19 = ((baseGetterClass != null) ? baseGetterClass
					: (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod(
					new String("isUnconfigured"), new Class[] { });
			// The three primitive types and their order (byte, boolean, short) must match the
			// interface declaration exactly for getMethod to succeed.
			XioTerminal_Stub.$method_notifyStatusChange_20 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass
					: (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))
					.getMethod(new String("notifyStatusChange"),
							new Class[] {Byte.TYPE, Boolean.TYPE, Short.TYPE });
			// Adds java.lang.Object as a fourth parameter, so this lookup picks the other
			// notifyStatusChange overload.
			XioTerminal_Stub.$method_notifyStatusChange_21 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass
					: (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))
					.getMethod(new String("notifyStatusChange"),
							new Class[] {Byte.TYPE, Boolean.TYPE, Short.TYPE,
									(objectClass != null) ? objectClass : (objectClass = classForName(
											"java.lang.Object")) });
			// ping is resolved on IProxy.
			XioTerminal_Stub.$method_ping_22 = ((iProxyClass != null) ? iProxyClass
					: (iProxyClass = classForName("axs.interfaces.remote.IProxy"))).getMethod(
					new String("ping"), new Class[] { });
			XioTerminal_Stub.$method_resetDebug_23 = ((xioTerminalVisibleCommandClass != null) ? xioTerminalVisibleCommandClass
					: (xioTerminalVisibleCommandClass =
							classForName("axs.interfaces.visible.XioTerminalVisibleCommand"))).getMethod(
					new String("resetDebug"), new Class[] { });
			XioTerminal_Stub.$method_resetDeepDebug_24 = ((xioTerminalVisibleCommandClass != null) ? xioTerminalVisibleCommandClass
					: (xioTerminalVisibleCommandClass =
							classForName("axs.interfaces.visible.XioTerminalVisibleCommand"))).getMethod(
					new String("resetDeepDebug"), new Class[] { });
			// restartModule is resolved on BaseDebugVisibleCommand, while the other debug commands
			// are resolved on XioTerminalVisibleCommand.
			XioTerminal_Stub.$method_restartModule_25 = ((baseDebugVisibleCommandClass != null) ? baseDebugVisibleCommandClass
					: (baseDebugVisibleCommandClass =
							classForName("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod(
					new String("restartModule"), new Class[] { });
			// The seven parameter types are listed in declaration order: BaseBean, int, short,
			// boolean, Object, long and ExtDbType[]. Reordering them would make the lookup fail
			// during class initialization.
			XioTerminal_Stub.$method_saveEvent_26 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass
					: (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))
					.getMethod(new String("saveEvent"),
							new Class[] {(baseBeanClass != null) ? baseBeanClass : (baseBeanClass =
									classForName("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE,
									Boolean.TYPE, (objectClass != null) ? objectClass : (objectClass =
											classForName("java.lang.Object")), Long.TYPE,
									(extDbTypeArrayClass != null) ? extDbTypeArrayClass : (extDbTypeArrayClass =
											classForName("[Laxs.util.ExtDbType;")) });
			// The set and unset notifier lookups both take a single AcknowledgeNotifier parameter,
			// and both are found on AlarmEmitter.
			XioTerminal_Stub.$method_setAcknowledgeNotifier_27 = ((alarmEmitterClass != null) ? alarmEmitterClass
					: (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod(
					new String("setAcknowledgeNotifier"), new Class[] {(acknowledgeNotifierClass != null)
					? acknowledgeNotifierClass
					: (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
			// The boolean setters use Boolean.TYPE, matching their primitive boolean parameter.
			XioTerminal_Stub.$method_setDefCon1_28 = ((xioTerminalSetterClass != null) ? xioTerminalSetterClass
					: (xioTerminalSetterClass = classForName("axs.interfaces.setter.XioTerminalSetter"))).getMethod(
					new String("setDefCon1"), new Class[] {Boolean.TYPE });
			XioTerminal_Stub.$method_setDefCon2_29 = ((xioTerminalSetterClass != null) ? xioTerminalSetterClass
					: (xioTerminalSetterClass = classForName("axs.interfaces.setter.XioTerminalSetter"))).getMethod(
					new String("setDefCon2"), new Class[] {Boolean.TYPE });
			XioTerminal_Stub.$method_setDisabled_30 = ((baseSetterClass != null) ? baseSetterClass
					: (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod(
					new String("setDisabled"), new Class[] {Boolean.TYPE });
			XioTerminal_Stub.$method_setMaintenance_31 = ((baseSetterClass != null) ? baseSetterClass
					: (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod(
					new String("setMaintenance"), new Class[] {Boolean.TYPE });
			XioTerminal_Stub.$method_setModalityDefCon1_32 = ((xioTerminalVisibleCommandClass != null) ? xioTerminalVisibleCommandClass
					: (xioTerminalVisibleCommandClass =
							classForName("axs.interfaces.visible.XioTerminalVisibleCommand"))).getMethod(
					new String("setModalityDefCon1"), new Class[] { });
			XioTerminal_Stub.$method_setModalityDefCon2_33 = ((xioTerminalVisibleCommandClass != null) ? xioTerminalVisibleCommandClass
					: (xioTerminalVisibleCommandClass =
							classForName("axs.interfaces.visible.XioTerminalVisibleCommand"))).getMethod(
					new String("setModalityDefCon2"), new Class[] { });
			XioTerminal_Stub.$method_setModalityNoDefCon_34 = ((xioTerminalVisibleCommandClass != null) ? xioTerminalVisibleCommandClass
					: (xioTerminalVisibleCommandClass =
							classForName("axs.interfaces.visible.XioTerminalVisibleCommand"))).getMethod(
					new String("setModalityNoDefCon"), new Class[] { });
			// setNormal is looked up with no parameters, whereas setUnconfigured below takes a
			// boolean.
			XioTerminal_Stub.$method_setNormal_35 = ((baseSetterClass != null) ? baseSetterClass
					: (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod(
					new String("setNormal"), new Class[] { });
			XioTerminal_Stub.$method_setUnconfigured_36 = ((baseSetterClass != null) ? baseSetterClass
					: (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod(
					new String("setUnconfigured"), new Class[] {Boolean.TYPE });
			XioTerminal_Stub.$method_startDebug_37 = ((xioTerminalVisibleCommandClass != null) ? xioTerminalVisibleCommandClass
					: (xioTerminalVisibleCommandClass =
							classForName("axs.interfaces.visible.XioTerminalVisibleCommand"))).getMethod(
					new String("startDebug"), new Class[] { });
			XioTerminal_Stub.$method_startDeepDebug_38 = ((xioTerminalVisibleCommandClass != null) ? xioTerminalVisibleCommandClass
					: (xioTerminalVisibleCommandClass =
							classForName("axs.interfaces.visible.XioTerminalVisibleCommand"))).getMethod(
					new String("startDeepDebug"), new Class[] { });
			// Last lookup in the block; once it succeeds, all forty Method fields are non-null.
			XioTerminal_Stub.$method_unsetAcknowledgeNotifier_39 = ((alarmEmitterClass != null) ? alarmEmitterClass
					: (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod(
					new String("unsetAcknowledgeNotifier"), new Class[] {(acknowledgeNotifierClass != null)
					? acknowledgeNotifierClass
					: (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
		} catch (NoSuchMethodException NoSuchMethodException) {
			// Converts the checked exception into an Error, because a static initializer cannot
			// throw checked exceptions.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * The RemoteStub superclass stores the reference in its ref field, which every method below
	 * dereferences. With a null ref, each call would end in a NullPointerException that is
	 * rethrown as a RuntimeException.
	 */
	public XioTerminal_Stub(RemoteRef paramRemoteRef) {
		super(paramRemoteRef);
	}

	/**
	 * For an int return, the remote result arrives boxed as an Integer and is auto-unboxed. A null
	 * result would raise NullPointerException.
	 */
	public int acknowledge() throws RemoteException {
		try {
			// A null argument array stands for no arguments. The long constant is the operation
			// hash that RemoteRef.invoke sends with the Method, so it must stay paired with this
			// method's signature.
			Object result = this.ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
			return (Integer) result;
		} catch (RuntimeException runtimeException) {
			// RuntimeException is rethrown first so that unchecked failures, including a failed
			// cast of the result, reach the caller unchanged.
			throw runtimeException;
		} catch (RemoteException remoteException) {
			// RemoteException is declared by the method and passes through as is.
			throw remoteException;
		} catch (Exception exception) {
			// Any other checked exception is not declared, so it is wrapped in
			// UnexpectedException, a RemoteException subclass. This catch must come last, because
			// placing it earlier would make the narrower catches above unreachable.
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public int acknowledge(short paramShort) throws RemoteException {
		try {
			// invoke takes only Object arguments, so the short is boxed. The receiving side
			// unboxes it according to the Method's primitive parameter type.
			Object result = this.ref.invoke(this, $method_acknowledge_1,
					new Object[] { new Short(paramShort) }, 7339895743229313096L);
			return (Integer) result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so that it can be used
	 * inside the expressions of the static initializer without a local try block. The message
	 * keeps the text of the original exception.
	 */
	static Class classForName(String paramString) {
		try {
			// The single-argument Class.forName loads through the class loader that defined this
			// stub class.
			return Class.forName(paramString);
		} catch (ClassNotFoundException classNotFoundException) {
			throw new NoClassDefFoundError(classNotFoundException.getMessage());
		}
	}

	public void clearMemory() throws RemoteException {
		try {
			// Void operation: the result of invoke is ignored, and returning normally means the
			// remote call completed.
			this.ref.invoke(this, $method_clearMemory_2, null, -8748022426601597778L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * The array is one element of the argument array, and RMI serializes it by value. Changes the
	 * caller makes to it after the call are not seen remotely, and changes made remotely do not
	 * come back.
	 */
	public boolean download(byte[] paramArrayOfbyte) throws RemoteException {
		try {
			Object object = this.ref.invoke(this, $method_download_3, new Object[] { paramArrayOfbyte },
					7068554930471579152L);
			// A null result would make the unboxing to boolean throw NullPointerException, which
			// is rethrown by the first catch.
			return ((Boolean) object);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public boolean firmwareUpdate(Integer paramInteger) throws RemoteException {
		try {
			// The Integer is sent unchanged, so a null argument reaches the remote side as null.
			Object object = this.ref.invoke(this, $method_firmwareUpdate_4, new Object[] { paramInteger },
					-4922211662719693883L);
			return ((Boolean) object);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public short getAlarmCodeFromStatusBit(byte paramByte) throws RemoteException {
		try {
			Object object = this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_5,
					new Object[] { new Byte(paramByte) }, 9053204085992152602L);
			// The Short is unboxed explicitly. For example, a remote result of Short 12 returns
			// 12, while a null result throws NullPointerException.
			return ((Short) object).shortValue();
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public AlarmCode[] getAlarmCodes() throws RemoteException {
		try {
			Object object = this.ref.invoke(this, $method_getAlarmCodes_6, null, -8194132267101360462L);
			// A null result casts to null and is returned. Only the methods with primitive return
			// types fail on null.
			return (AlarmCode[]) object;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public AxsBean getAxsBean() throws RemoteException {
		try {
			Object object = this.ref.invoke(this, $method_getAxsBean_7, null, 547752196132102964L);
			// A result of any other type fails this cast with ClassCastException, which passes
			// through the RuntimeException catch.
			return (AxsBean) object;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public String getFwVersion() throws RemoteException {
		try {
			Object object = this.ref.invoke(this, $method_getFwVersion_8, null, 5830269295110855721L);
			// String results are cast directly; null is returned as null.
			return (String) object;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public String getHardwareInfo() throws RemoteException {
		try {
			Object object = this.ref.invoke(this, $method_getHardwareInfo_9, null, 6970181024964469758L);
			return (String) object;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public Informations getInfo() throws RemoteException {
		try {
			Object object = this.ref.invoke(this, $method_getInfo_10, null, -8464189190294696250L);
			return (Informations) object;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public Status getStatus() throws RemoteException {
		try {
			// Returns the Status object that was deserialized from the remote reply.
			Object object = this.ref.invoke(this, $method_getStatus_11, null, 1354475785114803452L);
			return (Status) object;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public String getTag() throws RemoteException {
		try {
			Object object = this.ref.invoke(this, $method_getTag_12, null, -6771640186812865738L);
			return (String) object;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public boolean isDefCon1() throws RemoteException {
		try {
			Object object = this.ref.invoke(this, $method_isDefCon1_13, null, 4029629964372365781L);
			// Each boolean getter performs its own round trip, so two successive calls can report
			// different remote states.
			return ((Boolean) object);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public boolean isDefCon2() throws RemoteException {
		try {
			Object object = this.ref.invoke(this, $method_isDefCon2_14, null, 1430598177651236305L);
			return ((Boolean) object);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public boolean isDisabled() throws RemoteException {
		try {
			Object object = this.ref.invoke(this, $method_isDisabled_15, null, 662154894340550194L);
			return ((Boolean) object);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * isFilterEnabled is found on AlarmEmitter, unlike the getters around it.
	 */
	public boolean isFilterEnabled() throws RemoteException {
		try {
			Object object = this.ref.invoke(this, $method_isFilterEnabled_16, null, -7019468812258583758L);
			return ((Boolean) object);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public boolean isMaintenance() throws RemoteException {
		try {
			Object object = this.ref.invoke(this, $method_isMaintenance_17, null, -5423629433026162316L);
			return ((Boolean) object);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public boolean isNormal() throws RemoteException {
		try {
			Object object = this.ref.invoke(this, $method_isNormal_18, null, -5795505098630528714L);
			return ((Boolean) object);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public boolean isUnconfigured() throws RemoteException {
		try {
			Object object = this.ref.invoke(this, $method_isUnconfigured_19, null, -8644401336018997099L);
			return ((Boolean) object);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void notifyStatusChange(byte paramByte, boolean paramBoolean, short paramShort)
			throws RemoteException {
		try {
			// Boolean.TRUE or Boolean.FALSE is passed instead of allocating a new Boolean. For
			// example, the arguments (3, true, 7) are sent as {Byte 3, Boolean.TRUE, Short 7}.
			this.ref.invoke(this, $method_notifyStatusChange_20,
					new Object[] { new Byte(paramByte), paramBoolean ? Boolean.TRUE : Boolean.FALSE, new Short(
							paramShort) }, 654801846305397670L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void notifyStatusChange(byte paramByte, boolean paramBoolean, short paramShort,
			Object paramObject) throws RemoteException {
		try {
			// paramObject is sent as is. Under RMI marshalling it must be serializable or remote,
			// otherwise invoke fails with a MarshalException, which is a RemoteException.
			this.ref.invoke(this, $method_notifyStatusChange_21, new Object[] { new Byte(paramByte),
					paramBoolean ? Boolean.TRUE : Boolean.FALSE, new Short(paramShort), paramObject },
					-8182346249501178920L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void ping() throws RemoteException {
		try {
			// Carries no arguments and no result, so returning normally only shows that the remote
			// side answered.
			this.ref.invoke(this, $method_ping_22, null, 5866401369815527589L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void resetDebug() throws RemoteException {
		try {
			// resetDebug and resetDeepDebug have the same shape and differ only in the Method
			// handle and the hash they send.
			this.ref.invoke(this, $method_resetDebug_23, null, 3698627088023274695L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void resetDeepDebug() throws RemoteException {
		try {
			this.ref.invoke(this, $method_resetDeepDebug_24, null, -8217067694775415664L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public boolean restartModule() throws RemoteException {
		try {
			// Unlike the other debug commands, restartModule returns a boolean, unboxed from the
			// reply.
			Object object = this.ref.invoke(this, $method_restartModule_25, null, -897252165574483717L);
			return ((Boolean) object);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void saveEvent(BaseBean paramBaseBean, int paramInt, short paramShort, boolean paramBoolean,
			Object paramObject, long paramLong, ExtDbType[] paramArrayOfExtDbType) throws RemoteException {
		try {
			// Arguments are boxed in declared order. For example, (bean, 5, 2, false, obj, 100L,
			// arr) becomes {bean, Integer 5, Short 2, Boolean.FALSE, obj, Long 100, arr}.
			this.ref.invoke(this, $method_saveEvent_26, new Object[] { paramBaseBean, new Integer(paramInt),
					new Short(paramShort), paramBoolean ? Boolean.TRUE : Boolean.FALSE, paramObject,
					new Long(paramLong), paramArrayOfExtDbType }, 1921718741641641349L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier paramAcknowledgeNotifier)
			throws RemoteException {
		try {
			// The notifier argument is marshalled like any other argument, and the reply is cast
			// back to AcknowledgeNotifier; a null reply is returned as null.
			Object object = this.ref.invoke(this, $method_setAcknowledgeNotifier_27,
					new Object[] { paramAcknowledgeNotifier }, 748267450445004120L);
			return (AcknowledgeNotifier) object;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setDefCon1(boolean paramBoolean) throws RemoteException {
		try {
			// The DefCon and state setters each send a single boxed boolean and return nothing.
			this.ref.invoke(this, $method_setDefCon1_28,
					new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 7519015872863207985L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setDefCon2(boolean paramBoolean) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setDefCon2_29,
					new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 6878905666065183695L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setDisabled(boolean paramBoolean) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setDisabled_30,
					new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setMaintenance(boolean paramBoolean) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setMaintenance_31,
					new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setModalityDefCon1() throws RemoteException {
		try {
			// The three modality commands take no arguments and differ only in the Method handle
			// and the hash they send.
			this.ref.invoke(this, $method_setModalityDefCon1_32, null, -3775140881723855799L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setModalityDefCon2() throws RemoteException {
		try {
			this.ref.invoke(this, $method_setModalityDefCon2_33, null, -1140948529900621812L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setModalityNoDefCon() throws RemoteException {
		try {
			this.ref.invoke(this, $method_setModalityNoDefCon_34, null, 7435491635114991568L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setNormal() throws RemoteException {
		try {
			// Sends no arguments, unlike setUnconfigured, which carries a boolean flag.
			this.ref.invoke(this, $method_setNormal_35, null, 5406183078583716270L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setUnconfigured(boolean paramBoolean) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setUnconfigured_36,
					new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void startDebug() throws RemoteException {
		try {
			// startDebug and startDeepDebug form a pair with resetDebug and resetDeepDebug, and
			// each sends a separate remote call.
			this.ref.invoke(this, $method_startDebug_37, null, -5692306375875659956L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void startDeepDebug() throws RemoteException {
		try {
			this.ref.invoke(this, $method_startDeepDebug_38, null, -437370711424317472L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier paramAcknowledgeNotifier)
			throws RemoteException {
		try {
			// Mirrors setAcknowledgeNotifier with its own handle and hash, and returns the remote
			// reply cast to AcknowledgeNotifier.
			Object object = this.ref.invoke(this, $method_unsetAcknowledgeNotifier_39,
					new Object[] { paramAcknowledgeNotifier }, -6667698203507052596L);
			return (AcknowledgeNotifier) object;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
}
