/*
 * Forwards calls on a remote device object through one RemoteRef, so callers can use its device,
 * debug, gate and alarm interfaces like local methods. The static initializer resolves one
 * reflective Method per remote operation before any instance exists. Each public method passes
 * that Method, its boxed arguments and a fixed long to ref.invoke, then casts or unboxes the
 * result. The only state is the inherited ref set by the constructor, plus static Method and Class
 * fields that are written during class initialization and only read afterwards. Remote and runtime
 * failures pass through unchanged, and other checked exceptions are wrapped as
 * UnexpectedException.
 */
package axs.field.bridge.x1;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.EthChorusVisibleCommand;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.X0DeviceDebugVisibleCommand;
import axs.interfaces.visible.X0DeviceVisibleCommand;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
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

// RMI client stub: every call is forwarded through the remote reference together with the method's hash.
public final class X0_Stub extends RemoteStub implements X0DeviceVisibleCommand, X0DeviceDebugVisibleCommand, X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, EthChorusVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter {
   /**
    * A stub is itself sent between JVMs as a serialized object, because RemoteStub descends from
    * the Serializable RemoteObject. Pinning the version number keeps both ends agreeing on the
    * class version instead of depending on a computed one.
    */
   private static final long serialVersionUID = 2L;
   /**
    * Each Method field below is assigned once in the static initializer and read by the matching
    * public method. The trailing number only keeps overloads apart: acknowledgeMethod0 is the
    * no-argument acknowledge and acknowledgeMethod1 the short-argument one.
    */
   private static Method acknowledgeMethod0;
   /**
    * Resolved against FiltrableAlarmEmitter with a primitive short parameter, while
    * acknowledgeMethod0 comes from AlarmEmitter. The two must not be swapped, because the long
    * sent with each call belongs to its own Method.
    */
   private static Method acknowledgeMethod1;
   private static Method clearMemoryMethod2;
   private static Method collectDataMethod3;
   private static Method downloadMethod4;
   private static Method dropDateTimeMethod5;
   private static Method firmwareUpdateMethod6;
   private static Method getAlarmCodeFromStatusBitMethod7;
   private static Method getAlarmCodesMethod8;
   private static Method getAxsBeanMethod9;
   private static Method getFwVersionMethod10;
   private static Method getHardwareInfoMethod11;
   private static Method getInfoMethod12;
   private static Method getProtocolTraceMethod13;
   private static Method getResolvedIpAddressMethod14;
   private static Method getStatusMethod15;
   private static Method getTagMethod16;
   private static Method isBufferFullMethod17;
   private static Method isBufferQuiteFullMethod18;
   private static Method isCommunicationFailureMethod19;
   private static Method isDataCollectionAnomalyMethod20;
   private static Method isDebugMethod21;
   private static Method isDeepDebugMethod22;
   private static Method isDialupMethod23;
   private static Method isDisabledMethod24;
   private static Method isFilterEnabledMethod25;
   private static Method isHasTransactionsMethod26;
   private static Method isMaintenanceMethod27;
   private static Method isNeedSyncTimeMethod28;
   private static Method isNormalMethod29;
   private static Method isPauseDataCollectionMethod30;
   private static Method isProtocolDebugMethod31;
   private static Method isUnconfiguredMethod32;
   private static Method logDumpMethod33;
   private static Method logDumpAndSaveEventMethod34;
   private static Method memoryDumpMethod35;
   private static Method memoryDumpAndSaveEventMethod36;
   /**
    * This and the next field are the two notifyStatusChange overloads. Field 37 takes byte,
    * boolean and short, and field 38 adds a trailing Object, so each keeps its own lookup and its
    * own long.
    */
   private static Method notifyStatusChangeMethod37;
   private static Method notifyStatusChangeMethod38;
   private static Method openEntryOneShotMethod39;
   private static Method openExitOneShotMethod40;
   private static Method pauseDataCollectionMethod41;
   private static Method pingMethod42;
   private static Method recoverMethod43;
   private static Method resetDebugMethod44;
   private static Method resetDeepDebugMethod45;
   private static Method resetProtocolDebugMethod46;
   private static Method resetTablesMethod47;
   private static Method restartDataCollectionMethod48;
   private static Method restartModuleMethod49;
   private static Method saveEventMethod50;
   private static Method sendConfigurationMethod51;
   private static Method sendFileMethod52;
   private static Method setAcknowledgeNotifierMethod53;
   private static Method setBufferFullMethod54;
   private static Method setBufferQuiteFullMethod55;
   private static Method setCommunicationFailureMethod56;
   private static Method setDataCollectionAnomalyMethod57;
   private static Method setDebugMethod58;
   private static Method setDeepDebugMethod59;
   private static Method setDisabledMethod60;
   private static Method setEmergencyMethod61;
   private static Method setGateControlOffMethod62;
   private static Method setHasTransactionsMethod63;
   private static Method setLockMethod64;
   private static Method setMaintenanceMethod65;
   private static Method setNeedSyncTimeMethod66;
   private static Method setNormalMethod67;
   private static Method setOpenMethod68;
   private static Method setPauseDataCollectionMethod69;
   private static Method setProtocolDebugMethod70;
   private static Method setUnconfiguredMethod71;
   private static Method startDebugMethod72;
   private static Method startDeepDebugMethod73;
   private static Method syncDateTimeMethod74;
   private static Method unsetAcknowledgeNotifierMethod75;
   /**
    * These Class fields cache the interface and array types that the static initializer looks up
    * by name. Each starts null and is filled the first time an expression needs it. A type shared
    * by several lookups, such as X1DeviceVisibleCommand, is therefore loaded by name only once.
    */
   static Class class$axs$interfaces$remote$AlarmEmitter;
   static Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
   static Class class$axs$interfaces$visible$X1DeviceDebugVisibleCommand;
   static Class class$axs$interfaces$visible$FtDeviceVisibleCommand;
   static Class class$axs$interfaces$visible$X1DeviceVisibleCommand;
   /**
    * Holds the class of byte[], obtained from the JVM array name "[B". It supplies the parameter
    * type for download and for the second parameter of sendFile.
    */
   static Class array$B;
   static Class class$axs$interfaces$visible$LegacyDeviceVisibleCommand;
   /**
    * firmwareUpdate declares the wrapper Integer rather than primitive int, so its lookup uses
    * this loaded class instead of Integer.TYPE.
    */
   static Class class$java$lang$Integer;
   static Class class$axs$interfaces$remote$BaseRemote;
   static Class class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand;
   static Class class$axs$interfaces$command$BaseCommand;
   static Class class$axs$interfaces$getter$LegacyDeviceGetter;
   static Class class$axs$interfaces$command$LegacyDeviceCommand;
   static Class class$axs$interfaces$getter$BaseGetter;
   /**
    * Object is the declared type of the last notifyStatusChange argument and of the details
    * argument of saveEvent, so both lookups share this cache.
    */
   static Class class$java$lang$Object;
   static Class class$axs$interfaces$visible$GateLogicVisibleCommand;
   static Class class$axs$interfaces$remote$IProxy;
   static Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
   static Class class$axs$object$beans$BaseBean;
   /**
    * Holds the class of ExtDbType[], looked up through its JVM array name. It is used only for the
    * last parameter of saveEvent.
    */
   static Class array$Laxs$util$ExtDbType;
   static Class class$java$lang$String;
   static Class class$axs$interfaces$remote$AcknowledgeNotifier;
   static Class class$axs$interfaces$setter$LegacyDeviceSetter;
   static Class class$axs$interfaces$setter$BaseSetter;

