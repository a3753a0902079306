package axs.terminal.generic.fc;

import axs.field.daemon.apb.ApbResolver;
import axs.interfaces.local.support.Escort;
import axs.terminal.Outcome;
import axs.util.Result;

/**
 * Escort check at the PIN step: the first card and the second card are judged together, and both
 * pass or both fail.
 */
public class SecondCardPinSpecificControl extends PinSpecificControl {

	public SecondCardPinSpecificControl(FcPinControlTS controlTS) {
		super(controlTS);
	}

	@Override
	protected void control(Outcome controlOutcome, boolean isPinRequired) {
		Result res = controlOutcome.getResult();
		Escort escort = getControlTS().getHolder();
		// When escort is not managed or the card cannot escort, nothing is done here and no state
		// change is requested.
		if (escort.isEscortManaged() && res.isEscortCapable()) {
			Result firstPhysicalTransResult = getControlTS().getHolder().getTransactionManager().getFirstTransactionResult();
			// Weak access counts as success only when the escort settings allow it for that card's
			// role.
			boolean firstCardOk = firstPhysicalTransResult.isPass() || (escort.isWeakVisitorAuth() && firstPhysicalTransResult.isWeakAccessGranted());
			boolean secondCardOk = res.isPass() || (escort.isWeakEscortAuth() && res.isWeakAccessGranted());
			if (firstCardOk && secondCardOk) {
				firstPhysicalTransResult.setPass(true);
				res.setPass(true);
				
				// In an APB drop zone the cards keep their zone; otherwise both users move zone
				// together.
				if (controlOutcome.getCardControl().isApbDropZone()) {
					//La carta non viene trattata dall'APB, salto il cambiamento di zona
				} else {
					ApbResolver.changeUserZone(firstPhysicalTransResult, getControlTS().getHolder().getTransactionManager().getTransaction());
					ApbResolver.changeUserZone(res, controlOutcome.getTransaction());
				}
				
				getControlTS().toTransit(controlOutcome);
			} else {
				firstPhysicalTransResult.setPass(false);
				res.setPass(false);
				
				ApbResolver.revertUserZone(firstPhysicalTransResult, getControlTS().getHolder().getTransactionManager().getTransaction());
				ApbResolver.revertUserZone(res, controlOutcome.getTransaction());
				
				// When the second card itself was granted, it takes the first card's result so the
				// stored reason points to the first card.
				if (res.isAccessGranted()) {
					// Se il negato non è stato dato dalla seconda carta
					// va indicato esplicitamente che l'accesso è stato negato per colpa
					// della prima carta (la seconda assume lo stesso stato della prima)
					res.setResult(firstPhysicalTransResult.getResult());
				}
				
				getControlTS().toControlFailed(controlOutcome);
			}
		}
	}



}
