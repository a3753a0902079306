/*
 * Gives one zone object id a local handle that forwards status queries, commands and alarm
 * handling to the remote object the registry currently holds for that id. Every call looks the
 * object up again through getRedirectedObject, so the handle follows the registry rather than
 * keeping a reference. Commands and boolean queries are numbered codes named in COMMANDS: execute
 * sends a code to a gate or an input, depending on the remote's type, and getter reads it from a
 * Status snapshot. The tag and bean are cached until refresh clears them. Failures never escape:
 * they become null, false, -1 or an EXEC_* code, usually with a log line.
 */
package axs.field.daemon.apb;

import axs.db.ZoneRelatedRecord;
import axs.db.rmi.RemoteLibs;
import axs.db.store.AxsObject;
import axs.db.types.AlarmCode;
import axs.db.types.AlarmUtils;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.GateRemote;
import axs.interfaces.remote.IZoneRemoteObject;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.ZoneInputRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.BaseStatus;
import axs.object.status.GateStatus;
import axs.object.status.InputStatus;
import axs.object.status.Status;
import axs.util.ArrayUtils;
import axs.util.ExtDbType;
import axs.util.MainLib;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.util.Map;

/**
 * Stateless apart from the two lazy caches, so one instance per id can be shared; every remote
 * interaction starts from objectId.
 */
public class ZoneObject implements IZoneRemoteObject {
  /**
   * Sentinel values stored in table rows that have no bit or alarm, and returned by getStatusBit
   * and getStatusAlarm for an index outside the table.
   */
  private static final byte NO_BIT = -1;
  private static final short NO_ALARM = -1;
  // Each entry packs a status bit (left short) and an alarm code (right short)
  private static final int[] BIT_ALARM = {
    MathUtils.getInt((short) NO_BIT, NO_ALARM),
    MathUtils.getInt((short) NO_BIT, NO_ALARM),
    MathUtils.getInt((short) NO_BIT, NO_ALARM),
    MathUtils.getInt((short) 6, (short) 20),
    MathUtils.getInt((short) 7, (short) 21),
    MathUtils.getInt((short) 9, (short) 16),
    MathUtils.getInt((short) 4, (short) 17),
    MathUtils.getInt((short) 5, (short) 18),
    MathUtils.getInt((short) 11, (short) 14),
    MathUtils.getInt((short) NO_BIT, NO_ALARM),
    MathUtils.getInt((short) 1, (short) 57),
    MathUtils.getInt((short) 2, (short) 72),
    MathUtils.getInt((short) 17, (short) 201),
    MathUtils.getInt((short) 18, (short) 66),
    MathUtils.getInt((short) 10, (short) 101),
    MathUtils.getInt((short) 19, (short) 62),
    MathUtils.getInt((short) 20, (short) 142),
    MathUtils.getInt((short) 21, (short) 143),
    MathUtils.getInt((short) 3, (short) 76),
    MathUtils.getInt((short) 22, (short) 75),
    MathUtils.getInt((short) 23, (short) 64),
    MathUtils.getInt((short) NO_BIT, NO_ALARM),
    MathUtils.getInt((short) NO_BIT, NO_ALARM),
    MathUtils.getInt((short) 0, (short) 197),
    MathUtils.getInt((short) 24, (short) 214),
    MathUtils.getInt((short) NO_BIT, NO_ALARM),
    MathUtils.getInt((short) 25, (short) 194),
    MathUtils.getInt((short) NO_BIT, NO_ALARM),
    MathUtils.getInt((short) NO_BIT, NO_ALARM),
    MathUtils.getInt((short) NO_BIT, NO_ALARM),
    MathUtils.getInt((short) NO_BIT, NO_ALARM),
    MathUtils.getInt((short) NO_BIT, NO_ALARM),
    MathUtils.getInt((short) 28, (short) 78),
    MathUtils.getInt((short) 29, (short) 15),
    MathUtils.getInt((short) 30, (short) 79),
    MathUtils.getInt((short) 8, (short) 97),
    MathUtils.getInt((short) NO_BIT, NO_ALARM),
    MathUtils.getInt((short) NO_BIT, NO_ALARM),
    MathUtils.getInt((short) 17, (short) 201),
  };
  /**
   * Names of the command codes of execute and getter, by code; unused codes keep a FREE_n name.
   */
  static final String[] COMMANDS = {
    "UNKNOWN", "NOT_SURVEYED", "TRANSIT_DENIED", "OPEN_ENTRY", "OPEN_EXIT", "LOCK", "LOCK_ENTRY", "LOCK_EXIT",
    "EMERGENCY", "NORMAL", "DISABLED", "UNCONFIGURED", "ZONE_PARTIAL_DISABLE", "ALARM", "OPEN", "TAMPERING",
    "PRE_ALARM", "FAILURE", "UNKNOWN_STATUS", "SENSOR_NORMAL", "SHORTCUT_ALARM", "FREE_21", "FREE_22", "MAINTENANCE",
    "TEST", "TRANSIT_GRANTED", "SENSOR_AUTO_EXCLUDED", "PARTIAL_DISABLE", "FREE_28", "ENTRY_NOT_PERFORMED",
    "EXIT_NOT_PERFORMED", "UNCHECKED_TRANSIT", "OUT_OF_ORDER", "FORCED", "NOT_CLOSED", "BUSY", "REQUEST_STATUS",
    "USER_SELECTED"
  };
  public static final boolean DEEP_DEBUG = true;
  public static final boolean FILTER_NULL = true;
  public static final boolean HANDLE_REMOTE_OBJECTS = true;

