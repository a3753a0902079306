/*
 * Rejects a transaction whose timestamp lies outside a window around the current time, from
 * checkBefore before now to checkAfter after it, both limits inclusive. Null transactions and ones
 * already marked as anomalies fail at once. A failure marks a parsing anomaly, replaces the result
 * when AcSettings asks for it, and logs the transaction.
 */
package axs.field.bridge;

import axs.db.Transaction;
import axs.interfaces.Debugger;
import axs.util.MathUtils;
import axs.util.TransactionList;
import axs.util.properties.AcSettings;

public class DateTimeTransactionChecker extends TransactionChecker {

	private final long checkBefore;
	private final long checkAfter;
	
	public DateTimeTransactionChecker(Debugger deb) {
		this(deb,AcSettings.getTransactionCheckDeltaTimeMinutes(false),AcSettings.getTransactionCheckDeltaTimeMinutes(true));
	}
	
	public DateTimeTransactionChecker(Debugger deb, long checkBeforeMinutes, long checkAfterMinutes) {
		super(deb);
		// Minutes become milliseconds, e.g. 5 gives 300000.
		this.checkBefore = checkBeforeMinutes * 60 * 1000;
		this.checkAfter = checkAfterMinutes * 60 * 1000;
	};
	
	// Returns true when the transaction date-time check fails
	public boolean isCheckFailed(Transaction tr) {
			
		return isCheckFailed(tr,checkBefore,checkAfter);
		
	}

	private boolean isCheckFailed(Transaction tr, long checkBeforeValue, long checkAfterValue) {
		
		// Restituisce se fallito controllo di dataora
		if (tr == null)
			return true;
		// Se nel dev locale l'evento è gia segnalato contraffatto io fallisco
		if (tr.isTransactionAnomaly())
			return true;
		// Valori tempo
		long now = System.currentTimeMillis();
		long dateTimeValue = tr.getTsDate();
		// Effettuo controllo su tempi
		checkBeforeValue = MathUtils.abs(checkBeforeValue);
		checkAfterValue = MathUtils.abs(checkAfterValue);
		// With 5 and 2 minutes, a timestamp 6 minutes old is below now minus 300000 and fails,
		// while one 1 minute ahead passes.
		if (((now-checkBeforeValue) <= dateTimeValue) && ((now+checkAfterValue) >= dateTimeValue) )
			return false;
		tr.setParsingAnomaly((byte)3);
		if (AcSettings.isTransactionCheckChangeResult()) {
			tr.setResult((short)141);
		}
		error("WRONG DATE-TIME: "+TransactionList.toString(tr));
		return true;
	}

}
