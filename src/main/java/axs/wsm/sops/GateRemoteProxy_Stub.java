/*
 * Client-side RMI proxy for one remote gate object: each public method forwards its call through
 * the inherited remote reference and hands back the decoded reply. A static initializer resolves
 * one reflective Method per remote operation from the interfaces that declare it, and every call
 * passes that Method, its boxed arguments and a fixed method hash to RemoteRef.invoke. Results
 * come back as Object and are cast or unboxed to the declared return type. Every method keeps the
 * same error contract: runtime and remote exceptions pass through unchanged, and any other checked
 * exception is wrapped in UnexpectedException.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.GateRemote;
import axs.interfaces.remote.Informations;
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
 * Final and built on RemoteStub, so an instance is a serializable handle that is passed to
 * clients; all state lives in the superclass's ref and in the static Method table shared by every
 * instance.
 */
public final class GateRemoteProxy_Stub extends RemoteStub
  implements GateRemote {
  /**
   * Lazily filled Class caches, one per interface or type used in a lookup; each stays null until
   * the static initializer first needs it, and later lookups reuse the cached value instead of
   * calling Class.forName again.
   */
  static Class class$axs$interfaces$remote$AlarmEmitter;
  static Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
  static Class class$axs$interfaces$remote$BaseRemote;
  static Class class$axs$interfaces$command$BaseCommand;
  static Class class$axs$interfaces$getter$ControlGetter;
  static Class class$axs$interfaces$getter$BaseGetter;
  static Class class$axs$interfaces$getter$GateGetter;
  /**
   * Needed because the trailing data parameter of notifyStatusChange and saveEvent is declared as
   * Object, and getMethod matches parameter types exactly.
   */
  static Class class$java$lang$Object;
  static Class class$axs$interfaces$command$ControlCommand;
  static Class class$axs$interfaces$visible$GateVisibleCommand;
  /**
   * Holds the wrapper Integer class, which is distinct from Integer.TYPE; it selects the openEntry
   * and openExit overloads that take a nullable Integer rather than an int.
   */
  static Class class$java$lang$Integer;
  static Class class$axs$interfaces$remote$IProxy;
  static Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
  static Class class$axs$object$beans$BaseBean;
  /**
   * Cache for the ExtDbType array class, loaded by its JVM array name because saveEvent's last
   * parameter is an array and a plain class name would not match it.
   */
  static Class array$Laxs$util$ExtDbType;
  static Class class$axs$interfaces$remote$AcknowledgeNotifier;
  static Class class$axs$interfaces$setter$BaseSetter;
  static Class class$axs$interfaces$status$GateStatusCommand;
  static Class class$axs$interfaces$setter$ControlSetter;
  static Class class$axs$interfaces$setter$GateSetter;
  /**
   * One Method per remote operation, set once in the static initializer and never reassigned; the
   * numeric suffix only keeps overloads with the same name apart, such as the two acknowledge
   * entries.
   */
  private static Method $method_acknowledge_0;
  private static Method $method_acknowledge_1;
  private static Method $method_getAlarmCodeFromStatusBit_2;
  private static Method $method_getAlarmCodes_3;
  private static Method $method_getAxsBean_4;
  private static Method $method_getInfo_5;
  private static Method $method_getStatus_6;
  private static Method $method_getTag_7;
  private static Method $method_isBusy_8;
  private static Method $method_isDisabled_9;
  private static Method $method_isEmergency_10;
  private static Method $method_isEntryNotPerformed_11;
  private static Method $method_isExitNotPerformed_12;
  private static Method $method_isFilterEnabled_13;
  private static Method $method_isForced_14;
  private static Method $method_isLock_15;
  private static Method $method_isLockEntry_16;
  private static Method $method_isLockExit_17;
  private static Method $method_isMaintenance_18;
  private static Method $method_isNormal_19;
  private static Method $method_isNotClosed_20;
  private static Method $method_isNotSurveyed_21;
  private static Method $method_isOpen_22;
  private static Method $method_isOpenEntry_23;
  private static Method $method_isOpenExit_24;
  private static Method $method_isOutOfOrder_25;
  private static Method $method_isTransitDenied_26;
  private static Method $method_isTransitGranted_27;
  private static Method $method_isUncheckedTransit_28;
  private static Method $method_isUnconfigured_29;
  private static Method $method_isUserSelected_30;
  private static Method $method_notifyStatusChange_31;
  private static Method $method_notifyStatusChange_32;
  private static Method $method_openEntry_33;
  private static Method $method_openEntry_34;
  private static Method $method_openEntryOneShot_35;
  private static Method $method_openExit_36;
  private static Method $method_openExit_37;
  private static Method $method_openExitOneShot_38;
  private static Method $method_ping_39;
  private static Method $method_restartModule_40;
  private static Method $method_saveEvent_41;
  private static Method $method_setAcknowledgeNotifier_42;
  private static Method $method_setDisabled_43;
  private static Method $method_setEmergency_44;
  private static Method $method_setEmergency_45;
  private static Method $method_setEntryNotPerformed_46;
  private static Method $method_setExitNotPerformed_47;
  private static Method $method_setLock_48;
  private static Method $method_setLock_49;
  private static Method $method_setLockEntry_50;
  private static Method $method_setLockEntry_51;
  private static Method $method_setLockExit_52;
  private static Method $method_setLockExit_53;
  private static Method $method_setMaintenance_54;
  private static Method $method_setNormal_55;
  private static Method $method_setNotSurveyed_56;
  private static Method $method_setOpen_57;
  private static Method $method_setOpen_58;
  private static Method $method_setOpenEntry_59;
  private static Method $method_setOpenEntry_60;
  private static Method $method_setOpenExit_61;
  private static Method $method_setOpenExit_62;
  private static Method $method_setTransitDenied_63;
  private static Method $method_setTransitGranted_64;
  private static Method $method_setUncheckedTransit_65;
  private static Method $method_setUncheckedTransit_66;
  private static Method $method_setUnconfigured_67;
  private static Method $method_setUserSelected_68;
  private static Method $method_unsetAcknowledgeNotifier_69;
  /**
   * Fixed serial version so a serialized stub stays compatible between sender and receiver as long
   * as this value is unchanged.
   */
  private static final long serialVersionUID = 2L;

  /**
   * Runs once when the class is initialized; if any lookup fails, class initialization fails and
   * the stub cannot be used at all, which surfaces a mismatch with the remote interfaces at load
   * time instead of at call time.
   */
  static
  {
    try
    {
      // Each lookup follows the same pattern: reuse the cached Class if set, otherwise load it
      // through class$ and store it, then ask it for the public method with exactly these
      // parameter types; an empty Class array means a no-argument method.
      $method_acknowledge_0 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[0]);
      // Same name as the previous entry, but found on FiltrableAlarmEmitter with a primitive short
      // parameter, so it is a separate overload with its own hash.
      $method_acknowledge_1 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] { Short.TYPE });
      $method_getAlarmCodeFromStatusBit_2 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] { Byte.TYPE });
      $method_getAlarmCodes_3 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[0]);
      $method_getAxsBean_4 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[0]);
      $method_getInfo_5 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[0]);
      $method_getStatus_6 = (class$axs$interfaces$command$BaseCommand != null ? class$axs$interfaces$command$BaseCommand : (class$axs$interfaces$command$BaseCommand = class$("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[0]);
      $method_getTag_7 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[0]);
      $method_isBusy_8 = (class$axs$interfaces$getter$ControlGetter != null ? class$axs$interfaces$getter$ControlGetter : (class$axs$interfaces$getter$ControlGetter = class$("axs.interfaces.getter.ControlGetter"))).getMethod("isBusy", new Class[0]);
      $method_isDisabled_9 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[0]);
      $method_isEmergency_10 = (class$axs$interfaces$getter$ControlGetter != null ? class$axs$interfaces$getter$ControlGetter : (class$axs$interfaces$getter$ControlGetter = class$("axs.interfaces.getter.ControlGetter"))).getMethod("isEmergency", new Class[0]);
      $method_isEntryNotPerformed_11 = (class$axs$interfaces$getter$GateGetter != null ? class$axs$interfaces$getter$GateGetter : (class$axs$interfaces$getter$GateGetter = class$("axs.interfaces.getter.GateGetter"))).getMethod("isEntryNotPerformed", new Class[0]);
      $method_isExitNotPerformed_12 = (class$axs$interfaces$getter$GateGetter != null ? class$axs$interfaces$getter$GateGetter : (class$axs$interfaces$getter$GateGetter = class$("axs.interfaces.getter.GateGetter"))).getMethod("isExitNotPerformed", new Class[0]);
      $method_isFilterEnabled_13 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[0]);
      $method_isForced_14 = (class$axs$interfaces$getter$GateGetter != null ? class$axs$interfaces$getter$GateGetter : (class$axs$interfaces$getter$GateGetter = class$("axs.interfaces.getter.GateGetter"))).getMethod("isForced", new Class[0]);
      $method_isLock_15 = (class$axs$interfaces$getter$ControlGetter != null ? class$axs$interfaces$getter$ControlGetter : (class$axs$interfaces$getter$ControlGetter = class$("axs.interfaces.getter.ControlGetter"))).getMethod("isLock", new Class[0]);
      $method_isLockEntry_16 = (class$axs$interfaces$getter$ControlGetter != null ? class$axs$interfaces$getter$ControlGetter : (class$axs$interfaces$getter$ControlGetter = class$("axs.interfaces.getter.ControlGetter"))).getMethod("isLockEntry", new Class[0]);
      $method_isLockExit_17 = (class$axs$interfaces$getter$ControlGetter != null ? class$axs$interfaces$getter$ControlGetter : (class$axs$interfaces$getter$ControlGetter = class$("axs.interfaces.getter.ControlGetter"))).getMethod("isLockExit", new Class[0]);
      $method_isMaintenance_18 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[0]);
      $method_isNormal_19 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[0]);
      $method_isNotClosed_20 = (class$axs$interfaces$getter$GateGetter != null ? class$axs$interfaces$getter$GateGetter : (class$axs$interfaces$getter$GateGetter = class$("axs.interfaces.getter.GateGetter"))).getMethod("isNotClosed", new Class[0]);
      $method_isNotSurveyed_21 = (class$axs$interfaces$getter$GateGetter != null ? class$axs$interfaces$getter$GateGetter : (class$axs$interfaces$getter$GateGetter = class$("axs.interfaces.getter.GateGetter"))).getMethod("isNotSurveyed", new Class[0]);
      $method_isOpen_22 = (class$axs$interfaces$getter$ControlGetter != null ? class$axs$interfaces$getter$ControlGetter : (class$axs$interfaces$getter$ControlGetter = class$("axs.interfaces.getter.ControlGetter"))).getMethod("isOpen", new Class[0]);
      $method_isOpenEntry_23 = (class$axs$interfaces$getter$ControlGetter != null ? class$axs$interfaces$getter$ControlGetter : (class$axs$interfaces$getter$ControlGetter = class$("axs.interfaces.getter.ControlGetter"))).getMethod("isOpenEntry", new Class[0]);
      $method_isOpenExit_24 = (class$axs$interfaces$getter$ControlGetter != null ? class$axs$interfaces$getter$ControlGetter : (class$axs$interfaces$getter$ControlGetter = class$("axs.interfaces.getter.ControlGetter"))).getMethod("isOpenExit", new Class[0]);
      $method_isOutOfOrder_25 = (class$axs$interfaces$getter$GateGetter != null ? class$axs$interfaces$getter$GateGetter : (class$axs$interfaces$getter$GateGetter = class$("axs.interfaces.getter.GateGetter"))).getMethod("isOutOfOrder", new Class[0]);
      $method_isTransitDenied_26 = (class$axs$interfaces$getter$GateGetter != null ? class$axs$interfaces$getter$GateGetter : (class$axs$interfaces$getter$GateGetter = class$("axs.interfaces.getter.GateGetter"))).getMethod("isTransitDenied", new Class[0]);
      $method_isTransitGranted_27 = (class$axs$interfaces$getter$GateGetter != null ? class$axs$interfaces$getter$GateGetter : (class$axs$interfaces$getter$GateGetter = class$("axs.interfaces.getter.GateGetter"))).getMethod("isTransitGranted", new Class[0]);
      $method_isUncheckedTransit_28 = (class$axs$interfaces$getter$GateGetter != null ? class$axs$interfaces$getter$GateGetter : (class$axs$interfaces$getter$GateGetter = class$("axs.interfaces.getter.GateGetter"))).getMethod("isUncheckedTransit", new Class[0]);
      $method_isUnconfigured_29 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[0]);
      $method_isUserSelected_30 = (class$axs$interfaces$getter$ControlGetter != null ? class$axs$interfaces$getter$ControlGetter : (class$axs$interfaces$getter$ControlGetter = class$("axs.interfaces.getter.ControlGetter"))).getMethod("isUserSelected", new Class[0]);
      // Three primitive parameters: byte, boolean and short, in that order, which is also the
      // order the arguments must be boxed in the call.
      $method_notifyStatusChange_31 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE });
      // Differs from the previous lookup only by a trailing Object parameter; both overloads stay
      // registered, so callers pick one by argument count.
      $method_notifyStatusChange_32 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE, class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")) });
      // Looked up with primitive int on ControlCommand, while the next line uses the Integer
      // wrapper on GateVisibleCommand; Java picks between the two overloads by the static type of
      // the caller's argument.
      $method_openEntry_33 = (class$axs$interfaces$command$ControlCommand != null ? class$axs$interfaces$command$ControlCommand : (class$axs$interfaces$command$ControlCommand = class$("axs.interfaces.command.ControlCommand"))).getMethod("openEntry", new Class[] { Integer.TYPE });
      $method_openEntry_34 = (class$axs$interfaces$visible$GateVisibleCommand != null ? class$axs$interfaces$visible$GateVisibleCommand : (class$axs$interfaces$visible$GateVisibleCommand = class$("axs.interfaces.visible.GateVisibleCommand"))).getMethod("openEntry", new Class[] { class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")) });
      $method_openEntryOneShot_35 = (class$axs$interfaces$visible$GateVisibleCommand != null ? class$axs$interfaces$visible$GateVisibleCommand : (class$axs$interfaces$visible$GateVisibleCommand = class$("axs.interfaces.visible.GateVisibleCommand"))).getMethod("openEntryOneShot", new Class[0]);
      $method_openExit_36 = (class$axs$interfaces$command$ControlCommand != null ? class$axs$interfaces$command$ControlCommand : (class$axs$interfaces$command$ControlCommand = class$("axs.interfaces.command.ControlCommand"))).getMethod("openExit", new Class[] { Integer.TYPE });
      $method_openExit_37 = (class$axs$interfaces$visible$GateVisibleCommand != null ? class$axs$interfaces$visible$GateVisibleCommand : (class$axs$interfaces$visible$GateVisibleCommand = class$("axs.interfaces.visible.GateVisibleCommand"))).getMethod("openExit", new Class[] { class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")) });
      $method_openExitOneShot_38 = (class$axs$interfaces$visible$GateVisibleCommand != null ? class$axs$interfaces$visible$GateVisibleCommand : (class$axs$interfaces$visible$GateVisibleCommand = class$("axs.interfaces.visible.GateVisibleCommand"))).getMethod("openExitOneShot", new Class[0]);
      $method_ping_39 = (class$axs$interfaces$remote$IProxy != null ? class$axs$interfaces$remote$IProxy : (class$axs$interfaces$remote$IProxy = class$("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[0]);
      $method_restartModule_40 = (class$axs$interfaces$visible$BaseDebugVisibleCommand != null ? class$axs$interfaces$visible$BaseDebugVisibleCommand : (class$axs$interfaces$visible$BaseDebugVisibleCommand = class$("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[0]);
      // Seven parameters mixing primitives, a BaseBean, an Object and an ExtDbType array; if the
      // remote interface changes any of them, this lookup throws and the whole class fails to
      // initialize.
      $method_saveEvent_41 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] { class$axs$object$beans$BaseBean != null ? class$axs$object$beans$BaseBean : (class$axs$object$beans$BaseBean = class$("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")), Long.TYPE, array$Laxs$util$ExtDbType != null ? array$Laxs$util$ExtDbType : (array$Laxs$util$ExtDbType = class$("[Laxs.util.ExtDbType;")) });
      $method_setAcknowledgeNotifier_42 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] { class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")) });
      $method_setDisabled_43 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] { Boolean.TYPE });
      // No-argument setter from GateStatusCommand; its boolean-taking counterpart on the next line
      // comes from ControlSetter, a pairing repeated below for setLock, setLockEntry, setLockExit,
      // setOpen, setOpenEntry and setOpenExit.
      $method_setEmergency_44 = (class$axs$interfaces$status$GateStatusCommand != null ? class$axs$interfaces$status$GateStatusCommand : (class$axs$interfaces$status$GateStatusCommand = class$("axs.interfaces.status.GateStatusCommand"))).getMethod("setEmergency", new Class[0]);
      $method_setEmergency_45 = (class$axs$interfaces$setter$ControlSetter != null ? class$axs$interfaces$setter$ControlSetter : (class$axs$interfaces$setter$ControlSetter = class$("axs.interfaces.setter.ControlSetter"))).getMethod("setEmergency", new Class[] { Boolean.TYPE });
      $method_setEntryNotPerformed_46 = (class$axs$interfaces$setter$GateSetter != null ? class$axs$interfaces$setter$GateSetter : (class$axs$interfaces$setter$GateSetter = class$("axs.interfaces.setter.GateSetter"))).getMethod("setEntryNotPerformed", new Class[] { Boolean.TYPE });
      $method_setExitNotPerformed_47 = (class$axs$interfaces$setter$GateSetter != null ? class$axs$interfaces$setter$GateSetter : (class$axs$interfaces$setter$GateSetter = class$("axs.interfaces.setter.GateSetter"))).getMethod("setExitNotPerformed", new Class[] { Boolean.TYPE });
      $method_setLock_48 = (class$axs$interfaces$status$GateStatusCommand != null ? class$axs$interfaces$status$GateStatusCommand : (class$axs$interfaces$status$GateStatusCommand = class$("axs.interfaces.status.GateStatusCommand"))).getMethod("setLock", new Class[0]);
      $method_setLock_49 = (class$axs$interfaces$setter$ControlSetter != null ? class$axs$interfaces$setter$ControlSetter : (class$axs$interfaces$setter$ControlSetter = class$("axs.interfaces.setter.ControlSetter"))).getMethod("setLock", new Class[] { Boolean.TYPE });
      $method_setLockEntry_50 = (class$axs$interfaces$status$GateStatusCommand != null ? class$axs$interfaces$status$GateStatusCommand : (class$axs$interfaces$status$GateStatusCommand = class$("axs.interfaces.status.GateStatusCommand"))).getMethod("setLockEntry", new Class[0]);
      $method_setLockEntry_51 = (class$axs$interfaces$setter$ControlSetter != null ? class$axs$interfaces$setter$ControlSetter : (class$axs$interfaces$setter$ControlSetter = class$("axs.interfaces.setter.ControlSetter"))).getMethod("setLockEntry", new Class[] { Boolean.TYPE });
      $method_setLockExit_52 = (class$axs$interfaces$status$GateStatusCommand != null ? class$axs$interfaces$status$GateStatusCommand : (class$axs$interfaces$status$GateStatusCommand = class$("axs.interfaces.status.GateStatusCommand"))).getMethod("setLockExit", new Class[0]);
      $method_setLockExit_53 = (class$axs$interfaces$setter$ControlSetter != null ? class$axs$interfaces$setter$ControlSetter : (class$axs$interfaces$setter$ControlSetter = class$("axs.interfaces.setter.ControlSetter"))).getMethod("setLockExit", new Class[] { Boolean.TYPE });
      $method_setMaintenance_54 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] { Boolean.TYPE });
      $method_setNormal_55 = (class$axs$interfaces$status$GateStatusCommand != null ? class$axs$interfaces$status$GateStatusCommand : (class$axs$interfaces$status$GateStatusCommand = class$("axs.interfaces.status.GateStatusCommand"))).getMethod("setNormal", new Class[0]);
      $method_setNotSurveyed_56 = (class$axs$interfaces$setter$GateSetter != null ? class$axs$interfaces$setter$GateSetter : (class$axs$interfaces$setter$GateSetter = class$("axs.interfaces.setter.GateSetter"))).getMethod("setNotSurveyed", new Class[] { Boolean.TYPE });
      $method_setOpen_57 = (class$axs$interfaces$status$GateStatusCommand != null ? class$axs$interfaces$status$GateStatusCommand : (class$axs$interfaces$status$GateStatusCommand = class$("axs.interfaces.status.GateStatusCommand"))).getMethod("setOpen", new Class[0]);
      $method_setOpen_58 = (class$axs$interfaces$setter$ControlSetter != null ? class$axs$interfaces$setter$ControlSetter : (class$axs$interfaces$setter$ControlSetter = class$("axs.interfaces.setter.ControlSetter"))).getMethod("setOpen", new Class[] { Boolean.TYPE });
      $method_setOpenEntry_59 = (class$axs$interfaces$status$GateStatusCommand != null ? class$axs$interfaces$status$GateStatusCommand : (class$axs$interfaces$status$GateStatusCommand = class$("axs.interfaces.status.GateStatusCommand"))).getMethod("setOpenEntry", new Class[0]);
      $method_setOpenEntry_60 = (class$axs$interfaces$setter$ControlSetter != null ? class$axs$interfaces$setter$ControlSetter : (class$axs$interfaces$setter$ControlSetter = class$("axs.interfaces.setter.ControlSetter"))).getMethod("setOpenEntry", new Class[] { Boolean.TYPE });
      $method_setOpenExit_61 = (class$axs$interfaces$status$GateStatusCommand != null ? class$axs$interfaces$status$GateStatusCommand : (class$axs$interfaces$status$GateStatusCommand = class$("axs.interfaces.status.GateStatusCommand"))).getMethod("setOpenExit", new Class[0]);
      $method_setOpenExit_62 = (class$axs$interfaces$setter$ControlSetter != null ? class$axs$interfaces$setter$ControlSetter : (class$axs$interfaces$setter$ControlSetter = class$("axs.interfaces.setter.ControlSetter"))).getMethod("setOpenExit", new Class[] { Boolean.TYPE });
      $method_setTransitDenied_63 = (class$axs$interfaces$setter$GateSetter != null ? class$axs$interfaces$setter$GateSetter : (class$axs$interfaces$setter$GateSetter = class$("axs.interfaces.setter.GateSetter"))).getMethod("setTransitDenied", new Class[] { Boolean.TYPE });
      $method_setTransitGranted_64 = (class$axs$interfaces$setter$GateSetter != null ? class$axs$interfaces$setter$GateSetter : (class$axs$interfaces$setter$GateSetter = class$("axs.interfaces.setter.GateSetter"))).getMethod("setTransitGranted", new Class[] { Boolean.TYPE });
      // No-argument setUncheckedTransit comes from GateStatusCommand, but its boolean overload on
      // the next line is resolved on GateSetter, not ControlSetter.
      $method_setUncheckedTransit_65 = (class$axs$interfaces$status$GateStatusCommand != null ? class$axs$interfaces$status$GateStatusCommand : (class$axs$interfaces$status$GateStatusCommand = class$("axs.interfaces.status.GateStatusCommand"))).getMethod("setUncheckedTransit", new Class[0]);
      $method_setUncheckedTransit_66 = (class$axs$interfaces$setter$GateSetter != null ? class$axs$interfaces$setter$GateSetter : (class$axs$interfaces$setter$GateSetter = class$("axs.interfaces.setter.GateSetter"))).getMethod("setUncheckedTransit", new Class[] { Boolean.TYPE });
      $method_setUnconfigured_67 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] { Boolean.TYPE });
      $method_setUserSelected_68 = (class$axs$interfaces$setter$ControlSetter != null ? class$axs$interfaces$setter$ControlSetter : (class$axs$interfaces$setter$ControlSetter = class$("axs.interfaces.setter.ControlSetter"))).getMethod("setUserSelected", new Class[] { Boolean.TYPE });
      // Last lookup; takes the same AcknowledgeNotifier parameter type as setAcknowledgeNotifier,
      // so both share one cached Class.
      $method_unsetAcknowledgeNotifier_69 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] { class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")) });
    }
    catch (NoSuchMethodException e)
    {
      // Turns the checked reflection failure into an Error because a static initializer cannot
      // throw a checked exception; the cause is not kept, so the message alone reports the
      // failure.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  /**
   * The RemoteRef carries the endpoint and object identity; every forwarding method below reads it
   * through the inherited ref field.
   */
  public GateRemoteProxy_Stub(RemoteRef remoteRef)
  {
    super(remoteRef);
  }

  /**
   * Forwards the no-argument acknowledge resolved on AlarmEmitter and returns the remote int
   * result.
   */
  public int acknowledge()
    throws RemoteException
  {
    try
    {
      // A null argument array tells the reference there are no parameters; the long is the method
      // hash the receiving side uses to find which method to run, so it has to match that side's
      // hash for this exact signature.
      Object result = this.ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
      // The reply arrives boxed; if it were null, unboxing would throw NullPointerException, which
      // leaves through the RuntimeException clause below.
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      // Unchecked exceptions raised by the remote method or by local unmarshalling are rethrown
      // unchanged so callers see the original type.
      throw e;
    }
    catch (RemoteException e)
    {
      // This clause has to come before the Exception clause, since RemoteException is itself a
      // checked exception and would otherwise be wrapped.
      throw e;
    }
    catch (Exception e)
    {
      // Any other checked exception is not declared by the interface method, so it is wrapped in
      // UnexpectedException, a RemoteException subtype, keeping the throws clause valid while
      // preserving the cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Acknowledges one alarm by its short code through the FiltrableAlarmEmitter overload, returning
   * the int the remote side sends back.
   */
  public int acknowledge(short alarmCode)
    throws RemoteException
  {
    try
    {
      // The primitive short is boxed because the argument array holds only objects; the reference
      // unboxes it again from the Method's declared parameter types when it writes the call.
      Object result = this.ref.invoke(this, $method_acknowledge_1, new Object[] { new Short(alarmCode) }, 7339895743229313096L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Loads a class by name for the lazy caches; also accepts JVM array names such as the ExtDbType
   * array used by saveEvent.
   */
  static Class class$(String className)
  {
    try
    {
      // Uses the caller's class loader, so the named interfaces must be visible to the loader that
      // loaded this stub.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // Converts the checked ClassNotFoundException into an Error with the same message, so it can
      // escape the static initializer.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Asks the remote object, resolved on BaseRemote, for the alarm code tied to one status bit.
   */
  public short getAlarmCodeFromStatusBit(byte statusBit)
    throws RemoteException
  {
    try
    {
      // The byte is boxed into a one-element argument array matching the single byte parameter of
      // the looked-up method.
      Object result = this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_2, new Object[] { new Byte(statusBit) }, 9053204085992152602L);
      // Unboxes the reply as Short; a reply of another type would fail with ClassCastException
      // here.
      return ((Short)result).shortValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Fetches the full alarm code array from the FiltrableAlarmEmitter operation.
   */
  public AlarmCode[] getAlarmCodes()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAlarmCodes_3, null, -8194132267101360462L);
      // A null reply passes through the cast and is returned as null; only a reply of a
      // non-matching type fails the cast.
      return (AlarmCode[])result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the remote object's AxsBean as resolved on BaseRemote; the object arrives as a
   * deserialized value, not as a live reference.
   */
  public AxsBean getAxsBean()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAxsBean_4, null, 547752196132102964L);
      return (AxsBean)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the Informations object resolved on BaseRemote, cast from the untyped reply.
   */
  public Informations getInfo()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getInfo_5, null, -8464189190294696250L);
      return (Informations)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads the current Status through the BaseCommand operation; the cast passes a null reply
   * through unchanged.
   */
  public Status getStatus()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getStatus_6, null, 1354475785114803452L);
      return (Status)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the remote tag string resolved on BaseRemote.
   */
  public String getTag()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getTag_7, null, -6771640186812865738L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean query resolved on ControlGetter; the reply is unboxed, so a null reply would throw
   * NullPointerException.
   */
  public boolean isBusy()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isBusy_8, null, 5062323111608159578L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean query resolved on BaseGetter, the paired read for setDisabled further down.
   */
  public boolean isDisabled()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDisabled_9, null, 662154894340550194L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean query resolved on ControlGetter; the state it reads is set by either setEmergency
   * overload, which come from different interfaces.
   */
  public boolean isEmergency()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isEmergency_10, null, 4726664334286949447L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean query resolved on GateGetter, paired with setEntryNotPerformed.
   */
  public boolean isEntryNotPerformed()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isEntryNotPerformed_11, null, 3352363559175768959L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean query resolved on GateGetter, paired with setExitNotPerformed.
   */
  public boolean isExitNotPerformed()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isExitNotPerformed_12, null, -3502848011626727867L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean query resolved on AlarmEmitter rather than on a getter interface; it has no setter in
   * this stub.
   */
  public boolean isFilterEnabled()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isFilterEnabled_13, null, -7019468812258583758L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean query resolved on GateGetter; no matching setter is exposed here.
   */
  public boolean isForced()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isForced_14, null, 1787891135961957488L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean query resolved on ControlGetter, the read side of both setLock overloads.
   */
  public boolean isLock()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isLock_15, null, 5496337631765037789L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean query resolved on ControlGetter, the read side of both setLockEntry overloads.
   */
  public boolean isLockEntry()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isLockEntry_16, null, 6072275605436883155L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean query resolved on ControlGetter, the read side of both setLockExit overloads.
   */
  public boolean isLockExit()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isLockExit_17, null, -2606443509882544931L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean query resolved on BaseGetter, paired with setMaintenance.
   */
  public boolean isMaintenance()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isMaintenance_18, null, -5423629433026162316L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean query resolved on BaseGetter; the matching setNormal takes no argument and comes from
   * GateStatusCommand.
   */
  public boolean isNormal()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isNormal_19, null, -5795505098630528714L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean query resolved on GateGetter; this stub has no setter for it.
   */
  public boolean isNotClosed()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isNotClosed_20, null, 5173397432886482481L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean query resolved on GateGetter, paired with setNotSurveyed.
   */
  public boolean isNotSurveyed()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isNotSurveyed_21, null, 1418380567746250932L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean query resolved on ControlGetter, the read side of both setOpen overloads.
   */
  public boolean isOpen()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isOpen_22, null, 2284995025696174221L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean query resolved on ControlGetter, the read side of both setOpenEntry overloads.
   */
  public boolean isOpenEntry()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isOpenEntry_23, null, 5360081376975093502L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean query resolved on ControlGetter, the read side of both setOpenExit overloads.
   */
  public boolean isOpenExit()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isOpenExit_24, null, -6622323672347566174L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean query resolved on GateGetter; no setter for it appears in this stub.
   */
  public boolean isOutOfOrder()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isOutOfOrder_25, null, 4466757516888663468L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean query resolved on GateGetter, paired with setTransitDenied.
   */
  public boolean isTransitDenied()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isTransitDenied_26, null, -4169647845080270352L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean query resolved on GateGetter, paired with setTransitGranted.
   */
  public boolean isTransitGranted()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isTransitGranted_27, null, 4036561637639014542L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean query resolved on GateGetter, the read side of both setUncheckedTransit overloads.
   */
  public boolean isUncheckedTransit()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isUncheckedTransit_28, null, 6100777303665764319L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean query resolved on BaseGetter, paired with setUnconfigured.
   */
  public boolean isUnconfigured()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isUnconfigured_29, null, -8644401336018997099L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean query resolved on ControlGetter, paired with setUserSelected.
   */
  public boolean isUserSelected()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isUserSelected_30, null, -4205355130079591683L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards a status change without extra data through the three-parameter FiltrableAlarmEmitter
   * overload; the void reply is ignored.
   */
  public void notifyStatusChange(byte statusBit, boolean value, short alarmCode)
    throws RemoteException
  {
    try
    {
      // Arguments are boxed in declared order; the boolean maps to the shared Boolean constants,
      // so no new wrapper object is created for it.
      this.ref.invoke(this, $method_notifyStatusChange_31, new Object[] { new Byte(statusBit), value ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode) }, 654801846305397670L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same forwarding as the three-argument overload plus an arbitrary data object, which has to be
   * serializable to cross the wire; it is passed as given, including null.
   */
  public void notifyStatusChange(byte statusBit, boolean value, short alarmCode, Object data)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_notifyStatusChange_32, new Object[] { new Byte(statusBit), value ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode), data }, -8182346249501178920L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Primitive int overload resolved on ControlCommand; a caller holding an Integer variable
   * reaches the other overload instead, which has its own Method and hash.
   */
  public void openEntry(int value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_openEntry_33, new Object[] { new Integer(value) }, -6585729456452243281L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Integer overload resolved on GateVisibleCommand; the value is placed in the array as is, so a
   * null Integer reaches the remote side as null instead of failing here.
   */
  public void openEntry(Integer value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_openEntry_34, new Object[] { value }, 9075676031075828801L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument command from GateVisibleCommand; it sends nothing but the method hash.
   */
  public void openEntryOneShot()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_openEntryOneShot_35, null, 5095474694717791155L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Primitive int overload of openExit from ControlCommand, boxed before the call.
   */
  public void openExit(int value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_openExit_36, new Object[] { new Integer(value) }, 9133789924485722951L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Integer overload of openExit from GateVisibleCommand; like openEntry(Integer), a null argument
   * is forwarded unchanged.
   */
  public void openExit(Integer value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_openExit_37, new Object[] { value }, -8887731764894229040L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument exit counterpart of openEntryOneShot, also resolved on GateVisibleCommand.
   */
  public void openExitOneShot()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_openExitOneShot_38, null, 8526964425205514712L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on IProxy and returns nothing, so a normal return only shows that the round trip
   * finished; a broken link surfaces as RemoteException.
   */
  public void ping()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_ping_39, null, 5866401369815527589L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on BaseDebugVisibleCommand and returns the remote boolean result, unboxed like the
   * getters.
   */
  public boolean restartModule()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_restartModule_40, null, -897252165574483717L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards an event record through FiltrableAlarmEmitter; the seven values must stay in this
   * order because the reference writes them by the Method's parameter types.
   */
  public void saveEvent(BaseBean bean, int intValue, short shortValue, boolean boolValue, Object data, long longValue, ExtDbType[] types)
    throws RemoteException
  {
    try
    {
      // Primitives are boxed individually and the boolean uses the shared constants; the bean, the
      // data object and the ExtDbType array are passed as given, so each must be serializable or
      // null.
      this.ref.invoke(this, $method_saveEvent_41, new Object[] { bean, new Integer(intValue), new Short(shortValue), boolValue ? Boolean.TRUE : Boolean.FALSE, data, new Long(longValue), types }, 1921718741641641349L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Registers a notifier through AlarmEmitter and returns whatever AcknowledgeNotifier the remote
   * side sends back, which can be null.
   */
  public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
    throws RemoteException
  {
    try
    {
      // The notifier is sent as a plain argument; whether it travels as a copy or a remote
      // reference depends on its own type.
      Object result = this.ref.invoke(this, $method_setAcknowledgeNotifier_42, new Object[] { notifier }, 748267450445004120L);
      return (AcknowledgeNotifier)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean setter resolved on BaseSetter; it has no no-argument overload in this stub.
   */
  public void setDisabled(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDisabled_43, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument form resolved on GateStatusCommand, a separate remote operation from
   * setEmergency(boolean) with its own hash.
   */
  public void setEmergency()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setEmergency_44, null, -235183299827323840L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean form resolved on ControlSetter; the value is sent as Boolean.TRUE or Boolean.FALSE.
   */
  public void setEmergency(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setEmergency_45, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 6777575266344934267L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean setter resolved on GateSetter, read back with isEntryNotPerformed.
   */
  public void setEntryNotPerformed(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setEntryNotPerformed_46, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 5117614609326725453L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean setter resolved on GateSetter, read back with isExitNotPerformed.
   */
  public void setExitNotPerformed(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setExitNotPerformed_47, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -6863541308276482270L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument form from GateStatusCommand, distinct from setLock(boolean) on ControlSetter.
   */
  public void setLock()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setLock_48, null, 3766485892649175428L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean form of setLock from ControlSetter.
   */
  public void setLock(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setLock_49, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -8521539586147888790L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument form from GateStatusCommand, distinct from setLockEntry(boolean).
   */
  public void setLockEntry()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setLockEntry_50, null, -927791403107436659L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean form of setLockEntry from ControlSetter.
   */
  public void setLockEntry(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setLockEntry_51, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3580085934430025022L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument form from GateStatusCommand, distinct from setLockExit(boolean).
   */
  public void setLockExit()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setLockExit_52, null, 3215028936236448011L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean form of setLockExit from ControlSetter.
   */
  public void setLockExit(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setLockExit_53, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 6174668099826880722L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean setter resolved on BaseSetter, read back with isMaintenance.
   */
  public void setMaintenance(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setMaintenance_54, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument command from GateStatusCommand; this stub has no boolean setNormal overload.
   */
  public void setNormal()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setNormal_55, null, 5406183078583716270L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean setter resolved on GateSetter, read back with isNotSurveyed.
   */
  public void setNotSurveyed(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setNotSurveyed_56, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3296064036264831042L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument form from GateStatusCommand, distinct from setOpen(boolean).
   */
  public void setOpen()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setOpen_57, null, 6644547041982435958L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean form of setOpen from ControlSetter.
   */
  public void setOpen(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setOpen_58, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -1273300597899474370L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument form from GateStatusCommand, distinct from setOpenEntry(boolean).
   */
  public void setOpenEntry()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setOpenEntry_59, null, 4448790052926025870L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean form of setOpenEntry from ControlSetter.
   */
  public void setOpenEntry(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setOpenEntry_60, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -170648530794741672L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument form from GateStatusCommand, distinct from setOpenExit(boolean).
   */
  public void setOpenExit()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setOpenExit_61, null, 7464269781975035762L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean form of setOpenExit from ControlSetter.
   */
  public void setOpenExit(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setOpenExit_62, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -3504051517645292752L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean setter resolved on GateSetter, read back with isTransitDenied.
   */
  public void setTransitDenied(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setTransitDenied_63, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 4246407657036704873L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean setter resolved on GateSetter, read back with isTransitGranted.
   */
  public void setTransitGranted(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setTransitGranted_64, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 5759790413875489491L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument form from GateStatusCommand; its boolean overload below comes from GateSetter
   * instead of ControlSetter.
   */
  public void setUncheckedTransit()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setUncheckedTransit_65, null, -7985033235280413280L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean form of setUncheckedTransit resolved on GateSetter.
   */
  public void setUncheckedTransit(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setUncheckedTransit_66, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 4315642498798823481L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean setter resolved on BaseSetter, read back with isUnconfigured.
   */
  public void setUnconfigured(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setUnconfigured_67, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean setter resolved on ControlSetter, read back with isUserSelected.
   */
  public void setUserSelected(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setUserSelected_68, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -7032841237528048765L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Counterpart of setAcknowledgeNotifier on AlarmEmitter; it sends the notifier to remove and
   * returns the AcknowledgeNotifier the remote side replies with, cast from the untyped result.
   */
  public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_unsetAcknowledgeNotifier_69, new Object[] { notifier }, -6667698203507052596L);
      return (AcknowledgeNotifier)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
