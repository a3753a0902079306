/*
 * Runs one stored action, decoded from bytes into an ActionBean, as a chain of steps on a
 * RunnableThread. run skips the chain when the bean is missing or its time model rejects the
 * current time. runAction then walks the steps; each waits its delay, then ends the chain, calls a
 * remote command, polls a boolean test or jumps. Missing remote objects are retried or given
 * configured results, chosen by whether the bean is deleted, enabled or disabled. Unless the chain
 * exits through step -1 or is aborted, the bean's next action is started through ActionScheduler.
 */
package axs.db.code.actions;

import axs.db.TimeModel;
import axs.db.daemon.ActionScheduler;
import axs.db.rmi.RemoteLibs;
import axs.db.store.Database;
import axs.interfaces.remote.BaseRemote;
import axs.object.beans.ActionBean;
import axs.object.beans.ActionStep;
import axs.object.beans.AxsBean;
import axs.util.classloader.ClassUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import axs.util.thread.ThreadUtils;

import java.rmi.RemoteException;

public class GenericAction extends BaseAction
{
  public static final boolean DEFAULT_NOTIFY=true;
  
  /**
   * Results a test gives when it cannot run: one per missing-remote case, and the error one after
   * any exception.
   */
  private static final boolean TEST_RESULT_ON_ERROR      =StoreSettings.getActionTestOnError();
  private static final boolean TEST_RESULT_ON_DELETED    =StoreSettings.getActionTestOnDeleted();
  private static final boolean TEST_RESULT_ON_DISABLED   =StoreSettings.getActionTestOnDisabled();
  private static final boolean TEST_RESULT_ON_NOT_FOUND  =StoreSettings.getActionTestOnNotFound();
  
  /**
   * Extra attempts a step makes when its remote object is missing, chosen by the same three cases.
   */
  private static final int MAX_RETRIES_ON_DELETED        =StoreSettings.getActionRetriesOnDeleted();
  private static final int MAX_RETRIES_ON_DISABLED       =StoreSettings.getActionRetriesOnDisabled();
  private static final int MAX_RETRIES_ON_NOT_FOUND      =StoreSettings.getActionRetriesOnNotFound();

  private static final int NULL_OBJECT_TIMEOUT= StoreSettings.getActionRemoteTimeout();
  private static final int LOOP_TIMEOUT       =StoreSettings.getActionLoopTimeout();
  private static final int NORMAL_TIMEOUT     =StoreSettings.getActionNormalTimeout();
  
  private ActionBean bean=null;
  /**
   * Retries used on the current step. The count is kept across calls because a retry returns the
   * same index to runAction, and it is reset once the step moves on normally.
   */
  private int retry=0;
  
  /**
   * A decode failure leaves bean null, so run only logs an error.
   */
  public GenericAction(byte [] data)
  {
    try 
    {
      this.bean=new ActionBean(data);
    }
    catch (Throwable e) 
    {
      Logger.printTrace(e);
      this.bean=null;
    }
  }
  
  /**
   * A null bean or a failing read yields DEFAULT_NOTIFY.
   */
  public boolean isNotify()
  {
    try
    {
      return bean.isNotify();
    }
    catch(Throwable e)
    {
      return DEFAULT_NOTIFY;
    }
  }
  
  public void run()
  {
    if (bean==null)
    {
      Logger.actionError("Started action with null bean!");
      return;
    }
    try
    {
      // Id 0 means no time restriction, and an id with no stored model also runs; a
      // RemoteException while loading the model cancels the action.
      if (bean.getTimeModelId()!=0)
      {
        Integer timeModelid=bean.getTimeModelId();
        TimeModel model=(TimeModel)Database.get().timemodel().get(timeModelid);
        if ((model!=null) && (!model.check(System.currentTimeMillis())))
        {
          if (Logger.isEnabled())
            Logger.actionReport("ACTION OUT OF TIME MODEL:"+bean+" "+model);
          return;
        }
      }  
    }
    catch (RemoteException e)
    {
      Logger.printTrace(e);
      return;
    }
    if (Logger.isEnabled())
      Logger.actionReport("STARTED ACTION: "+bean);
    try 
    {
      runAction();
    }
    catch (Throwable e) 
    {
      Logger.printTrace(e);
    }
    if (Logger.isEnabled())
      Logger.actionReport("END ACTION: "+bean.getId());
  }
  
