/*
 * Presents an ordered list of transaction managers as one manager. Lookups ask each manager in
 * turn and return the first non-null or true answer. reload and checkTransactions visit every
 * manager, and checkTransactions passes each one's output to the next. An exception from one
 * manager is logged through the inherited error method and the next manager is tried. Prefix,
 * downloader and remover switches, transaction text and card code cyphers come only from the
 * manager at index 0.
 */
package axs.field.bridge.tmc;

import axs.db.Transaction;
import axs.field.bridge.tmc.transaction.AuthorizationTransactionManager;
import axs.field.bridge.tmc.transaction.CompleteTransactionManager;
import axs.field.bridge.tmc.transaction.ExtendedTransactionManager;
import axs.field.bridge.tmc.transaction.PushedButtonTransactionManager;
import axs.field.bridge.tmc.transaction.ResultNotClosedTransactionManager;
import axs.field.bridge.tmc.transaction.ResultNotHappenedTransactionManager;
import axs.field.bridge.tmc.transaction.ResultOkTransactionManager;
import axs.field.bridge.tmc.transaction.SimpleTransactionManager;
import axs.field.bridge.tmc.transaction.TraxTransactionManager;
import axs.object.beans.TraxValue;
import axs.util.DateTime;
import axs.util.ProxyDebugger;
import axs.util.Result;
import axs.util.message.Swipe;
import axs.util.parsing.TransactionRequest;

public class TransactionManager extends ProxyDebugger implements ITransactionManager {
	
	/**
	 * In the default constructor, index 0 is the TraxTransactionManager wrapping
	 * SimpleTransactionManager.
	 */
	private final static int DEFAULT = 0;

	private final ITransactionManager[] array;
	
	public TransactionManager(final Trax trax) {
		// Order matters: the first manager with an answer wins, so earlier entries take priority.
		this(trax, new ITransactionManager[]{
			new TraxTransactionManager(trax, new SimpleTransactionManager(trax)),
			new TraxTransactionManager(trax, new ExtendedTransactionManager(trax)),
			new TraxTransactionManager(trax, new CompleteTransactionManager(trax)),
			new TraxTransactionManager(trax, new AuthorizationTransactionManager(trax)),
			new TraxTransactionManager(trax, new ResultOkTransactionManager(trax)),
			new TraxTransactionManager(trax, new ResultNotHappenedTransactionManager(trax)),
			new TraxTransactionManager(trax, new ResultNotClosedTransactionManager(trax)),
			new TraxTransactionManager(trax, new PushedButtonTransactionManager(trax))
		});
	}

	public TransactionManager(final Trax trax, final ITransactionManager... array) {
		super(trax);
		// The given array is kept as is and must hold at least one manager for the DEFAULT-based
		// methods.
		this.array = array;
	}

	@Override
	public ParsedTransaction processBatch(final String source, final TraxValue[] parameters, final DateTime now) {
		for (int i = 0; i < array.length; ++i) {
			try {
				final ParsedTransaction pt = array[i].processBatch(source, parameters, now);
				if (pt != null) {
					return pt;
				}
			} catch (Throwable t) {
				handle(t);
			}
		}
		return null;
	}

	@Override
	public boolean reload() {
		boolean result = true;
		for (int i = 0; i < array.length; ++i) {
			try {
				// Every manager is reloaded, and any false answer makes the result false.
				result = array[i].reload() && result;
			} catch (Throwable t) {
				// A manager that throws leaves result as it was, so reload can still return true
				// after an exception.
				handle(t);
			}
		}
		return result;
	}

	@Override
	public boolean isRealTimeTransaction(final String source) {
		for (int i = 0; i < array.length; ++i) {
			try {
				if (array[i].isRealTimeTransaction(source)) {
					return true;
				}
			} catch (Throwable t) {
				handle(t);
			}
		}
		return false;
	}

	@Override
	public String getRealTimeTransactionReply(
		final String ccn, 
		final Result result, 
		final boolean removed
	) {
		for (int i = 0; i < array.length; ++i) {
			try {
				// Only managers that claim ccn as a real-time transaction are asked; a null reply
				// moves on to the next one.
				if (array[i].isRealTimeTransaction(ccn)) {
					final String response = array[i].getRealTimeTransactionReply(ccn, result, removed);
					if (response != null) {
						return response;
					}
				}
			} catch (Throwable t) {
				handle(t);
			}
		}
		return null;
	}

	@Override
	public boolean isBatchTransaction(final String key) {
		for (int i = 0; i < array.length; ++i) {
			try {
				if (array[i].isBatchTransaction(key)) {
					return true;
				}
			} catch (Throwable t) {
				handle(t);
			}
		}
		return false;
	}

	@Override
	public TransactionRequest getRequest(
		final String source, 
		final Result result
	) {
		for (int i = 0; i < array.length; ++i) {
			try {
				final TransactionRequest request = array[i].getRequest(source, result); 
				if (request != null) {
					return request;
				}
			} catch (Throwable t) {
				handle(t);
			}
		}
		return null;
	}

	@Override
	public Result getControlResult(final String source) {
		for (int i = 0; i < array.length; ++i) {
			try {
				final Result cr = array[i].getControlResult(source); 
				if (cr != null) {
					return cr;
				}
			} catch (Throwable t) {
				handle(t);
			}
		}
		return null;
	}

	@Override
	public Swipe getSwipe(
		final String source, 
		final boolean predefined 
	) {
		for (int i = 0; i < array.length; ++i) {
			try {
				final Swipe swipe = array[i].getSwipe(source, predefined); 
				if (swipe != null) {
					return swipe;
				}
			} catch (Throwable t) {
				handle(t);
			}
		}
		return null;
	}

	private void handle(final Throwable t) {
		// error comes from ProxyDebugger, set up with the trax in the constructor.
		error(t);
	}

	@Override
	public String getPrefix() {
		// No try/catch here, so an exception from the default manager reaches the caller.
		return array[DEFAULT].getPrefix();
	}

	@Override
	public boolean isTransactionDownloaderEnabled() {
		return array[DEFAULT].isTransactionDownloaderEnabled();
	}

	@Override
	public boolean isTransactionRemoverEnabled() {
		return array[DEFAULT].isTransactionRemoverEnabled();
	}

	@Override
	public String getTransaction(final Transaction transaction, final TraxValue[] parameters) {
		return array[DEFAULT].getTransaction(transaction, parameters);
	}

	@Override
	public int getCardCodeCyphers() {
		return array[DEFAULT].getCardCodeCyphers();
	}

	@Override
	public Transaction[] checkTransactions(final Transaction[] transactions) {
		// Each manager checks the previous one's output; one that throws is skipped and its input
		// goes on unchanged.
		Transaction[] result = transactions;
		for (int i = 0; i < array.length; ++i) {
			try {
				result = array[i].checkTransactions(result); 
			} catch (Throwable t) {
				handle(t);
			}
		}
		return result;
	}

	
}
