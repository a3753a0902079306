/*
 * Holds the result of a selector query, meaning the collected users and the authorization flag,
 * and lets the caller close a user's selection on a given selector. closeSelection launches an
 * asynchronous, session-bound operation whose factory, SelectorCommandFactory, yields a Runnable
 * that calls executeCommand. executeCommand sets the terminator's ender and builds a
 * SelectionGuard from the termination, user, remark and this service's terminal. It then applies
 * the SelectorCommand to the selector's remote and reports a SelectorResultImpl. SelectorCommand
 * keeps the remote call apart from the guard building and result reporting.
 */
package axs.xpoint4.internal;

import static axs.util.logger.Logger.printTrace;
import static axs.xpoint4.operation.Operations.ender;
import static com.google.common.base.Preconditions.checkNotNull;

import axs.db.rmi.RemoteLibs;
import axs.interfaces.remote.SelectorRemote;
import axs.object.beans.SelectedUserBrief;
import axs.object.beans.SelectionEnd;
import axs.object.beans.SelectionGuard;
import axs.object.beans.TerminalBean;
import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.SelectorService;
import axs.xpoint.common.operation.TransactionlessSetup;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;

import java.rmi.RemoteException;
import java.util.List;

public class SelectorServiceImpl implements SelectorService {
  
  private final OperationSupport support;
  /**
   * getUserList returns this same list instance as passed to the constructor.
   */
  private final List<SelectedUserBrief> userList;
  private final TerminalBean terminal;
  private final boolean authorized;
  
  /**
   * A shared, stateless command that forwards the user and guard to the remote closeSelection and
   * returns its success flag.
   */
  private static final SelectorCommand CLOSE_SELECTION_COMMAND = new SelectorCommand() {
    
    @Override
    public boolean apply(SelectorRemote selectorRemote, int userId,
        SelectionGuard guard) throws RemoteException {
      return selectorRemote.closeSelection(userId, guard);
    }
  }; 

  public SelectorServiceImpl(OperationSupport support,
      List<SelectedUserBrief> userList, TerminalBean terminal, boolean authorized) {
    this.support = checkNotNull(support);
    this.userList = checkNotNull(userList);
    this.terminal = checkNotNull(terminal);
    this.authorized = authorized;
  }

  @Override
  public boolean isAuthorized() {
    return authorized;
  }

  @Override
  public List<SelectedUserBrief> getUserList() {
    return userList;
  }

  @Override
  public void closeSelection(
      final int selectorId, int userId, SelectionEnd termination, String remark,
      OperationObserver<SelectorResult> observer) {
    
    // The operation uses an empty transactionless setup. The ids, termination and remark are
    // captured in the factory and used only when the operation runs.
    support.newBuilder("closeSelection", TransactionlessSetup.empty())
    .asynchronous()
    .bindToSession()
    .observedBy(observer)
    .createdWith(new SelectorCommandFactory(selectorId, userId, termination, remark, CLOSE_SELECTION_COMMAND))
    .launch();
  }

  private void executeCommand(
      TerminationList.Terminator terminator,
      int selectorId, int userId,
      SelectionEnd termination, String remark,
      SelectorCommand action,
      OperationObserver<SelectorResult> observer) {
    
    // The ender is set first, so the operation ends when the result below is reported, whatever
    // the remote call did.
    terminator.set(ender(observer));
    boolean succeeded = false;
    
    // A null remote leaves succeeded false, which is reported as a failed result for this user
    // rather than as an exception.
    SelectorRemote selectorRemote = RemoteLibs.getSelectorRemote(selectorId);
    
    try {
      if (selectorRemote != null) {

        SelectionGuard guard = new SelectionGuard(termination);
        guard.setUser(userId);
        guard.setRemark(remark);
        // The guard carries this service's terminal gate and id, so the remote learns which
        // terminal closed the selection.
        guard.setGateTerminal(terminal.getGateId(), terminal.getId());
                
        succeeded = action.apply(selectorRemote, userId, guard);        
      }
    } catch (RemoteException e) {
      printTrace(e);
    }
    
    observer.operationResult(new SelectorResultImpl(userId, succeeded));
  }

  /**
   * An immutable pair of user id and success flag, delivered to the closeSelection observer.
   */
  private static final class SelectorResultImpl implements SelectorResult {

    private final int userId;
    private final boolean succeded;

    public SelectorResultImpl(int userId, boolean succeded) {
      this.userId = userId;
      this.succeded = succeded;
    }

    @Override
    public boolean getSucceeded() {
      return succeded;
    }

    @Override
    public int getUserId() {
      return userId;
    }
  }
  
  /**
   * One remote call on a selector. Returning false and throwing RemoteException both end as an
   * unsuccessful result.
   */
  private static interface SelectorCommand {
    public boolean apply(SelectorRemote selector, int userId, SelectionGuard guard) throws RemoteException;
  }
  
  /**
   * A non-static inner class, so its Runnable can call the enclosing service's executeCommand,
   * which uses that service's terminal.
   */
  private class SelectorCommandFactory implements OperationFactory<SelectorResult> {
    
    private final int selectorId;
    private final int userId;
    private final SelectionEnd termination;
    private final String remark;
    private final SelectorCommand command;
    
    public SelectorCommandFactory(int selectorId,
        final int userId, SelectionEnd termination, String remark,
        SelectorCommand command) {
      this.selectorId = selectorId;
      this.userId = userId;
      this.termination = termination;
      this.remark = remark;
      // Only the command is null-checked; termination and remark reach the guard as given.
      this.command = checkNotNull(command);
    }

    @Override
    public Runnable create(
        Outcome outcome,
        final TerminationList.Terminator terminator,
        final OperationObserver<SelectorResult> observer) {
      
      return new Runnable() {

        @Override
        public void run() {
          executeCommand(terminator, selectorId, userId, termination, remark, command, observer);
        }
      };
    }
    
  }
  
}