  /**
   * Index -1 ends the chain with no follow-up, while -2 (op 0) or an index past the end leaves the
   * loop and starts a positive next action. An abort returns at once, also with no follow-up.
   */
  private void runAction()
  {
    int prevStep=-1;
    int step=0;
    while((isValid(step)))
    {
      if (isAborted())
        return;
      ActionStep actionStep=(bean.getSteps())[step];
      if (Logger.isEnabled())
        Logger.actionReport("STEP["+step+"]= "+actionStep);  
      if (isAbortedOnSuspend(actionStep))
        return;
      // A step repeated right after itself, as during retries, waits LOOP_TIMEOUT; a newly entered
      // step waits NORMAL_TIMEOUT.
      if (prevStep==step)
      {
        ThreadUtils.suspend(LOOP_TIMEOUT);
      }
      else
      {
        ThreadUtils.suspend(NORMAL_TIMEOUT);
        prevStep=step;
      }
      // An op outside 0 to 3 leaves step unchanged, so the same step repeats.
      switch (actionStep.getOp())
      {
        case 0:
          step=-2;
          break;
        case 1:
          step=executeStep(actionStep,step);
          break;
        case 2:
          step=executeTest(actionStep,step);
          break;
        case 3:
          step=getNextStep(actionStep);
          break;
      }
    }
    if (step==-1)
    {
      if (Logger.isEnabled())
        Logger.actionReport("EXIT FROM ACTION CHAIN: "+bean.getId());
    }
    else
    {  
      int nextAction=bean.getNextAction();
      if (nextAction>0)
      {
        if (Logger.isEnabled())
          Logger.actionReport("NEXT ACTION AUTO-START: "+nextAction+" FROM "+bean.getId());
        ActionScheduler.runAction(nextAction);
      }
    }
  }
  
  /**
   * Param is a 1-based step number: 3 gives index 2, 0 stays 0, and negatives pass through, so -1
   * ends the chain.
   */
  private int getNextStep(ActionStep actionStep)
  {
    return actionStep.getParam()>0 ? actionStep.getParam()-1 : actionStep.getParam();
  }
  
  private boolean isValid(int step)
  {
    return ((step>=0) && (step<bean.getSteps().length));
  }
  
  /**
   * Checks the test about once per second, timeout times, then once more, so timeout 3 means up to
   * four checks. True jumps to the param target and false goes to step+1.
   */
  private int executeTest(ActionStep actionStep, int step)
  {
    int count=actionStep.getTimeout();
    for(int i=0; i<count; i++)
    {
      if (isAborted())
        return step;
      if (isTestTrue(actionStep))
        return getNextStep(actionStep);
      ThreadUtils.suspend(1000);
    }
    return (isTestTrue(actionStep)) ? getNextStep(actionStep) : step+1;
  }
  
  private boolean isTestTrue(ActionStep actionStep)
  {
    try
    {
      int beanId=actionStep.getBeanId();      
      BaseRemote remote=RemoteLibs.getBaseRemote(beanId);
      if (remote==null)
      {
        // When all three results agree, the bean lookup is skipped.
        if ((TEST_RESULT_ON_DISABLED==TEST_RESULT_ON_DELETED) && 
            (TEST_RESULT_ON_DISABLED==TEST_RESULT_ON_NOT_FOUND))
        {
          if (Logger.isEnabled())
            Logger.actionError("UNABLE TO EXECUTE TEST: NO REMOTE.");
          return TEST_RESULT_ON_DISABLED;
        }

        AxsBean bean=RemoteLibs.getBean(beanId);
        if (bean==null)
        {
          if (Logger.isEnabled())
            Logger.actionError("UNABLE TO EXECUTE TEST: REMOTE DELETED.");
          return TEST_RESULT_ON_DELETED;
        }
        // An enabled bean with no remote counts as not found, and a disabled one counts as
        // disabled.
        if (bean.isEnabled())
        {
          if (Logger.isEnabled())
            Logger.actionError("UNABLE TO EXECUTE TEST: REMOTE NOT FOUND.");
          return TEST_RESULT_ON_NOT_FOUND;
        }
        else
        {
          if (Logger.isEnabled())
            Logger.actionError("UNABLE TO EXECUTE TEST: REMOTE DISABLED.");
          return TEST_RESULT_ON_DISABLED;
        }
      }
      else
      {
        try
        {
          // Runs the command on the remote's status object, or on the remote itself if that object
          // lacks the method; a non-Boolean or null result throws and counts as
          // TEST_RESULT_ON_ERROR.
          return (Boolean)ClassUtils.executeCommand(remote.getStatus(), actionStep.getCommand(),null);
        }
        catch(NoSuchMethodException e)
        {
          if (Logger.isEnabled())
            Logger.actionError("STATUS METHOD NOT PRESENT: "+actionStep);
          return (Boolean)ClassUtils.executeCommand(remote, actionStep.getCommand(),null);
        }
      }
    }
    catch(Throwable e)
    {
      notifyActionAlarm(actionStep, e);
    }
    return TEST_RESULT_ON_ERROR;
  }
  
