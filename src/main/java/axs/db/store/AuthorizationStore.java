/*
 * Decides whether a card transaction is granted access at a card controller, and returns a short
 * alarm code. accessGranted times the check. The check first tests the operative location, then
 * picks the default or alternative authorization group by validity at the transaction time, and
 * loads that group. The group is checked against the base rule, and then each of its
 * authorizations is loaded per device and tested against its time models. An authorization that
 * passes is accepted only if its working defcon fits the defcon state of the field manager and the
 * terminal. ControlUtils decides which codes count as granted.
 */
package axs.db.store;

import axs.db.Authorization;
import axs.db.AuthorizationGroup;
import axs.db.CardAuthorizations;
import axs.db.TimeModel;
import axs.db.Transaction;
import axs.db.User;
import axs.db.code.authorizations.BMAlways;
import axs.db.code.authorizations.BaseAuthorization;
import axs.db.daemon.ActionScheduler;
import axs.db.types.AlarmUtils;
import axs.db.types.ControlUtils;
import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.object.status.FieldManagerStatus;
import axs.object.status.Status;
import axs.object.status.TerminalStatus;
import axs.object.status.XioTerminalStatus;
import axs.proto.NetDevice;
import axs.util.ArrayUtils;
import axs.util.IMain;
import axs.util.MainLib;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;

public class AuthorizationStore extends CodeStore
{

  /** BaseAuthorization base class allow all */
  private static final BaseAuthorization ALWAYS_RULE = new BMAlways();

  /**
   * A failed lookup returns null, and checkAuthorization skips null models.
   */
  private static TimeModel getTimeModel(int id)
  {
    try
    {
      return (TimeModel)Database.get().timemodel().get(new Integer(id));
    }
    catch (Throwable th)
    {
    }
    return null;
  }

  private static void debug(CardController tc,String msg)
  {
    Debugger dbg = logger(tc);
    if(dbg.isDeepDebug()) dbg.debug(msg);
  }

  /**
   * Falls back to a named logger when the controller or its debugger is null.
   */
  private static Debugger logger(CardController controller)
  {
    return controller != null && controller.getDebugger() != null ? controller.getDebugger() : Logger.getDebugger("Terminal.CardControl");
  }

  /**
   * Authorizations are stored per device. The authorization id and the controller id are packed
   * into one long key by MathUtils.getLong, so the same id can resolve to different records on
   * different controllers. A failed lookup is logged and gives null, which the caller skips.
   */
  private static Authorization phase14(int id, CardController controller)
  {
    int deviceId = controller.getId();
    Long key = new Long(MathUtils.getLong(id, deviceId));
    Authorization auth = null;
    try
    {
      auth = (Authorization) Database.get().authorization().get(key);
    }
    catch (Throwable th)
    {
      logger(controller).error(th);
    }
    debug(controller,"Authorization is: " + auth + " - key: [" + id + "|" + deviceId + "]");
    return auth;
  }

  /**
   * Time models are tried in order. The first one that passes returns 2, and also runs the action
   * at the same index when the controller starts LDA actions. If none passes the result is 30, and
   * an exception gives 72.
   */
  private static short checkAuthorization(Authorization auth, Transaction user, CardAuthorizations authorizations,
                                 User now, CardController controller)
  {
    try
    {
      int[] models = auth.getTimeModelId();
      long ts = user.getTsDate();
      boolean perform = controller.isLdaActionStart();
      debug(controller,"Time models: " + ArrayUtils.toString(models));
      boolean resetIn = ControlUtils.isInOutControlEnabled(user,controller);
      int k = 0;
      // The model list ends at the first non-positive id. For example, models {4,9,0,7} tries only
      // 4 and 9. Index k also picks the action id.
      for (; k < models.length && models[k] > 0; k++)
      {
        TimeModel model = getTimeModel(models[k]);
        if (model != null)
        {
          debug(controller,"Checking time model: " + model);
          boolean entryExitMatch = model.isEntryExitMatch(user.getEntry());
          boolean timeModCheck = model.check(ts);
          // When in/out control is off, any model that loads passes, whatever its time or entry
          // match.
          boolean check = resetIn ? entryExitMatch && timeModCheck : true;
          if (check)
          {
            if (perform)
            ActionScheduler.runAction(auth.getActionId(k));
            return 2;
          }
          else
          {
            debug(controller,"Wrong time model: entryExitMatch=" + entryExitMatch + " timeModCheck=" + timeModCheck
                       + " entry=" + user.getEntry() + " now=" + TextUtils.getPreciseTime(ts));
          }
        }
      }
      return 30;
    }
    catch (Throwable th)
    {
      logger(controller).error(th);
    }
    return 72;
  }


