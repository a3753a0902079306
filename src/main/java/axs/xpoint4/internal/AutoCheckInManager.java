/*
 * Serves both as the operation runnable and as the virtual-keyboard handle given to the observer.
 * Run installs the ender as terminator and passes this object as the result, so the observer can
 * then call back to send virtual swipes. Each swipe is wrapped in a VirtualSwipeMessage that
 * carries this handler and is enqueued for the terminal. Card-format lookups read the card format
 * table through Database and return fixed defaults when the remote call fails.
 */
package axs.xpoint4.internal;

import static axs.xpoint4.operation.Operations.ender;
import static com.google.common.base.Preconditions.checkNotNull;

import axs.db.CardFormat;
import axs.db.store.Database;
import axs.util.logger.Logger;
import axs.util.message.AcronymHandler;
import axs.util.message.MessageUtils;
import axs.util.message.Swipe;
import axs.util.message.VirtualSwipeMessage;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.AutoChekinInfo;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint4.TerminationList;
import axs.xpoint4.XpointTerminal;
import axs.xpoint4.operation.OperationSupport;

import java.rmi.RemoteException;

public class AutoCheckInManager implements Runnable, AcronymHandler, AutoChekinInfo {

	private final TerminationList.Terminator terminator;
	private final OperationObserver<AutoChekinInfo> observer;
	private final XpointTerminal terminal;

	private final OperationSupport support;
	private final OperationSetup operationSetup;

	public AutoCheckInManager(
			OperationSupport support,
			TerminationList.Terminator terminator,
			OperationObserver<AutoChekinInfo> observer,
			XpointTerminal terminal,
			OperationSetup operationSetup) {
		this.terminator = checkNotNull(terminator);
		this.observer = checkNotNull(observer);
		this.terminal = checkNotNull(terminal);
		this.support = checkNotNull(support);
		// Unlike the other arguments, the setup may be null; the two-argument factory constructor
		// passes null.
		this.operationSetup = operationSetup;
	}

	@Override
	public void run() {
		terminator.set(ender(observer));
		observer.operationResult(this);
	}

	@Override
	public String getAcronym() {
		return "VirtualKeyboard";
	}

	@Override
	public int getCardFormatLenght(byte cardFormat) {
		try {
			// Casts the record to CardFormat and catches only RemoteException. On that failure the
			// length falls back to 16.
			CardFormat cf = (CardFormat) Database.get().cardformat().get(cardFormat);
			return cf.getCardCodeCiphers();
		} catch (RemoteException ex) {
			Logger.error("CardFormat not found", ex);
			return 16;
		}
	}

	@Override
	public void sendVirtualSwipe(String rawData, byte cardFormat) {
		// Both flags are always true here, whereas the versus variant derives its second flag from
		// the terminal.
		Swipe sw = new Swipe(rawData, true, true, cardFormat);
		VirtualSwipeMessage message = new VirtualSwipeMessage(this, sw);
		MessageUtils.enque(message, terminal);
	}

	@Override
	public void sendVirtualSwipeWithVersus(String rawData, byte cardFormat) {
		// The second Swipe flag is the inverse of the terminal's forced-exit state, so during a
		// forced exit it is false.
		boolean vers = !terminal.isForcedExitOperation();
		Swipe sw = new Swipe(rawData, vers, true, cardFormat);
		// When a setup is present, it is applied to the terminal before the message is enqueued.
		if (operationSetup != null) {
			operationSetup.applyTo(terminal);
		}
		VirtualSwipeMessage message = new VirtualSwipeMessage(this, sw);
		MessageUtils.enque(message, terminal);
	}

	@Override
	public int getCardFormatCardPosition(byte cardFormat) {
		try {
			CardFormat cf = (CardFormat) Database.get().cardformat().get(cardFormat);
			return cf.getCardCodePosition();
		} catch (RemoteException ex) {
			Logger.error("CardFormat not found", ex);
			// On a remote failure the card position falls back to 0.
			return 0;
		}
	}

}
