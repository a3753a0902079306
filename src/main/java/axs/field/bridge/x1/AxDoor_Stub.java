/*
 * Acts as a client-side RMI proxy for a remote device object: each interface method packs its
 * arguments into an Object array, boxing primitives, and hands that array to RemoteRef.invoke with
 * a cached Method and that method's hash, then casts the reply to the declared return type. The
 * Method objects are shared static state, resolved once by the static initializer against the
 * interface that declares each one, with a set of cached Class objects so each interface or
 * parameter type is loaded only once. Every forwarding method handles failures the same way:
 * callers see only unchecked exceptions or RemoteException, and any other checked exception is
 * wrapped in UnexpectedException. An instance holds no state besides the RemoteRef passed to its
 * constructor, so all calls on one stub travel through that single reference and nothing is cached
 * between calls.
 */
package axs.field.bridge.x1;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.AxDoorDebugVisibleCommand;
import axs.interfaces.visible.AxDoorVisibleCommand;
import axs.interfaces.visible.EthChorusVisibleCommand;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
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

/**
 * Must implement every method of these interfaces, and each implementation needs its own Method
 * field filled by the static initializer, because invoke identifies the remote call by that
 * Method; adding an interface method means adding a field, a lookup and a forwarding method
 * together.
 */
public final class AxDoor_Stub extends RemoteStub implements AxDoorVisibleCommand, AxDoorDebugVisibleCommand, X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, EthChorusVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter {
   /**
    * RemoteStub instances are serializable and travel between JVMs when a stub is passed or
    * returned remotely, so this fixed UID keeps both sides reading the same serialized form;
    * change it only together on client and server.
    */
   private static final long serialVersionUID = 2L;
   /**
    * Each Method field is assigned exactly once by the static initializer and then only read by
    * the forwarding methods; the numeric suffix keeps overloads apart, as with the two acknowledge
    * entries and the two notifyStatusChange entries.
    */
   private static Method $method_acknowledge_0;
   private static Method $method_acknowledge_1;
   private static Method $method_clearMemory_2;
   private static Method $method_collectData_3;
   private static Method $method_download_4;
   private static Method $method_dropDateTime_5;
   private static Method $method_firmwareUpdate_6;
   private static Method $method_getAlarmCodeFromStatusBit_7;
   private static Method $method_getAlarmCodes_8;
   private static Method $method_getAxsBean_9;
   private static Method $method_getFwVersion_10;
   private static Method $method_getHardwareInfo_11;
   private static Method $method_getInfo_12;
   private static Method $method_getProtocolTrace_13;
   private static Method $method_getResolvedIpAddress_14;
   private static Method $method_getStatus_15;
   private static Method $method_getTag_16;
   private static Method $method_isBufferFull_17;
   private static Method $method_isBufferQuiteFull_18;
   private static Method $method_isCommunicationFailure_19;
   private static Method $method_isDataCollectionAnomaly_20;
   private static Method $method_isDebug_21;
   private static Method $method_isDeepDebug_22;
   private static Method $method_isDialup_23;
   private static Method $method_isDisabled_24;
   private static Method $method_isFilterEnabled_25;
   private static Method $method_isHasTransactions_26;
   private static Method $method_isMaintenance_27;
   private static Method $method_isNeedSyncTime_28;
   private static Method $method_isNormal_29;
   private static Method $method_isPauseDataCollection_30;
   private static Method $method_isProtocolDebug_31;
   private static Method $method_isUnconfigured_32;
   private static Method $method_logDump_33;
   private static Method $method_logDumpAndSaveEvent_34;
   private static Method $method_memoryDump_35;
   private static Method $method_memoryDumpAndSaveEvent_36;
   private static Method $method_notifyStatusChange_37;
   private static Method $method_notifyStatusChange_38;
   private static Method $method_openEntryOneShot_39;
   private static Method $method_openExitOneShot_40;
   private static Method $method_pauseDataCollection_41;
   private static Method $method_ping_42;
   private static Method $method_recover_43;
   private static Method $method_resetDebug_44;
   private static Method $method_resetDeepDebug_45;
   private static Method $method_resetProtocolDebug_46;
   private static Method $method_resetTables_47;
   private static Method $method_restartDataCollection_48;
   private static Method $method_restartModule_49;
   private static Method $method_saveEvent_50;
   private static Method $method_sendConfiguration_51;
   private static Method $method_sendFile_52;
   private static Method $method_setAcknowledgeNotifier_53;
   private static Method $method_setBufferFull_54;
   private static Method $method_setBufferQuiteFull_55;
   private static Method $method_setCommunicationFailure_56;
   private static Method $method_setDataCollectionAnomaly_57;
   private static Method $method_setDebug_58;
   private static Method $method_setDeepDebug_59;
   private static Method $method_setDisabled_60;
   private static Method $method_setEmergency_61;
   private static Method $method_setGateControlOff_62;
   private static Method $method_setHasTransactions_63;
   private static Method $method_setLock_64;
   private static Method $method_setMaintenance_65;
   private static Method $method_setNeedSyncTime_66;
   private static Method $method_setNormal_67;
   private static Method $method_setOpen_68;
   private static Method $method_setPauseDataCollection_69;
   private static Method $method_setProtocolDebug_70;
   private static Method $method_setUnconfigured_71;
   private static Method $method_startDebug_72;
   private static Method $method_startDeepDebug_73;
   private static Method $method_syncDateTime_74;
   private static Method $method_unsetAcknowledgeNotifier_75;
   // Lazily resolved classes used to look up the remote methods
   static Class s_class$alarmEmitter;
   static Class s_class$filtrableAlarmEmitter;
   static Class s_class$x1DeviceDebugVisibleCommand;
   static Class s_class$ftDeviceVisibleCommand;
   static Class s_class$x1DeviceVisibleCommand;
   /**
    * Class for byte[], shared by the download and sendFile lookups.
    */
   static Class s_class$arrayByte;
   static Class s_class$legacyDeviceVisibleCommand;
   /**
    * Used only by the firmwareUpdate lookup, whose parameter is the boxed Integer class rather
    * than the primitive int.
    */
   static Class s_class$integer;
   static Class s_class$baseRemote;
   static Class s_class$legacyDeviceDebugVisibleCommand;
   static Class s_class$baseCommand;
   static Class s_class$legacyDeviceGetter;
   static Class s_class$legacyDeviceCommand;
   static Class s_class$baseGetter;
   /**
    * Class for java.lang.Object, shared by the four-argument notifyStatusChange lookup and the
    * saveEvent lookup.
    */
   static Class s_class$object;
   static Class s_class$gateLogicVisibleCommand;
   static Class s_class$iProxy;
   static Class s_class$baseDebugVisibleCommand;
   static Class s_class$baseBean;
   /**
    * Array class for ExtDbType[], used only by the saveEvent lookup.
    */
   static Class s_class$arrayExtDbType;
   static Class s_class$string;
   /**
    * Shared by the setAcknowledgeNotifier and unsetAcknowledgeNotifier lookups, so the notifier
    * interface is loaded once for both.
    */
   static Class s_class$acknowledgeNotifier;
   static Class s_class$legacyDeviceSetter;
   static Class s_class$baseSetter;

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be called inside
    * the field-caching expressions of the static initializer without a checked exception. Only the
    * message is kept, not the original exception as a cause.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Every forwarding method reaches the server through the RemoteRef stored here by RemoteStub as
    * this.ref; the stub itself keeps no other per-instance state.
    */
   public AxDoor_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Zero-argument overload, resolved on AlarmEmitter; the reply arrives as an Integer object and
    * is unboxed to int for the caller.
    */
   public int acknowledge() throws RemoteException {
      try {
         // A null argument array tells RemoteRef there is nothing to marshal. The long is the
         // method hash RMI sends with the call so that the server selects the implementation
         // matching this exact name and parameter list; it belongs to this signature and must
         // change with it.
         Object result = this.ref.invoke(this, $method_acknowledge_0, (Object[])null, 2833529689273637876L);
         return (Integer)result;
      } catch (RuntimeException e) {
         // Unchecked exceptions, including ones the server threw that RMI rethrows on the client,
         // pass through unchanged, so a ClassCastException from a mismatched reply also surfaces
         // here.
         throw e;
      } catch (RemoteException e) {
         // RemoteException already fits the declared throws clause, so it is rethrown as is rather
         // than wrapped.
         throw e;
      } catch (Exception e) {
         // Reached only by checked exceptions that are neither of the above, such as one the
         // server declared but this signature does not. UnexpectedException is itself a
         // RemoteException, so the method still throws nothing beyond its declared type.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Overload resolved on FiltrableAlarmEmitter with a primitive short parameter, so it is a
    * separate remote method from acknowledge() with its own Method field and hash.
    */
   public int acknowledge(short code) throws RemoteException {
      try {
         // The short is boxed because invoke takes Object[]; for example, acknowledge((short) 3)
         // sends a one-element array holding Short 3, and the Integer reply is unboxed to int.
         Object result = this.ref.invoke(this, $method_acknowledge_1, new Object[] {new Short(code)}, 7339895743229313096L);
         return (Integer)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Void call resolved on X1DeviceDebugVisibleCommand; whatever invoke returns is discarded, so
    * returning normally only means the remote side raised no exception.
    */
   public void clearMemory() throws RemoteException {
      try {
         this.ref.invoke(this, $method_clearMemory_2, (Object[])null, -8748022426601597778L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Void call whose Method is looked up on FtDeviceVisibleCommand, an interface not in this
    * class's implements list; getMethod finds it as long as that interface declares it publicly.
    */
   public void collectData() throws RemoteException {
      try {
         this.ref.invoke(this, $method_collectData_3, (Object[])null, -7192115739812892738L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the whole byte array as the only argument; RMI serializes arrays by value, so each call
    * transfers every element. The Boolean reply is unboxed to boolean.
    */
   public boolean download(byte[] data) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_download_4, new Object[] {data}, 7068554930471579152L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Void, no-argument call resolved on LegacyDeviceVisibleCommand, the same interface as
    * syncDateTime; the stub forwards each one independently and does not order them.
    */
   public void dropDateTime() throws RemoteException {
      try {
         this.ref.invoke(this, $method_dropDateTime_5, (Object[])null, -4052373428683514153L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The parameter is already an Integer object, so it goes into the array without boxing and a
    * null firmware reaches the remote side as null; the lookup uses java.lang.Integer, not
    * Integer.TYPE, to match this signature.
    */
   public boolean firmwareUpdate(Integer firmware) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_firmwareUpdate_6, new Object[] {firmware}, -4922211662719693883L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Boxes the byte into a Byte and unboxes the Short reply; for example, a status bit of 4
    * travels as Byte 4 and the returned Short becomes the primitive short. Resolved on BaseRemote.
    */
   public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_7, new Object[] {new Byte(statusBit)}, 9053204085992152602L);
         return (Short)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply array is deserialized on the client, so each call produces a new array, and changes
    * the caller makes to it do not reach the remote side. Resolved on FiltrableAlarmEmitter.
    */
   public AlarmCode[] getAlarmCodes() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAlarmCodes_8, (Object[])null, -8194132267101360462L);
         return (AlarmCode[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseRemote; the reply is cast to AxsBean, and a reply of any other type would
    * fail that cast with a ClassCastException, which the RuntimeException clause passes on
    * unchanged.
    */
   public AxsBean getAxsBean() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAxsBean_9, (Object[])null, 547752196132102964L);
         return (AxsBean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument call on X1DeviceVisibleCommand; the String reply is returned as received, with no
    * trimming or null handling in the stub.
    */
   public String getFwVersion() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getFwVersion_10, (Object[])null, 5830269295110855721L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same pattern as getFwVersion, also resolved on X1DeviceVisibleCommand, but with its own
    * Method and hash; the String is passed back untouched.
    */
   public String getHardwareInfo() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getHardwareInfo_11, (Object[])null, 6970181024964469758L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseRemote; the reply is cast to Informations and is a deserialized object, so
    * every call returns a new instance.
    */
   public Informations getInfo() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getInfo_12, (Object[])null, -8464189190294696250L);
         return (Informations)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on LegacyDeviceDebugVisibleCommand; the reply is cast to LogEntrySet, so the whole
    * trace is marshalled back in a single round trip.
    */
   public LogEntrySet getProtocolTrace() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getProtocolTrace_13, (Object[])null, 8781530386347786184L);
         return (LogEntrySet)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on X1DeviceVisibleCommand; the stub adds no caching, so each call asks the remote
    * side again and may return a different String.
    */
   public String getResolvedIpAddress() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getResolvedIpAddress_14, (Object[])null, -3899613799632903998L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on BaseCommand rather than on one of the visible interfaces; the reply is cast to
    * Status.
    */
   public Status getStatus() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getStatus_15, (Object[])null, 1354475785114803452L);
         return (Status)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseRemote; the String reply is returned unchanged.
    */
   public String getTag() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getTag_16, (Object[])null, -6771640186812865738L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Getter resolved on LegacyDeviceGetter. Each is* method in this class costs its own remote
    * round trip and the stub caches nothing, so reading several flags means several calls that may
    * observe different moments of remote state.
    */
   public boolean isBufferFull() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isBufferFull_17, (Object[])null, -6700092528785445397L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Separate remote flag from isBufferFull, also on LegacyDeviceGetter; the Boolean reply is
    * unboxed to boolean.
    */
   public boolean isBufferQuiteFull() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isBufferQuiteFull_18, (Object[])null, 8145667522916553846L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceGetter flag; it pairs with setCommunicationFailure on LegacyDeviceSetter, but the
    * stub does not link the two calls in any way.
    */
   public boolean isCommunicationFailure() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isCommunicationFailure_19, (Object[])null, 5022468809669797327L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceGetter flag, counterpart to setDataCollectionAnomaly; the reply is unboxed from
    * Boolean.
    */
   public boolean isDataCollectionAnomaly() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDataCollectionAnomaly_20, (Object[])null, 8785701690958665726L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceGetter flag; setDebug writes through LegacyDeviceSetter, while startDebug and
    * resetDebug go through LegacyDeviceDebugVisibleCommand, three distinct remote methods.
    */
   public boolean isDebug() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDebug_21, (Object[])null, -207604931764522218L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceGetter flag, read alongside setDeepDebug, startDeepDebug and resetDeepDebug,
    * which the stub forwards as separate remote methods.
    */
   public boolean isDeepDebug() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDeepDebug_22, (Object[])null, -8056675390306621628L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The only method here resolved on LegacyDeviceCommand; it has no setter counterpart in this
    * class.
    */
   public boolean isDialup() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDialup_23, (Object[])null, -1146283316744726442L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseGetter; its counterpart setDisabled takes a boolean on BaseSetter.
    */
   public boolean isDisabled() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDisabled_24, (Object[])null, 662154894340550194L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on AlarmEmitter; this class has no setter for it, so it is read-only through this
    * stub.
    */
   public boolean isFilterEnabled() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isFilterEnabled_25, (Object[])null, -7019468812258583758L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceGetter flag, counterpart to setHasTransactions on LegacyDeviceSetter.
    */
   public boolean isHasTransactions() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isHasTransactions_26, (Object[])null, 8406269329932492963L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseGetter; counterpart setMaintenance takes a boolean on BaseSetter.
    */
   public boolean isMaintenance() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isMaintenance_27, (Object[])null, -5423629433026162316L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceGetter flag, counterpart to setNeedSyncTime.
    */
   public boolean isNeedSyncTime() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isNeedSyncTime_28, (Object[])null, 7823906646358485396L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseGetter; unlike most setters here, its counterpart setNormal takes no
    * argument.
    */
   public boolean isNormal() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isNormal_29, (Object[])null, -5795505098630528714L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceGetter flag; both setPauseDataCollection(boolean) and the no-argument
    * pauseDataCollection are forwarded separately, and the stub ties neither to this reading.
    */
   public boolean isPauseDataCollection() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isPauseDataCollection_30, (Object[])null, 8644232901923586384L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on LegacyDeviceDebugVisibleCommand rather than a getter interface, together with
    * setProtocolDebug and resetProtocolDebug.
    */
   public boolean isProtocolDebug() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isProtocolDebug_31, (Object[])null, -3246197451880386495L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseGetter; counterpart setUnconfigured takes a boolean on BaseSetter.
    */
   public boolean isUnconfigured() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isUnconfigured_32, (Object[])null, -8644401336018997099L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on X1DeviceVisibleCommand; the String reply is returned as received.
    */
   public String logDump() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_logDump_33, (Object[])null, -4959397351211789564L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A separate remote method on X1DeviceDebugVisibleCommand, not a call to logDump followed by
    * saveEvent; the stub makes one round trip and returns the String reply.
    */
   public String logDumpAndSaveEvent() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_logDumpAndSaveEvent_34, (Object[])null, 279114652891327184L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on X1DeviceVisibleCommand; the String reply is returned without processing.
    */
   public String memoryDump() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_memoryDump_35, (Object[])null, -6231147131140769837L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Like logDumpAndSaveEvent, a single remote call on X1DeviceDebugVisibleCommand rather than a
    * composition of memoryDump and saveEvent.
    */
   public String memoryDumpAndSaveEvent() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_memoryDumpAndSaveEvent_36, (Object[])null, 1716094578893567864L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Three-parameter overload on FiltrableAlarmEmitter. Arguments are packed in parameter order;
    * for example, (2, true, 17) is sent as {Byte 2, Boolean.TRUE, Short 17}. Using the Boolean
    * constants avoids a new wrapper per call.
    */
   public void notifyStatusChange(byte statusBit, boolean active, short code) throws RemoteException {
      try {
         // The array order must match the parameter types in the lookup, byte, boolean, short;
         // reordering it sends values to the wrong parameters on the server side.
         this.ref.invoke(this, $method_notifyStatusChange_37, new Object[] {new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(code)}, 654801846305397670L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Four-parameter overload with a distinct Method and hash. The data object is passed as is and
    * must be serializable or an exported remote object for RMI to marshal it; otherwise the call
    * fails with a marshalling RemoteException.
    */
   public void notifyStatusChange(byte statusBit, boolean active, short code, Object data) throws RemoteException {
      try {
         this.ref.invoke(this, $method_notifyStatusChange_38, new Object[] {new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(code), data}, -8182346249501178920L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument void call resolved on GateLogicVisibleCommand, another interface absent from the
    * implements list.
    */
   public void openEntryOneShot() throws RemoteException {
      try {
         this.ref.invoke(this, $method_openEntryOneShot_39, (Object[])null, 5095474694717791155L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Like openEntryOneShot, a separate GateLogicVisibleCommand method with its own hash.
    */
   public void openExitOneShot() throws RemoteException {
      try {
         this.ref.invoke(this, $method_openExitOneShot_40, (Object[])null, 8526964425205514712L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on LegacyDeviceVisibleCommand and distinct from setPauseDataCollection(boolean) on
    * LegacyDeviceSetter; the stub forwards each one independently.
    */
   public void pauseDataCollection() throws RemoteException {
      try {
         this.ref.invoke(this, $method_pauseDataCollection_41, (Object[])null, 5660685755478428493L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on IProxy. Returning normally shows the round trip completed; a connection failure
    * surfaces as a RemoteException from invoke.
    */
   public void ping() throws RemoteException {
      try {
         this.ref.invoke(this, $method_ping_42, (Object[])null, 5866401369815527589L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on X1DeviceVisibleCommand; the Boolean reply is unboxed to boolean.
    */
   public boolean recover() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_recover_43, (Object[])null, -9019538225554863507L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument void call on LegacyDeviceDebugVisibleCommand, separate from setDebug(false),
    * which goes through LegacyDeviceSetter.
    */
   public void resetDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetDebug_44, (Object[])null, 3698627088023274695L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Void call on LegacyDeviceDebugVisibleCommand, separate from setDeepDebug(false) on
    * LegacyDeviceSetter.
    */
   public void resetDeepDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetDeepDebug_45, (Object[])null, -8217067694775415664L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Void call on LegacyDeviceDebugVisibleCommand; with setProtocolDebug and isProtocolDebug it
    * forms the only debug trio resolved entirely on that interface.
    */
   public void resetProtocolDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetProtocolDebug_46, (Object[])null, 3399808332465728207L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument void call resolved on X1DeviceVisibleCommand.
    */
   public void resetTables() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetTables_47, (Object[])null, -833661469938078906L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Void call on LegacyDeviceVisibleCommand, the same interface as pauseDataCollection.
    */
   public void restartDataCollection() throws RemoteException {
      try {
         this.ref.invoke(this, $method_restartDataCollection_48, (Object[])null, 7595294327369758154L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The only method resolved on BaseDebugVisibleCommand; the Boolean reply is unboxed to boolean.
    */
   public boolean restartModule() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_restartModule_49, (Object[])null, -897252165574483717L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Seven arguments packed in declaration order to match the lookup (BaseBean, int, short,
    * boolean, Object, long, ExtDbType[]). For example, type 5 and timestamp 1000 travel as Integer
    * 5 and Long 1000; bean, data and types go in as is and must be marshallable.
    */
   public void saveEvent(BaseBean bean, int type, short code, boolean active, Object data, long timestamp, ExtDbType[] types) throws RemoteException {
      try {
         this.ref.invoke(this, $method_saveEvent_50, new Object[] {bean, new Integer(type), new Short(code), active ? Boolean.TRUE : Boolean.FALSE, data, new Long(timestamp), types}, 1921718741641641349L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument void call looked up on FtDeviceVisibleCommand, like collectData.
    */
   public void sendConfiguration() throws RemoteException {
      try {
         this.ref.invoke(this, $method_sendConfiguration_51, (Object[])null, -143963778381659584L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the file name and content in that order, matching the String, byte[] lookup; the
    * content array is serialized in full each call, and the Boolean reply is unboxed.
    */
   public boolean sendFile(String fileName, byte[] content) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_sendFile_52, new Object[] {fileName, content}, -1823951189111146633L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on AlarmEmitter; if the notifier is an exported remote object, RMI marshals its stub
    * rather than a copy, so the remote side can call back into it. The reply is cast to
    * AcknowledgeNotifier.
    */
   public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_setAcknowledgeNotifier_53, new Object[] {notifier}, 748267450445004120L);
         return (AcknowledgeNotifier)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Setter resolved on LegacyDeviceSetter with a primitive boolean parameter; the value travels
    * as Boolean.TRUE or Boolean.FALSE and no reply is read.
    */
   public void setBufferFull(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setBufferFull_54, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, -7810858209616239759L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceSetter flag, sent as a Boolean constant; separate from setBufferFull.
    */
   public void setBufferQuiteFull(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setBufferQuiteFull_55, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, -4137511305193691163L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceSetter flag; reading it back through isCommunicationFailure costs a second round
    * trip.
    */
   public void setCommunicationFailure(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setCommunicationFailure_56, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, -6409511070073162237L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceSetter flag sent as a Boolean constant; void, so only an exception signals a
    * failure.
    */
   public void setDataCollectionAnomaly(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDataCollectionAnomaly_57, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, 7465585308054717827L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceSetter flag; the stub does not relate it to startDebug or resetDebug, which are
    * separate remote methods.
    */
   public void setDebug(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDebug_58, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, -3195502464907809318L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceSetter flag, separate from startDeepDebug and resetDeepDebug.
    */
   public void setDeepDebug(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDeepDebug_59, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, 3155033075749280331L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseSetter with a primitive boolean; value true is sent as Boolean.TRUE.
    */
   public void setDisabled(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDisabled_60, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument void call on GateLogicVisibleCommand.
    */
   public void setEmergency() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setEmergency_61, (Object[])null, -235183299827323840L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument void call resolved on X1DeviceVisibleCommand rather than on
    * GateLogicVisibleCommand.
    */
   public void setGateControlOff() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setGateControlOff_62, (Object[])null, -6597168771558758519L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceSetter flag, sent as a Boolean constant.
    */
   public void setHasTransactions(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setHasTransactions_63, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, 6205735105465483007L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument void call on GateLogicVisibleCommand, like setOpen and setEmergency.
    */
   public void setLock() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setLock_64, (Object[])null, 3766485892649175428L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseSetter; the boolean travels as a Boolean constant.
    */
   public void setMaintenance(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setMaintenance_65, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceSetter flag; void, no reply read.
    */
   public void setNeedSyncTime(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setNeedSyncTime_66, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, -1732916602128645335L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseSetter but takes no argument, unlike the other BaseSetter methods here, so
    * its lookup uses an empty parameter list.
    */
   public void setNormal() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setNormal_67, (Object[])null, 5406183078583716270L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument void call on GateLogicVisibleCommand.
    */
   public void setOpen() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setOpen_68, (Object[])null, 6644547041982435958L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceSetter flag, distinct from the no-argument pauseDataCollection.
    */
   public void setPauseDataCollection(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setPauseDataCollection_69, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, -5885302402541420639L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no argument, unlike setDebug and setDeepDebug, and is resolved on
    * LegacyDeviceDebugVisibleCommand instead of LegacyDeviceSetter.
    */
   public void setProtocolDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setProtocolDebug_70, (Object[])null, 174425988617222904L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseSetter with a primitive boolean sent as a Boolean constant.
    */
   public void setUnconfigured(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setUnconfigured_71, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument void call on LegacyDeviceDebugVisibleCommand.
    */
   public void startDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_startDebug_72, (Object[])null, -5692306375875659956L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument void call on LegacyDeviceDebugVisibleCommand, separate from startDebug.
    */
   public void startDeepDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_startDeepDebug_73, (Object[])null, -437370711424317472L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument void call on LegacyDeviceVisibleCommand, the same interface as dropDateTime.
    */
   public void syncDateTime() throws RemoteException {
      try {
         this.ref.invoke(this, $method_syncDateTime_74, (Object[])null, 723087487344099435L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on AlarmEmitter like setAcknowledgeNotifier; the notifier is marshalled the same
    * way, and the reply is cast to AcknowledgeNotifier.
    */
   public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_unsetAcknowledgeNotifier_75, new Object[] {notifier}, -6667698203507052596L);
         return (AcknowledgeNotifier)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // Resolves every remote method once, on the interface that declares it
   static {
      // Only NoSuchMethodException is caught here; a missing interface class instead escapes from
      // loadClass as NoClassDefFoundError.
      try {
         // First load of AlarmEmitter, which is then cached and reused by the isFilterEnabled,
         // setAcknowledgeNotifier and unsetAcknowledgeNotifier lookups.
         $method_acknowledge_0 = (s_class$alarmEmitter != null ? s_class$alarmEmitter : (s_class$alarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[0]);
         // Short.TYPE, the primitive short class, selects the acknowledge(short) overload; passing
         // Short.class would match nothing and getMethod would throw NoSuchMethodException.
         $method_acknowledge_1 = (s_class$filtrableAlarmEmitter != null ? s_class$filtrableAlarmEmitter : (s_class$filtrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[]{Short.TYPE});
         $method_clearMemory_2 = (s_class$x1DeviceDebugVisibleCommand != null ? s_class$x1DeviceDebugVisibleCommand : (s_class$x1DeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("clearMemory", new Class[0]);
         // Looked up on FtDeviceVisibleCommand, which this class does not name in its implements
         // clause.
         $method_collectData_3 = (s_class$ftDeviceVisibleCommand != null ? s_class$ftDeviceVisibleCommand : (s_class$ftDeviceVisibleCommand = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("collectData", new Class[0]);
         // Class.forName accepts the binary name "[B" for byte[], and the result is cached for the
         // sendFile lookup too.
         $method_download_4 = (s_class$x1DeviceVisibleCommand != null ? s_class$x1DeviceVisibleCommand : (s_class$x1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("download", new Class[]{s_class$arrayByte != null ? s_class$arrayByte : (s_class$arrayByte = loadClass("[B"))});
         $method_dropDateTime_5 = (s_class$legacyDeviceVisibleCommand != null ? s_class$legacyDeviceVisibleCommand : (s_class$legacyDeviceVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime", new Class[0]);
         // Uses the boxed java.lang.Integer class because firmwareUpdate declares an Integer
         // parameter; Integer.TYPE would not match.
         $method_firmwareUpdate_6 = (s_class$x1DeviceVisibleCommand != null ? s_class$x1DeviceVisibleCommand : (s_class$x1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("firmwareUpdate", new Class[]{s_class$integer != null ? s_class$integer : (s_class$integer = loadClass("java.lang.Integer"))});
         // Byte.TYPE selects the primitive byte parameter of getAlarmCodeFromStatusBit on
         // BaseRemote.
         $method_getAlarmCodeFromStatusBit_7 = (s_class$baseRemote != null ? s_class$baseRemote : (s_class$baseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[]{Byte.TYPE});
         $method_getAlarmCodes_8 = (s_class$filtrableAlarmEmitter != null ? s_class$filtrableAlarmEmitter : (s_class$filtrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[0]);
         $method_getAxsBean_9 = (s_class$baseRemote != null ? s_class$baseRemote : (s_class$baseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[0]);
         $method_getFwVersion_10 = (s_class$x1DeviceVisibleCommand != null ? s_class$x1DeviceVisibleCommand : (s_class$x1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getFwVersion", new Class[0]);
         $method_getHardwareInfo_11 = (s_class$x1DeviceVisibleCommand != null ? s_class$x1DeviceVisibleCommand : (s_class$x1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getHardwareInfo", new Class[0]);
         $method_getInfo_12 = (s_class$baseRemote != null ? s_class$baseRemote : (s_class$baseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[0]);
         $method_getProtocolTrace_13 = (s_class$legacyDeviceDebugVisibleCommand != null ? s_class$legacyDeviceDebugVisibleCommand : (s_class$legacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new Class[0]);
         $method_getResolvedIpAddress_14 = (s_class$x1DeviceVisibleCommand != null ? s_class$x1DeviceVisibleCommand : (s_class$x1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getResolvedIpAddress", new Class[0]);
         // getStatus is the only method looked up on BaseCommand.
         $method_getStatus_15 = (s_class$baseCommand != null ? s_class$baseCommand : (s_class$baseCommand = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[0]);
         $method_getTag_16 = (s_class$baseRemote != null ? s_class$baseRemote : (s_class$baseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[0]);
         $method_isBufferFull_17 = (s_class$legacyDeviceGetter != null ? s_class$legacyDeviceGetter : (s_class$legacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull", new Class[0]);
         $method_isBufferQuiteFull_18 = (s_class$legacyDeviceGetter != null ? s_class$legacyDeviceGetter : (s_class$legacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull", new Class[0]);
         $method_isCommunicationFailure_19 = (s_class$legacyDeviceGetter != null ? s_class$legacyDeviceGetter : (s_class$legacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure", new Class[0]);
         $method_isDataCollectionAnomaly_20 = (s_class$legacyDeviceGetter != null ? s_class$legacyDeviceGetter : (s_class$legacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly", new Class[0]);
         $method_isDebug_21 = (s_class$legacyDeviceGetter != null ? s_class$legacyDeviceGetter : (s_class$legacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug", new Class[0]);
         $method_isDeepDebug_22 = (s_class$legacyDeviceGetter != null ? s_class$legacyDeviceGetter : (s_class$legacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug", new Class[0]);
         // isDialup is the only method looked up on LegacyDeviceCommand.
         $method_isDialup_23 = (s_class$legacyDeviceCommand != null ? s_class$legacyDeviceCommand : (s_class$legacyDeviceCommand = loadClass("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup", new Class[0]);
         $method_isDisabled_24 = (s_class$baseGetter != null ? s_class$baseGetter : (s_class$baseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[0]);
         $method_isFilterEnabled_25 = (s_class$alarmEmitter != null ? s_class$alarmEmitter : (s_class$alarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[0]);
         $method_isHasTransactions_26 = (s_class$legacyDeviceGetter != null ? s_class$legacyDeviceGetter : (s_class$legacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions", new Class[0]);
         $method_isMaintenance_27 = (s_class$baseGetter != null ? s_class$baseGetter : (s_class$baseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[0]);
         $method_isNeedSyncTime_28 = (s_class$legacyDeviceGetter != null ? s_class$legacyDeviceGetter : (s_class$legacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime", new Class[0]);
         $method_isNormal_29 = (s_class$baseGetter != null ? s_class$baseGetter : (s_class$baseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[0]);
         $method_isPauseDataCollection_30 = (s_class$legacyDeviceGetter != null ? s_class$legacyDeviceGetter : (s_class$legacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection", new Class[0]);
         $method_isProtocolDebug_31 = (s_class$legacyDeviceDebugVisibleCommand != null ? s_class$legacyDeviceDebugVisibleCommand : (s_class$legacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new Class[0]);
         $method_isUnconfigured_32 = (s_class$baseGetter != null ? s_class$baseGetter : (s_class$baseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[0]);
         $method_logDump_33 = (s_class$x1DeviceVisibleCommand != null ? s_class$x1DeviceVisibleCommand : (s_class$x1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("logDump", new Class[0]);
         $method_logDumpAndSaveEvent_34 = (s_class$x1DeviceDebugVisibleCommand != null ? s_class$x1DeviceDebugVisibleCommand : (s_class$x1DeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("logDumpAndSaveEvent", new Class[0]);
         $method_memoryDump_35 = (s_class$x1DeviceVisibleCommand != null ? s_class$x1DeviceVisibleCommand : (s_class$x1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("memoryDump", new Class[0]);
         $method_memoryDumpAndSaveEvent_36 = (s_class$x1DeviceDebugVisibleCommand != null ? s_class$x1DeviceDebugVisibleCommand : (s_class$x1DeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("memoryDumpAndSaveEvent", new Class[0]);
         // The parameter types byte, boolean and short distinguish this overload from the
         // four-argument one below.
         $method_notifyStatusChange_37 = (s_class$filtrableAlarmEmitter != null ? s_class$filtrableAlarmEmitter : (s_class$filtrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[]{Byte.TYPE, Boolean.TYPE, Short.TYPE});
         // Adding java.lang.Object as a fourth type selects the other notifyStatusChange overload,
         // which gets its own Method field.
         $method_notifyStatusChange_38 = (s_class$filtrableAlarmEmitter != null ? s_class$filtrableAlarmEmitter : (s_class$filtrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[]{Byte.TYPE, Boolean.TYPE, Short.TYPE, s_class$object != null ? s_class$object : (s_class$object = loadClass("java.lang.Object"))});
         $method_openEntryOneShot_39 = (s_class$gateLogicVisibleCommand != null ? s_class$gateLogicVisibleCommand : (s_class$gateLogicVisibleCommand = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openEntryOneShot", new Class[0]);
         $method_openExitOneShot_40 = (s_class$gateLogicVisibleCommand != null ? s_class$gateLogicVisibleCommand : (s_class$gateLogicVisibleCommand = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openExitOneShot", new Class[0]);
         $method_pauseDataCollection_41 = (s_class$legacyDeviceVisibleCommand != null ? s_class$legacyDeviceVisibleCommand : (s_class$legacyDeviceVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection", new Class[0]);
         // ping is the only method looked up on IProxy.
         $method_ping_42 = (s_class$iProxy != null ? s_class$iProxy : (s_class$iProxy = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[0]);
         $method_recover_43 = (s_class$x1DeviceVisibleCommand != null ? s_class$x1DeviceVisibleCommand : (s_class$x1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("recover", new Class[0]);
         $method_resetDebug_44 = (s_class$legacyDeviceDebugVisibleCommand != null ? s_class$legacyDeviceDebugVisibleCommand : (s_class$legacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug", new Class[0]);
         $method_resetDeepDebug_45 = (s_class$legacyDeviceDebugVisibleCommand != null ? s_class$legacyDeviceDebugVisibleCommand : (s_class$legacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug", new Class[0]);
         $method_resetProtocolDebug_46 = (s_class$legacyDeviceDebugVisibleCommand != null ? s_class$legacyDeviceDebugVisibleCommand : (s_class$legacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new Class[0]);
         $method_resetTables_47 = (s_class$x1DeviceVisibleCommand != null ? s_class$x1DeviceVisibleCommand : (s_class$x1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("resetTables", new Class[0]);
         $method_restartDataCollection_48 = (s_class$legacyDeviceVisibleCommand != null ? s_class$legacyDeviceVisibleCommand : (s_class$legacyDeviceVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection", new Class[0]);
         // restartModule is the only method looked up on BaseDebugVisibleCommand.
         $method_restartModule_49 = (s_class$baseDebugVisibleCommand != null ? s_class$baseDebugVisibleCommand : (s_class$baseDebugVisibleCommand = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[0]);
         // The parameter classes must follow the declared order exactly; "[Laxs.util.ExtDbType;"
         // is the binary name Class.forName accepts for ExtDbType[].
         $method_saveEvent_50 = (s_class$filtrableAlarmEmitter != null ? s_class$filtrableAlarmEmitter : (s_class$filtrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[]{s_class$baseBean != null ? s_class$baseBean : (s_class$baseBean = loadClass("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, s_class$object != null ? s_class$object : (s_class$object = loadClass("java.lang.Object")), Long.TYPE, s_class$arrayExtDbType != null ? s_class$arrayExtDbType : (s_class$arrayExtDbType = loadClass("[Laxs.util.ExtDbType;"))});
         $method_sendConfiguration_51 = (s_class$ftDeviceVisibleCommand != null ? s_class$ftDeviceVisibleCommand : (s_class$ftDeviceVisibleCommand = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("sendConfiguration", new Class[0]);
         // String, then byte[], in that order, matching sendFile's parameter list.
         $method_sendFile_52 = (s_class$x1DeviceVisibleCommand != null ? s_class$x1DeviceVisibleCommand : (s_class$x1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("sendFile", new Class[]{s_class$string != null ? s_class$string : (s_class$string = loadClass("java.lang.String")), s_class$arrayByte != null ? s_class$arrayByte : (s_class$arrayByte = loadClass("[B"))});
         // Loads AcknowledgeNotifier once and caches it for the unsetAcknowledgeNotifier lookup.
         $method_setAcknowledgeNotifier_53 = (s_class$alarmEmitter != null ? s_class$alarmEmitter : (s_class$alarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[]{s_class$acknowledgeNotifier != null ? s_class$acknowledgeNotifier : (s_class$acknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))});
         $method_setBufferFull_54 = (s_class$legacyDeviceSetter != null ? s_class$legacyDeviceSetter : (s_class$legacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", new Class[]{Boolean.TYPE});
         $method_setBufferQuiteFull_55 = (s_class$legacyDeviceSetter != null ? s_class$legacyDeviceSetter : (s_class$legacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", new Class[]{Boolean.TYPE});
         $method_setCommunicationFailure_56 = (s_class$legacyDeviceSetter != null ? s_class$legacyDeviceSetter : (s_class$legacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", new Class[]{Boolean.TYPE});
         $method_setDataCollectionAnomaly_57 = (s_class$legacyDeviceSetter != null ? s_class$legacyDeviceSetter : (s_class$legacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", new Class[]{Boolean.TYPE});
         $method_setDebug_58 = (s_class$legacyDeviceSetter != null ? s_class$legacyDeviceSetter : (s_class$legacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", new Class[]{Boolean.TYPE});
         $method_setDeepDebug_59 = (s_class$legacyDeviceSetter != null ? s_class$legacyDeviceSetter : (s_class$legacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", new Class[]{Boolean.TYPE});
         // First use of BaseSetter, cached for setMaintenance, setNormal and setUnconfigured.
         $method_setDisabled_60 = (s_class$baseSetter != null ? s_class$baseSetter : (s_class$baseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[]{Boolean.TYPE});
         $method_setEmergency_61 = (s_class$gateLogicVisibleCommand != null ? s_class$gateLogicVisibleCommand : (s_class$gateLogicVisibleCommand = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setEmergency", new Class[0]);
         $method_setGateControlOff_62 = (s_class$x1DeviceVisibleCommand != null ? s_class$x1DeviceVisibleCommand : (s_class$x1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("setGateControlOff", new Class[0]);
         $method_setHasTransactions_63 = (s_class$legacyDeviceSetter != null ? s_class$legacyDeviceSetter : (s_class$legacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", new Class[]{Boolean.TYPE});
         $method_setLock_64 = (s_class$gateLogicVisibleCommand != null ? s_class$gateLogicVisibleCommand : (s_class$gateLogicVisibleCommand = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setLock", new Class[0]);
         $method_setMaintenance_65 = (s_class$baseSetter != null ? s_class$baseSetter : (s_class$baseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[]{Boolean.TYPE});
         $method_setNeedSyncTime_66 = (s_class$legacyDeviceSetter != null ? s_class$legacyDeviceSetter : (s_class$legacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", new Class[]{Boolean.TYPE});
         // An empty parameter list, since setNormal takes no argument even though it sits on
         // BaseSetter.
         $method_setNormal_67 = (s_class$baseSetter != null ? s_class$baseSetter : (s_class$baseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[0]);
         $method_setOpen_68 = (s_class$gateLogicVisibleCommand != null ? s_class$gateLogicVisibleCommand : (s_class$gateLogicVisibleCommand = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setOpen", new Class[0]);
         $method_setPauseDataCollection_69 = (s_class$legacyDeviceSetter != null ? s_class$legacyDeviceSetter : (s_class$legacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", new Class[]{Boolean.TYPE});
         $method_setProtocolDebug_70 = (s_class$legacyDeviceDebugVisibleCommand != null ? s_class$legacyDeviceDebugVisibleCommand : (s_class$legacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new Class[0]);
         $method_setUnconfigured_71 = (s_class$baseSetter != null ? s_class$baseSetter : (s_class$baseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[]{Boolean.TYPE});
         $method_startDebug_72 = (s_class$legacyDeviceDebugVisibleCommand != null ? s_class$legacyDeviceDebugVisibleCommand : (s_class$legacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug", new Class[0]);
         $method_startDeepDebug_73 = (s_class$legacyDeviceDebugVisibleCommand != null ? s_class$legacyDeviceDebugVisibleCommand : (s_class$legacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug", new Class[0]);
         $method_syncDateTime_74 = (s_class$legacyDeviceVisibleCommand != null ? s_class$legacyDeviceVisibleCommand : (s_class$legacyDeviceVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime", new Class[0]);
         // The last lookup; if any earlier one threw, none of the assignments after it run.
         $method_unsetAcknowledgeNotifier_75 = (s_class$alarmEmitter != null ? s_class$alarmEmitter : (s_class$alarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[]{s_class$acknowledgeNotifier != null ? s_class$acknowledgeNotifier : (s_class$acknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))});
      } catch (NoSuchMethodException e) {
         // Being an Error, it leaves class initialization unwrapped, and any later use of this
         // stub class in the same JVM fails with NoClassDefFoundError; the name of the missing
         // method is not kept.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }
}
