/*
 * Groups an array of Transaction objects into one linked multi-part transaction and renders
 * transactions as bracketed text. The constructor stores the array and then stamps each member
 * with its position, the total count, a link id and a next id, both built from the global counter.
 * Every member after the first also takes the first member's timestamp. The static toString
 * helpers do not depend on an instance and format any transaction array for logging.
 */
package axs.db;

import axs.db.types.AlarmUtils;
import axs.interfaces.db.ITransaction;
import axs.util.ArrayUtils;
import axs.util.ExtDbTypeUtils;
import axs.util.TextUtils;

public class MultipleTransactions extends GroupedTransactions
{

	public MultipleTransactions(Transaction[] trs) {
		init(trs);
	}
	public String toString() {
		return toString(getTransactions(),"[",",","]");
	}
	/**
	 * The separator goes only between elements, so two items give "[a,b]". A null array yields
	 * just the prefix and postfix, for example "[]".
	 */
	public static String toString(Transaction[] trs, String prefix, String separator, String postfix) {
		StringBuilder sb = new StringBuilder();
		sb.append(prefix);
		if (trs != null) {
			for (int t=0; t<trs.length; t++) {
				sb.append(toString(trs[t]));
				if (t < (trs.length-1))
					sb.append(separator);
			}
		}
		sb.append(postfix);
		return sb.toString();
	}
	/**
	 * An ITransaction is expanded into a comma list of time, format, card, direction, flags, user,
	 * gate and terminal, reason, result, and optional anomaly and payload. A gate equal to the
	 * terminal collapses to a single BRIDGE entry, and a zero reason is left out. Any other object
	 * uses its own toString.
	 */
	public static String toString(Object o)
	{
		if (o == null)					return "null";
		if (o instanceof ITransaction)	{
			ITransaction root = (ITransaction) o;
			return "["+TextUtils.getPreciseTime(root.getTsDate())+","+
						root.getFormatId()+","+
						root.getCleanCardCode()+","+
						(root.isEntry()?"ENTRY":"EXIT-")+","+
						(root.isTransactionTa()?"TA-YES":"NOT-TA")+","+
						(root.isTransactionPerformed()?"PERFORMED":"NOT-PERFORMED")+
						(root.isTransactionNotBlocked()?",NOT-BLOCKED":"")+","+
						(root.getUserId()==0?"USER-UNKNOWN":("USER="+root.getUserId()))+","+
						(root.getTerminalId()==root.getGateId()?
							("BRIDGE="+root.getGateId()):
							("GATEID="+root.getGateId()+",TERMID="+root.getTerminalId()))+
						(root.getReasonCode()==0?"":(",REASON="+root.getReasonCode()))+","+
						AlarmUtils.getAlarmString(root.getResult())+
						(hasAnomaly(root)?(","+anomaly(root)):"")+
						(hasPayload(root)?(","+ArrayUtils.toString(ExtDbTypeUtils.fromByteArray(root.getPayload()),false)):"")+
						"]";
		}
		else return o.toString();
	}
	private static boolean hasAnomaly(ITransaction t)
	{
		return t.isTransactionAnomaly() || (t.getParsingAnomaly() != 0);
	}
	/**
	 * A nonzero parsing anomaly code takes precedence and is looked up in ITransaction.ANOMALIES.
	 * Otherwise only the anomaly flag produces "ANOMALY".
	 */
	private static String anomaly(ITransaction t)
	{
		if (t.getParsingAnomaly() == 0)
			return t.isTransactionAnomaly() ? "ANOMALY" : "";
		else return TextUtils.getString(ITransaction.ANOMALIES,t.getParsingAnomaly());
	}
	private static boolean hasPayload(ITransaction t)
	{
		return (t != null) && (t.getPayload() != null) && (t.getPayload().length > 0);
	}
	/**
	 * Position and count are stored as bytes, so they keep their values only up to 127 members.
	 */
	private void init(Transaction[] trs) {
		setTransactions(trs);
		int gCount = getGlobalCounter();
		for (int i = 0; i < getTransactions().length; i++) {
			Transaction t = getTransactions()[i];
			t.setMultipleTransaction(true);
			t.setCurrentTransaction((byte)i);
			t.setTotalTransaction((byte)getTransactions().length);
			t.setTransactionLink(gCount + i);
			// The last member points to itself, which ends the chain. For example, counter 100
			// with three members gives links 100,101,102 and nexts 101,102,102.
			t.setTransactionNext((i == (getTransactions().length-1))?(gCount + i):(gCount + i)+1);
			// Later members copy the first member's timestamp, so the whole group reports one
			// time.
			if (i > 0) t.setTsDate(getTransactions()[0].getTsDate());
		}
	}
}
