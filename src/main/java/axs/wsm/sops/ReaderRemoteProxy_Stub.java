/*
 * Client-side RMI stub that implements ReaderRemote by forwarding every call through the RemoteRef
 * it was built with. Each interface method packs its arguments into an Object array, boxing
 * primitives on the way, and passes that array to ref.invoke. With it go a cached reflective
 * Method and a fixed per-method hash. The reply is then cast or unboxed back to the declared
 * return type. The static Method fields are filled once by the static initializer, which loads
 * each owning interface by name through loadClass and keeps the Class in a static field for reuse.
 * All methods share one exception rule: unchecked and remote exceptions pass through unchanged,
 * and any other checked exception is wrapped in UnexpectedException.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.ReaderRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.Sampler;
import axs.util.logger.LogEntrySet;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final, so this call path cannot be changed by subclassing. The only per-instance state is the
 * inherited ref; everything else is static and shared by all instances of this stub.
 */
public final class ReaderRemoteProxy_Stub extends RemoteStub implements ReaderRemote {
   /**
    * Fixes the serialized-form version of the stub. RemoteStub is serializable, and a stub sent
    * across the wire is read back only when both sides agree on this value.
    */
   private static final long serialVersionUID = 2;
   /**
    * One static Method per remote operation, with the numeric suffix matching its position in the
    * list. Each is assigned exactly once in the static initializer and afterwards only read, as
    * the identity handed to ref.invoke. The suffix also keeps overloads apart, so acknowledge_0
    * and acknowledge_1 name different signatures.
    */
   private static Method $method_acknowledge_0;
   private static Method $method_acknowledge_1;
   private static Method $method_checkObjectSignature_2;
   private static Method $method_clearMemory_3;
   private static Method $method_download_4;
   private static Method $method_firmwareRelease_5;
   private static Method $method_firmwareUpdate_6;
   private static Method $method_getAlarmCodeFromStatusBit_7;
   private static Method $method_getAlarmCodes_8;
   private static Method $method_getAxsBean_9;
   private static Method $method_getDownloadPercentage_10;
   private static Method $method_getHardwareInfo_11;
   private static Method $method_getInfo_12;
   private static Method $method_getObjectClass_13;
   private static Method $method_getObjectSignature_14;
   private static Method $method_getObjectType_15;
   private static Method $method_getProtocolTrace_16;
   private static Method $method_getReplyTime_17;
   private static Method $method_getStatus_18;
   private static Method $method_getTag_19;
   private static Method $method_isBatteryPower_20;
   private static Method $method_isCommunicationFailure_21;
   private static Method $method_isDebug_22;
   private static Method $method_isDeepDebug_23;
   private static Method $method_isDisabled_24;
   private static Method $method_isDownloadFinished_25;
   private static Method $method_isDownloading_26;
   private static Method $method_isFilterEnabled_27;
   private static Method $method_isMaintenance_28;
   private static Method $method_isNormal_29;
   private static Method $method_isPowerPresent_30;
   private static Method $method_isPowerUnknown_31;
   private static Method $method_isProtocolDebug_32;
   private static Method $method_isSwipeAccepted_33;
   private static Method $method_isSwipeRejected_34;
   private static Method $method_isUnconfigured_35;
   /**
    * Two fields for the two notifyStatusChange overloads: _36 is the three-argument form, and _37
    * adds a trailing Object data argument.
    */
   private static Method $method_notifyStatusChange_36;
   private static Method $method_notifyStatusChange_37;
   private static Method $method_ping_38;
   private static Method $method_randomSwipe_39;
   /**
    * reboot_40 is the no-argument reboot and reboot_41 the one taking a boolean; the static
    * initializer looks them up on different interfaces.
    */
   private static Method $method_reboot_40;
   private static Method $method_reboot_41;
   private static Method $method_resetDebug_42;
   private static Method $method_resetDeepDebug_43;
   private static Method $method_resetProtocolDebug_44;
   private static Method $method_restartModule_45;
   private static Method $method_saveEvent_46;
   private static Method $method_sendConfiguration_47;
   private static Method $method_sendRequestStatus_48;
   private static Method $method_setAcknowledgeNotifier_49;
   private static Method $method_setAllowedReading_50;
   private static Method $method_setCommunicationFailure_51;
   private static Method $method_setDebug_52;
   private static Method $method_setDeepDebug_53;
   private static Method $method_setDisabled_54;
   private static Method $method_setMaintenance_55;
   private static Method $method_setNormal_56;
   private static Method $method_setPreventedReading_57;
   private static Method $method_setProtocolDebug_58;
   private static Method $method_setSwipeAccepted_59;
   private static Method $method_setSwipeRejected_60;
   private static Method $method_setUnconfigured_61;
   private static Method $method_startDebug_62;
   private static Method $method_startDeepDebug_63;
   private static Method $method_stopDownload_64;
   private static Method $method_suspendApplication_65;
   private static Method $method_syncDateTime_66;
   private static Method $method_unsetAcknowledgeNotifier_67;
   private static Method $method_wink_68;
   // Classes resolved by name on first use and cached
   static Class alarmEmitterClass;
   static Class filtrableAlarmEmitterClass;
   static Class fieldDeviceCommandClass;
   static Class readerVisibleCommandClass;
   static Class fieldDeviceVisibleCommandClass;
   /**
    * Array types are cached like the interfaces and are loaded from their binary names, so this
    * field ends up holding byte[] for the download parameter.
    */
   static Class byteArrayClass;
   /**
    * Holds the wrapper java.lang.Integer, not the primitive int, because firmwareUpdate declares
    * an Integer parameter.
    */
   static Class integerClass;
   static Class baseRemoteClass;
   static Class fieldDeviceDebugVisibleCommandClass;
   static Class readerDebugVisibleCommandClass;
   static Class baseCommandClass;
   static Class fieldDeviceGetterClass;
   static Class baseGetterClass;
   static Class identifierGetterClass;
   /**
    * Holds java.lang.Object, the declared type of the data parameters of the four-argument
    * notifyStatusChange and of saveEvent.
    */
   static Class objectClass;
   static Class iProxyClass;
   static Class baseDebugVisibleCommandClass;
   static Class baseBeanClass;
   /**
    * Holds ExtDbType[], the last parameter type of saveEvent.
    */
   static Class extDbTypeArrayClass;
   /**
    * Shared by the setAcknowledgeNotifier and unsetAcknowledgeNotifier lookups, so the notifier
    * interface is loaded once for both.
    */
   static Class acknowledgeNotifierClass;
   static Class fieldDeviceSetterClass;
   static Class baseSetterClass;
   static Class identifierSetterClass;

