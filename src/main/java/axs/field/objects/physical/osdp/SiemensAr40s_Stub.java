/*
 * Acts as a client-side proxy that turns calls on the implemented remote interfaces into Java RMI
 * invocations through the RemoteRef given to the constructor. Each public method boxes its
 * primitive arguments into an Object array and passes that array to ref.invoke, together with a
 * cached Method and a per-method hash, then casts or unboxes the reply. The static initializer
 * resolves every Method once by reflective lookup on the interfaces, using class$ to load each
 * interface Class the first time it is needed. Runtime and remote exceptions pass straight
 * through, and any other checked exception is wrapped in UnexpectedException.
 */
package axs.field.objects.physical.osdp;

import axs.db.types.AlarmCode;
import axs.interfaces.getter.IdentifierGetter;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.FieldDeviceRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.ReaderRemoteWithVirtualSwipe;
import axs.interfaces.setter.IdentifierSetter;
import axs.interfaces.visible.AR40sReaderVisibleCommand;
import axs.interfaces.visible.FdNeoMaxVisibleCommand;
import axs.interfaces.visible.OsdpKeyboardReaderVisibleCommand;
import axs.interfaces.visible.OsdpReaderDebugVisibleCommand;
import axs.interfaces.visible.OsdpReaderVisibleCommand;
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
 * The class is final and is built only from a RemoteRef, so all of its behaviour comes from the
 * reference it wraps. The interfaces listed here are the types a caller can cast the proxy to.
 */
public final class SiemensAr40s_Stub extends RemoteStub implements AR40sReaderVisibleCommand, OsdpKeyboardReaderVisibleCommand, OsdpReaderVisibleCommand, OsdpReaderDebugVisibleCommand, FdNeoMaxVisibleCommand, ReaderRemoteWithVirtualSwipe, IdentifierGetter, IdentifierSetter, FieldDeviceRemote, BatteryManager, AlarmEmitter {
   /**
    * RemoteStub instances are serializable, so this fixed version number lets a stub written by
    * one JVM be read by another. Changing it makes stubs serialized earlier fail to deserialize
    * with InvalidClassException.
    */
   private static final long serialVersionUID = 2L;
   /**
    * These are reflective handles for the remote operations. Each is assigned once in the static
    * initializer and read by its matching public method on every call. The numeric suffix only
    * keeps the entries apart, so overloads such as acknowledge() and acknowledge(short) get
    * distinct fields and are never confused when passed to ref.invoke.
    */
   private static Method $method_acknowledge_0;
   private static Method $method_acknowledge_1;
   private static Method $method_acquire_2;
   private static Method $method_checkObjectSignature_3;
   private static Method $method_clearMemory_4;
   private static Method $method_download_5;
   private static Method $method_firmwareRelease_6;
   private static Method $method_firmwareUpdate_7;
   private static Method $method_getAlarmCodeFromStatusBit_8;
   private static Method $method_getAlarmCodes_9;
   private static Method $method_getAxsBean_10;
   private static Method $method_getDownloadPercentage_11;
   private static Method $method_getHardwareInfo_12;
   private static Method $method_getInfo_13;
   private static Method $method_getObjectClass_14;
   private static Method $method_getObjectSignature_15;
   private static Method $method_getObjectType_16;
   private static Method $method_getProtocolTrace_17;
   private static Method $method_getReplyTime_18;
   private static Method $method_getStatus_19;
   private static Method $method_getTag_20;
   private static Method $method_isBatteryDisconnected_21;
   private static Method $method_isBatteryFailure_22;
   private static Method $method_isBatteryPower_23;
   private static Method $method_isCommunicationFailure_24;
   private static Method $method_isDebug_25;
   private static Method $method_isDeepDebug_26;
   private static Method $method_isDisabled_27;
   private static Method $method_isDownloadFinished_28;
   private static Method $method_isDownloading_29;
   private static Method $method_isFilterEnabled_30;
   private static Method $method_isMaintenance_31;
   private static Method $method_isNormal_32;
   private static Method $method_isPowerPresent_33;
   private static Method $method_isPowerUnknown_34;
   private static Method $method_isProtocolDebug_35;
   private static Method $method_isSwipeAccepted_36;
   private static Method $method_isSwipeRejected_37;
   private static Method $method_isUnconfigured_38;
   /**
    * There are two notifyStatusChange overloads. Field _39 takes three parameters and _40 adds a
    * trailing Object, and each is paired with its own hash in the method that uses it.
    */
   private static Method $method_notifyStatusChange_39;
   private static Method $method_notifyStatusChange_40;
   private static Method $method_ping_41;
   private static Method $method_randomSwipe_42;
   /**
    * Field _43 is the no-argument reboot and _44 is reboot(boolean). They are looked up on
    * different interfaces and sent with different hashes.
    */
   private static Method $method_reboot_43;
   private static Method $method_reboot_44;
   private static Method $method_release_45;
   private static Method $method_resetDebug_46;
   private static Method $method_resetDeepDebug_47;
   private static Method $method_resetProtocolDebug_48;
   private static Method $method_restartModule_49;
   private static Method $method_saveEvent_50;
   private static Method $method_sendConfiguration_51;
   private static Method $method_sendRequestStatus_52;
   private static Method $method_sendVirtualSwipe_53;
   private static Method $method_setAcknowledgeNotifier_54;
   private static Method $method_setAllowedReading_55;
   private static Method $method_setBatteryDisconnected_56;
   private static Method $method_setBatteryFailure_57;
   private static Method $method_setBatteryPower_58;
   private static Method $method_setCommunicationFailure_59;
   private static Method $method_setDebug_60;
   private static Method $method_setDeepDebug_61;
   private static Method $method_setDisabled_62;
   private static Method $method_setMaintenance_63;
   private static Method $method_setNormal_64;
   private static Method $method_setPowerUnknown_65;
   private static Method $method_setPreventedReading_66;
   private static Method $method_setProtocolDebug_67;
   private static Method $method_setSwipeAccepted_68;
   private static Method $method_setSwipeRejected_69;
   private static Method $method_setUnconfigured_70;
   private static Method $method_startDebug_71;
   private static Method $method_startDeepDebug_72;
   private static Method $method_stopDownload_73;
   private static Method $method_suspendApplication_74;
   private static Method $method_syncDateTime_75;
   private static Method $method_unsetAcknowledgeNotifier_76;
   private static Method $method_wink_77;
   /**
    * These Class objects are cached by the static initializer. Each stays null until the first
    * lookup that needs it calls class$, and later lookups on the same type reuse the stored value
    * instead of loading it again. Some of these interfaces, such as FiltrableAlarmEmitter and
    * FieldDeviceCommand, are not named in the implements clause, but Method lookups still go
    * through them.
    */
   static Class class$axs$interfaces$remote$AlarmEmitter;
   static Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
   static Class class$axs$interfaces$visible$OsdpReaderVisibleCommand;
   static Class class$axs$interfaces$command$FieldDeviceCommand;
   static Class class$axs$interfaces$visible$ReaderVisibleCommand;
   static Class class$axs$interfaces$visible$FieldDeviceVisibleCommand;
   /**
    * Holds the byte[] class, loaded from the descriptor "[B" and used as the parameter type when
    * looking up download.
    */
   static Class array$B;
   /**
    * Holds the boxed Integer class rather than int, because firmwareUpdate is looked up with an
    * Integer parameter.
    */
   static Class class$java$lang$Integer;
   static Class class$axs$interfaces$remote$BaseRemote;
   static Class class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand;
   static Class class$axs$interfaces$visible$ReaderDebugVisibleCommand;
   static Class class$axs$interfaces$command$BaseCommand;
   static Class class$axs$interfaces$remote$BatteryManager;
   static Class class$axs$interfaces$getter$FieldDeviceGetter;
   static Class class$axs$interfaces$getter$BaseGetter;
   static Class class$axs$interfaces$getter$IdentifierGetter;
   /**
    * Holds the Object class, needed for the trailing Object parameter of the four-argument
    * notifyStatusChange and of saveEvent.
    */
   static Class class$java$lang$Object;
   static Class class$axs$interfaces$remote$IProxy;
   static Class class$axs$interfaces$visible$OsdpReaderDebugVisibleCommand;
   static Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
   static Class class$axs$object$beans$BaseBean;
   /**
    * Holds the ExtDbType[] class, loaded from the descriptor "[Laxs.util.ExtDbType;" for the last
    * parameter of saveEvent.
    */
   static Class array$Laxs$util$ExtDbType;
   static Class class$axs$interfaces$visible$VirtualSwipeReaderVisibleCommand;
   static Class class$java$lang$String;
   static Class class$axs$interfaces$remote$AcknowledgeNotifier;
   static Class class$axs$interfaces$setter$FieldDeviceSetter;
   static Class class$axs$interfaces$setter$BaseSetter;
   static Class class$axs$interfaces$setter$IdentifierSetter;

