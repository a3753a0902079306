/*
 * Gathers the users currently held by matching selectors and hands them to the observer as a
 * SelectorServiceImpl. The constructor records once whether the outcome's transaction comes from a
 * selector controller. If it does not, run reports an empty, unauthorized service. Otherwise run
 * parses params into a SelectorManagerAppSetup, picks a filter from its selector type, queries the
 * selector store and asks each matching selector's remote for its selected users. On both paths
 * the terminator gets an ender for the observer before the result is delivered.
 */
package axs.xpoint4.internal;

import static axs.util.logger.Logger.printTrace;
import static axs.xpoint4.operation.Operations.ender;
import static com.google.common.base.Preconditions.checkNotNull;

import axs.db.Selector;
import axs.db.rmi.RemoteLibs;
import axs.db.store.Database;
import axs.db.store.MapRecordFilter;
import axs.interfaces.remote.SelectorRemote;
import axs.object.beans.BeanConstants;
import axs.object.beans.SelectedUserBrief;
import axs.object.beans.TerminalBean;
import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.SelectorService;
import axs.xpoint.common.objects.SelectorManagerAppSetup;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationSupport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The class is responsible for the selector management on the server side
 */
public class SelectorManager implements Runnable {       
  
  private final OperationSupport support;
  private final TerminationList.Terminator terminator;
  private final OperationObserver<SelectorService> observer;
  private final TerminalBean terminal;
  private final String params;
  /**
   * Fixed at construction; false when the outcome, its transaction or the controller flag is
   * missing.
   */
  private final boolean authorized;
  
  public SelectorManager(OperationSupport support, Outcome outcome,
      TerminationList.Terminator terminator,
      OperationObserver<SelectorService> observer,
      TerminalBean terminal, String params) {
    
    this.support = checkNotNull(support);
    this.terminator = checkNotNull(terminator);
    this.observer = checkNotNull(observer);
    this.terminal = checkNotNull(terminal);
    this.params = checkNotNull(params);
    
    boolean accepted = false;
    
    // only an outcome containing a transaction of a selector controller is authorized
    
    if (outcome != null && outcome.getTransaction() != null) {
      accepted = outcome.getTransaction().isSelectorController();
    }
    
    this.authorized = accepted;
  }

  @Override
  public void run() {
    
    // Unauthorized callers still get a service object, with an empty user list and isAuthorized
    // false, so the observer receives a result either way.
    if (!authorized) {
      // operation not allowed
      terminator.set(ender(observer));
      observer.operationResult(new SelectorServiceImpl(support, new ArrayList<SelectedUserBrief>(), terminal, false));
      return;
    }
    
    List<SelectedUserBrief> selectedUsers = new ArrayList<SelectedUserBrief>();

    SelectorManagerAppSetup conf = new SelectorManagerAppSetup();
    // The selector type and id later read by selectorFilterFor come from this parsed parameter
    // string.
    conf.setParameters(params);
    
    // Any failure while querying the store or a remote is only logged. Users gathered before the
    // failure are kept, and the result is still reported as authorized.
    try {
      MapRecordFilter selectorFilter = selectorFilterFor(conf);
      Iterator<Selector> iterator = Database.get().selector().select(selectorFilter).iterator();
      while (iterator.hasNext()) {
        Selector selector = iterator.next();
        // A null remote means none is registered for this selector id, and that selector then adds
        // no users.
        SelectorRemote selectorRemote = RemoteLibs.getSelectorRemote(selector.getId());
        
        // the remote selector may be unavailable
        if (selectorRemote != null) {
          selectedUsers.addAll(selectorRemote.getSelectedUserList());
        }
      }
    } catch (Exception e) {
      printTrace(e);
    }

    // As on the unauthorized path, the ender is set before operationResult is called.
    terminator.set(ender(observer));
    observer.operationResult(new SelectorServiceImpl(support, selectedUsers, terminal, true));
  }
  
  /**
   * Obtain an appropriate instance of filter based on given manager setup
   * 
   * @param conf the manager setup
   * @return the filter for the selector type of the setup
   */
  private static MapRecordFilter selectorFilterFor(SelectorManagerAppSetup conf) {
    // Example: with type TYPE_SELECTOR and id 5 the filter accepts only selector 5. With
    // TYPE_SUMMARY the same id is read as a summary id and expanded into that summary's selectors.
    // Any other type accepts every enabled selector with a non-zero net device id.
    switch (conf.getSelectorType()) {
      case BeanConstants.TYPE_SELECTOR: // 157 = single Selector, take selectorId
        return new SingleSelectorFilter(conf.getSelectorId());
      case BeanConstants.TYPE_SUMMARY: // 126 = summary type, take summaryId
        return new SummarySelectorFilter(conf.getSelectorId());
      default:
        return new SelectorFilter();
    }
  }
}
