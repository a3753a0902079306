/*
 * Main Xpoint state. On entering it shows sentence 53 and publishes the Outcome to the swipe
 * publisher. For a known user it disables transaction storage, records the user id and configures
 * the controller with the user's field profile and the Xpoint busy profile. An unknown user is
 * routed to card-incorrect. On exiting it makes the session non-interactive and copies the
 * session's reason code onto the transactions. Only when the next state is idle does it store or
 * reset the transaction and finish the session.
 */
package axs.terminal.xpoint;

import axs.db.Transaction;
import axs.db.User;
import axs.interfaces.local.GateLocal;
import axs.interfaces.session.TerminalSessionData;
import axs.object.beans.ReasonBean;
import axs.object.beans.XpointBean;
import axs.statemachine.ContainerFsmEvent;
import axs.statemachine.FsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;
import axs.util.DbWrapper;
import axs.util.Result;
import axs.util.logger.Logger;
import axs.utilities.basic.PrintOutUtils;
import axs.utilities.bundle.SentencesForDisplay;
import axs.xilo.XiloController;

public class FcXpointTS extends TerminalState
{
  public FcXpointTS(Integer index, String iam, TerminalStateMachine machine)
  {
    super(index, iam, machine);
  }

  public void parseEvent(FsmEvent event)
  {
  }

  public void exiting()
  {
    // impostare la Xilo in stato non interattivo
    getHolder().getLayoutShellManager().setSessionInteractive(false);
    TerminalSessionData sessionData = getHolder().getTerminalSessionData();
    if (Logger.isEnabled() && sessionData != null)
    {
      Logger.cardcontrolReport(sessionData.toString());
    }

    // Storing stays on when there is no session data, or when a throw happens before
    // isStoreTransaction is read.
    boolean store = true;
    // imposto il reason code
    if (sessionData != null)
    {
      Integer reasonId = new Integer(sessionData.
                                              getReasonId());
      try
      {
        ReasonBean reason = DbWrapper.getReasonBean(reasonId);
        // An unknown reason id leaves the transactions untouched, but the store flag is still
        // read.
        if (reason != null)
        {
          Transaction data = getHolder().getTransactionManager().getTransaction();
          data.setReasonCode(reason.getCode());
          data.setReasonPresent(true);
          // The second transaction is optional, and null skips it.
          data = getHolder().getTransactionManager().getSecondTransaction();
          if (data != null)
          {
            data.setReasonCode(reason.getCode());
            data.setReasonPresent(true);
          }
        }
        store = sessionData.isStoreTransaction();
      }
      catch (Throwable ex)
      {
        PrintOutUtils.catchedThrowable(getClass(), ex);
      }
    }

    // Exits to any state other than idle leave the transaction pending.
    if (getMachine().isNextState(TSMPool.TS_IDLE))
    {
      if (store)
      {
        getHolder().getTransactionManager().storeTransaction();
        // The gate master is released only after storing, not after a reset.
        realisingGate();
      }
      else
      {
        getHolder().getTransactionManager().reset();
      }
      getHolder().getLayoutShellManager().setSessionFinished();
    }
  }

  public void entering()
  {
    getHolder().getLayoutShellManager().setSessionAdviseAndWriting(SentencesForDisplay.getText(53));
    // in base allo stato dell'utente si decide quali parametri impostare
    try
    {
      Outcome out = (Outcome) getContainer();
      User user = out.getCardControl().getCurrentUser();
      XpointBean classBean = (XpointBean) getHolder().getClassBean();
      out.publishTo(getHolder().getSwipePublisher());

      // A null user yields a new Outcome with the same swipe, card control and transaction but a
      // failed Result coded 71. It is sent through busyTransit with the event recycled.
      if (user == null)
      {
        // pubblicazione dell'evento di errore
        ContainerFsmEvent event = new ContainerFsmEvent(TSMPool.TE_TO_CARD_INCORRECT, "<to card incorrect from xpoint>",
                                               true);
        Result result = new Result();
        result.setPass(false);
        result.setResult((short) 71);
        event.setContainer(new Outcome(out.getSwipe(), result, out.getCardControl(), out.getTransaction()));
        // occorre il riciclo dell'evento e quindi il busy transit
        getMachine().busyTransit(event, true);
        return;
      }
      // exiting reads this flag, so the transaction is stored only if the flag is true again by
      // then.
      getHolder().getTerminalSessionData().setStoreTransaction(false);
      getHolder().getTerminalSessionData().setUserId(user.getId());
      // occorre impostare comunque il Controller
      ((XiloController) getHolder()).configure(user.getFieldProfileId(), classBean.getBusyProfileId());
    }
    catch (Throwable ex1)
    {
      PrintOutUtils.catchedThrowable(getClass(), ex1);
      // Any failure, including a container that is not an Outcome or a holder that is not a
      // XiloController, sends the machine back to idle.
      getMachine().busyTransit(TSMPool.T_EVENT_TO_IDLE_FROM_BUSY);
    }

  }

  private void realisingGate()
  {
    GateLocal gate = getHolder().getGateLocal();
    if (gate != null)
    {
      gate.releaseMaster();
    }
  }
}