  /**
   * Returns early for a null group, a null id list, or a base-rule result that is not granted.
   * Otherwise the first authorization that passes both the in/out continue check and defcon
   * control wins.
   */
  private static short checkAuthorizationGroup(AuthorizationGroup group,
                                               Transaction user,
                                               CardAuthorizations authorizations,
                                               User now,
                                               CardController controller)
  {
    debug(controller,"Authorization group: " + (group == null ? "null group" : "#" + group.getId() + group));
    if (group == null) return 478;

    //Checking authorization ids
    int[] authIds=group.getAuthorizationId();
    debug(controller,"Group ids: " + ArrayUtils.printArray(authIds));
    if (authIds == null)
      return 61;

    BaseAuthorization base = getRule();
    debug(controller,"BaseAuthorization: " + base);

    if (base == null)
      return 61;

    //Using BaseAuthorization rule set on base class.
    short alarm = base.accessGranted(user, authorizations, now, controller);

    if (!ControlUtils.isAccessGranted(alarm))
      return alarm;

    // This is null unless the main object is a NetDevice of type 3. With null,
    // performDefconControl rejects every authorization, so a passing one ends as 541.
    FieldManagerStatus fstatus = getFieldManagerStatus();
    boolean defconErr = false;
    // the id list ends at the first non-positive entry
    for (int i = 0; i < authIds.length && authIds[i] > 0; i++)
    {
      Authorization auth = phase14(authIds[i], controller);
      if (auth != null)
      {
        short alert = checkAuthorization(auth, user, authorizations, now, controller);
        if (ControlUtils.isInOutControlContinue(user,controller,alert))
        {
          boolean defcon = performDefconControl(auth, fstatus, controller);
          if(defcon) return alert;
          // Remembers that an authorization failed only on defcon, so 541 is reported instead of
          // 52.
          defconErr = true;
        }
      }
    }
    debug(controller,"Tried all the group.ids[], but none was ok.");
    return defconErr ? (short)541/*defcon_system*/ : (short)52;
  }


  /**
   * The net status is used as field manager status only when the running main is a NetDevice whose
   * type is 3.
   */
  private static FieldManagerStatus getFieldManagerStatus()
  {
    IMain main = MainLib.getMain();
    if(main == null || !(main instanceof NetDevice) ||
        3 != ((NetDevice) main).getType())
      return null;
    else
      return (FieldManagerStatus) ((NetDevice) main).getNetStatus();
  }


  /**
   * Checks if the access is granted looking into group, time models, actions and defcon.
   * @param user the transaction to test
   * @param authorizations the CardAuthorizations to use
   * @param now the User to test
   * @param controller the card controller
   * @return short the error code
   */
  public static short accessGranted(Transaction user, CardAuthorizations authorizations, User now, CardController controller)
  {
    long benchmark = Logger.benchmarkStart(controller,"AuthorizationStore.accessGranted(...)");
    short ret = accessGrantedCheck(user,authorizations,now,controller);
    Logger.benchmarkStop(controller,"AuthorizationStore.accessGranted(" + AlarmUtils.getAlarmString(ret) + ")",benchmark);
    return ret;
  }

