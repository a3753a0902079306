/*
 * Holds one parsed transaction with flags for error, entry or exit direction, and online or batch
 * delivery, plus optional edition, gate and terminal strings. Each shorter constructor fills
 * defaults and hands off to the seven-argument one. A sort index is built from the transaction
 * when one is given. toString renders every field and leaves out optional strings that are empty.
 */
package axs.field.bridge.tmc;

import axs.db.Transaction;
import axs.db.store.TransactionSortedIndex;
import axs.util.TextUtils;
import axs.util.TransactionList;

public class ParsedTransaction
{
   public final Transaction transaction;
   public final boolean error;
   public final boolean entry;
   public final boolean online;
   public final String edition;
   public final String gate;
   public final String terminal;
   public final TransactionSortedIndex index;

   public ParsedTransaction(Transaction trn, boolean error)
   {
      this(trn,error,false);
   }

   public ParsedTransaction(Transaction trn, boolean error, boolean online)
   {
      // With no transaction the direction defaults to entry; otherwise the transaction's own
      // isEntry decides it.
      this(trn,error,trn==null || trn.isEntry(),online);
   }

   public ParsedTransaction(Transaction trn, boolean error, boolean entry, boolean online)
   {
      this(trn,error,entry,online,null,null,null);
   }

   public ParsedTransaction(Transaction trn, boolean error, boolean entry, boolean online, String edition, String gate, String terminal)
   {
      this.transaction=trn;
      this.error=error;
      this.entry=entry;
      this.online=online;
      this.edition=edition;
      this.gate=gate;
      this.terminal=terminal;
      // index stays null for a null transaction, so anything reading it must check first.
      this.index=(trn==null ? null : new TransactionSortedIndex(trn));
   }

   public static String online(boolean online)
   {
      return (online ? "ONLINE" : "BATCH");
   }

   public String toString()
   {
      // Edition, gate and terminal are appended only when TextUtils reports them non-empty, so a
      // record with only gate set ends with ",GATE=" and its value.
      return "{"+TransactionList.toString(transaction)+","+(error ? "ERROR" : "OK")+","+(entry ? "ENTRY" : "EXIT")+","+online(online)+","+index+(TextUtils.isEmpty(edition) ? "" : ",EDITION="+edition)+(TextUtils.isEmpty(gate) ? "" : ",GATE="+gate)+(TextUtils.isEmpty(terminal) ? "" : ",TERMINAL="+terminal)+"}";
   }

}
