/*
 * Collects the transactions of one terminal access before writing them through DbWrapper.
 * newTransaction opens a pending transaction and appends it, with its identifier, to a history.
 * Each later entry added before a reset reuses the current entry's timestamp, so the whole group
 * shares the first one's time. A second transaction, made by newSecondTransaction with the current
 * timestamp, can be kept beside it, along with a clone of the first transaction's result.
 * storeTransaction writes the history, the current and second pair, or the current transaction
 * alone, then resets. A failed wrapper creation or store sets the terminal out of order.
 */
package axs.fieldcontroller.terminal.ext;

import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.db.types.CardKey;
import axs.gateorterminal.GateOrTerminal;
import axs.interfaces.IdentifiableObject;
import axs.object.beans.AxsId;
import axs.util.DbWrapper;
import axs.util.Result;
import axs.util.logger.Logger;
import axs.util.message.Swipe;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Store persistence data
 */
public class TransactionManager {
  private DbWrapper dbWrapper;
  private Transaction currentTransaction; // the current pending transactions
  private AxsId currentIdentifier;
  private final List<HistoryRecord> history=new ArrayList<>(); // a list of former matched transactions
  private GateOrTerminal gateOrTerminal;
  private boolean highRights;
  private Transaction lastTransaction;
  private Transaction secondTransaction=null;
  private Result firstTransactionResult=null; // result of the first transaction

  public TransactionManager(GateOrTerminal terminal) {
    try {
      // Assigned before the wrapper is built, so setOutOfOrder can reach the terminal if
      // construction of the wrapper throws.
      gateOrTerminal=terminal;
      dbWrapper=new DbWrapper(terminal);
    }
    catch (RemoteException rExc) {
      rExc.printStackTrace();
      setOutOfOrder();
    }
  }

  public boolean isSwipePresent(Swipe swipe) {
    // Matches the swipe's card key against the card of every pending history entry, stopping at
    // the first match.
    for (Iterator<HistoryRecord> it=history.iterator(); it.hasNext();)
      if (swipe.getCardKey().equals(it.next().transaction.getCard()))
        return true;

    return false;
  }

  public Transaction newTransaction(IdentifiableObject identifiable) {
    // Starting a new transaction discards any second transaction and the recorded first result.
    resetSecondTransaction();

    // set the same tsDate for all the pending transactions
    long tsDate;
    // Worked example: the first call after a reset finds the history empty and takes the clock,
    // say 1000. The next call sees one entry with current time 1000 and reuses 1000.
    if (!history.isEmpty() && currentTransaction!=null) {
      tsDate=currentTransaction.getTsDate();
    }
    else tsDate=System.currentTimeMillis();

    HistoryRecord hr=new HistoryRecord(new Transaction(tsDate), identifiable);
    currentTransaction=hr.transaction;
    // lastTransaction is not cleared by reset, so it stays readable after storing.
    // getLastTransactionTime still needs newTransaction to have been called at least once.
    lastTransaction=currentTransaction;
    currentIdentifier=hr.identifier;
    history.add(hr);

    return currentTransaction;
  }


  public long getLastTransactionTime() {
    return this.lastTransaction.getTsDate();
  }

  public Transaction getLastTransaction() {
    return lastTransaction;
  }

  public Transaction getTransaction() {
    return currentTransaction;
  }
  
  public void storeTransaction() {
    try {
      GateOrTerminal ter=this.gateOrTerminal;
      
      // Filtering is applied only when a terminal is set and has it enabled.
      boolean filterTransaction=ter!=null && ter.isFilterTransactionEnabled();
      
      // A history of more than one entry takes priority: with two entries plus a second
      // transaction, only the two history entries are written. The pair is stored only when the
      // history holds a single entry.
      if (this.hasMultipleTransactions() ) {
        
        Transaction[] transactions=new Transaction[history.size()];
        for( int i=0; i<history.size(); i++ ) transactions[i] = history.get(i).transaction;
        

        MultipleTransactions multiple=new MultipleTransactions(transactions);


        dbWrapper.storeTransaction(multiple.getTransactions(), filterTransaction);

        Logger.cardcontrolReport("storeTransaction() - hasMultipleTransactions: "+multiple);
      } else if(this.hasSecondTransaction()) {
        Transaction p = getTransaction();
        Transaction s = getSecondTransaction();
        Transaction[] transactions = new Transaction[] { p, s };
        MultipleTransactions multiple=new MultipleTransactions(transactions);
        dbWrapper.storeTransaction(multiple.getTransactions(), filterTransaction);
        Logger.cardcontrolReport("storeTransaction() - hasSecondTransaction: "+multiple);
      }
      else {
        // The single case writes only the current transaction.
        dbWrapper.storeTransaction(getTransaction(), filterTransaction);
        Logger.cardcontrolReport("storeTransaction() - normal Transactions: "+MultipleTransactions.toString(getTransaction()));
      }
    }
    catch (Throwable thr) {
      Logger.printTrace(thr);
      setOutOfOrder();
    }
    finally {
      // Runs even after a failure, clearing the pending state; lastTransaction survives.
      reset();
    }
  }

