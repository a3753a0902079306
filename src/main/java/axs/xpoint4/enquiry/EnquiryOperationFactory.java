/*
 * Builds operations that fetch an enquiry's transaction records and hand them to an observer. The
 * runnable from create asks EnquiryUtils for the records of the stored enquiry id, using the
 * observer's progress indicator and the outcome's swipe. It pairs each record with its terminal's
 * sign, sets the terminator to the observer's ender, then delivers the list.
 */
package axs.xpoint4.enquiry;

import axs.db.Transaction;
import axs.db.store.Database;
import axs.db.store.remote.RemoteMapStore;
import axs.db.util.enquiry.EnquiryUtils;
import axs.interfaces.db.IObjectSign;
import axs.terminal.Outcome;
import axs.util.enquiry.EnquiryMessage;
import axs.util.logger.Logger;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.objects.EmptyObjectSign;
import axs.xpoint.common.objects.TransactionSign;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.Operations;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class EnquiryOperationFactory implements OperationFactory<List<TransactionSign>> {

	private final int enquiryId;

	public EnquiryOperationFactory(int enquiryId) {
		this.enquiryId = enquiryId;
	}

	@Override
	public Runnable create(final Outcome outcome, final TerminationList.Terminator terminator, final OperationObserver<List<TransactionSign>> observer) {
		return new Runnable() {
			@Override
			public void run() {
				EnquiryMessage message = new EnquiryMessage(enquiryId);

				// Lists.transform gives a lazy view, so copying it into an ArrayList runs the
				// terminal lookup for every record now, once each, before the list is passed on.
				ArrayList<TransactionSign> result = Lists.newArrayList(Lists.transform(EnquiryUtils.getRecords(message, observer.getProgressIndicator(), outcome.getSwipe()), new ToSign(Database.get().objectsign())));
				terminator.set(Operations.ender(observer));
				observer.operationResult(result);
			}
		};
	}

	private static class ToSign implements Function<Transaction, TransactionSign> {

		private final RemoteMapStore signStore;

		public ToSign(RemoteMapStore signStore) {
			this.signStore = Preconditions.checkNotNull(signStore);
		}

		@Override
		public TransactionSign apply(Transaction transaction) {
			return new TransactionSign(transaction, findTerminal(transaction.getTerminalId()));
		}

		private IObjectSign findTerminal(int terminalId) {
			// A terminal id of 0 skips the store lookup. A missing entry, or a RemoteException
			// passed to Logger.drop, also falls back to the empty sign, so a record whose terminal
			// cannot be found still gets a sign.
			if (terminalId != 0) {
				try {
					return Objects.firstNonNull((IObjectSign) signStore.get(terminalId), EmptyObjectSign.instance());
				} catch (RemoteException e) {
					Logger.drop(e);
				}
			}
			return EmptyObjectSign.instance();
		}

	}

}
