/*
 * Controls the second card of a two-card transit. The card must be escort-capable, or it is
 * rejected with code 36. If a PIN is needed, control moves to PIN entry. Otherwise the first and
 * second cards are judged together: both are granted and their user zones changed, or both are
 * denied and their zones reverted. Transactions come from the manager's newSecondTransaction.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.field.daemon.apb.ApbResolver;
import axs.interfaces.IdentifiableObject;
import axs.interfaces.local.support.Escort;
import axs.terminal.Outcome;
import axs.util.Result;

public class SecondCardSpecificControl implements SpecificControl {
	
	private FcControlTS controlTS = null;

	public SecondCardSpecificControl(FcControlTS controlTS) {
		this.controlTS = controlTS;
	}

	@Override
	public void specificControl(Transaction t, Result res, Outcome controlOutcome) {
		res.setNoTransit(false);
		// Rejects the card before any first-card check, and without any zone change.
		if (!res.isEscortCapable()) {
			res.setPass(false);
			res.setResult((short) 36);
			t.setResult((short) 36);
			controlTS.toCardIncorrect(controlOutcome);
			return;
		}
		// With a PIN needed, the two-card decision is not made here.
		if (controlTS.getHolder().isPinNecessary()) {
			controlTS.toPinInteractive(controlOutcome);
		}
		else {
			Escort escort = controlTS.getHolder();
			Result firstPhysicalTransResult = controlTS.getHolder().getTransactionManager().getFirstTransactionResult();
			// Example: the first card failed but was weakly granted, and weak visitor auth is on,
			// so it still counts as ok. Weak escort auth applies the same rule to the second card.
			boolean firstCardOk = firstPhysicalTransResult.isPass() || (escort.isWeakVisitorAuth() && firstPhysicalTransResult.isWeakAccessGranted());
			boolean secondCardOk = res.isPass() || (escort.isWeakEscortAuth() && res.isWeakAccessGranted());
			if (firstCardOk && secondCardOk) {
				firstPhysicalTransResult.setPass(true);
				res.setPass(true);
				
				// With an APB drop zone, both cards are still granted, but neither user zone is
				// changed.
				if (controlTS.getCardControl().isApbDropZone()) {
					//La carta non viene trattata dall'APB, salto il cambiamento di zona
				} else {
					ApbResolver.changeUserZone(firstPhysicalTransResult, controlTS.getHolder().getTransactionManager().getTransaction());
					ApbResolver.changeUserZone(res, t);
				}
				controlTS.toAccessGranted(controlOutcome);
			} else {
				// Both results are set to not pass, so a denial of either card denies the pair.
				firstPhysicalTransResult.setPass(false);
				res.setPass(false);
				
				ApbResolver.revertUserZone(firstPhysicalTransResult, controlTS.getHolder().getTransactionManager().getTransaction());
				ApbResolver.revertUserZone(res, t);
				
				if (res.isAccessGranted()) {
					// Se il negato non è stato dato dalla seconda carta
					// va indicato esplicitamente che l'accesso è stato negato per colpa
					// della prima carta (la seconda assume lo stesso stato della prima)
					res.setResult(firstPhysicalTransResult.getResult());
				}
				
				controlTS.toCardIncorrect(controlOutcome);
			}
		}
	}
	
	@Override
	public Transaction getTransaction(boolean direction, IdentifiableObject locator) {
		// Each card handled here gets a second transaction, separate from the first card's
		// transaction.
		return controlTS.getHolder().getTransactionManager().newSecondTransaction(locator);
	}

}