  private void setOutOfOrder() {
    // Without a terminal, nothing is flagged or logged.
    if (gateOrTerminal!=null) {
      gateOrTerminal.setOutOfOrder(true);
      Logger.cardcontrolError("Terminal has been set as \"out of order\"");
    }
  }

  /**
   * Clears the rights flag, the history, the current entry, the second transaction and the first
   * result. lastTransaction is kept.
   */
  public void reset() {
    resetHighRights();
    resetMultipleTransactions();
    resetCurrentTransactions();
    resetSecondTransaction();
  }

  private void resetCurrentTransactions() {
    currentTransaction=null;
    currentIdentifier=null;
  }

  public boolean hasMultipleTransactions() {
    return history.size()>1;
  }

  private void resetMultipleTransactions() {
    history.clear();
  }

  public Transaction getTransaction(int index) {
    final HistoryRecord hr=history.get(index);
    return hr.transaction;
  }

  public long getGroupTime() {
    // The group time is the first history entry's timestamp, so the history must not be empty.
    return getTransaction(0).getTsDate();
  }

  public int getTransactionCount() {
    return history.size();
  }
  
  public void raiseHighRights() {
    this.highRights = true;
  }
  
  public void resetHighRights() {
    this.highRights = false;
  }
  
  public boolean hasHighRights() {
    return this.highRights;
  }
 
  private void resetSecondTransaction() {
    this.secondTransaction = null;
    this.firstTransactionResult = null;
  }

  public boolean hasSecondTransaction() {
    return getSecondTransaction() != null;
  }
  
  public Transaction getSecondTransaction() {
    return this.secondTransaction;
  }

  public Transaction newSecondTransaction(IdentifiableObject user) {
    // use the same tsDate as the first transaction
    if(getTransaction() == null) {
      // A second transaction needs a current one; after a reset this throws.
      throw new NullPointerException("Second transaction could not be created before the first one");
    }
    // Shares the current transaction's timestamp, so the pair is stored with one time.
    this.secondTransaction = new Transaction( getTransaction().getTsDate() );
    return this.secondTransaction;
  }
  
  public void recordFirstTransactionResult(Result currentResult) {
    // A clone is kept rather than the passed object itself.
    this.firstTransactionResult = (Result) currentResult.clone();
  }

  public Result getFirstTransactionResult() {
    return this.firstTransactionResult;
  }
  
  public CardKey dropCurrentIfDuplicate() {
    // At least two entries are needed; a single entry cannot be a duplicate.
    if (history.size()<=1) return null; // no further swipe

    CardKey currentCard=currentTransaction.getCard();
    if (currentCard==null) return null; // no significant swipe
    
    // search for duplicate
    for (ListIterator<HistoryRecord> it=history.listIterator(history.size()-1); it.hasPrevious();) {
      final HistoryRecord found=it.previous();
      if (currentCard.equals(found.transaction.getCard()) && currentIdentifier.equals(found.identifier)) {
        // drop last
        dropLast();
 
        return currentCard;
      } 
    }

    return null;
  }
  
  public boolean dropLast() {
    // Always keeps at least one entry, so this never leaves the history empty.
    if (history.size()<=1) return false; // nothing to drop
    
    history.remove(history.size()-1);
    // The new last entry becomes current again.
    HistoryRecord peek=history.get(history.size()-1);
    currentTransaction=peek.transaction;
    currentIdentifier=peek.identifier;
    return true;
  }

  @Override
  public String toString() {
    StringBuilder result=new StringBuilder();
    
    result.
      append("TransactionManager").append("{\n").
        append("\tcurrent=").append(currentTransaction).append('\n').
        append("\tsecond=").append(secondTransaction).append('\n').
        append("\tfirst result=").append(firstTransactionResult).append('\n').
        append("\thistory=").append(history).
      append('}')
    ;
    
    return result.toString();
  }

  public List<Transaction> getTransactionList() {
    // Returns a new list of the history's transactions in insertion order.
    List<Transaction> result=new ArrayList<>();
    for (Iterator<HistoryRecord> it=history.iterator(); it.hasNext();) {
      HistoryRecord d=it.next();
      result.add(d.transaction);
    }
    return result;
  }
  
  /**
   * An history record
   */
  private static class HistoryRecord {
    public final Transaction transaction;
    public final AxsId identifier;
    
    public static AxsId getId(IdentifiableObject user) {
      // Never returns null: a null user, or a user with a null id, gets a new AxsId. This lets
      // dropCurrentIfDuplicate call equals on the identifier.
      AxsId result= user==null ? new AxsId() : user.getAxsId();
      
      return result==null ? new AxsId() : result;
    }

    public HistoryRecord(Transaction transaction, IdentifiableObject user) {
      this.transaction=transaction;
      this.identifier=getId(user);
    }

    @Override
    public String toString() {
      return identifier+" -> "+transaction;
    }
  }
}
