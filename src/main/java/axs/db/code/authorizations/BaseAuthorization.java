/*
 * Decides card access as a chain of short result codes, where 2 is what each passed check returns.
 * accessGranted first runs baseControls, which checks this authorization's validity when in/out
 * control is enabled, then the card, then the user. It calls the subclass's accessGrantedInternal
 * only if ControlUtils lets the chain continue with the latest code.
 */
package axs.db.code.authorizations;

import axs.db.CardAuthorizations;
import axs.db.CardCheck;
import axs.db.Transaction;
import axs.db.User;
import axs.db.types.ControlUtils;
import axs.db.types.TimeEnabled;
import axs.interfaces.CardController;
import axs.util.TextUtils;
import axs.util.logger.Logger;

/**
 * Base of the authorization functions.
 * 
 * Subclasses differ in their accessGrantedInternal implementation.
 * 
 */
public abstract class BaseAuthorization
{
  /**
   * Defaults to enabled with a range from 0 to Long.MAX_VALUE, so checkAuthorization passes until
   * setValidity narrows it.
   */
  private TimeEnabled validity=new TimeEnabled(true,0,Long.MAX_VALUE);
  
  public BaseAuthorization()
  {
    Logger.initReport("Creating "+getClass().getName());
  }
  
  public final short checkAuthorization(long now)
  {
    if (!getValidity().isEnabled())
      return 96;
    if (!getValidity().checkRange(now))
      return 69;
    return 2;
  }
  
  /**
   * A null user passes with 2, while disabled or out-of-range users each get their own code.
   */
  public static final short checkUser(long now,User user)
  {
    if (user!=null)
    {
      if (!user.isEnabled())
        return 71;
      if (!user.checkRange(now))
        return 95;
    }
    return 2;
  }  
  
  public abstract short accessGrantedInternal(Transaction transaction, CardAuthorizations authorizationsBean,User user, CardController controller);
  
  public short baseControls(Transaction transaction, CardAuthorizations authorizationsBean,User user, CardController controller)
  {
    long now=transaction.getTsDate();
    short ret;
    ret=ControlUtils.isInOutControlEnabled(transaction,controller) ? checkAuthorization(now) : (short) 2;
    if (!ControlUtils.isInOutControlContinue(transaction,controller,ret))
      return ret;
    // Unless the terminal marks card checks as non-blocking, the card check result replaces the
    // validity code.
    if (!controller.getITerminalBehavior().isCardCheckNotBlocking())
    {
      ret=new CardCheck(controller.getDebugger()).check(authorizationsBean,now);
    }
    return ControlUtils.isInOutControlContinue(transaction,controller,ret) ? checkUser(now, user) : ret;    
  }
  
  public final short accessGranted(Transaction transaction, CardAuthorizations authorizationsBean,User user, CardController controller)
  {
    short ret=baseControls(transaction,authorizationsBean,user,controller);
    return ControlUtils.isInOutControlContinue(transaction, controller, ret) ?  
        accessGrantedInternal(transaction, authorizationsBean,user,controller) : ret;
  }
  
  public final TimeEnabled getValidity(){return validity;}
  
  public final void setValidity(TimeEnabled validity){this.validity=validity;}

  /**
   * Yields the name from TextUtils followed by the bracketed validity.
   */
  @Override public String toString()
  {
    StringBuilder b=new StringBuilder("["+getValidity()+"]");
    b.insert(0, TextUtils.getName(this));
    return b.toString();
  }
  
}