  /**
   * The only identity of this handle; it is the key for the remote lookup and for the status map
   * in getter.
   */
  private final int objectId;
  /**
   * Lazily built by getTag and cleared by refresh; it stays null while no bean can be loaded.
   */
  private String tag;
  /**
   * Lazily loaded by getAxsBean and cleared by refresh; when loading fails it stays null, so the
   * next call tries again.
   */
  private AxsBean bean;

  /**
   * Results of execute: the negative values mean no remote call was made or completed (no object,
   * or a Throwable), and the positive values mean the object was found but the code or the object
   * type was not handled.
   */
  public static final int EXEC_ERROR = -2;
  public static final int EXEC_NULL = -1;
  public static final int EXEC_OK = 0;
  public static final int EXEC_INVALID_COMMAND = 1;
  public static final int EXEC_INVALID_OBJECT = 2;

  public ZoneObject(int id) {
    this.objectId = id;
  }

  /**
   * Clears only the caches, so the next getTag or getAxsBean reloads them from the record or the
   * remote; objectId and the remote lookup are unaffected.
   */
  protected void refresh() {
    tag = null;
    bean = null;
  }

  /**
   * Code 0 and out-of-range codes both fall to the UNKNOWN form, e.g. 5 gives "LOCK" while 0 gives
   * "UNKNOWN(0)" and 40 gives "UNKNOWN(40)"; used only to label log messages.
   */
  public static String getStringCode(int cmd) {
    return cmd > 0 && cmd < COMMANDS.length ? COMMANDS[cmd] : COMMANDS[0] + "(" + cmd + ")";
  }

  /**
   * Example: (5, true) gives "LOCK[true]".
   */
  public static String getStringCode(int cmd, boolean flag) {
    return getStringCode(cmd) + "[" + flag + "]";
  }

  @Override
  public Informations getInfo() {
    // Both a missing object (debug log) and any Throwable from the remote call (stack trace) end
    // in null, so callers cannot tell the two apart.
    try {
      BaseRemote o = getRedirectedObject();
      if (o == null) {
        debug("Unable to perform getInfo(): NULL OBJECT #" + getObjectId());
        return null;
      }
      return o.getInfo();
    } catch (Throwable t) {
      Logger.printTrace(t);
      return null;
    }
  }

  @Override
  public void ping() {
  }

  /**
   * Reflects only the registry at this moment; since every method repeats the lookup, a later call
   * may still find no object.
   */
  public boolean isValid() {
    return getRedirectedObject() != null;
  }

