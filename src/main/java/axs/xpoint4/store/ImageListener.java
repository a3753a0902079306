/*
 * Keeps no records and only tells the presentation which image changed. A full load reports 0, and
 * each create, update or delete reports the changed key. Every event hook returns true, so the
 * terminal refreshes after each one.
 */
package axs.xpoint4.store;

import axs.xpoint.common.control.XpointPresentation;
import axs.xpoint4.XpointTerminal;

import com.google.common.base.Preconditions;

import java.rmi.RemoteException;

public class ImageListener extends StoreListener {
	private final XpointPresentation presentation;

	public ImageListener(XpointTerminal controller, int tableCode, XpointPresentation presentation) {
		super(controller, tableCode);
		this.presentation = Preconditions.checkNotNull(presentation);
	}

	@Override
	protected void loadStore() throws RemoteException {
		presentation.imageChanged(0);
	}

	@Override
	protected boolean onCreateUpdate(Object key) throws RemoteException {
		// A key that is not an Integer throws ClassCastException here, and StoreListener records
		// that as an update failure.
		presentation.imageChanged((Integer) key);
		return true;
	}

	@Override
	protected boolean onDelete(Object key) {
		// This cast is not caught by StoreListener, so a non-Integer key propagates to the caller.
		presentation.imageChanged((Integer) key);
		return true;
	}
}