   /**
    * RemoteStub keeps the given reference in its protected ref field, and every method below calls
    * invoke on it. The stub holds no other per-instance state, so all routing to the remote object
    * depends on this one reference.
    */
   public X0_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Calls the no-argument acknowledge on the remote object and returns its int answer. The value
    * is computed remotely; this method only unboxes it.
    */
   public int acknowledge() throws RemoteException {
      try {
         // (Object[])null stands for an operation with no arguments, and the cast selects the
         // array-typed parameter of invoke. The long identifies this operation to the server and
         // must stay paired with acknowledgeMethod0.
         Object $result = this.ref.invoke(this, acknowledgeMethod0, (Object[])null, 2833529689273637876L);
         // invoke returns an Object, so the cast to Integer and the unboxing restore the declared
         // int. A null or non-Integer result throws NullPointerException or ClassCastException
         // here, and the first catch rethrows it unchanged.
         return ((Integer)$result).intValue();
      } catch (RuntimeException e) {
         // Runtime exceptions are rethrown as they are, including those raised by the remote
         // implementation and carried back by RMI. This catch must come before the Exception
         // catch, or they would be wrapped.
         throw e;
      } catch (RemoteException e) {
         // RemoteException covers transport and marshalling failures and is already declared, so
         // it passes through. Because it is a checked IOException subtype, it would otherwise fall
         // into the final catch.
         throw e;
      } catch (Exception e) {
         // No other checked exception may leave a method that declares only RemoteException. Any
         // remaining one is therefore wrapped in UnexpectedException, itself a RemoteException,
         // with the original kept as its cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one alarm code to the short-parameter acknowledge and returns the remote int result.
    * Exception handling matches the no-argument form.
    */
   public int acknowledge(short alarmCode) throws RemoteException {
      try {
         // invoke takes only objects, so the primitive short is boxed. For an alarmCode of 12 the
         // argument array is {Short(12)}. The Method was looked up with Short.TYPE to match the
         // primitive parameter in the remote signature.
         Object $result = this.ref.invoke(this, acknowledgeMethod1, new Object[]{new Short(alarmCode)}, 7339895743229313096L);
         return ((Integer)$result).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // Loads a class by name for the lazily cached class references above.
   static Class class$(String className) {
      try {
         // Class.forName also accepts array names. "[B" resolves to byte[] and
         // "[Laxs.util.ExtDbType;" to ExtDbType[], which is how the initializer gets its array
         // parameter types.
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // The checked ClassNotFoundException becomes an Error so the helper can be used inside
         // plain expressions. It is not a NoSuchMethodException, so it escapes the static
         // initializer's catch and stops this class from initializing.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Invokes the no-argument clearMemory resolved on X1DeviceDebugVisibleCommand. The operation is
    * void, so whatever invoke yields is ignored, and the call returns once the remote invocation
    * completes or throws.
    */
   public void clearMemory() throws RemoteException {
      try {
         this.ref.invoke(this, clearMemoryMethod2, (Object[])null, -8748022426601597778L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Invokes collectData, whose Method is resolved on FtDeviceVisibleCommand. It takes no
    * arguments and returns nothing, so success shows only as returning without an exception.
    */
   public void collectData() throws RemoteException {
      try {
         this.ref.invoke(this, collectDataMethod3, (Object[])null, -7192115739812892738L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends configFile as the single argument and returns the remote boolean. The array is matched
    * to the byte[] parameter through the cached "[B" class. The stub does not check the array, so
    * a null is passed along as a null argument.
    */
   public boolean download(byte[] configFile) throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, downloadMethod4, new Object[]{configFile}, 7068554930471579152L);
         // The Boolean result is unboxed. A null result would throw NullPointerException here,
         // which the first catch rethrows.
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Invokes dropDateTime from LegacyDeviceVisibleCommand with no arguments. It is a separate
    * remote operation from syncDateTime, with its own Method and long.
    */
   public void dropDateTime() throws RemoteException {
      try {
         this.ref.invoke(this, dropDateTimeMethod5, (Object[])null, -4052373428683514153L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * value is already an object, so it goes into the array without boxing and may be null. The
    * Method was resolved with java.lang.Integer, not Integer.TYPE. A remote signature taking
    * primitive int would therefore make the lookup fail during class initialization.
    */
   public boolean firmwareUpdate(Integer value) throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, firmwareUpdateMethod6, new Object[]{value}, -4922211662719693883L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Asks the remote object, through the BaseRemote method, which alarm code belongs to a status
    * bit. A statusBit of 5 is sent as {Byte(5)}, and the Short reply is unboxed to the returned
    * short.
    */
   public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, getAlarmCodeFromStatusBitMethod7, new Object[]{new Byte(statusBit)}, 9053204085992152602L);
         return ((Short)$result).shortValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Fetches the alarm code array through FiltrableAlarmEmitter. Casting a null result succeeds,
    * so unlike the primitive-returning methods a null reply reaches the caller as null instead of
    * throwing.
    */
   public AlarmCode[] getAlarmCodes() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, getAlarmCodesMethod8, (Object[])null, -8194132267101360462L);
         return (AlarmCode[])$result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the remote bean from BaseRemote.getAxsBean. The reference cast passes null through
    * unchanged, and a result of another type throws ClassCastException, which is rethrown.
    */
   public AxsBean getAxsBean() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, getAxsBeanMethod9, (Object[])null, 547752196132102964L);
         return (AxsBean)$result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Reads the firmware version string via X1DeviceVisibleCommand. The string is cast from the
    * invoke result, so a null reply is returned as null.
    */
   public String getFwVersion() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, getFwVersionMethod10, (Object[])null, 5830269295110855721L);
         return (String)$result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Reads the hardware description string through X1DeviceVisibleCommand, with the same cast and
    * exception handling as getFwVersion.
    */
   public String getHardwareInfo() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, getHardwareInfoMethod11, (Object[])null, 6970181024964469758L);
         return (String)$result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Fetches the remote Informations object declared on BaseRemote. The stub only casts the reply
    * and adds no caching, so each call makes a new remote round trip.
    */
   public Informations getInfo() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, getInfoMethod12, (Object[])null, -8464189190294696250L);
         return (Informations)$result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the protocol trace as a LogEntrySet from LegacyDeviceDebugVisibleCommand. The set
    * comes back as the result object and is cast without further checks.
    */
   public LogEntrySet getProtocolTrace() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, getProtocolTraceMethod13, (Object[])null, 8781530386347786184L);
         return (LogEntrySet)$result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Asks the X1DeviceVisibleCommand side for its resolved IP address string. Any failure to reach
    * the remote object surfaces as the RemoteException from invoke.
    */
   public String getResolvedIpAddress() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, getResolvedIpAddressMethod14, (Object[])null, -3899613799632903998L);
         return (String)$result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the remote Status through the Method declared on BaseCommand. The reply is cast, and
    * null passes through.
    */
   public Status getStatus() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, getStatusMethod15, (Object[])null, 1354475785114803452L);
         return (Status)$result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the remote tag string through BaseRemote.getTag, using the same call-and-cast pattern
    * as the other getters.
    */
   public String getTag() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, getTagMethod16, (Object[])null, -6771640186812865738L);
         return (String)$result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Reads a boolean flag through LegacyDeviceGetter. Like every primitive getter here, a null
    * reply turns into NullPointerException at the unboxing step.
    */
   public boolean isBufferFull() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, isBufferFullMethod17, (Object[])null, -6700092528785445397L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Reads the quite-full flag, a separate LegacyDeviceGetter method from isBufferFull with its
    * own Method and long.
    */
   public boolean isBufferQuiteFull() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, isBufferQuiteFullMethod18, (Object[])null, 8145667522916553846L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Queries the communication-failure flag via LegacyDeviceGetter. Note that a transport failure
    * of this call itself throws RemoteException rather than returning true.
    */
   public boolean isCommunicationFailure() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, isCommunicationFailureMethod19, (Object[])null, 5022468809669797327L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Reads the data-collection anomaly flag through LegacyDeviceGetter. The reply is unboxed from
    * Boolean.
    */
   public boolean isDataCollectionAnomaly() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, isDataCollectionAnomalyMethod20, (Object[])null, 8785701690958665726L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Reads the debug flag through LegacyDeviceGetter. setDebug and startDebug below are different
    * remote operations that the stub keeps apart.
    */
   public boolean isDebug() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, isDebugMethod21, (Object[])null, -207604931764522218L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Reads the deep-debug flag through LegacyDeviceGetter, separately from isDebug.
    */
   public boolean isDeepDebug() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, isDeepDebugMethod22, (Object[])null, -8056675390306621628L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Its Method comes from LegacyDeviceCommand, unlike the neighbouring flag getters that are
    * resolved on LegacyDeviceGetter or BaseGetter.
    */
   public boolean isDialup() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, isDialupMethod23, (Object[])null, -1146283316744726442L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Reads the disabled flag declared on BaseGetter. setDisabled writes the same name through
    * BaseSetter as a separate call.
    */
   public boolean isDisabled() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, isDisabledMethod24, (Object[])null, 662154894340550194L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Its Method is resolved on AlarmEmitter, the same interface that supplies acknowledge() and
    * the notifier registration methods.
    */
   public boolean isFilterEnabled() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, isFilterEnabledMethod25, (Object[])null, -7019468812258583758L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Reads the has-transactions flag through LegacyDeviceGetter. setHasTransactions writes it
    * through LegacyDeviceSetter.
    */
   public boolean isHasTransactions() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, isHasTransactionsMethod26, (Object[])null, 8406269329932492963L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Reads the maintenance flag declared on BaseGetter. The reply is unboxed from Boolean.
    */
   public boolean isMaintenance() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, isMaintenanceMethod27, (Object[])null, -5423629433026162316L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Reads the need-sync-time flag through LegacyDeviceGetter. setNeedSyncTime is its
    * LegacyDeviceSetter counterpart.
    */
   public boolean isNeedSyncTime() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, isNeedSyncTimeMethod28, (Object[])null, 7823906646358485396L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Reads the normal flag from BaseGetter. setNormal, unlike the boolean setters, takes no
    * argument.
    */
   public boolean isNormal() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, isNormalMethod29, (Object[])null, -5795505098630528714L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Reads the pause flag through LegacyDeviceGetter. Pausing can be requested either by
    * pauseDataCollection() or by setPauseDataCollection(boolean), which are two distinct remote
    * operations.
    */
   public boolean isPauseDataCollection() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, isPauseDataCollectionMethod30, (Object[])null, 8644232901923586384L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Its Method comes from LegacyDeviceDebugVisibleCommand, not LegacyDeviceGetter, alongside
    * setProtocolDebug and resetProtocolDebug.
    */
   public boolean isProtocolDebug() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, isProtocolDebugMethod31, (Object[])null, -3246197451880386495L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Reads the unconfigured flag declared on BaseGetter and unboxes the reply.
    */
   public boolean isUnconfigured() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, isUnconfiguredMethod32, (Object[])null, -8644401336018997099L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the log dump string from X1DeviceVisibleCommand. Any saving of the dump is handled by
    * the separate logDumpAndSaveEvent call.
    */
   public String logDump() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, logDumpMethod33, (Object[])null, -4959397351211789564L);
         return (String)$result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on X1DeviceDebugVisibleCommand, unlike logDump. The stub makes one remote call and
    * returns its string, so any combined dump-and-save behaviour happens entirely on the remote
    * side.
    */
   public String logDumpAndSaveEvent() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, logDumpAndSaveEventMethod34, (Object[])null, 279114652891327184L);
         return (String)$result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the memory dump string from X1DeviceVisibleCommand. The string is cast from the
    * reply, and null passes through.
    */
   public String memoryDump() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, memoryDumpMethod35, (Object[])null, -6231147131140769837L);
         return (String)$result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The debug-interface counterpart of memoryDump, resolved on X1DeviceDebugVisibleCommand, with
    * its own long.
    */
   public String memoryDumpAndSaveEvent() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, memoryDumpAndSaveEventMethod36, (Object[])null, 1716094578893567864L);
         return (String)$result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Boxes all three primitives in declared order. A statusBit of 3, status of true and
    * recognizeDetails of 7 give {Byte(3), Boolean.TRUE, Short(7)}. Booleans reuse the shared
    * constants rather than allocating new objects.
    */
   public void notifyStatusChange(byte statusBit, boolean status, short recognizeDetails) throws RemoteException {
      try {
         this.ref.invoke(this, notifyStatusChangeMethod37, new Object[]{new Byte(statusBit), status ? Boolean.TRUE : Boolean.FALSE, new Short(recognizeDetails)}, 654801846305397670L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same as the three-argument form, but recognize is appended unchanged, so it may be null or
    * any object RMI can marshal. This overload uses a different Method and long, so the server
    * distinguishes the two calls.
    */
   public void notifyStatusChange(byte statusBit, boolean status, short recognizeDetails, Object recognize) throws RemoteException {
      try {
         this.ref.invoke(this, notifyStatusChangeMethod38, new Object[]{new Byte(statusBit), status ? Boolean.TRUE : Boolean.FALSE, new Short(recognizeDetails), recognize}, -8182346249501178920L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Triggers openEntryOneShot on the GateLogicVisibleCommand side. It takes no arguments and
    * returns nothing.
    */
   public void openEntryOneShot() throws RemoteException {
      try {
         this.ref.invoke(this, openEntryOneShotMethod39, (Object[])null, 5095474694717791155L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The exit counterpart of openEntryOneShot, also from GateLogicVisibleCommand, with its own
    * long.
    */
   public void openExitOneShot() throws RemoteException {
      try {
         this.ref.invoke(this, openExitOneShotMethod40, (Object[])null, 8526964425205514712L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Invokes the no-argument pauseDataCollection from LegacyDeviceVisibleCommand. This is distinct
    * from setPauseDataCollection(boolean), which goes through LegacyDeviceSetter.
    */
   public void pauseDataCollection() throws RemoteException {
      try {
         this.ref.invoke(this, pauseDataCollectionMethod41, (Object[])null, 5660685755478428493L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Invokes IProxy.ping. With no arguments and no result, the only signal is whether invoke
    * returns or throws a RemoteException.
    */
   public void ping() throws RemoteException {
      try {
         this.ref.invoke(this, pingMethod42, (Object[])null, 5866401369815527589L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Calls recover on X1DeviceVisibleCommand and returns the unboxed boolean reply.
    */
   public boolean recover() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, recoverMethod43, (Object[])null, -9019538225554863507L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Clears the debug setting through LegacyDeviceDebugVisibleCommand. It is paired with
    * startDebug rather than with setDebug(boolean).
    */
   public void resetDebug() throws RemoteException {
      try {
         this.ref.invoke(this, resetDebugMethod44, (Object[])null, 3698627088023274695L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Deep-debug counterpart of resetDebug, resolved on the same debug interface.
    */
   public void resetDeepDebug() throws RemoteException {
      try {
         this.ref.invoke(this, resetDeepDebugMethod45, (Object[])null, -8217067694775415664L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resets protocol debugging, matching the no-argument setProtocolDebug on
    * LegacyDeviceDebugVisibleCommand.
    */
   public void resetProtocolDebug() throws RemoteException {
      try {
         this.ref.invoke(this, resetProtocolDebugMethod46, (Object[])null, 3399808332465728207L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Invokes resetTables on X1DeviceVisibleCommand with no arguments and ignores the void result.
    */
   public void resetTables() throws RemoteException {
      try {
         this.ref.invoke(this, resetTablesMethod47, (Object[])null, -833661469938078906L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Restarts data collection through LegacyDeviceVisibleCommand, the interface that also supplies
    * pauseDataCollection.
    */
   public void restartDataCollection() throws RemoteException {
      try {
         this.ref.invoke(this, restartDataCollectionMethod48, (Object[])null, 7595294327369758154L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Its Method comes from BaseDebugVisibleCommand. Unlike restartDataCollection, it returns a
    * boolean, which is unboxed here.
    */
   public boolean restartModule() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, restartModuleMethod49, (Object[])null, -897252165574483717L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends seven arguments in the exact order of the lookup signature: BaseBean, int, short,
    * boolean, Object, long, ExtDbType[]. With channel 2, alarmCode 40, active false and eventNo
    * 1000 the array is {bean, Integer(2), Short(40), Boolean.FALSE, details, Long(1000), types}.
    */
   public void saveEvent(BaseBean bean, int channel, short alarmCode, boolean active, Object details, long eventNo, ExtDbType[] types) throws RemoteException {
      try {
         // Reference arguments bean, details and types are placed in the array without checks, so
         // nulls are forwarded. Reordering this array without changing the lookup would send
         // values to the wrong remote parameters.
         this.ref.invoke(this, saveEventMethod50, new Object[]{bean, new Integer(channel), new Short(alarmCode), active ? Boolean.TRUE : Boolean.FALSE, details, new Long(eventNo), types}, 1921718741641641349L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Invokes sendConfiguration from FtDeviceVisibleCommand with no arguments.
    */
   public void sendConfiguration() throws RemoteException {
      try {
         this.ref.invoke(this, sendConfigurationMethod51, (Object[])null, -143963778381659584L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a file name and its bytes as two arguments, matched by the String and byte[] lookup,
    * and returns the remote boolean.
    */
   public boolean sendFile(String fileName, byte[] data) throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, sendFileMethod52, new Object[]{fileName, data}, -1823951189111146633L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Registers a notifier through AlarmEmitter and returns the AcknowledgeNotifier that the remote
    * side replies with. The stub only casts that reply, so what it refers to is decided remotely.
    */
   public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, setAcknowledgeNotifierMethod53, new Object[]{notifier}, 748267450445004120L);
         return (AcknowledgeNotifier)$result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one boolean to LegacyDeviceSetter.setBufferFull. For src true, the argument array is
    * {Boolean.TRUE}.
    */
   public void setBufferFull(boolean src) throws RemoteException {
      try {
         this.ref.invoke(this, setBufferFullMethod54, new Object[]{src ? Boolean.TRUE : Boolean.FALSE}, -7810858209616239759L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the quite-full flag through LegacyDeviceSetter, boxed with the shared Boolean
    * constants.
    */
   public void setBufferQuiteFull(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, setBufferQuiteFullMethod55, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -4137511305193691163L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sets the communication-failure flag remotely. chn is boxed to Boolean, and the Method was
    * looked up with Boolean.TYPE.
    */
   public void setCommunicationFailure(boolean chn) throws RemoteException {
      try {
         this.ref.invoke(this, setCommunicationFailureMethod56, new Object[]{chn ? Boolean.TRUE : Boolean.FALSE}, -6409511070073162237L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the anomaly flag to LegacyDeviceSetter.setDataCollectionAnomaly.
    */
   public void setDataCollectionAnomaly(boolean anomaly) throws RemoteException {
      try {
         this.ref.invoke(this, setDataCollectionAnomalyMethod57, new Object[]{anomaly ? Boolean.TRUE : Boolean.FALSE}, 7465585308054717827L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Writes the debug flag through LegacyDeviceSetter, which is a different remote call from
    * startDebug and resetDebug.
    */
   public void setDebug(boolean debug) throws RemoteException {
      try {
         this.ref.invoke(this, setDebugMethod58, new Object[]{debug ? Boolean.TRUE : Boolean.FALSE}, -3195502464907809318L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Writes the deep-debug flag through LegacyDeviceSetter, boxed to Boolean.
    */
   public void setDeepDebug(boolean deepDebug) throws RemoteException {
      try {
         this.ref.invoke(this, setDeepDebugMethod59, new Object[]{deepDebug ? Boolean.TRUE : Boolean.FALSE}, 3155033075749280331L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Writes the disabled flag through BaseSetter, not LegacyDeviceSetter.
    */
   public void setDisabled(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, setDisabledMethod60, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Invokes setEmergency on GateLogicVisibleCommand with no arguments.
    */
   public void setEmergency() throws RemoteException {
      try {
         this.ref.invoke(this, setEmergencyMethod61, (Object[])null, -235183299827323840L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on X1DeviceVisibleCommand, unlike setOpen, setLock and setEmergency, which come from
    * GateLogicVisibleCommand.
    */
   public void setGateControlOff() throws RemoteException {
      try {
         this.ref.invoke(this, setGateControlOffMethod62, (Object[])null, -6597168771558758519L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Writes the has-transactions flag through LegacyDeviceSetter.
    */
   public void setHasTransactions(boolean hasTransactions) throws RemoteException {
      try {
         this.ref.invoke(this, setHasTransactionsMethod63, new Object[]{hasTransactions ? Boolean.TRUE : Boolean.FALSE}, 6205735105465483007L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Invokes setLock on GateLogicVisibleCommand with no arguments.
    */
   public void setLock() throws RemoteException {
      try {
         this.ref.invoke(this, setLockMethod64, (Object[])null, 3766485892649175428L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Writes the maintenance flag through BaseSetter, boxed with the Boolean constants.
    */
   public void setMaintenance(boolean maintenance) throws RemoteException {
      try {
         this.ref.invoke(this, setMaintenanceMethod65, new Object[]{maintenance ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Writes the need-sync-time flag through LegacyDeviceSetter. syncDateTime is a separate
    * command.
    */
   public void setNeedSyncTime(boolean syncTime) throws RemoteException {
      try {
         this.ref.invoke(this, setNeedSyncTimeMethod66, new Object[]{syncTime ? Boolean.TRUE : Boolean.FALSE}, -1732916602128645335L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Calls BaseSetter.setNormal, which takes no arguments, unlike the boolean setters on the same
    * interface.
    */
   public void setNormal() throws RemoteException {
      try {
         this.ref.invoke(this, setNormalMethod67, (Object[])null, 5406183078583716270L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Invokes setOpen on GateLogicVisibleCommand. It is separate from the entry and exit one-shot
    * calls.
    */
   public void setOpen() throws RemoteException {
      try {
         this.ref.invoke(this, setOpenMethod68, (Object[])null, 6644547041982435958L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Writes the pause flag through LegacyDeviceSetter. This is a distinct remote operation from
    * the no-argument pauseDataCollection.
    */
   public void setPauseDataCollection(boolean pause) throws RemoteException {
      try {
         this.ref.invoke(this, setPauseDataCollectionMethod69, new Object[]{pause ? Boolean.TRUE : Boolean.FALSE}, -5885302402541420639L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no arguments, unlike setDebug and setDeepDebug. It is resolved on
    * LegacyDeviceDebugVisibleCommand and undone by resetProtocolDebug.
    */
   public void setProtocolDebug() throws RemoteException {
      try {
         this.ref.invoke(this, setProtocolDebugMethod70, (Object[])null, 174425988617222904L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Writes the unconfigured flag through BaseSetter. The argument array is a single boxed
    * Boolean.
    */
   public void setUnconfigured(boolean unconfigured) throws RemoteException {
      try {
         this.ref.invoke(this, setUnconfiguredMethod71, new Object[]{unconfigured ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Starts debugging through LegacyDeviceDebugVisibleCommand with no arguments. It is paired with
    * resetDebug.
    */
   public void startDebug() throws RemoteException {
      try {
         this.ref.invoke(this, startDebugMethod72, (Object[])null, -5692306375875659956L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Deep-debug counterpart of startDebug, on the same interface.
    */
   public void startDeepDebug() throws RemoteException {
      try {
         this.ref.invoke(this, startDeepDebugMethod73, (Object[])null, -437370711424317472L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Invokes syncDateTime from LegacyDeviceVisibleCommand. It is distinct from dropDateTime and
    * from the setNeedSyncTime flag.
    */
   public void syncDateTime() throws RemoteException {
      try {
         this.ref.invoke(this, syncDateTimeMethod74, (Object[])null, 723087487344099435L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Removes a notifier through AlarmEmitter and returns the AcknowledgeNotifier from the remote
    * reply, cast without checks.
    */
   public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, unsetAcknowledgeNotifierMethod75, new Object[]{notifier}, -6667698203507052596L);
         return (AcknowledgeNotifier)$result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   static {
      // Runs once during class initialization, before any stub method can be called. Every Method
      // field is therefore set by the time a call is made.
      try {
         // Each lookup reuses the cached Class if it is present, and otherwise loads it through
         // class$ and stores it. getMethod then finds the public method by name and exact
         // parameter types, with primitives given as TYPE constants and an empty array for no
         // parameters.
         acknowledgeMethod0 = (class$axs$interfaces$remote$AlarmEmitter == null ? (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter")) : class$axs$interfaces$remote$AlarmEmitter).getMethod("acknowledge", new Class[0]);
         acknowledgeMethod1 = (class$axs$interfaces$remote$FiltrableAlarmEmitter == null ? (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter")) : class$axs$interfaces$remote$FiltrableAlarmEmitter).getMethod("acknowledge", new Class[]{Short.TYPE});
         clearMemoryMethod2 = (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand == null ? (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = class$("axs.interfaces.visible.X1DeviceDebugVisibleCommand")) : class$axs$interfaces$visible$X1DeviceDebugVisibleCommand).getMethod("clearMemory", new Class[0]);
         collectDataMethod3 = (class$axs$interfaces$visible$FtDeviceVisibleCommand == null ? (class$axs$interfaces$visible$FtDeviceVisibleCommand = class$("axs.interfaces.visible.FtDeviceVisibleCommand")) : class$axs$interfaces$visible$FtDeviceVisibleCommand).getMethod("collectData", new Class[0]);
         // Both byte[] parameter types, here and in sendFile, come from the same "[B" cache.
         downloadMethod4 = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null ? (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : class$axs$interfaces$visible$X1DeviceVisibleCommand).getMethod("download", new Class[]{array$B == null ? (array$B = class$("[B")) : array$B});
         dropDateTimeMethod5 = (class$axs$interfaces$visible$LegacyDeviceVisibleCommand == null ? (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceVisibleCommand")) : class$axs$interfaces$visible$LegacyDeviceVisibleCommand).getMethod("dropDateTime", new Class[0]);
         // Uses the loaded java.lang.Integer class, so it matches firmwareUpdate(Integer) and not
         // a primitive int parameter.
         firmwareUpdateMethod6 = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null ? (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : class$axs$interfaces$visible$X1DeviceVisibleCommand).getMethod("firmwareUpdate", new Class[]{class$java$lang$Integer == null ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer});
         getAlarmCodeFromStatusBitMethod7 = (class$axs$interfaces$remote$BaseRemote == null ? (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote")) : class$axs$interfaces$remote$BaseRemote).getMethod("getAlarmCodeFromStatusBit", new Class[]{Byte.TYPE});
         getAlarmCodesMethod8 = (class$axs$interfaces$remote$FiltrableAlarmEmitter == null ? (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter")) : class$axs$interfaces$remote$FiltrableAlarmEmitter).getMethod("getAlarmCodes", new Class[0]);
         getAxsBeanMethod9 = (class$axs$interfaces$remote$BaseRemote == null ? (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote")) : class$axs$interfaces$remote$BaseRemote).getMethod("getAxsBean", new Class[0]);
         getFwVersionMethod10 = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null ? (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : class$axs$interfaces$visible$X1DeviceVisibleCommand).getMethod("getFwVersion", new Class[0]);
         getHardwareInfoMethod11 = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null ? (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : class$axs$interfaces$visible$X1DeviceVisibleCommand).getMethod("getHardwareInfo", new Class[0]);
         getInfoMethod12 = (class$axs$interfaces$remote$BaseRemote == null ? (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote")) : class$axs$interfaces$remote$BaseRemote).getMethod("getInfo", new Class[0]);
         getProtocolTraceMethod13 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null ? (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand).getMethod("getProtocolTrace", new Class[0]);
         getResolvedIpAddressMethod14 = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null ? (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : class$axs$interfaces$visible$X1DeviceVisibleCommand).getMethod("getResolvedIpAddress", new Class[0]);
         getStatusMethod15 = (class$axs$interfaces$command$BaseCommand == null ? (class$axs$interfaces$command$BaseCommand = class$("axs.interfaces.command.BaseCommand")) : class$axs$interfaces$command$BaseCommand).getMethod("getStatus", new Class[0]);
         getTagMethod16 = (class$axs$interfaces$remote$BaseRemote == null ? (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote")) : class$axs$interfaces$remote$BaseRemote).getMethod("getTag", new Class[0]);
         isBufferFullMethod17 = (class$axs$interfaces$getter$LegacyDeviceGetter == null ? (class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter")) : class$axs$interfaces$getter$LegacyDeviceGetter).getMethod("isBufferFull", new Class[0]);
         isBufferQuiteFullMethod18 = (class$axs$interfaces$getter$LegacyDeviceGetter == null ? (class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter")) : class$axs$interfaces$getter$LegacyDeviceGetter).getMethod("isBufferQuiteFull", new Class[0]);
         isCommunicationFailureMethod19 = (class$axs$interfaces$getter$LegacyDeviceGetter == null ? (class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter")) : class$axs$interfaces$getter$LegacyDeviceGetter).getMethod("isCommunicationFailure", new Class[0]);
         isDataCollectionAnomalyMethod20 = (class$axs$interfaces$getter$LegacyDeviceGetter == null ? (class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter")) : class$axs$interfaces$getter$LegacyDeviceGetter).getMethod("isDataCollectionAnomaly", new Class[0]);
         isDebugMethod21 = (class$axs$interfaces$getter$LegacyDeviceGetter == null ? (class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter")) : class$axs$interfaces$getter$LegacyDeviceGetter).getMethod("isDebug", new Class[0]);
         isDeepDebugMethod22 = (class$axs$interfaces$getter$LegacyDeviceGetter == null ? (class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter")) : class$axs$interfaces$getter$LegacyDeviceGetter).getMethod("isDeepDebug", new Class[0]);
         isDialupMethod23 = (class$axs$interfaces$command$LegacyDeviceCommand == null ? (class$axs$interfaces$command$LegacyDeviceCommand = class$("axs.interfaces.command.LegacyDeviceCommand")) : class$axs$interfaces$command$LegacyDeviceCommand).getMethod("isDialup", new Class[0]);
         isDisabledMethod24 = (class$axs$interfaces$getter$BaseGetter == null ? (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter")) : class$axs$interfaces$getter$BaseGetter).getMethod("isDisabled", new Class[0]);
         isFilterEnabledMethod25 = (class$axs$interfaces$remote$AlarmEmitter == null ? (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter")) : class$axs$interfaces$remote$AlarmEmitter).getMethod("isFilterEnabled", new Class[0]);
         isHasTransactionsMethod26 = (class$axs$interfaces$getter$LegacyDeviceGetter == null ? (class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter")) : class$axs$interfaces$getter$LegacyDeviceGetter).getMethod("isHasTransactions", new Class[0]);
         isMaintenanceMethod27 = (class$axs$interfaces$getter$BaseGetter == null ? (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter")) : class$axs$interfaces$getter$BaseGetter).getMethod("isMaintenance", new Class[0]);
         isNeedSyncTimeMethod28 = (class$axs$interfaces$getter$LegacyDeviceGetter == null ? (class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter")) : class$axs$interfaces$getter$LegacyDeviceGetter).getMethod("isNeedSyncTime", new Class[0]);
         isNormalMethod29 = (class$axs$interfaces$getter$BaseGetter == null ? (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter")) : class$axs$interfaces$getter$BaseGetter).getMethod("isNormal", new Class[0]);
         isPauseDataCollectionMethod30 = (class$axs$interfaces$getter$LegacyDeviceGetter == null ? (class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter")) : class$axs$interfaces$getter$LegacyDeviceGetter).getMethod("isPauseDataCollection", new Class[0]);
         isProtocolDebugMethod31 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null ? (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand).getMethod("isProtocolDebug", new Class[0]);
         isUnconfiguredMethod32 = (class$axs$interfaces$getter$BaseGetter == null ? (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter")) : class$axs$interfaces$getter$BaseGetter).getMethod("isUnconfigured", new Class[0]);
         logDumpMethod33 = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null ? (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : class$axs$interfaces$visible$X1DeviceVisibleCommand).getMethod("logDump", new Class[0]);
         logDumpAndSaveEventMethod34 = (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand == null ? (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = class$("axs.interfaces.visible.X1DeviceDebugVisibleCommand")) : class$axs$interfaces$visible$X1DeviceDebugVisibleCommand).getMethod("logDumpAndSaveEvent", new Class[0]);
         memoryDumpMethod35 = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null ? (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : class$axs$interfaces$visible$X1DeviceVisibleCommand).getMethod("memoryDump", new Class[0]);
         memoryDumpAndSaveEventMethod36 = (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand == null ? (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = class$("axs.interfaces.visible.X1DeviceDebugVisibleCommand")) : class$axs$interfaces$visible$X1DeviceDebugVisibleCommand).getMethod("memoryDumpAndSaveEvent", new Class[0]);
         // The two notifyStatusChange overloads differ only in the trailing Object parameter, and
         // getMethod picks each by its full parameter list.
         notifyStatusChangeMethod37 = (class$axs$interfaces$remote$FiltrableAlarmEmitter == null ? (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter")) : class$axs$interfaces$remote$FiltrableAlarmEmitter).getMethod("notifyStatusChange", new Class[]{Byte.TYPE, Boolean.TYPE, Short.TYPE});
         notifyStatusChangeMethod38 = (class$axs$interfaces$remote$FiltrableAlarmEmitter == null ? (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter")) : class$axs$interfaces$remote$FiltrableAlarmEmitter).getMethod("notifyStatusChange", new Class[]{Byte.TYPE, Boolean.TYPE, Short.TYPE, class$java$lang$Object == null ? (class$java$lang$Object = class$("java.lang.Object")) : class$java$lang$Object});
         openEntryOneShotMethod39 = (class$axs$interfaces$visible$GateLogicVisibleCommand == null ? (class$axs$interfaces$visible$GateLogicVisibleCommand = class$("axs.interfaces.visible.GateLogicVisibleCommand")) : class$axs$interfaces$visible$GateLogicVisibleCommand).getMethod("openEntryOneShot", new Class[0]);
         openExitOneShotMethod40 = (class$axs$interfaces$visible$GateLogicVisibleCommand == null ? (class$axs$interfaces$visible$GateLogicVisibleCommand = class$("axs.interfaces.visible.GateLogicVisibleCommand")) : class$axs$interfaces$visible$GateLogicVisibleCommand).getMethod("openExitOneShot", new Class[0]);
         pauseDataCollectionMethod41 = (class$axs$interfaces$visible$LegacyDeviceVisibleCommand == null ? (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceVisibleCommand")) : class$axs$interfaces$visible$LegacyDeviceVisibleCommand).getMethod("pauseDataCollection", new Class[0]);
         pingMethod42 = (class$axs$interfaces$remote$IProxy == null ? (class$axs$interfaces$remote$IProxy = class$("axs.interfaces.remote.IProxy")) : class$axs$interfaces$remote$IProxy).getMethod("ping", new Class[0]);
         recoverMethod43 = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null ? (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : class$axs$interfaces$visible$X1DeviceVisibleCommand).getMethod("recover", new Class[0]);
         resetDebugMethod44 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null ? (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand).getMethod("resetDebug", new Class[0]);
         resetDeepDebugMethod45 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null ? (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand).getMethod("resetDeepDebug", new Class[0]);
         resetProtocolDebugMethod46 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null ? (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand).getMethod("resetProtocolDebug", new Class[0]);
         resetTablesMethod47 = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null ? (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : class$axs$interfaces$visible$X1DeviceVisibleCommand).getMethod("resetTables", new Class[0]);
         restartDataCollectionMethod48 = (class$axs$interfaces$visible$LegacyDeviceVisibleCommand == null ? (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceVisibleCommand")) : class$axs$interfaces$visible$LegacyDeviceVisibleCommand).getMethod("restartDataCollection", new Class[0]);
         restartModuleMethod49 = (class$axs$interfaces$visible$BaseDebugVisibleCommand == null ? (class$axs$interfaces$visible$BaseDebugVisibleCommand = class$("axs.interfaces.visible.BaseDebugVisibleCommand")) : class$axs$interfaces$visible$BaseDebugVisibleCommand).getMethod("restartModule", new Class[0]);
         // The parameter array must list the same types in the same order as the argument array
         // that saveEvent builds.
         saveEventMethod50 = (class$axs$interfaces$remote$FiltrableAlarmEmitter == null ? (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter")) : class$axs$interfaces$remote$FiltrableAlarmEmitter).getMethod("saveEvent", new Class[]{class$axs$object$beans$BaseBean == null ? (class$axs$object$beans$BaseBean = class$("axs.object.beans.BaseBean")) : class$axs$object$beans$BaseBean, Integer.TYPE, Short.TYPE, Boolean.TYPE, class$java$lang$Object == null ? (class$java$lang$Object = class$("java.lang.Object")) : class$java$lang$Object, Long.TYPE, array$Laxs$util$ExtDbType == null ? (array$Laxs$util$ExtDbType = class$("[Laxs.util.ExtDbType;")) : array$Laxs$util$ExtDbType});
         sendConfigurationMethod51 = (class$axs$interfaces$visible$FtDeviceVisibleCommand == null ? (class$axs$interfaces$visible$FtDeviceVisibleCommand = class$("axs.interfaces.visible.FtDeviceVisibleCommand")) : class$axs$interfaces$visible$FtDeviceVisibleCommand).getMethod("sendConfiguration", new Class[0]);
         sendFileMethod52 = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null ? (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : class$axs$interfaces$visible$X1DeviceVisibleCommand).getMethod("sendFile", new Class[]{class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, array$B == null ? (array$B = class$("[B")) : array$B});
         setAcknowledgeNotifierMethod53 = (class$axs$interfaces$remote$AlarmEmitter == null ? (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter")) : class$axs$interfaces$remote$AlarmEmitter).getMethod("setAcknowledgeNotifier", new Class[]{class$axs$interfaces$remote$AcknowledgeNotifier == null ? (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")) : class$axs$interfaces$remote$AcknowledgeNotifier});
         setBufferFullMethod54 = (class$axs$interfaces$setter$LegacyDeviceSetter == null ? (class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter")) : class$axs$interfaces$setter$LegacyDeviceSetter).getMethod("setBufferFull", new Class[]{Boolean.TYPE});
         setBufferQuiteFullMethod55 = (class$axs$interfaces$setter$LegacyDeviceSetter == null ? (class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter")) : class$axs$interfaces$setter$LegacyDeviceSetter).getMethod("setBufferQuiteFull", new Class[]{Boolean.TYPE});
         setCommunicationFailureMethod56 = (class$axs$interfaces$setter$LegacyDeviceSetter == null ? (class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter")) : class$axs$interfaces$setter$LegacyDeviceSetter).getMethod("setCommunicationFailure", new Class[]{Boolean.TYPE});
         setDataCollectionAnomalyMethod57 = (class$axs$interfaces$setter$LegacyDeviceSetter == null ? (class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter")) : class$axs$interfaces$setter$LegacyDeviceSetter).getMethod("setDataCollectionAnomaly", new Class[]{Boolean.TYPE});
         setDebugMethod58 = (class$axs$interfaces$setter$LegacyDeviceSetter == null ? (class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter")) : class$axs$interfaces$setter$LegacyDeviceSetter).getMethod("setDebug", new Class[]{Boolean.TYPE});
         setDeepDebugMethod59 = (class$axs$interfaces$setter$LegacyDeviceSetter == null ? (class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter")) : class$axs$interfaces$setter$LegacyDeviceSetter).getMethod("setDeepDebug", new Class[]{Boolean.TYPE});
         setDisabledMethod60 = (class$axs$interfaces$setter$BaseSetter == null ? (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter")) : class$axs$interfaces$setter$BaseSetter).getMethod("setDisabled", new Class[]{Boolean.TYPE});
         setEmergencyMethod61 = (class$axs$interfaces$visible$GateLogicVisibleCommand == null ? (class$axs$interfaces$visible$GateLogicVisibleCommand = class$("axs.interfaces.visible.GateLogicVisibleCommand")) : class$axs$interfaces$visible$GateLogicVisibleCommand).getMethod("setEmergency", new Class[0]);
         setGateControlOffMethod62 = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null ? (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : class$axs$interfaces$visible$X1DeviceVisibleCommand).getMethod("setGateControlOff", new Class[0]);
         setHasTransactionsMethod63 = (class$axs$interfaces$setter$LegacyDeviceSetter == null ? (class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter")) : class$axs$interfaces$setter$LegacyDeviceSetter).getMethod("setHasTransactions", new Class[]{Boolean.TYPE});
         setLockMethod64 = (class$axs$interfaces$visible$GateLogicVisibleCommand == null ? (class$axs$interfaces$visible$GateLogicVisibleCommand = class$("axs.interfaces.visible.GateLogicVisibleCommand")) : class$axs$interfaces$visible$GateLogicVisibleCommand).getMethod("setLock", new Class[0]);
         setMaintenanceMethod65 = (class$axs$interfaces$setter$BaseSetter == null ? (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter")) : class$axs$interfaces$setter$BaseSetter).getMethod("setMaintenance", new Class[]{Boolean.TYPE});
         setNeedSyncTimeMethod66 = (class$axs$interfaces$setter$LegacyDeviceSetter == null ? (class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter")) : class$axs$interfaces$setter$LegacyDeviceSetter).getMethod("setNeedSyncTime", new Class[]{Boolean.TYPE});
         setNormalMethod67 = (class$axs$interfaces$setter$BaseSetter == null ? (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter")) : class$axs$interfaces$setter$BaseSetter).getMethod("setNormal", new Class[0]);
         setOpenMethod68 = (class$axs$interfaces$visible$GateLogicVisibleCommand == null ? (class$axs$interfaces$visible$GateLogicVisibleCommand = class$("axs.interfaces.visible.GateLogicVisibleCommand")) : class$axs$interfaces$visible$GateLogicVisibleCommand).getMethod("setOpen", new Class[0]);
         setPauseDataCollectionMethod69 = (class$axs$interfaces$setter$LegacyDeviceSetter == null ? (class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter")) : class$axs$interfaces$setter$LegacyDeviceSetter).getMethod("setPauseDataCollection", new Class[]{Boolean.TYPE});
         setProtocolDebugMethod70 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null ? (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand).getMethod("setProtocolDebug", new Class[0]);
         setUnconfiguredMethod71 = (class$axs$interfaces$setter$BaseSetter == null ? (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter")) : class$axs$interfaces$setter$BaseSetter).getMethod("setUnconfigured", new Class[]{Boolean.TYPE});
         startDebugMethod72 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null ? (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand).getMethod("startDebug", new Class[0]);
         startDeepDebugMethod73 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null ? (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand).getMethod("startDeepDebug", new Class[0]);
         syncDateTimeMethod74 = (class$axs$interfaces$visible$LegacyDeviceVisibleCommand == null ? (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceVisibleCommand")) : class$axs$interfaces$visible$LegacyDeviceVisibleCommand).getMethod("syncDateTime", new Class[0]);
         unsetAcknowledgeNotifierMethod75 = (class$axs$interfaces$remote$AlarmEmitter == null ? (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter")) : class$axs$interfaces$remote$AlarmEmitter).getMethod("unsetAcknowledgeNotifier", new Class[]{class$axs$interfaces$remote$AcknowledgeNotifier == null ? (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")) : class$axs$interfaces$remote$AcknowledgeNotifier});
      } catch (NoSuchMethodException e) {
         // A missing method becomes NoSuchMethodError. As an Error, it propagates out of the
         // initializer and leaves the class unusable, so later uses fail with
         // NoClassDefFoundError.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }
}