  /**
   * A null controller, or a controller with location 0, skips the location test. An authorization
   * with location 0 passes only if the controller allows non-significant locations. Otherwise the
   * two locations must be equal.
   */
  private static short accessGrantedCheck(Transaction user, CardAuthorizations authorizations, User now, CardController controller)
  {
    if (authorizations == null)
      return 52/*no group*/;
    else if (controller != null && controller.getOperativeLocationId() != 0)
    {
      if (authorizations.getOperativeLocationId() == 0) //always operative
      {
        if (!controller.isAuthorizeNonSignificativeOperativeLocation())
          return 431;   //Operative Location Mismatch
      }
      else if (authorizations.getOperativeLocationId() != controller.getOperativeLocationId()) //different OperativeLocation
        return 431;   //Operative Location Mismatch
    }

    final long ts = user.getTsDate();
    // Under the union policy, the alternative group is tried only while its validity covers ts. If
    // that group does not grant access, the default group decides. Otherwise exactly one group is
    // chosen by that validity.
    if (authorizations.isAlternativesPolicyUnion())
    {
      if (authorizations.getAlternativeValidity().completeCheck(ts))
      {
        short ret = checkAuthorizationGroupId(authorizations.getAlternativeId(), user, authorizations, now, controller);
        if (ControlUtils.isAccessGranted(ret))
          return ret;
      }
      return checkAuthorizationGroupId(authorizations.getDefaultId(), user, authorizations, now, controller);
    }
    else
    {
      Integer key = authorizations.getAlternativeValidity().completeCheck(ts) ? new Integer(authorizations.getAlternativeId()) : new Integer(authorizations.getDefaultId());
      return checkAuthorizationGroupId(key, user, authorizations, now, controller);
    }
  }


  /**
   * A lookup failure is logged, and the resulting null group leads to 478.
   */
  private static short checkAuthorizationGroupId(Integer key,
                                                 Transaction user,
                                                 CardAuthorizations authorizations,
                                                 User now,
                                                 CardController controller)
  {
    AuthorizationGroup group = null;
    try
    {
      group = (AuthorizationGroup)Database.get().authorizationgroup().get(key);
    }
    catch (Throwable th)
    {
      logger(controller).error(th);
    }
    return checkAuthorizationGroup(group,user,authorizations,now,controller);
  }

  private static BaseAuthorization getRule()
  {
    return ALWAYS_RULE;
  }

    /**
     * Performs defcon control.
     */
    private final static boolean performDefconControl(Authorization auth, FieldManagerStatus fstatus, CardController controller)
    {
      // The terminal defcon flags come from either kind of terminal status. Any other status, or a
      // null controller, counts as no terminal defcon, but the field manager flags still apply.
      if(fstatus == null) return false;
      if (controller != null)
      {

        Status status=controller.getStatus();
        if(status instanceof TerminalStatus)
        {
          TerminalStatus tstatus = (TerminalStatus)status;
          return checkDefcon(fstatus, tstatus.isDefCon1(), tstatus.isDefCon2(), auth);
        }
        else if(status instanceof XioTerminalStatus)
        {
          XioTerminalStatus tstatus = (XioTerminalStatus)status;
          return checkDefcon(fstatus, tstatus.isDefCon1(), tstatus.isDefCon2(), auth);
        }
      }
      return checkDefcon(fstatus, false, false, auth);
    }

  private static boolean checkDefcon(FieldManagerStatus fstatus, boolean defcon1, boolean defcon2, Authorization auth)
  {
    // Under defcon1 (field manager or terminal) the working defcon must be 1. Under defcon2 it may
    // be 1 or 2. With neither, any value passes. For example, working defcon 2 fails under defcon1
    // but passes under defcon2.
    byte working = auth.getWorkingDefcon();
    if(fstatus.isDefCon1() || defcon1)
      return working == 1;
    if(fstatus.isDefCon2() || defcon2)
      return working == 1 || working == 2;
    return true;
  }

}