  @Override
  public String toString() {
    // This string prefixes every error and debug message through getLogMessage, so each logged
    // line triggers one more registry lookup.
    String s = "[id=" + getObjectId();
    BaseRemote o = getRedirectedObject();
    if (o == null) {
      s += ",no object";
    } else {
      GateRemote gate = getGate(o);
      ZoneInputRemote input = getPort(o);
      if (gate != null) {
        s += ",gate=" + gate;
      }
      if (input != null) {
        s += ",port=" + o;
      }
    }
    return s + "]";
  }

  /**
   * Compares the bean's network device id with this node's MainLib id; false when no bean can be
   * loaded.
   */
  public boolean isLocal() {
    AxsBean bean = getAxsBean();
    return bean != null && bean.getNetDeviceId() == MainLib.getId();
  }

  public int getNetDeviceId() {
    AxsBean bean =  getAxsBean();
    // Returns 0 when no bean is available, so 0 also stands for an unknown device.
    return bean == null ? 0 : bean.getNetDeviceId();
  }

  @Override
  public AxsBean getAxsBean() {
    // Prefers the database record from Libs and falls back to asking the remote object; whichever
    // succeeds is cached in bean. Any Throwable returns null with no log and keeps the cache
    // empty.
    try {
      if (bean == null) {
        ZoneRelatedRecord rec = Libs.getZoneObjectRecord(getObjectId());
        if (rec == null) {
          BaseRemote o = getRedirectedObject();
          if (o == null) {
            debug("Unable to perform getAxsBean(): NULL OBJECT #" + getObjectId());
            return null;
          }
          bean = o.getAxsBean();
        } else {
          bean = rec.getAxsBean();
        }
      }
      return bean;
    } catch (Throwable t) {
      return null;
    }
  }

  @Override
  public boolean restartModule() {
    try {
      BaseRemote o = getRedirectedObject();
      if (o == null) {
        debug("Unable to perform restartModule(): NULL OBJECT #" + getObjectId());
        return false;
      }
      return o.restartModule();
    } catch (Throwable t) {
      return false;
    }
  }

  public short getType() {
    return getAxsBean().getType();
  }

  @Override
  public String getTag() {
    // Built once from the bean tag plus a location suffix, e.g. a bean on device 4 seen from node
    // 1 gives "<bean tag>[FMC:4]", and on node 1 itself "[LOCAL]". The "ZoneObject[id]" fallback
    // is not cached, so a later call can still build the real tag.
    if (tag == null && getAxsBean() != null) {
      int id  = getAxsBean().getNetDeviceId();
      tag = AxsObject.getBeanTag(getAxsBean()) + (MainLib.getId() == id ? "[LOCAL]" : "[FMC:" + id + "]");
    }
    return tag == null ? "ZoneObject[" + getObjectId() + "]" : tag;
  }

  /**
   * Returns the same remote object viewed as an AlarmEmitter, or null when none is registered. The
   * delegating methods below dereference that null inside their own try, so a missing object ends
   * in their catch fallback.
   */
  public final AlarmEmitter getAlarmFilter() {
    try {
      return getRedirectedObject();
    } catch (Throwable t) {
      return null;
    }
  }

  @Override
  public final int acknowledge(short code) {
    // Yields -1 both for a missing object and for any failure of the remote call.
    try {
      return getAlarmFilter().acknowledge(code);
    } catch (Throwable t) {
      return -1;
    }
  }