  /**
   * Calls the command on the remote, passing param as one int when isExecuteParameter is set. With
   * a missing remote and 2 retries, each of three calls waits NULL_OBJECT_TIMEOUT: the first two
   * return step, and the third logs and moves to step+1. Errors are logged and also move on.
   */
  private int executeStep(ActionStep actionStep, int step)
  {
    try
    {
      int beanId=actionStep.getBeanId();
      BaseRemote remote=RemoteLibs.getBaseRemote(beanId);
      if (Logger.isEnabled())
        Logger.actionReport("Gotten remote#"+beanId+": "+remote+" ("+retry+"), waiting "+NULL_OBJECT_TIMEOUT+" ms.");
      if (remote==null)
      {
        int retries=getRetries(beanId);
        if (retries>0)
        {
          ThreadUtils.suspend(NULL_OBJECT_TIMEOUT);
          retry++;
          if (retry<=retries)
            return step;
        }
        if (Logger.isEnabled())
          Logger.actionError("UNABLE TO EXECUTE "+actionStep.getCommand()+": REMOTE OBJECT UNREACHABLE.");
      }
      else
      {
        Object remoteRet = actionStep.isExecuteParameter() ? 
            ClassUtils.executeCommand(remote, actionStep.getCommand(), new Object[] {actionStep.getParam()}, new Class[] { Integer.TYPE }) :
            ClassUtils.executeCommand(remote, actionStep.getCommand(), null);
        if (Logger.isEnabled())
          Logger.actionReport("Executed "+actionStep.getCommand()+": "+remoteRet);
      }    
      retry=0;
      return step+1;
    }
    
    catch(Throwable e)
    {
      notifyActionAlarm(actionStep, e);
      return step+1;
    }
  }
  
  /**
   * Makes the same case choice as isTestTrue, but for retry limits.
   */
  private int getRetries(int beanId)
  {
    if ((MAX_RETRIES_ON_DISABLED==MAX_RETRIES_ON_DELETED) && 
        (MAX_RETRIES_ON_DISABLED==MAX_RETRIES_ON_NOT_FOUND))
    {
      if (Logger.isEnabled())
        Logger.actionError("MAX-RETRIES("+MAX_RETRIES_ON_DISABLED+"): NO REMOTE.");
      return MAX_RETRIES_ON_DISABLED;
    }
  
    AxsBean bean=RemoteLibs.getBean(beanId);
    if (bean==null)
    {
      if (Logger.isEnabled())
        Logger.actionError("MAX-RETRIES("+MAX_RETRIES_ON_DELETED+"): REMOTE DELETED.");
      return MAX_RETRIES_ON_DELETED;
    }
    if (bean.isEnabled())
    {
      if (Logger.isEnabled())
        Logger.actionError("MAX-RETRIES("+MAX_RETRIES_ON_NOT_FOUND+"): REMOTE NOT FOUND.");
      return MAX_RETRIES_ON_NOT_FOUND;
    }
    else
    {
      if (Logger.isEnabled())
        Logger.actionError("MAX-RETRIES("+MAX_RETRIES_ON_DISABLED+"): REMOTE DISABLED.");
      return MAX_RETRIES_ON_DISABLED;
    }
  }
  
  private void notifyActionAlarm(ActionStep actionStep, Throwable e)
  {
    Logger.printTrace(new ExecutionException(actionStep, e));
  }
  
  /**
   * The action counts as aborted once the thread reports itself finished; this is checked between
   * waits.
   */
  private boolean isAborted()
  {
    if (!isFinished())
      return false;
    if (Logger.isEnabled())
      Logger.actionReport("ABORTED ACTION: "+bean.getId());
    return true;
  }
  
  /**
   * Waits the step's delay in one-second slices, checking for abort before each slice and once
   * after.
   */
  private boolean isAbortedOnSuspend(ActionStep actionStep)
  {
    int count=actionStep.getDelay();
    for(int i=0; i<count; i++)
    {
      if (isAborted())
        return true;
      ThreadUtils.suspend(1000);
    }
    return isAborted();
  }  
  
  /**
   * Wraps a failed step and its cause so the logged trace names the step.
   */
  class ExecutionException extends Exception
  {
    private static final long serialVersionUID = -2871951523079394871L;

    public ExecutionException(ActionStep actionStep, Throwable e)
    {
      super("Unable to execute: "+actionStep,e);
    }
  }

}