   /**
    * Takes the RemoteRef that carries the connection to one remote reader object. Every call below
    * goes through that ref, and the stub adds no other state.
    */
   public ReaderRemoteProxy_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Every remote method follows this shape: call ref.invoke with the cached Method, an argument
    * array or null, and the method's fixed hash, then convert the reply.
    */
   public int acknowledge() throws RemoteException {
      try {
         // A null argument array stands for a call with no parameters. The long is the operation
         // hash that RemoteRef.invoke takes to identify the method; it belongs to this exact
         // signature and has to change together with it.
         Object result = this.ref.invoke(this, $method_acknowledge_0, (Object[])null, 2833529689273637876L);
         // invoke returns the result boxed, and the cast to Integer unboxes it to int. A reply of
         // another type raises ClassCastException and a null reply raises NullPointerException;
         // both are caught by the RuntimeException clause below and rethrown unchanged.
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
    * This overload uses the separate Method _1, looked up on FiltrableAlarmEmitter with a short
    * parameter, so the far side can tell it apart from the no-argument acknowledge on
    * AlarmEmitter.
    */
   public int acknowledge(short alarmCode) throws RemoteException {
      try {
         // The short is boxed into a Short because the argument array holds objects. Position 0 in
         // the array must match the first parameter type used in the lookup.
         Object result = this.ref.invoke(this, $method_acknowledge_1, new Object[]{new Short(alarmCode)}, 7339895743229313096L);
         return (Integer)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean checkObjectSignature(int signature) throws RemoteException {
      try {
         // The int signature is boxed as Integer to match Integer.TYPE in the lookup. The Boolean
         // reply is unboxed, with the same null and type behaviour as acknowledge.
         Object result = this.ref.invoke(this, $method_checkObjectSignature_2, new Object[]{new Integer(signature)}, 1557155394019553417L);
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
    * Resolves a class by its binary name for the static initializer. A missing class becomes
    * NoClassDefFoundError, which is an Error, so initialization of the stub class fails at once
    * instead of going on without an owner.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // Only the message of the ClassNotFoundException is carried over; the exception itself is
         // not attached as a cause.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public void clearMemory() throws RemoteException {
      try {
         // Void operations read no reply, but invoke still returns only once the call has
         // completed or failed, so failures on the far side surface here as exceptions.
         this.ref.invoke(this, $method_clearMemory_3, (Object[])null, -8748022426601597778L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean download(byte[] data) throws RemoteException {
      try {
         // The array is put into the argument array without copying here. RMI passes non-remote
         // arguments by value, so the receiver works on its own copy, and a null array is sent as
         // null.
         Object result = this.ref.invoke(this, $method_download_4, new Object[]{data}, 7068554930471579152L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String firmwareRelease() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_firmwareRelease_5, (Object[])null, 8954371640006230322L);
         // The String reply is only cast, never unboxed, so a null reply reaches the caller as
         // null.
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean firmwareUpdate(Integer firmware) throws RemoteException {
      try {
         // firmware is already an Integer object, so it goes into the array as is and may be null.
         // The static initializer uses java.lang.Integer for this lookup for the same reason.
         Object result = this.ref.invoke(this, $method_firmwareUpdate_6, new Object[]{firmware}, -4922211662719693883L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
      try {
         // The byte status bit is boxed as a Byte to match Byte.TYPE in the lookup, and the Short
         // reply is unboxed to short.
         Object result = this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_7, new Object[]{new Byte(statusBit)}, 9053204085992152602L);
         return (Short)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public AlarmCode[] getAlarmCodes() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAlarmCodes_8, (Object[])null, -8194132267101360462L);
         // The reply is cast to AlarmCode[] with no copying or checks, so an empty or null array
         // reaches the caller unchanged.
         return (AlarmCode[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public AxsBean getAxsBean() throws RemoteException {
      try {
         // Object replies like this AxsBean are cast, not unboxed, so null passes through and only
         // a reply of the wrong class raises ClassCastException.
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

   public int getDownloadPercentage() throws RemoteException {
      try {
         // The Integer reply is unboxed with no range check; whatever number the far side sends is
         // returned.
         Object result = this.ref.invoke(this, $method_getDownloadPercentage_10, (Object[])null, -7269611672856335757L);
         return (Integer)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getHardwareInfo() throws RemoteException {
      try {
         // Looked up on ReaderVisibleCommand, the same owner as clearMemory, setAllowedReading and
         // setPreventedReading.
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

   public Informations getInfo() throws RemoteException {
      try {
         // getInfo, getTag, getAxsBean and getAlarmCodeFromStatusBit are all resolved on
         // BaseRemote.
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

   public byte getObjectClass() throws RemoteException {
      try {
         // getObjectClass and getObjectType both reply with a Byte unboxed to byte, while
         // getObjectSignature replies with a Short.
         Object result = this.ref.invoke(this, $method_getObjectClass_13, (Object[])null, 2400284462707533269L);
         return (Byte)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public short getObjectSignature() throws RemoteException {
      try {
         // This returns a short, while checkObjectSignature takes an int. The stub converts
         // neither value; each travels in the width its own signature declares.
         Object result = this.ref.invoke(this, $method_getObjectSignature_14, (Object[])null, -5079160565046903710L);
         return (Short)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public byte getObjectType() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getObjectType_15, (Object[])null, 5493189301709066163L);
         return (Byte)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public LogEntrySet getProtocolTrace() throws RemoteException {
      try {
         // Resolved on FieldDeviceDebugVisibleCommand, like isProtocolDebug, setProtocolDebug and
         // resetProtocolDebug.
         Object result = this.ref.invoke(this, $method_getProtocolTrace_16, (Object[])null, 8781530386347786184L);
         return (LogEntrySet)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public Sampler getReplyTime() throws RemoteException {
      try {
         // Resolved on ReaderDebugVisibleCommand, the same owner as randomSwipe.
         Object result = this.ref.invoke(this, $method_getReplyTime_17, (Object[])null, -327989745833952495L);
         return (Sampler)result;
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
         // The only operation here that is resolved on BaseCommand.
         Object result = this.ref.invoke(this, $method_getStatus_18, (Object[])null, 1354475785114803452L);
         return (Status)result;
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
         Object result = this.ref.invoke(this, $method_getTag_19, (Object[])null, -6771640186812865738L);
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
    * The is* queries share one shape: no arguments, and a Boolean reply unboxed to boolean. Their
    * owners are split across FieldDeviceCommand, FieldDeviceGetter, BaseGetter, AlarmEmitter,
    * FieldDeviceDebugVisibleCommand and IdentifierGetter.
    */
   public boolean isBatteryPower() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isBatteryPower_20, (Object[])null, 6909272878747646011L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isCommunicationFailure() throws RemoteException {
      try {
         // isCommunicationFailure, isDebug and isDeepDebug are resolved on FieldDeviceGetter,
         // while their setters come from FieldDeviceSetter.
         Object result = this.ref.invoke(this, $method_isCommunicationFailure_21, (Object[])null, 5022468809669797327L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isDebug() throws RemoteException {
      try {
         // The stub caches nothing between calls, so each query is a fresh round trip, and the
         // answer can already be stale when the caller acts on it.
         Object result = this.ref.invoke(this, $method_isDebug_22, (Object[])null, -207604931764522218L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isDeepDebug() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDeepDebug_23, (Object[])null, -8056675390306621628L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isDisabled() throws RemoteException {
      try {
         // isDisabled, isMaintenance, isNormal and isUnconfigured resolve on BaseGetter, and their
         // setters on BaseSetter.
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

   public boolean isDownloadFinished() throws RemoteException {
      try {
         // isDownloadFinished, isDownloading and getDownloadPercentage are separate remote calls.
         // A sequence of them is not atomic, and the far side's state may change between any two.
         Object result = this.ref.invoke(this, $method_isDownloadFinished_25, (Object[])null, 6900350027615920858L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isDownloading() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDownloading_26, (Object[])null, -4267973431989603068L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isFilterEnabled() throws RemoteException {
      try {
         // The only is* query resolved on AlarmEmitter rather than on a getter interface.
         Object result = this.ref.invoke(this, $method_isFilterEnabled_27, (Object[])null, -7019468812258583758L);
         return (Boolean)result;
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
         Object result = this.ref.invoke(this, $method_isMaintenance_28, (Object[])null, -5423629433026162316L);
         return (Boolean)result;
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

   public boolean isPowerPresent() throws RemoteException {
      try {
         // isPowerPresent, isPowerUnknown and isBatteryPower are three independent calls on
         // FieldDeviceCommand; reading all three takes three round trips.
         Object result = this.ref.invoke(this, $method_isPowerPresent_30, (Object[])null, 3193353398553952414L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isPowerUnknown() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isPowerUnknown_31, (Object[])null, -9027011399069475469L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isProtocolDebug() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isProtocolDebug_32, (Object[])null, -3246197451880386495L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isSwipeAccepted() throws RemoteException {
      try {
         // isSwipeAccepted and isSwipeRejected come from IdentifierGetter, and setSwipeAccepted
         // and setSwipeRejected from IdentifierSetter.
         Object result = this.ref.invoke(this, $method_isSwipeAccepted_33, (Object[])null, -8513723071054188981L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isSwipeRejected() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isSwipeRejected_34, (Object[])null, 5592219933995671824L);
         return (Boolean)result;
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
         Object result = this.ref.invoke(this, $method_isUnconfigured_35, (Object[])null, -8644401336018997099L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void notifyStatusChange(byte statusBit, boolean active, short alarmCode) throws RemoteException {
      try {
         // The boolean is sent as the shared Boolean.TRUE or Boolean.FALSE constant instead of a
         // new object. The array order byte, boolean, short must match notifyStatusChangeParams in
         // the static initializer.
         this.ref.invoke(this, $method_notifyStatusChange_36, new Object[]{new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode)}, 654801846305397670L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object data) throws RemoteException {
      try {
         // Same as the three-argument form, with data added last. data may be null; otherwise it
         // has to be something RMI can marshal, or the call fails with a RemoteException.
         this.ref.invoke(this, $method_notifyStatusChange_37, new Object[]{new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode), data}, -8182346249501178920L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void ping() throws RemoteException {
      try {
         // No arguments and no reply. The method returns normally only when the round trip through
         // ref completes, and throws otherwise.
         this.ref.invoke(this, $method_ping_38, (Object[])null, 5866401369815527589L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public Object randomSwipe() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_randomSwipe_39, (Object[])null, 9064877307202639965L);
         // The reply is returned as a plain Object with no cast, so no ClassCastException can
         // arise here, and the caller has to decide what type it holds.
         return result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void reboot() throws RemoteException {
      try {
         // reboot() is looked up on FieldDeviceVisibleCommand and reboot(boolean) on
         // FieldDeviceCommand. Each has its own Method and hash, so they are distinct remote
         // operations.
         this.ref.invoke(this, $method_reboot_40, (Object[])null, -1478250872250398502L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void reboot(boolean force) throws RemoteException {
      try {
         // force travels as a Boolean constant, matching the Boolean.TYPE parameter of the
         // looked-up method.
         this.ref.invoke(this, $method_reboot_41, new Object[]{force ? Boolean.TRUE : Boolean.FALSE}, -5513349967527002017L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void resetDebug() throws RemoteException {
      try {
         // resetDebug and resetDeepDebug are resolved on FieldDeviceVisibleCommand.
         // resetProtocolDebug, just below, uses the debug-visible interface instead.
         this.ref.invoke(this, $method_resetDebug_42, (Object[])null, 3698627088023274695L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void resetDeepDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetDeepDebug_43, (Object[])null, -8217067694775415664L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void resetProtocolDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetProtocolDebug_44, (Object[])null, 3399808332465728207L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean restartModule() throws RemoteException {
      try {
         // The only operation resolved on BaseDebugVisibleCommand; its Boolean reply is unboxed to
         // boolean.
         Object result = this.ref.invoke(this, $method_restartModule_45, (Object[])null, -897252165574483717L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void saveEvent(BaseBean bean, int eventType, short alarmCode, boolean active, Object data, long timestamp, ExtDbType[] extTypes) throws RemoteException {
      try {
         // Seven arguments in declared order: bean, eventType as Integer, alarmCode as Short,
         // active as a Boolean constant, data, timestamp as Long, and extTypes. The order must
         // mirror saveEventParams exactly, and reordering one side without the other breaks the
         // call.
         this.ref.invoke(this, $method_saveEvent_46, new Object[]{bean, new Integer(eventType), new Short(alarmCode), active ? Boolean.TRUE : Boolean.FALSE, data, new Long(timestamp), extTypes}, 1921718741641641349L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void sendConfiguration() throws RemoteException {
      try {
         this.ref.invoke(this, $method_sendConfiguration_47, (Object[])null, -143963778381659584L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void sendRequestStatus() throws RemoteException {
      try {
         this.ref.invoke(this, $method_sendRequestStatus_48, (Object[])null, -6672833850305724601L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
      try {
         // notifier is passed like any RMI argument: an exported remote object travels as a remote
         // reference, anything else by serialized copy. The returned notifier is cast back to
         // AcknowledgeNotifier, and null is passed through.
         Object result = this.ref.invoke(this, $method_setAcknowledgeNotifier_49, new Object[]{notifier}, 748267450445004120L);
         return (AcknowledgeNotifier)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setAllowedReading() throws RemoteException {
      try {
         // setAllowedReading and setPreventedReading take no arguments and are both resolved on
         // ReaderVisibleCommand.
         this.ref.invoke(this, $method_setAllowedReading_50, (Object[])null, -4614955569696931747L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setCommunicationFailure(boolean failure) throws RemoteException {
      try {
         // The setters that take a boolean all wrap it the same way, as one of the two Boolean
         // constants, and send nothing else.
         this.ref.invoke(this, $method_setCommunicationFailure_51, new Object[]{failure ? Boolean.TRUE : Boolean.FALSE}, -6409511070073162237L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setDebug(boolean debug) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDebug_52, new Object[]{debug ? Boolean.TRUE : Boolean.FALSE}, -3195502464907809318L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setDeepDebug(boolean deepDebug) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDeepDebug_53, new Object[]{deepDebug ? Boolean.TRUE : Boolean.FALSE}, 3155033075749280331L);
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
         this.ref.invoke(this, $method_setDisabled_54, new Object[]{disabled ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setMaintenance(boolean maintenance) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setMaintenance_55, new Object[]{maintenance ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setNormal() throws RemoteException {
      try {
         // setNormal takes no flag, unlike setDisabled and setMaintenance on the same BaseSetter
         // interface.
         this.ref.invoke(this, $method_setNormal_56, (Object[])null, 5406183078583716270L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setPreventedReading() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setPreventedReading_57, (Object[])null, 8487799142275929306L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setProtocolDebug() throws RemoteException {
      try {
         // setProtocolDebug carries no argument, unlike setDebug and setDeepDebug, which each
         // carry a boolean.
         this.ref.invoke(this, $method_setProtocolDebug_58, (Object[])null, 174425988617222904L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setSwipeAccepted(boolean accepted) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setSwipeAccepted_59, new Object[]{accepted ? Boolean.TRUE : Boolean.FALSE}, -7735866227829461153L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setSwipeRejected(boolean rejected) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setSwipeRejected_60, new Object[]{rejected ? Boolean.TRUE : Boolean.FALSE}, -1924551724632229528L);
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
         this.ref.invoke(this, $method_setUnconfigured_61, new Object[]{unconfigured ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void startDebug() throws RemoteException {
      try {
         // startDebug and startDeepDebug take no arguments and are separate operations from
         // setDebug and setDeepDebug.
         this.ref.invoke(this, $method_startDebug_62, (Object[])null, -5692306375875659956L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void startDeepDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_startDeepDebug_63, (Object[])null, -437370711424317472L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void stopDownload() throws RemoteException {
      try {
         // stopDownload, suspendApplication and syncDateTime are all resolved on
         // FieldDeviceCommand.
         this.ref.invoke(this, $method_stopDownload_64, (Object[])null, 2314556923881650175L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void suspendApplication(boolean suspend) throws RemoteException {
      try {
         // suspend is sent as a Boolean constant to match the Boolean.TYPE parameter used in the
         // lookup.
         this.ref.invoke(this, $method_suspendApplication_65, new Object[]{suspend ? Boolean.TRUE : Boolean.FALSE}, -7792316067544261673L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void syncDateTime() throws RemoteException {
      try {
         // No time value is sent from this side; the call carries no arguments at all.
         this.ref.invoke(this, $method_syncDateTime_66, (Object[])null, 723087487344099435L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
      try {
         // Mirror of setAcknowledgeNotifier with its own Method and hash, and the same rules for
         // passing and returning the notifier.
         Object result = this.ref.invoke(this, $method_unsetAcknowledgeNotifier_67, new Object[]{notifier}, -6667698203507052596L);
         return (AcknowledgeNotifier)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void wink() throws RemoteException {
      try {
         // Resolved on FieldDeviceVisibleCommand, like reboot(), sendConfiguration and startDebug.
         this.ref.invoke(this, $method_wink_68, (Object[])null, -7120793301847285267L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   static {
      // Runs once when the stub class is initialized, before any instance can make a call. For
      // each operation it picks the owning interface, loading and caching its Class on first need,
      // builds the parameter type array, and stores the Method found by getMethod. Every stub
      // method depends on its field being set here.
      try {
         // Owner selection: reuse the cached Class if it is set, otherwise load it by name and
         // store it. For example, FieldDeviceCommand is named at fourteen lookups, but loadClass
         // runs for it only at the first one.
         Class acknowledgeOwner = alarmEmitterClass != null?alarmEmitterClass:(alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"));
         $method_acknowledge_0 = acknowledgeOwner.getMethod("acknowledge", new Class[0]);
         Class acknowledgeCodeOwner = filtrableAlarmEmitterClass != null?filtrableAlarmEmitterClass:(filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
         // Primitive parameters use the TYPE constants such as Short.TYPE, which denote the
         // primitive classes. Using Short.class instead would ask for a different signature, and
         // getMethod would fail.
         $method_acknowledge_1 = acknowledgeCodeOwner.getMethod("acknowledge", new Class[]{Short.TYPE});
         Class checkObjectSignatureOwner = fieldDeviceCommandClass != null?fieldDeviceCommandClass:(fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
         $method_checkObjectSignature_2 = checkObjectSignatureOwner.getMethod("checkObjectSignature", new Class[]{Integer.TYPE});
         Class clearMemoryOwner = readerVisibleCommandClass != null?readerVisibleCommandClass:(readerVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderVisibleCommand"));
         $method_clearMemory_3 = clearMemoryOwner.getMethod("clearMemory", new Class[0]);
         Class downloadOwner = fieldDeviceVisibleCommandClass != null?fieldDeviceVisibleCommandClass:(fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
         Class[] downloadParams = new Class[1];
         Class byteArrayType;
         // Loads byte[] by its binary name; the extra local only holds the cached value and does
         // not change the result.
         downloadParams[0] = ((byteArrayType = byteArrayClass) != null?byteArrayType:(byteArrayClass = loadClass("[B")));
         $method_download_4 = downloadOwner.getMethod("download", downloadParams);
         Class firmwareReleaseOwner = fieldDeviceVisibleCommandClass != null?fieldDeviceVisibleCommandClass:(fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
         $method_firmwareRelease_5 = firmwareReleaseOwner.getMethod("firmwareRelease", new Class[0]);
         Class firmwareUpdateOwner = fieldDeviceVisibleCommandClass != null?fieldDeviceVisibleCommandClass:(fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
         Class[] firmwareUpdateParams = new Class[1];
         Class integerType;
         // Uses java.lang.Integer rather than Integer.TYPE because firmwareUpdate declares the
         // wrapper type.
         firmwareUpdateParams[0] = ((integerType = integerClass) != null?integerType:(integerClass = loadClass("java.lang.Integer")));
         $method_firmwareUpdate_6 = firmwareUpdateOwner.getMethod("firmwareUpdate", firmwareUpdateParams);
         Class getAlarmCodeFromStatusBitOwner = baseRemoteClass != null?baseRemoteClass:(baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"));
         // getMethod matches the parameter types exactly, so the byte here selects the Byte.TYPE
         // signature and nothing else.
         $method_getAlarmCodeFromStatusBit_7 = getAlarmCodeFromStatusBitOwner.getMethod("getAlarmCodeFromStatusBit", new Class[]{Byte.TYPE});
         Class getAlarmCodesOwner = filtrableAlarmEmitterClass != null?filtrableAlarmEmitterClass:(filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
         $method_getAlarmCodes_8 = getAlarmCodesOwner.getMethod("getAlarmCodes", new Class[0]);
         Class getAxsBeanOwner = baseRemoteClass != null?baseRemoteClass:(baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"));
         $method_getAxsBean_9 = getAxsBeanOwner.getMethod("getAxsBean", new Class[0]);
         Class getDownloadPercentageOwner = fieldDeviceCommandClass != null?fieldDeviceCommandClass:(fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
         $method_getDownloadPercentage_10 = getDownloadPercentageOwner.getMethod("getDownloadPercentage", new Class[0]);
         Class getHardwareInfoOwner = readerVisibleCommandClass != null?readerVisibleCommandClass:(readerVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderVisibleCommand"));
         $method_getHardwareInfo_11 = getHardwareInfoOwner.getMethod("getHardwareInfo", new Class[0]);
         Class getInfoOwner = baseRemoteClass != null?baseRemoteClass:(baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"));
         $method_getInfo_12 = getInfoOwner.getMethod("getInfo", new Class[0]);
         Class getObjectClassOwner = fieldDeviceCommandClass != null?fieldDeviceCommandClass:(fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
         $method_getObjectClass_13 = getObjectClassOwner.getMethod("getObjectClass", new Class[0]);
         Class getObjectSignatureOwner = fieldDeviceCommandClass != null?fieldDeviceCommandClass:(fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
         $method_getObjectSignature_14 = getObjectSignatureOwner.getMethod("getObjectSignature", new Class[0]);
         Class getObjectTypeOwner = fieldDeviceCommandClass != null?fieldDeviceCommandClass:(fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
         $method_getObjectType_15 = getObjectTypeOwner.getMethod("getObjectType", new Class[0]);
         Class getProtocolTraceOwner = fieldDeviceDebugVisibleCommandClass != null?fieldDeviceDebugVisibleCommandClass:(fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
         $method_getProtocolTrace_16 = getProtocolTraceOwner.getMethod("getProtocolTrace", new Class[0]);
         Class getReplyTimeOwner = readerDebugVisibleCommandClass != null?readerDebugVisibleCommandClass:(readerDebugVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderDebugVisibleCommand"));
         $method_getReplyTime_17 = getReplyTimeOwner.getMethod("getReplyTime", new Class[0]);
         Class getStatusOwner = baseCommandClass != null?baseCommandClass:(baseCommandClass = loadClass("axs.interfaces.command.BaseCommand"));
         $method_getStatus_18 = getStatusOwner.getMethod("getStatus", new Class[0]);
         Class getTagOwner = baseRemoteClass != null?baseRemoteClass:(baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"));
         $method_getTag_19 = getTagOwner.getMethod("getTag", new Class[0]);
         Class isBatteryPowerOwner = fieldDeviceCommandClass != null?fieldDeviceCommandClass:(fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
         $method_isBatteryPower_20 = isBatteryPowerOwner.getMethod("isBatteryPower", new Class[0]);
         Class isCommunicationFailureOwner = fieldDeviceGetterClass != null?fieldDeviceGetterClass:(fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"));
         $method_isCommunicationFailure_21 = isCommunicationFailureOwner.getMethod("isCommunicationFailure", new Class[0]);
         Class isDebugOwner = fieldDeviceGetterClass != null?fieldDeviceGetterClass:(fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"));
         $method_isDebug_22 = isDebugOwner.getMethod("isDebug", new Class[0]);
         Class isDeepDebugOwner = fieldDeviceGetterClass != null?fieldDeviceGetterClass:(fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"));
         $method_isDeepDebug_23 = isDeepDebugOwner.getMethod("isDeepDebug", new Class[0]);
         Class isDisabledOwner = baseGetterClass != null?baseGetterClass:(baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"));
         $method_isDisabled_24 = isDisabledOwner.getMethod("isDisabled", new Class[0]);
         Class isDownloadFinishedOwner = fieldDeviceCommandClass != null?fieldDeviceCommandClass:(fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
         $method_isDownloadFinished_25 = isDownloadFinishedOwner.getMethod("isDownloadFinished", new Class[0]);
         Class isDownloadingOwner = fieldDeviceCommandClass != null?fieldDeviceCommandClass:(fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
         $method_isDownloading_26 = isDownloadingOwner.getMethod("isDownloading", new Class[0]);
         Class isFilterEnabledOwner = alarmEmitterClass != null?alarmEmitterClass:(alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"));
         $method_isFilterEnabled_27 = isFilterEnabledOwner.getMethod("isFilterEnabled", new Class[0]);
         Class isMaintenanceOwner = baseGetterClass != null?baseGetterClass:(baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"));
         $method_isMaintenance_28 = isMaintenanceOwner.getMethod("isMaintenance", new Class[0]);
         Class isNormalOwner = baseGetterClass != null?baseGetterClass:(baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"));
         $method_isNormal_29 = isNormalOwner.getMethod("isNormal", new Class[0]);
         Class isPowerPresentOwner = fieldDeviceCommandClass != null?fieldDeviceCommandClass:(fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
         $method_isPowerPresent_30 = isPowerPresentOwner.getMethod("isPowerPresent", new Class[0]);
         Class isPowerUnknownOwner = fieldDeviceCommandClass != null?fieldDeviceCommandClass:(fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
         $method_isPowerUnknown_31 = isPowerUnknownOwner.getMethod("isPowerUnknown", new Class[0]);
         Class isProtocolDebugOwner = fieldDeviceDebugVisibleCommandClass != null?fieldDeviceDebugVisibleCommandClass:(fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
         $method_isProtocolDebug_32 = isProtocolDebugOwner.getMethod("isProtocolDebug", new Class[0]);
         Class isSwipeAcceptedOwner = identifierGetterClass != null?identifierGetterClass:(identifierGetterClass = loadClass("axs.interfaces.getter.IdentifierGetter"));
         $method_isSwipeAccepted_33 = isSwipeAcceptedOwner.getMethod("isSwipeAccepted", new Class[0]);
         Class isSwipeRejectedOwner = identifierGetterClass != null?identifierGetterClass:(identifierGetterClass = loadClass("axs.interfaces.getter.IdentifierGetter"));
         $method_isSwipeRejected_34 = isSwipeRejectedOwner.getMethod("isSwipeRejected", new Class[0]);
         Class isUnconfiguredOwner = baseGetterClass != null?baseGetterClass:(baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"));
         $method_isUnconfigured_35 = isUnconfiguredOwner.getMethod("isUnconfigured", new Class[0]);
         Class notifyStatusChangeOwner = filtrableAlarmEmitterClass != null?filtrableAlarmEmitterClass:(filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
         // Parameter arrays are filled in declared order. Byte, boolean, short here selects the
         // three-argument notifyStatusChange.
         Class[] notifyStatusChangeParams = new Class[3];
         notifyStatusChangeParams[0] = Byte.TYPE;
         notifyStatusChangeParams[1] = Boolean.TYPE;
         notifyStatusChangeParams[2] = Short.TYPE;
         $method_notifyStatusChange_36 = notifyStatusChangeOwner.getMethod("notifyStatusChange", notifyStatusChangeParams);
         Class notifyStatusChangeDataOwner = filtrableAlarmEmitterClass != null?filtrableAlarmEmitterClass:(filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
         Class[] notifyStatusChangeDataParams = new Class[4];
         // Scratch variable, reused below for the Object and BaseBean parameter lookups.
         Class paramType;
         notifyStatusChangeDataParams[0] = Byte.TYPE;
         notifyStatusChangeDataParams[1] = Boolean.TYPE;
         notifyStatusChangeDataParams[2] = Short.TYPE;
         // java.lang.Object is the declared type of data, so the lookup must use it, whatever
         // object callers later pass.
         notifyStatusChangeDataParams[3] = ((paramType = objectClass) != null?paramType:(objectClass = loadClass("java.lang.Object")));
         $method_notifyStatusChange_37 = notifyStatusChangeDataOwner.getMethod("notifyStatusChange", notifyStatusChangeDataParams);
         Class pingOwner = iProxyClass != null?iProxyClass:(iProxyClass = loadClass("axs.interfaces.remote.IProxy"));
         $method_ping_38 = pingOwner.getMethod("ping", new Class[0]);
         Class randomSwipeOwner = readerDebugVisibleCommandClass != null?readerDebugVisibleCommandClass:(readerDebugVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderDebugVisibleCommand"));
         $method_randomSwipe_39 = randomSwipeOwner.getMethod("randomSwipe", new Class[0]);
         Class rebootOwner = fieldDeviceVisibleCommandClass != null?fieldDeviceVisibleCommandClass:(fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
         $method_reboot_40 = rebootOwner.getMethod("reboot", new Class[0]);
         // reboot(boolean) resolves on FieldDeviceCommand, unlike the no-argument reboot just
         // above.
         Class rebootForceOwner = fieldDeviceCommandClass != null?fieldDeviceCommandClass:(fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
         $method_reboot_41 = rebootForceOwner.getMethod("reboot", new Class[]{Boolean.TYPE});
         Class resetDebugOwner = fieldDeviceVisibleCommandClass != null?fieldDeviceVisibleCommandClass:(fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
         $method_resetDebug_42 = resetDebugOwner.getMethod("resetDebug", new Class[0]);
         Class resetDeepDebugOwner = fieldDeviceVisibleCommandClass != null?fieldDeviceVisibleCommandClass:(fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
         $method_resetDeepDebug_43 = resetDeepDebugOwner.getMethod("resetDeepDebug", new Class[0]);
         Class resetProtocolDebugOwner = fieldDeviceDebugVisibleCommandClass != null?fieldDeviceDebugVisibleCommandClass:(fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
         $method_resetProtocolDebug_44 = resetProtocolDebugOwner.getMethod("resetProtocolDebug", new Class[0]);
         Class restartModuleOwner = baseDebugVisibleCommandClass != null?baseDebugVisibleCommandClass:(baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"));
         $method_restartModule_45 = restartModuleOwner.getMethod("restartModule", new Class[0]);
         Class saveEventOwner = filtrableAlarmEmitterClass != null?filtrableAlarmEmitterClass:(filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
         Class[] saveEventParams = new Class[7];
         // The same cache-or-load step written as an if; the effect matches the conditional form
         // used elsewhere.
         if((paramType = baseBeanClass) == null) {
            paramType = baseBeanClass = loadClass("axs.object.beans.BaseBean");
         }

         saveEventParams[0] = paramType;
         saveEventParams[1] = Integer.TYPE;
         saveEventParams[2] = Short.TYPE;
         saveEventParams[3] = Boolean.TYPE;
         if((paramType = objectClass) == null) {
            paramType = objectClass = loadClass("java.lang.Object");
         }

         saveEventParams[4] = paramType;
         saveEventParams[5] = Long.TYPE;
         Class extDbTypeArrayType;
         // The binary name of ExtDbType[] has an L prefix and a trailing semicolon. Using the
         // plain class name would load the element type instead, and the saveEvent lookup would
         // not match.
         saveEventParams[6] = ((extDbTypeArrayType = extDbTypeArrayClass) != null?extDbTypeArrayType:(extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;")));
         // The seven entries have to mirror the Object array that saveEvent builds, position for
         // position.
         $method_saveEvent_46 = saveEventOwner.getMethod("saveEvent", saveEventParams);
         Class sendConfigurationOwner = fieldDeviceVisibleCommandClass != null?fieldDeviceVisibleCommandClass:(fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
         $method_sendConfiguration_47 = sendConfigurationOwner.getMethod("sendConfiguration", new Class[0]);
         Class sendRequestStatusOwner = fieldDeviceVisibleCommandClass != null?fieldDeviceVisibleCommandClass:(fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
         $method_sendRequestStatus_48 = sendRequestStatusOwner.getMethod("sendRequestStatus", new Class[0]);
         Class setAcknowledgeNotifierOwner = alarmEmitterClass != null?alarmEmitterClass:(alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"));
         Class[] setAcknowledgeNotifierParams = new Class[1];
         Class notifierType;
         setAcknowledgeNotifierParams[0] = ((notifierType = acknowledgeNotifierClass) != null?notifierType:(acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")));
         $method_setAcknowledgeNotifier_49 = setAcknowledgeNotifierOwner.getMethod("setAcknowledgeNotifier", setAcknowledgeNotifierParams);
         Class setAllowedReadingOwner = readerVisibleCommandClass != null?readerVisibleCommandClass:(readerVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderVisibleCommand"));
         $method_setAllowedReading_50 = setAllowedReadingOwner.getMethod("setAllowedReading", new Class[0]);
         Class setCommunicationFailureOwner = fieldDeviceSetterClass != null?fieldDeviceSetterClass:(fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"));
         $method_setCommunicationFailure_51 = setCommunicationFailureOwner.getMethod("setCommunicationFailure", new Class[]{Boolean.TYPE});
         Class setDebugOwner = fieldDeviceSetterClass != null?fieldDeviceSetterClass:(fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"));
         $method_setDebug_52 = setDebugOwner.getMethod("setDebug", new Class[]{Boolean.TYPE});
         Class setDeepDebugOwner = fieldDeviceSetterClass != null?fieldDeviceSetterClass:(fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"));
         $method_setDeepDebug_53 = setDeepDebugOwner.getMethod("setDeepDebug", new Class[]{Boolean.TYPE});
         Class setDisabledOwner = baseSetterClass != null?baseSetterClass:(baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"));
         $method_setDisabled_54 = setDisabledOwner.getMethod("setDisabled", new Class[]{Boolean.TYPE});
         Class setMaintenanceOwner = baseSetterClass != null?baseSetterClass:(baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"));
         $method_setMaintenance_55 = setMaintenanceOwner.getMethod("setMaintenance", new Class[]{Boolean.TYPE});
         Class setNormalOwner = baseSetterClass != null?baseSetterClass:(baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"));
         $method_setNormal_56 = setNormalOwner.getMethod("setNormal", new Class[0]);
         Class setPreventedReadingOwner = readerVisibleCommandClass != null?readerVisibleCommandClass:(readerVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderVisibleCommand"));
         $method_setPreventedReading_57 = setPreventedReadingOwner.getMethod("setPreventedReading", new Class[0]);
         Class setProtocolDebugOwner = fieldDeviceDebugVisibleCommandClass != null?fieldDeviceDebugVisibleCommandClass:(fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
         $method_setProtocolDebug_58 = setProtocolDebugOwner.getMethod("setProtocolDebug", new Class[0]);
         Class setSwipeAcceptedOwner = identifierSetterClass != null?identifierSetterClass:(identifierSetterClass = loadClass("axs.interfaces.setter.IdentifierSetter"));
         $method_setSwipeAccepted_59 = setSwipeAcceptedOwner.getMethod("setSwipeAccepted", new Class[]{Boolean.TYPE});
         Class setSwipeRejectedOwner = identifierSetterClass != null?identifierSetterClass:(identifierSetterClass = loadClass("axs.interfaces.setter.IdentifierSetter"));
         $method_setSwipeRejected_60 = setSwipeRejectedOwner.getMethod("setSwipeRejected", new Class[]{Boolean.TYPE});
         Class setUnconfiguredOwner = baseSetterClass != null?baseSetterClass:(baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"));
         $method_setUnconfigured_61 = setUnconfiguredOwner.getMethod("setUnconfigured", new Class[]{Boolean.TYPE});
         Class startDebugOwner = fieldDeviceVisibleCommandClass != null?fieldDeviceVisibleCommandClass:(fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
         $method_startDebug_62 = startDebugOwner.getMethod("startDebug", new Class[0]);
         Class startDeepDebugOwner = fieldDeviceVisibleCommandClass != null?fieldDeviceVisibleCommandClass:(fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
         $method_startDeepDebug_63 = startDeepDebugOwner.getMethod("startDeepDebug", new Class[0]);
         Class stopDownloadOwner = fieldDeviceCommandClass != null?fieldDeviceCommandClass:(fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
         $method_stopDownload_64 = stopDownloadOwner.getMethod("stopDownload", new Class[0]);
         Class suspendApplicationOwner = fieldDeviceCommandClass != null?fieldDeviceCommandClass:(fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
         $method_suspendApplication_65 = suspendApplicationOwner.getMethod("suspendApplication", new Class[]{Boolean.TYPE});
         Class syncDateTimeOwner = fieldDeviceCommandClass != null?fieldDeviceCommandClass:(fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
         $method_syncDateTime_66 = syncDateTimeOwner.getMethod("syncDateTime", new Class[0]);
         Class unsetAcknowledgeNotifierOwner = alarmEmitterClass != null?alarmEmitterClass:(alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"));
         Class[] unsetAcknowledgeNotifierParams = new Class[1];
         Class unsetNotifierType;
         // Reuses acknowledgeNotifierClass, already set by the setAcknowledgeNotifier lookup, so
         // no second load happens.
         unsetAcknowledgeNotifierParams[0] = ((unsetNotifierType = acknowledgeNotifierClass) != null?unsetNotifierType:(acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")));
         $method_unsetAcknowledgeNotifier_67 = unsetAcknowledgeNotifierOwner.getMethod("unsetAcknowledgeNotifier", unsetAcknowledgeNotifierParams);
         Class winkOwner = fieldDeviceVisibleCommandClass != null?fieldDeviceVisibleCommandClass:(fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
         $method_wink_68 = winkOwner.getMethod("wink", new Class[0]);
      } catch (NoSuchMethodException e) {
         // A missing method means the stub and the interfaces disagree. Throwing
         // NoSuchMethodError, like NoClassDefFoundError from loadClass, makes class initialization
         // fail, and later uses of the class fail as well. The NoSuchMethodException itself is not
         // attached.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }
}