  @Override
  public final AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) {
    // On failure the stack trace is logged and null returned, the same value a successful call may
    // return.
    try {
      return getAlarmFilter().setAcknowledgeNotifier(notifier);
    } catch (Throwable t) {
      Logger.printTrace(t);
      return null;
    }
  }

  @Override
  public final AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) {
    try {
      return getAlarmFilter().unsetAcknowledgeNotifier(notifier);
    } catch (Throwable t) {
      Logger.printTrace(t);
      return null;
    }
  }

  @Override
  public final int acknowledge() {
    try {
      return getAlarmFilter().acknowledge();
    } catch (Throwable t) {
      return -1;
    }
  }

  @Override
  public final boolean isFilterEnabled() {
    try {
      return getAlarmFilter().isFilterEnabled();
    } catch (Throwable t) {
      return false;
    }
  }

  @Override
  public final AlarmCode[] getAlarmCodes() {
    try {
      return getAlarmFilter().getAlarmCodes();
    } catch (Throwable t) {
      return null;
    }
  }

  /**
   * Each setter maps to a command code of COMMANDS and calls execute, discarding its result, so a
   * failure is visible only in the log.
   */
  @Override
  public void setNotSurveyed(boolean flag) {
    execute(1, flag);
  }

  @Override
  public void setTransitDenied(boolean flag) {
    execute(2, flag);
  }

  @Override
  public void setTransitGranted(boolean flag) {
    execute(25, flag);
  }

  @Override
  public void setEntryNotPerformed(boolean flag) {
    execute(29, flag);
  }

  @Override
  public void setExitNotPerformed(boolean flag) {
    execute(30, flag);
  }

  /**
   * Both paths end in code 12 through setZonePartialDisable.
   */
  @Override
  public void setPartialDisable() {
    setZonePartialDisable(true);
  }

  @Override
  public void resetPartialDisable() {
    setZonePartialDisable(false);
  }

  @Override
  public void setZonePartialDisable(boolean flag) {
    execute(12, flag);
  }

  /**
   * Each query maps to a getter code and gets a fresh status snapshot, because it passes no shared
   * map.
   */
  @Override
  public boolean isTampering() {
    return getter(15);
  }

  @Override
  public boolean isUncheckedTransit() {
    return getter(31);
  }

  @Override
  public boolean isUnknown() {
    return getter(18);
  }

  @Override
  public boolean isZonePartialDisable() {
    return getter(12);
  }

  @Override
  public boolean isAlarm() {
    return getter(13);
  }

  @Override
  public boolean isPreAlarm() {
    return getter(16);
  }

  @Override
  public boolean isFailure() {
    return getter(17);
  }

  @Override
  public boolean isTest() {
    return getter(24);
  }

  @Override
  public void setAlarm(boolean flag) {
    // No-op
  }

  @Override
  public boolean isSensorAutoExcluded() {
    return getter(26);
  }

  @Override
  public void setSensorAutoExcluded(boolean flag) {
    execute(26, flag);
  }

  @Override
  public void setOpen(boolean flag) {
    execute(14, flag);
  }

  @Override
  public void setOpenEntry(boolean flag) {
    execute(3, flag);
  }

  @Override
  public void setOpenExit(boolean flag) {
    execute(4, flag);
  }

  @Override
  public void setLock(boolean flag) {
    execute(5, flag);
  }

  @Override
  public void setLockEntry(boolean flag) {
    execute(6, flag);
  }

  @Override
  public void setLockExit(boolean flag) {
    execute(7, flag);
  }

  @Override
  public void setEmergency(boolean flag) {
    execute(8, flag);
  }

  @Override
  public void setUncheckedTransit(boolean flag) {
    execute(31, flag);
  }

  @Override
  public void setUserSelected(boolean flag) {
    execute(37, flag);
  }

  @Override
  public void setLockEntry() {
    setLockEntry(true);
  }

  @Override
  public void setLockExit() {
    setLockExit(true);
  }

  @Override
  public void setLock() {
    setLock(true);
  }

  @Override
  public void setOpenEntry() {
    setOpenEntry(true);
  }

  @Override
  public void setOpenExit() {
    setOpenExit(true);
  }

  @Override
  public void setOpen() {
    setOpen(true);
  }

  @Override
  public void setEmergency() {
    setEmergency(true);
  }
  
  public void setUncheckedTransit() {
    setUncheckedTransit(true);
  }
  
  @Override
  public void setNormal() {
    // Sends code 9 with true; the gate branch of execute calls setNormal() and does not pass the
    // flag on.
    execute(9, true);
  }

  @Override
  public void setEnable() {
    setDisabled(false);
  }

  @Override
  public void setDisable() {
    setDisabled(true);
  }

  @Override
  public void setDisabled(boolean flag) {
    execute(10, flag);
  }

  @Override
  public void setUnconfigured(boolean flag) {
    execute(11, flag);
  }

  @Override
  public void sendRequestStatus() {
    execute(36, true);
  }

  /**
   * Passes any raw code straight to execute, so an unhandled code only produces an error log.
   */
  @Override
  public void processLocalCommand(int cmd, boolean flag) {
    execute(cmd, flag);
  }

  /**
   * Resolves the remote once and picks the branch by its runtime type, checking GateRemote first,
   * so an object implementing both interfaces is treated as a gate. Example: execute(5, true)
   * calls setLock(true) on a gate and returns EXEC_OK (0), while on an input code 5 is not listed
   * and returns EXEC_INVALID_COMMAND (1).
   */
  public final int execute(int cmd, boolean flag) {
    try {
      BaseRemote o = getRedirectedObject();
      if (o == null) {
        debug("Unable to perform cmd(" + getStringCode(cmd, flag) + "): NULL OBJECT #" + getObjectId());
        return EXEC_NULL;
      }
      if (o instanceof GateRemote) { // GATE OBJECT
        switch (cmd) {
          case 1:
            getGate(o).setNotSurveyed(flag);
            return EXEC_OK;
          case 25:
            getGate(o).setTransitGranted(flag);
            return EXEC_OK;
          case 2:
            getGate(o).setTransitDenied(flag);
            return EXEC_OK;
          case 3:
            getGate(o).setOpenEntry(flag);
            return EXEC_OK;
          case 4:
            getGate(o).setOpenExit(flag);
            return EXEC_OK;
          case 5:
            getGate(o).setLock(flag);
            return EXEC_OK;
          case 6:
            getGate(o).setLockEntry(flag);
            return EXEC_OK;
          case 7:
            getGate(o).setLockExit(flag);
            return EXEC_OK;
          case 8:
            getGate(o).setEmergency(flag);
            return EXEC_OK;
          case 9:
            getGate(o).setNormal();
            return EXEC_OK;
          case 10:
            getGate(o).setDisabled(flag);
            return EXEC_OK;
          case 11:
            getGate(o).setUnconfigured(flag);
            return EXEC_OK;
          case 14:
            getGate(o).setOpen(flag);
            return EXEC_OK;
          case 31:
            getGate(o).setUncheckedTransit(flag);
            return EXEC_OK;
          case 37:
            getGate(o).setUserSelected(flag);
            return EXEC_OK;
          case 23:
            // Maintenance is set on the BaseRemote itself, so code 23 is handled the same way in
            // both branches.
            o.setMaintenance(flag);
            return EXEC_OK;
          case 29:
            getGate(o).setEntryNotPerformed(flag);
            return EXEC_OK;
          case 30:
            getGate(o).setExitNotPerformed(flag);
            return EXEC_OK;
          default:
            error("EXECUTE: UNKNOWN CODE #" + cmd);
            return EXEC_INVALID_COMMAND;
        }
      } else if (o instanceof ZoneInputRemote) {
        // Input objects accept a separate set of codes; 21 and 22 reach notify methods rather than
        // setters.
        switch (cmd) {
          case 19:
            getPort(o).setSensorNormal(flag);
            return EXEC_OK;
          case 16:
            getPort(o).setPreAlarm(flag);
            return EXEC_OK;
          case 20:
            getPort(o).setShortCutAlarm(flag);
            return EXEC_OK;
          case 21:
            getPort(o).notifyDisabled(flag);
            return EXEC_OK;
          case 22:
            getPort(o).notifyPartialDisable(flag);
            return EXEC_OK;
          case 23:
            o.setMaintenance(flag);
            return EXEC_OK;
          case 24:
            getPort(o).setTest(flag);
            return EXEC_OK;
          case 12:
            getPort(o).setZonePartialDisable(flag);
            return EXEC_OK;
          case 26:
            getPort(o).setSensorAutoExcluded(flag);
            return EXEC_OK;
          case 36:
            getPort(o).sendRequestStatus();
            return EXEC_OK;
          default:
            error("EXECUTE: UNKNOWN CODE #" + cmd);
            return EXEC_INVALID_COMMAND;
        }
      } else {
        error("THIS OBJECT IS NOT GATE/INPUT/OUTPUT!");
        return EXEC_INVALID_OBJECT;
      }
    } catch (Throwable t) {
      error("Unable to perform cmd(" + getStringCode(cmd, flag) + "): " + t);
      return EXEC_ERROR;
    }
  }

  /**
   * With no map, each call fetches a new status snapshot from the remote.
   */
  private boolean getter(int cmd) {
    return getter(cmd, null);
  }

  /**
   * The optional map, keyed by the boxed object id, lets a caller share snapshots: the first query
   * fetches and stores the status, and later queries with the same map reuse it. A non-null map
   * must accept put. False comes back for a missing status, an unknown code, a status of the wrong
   * kind or any Throwable, so false does not always mean the flag is off.
   */
  public boolean getter(int cmd, Map status) {
    try {
      // Boxed so that map lookups compare ids with equals.
      Integer oo = new Integer(getObjectId());
      Status cached = status == null ? null : (Status) status.get(oo);
      Status o = cached == null ? getStatus() : cached;
      if (o == null) {
        debug("Unable to perform cmd(" + getStringCode(cmd) + "): NULL STATUS #" + getObjectId());
        return false;
      }
      // Cache the freshly fetched status for later lookups
      if (cached == null && status != null) {
        status.put(oo, o);
      }

      // Because o is typed as Status, these calls use the casting helpers; a status of the wrong
      // kind throws ClassCastException, which the catch below logs and turns into false.
      switch (cmd) {
        case 18:
          return getBase(o).isUnknown();
        case 19:
          return getPort(o).isSensorNormal();
        case 3:
          return getGate(o).isOpenEntry();
        case 4:
          return getGate(o).isOpenExit();
        case 6:
          return getGate(o).isLockEntry();
        case 7:
          return getGate(o).isLockExit();
        case 5:
          return getGate(o).isLock();
        case 14:
          return getGate(o).isOpen();
        case 8:
          return getGate(o).isEmergency();
        case 20:
          return getPort(o).isShortCutAlarm();
        case 37:
          return getGate(o).isUserSelected();
        case 24:
          return getPort(o).isTest();
        case 15:
          return getPort(o).isTamperAlarm();
        case 17:
          return getPort(o).isFailure();
        case 12:
          return getPort(o).isZonePartialDisable();
        case 16:
          return getPort(o).isPreAlarm();
        case 31:
          return getGate(o).isUncheckedTransit();
        case 13:
          return getPort(o).isAlarm();
        case 27:
          return getPort(o).isPartialDisable();
        case 26:
          return getPort(o).isSensorAutoExcluded();
        default:
          error("GETTER: UNKNOWN CODE #" + cmd);
          return false;
      }
    } catch (Throwable t) {
      error("Unable to perform get(" + getStringCode(cmd) + "): " + t);
      return false;
    }
  }

  /**
   * Only code 28 (verify on an input) is handled; every failure, including an unlisted code or a
   * missing object, returns defaultValue.
   */
  public int getInt(int cmd, int defaultValue) {
    try {
      BaseRemote o = getRedirectedObject();
      if (o == null) {
        debug("Unable to perform getInt(" + getStringCode(cmd) + "): NULL OBJECT #" + getObjectId());
        return defaultValue;
      }
      switch (cmd) {
        case 28:
          return getPort(o).verify();
        default:
          error("GETTER: UNKNOWN CODE #" + cmd);
          return defaultValue;
      }
    } catch (Throwable t) {
      error("Unable to perform getInt(" + getStringCode(cmd) + "): " + t);
      return defaultValue;
    }
  }

  public int getObjectId() {
    return objectId;
  }

  /**
   * These flags are asked of the remote object directly rather than read from a Status snapshot,
   * and give false when the object is missing or the call throws.
   */
  @Override
  public boolean isMaintenance() {
    try {
      BaseRemote o = getRedirectedObject();
      if (o == null) {
        debug("Unable to perform isMaintenance(): NULL OBJECT #" + getObjectId());
        return false;
      }
      return o.isMaintenance();
    } catch (Throwable t) {
      Logger.printTrace(t);
      return false;
    }
  }

  @Override
  public boolean isNormal() {
    try {
      BaseRemote o = getRedirectedObject();
      if (o == null) {
        debug("Unable to perform isNormal(): NULL OBJECT #" + getObjectId());
        return false;
      }
      return o.isNormal();
    } catch (Throwable t) {
      Logger.printTrace(t);
      return false;
    }
  }

  @Override
  public boolean isDisabled() {
    try {
      BaseRemote o = getRedirectedObject();
      if (o == null) {
        debug("Unable to perform isDisabled(): NULL OBJECT #" + getObjectId());
        return false;
      }
      return o.isDisabled();
    } catch (Throwable t) {
      Logger.printTrace(t);
      return false;
    }
  }

  @Override
  public boolean isUnconfigured() {
    try {
      BaseRemote o = getRedirectedObject();
      if (o == null) {
        debug("Unable to perform isUnconfigured(): NULL OBJECT #" + getObjectId());
        return false;
      }
      return o.isUnconfigured();
    } catch (Throwable t) {
      Logger.printTrace(t);
      return false;
    }
  }

  @Override
  public Status getStatus() {
    // Returns a new snapshot from the remote on each call; getter relies on it when no cached
    // status is supplied.
    try {
      BaseRemote o = getRedirectedObject();
      if (o == null) {
        debug("Unable to perform getStatus(): NULL OBJECT #" + getObjectId());
        return null;
      }
      return o.getStatus();
    } catch (Throwable t) {
      Logger.printTrace(t);
      return null;
    }
  }

  /**
   * Both send code 10 through setDisabled(boolean), like setDisable and setEnable.
   */
  public void setDisabled() {
    setDisabled(true);
  }

  public void setEnabled() {
    setDisabled(false);
  }

  /**
   * Plain casts that throw ClassCastException on a mismatch; getter depends on that exception
   * reaching its catch.
   */
  private GateStatus getGate(Status o) {
    return (GateStatus) o;
  }

  private InputStatus getPort(Status o) {
    return (InputStatus) o;
  }

  private BaseStatus getBase(Status o) {
    return (BaseStatus) o;
  }

  /**
   * Unlike the Status casts, these return null for a null or non-matching object instead of
   * throwing.
   */
  private GateRemote getGate(Object o) {
    if (o == null) {
      return null;
    }
    return o instanceof GateRemote ? (GateRemote) o : null;
  }

  private ZoneInputRemote getPort(Object o) {
    if (o == null) {
      return null;
    }
    return o instanceof ZoneInputRemote ? (ZoneInputRemote) o : null;
  }

  /**
   * Looks the id up again on every call, so this handle always follows whatever object is
   * registered now.
   */
  private BaseRemote getRedirectedObject() {
    return RemoteLibs.getBaseRemote(getObjectId());
  }

  /**
   * Writes only when the Logger is enabled; the message is prefixed by toString, which does its
   * own remote lookup.
   */
  private void error(String m) {
    if (Logger.isEnabled()) {
      Logger.zoneError(getLogMessage(m));
    }
  }

  private void debug(String m) {
    if (Logger.isEnabled()) {
      Logger.zoneReport(getLogMessage(m));
    }
  }

  private String getLogMessage(String msg) {
    return this + " " + msg;
  }

  /**
   * Routes to code 12, the zone partial disable; the separate sensor partial-disable query uses
   * code 27.
   */
  @Override
  public void setPartialDisable(boolean flag) {
    setZonePartialDisable(flag);
  }
  
  @Override
  public boolean isPartialDisable() {
    return isZonePartialDisable();
  }

  @Override
  public void setSensorNormal(boolean flag) {
    execute(19, flag);
  }

  @Override
  public void setMaintenance(boolean flag) {
    execute(23, flag);
  }

  @Override
  public void setPreAlarm(boolean flag) {
    execute(16, flag);
  }

  @Override
  public void setShortCutAlarm(boolean flag) {
    execute(20, flag);
  }

  @Override
  public boolean isSensorNormal() {
    return getter(19);
  }

  @Override
  public boolean isShortCutAlarm() {
    return getter(20);
  }

  /**
   * Codes 21 and 22 are handled only when the remote is an input.
   */
  @Override
  public void notifyDisabled(boolean flag) {
    execute(21, flag);
  }

  @Override
  public void notifyPartialDisable(boolean flag) {
    execute(22, flag);
  }

  @Override
  public void setTest(boolean flag) {
    execute(24, flag);
  }

  public boolean isSensorPartialDisable() {
    return getter(27);
  }

  /**
   * Returns 0 when the object is missing or the check fails, via getInt's default.
   */
  @Override
  public int verify() {
    return getInt(28, 0);
  }

  /**
   * Reads back the left short packed into BIT_ALARM at idx, e.g. index 3 was packed from 6 and 20,
   * so it returns 6; index 0 returns NO_BIT, and so do -1 and 39, which lie outside the 39-entry
   * table.
   */
  public static byte getStatusBit(int idx) {
    return idx >= 0 && idx < BIT_ALARM.length ? (byte) MathUtils.getLeftShort(BIT_ALARM[idx]) : NO_BIT;
  }

  /**
   * Reads back the right short of the same entry, e.g. index 3 returns 20, and out-of-range
   * indices return NO_ALARM.
   */
  public static short getStatusAlarm(int idx) {
    return idx >= 0 && idx < BIT_ALARM.length ? MathUtils.getRightShort(BIT_ALARM[idx]) : NO_ALARM;
  }

  /**
   * These queries go through getter with the code of the same name; a code absent from getter's
   * switch logs an error and returns false.
   */
  @Override
  public boolean isOutOfOrder() {
    return getter(32);
  }

  @Override
  public boolean isForced() {
    return getter(33);
  }

  @Override
  public boolean isNotClosed() {
    return getter(34);
  }

  @Override
  public boolean isNotSurveyed() {
    return getter(1);
  }

  @Override
  public boolean isTransitDenied() {
    return getter(2);
  }

  @Override
  public boolean isTransitGranted() {
    return getter(25);
  }

  @Override
  public boolean isEntryNotPerformed() {
    return getter(29);
  }

  @Override
  public boolean isExitNotPerformed() {
    return getter(30);
  }

  @Override
  public boolean isBusy() {
    return getter(35);
  }

  @Override
  public boolean isLock() {
    return getter(5);
  }

  @Override
  public boolean isLockEntry() {
    return getter(6);
  }

  @Override
  public boolean isLockExit() {
    return getter(7);
  }

  @Override
  public boolean isOpen() {
    return getter(14);
  }

  @Override
  public boolean isOpenEntry() {
    return getter(3);
  }

  @Override
  public boolean isOpenExit() {
    return getter(4);
  }

  @Override
  public boolean isEmergency() {
    return getter(8);
  }

  @Override
  public boolean isUserSelected() {
    return getter(37);
  }

  /**
   * Forwards the event to the alarm filter; on failure every argument is formatted into the error
   * log, with a null subject shown as "null".
   */
  @Override
  public void saveEvent(BaseBean subject, int cause, short alarm, boolean flag, Object value, long delay, ExtDbType[] sql) {
    try {
      getAlarmFilter().saveEvent(subject, cause, alarm, flag, value, delay, sql);
    } catch (Throwable t) {
      error("Unable to perform saveEvent(" + (subject == null ? "null" : subject.getTag()) +
        "," + cause + "," + AlarmUtils.getAlarmString(alarm) + "," + flag + "," + value + "," + TextUtils.getPreciseTime(delay) + "," + ArrayUtils.toString(sql, false, false) + "): " + t);
    }
  }

  /**
   * Short form that sends a null value.
   */
  @Override
  public final void notifyStatusChange(byte b, boolean flag, short alarm) {
    notifyStatusChange(b, flag, alarm, null);
  }

  @Override
  public final void notifyStatusChange(byte bit, boolean flag, short alarm, Object value) {
    try {
      getAlarmFilter().notifyStatusChange(bit, flag, alarm, value);
    } catch (Throwable t) {
      error("Unable to perform notifyStatusChange(" + bit + "," + flag + "," + AlarmUtils.getAlarmString(alarm) + "): " + t);
    }
  }

  @Override
  public final short getAlarmCodeFromStatusBit(byte bitStatus) {
    try {
      return getRedirectedObject().getAlarmCodeFromStatusBit(bitStatus);
    } catch (Throwable t) {
      error("Unable to perform getAlarmCodeFromStatusBit(" + bitStatus + "): " + t);
      return -1;
    }
  }
}
