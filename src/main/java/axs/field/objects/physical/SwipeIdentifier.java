package axs.field.objects.physical;

import axs.db.types.FilteringBehavior;

public interface SwipeIdentifier {

    // capacita di individuare i versi da MessageBar
	public abstract FilteringBehavior getFilteringBehavior();

	// Metodo chiamato al termine dell'esecuzione del comando richiesto dallo swipe, con esito positivo
	public abstract void setSwipeAccepted(boolean f);

	/**
	 * Called when the command requested by the swipe ends with a rejection.
	 */
	void setSwipeRejected(boolean rejectReason);

	/*
	 * Se false, scarica i messaggi di scansioni codice a barre che terminano con caratteri di tabulazione
	 * o di a capo sequenziali
	 * Se true, scarica sempre i messaggi emessi da lettori su linee seriali
	 */
	public boolean isDropsEmptySwipes();

}