   /**
    * Stores the reference in the inherited ref field, which every method below uses. The stub
    * holds no other per-instance state.
    */
   public SiemensAr40s_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Sends a call with no arguments, using a null array rather than an empty one, and unboxes the
    * Integer reply to int. A null reply would throw NullPointerException during unboxing.
    */
   public int acknowledge() throws RemoteException {
      try {
         // The long literal is the method hash that RemoteRef.invoke uses to identify the
         // operation at the server end. It must stay paired with $method_acknowledge_0 and match
         // what the server expects for the same signature.
         return (Integer)this.ref.invoke(this, $method_acknowledge_0, (Object[])null, 2833529689273637876L);
      } catch (RuntimeException e) {
         // Unchecked exceptions raised during the call reach the caller unchanged. This catch must
         // come before the general Exception catch, or those exceptions would be wrapped.
         throw e;
      } catch (RemoteException e) {
         // RemoteException is a checked IOException subclass that the method declares, so it is
         // rethrown as it is, keeping its message and cause for the caller.
         throw e;
      } catch (Exception e) {
         // ref.invoke is declared to throw Exception, so any checked exception left at this point
         // is one this method does not declare. Wrapping it in UnexpectedException, itself a
         // RemoteException, keeps the throws clause valid and keeps the original as the cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This overload of acknowledge differs only by its short parameter. It uses its own Method
    * field and hash, so the server can tell the two apart.
    */
   public int acknowledge(short s) throws RemoteException {
      try {
         // The short is boxed into a one-element array. For example, acknowledge((short) 5) sends
         // {Short 5} and returns the Integer reply unboxed to int.
         return (Integer)this.ref.invoke(this, $method_acknowledge_1, new Object[]{new Short(s)}, 7339895743229313096L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This is a void operation, so the value returned by ref.invoke is ignored. Only an exception
    * tells the caller that the call failed.
    */
   public void acquire() throws RemoteException {
      try {
         this.ref.invoke(this, $method_acquire_2, (Object[])null, 1024246501106316028L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Boxes the int into an Integer and unboxes the Boolean reply. For example,
    * checkObjectSignature(42) sends {Integer 42} and returns whatever boolean the remote side
    * yields.
    */
   public boolean checkObjectSignature(int i) throws RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, $method_checkObjectSignature_3, new Object[]{new Integer(i)}, 1557155394019553417L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // Loads an interface or array class by name for the reflective method lookups
   static Class class$(String className) {
      try {
         // Accepts binary names such as "axs.interfaces.remote.AlarmEmitter" as well as array
         // descriptors such as "[B". This is how the byte[] and ExtDbType[] parameter types are
         // obtained.
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // ClassNotFoundException is turned into NoClassDefFoundError with the same message. A
         // missing type therefore makes the static initializer of this class fail with an Error
         // rather than a checked exception.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Resolved through ReaderVisibleCommand in the static initializer. Renaming the method there
    * would stop this whole class from initializing, not just this call.
    */
   public void clearMemory() throws RemoteException {
      try {
         this.ref.invoke(this, $method_clearMemory_4, (Object[])null, -8748022426601597778L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unboxes the Boolean reply. A null array is sent as a null element rather than being rejected
    * here.
    */
   public boolean download(byte[] bs) throws RemoteException {
      try {
         // new Object[]{bs} wraps the array itself, so the remote side receives one byte[]
         // parameter. A byte[] is not an Object[], so it could not be passed directly as the
         // argument array.
         return (Boolean)this.ref.invoke(this, $method_download_5, new Object[]{bs}, 7068554930471579152L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply cast to String. A null reply passes through as null, unlike the
    * primitive-returning methods, where it would fail on unboxing.
    */
   public String firmwareRelease() throws RemoteException {
      try {
         return (String)this.ref.invoke(this, $method_firmwareRelease_6, (Object[])null, 8954371640006230322L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes a boxed Integer and forwards it unchanged, so a null argument is sent as null. The
    * lookup in the static initializer uses Integer.class rather than Integer.TYPE to match this
    * signature.
    */
   public boolean firmwareUpdate(Integer integer) throws RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, $method_firmwareUpdate_7, new Object[]{integer}, -4922211662719693883L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Boxes the byte parameter and unboxes the Short reply. For example,
    * getAlarmCodeFromStatusBit((byte) 3) sends {Byte 3} and returns the short produced on the
    * remote side.
    */
   public short getAlarmCodeFromStatusBit(byte b) throws RemoteException {
      try {
         return (Short)this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_8, new Object[]{new Byte(b)}, 9053204085992152602L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Casts the reply to AlarmCode[]. A reply of another runtime type would raise
    * ClassCastException here, after the remote call has already completed.
    */
   public AlarmCode[] getAlarmCodes() throws RemoteException {
      try {
         return (AlarmCode[])this.ref.invoke(this, $method_getAlarmCodes_9, (Object[])null, -8194132267101360462L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Casts the reply to AxsBean. The class of the object sent back must be loadable on this side,
    * or unmarshalling inside ref.invoke fails.
    */
   public AxsBean getAxsBean() throws RemoteException {
      try {
         return (AxsBean)this.ref.invoke(this, $method_getAxsBean_10, (Object[])null, 547752196132102964L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unboxes an Integer reply to int. Each call is a separate round trip, so polling this value
    * costs one remote invocation per read.
    */
   public int getDownloadPercentage() throws RemoteException {
      try {
         return (Integer)this.ref.invoke(this, $method_getDownloadPercentage_11, (Object[])null, -7269611672856335757L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns a String result from the getHardwareInfo operation, looked up on ReaderVisibleCommand
    * in the static initializer.
    */
   public String getHardwareInfo() throws RemoteException {
      try {
         return (String)this.ref.invoke(this, $method_getHardwareInfo_12, (Object[])null, 6970181024964469758L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Casts the reply to Informations. The lookup is made on BaseRemote, together with getTag,
    * getAxsBean and getAlarmCodeFromStatusBit.
    */
   public Informations getInfo() throws RemoteException {
      try {
         return (Informations)this.ref.invoke(this, $method_getInfo_13, (Object[])null, -8464189190294696250L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unboxes the Byte reply to byte. getObjectType follows the same path with its own Method and
    * hash, so swapping the two fields would silently return the other value.
    */
   public byte getObjectClass() throws RemoteException {
      try {
         return (Byte)this.ref.invoke(this, $method_getObjectClass_14, (Object[])null, 2400284462707533269L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unboxes a Short reply to short. It is looked up on FieldDeviceCommand alongside
    * getObjectClass and getObjectType.
    */
   public short getObjectSignature() throws RemoteException {
      try {
         return (Short)this.ref.invoke(this, $method_getObjectSignature_15, (Object[])null, -5079160565046903710L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unboxes the Byte reply to byte. See getObjectClass for why the Method field and hash must not
    * be swapped.
    */
   public byte getObjectType() throws RemoteException {
      try {
         return (Byte)this.ref.invoke(this, $method_getObjectType_16, (Object[])null, 5493189301709066163L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Casts the reply to LogEntrySet. It is looked up on FieldDeviceDebugVisibleCommand together
    * with isProtocolDebug, setProtocolDebug and resetProtocolDebug.
    */
   public LogEntrySet getProtocolTrace() throws RemoteException {
      try {
         return (LogEntrySet)this.ref.invoke(this, $method_getProtocolTrace_17, (Object[])null, 8781530386347786184L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Casts the reply to Sampler. The lookup goes through ReaderDebugVisibleCommand, the same
    * interface used for randomSwipe.
    */
   public Sampler getReplyTime() throws RemoteException {
      try {
         return (Sampler)this.ref.invoke(this, $method_getReplyTime_18, (Object[])null, -327989745833952495L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Casts the reply to Status. This is the only lookup made on BaseCommand.
    */
   public Status getStatus() throws RemoteException {
      try {
         return (Status)this.ref.invoke(this, $method_getStatus_19, (Object[])null, 1354475785114803452L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns a String result through BaseRemote. A null tag from the remote side comes back as
    * null.
    */
   public String getTag() throws RemoteException {
      try {
         return (String)this.ref.invoke(this, $method_getTag_20, (Object[])null, -6771640186812865738L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The battery queries here all come from BatteryManager. Each unboxes its Boolean reply, so a
    * null reply would throw NullPointerException rather than read as false.
    */
   public boolean isBatteryDisconnected() throws RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, $method_isBatteryDisconnected_21, (Object[])null, -7339227791433527919L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unboxes the Boolean reply. It is paired with setBatteryFailure, which sends the flag as
    * Boolean.TRUE or Boolean.FALSE.
    */
   public boolean isBatteryFailure() throws RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, $method_isBatteryFailure_22, (Object[])null, -10763058537344349L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Has the same shape as isBatteryFailure, with its own Method and hash from BatteryManager.
    */
   public boolean isBatteryPower() throws RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, $method_isBatteryPower_23, (Object[])null, 6909272878747646011L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on FieldDeviceGetter, while the matching setCommunicationFailure is looked up on
    * FieldDeviceSetter. The two are separate remote operations with separate hashes.
    */
   public boolean isCommunicationFailure() throws RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, $method_isCommunicationFailure_24, (Object[])null, 5022468809669797327L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This getter comes from FieldDeviceGetter, while setDebug, startDebug and resetDebug are
    * separate operations on other interfaces. No ordering between them is enforced here, because
    * each stub method is a single independent call.
    */
   public boolean isDebug() throws RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, $method_isDebug_25, (Object[])null, -207604931764522218L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes the same path as isDebug for the deep variant: one round trip, with the Boolean reply
    * unboxed.
    */
   public boolean isDeepDebug() throws RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, $method_isDeepDebug_26, (Object[])null, -8056675390306621628L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on BaseGetter, as are isMaintenance, isNormal and isUnconfigured. setDisabled goes
    * through BaseSetter instead.
    */
   public boolean isDisabled() throws RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, $method_isDisabled_27, (Object[])null, 662154894340550194L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unboxes the Boolean reply. isDownloading, isDownloadFinished and getDownloadPercentage are
    * distinct round trips, so a caller reading them in sequence can see values taken at different
    * moments.
    */
   public boolean isDownloadFinished() throws RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, $method_isDownloadFinished_28, (Object[])null, 6900350027615920858L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on FieldDeviceCommand, like the other download queries.
    */
   public boolean isDownloading() throws RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, $method_isDownloading_29, (Object[])null, -4267973431989603068L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on AlarmEmitter rather than FiltrableAlarmEmitter, unlike acknowledge(short) and
    * getAlarmCodes.
    */
   public boolean isFilterEnabled() throws RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, $method_isFilterEnabled_30, (Object[])null, -7019468812258583758L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unboxes the Boolean reply. setMaintenance sends the new value as a boxed Boolean.
    */
   public boolean isMaintenance() throws RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, $method_isMaintenance_31, (Object[])null, -5423629433026162316L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unboxes the Boolean reply. setNormal, unlike the other BaseSetter operations, takes no
    * argument and sends a null argument array.
    */
   public boolean isNormal() throws RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, $method_isNormal_32, (Object[])null, -5795505098630528714L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on FieldDeviceCommand, while isPowerUnknown comes from BatteryManager.
    */
   public boolean isPowerPresent() throws RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, $method_isPowerPresent_33, (Object[])null, 3193353398553952414L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unboxes the Boolean reply. setPowerUnknown is the matching setter on BatteryManager.
    */
   public boolean isPowerUnknown() throws RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, $method_isPowerUnknown_34, (Object[])null, -9027011399069475469L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unboxes the Boolean reply. The write side is made up of setProtocolDebug and
    * resetProtocolDebug, and neither takes an argument.
    */
   public boolean isProtocolDebug() throws RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, $method_isProtocolDebug_35, (Object[])null, -3246197451880386495L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on IdentifierGetter, one of the interfaces this class implements directly.
    */
   public boolean isSwipeAccepted() throws RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, $method_isSwipeAccepted_36, (Object[])null, -8513723071054188981L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes the same path as isSwipeAccepted, with its own Method and hash.
    */
   public boolean isSwipeRejected() throws RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, $method_isSwipeRejected_37, (Object[])null, 5592219933995671824L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unboxes the Boolean reply. The lookup is made on BaseGetter.
    */
   public boolean isUnconfigured() throws RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, $method_isUnconfigured_38, (Object[])null, -8644401336018997099L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Boxes the three primitives in order. For example, notifyStatusChange((byte) 2, true, (short)
    * 9) sends {Byte 2, Boolean.TRUE, Short 9}. The boolean is mapped to the shared Boolean
    * constants instead of a new object.
    */
   public void notifyStatusChange(byte b, boolean flag, short s) throws RemoteException {
      try {
         this.ref.invoke(this, $method_notifyStatusChange_39, new Object[]{new Byte(b), flag ? Boolean.TRUE : Boolean.FALSE, new Short(s)}, 654801846305397670L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * In this four-argument overload, the trailing Object is sent as given, including null. It must
    * be serializable or remote for marshalling to succeed, and a marshalling failure surfaces as a
    * RemoteException subclass from ref.invoke.
    */
   public void notifyStatusChange(byte b, boolean flag, short s, Object o) throws RemoteException {
      try {
         this.ref.invoke(this, $method_notifyStatusChange_40, new Object[]{new Byte(b), flag ? Boolean.TRUE : Boolean.FALSE, new Short(s), o}, -8182346249501178920L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on IProxy. With no arguments and no result, a normal return only shows that the
    * round trip completed.
    */
   public void ping() throws RemoteException {
      try {
         this.ref.invoke(this, $method_ping_41, (Object[])null, 5866401369815527589L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply without any cast, so the caller gets whatever object the remote side sends,
    * including null.
    */
   public Object randomSwipe() throws RemoteException {
      try {
         return this.ref.invoke(this, $method_randomSwipe_42, (Object[])null, 9064877307202639965L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This no-argument overload is resolved on FieldDeviceVisibleCommand. reboot(boolean) below is
    * a different operation, resolved on FieldDeviceCommand.
    */
   public void reboot() throws RemoteException {
      try {
         this.ref.invoke(this, $method_reboot_43, (Object[])null, -1478250872250398502L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the flag as Boolean.TRUE or Boolean.FALSE in a one-element array. Its hash differs from
    * that of reboot(), so the server dispatches the right overload.
    */
   public void reboot(boolean flag) throws RemoteException {
      try {
         this.ref.invoke(this, $method_reboot_44, new Object[]{flag ? Boolean.TRUE : Boolean.FALSE}, -5513349967527002017L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on OsdpReaderDebugVisibleCommand, whereas acquire comes from
    * OsdpReaderVisibleCommand. These are separate calls, and this stub does not check that they
    * are made in pairs.
    */
   public void release() throws RemoteException {
      try {
         this.ref.invoke(this, $method_release_45, (Object[])null, 8576058822482212403L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A no-argument void call from FieldDeviceVisibleCommand.
    */
   public void resetDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetDebug_46, (Object[])null, 3698627088023274695L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The deep-debug counterpart of resetDebug, with its own Method and hash.
    */
   public void resetDeepDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetDeepDebug_47, (Object[])null, -8217067694775415664L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on FieldDeviceDebugVisibleCommand, with the other protocol-debug operations.
    */
   public void resetProtocolDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetProtocolDebug_48, (Object[])null, 3399808332465728207L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unboxes the Boolean reply. This is the only lookup made on BaseDebugVisibleCommand.
    */
   public boolean restartModule() throws RemoteException {
      try {
         return (Boolean)this.ref.invoke(this, $method_restartModule_49, (Object[])null, -897252165574483717L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Boxes seven arguments in declaration order. For example, saveEvent(b, 1, (short) 2, false, x,
    * 30L, t) sends {b, Integer 1, Short 2, Boolean.FALSE, x, Long 30, t}.
    */
   public void saveEvent(BaseBean bean, int i, short s, boolean flag, Object o, long l, ExtDbType[] types) throws RemoteException {
      try {
         // The array order must match the parameter list used for the lookup, because RMI marshals
         // arguments by position. The object arguments bean, o and types are passed as given,
         // including null.
         this.ref.invoke(this, $method_saveEvent_50, new Object[]{bean, new Integer(i), new Short(s), flag ? Boolean.TRUE : Boolean.FALSE, o, new Long(l), types}, 1921718741641641349L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A void call from FieldDeviceVisibleCommand. A normal return means only that the remote method
    * returned without an exception.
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
    * A void call that shares its interface with sendConfiguration. Each is a separate round trip
    * with its own hash.
    */
   public void sendRequestStatus() throws RemoteException {
      try {
         this.ref.invoke(this, $method_sendRequestStatus_52, (Object[])null, -6672833850305724601L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the String, the boxed byte and the boolean in that order. For example,
    * sendVirtualSwipe("X", (byte) 1, false) sends {"X", Byte 1, Boolean.FALSE}. A null String is
    * passed through as null.
    */
   public void sendVirtualSwipe(String s, byte b, boolean flag) throws RemoteException {
      try {
         this.ref.invoke(this, $method_sendVirtualSwipe_53, new Object[]{s, new Byte(b), flag ? Boolean.TRUE : Boolean.FALSE}, -7623907309733300304L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the notifier as given and casts the reply to AcknowledgeNotifier. Whether the notifier
    * travels as an exported remote reference or as a serialized object is decided by its own type,
    * not by this class.
    */
   public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
      try {
         return (AcknowledgeNotifier)this.ref.invoke(this, $method_setAcknowledgeNotifier_54, new Object[]{notifier}, 748267450445004120L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A no-argument void call from ReaderVisibleCommand. setPreventedReading is its separate
    * counterpart.
    */
   public void setAllowedReading() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setAllowedReading_55, (Object[])null, -4614955569696931747L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the flag as a boxed Boolean. The battery setters from here to setBatteryPower share
    * this shape and differ only by Method and hash.
    */
   public void setBatteryDisconnected(boolean flag) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setBatteryDisconnected_56, new Object[]{flag ? Boolean.TRUE : Boolean.FALSE}, 7089729238425544307L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the flag as a boxed Boolean to the BatteryManager operation read back by
    * isBatteryFailure.
    */
   public void setBatteryFailure(boolean flag) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setBatteryFailure_57, new Object[]{flag ? Boolean.TRUE : Boolean.FALSE}, 8397089907322656699L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Has the same path as setBatteryFailure, with the lookup also made on BatteryManager.
    */
   public void setBatteryPower(boolean flag) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setBatteryPower_58, new Object[]{flag ? Boolean.TRUE : Boolean.FALSE}, 6885568268677730380L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on FieldDeviceSetter, the same interface as setDebug and setDeepDebug.
    */
   public void setCommunicationFailure(boolean flag) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setCommunicationFailure_59, new Object[]{flag ? Boolean.TRUE : Boolean.FALSE}, -6409511070073162237L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a boxed Boolean argument. See isDebug for how this relates to startDebug and
    * resetDebug.
    */
   public void setDebug(boolean flag) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDebug_60, new Object[]{flag ? Boolean.TRUE : Boolean.FALSE}, -3195502464907809318L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes the same path as setDebug, with its own Method and hash.
    */
   public void setDeepDebug(boolean flag) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDeepDebug_61, new Object[]{flag ? Boolean.TRUE : Boolean.FALSE}, 3155033075749280331L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseSetter, with setMaintenance, setNormal and setUnconfigured.
    */
   public void setDisabled(boolean flag) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDisabled_62, new Object[]{flag ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a boxed Boolean through BaseSetter. The value can be read back with isMaintenance,
    * which is a separate round trip.
    */
   public void setMaintenance(boolean flag) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setMaintenance_63, new Object[]{flag ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no flag, so it sends a null argument array, unlike the other BaseSetter operations.
    */
   public void setNormal() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setNormal_64, (Object[])null, 5406183078583716270L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a boxed Boolean argument; the lookup is made on BatteryManager.
    */
   public void setPowerUnknown(boolean flag) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setPowerUnknown_65, new Object[]{flag ? Boolean.TRUE : Boolean.FALSE}, -4230039559157260203L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A no-argument void call and the counterpart of setAllowedReading.
    */
   public void setPreventedReading() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setPreventedReading_66, (Object[])null, 8487799142275929306L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no flag, unlike setDebug and setDeepDebug. resetProtocolDebug is the separate reverse
    * operation.
    */
   public void setProtocolDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setProtocolDebug_67, (Object[])null, 174425988617222904L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the boolean as the shared Boolean constant. The lookup is made on IdentifierSetter.
    */
   public void setSwipeAccepted(boolean flag) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setSwipeAccepted_68, new Object[]{flag ? Boolean.TRUE : Boolean.FALSE}, -7735866227829461153L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Has the same shape as setSwipeAccepted, with its own Method and hash.
    */
   public void setSwipeRejected(boolean flag) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setSwipeRejected_69, new Object[]{flag ? Boolean.TRUE : Boolean.FALSE}, -1924551724632229528L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a boxed Boolean; the lookup is made on BaseSetter.
    */
   public void setUnconfigured(boolean flag) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setUnconfigured_70, new Object[]{flag ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A no-argument call. setDebug(boolean) is a different operation on FieldDeviceSetter.
    */
   public void startDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_startDebug_71, (Object[])null, -5692306375875659956L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The deep counterpart of startDebug, from the same interface.
    */
   public void startDeepDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_startDeepDebug_72, (Object[])null, -437370711424317472L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A void call on FieldDeviceCommand. The stub does not check isDownloading first, so the call
    * is sent whatever the current state.
    */
   public void stopDownload() throws RemoteException {
      try {
         this.ref.invoke(this, $method_stopDownload_73, (Object[])null, 2314556923881650175L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the flag boxed; the lookup is made on FieldDeviceCommand.
    */
   public void suspendApplication(boolean flag) throws RemoteException {
      try {
         this.ref.invoke(this, $method_suspendApplication_74, new Object[]{flag ? Boolean.TRUE : Boolean.FALSE}, -7792316067544261673L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments are sent, so any time value involved is taken on the remote side.
    */
   public void syncDateTime() throws RemoteException {
      try {
         this.ref.invoke(this, $method_syncDateTime_75, (Object[])null, 723087487344099435L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the notifier and casts the reply to AcknowledgeNotifier. It is resolved on AlarmEmitter
    * like setAcknowledgeNotifier, but with its own Method and hash.
    */
   public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
      try {
         return (AcknowledgeNotifier)this.ref.invoke(this, $method_unsetAcknowledgeNotifier_76, new Object[]{notifier}, -6667698203507052596L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The last operation resolved on FieldDeviceVisibleCommand. It takes no arguments and returns
    * no result.
    */
   public void wink() throws RemoteException {
      try {
         this.ref.invoke(this, $method_wink_77, (Object[])null, -7120793301847285267L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   static {
      // Runs once when the class initializes, before any stub method can be called, so every
      // $method field is set by the time ref.invoke sees it. Each lookup reads the cached Class
      // field, or loads it through class$ and stores it, so an interface shared by many lookups is
      // loaded only once.
      try {
         // getMethod finds public methods declared on the interface or inherited from its
         // superinterfaces, and the parameter types must match exactly. Here no types are given,
         // which selects the no-argument acknowledge.
         $method_acknowledge_0 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge");
         // Short.TYPE stands for the primitive short, so this selects acknowledge(short) and not a
         // version taking a Short object.
         $method_acknowledge_1 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", Short.TYPE);
         $method_acquire_2 = (class$axs$interfaces$visible$OsdpReaderVisibleCommand != null ? class$axs$interfaces$visible$OsdpReaderVisibleCommand : (class$axs$interfaces$visible$OsdpReaderVisibleCommand = class$("axs.interfaces.visible.OsdpReaderVisibleCommand"))).getMethod("acquire");
         $method_checkObjectSignature_3 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("checkObjectSignature", Integer.TYPE);
         $method_clearMemory_4 = (class$axs$interfaces$visible$ReaderVisibleCommand != null ? class$axs$interfaces$visible$ReaderVisibleCommand : (class$axs$interfaces$visible$ReaderVisibleCommand = class$("axs.interfaces.visible.ReaderVisibleCommand"))).getMethod("clearMemory");
         // The byte[] class comes from the descriptor "[B". Passing byte.class instead would name
         // a different parameter type and find no match.
         $method_download_5 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("download", array$B != null ? array$B : (array$B = class$("[B")));
         $method_firmwareRelease_6 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareRelease");
         // Uses Integer.class to match firmwareUpdate(Integer). Integer.TYPE would look for an int
         // parameter instead.
         $method_firmwareUpdate_7 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareUpdate", class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
         $method_getAlarmCodeFromStatusBit_8 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", Byte.TYPE);
         $method_getAlarmCodes_9 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes");
         $method_getAxsBean_10 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean");
         $method_getDownloadPercentage_11 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getDownloadPercentage");
         $method_getHardwareInfo_12 = (class$axs$interfaces$visible$ReaderVisibleCommand != null ? class$axs$interfaces$visible$ReaderVisibleCommand : (class$axs$interfaces$visible$ReaderVisibleCommand = class$("axs.interfaces.visible.ReaderVisibleCommand"))).getMethod("getHardwareInfo");
         $method_getInfo_13 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo");
         $method_getObjectClass_14 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectClass");
         $method_getObjectSignature_15 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectSignature");
         $method_getObjectType_16 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectType");
         $method_getProtocolTrace_17 = (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand : (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace");
         $method_getReplyTime_18 = (class$axs$interfaces$visible$ReaderDebugVisibleCommand != null ? class$axs$interfaces$visible$ReaderDebugVisibleCommand : (class$axs$interfaces$visible$ReaderDebugVisibleCommand = class$("axs.interfaces.visible.ReaderDebugVisibleCommand"))).getMethod("getReplyTime");
         $method_getStatus_19 = (class$axs$interfaces$command$BaseCommand != null ? class$axs$interfaces$command$BaseCommand : (class$axs$interfaces$command$BaseCommand = class$("axs.interfaces.command.BaseCommand"))).getMethod("getStatus");
         $method_getTag_20 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getTag");
         $method_isBatteryDisconnected_21 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryDisconnected");
         $method_isBatteryFailure_22 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryFailure");
         $method_isBatteryPower_23 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryPower");
         $method_isCommunicationFailure_24 = (class$axs$interfaces$getter$FieldDeviceGetter != null ? class$axs$interfaces$getter$FieldDeviceGetter : (class$axs$interfaces$getter$FieldDeviceGetter = class$("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isCommunicationFailure");
         $method_isDebug_25 = (class$axs$interfaces$getter$FieldDeviceGetter != null ? class$axs$interfaces$getter$FieldDeviceGetter : (class$axs$interfaces$getter$FieldDeviceGetter = class$("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDebug");
         $method_isDeepDebug_26 = (class$axs$interfaces$getter$FieldDeviceGetter != null ? class$axs$interfaces$getter$FieldDeviceGetter : (class$axs$interfaces$getter$FieldDeviceGetter = class$("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDeepDebug");
         $method_isDisabled_27 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled");
         $method_isDownloadFinished_28 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloadFinished");
         $method_isDownloading_29 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloading");
         $method_isFilterEnabled_30 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled");
         $method_isMaintenance_31 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance");
         $method_isNormal_32 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal");
         $method_isPowerPresent_33 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isPowerPresent");
         $method_isPowerUnknown_34 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("isPowerUnknown");
         $method_isProtocolDebug_35 = (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand : (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug");
         $method_isSwipeAccepted_36 = (class$axs$interfaces$getter$IdentifierGetter != null ? class$axs$interfaces$getter$IdentifierGetter : (class$axs$interfaces$getter$IdentifierGetter = class$("axs.interfaces.getter.IdentifierGetter"))).getMethod("isSwipeAccepted");
         $method_isSwipeRejected_37 = (class$axs$interfaces$getter$IdentifierGetter != null ? class$axs$interfaces$getter$IdentifierGetter : (class$axs$interfaces$getter$IdentifierGetter = class$("axs.interfaces.getter.IdentifierGetter"))).getMethod("isSwipeRejected");
         $method_isUnconfigured_38 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured");
         // Selects the three-parameter notifyStatusChange, with primitive byte, boolean and short
         // types.
         $method_notifyStatusChange_39 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", Byte.TYPE, Boolean.TYPE, Short.TYPE);
         // Uses the same name with a fourth Object parameter, which gives the overload a distinct
         // Method.
         $method_notifyStatusChange_40 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", Byte.TYPE, Boolean.TYPE, Short.TYPE, class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")));
         $method_ping_41 = (class$axs$interfaces$remote$IProxy != null ? class$axs$interfaces$remote$IProxy : (class$axs$interfaces$remote$IProxy = class$("axs.interfaces.remote.IProxy"))).getMethod("ping");
         $method_randomSwipe_42 = (class$axs$interfaces$visible$ReaderDebugVisibleCommand != null ? class$axs$interfaces$visible$ReaderDebugVisibleCommand : (class$axs$interfaces$visible$ReaderDebugVisibleCommand = class$("axs.interfaces.visible.ReaderDebugVisibleCommand"))).getMethod("randomSwipe");
         $method_reboot_43 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("reboot");
         // reboot(boolean) is resolved on FieldDeviceCommand, while the no-argument reboot comes
         // from FieldDeviceVisibleCommand.
         $method_reboot_44 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("reboot", Boolean.TYPE);
         $method_release_45 = (class$axs$interfaces$visible$OsdpReaderDebugVisibleCommand != null ? class$axs$interfaces$visible$OsdpReaderDebugVisibleCommand : (class$axs$interfaces$visible$OsdpReaderDebugVisibleCommand = class$("axs.interfaces.visible.OsdpReaderDebugVisibleCommand"))).getMethod("release");
         $method_resetDebug_46 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDebug");
         $method_resetDeepDebug_47 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDeepDebug");
         $method_resetProtocolDebug_48 = (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand : (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug");
         $method_restartModule_49 = (class$axs$interfaces$visible$BaseDebugVisibleCommand != null ? class$axs$interfaces$visible$BaseDebugVisibleCommand : (class$axs$interfaces$visible$BaseDebugVisibleCommand = class$("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule");
         // The parameter list in order is BaseBean, int, short, boolean, Object, long and
         // ExtDbType[]. The last is loaded from an array descriptor.
         $method_saveEvent_50 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", class$axs$object$beans$BaseBean != null ? class$axs$object$beans$BaseBean : (class$axs$object$beans$BaseBean = class$("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")), Long.TYPE, array$Laxs$util$ExtDbType != null ? array$Laxs$util$ExtDbType : (array$Laxs$util$ExtDbType = class$("[Laxs.util.ExtDbType;")));
         $method_sendConfiguration_51 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendConfiguration");
         $method_sendRequestStatus_52 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendRequestStatus");
         // Uses the String class plus primitive byte and boolean, matching sendVirtualSwipe.
         $method_sendVirtualSwipe_53 = (class$axs$interfaces$visible$VirtualSwipeReaderVisibleCommand != null ? class$axs$interfaces$visible$VirtualSwipeReaderVisibleCommand : (class$axs$interfaces$visible$VirtualSwipeReaderVisibleCommand = class$("axs.interfaces.visible.VirtualSwipeReaderVisibleCommand"))).getMethod("sendVirtualSwipe", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Byte.TYPE, Boolean.TYPE);
         // The parameter type is the AcknowledgeNotifier interface, also used for
         // unsetAcknowledgeNotifier.
         $method_setAcknowledgeNotifier_54 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")));
         $method_setAllowedReading_55 = (class$axs$interfaces$visible$ReaderVisibleCommand != null ? class$axs$interfaces$visible$ReaderVisibleCommand : (class$axs$interfaces$visible$ReaderVisibleCommand = class$("axs.interfaces.visible.ReaderVisibleCommand"))).getMethod("setAllowedReading");
         $method_setBatteryDisconnected_56 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryDisconnected", Boolean.TYPE);
         $method_setBatteryFailure_57 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryFailure", Boolean.TYPE);
         $method_setBatteryPower_58 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryPower", Boolean.TYPE);
         $method_setCommunicationFailure_59 = (class$axs$interfaces$setter$FieldDeviceSetter != null ? class$axs$interfaces$setter$FieldDeviceSetter : (class$axs$interfaces$setter$FieldDeviceSetter = class$("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setCommunicationFailure", Boolean.TYPE);
         $method_setDebug_60 = (class$axs$interfaces$setter$FieldDeviceSetter != null ? class$axs$interfaces$setter$FieldDeviceSetter : (class$axs$interfaces$setter$FieldDeviceSetter = class$("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDebug", Boolean.TYPE);
         $method_setDeepDebug_61 = (class$axs$interfaces$setter$FieldDeviceSetter != null ? class$axs$interfaces$setter$FieldDeviceSetter : (class$axs$interfaces$setter$FieldDeviceSetter = class$("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDeepDebug", Boolean.TYPE);
         $method_setDisabled_62 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", Boolean.TYPE);
         $method_setMaintenance_63 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", Boolean.TYPE);
         $method_setNormal_64 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal");
         $method_setPowerUnknown_65 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("setPowerUnknown", Boolean.TYPE);
         $method_setPreventedReading_66 = (class$axs$interfaces$visible$ReaderVisibleCommand != null ? class$axs$interfaces$visible$ReaderVisibleCommand : (class$axs$interfaces$visible$ReaderVisibleCommand = class$("axs.interfaces.visible.ReaderVisibleCommand"))).getMethod("setPreventedReading");
         $method_setProtocolDebug_67 = (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand : (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug");
         $method_setSwipeAccepted_68 = (class$axs$interfaces$setter$IdentifierSetter != null ? class$axs$interfaces$setter$IdentifierSetter : (class$axs$interfaces$setter$IdentifierSetter = class$("axs.interfaces.setter.IdentifierSetter"))).getMethod("setSwipeAccepted", Boolean.TYPE);
         $method_setSwipeRejected_69 = (class$axs$interfaces$setter$IdentifierSetter != null ? class$axs$interfaces$setter$IdentifierSetter : (class$axs$interfaces$setter$IdentifierSetter = class$("axs.interfaces.setter.IdentifierSetter"))).getMethod("setSwipeRejected", Boolean.TYPE);
         $method_setUnconfigured_70 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", Boolean.TYPE);
         $method_startDebug_71 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDebug");
         $method_startDeepDebug_72 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDeepDebug");
         $method_stopDownload_73 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("stopDownload");
         $method_suspendApplication_74 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("suspendApplication", Boolean.TYPE);
         $method_syncDateTime_75 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("syncDateTime");
         $method_unsetAcknowledgeNotifier_76 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")));
         $method_wink_77 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("wink");
      } catch (NoSuchMethodException e) {
         // Any missing method becomes NoSuchMethodError, so the class fails to initialize and
         // every later use raises NoClassDefFoundError. A renamed or re-typed interface method
         // therefore breaks the whole stub, not just one call.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }
}
