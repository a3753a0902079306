/*
 * Decides the outcome of each card read at a terminal in matched-transaction mode, where more than
 * one card is read for one transit. specificControl leads to multiTransitControl, which rejects
 * repeated card keys, updates the semi-auto session and then hands over to logicMultiTransit. When
 * exactly two transactions are kept, MainData loads both users and runs an ordered chain of checks
 * in which the first hit picks the response code. Otherwise a single ignored-type or high-rights
 * transaction may be decided alone, or the terminal waits for another card. Every response
 * consults the semi-automatic confirm settings and then resets the policy to case1; the static
 * per-user-type rules are also used by MatchedTransactionsFilteredList.
 */
package axs.terminal.generic.fc;

import axs.db.CardFormat;
import axs.db.Transaction;
import axs.db.User;
import axs.db.store.Database;
import axs.db.store.remote.RemoteMapStore;
import axs.db.types.CardKey;
import axs.fieldcontroller.terminal.MatchedTransactionPolicyCase;
import axs.fieldcontroller.terminal.ext.TransactionManager;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.fieldcontroller.terminal.multisemiauto.MultiSemiAutoSessionData;
import axs.interfaces.IdentifiableObject;
import axs.interfaces.LogDebugger;
import axs.interfaces.db.ISystemUser;
import axs.object.beans.RequestMatchedTransSettings;
import axs.object.beans.TerminalBean;
import axs.object.status.FieldManagerStatus;
import axs.proto.NetDevice;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.util.ArrayUtils;
import axs.util.IMain;
import axs.util.MainLib;
import axs.util.MatchedTransactionsInfo;
import axs.util.Result;

import com.google.common.base.Preconditions;

import java.rmi.RemoteException;
import java.util.Arrays;

public class MatchedTransactionsSpecificControl implements SpecificControl {

	/**
	 * Sizes the MainData arrays; MainData is only built when isCountEqual holds, and that method
	 * hard-codes 2, so the two values must stay equal.
	 */
	public final static int NUM_TRANS = 2;

	public static final String LOGGER_NAME = "Terminal.MatchedTransactions";

	/**
	 * Static because the static helpers below log through it as well.
	 */
	private static LogDebugger log = new LogDebugger(LOGGER_NAME);

	private final FcControlTS controlTS;

	public MatchedTransactionsSpecificControl(FcControlTS controlTS) {
		log.debug("-------------------------" + this.getClass().getName() + "-------------------------------");
		this.controlTS = controlTS;
	}

	@Override
	public void specificControl(Transaction trans, Result result, Outcome outcome) {
		result.setNoTransit(false);

		log.info("Start multiple matched transaction specific control.");
		multiTransitControl(trans, result, outcome);
	}

	@Override
	public Transaction getTransaction(boolean offline, IdentifiableObject obj) {
		// The offline flag is not used; every transaction comes from the terminal's transaction
		// manager.
		return getTransactionManager().newTransaction(obj);
	}

	/////////////////////////////////////////////////////////
	// MULTI TRANSIT CONTROL
	/////////////////////////////////////////////////////////

	private void multiTransitControl(Transaction trans, Result result, Outcome outcome) {
		// A non-null key means the current read repeats a card already seen in this transit;
		// result 271 is set and the terminal keeps waiting, so the session counter and the
		// matching logic are skipped.
		CardKey drop = getTransactionManager().dropCurrentIfDuplicate();
		if (drop != null) {
			if (log.isDebug())
				log.debug("Card key " + drop + " is to be ignored, since it already appeared in this transit!");
			outcome.getResult().setResult((short) 271);
			controlTS.toMultiCardWait(outcome);
			return;
		}

		// Must run before logicMultiTransit, which builds a filtered list from the session results
		// and reads the session counter.
		manageSemiAutomatic(trans, outcome);

		logicMultiTransit(trans, result, outcome);
	}

	private void logicMultiTransit(Transaction trans, Result result, Outcome outcome) {
		log.debug("logicMultiTransit(..)");

		MatchedTransactionsFilteredList list = new MatchedTransactionsFilteredList(controlTS.getHolder());
		// The branches are ordered and the first true one wins, so a high-rights user is granted
		// even when the other transaction failed. After that come the pass checks, missing users,
		// the per-type requirements (codes 545, 550, 546, 547, 548, 549), same user, shared pool
		// and the pool checks, with 543 as the fallback.
		if (list.isCountEqual()) { // 2 transactions
			try {
				MainData data = new MainData(list);
				// Only true when settings allow special users and one of the two has high rights
				// and a passing result.
				if (data.checkUserWithHightRight()) {
					log.debug("logicMultiTransit - user with high priority");
					responseOk(outcome);
				} else if (!result.isPass()) {
					log.debug("logicMultiTransit - last transaction is not pass");
					responseFailNotPass(outcome, result.getResult());
				} else if (!data.result[0].isPass()) {
					log.debug("logicMultiTransit - first transaction is not pass");
					responseFailNotPass(outcome, data.result[0].getResult());
				} else if (data.checkUserNull()) {
					log.debug("logicMultiTransit - checkUserNull failed");
					responseFailException(outcome);
				} else if (data.checkTransactiosOneVehicle()) {
					log.debug("logicMultiTransit - checkTransactiosOneVehicle failed");
					responseFailWithAlarm(outcome, (short) 545, data);
				} else if (data.checkTransactiosOneTrailer()) {
					log.debug("logicMultiTransit - checkTransactiosOneTrailer failed");
					responseFailWithAlarm(outcome, (short) 550, data);
				} else if (data.checkTransactiosOneInternal()) {
					log.debug("logicMultiTransit - checkTransactiosOneInternal failed");
					responseFailWithAlarm(outcome, (short) 546, data);
				} else if (data.checkTransactiosOneExternal()) {
					log.debug("logicMultiTransit - checkTransactiosOneExternal failed");
					responseFailWithAlarm(outcome, (short) 547, data);
				} else if (data.checkTransactiosOneParticipant()) {
					log.debug("logicMultiTransit - checkTransactiosOneParticipant failed");
					responseFailWithAlarm(outcome, (short) 548, data);
				} else if (data.checkTransactiosOneVisitor()) {
					log.debug("logicMultiTransit - checkTransactiosOneVisitor failed");
					responseFailWithAlarm(outcome, (short) 549, data);
				} else if (data.checkSamePerson()) {
					log.debug("logicMultiTransit - checkSamePerson is true");
					responseOk(outcome);
				} else if (data.checkPoll()) {
					log.debug("logicMultiTransit - checkPoll is true");
					responseOk(outcome);
				} else if (data.checkPersonIsPoll(outcome) || data.checkVehicleIsPoll(outcome)) {
					// the pool checks have already sent the response
				} else {
					log.debug("logicMultiTransit - checkSamePersone and checkPoll both are false");
					responseFailWithAlarm(outcome, (short) 543, data);
				}
			} catch (Throwable t) {
				log.error("logicMultiTransit", t);
				responseFailException(outcome);
			}
		} else if (getMultiSemiAutoSessionData().getSessionCounter() == 0 && checkSkipTransaction(trans)) {
			log.debug("logicMultiTransit - skip transaction (pass=" + result.isPass() + ")");
			if (result.isPass())
				controlTS.toAccessGranted(outcome);
			else
				controlTS.toCardIncorrect(outcome);
		} else if (checkSuperUserSingleTrans(list, trans, controlTS.getHolder())) {
			log.debug("logicMultiTransit - is super user (pass=" + result.isPass() + ")");
			if (result.isPass())
				responseOk(outcome);
			else
				responseFailNotPass(outcome, result.getResult());
		} else {
			// Covers no kept transactions, a single transaction that is not a high-rights user,
			// and more than two kept transactions.
			log.debug("logicMultiTransit - waiting next transaction");
			controlTS.toMultiCardWait(outcome);
		}
	}

	/**
	 * A failed lookup is treated as "do not skip", so the transaction goes through the normal
	 * matching path.
	 */
	private boolean checkSkipTransaction(Transaction trans) {
		boolean skip = false;
		try {
			skip = checkToIgnoreAuthorizations(controlTS.getHolder(), trans);
		} catch (Exception e) {
			log.error("checkSkipTransaction failed", e);
			skip = false;
		}

		return skip;
	}

	/**
	 * True only when exactly one transaction is kept, special users are allowed, and the user of
	 * the given transaction exists and has high rights. The user is looked up from trans, not from
	 * the list, and a RemoteException yields false.
	 */
	public static boolean checkSuperUserSingleTrans(MatchedTransactionsFilteredList list, Transaction trans, ITerminal terminal) {
		if (list.getCount() != 1)
			return false;
		boolean allowed = findRequestMatchedTrans(terminal).isAllowSpecialUser();
		if (!allowed)
			return false;
		try {
			User user = (User) Database.get().user().get(trans.getUserId());
			if (user == null)
				return false;
			return user.getHaveHighRights();
		} catch (RemoteException e) {
			log.error("checkSuperUserSingleTrans failed", e);
			return false;
		}
	}

	/**
	 * True means the settings mark this user's type as ignored for matching; a transaction whose
	 * user is not found is never ignored.
	 */
	public static boolean checkToIgnoreAuthorizations(ITerminal holder, Transaction trans) throws Exception {
		log.debug("checkToIgnoreAuthorizations - begin");
		return checkToIgnore(findRequestMatchedTrans(holder), trans);
	}

	private static boolean checkToIgnore(RequestMatchedTransSettings settings, Transaction trans) throws Exception {
		User user = (User) Database.get().user().get(trans.getUserId());
		if (user == null) {
			log.debug("checkToIgnore - The user is null");
			return false;
		}
		log.debug("checkToIgnore - The user is know");
		return coreControlBetweenUserAndSettings(user, settings);
	}


	/**
	 * For an unknown user, returns false if the state machine would still accept a badge swipe.
	 * Otherwise it marks the transaction as an anomaly and accepts it. Known users follow the same
	 * per-type rule as checkToIgnore.
	 */
	public static boolean checkToAcceptTransactionDuringTransit(ITerminal holder, Transaction trans) throws Exception {
		log.debug("checkToAcceptTransactionDuringTransit - begin");
		User user = (User) Database.get().user().get(trans.getUserId());

		if (user == null) {
			if (holder.getMachine().isValidTransit(TSMPool.TE_BADGE_SWIPED)) {
				log.debug("checkToAcceptTransactionDuringTransit - The state machine accept a new swipe");
				return false;
			}

			log.info("checkToAcceptTransactionDuringTransit - The user is null and the gate is open, save the transaction marked anomaly");
			trans.setTransactionAnomaly(true);
			return true;
		} else {
			log.debug("checkToAcceptTransactionDuringTransit - The user is know");
			RequestMatchedTransSettings settings = findRequestMatchedTrans(holder);
			return coreControlBetweenUserAndSettings(user, settings);
		}
	}

	/**
	 * User types that no case handles return false. A vehicle is also accepted when trailers are
	 * ignored and the user is a trailer. For example, with vehicle ignores false and trailer
	 * ignores true, a trailer user gives true.
	 */
	private static boolean coreControlBetweenUserAndSettings(User user, RequestMatchedTransSettings settings) {
		boolean accept_transaction = false;

		// user types: 1 internal, 2 visitor, 3 vehicle, 4 external, 5 participant
		switch (user.getUserType()) {
			case ISystemUser.EMPLOYEE:
				accept_transaction = settings.getInternalUser().isIgnores();
				break;
			case ISystemUser.VISITOR:
				accept_transaction = settings.getVisitor().isIgnores();
				break;
			case ISystemUser.VEHICLE:
				accept_transaction = settings.getVehicle().isIgnores();
				if (!accept_transaction) {
					accept_transaction = settings.getTrailer().isIgnores() && user.isTrailer();
				}
				break;
			case ISystemUser.EXTERNAL_REGULAR:
				accept_transaction = settings.getExternalUser().isIgnores();
				break;
			case ISystemUser.PARTICIPANT:
				accept_transaction = settings.getParticipant().isIgnores();
				break;
		}

		return accept_transaction;
	}

	private TransactionManager getTransactionManager() {
		return controlTS.getHolder().getTransactionManager();
	}

	private MultiSemiAutoSessionData getMultiSemiAutoSessionData() {
		return controlTS.getHolder().getMultiSemiAutoSessionData();
	}

	private void manageSemiAutomatic(Transaction trans, Outcome outcome) {
		MultiSemiAutoSessionData data = getMultiSemiAutoSessionData();
		// The counter is read only after this increment, and the outcome's preliminary result is
		// then stored in the session through addResultIfActive.
		data.incrementSessionCounter(trans);
		boolean first = data.getSessionCounter() == 0;
		log.debug(first ? "Starting multiple transit." : "Another swipe during multiple transit.");

		data.addResultIfActive(outcome);
		log.debug("Preliminary result is " + outcome.getResult());
	}

	private TerminalBean getTerminalBean() {
		return controlTS.getTerminalBean();
	}

	private void responseFailException(Outcome outcome) {
		// Passes the -1 sentinel so that responseFailNotPass keeps the pass flag and result code
		// already set on the outcome.
		responseFailNotPass(outcome, (short) -1);
	}

	/**
	 * With confirmNotAuthUser set, the code is written into both transactions' payloads and the
	 * outcome, and the terminal waits for confirmation instead of refusing. Without it, the
	 * outcome is failed with the code, the code is also stored in the session, and the card is
	 * rejected.
	 */
	private void responseFailWithAlarm(Outcome outcome, short result, MainData data) {
		if (getTerminalBean().getSemiAutomaticSettings().isConfirmNotAuthUser()) {
			data.addToPayload(result);
			outcome.getResult().setResult(result);
			controlTS.toMultiCardWait(outcome);
		} else {
			outcome.getResult().setPass(false);
			outcome.getResult().setResult(result);
			getMultiSemiAutoSessionData().setResultFromTS(result);
			controlTS.toCardIncorrect(outcome);
		}
		setPolicyCase1();
	}

	private void responseFailNotPass(Outcome outcome, short result) {
		if (getTerminalBean().getSemiAutomaticSettings().isConfirmNotAuthUser()) {
			controlTS.toMultiCardWait(outcome);
		} else {
			// Skips the overwrite for the -1 sentinel, so the outcome keeps whatever earlier
			// processing set.
			if (result != (short) -1) {
				outcome.getResult().setPass(false);
				outcome.getResult().setResult(result);
			}
			controlTS.toCardIncorrect(outcome);
		}
		setPolicyCase1();
	}

	private void responseOk(Outcome outcome) {
		// With confirmAuthUser set, even a granted transit waits for a further confirmation card.
		if (getTerminalBean().getSemiAutomaticSettings().isConfirmAuthUser()) {
			controlTS.toMultiCardWait(outcome);
		} else {
			controlTS.toAccessGranted(outcome);
		}
		setPolicyCase1();
	}

	private void setPolicyCase1() {
		ITerminal holder = controlTS.getHolder();
		// Every response path ends here, so a new case1 policy is installed after each decided or
		// pending response.
		holder.getTerminalSessionData().setMatchedTransationsPolicy(MatchedTransactionPolicyCase.case1(holder));
	}

	private RequestMatchedTransSettings findRequestMatchedTransSettings() {
		return findRequestMatchedTrans(controlTS.getHolder());
	}

	/**
	 * A null user never counts; a high-rights user counts only when its own transaction passed.
	 */
	private static boolean checkSpecialUser(User user, Result result) {
		{
			if (user == null)
				return false;
			return user.getHaveHighRights() && result.isPass();
		}
	}

	/**
	 * Returns null unless the main application is a NetDevice of type 3, and in that case null is
	 * what findRequestMatchedTransSettings receives.
	 */
	private static FieldManagerStatus getFieldManagerStatus() {
		IMain main = MainLib.getMain();
		// net device type 3 is the field manager
		if (main != null && main instanceof NetDevice && 3 == ((NetDevice) main).getType())
			return (FieldManagerStatus) ((NetDevice) main).getNetStatus();
		return null;
	}

	public static boolean isRequestMatchedTransEnabled(ITerminal holder) {
		return findRequestMatchedTrans(holder).isEnabled();
	}

	/**
	 * Settings depend on the field manager status and the card controller. Any exception falls
	 * back to getRequestMatchedTransSettingsDefconNone, so a lookup failure does not stop access
	 * control.
	 */
	public static RequestMatchedTransSettings findRequestMatchedTrans(ITerminal holder) {
		TerminalBean terminalBean = (TerminalBean) holder.getClassBean();
		FieldManagerStatus fmstatus = getFieldManagerStatus();
		try {
			return terminalBean.findRequestMatchedTransSettings(fmstatus, holder.getCardController());
		} catch (Exception e) {
			log.error("findRequestMatchedTrans", e);
			return terminalBean.getRequestMatchedTransSettingsDefconNone();
		}
	}

	/**
	 * True only when the feature is enabled and at least two transactions survive filtering; a
	 * fresh filtered list is built for the check.
	 */
	public static boolean checkConditionRemoteRequest(ITerminal holder) {
		if (!isRequestMatchedTransEnabled(holder))
			return false;
		return MatchedTransactionsFilteredList.isCountGreaterEqual(holder);
	}

	////////////////////////////////////////////////////////////
	// MAIN DATA CLASS
	////////////////////////////////////////////////////////////

	private class MainData {
		/**
		 * Holds the two kept transactions, their results and their users at the same indexes.
		 * Users may be null, so the checks that dereference users rely on checkUserNull running
		 * first in logicMultiTransit.
		 */
		private final int dimArray = MatchedTransactionsSpecificControl.NUM_TRANS;
		private final Transaction[] trans;
		private final Result[] result;
		private final User[] user;

		private MainData(MatchedTransactionsFilteredList list) throws Exception {
			this.trans = new Transaction[dimArray];
			this.result = new Result[dimArray];
			this.user = new User[dimArray];

			RemoteMapStore store = Database.get().user();
			for (int i = 0; i < dimArray; i++) {
				// A null transaction or result throws here, and logicMultiTransit turns that into
				// a failure response.
				Transaction t = Preconditions.checkNotNull(list.getTransaction(i));
				this.trans[i] = t;
				this.result[i] = Preconditions.checkNotNull(list.getResult(i));
				// Left null when the user is not in the store; checkUserNull later reports it.
				this.user[i] = (User) store.get(t.getUserId());
			}
		}

		private boolean checkUserNull() {
			for (User u : user) {
				if (u == null)
					return true;
			}
			return false;
		}

		/**
		 * The code is attached as decimal text, for example 545 becomes "545", to both
		 * transactions.
		 */
		private void addToPayload(short result) {
			String text = Short.toString(result);
			for (Transaction t : trans) {
				t.addToPayload(new MatchedTransactionsInfo(text));
			}
		}

		private boolean checkSamePerson() {
			return trans[0].getUserId() == trans[1].getUserId();
		}

		/**
		 * True when any non-zero pool of the first user is also found among the second user's
		 * pools; zero is skipped as an empty slot. Example: [3,0,0,0,0] against [0,7,3,0,0] finds
		 * 3, giving true.
		 */
		private boolean checkPoll() throws RemoteException {
			int[] pool0 = getUserPolls(user[0]);
			int[] pool1 = getUserPolls(user[1]);

			log.debug(Arrays.toString(pool0) + "||" + Arrays.toString(pool1));

			for (int p : pool0) {
				if (p != 0 && ArrayUtils.search(pool1, p) >= 0) {
					return true;
				}
			}
			return false;
		}

		private boolean checkUserWithHightRight() {
			if (!findRequestMatchedTransSettings().isAllowSpecialUser())
				return false;
			if (checkSpecialUser(user[0], result[0])) {
				log.debug("checkUserWithHightRight - first trans is special user");
				return true;
			}
			if (checkSpecialUser(user[1], result[1])) {
				log.debug("checkUserWithHightRight - second trans is special user");
				return true;
			}
			return false;
		}

		private boolean transactionIsVehicle(int index) throws RemoteException {
			return transactionIsVehicle(trans[index], user[index]);
		}

		/**
		 * A user of type VEHICLE is enough. Otherwise the card's format must have technology type
		 * 8 or 11, and a missing card key or format gives false.
		 */
		private boolean transactionIsVehicle(Transaction trans, User user) throws RemoteException {
			if (user.getUserType() == ISystemUser.VEHICLE) {
				log.debug("transactionIsVehicle - user is vehicle");
				return true;
			}
			CardKey key = trans.getCard();
			if (key == null) {
				log.error("transactionIsVehicle - CardKey is null");
				return false;
			}
			byte id = key.getFormatId();
			CardFormat format = (CardFormat) Database.get().cardformat().get(id);
			if (format == null) {
				log.error("transactionIsVehicle - CardFormat is null");
				return false;
			}
			return format.getTechnologyType() == 8 || format.getTechnologyType() == 11;
		}

		/**
		 * Returns true when the requirement is unmet: vehicles are required but neither
		 * transaction is a vehicle. The other checkTransactiosOne methods follow the same pattern.
		 */
		private boolean checkTransactiosOneVehicle() throws RemoteException {
			if (!MatchedTransactionsSpecificControl.this.findRequestMatchedTransSettings().getVehicle().isRequired())
				return false;
			for (int ix = 0; ix < dimArray; ix++) {
				if (transactionIsVehicle(ix))
					return false;
			}
			return true;
		}

		private boolean checkTransactiosOneTrailer() throws RemoteException {
			if (!MatchedTransactionsSpecificControl.this.findRequestMatchedTransSettings().getTrailer().isRequired())
				return false;
			for (int ix = 0; ix < dimArray; ix++) {
				// Requires a vehicle transaction whose user is flagged as a trailer; user[ix] is
				// non-null here because checkUserNull ran earlier.
				if (transactionIsVehicle(ix) && user[ix].isTrailer())
					return false;
			}
			return true;
		}

		private boolean transactionIs(User user, byte type) throws RemoteException {
			return user.getUserType() == type;
		}

		private boolean checkTransactiosOneInternal() throws RemoteException {
			if (!MatchedTransactionsSpecificControl.this.findRequestMatchedTransSettings().getInternalUser().isRequired())
				return false;
			for (User u : user) {
				// Compares against a raw type code rather than the ISystemUser constants used in
				// coreControlBetweenUserAndSettings.
				if (transactionIs(u, (byte) 1))
					return false;
			}
			return true;
		}

		private boolean checkTransactiosOneExternal() throws RemoteException {
			if (!MatchedTransactionsSpecificControl.this.findRequestMatchedTransSettings().getExternalUser().isRequired())
				return false;
			for (User u : user) {
				if (transactionIs(u, (byte) 4))
					return false;
			}
			return true;
		}

		private boolean checkTransactiosOneParticipant() throws RemoteException {
			if (!MatchedTransactionsSpecificControl.this.findRequestMatchedTransSettings().getParticipant().isRequired())
				return false;
			for (User u : user) {
				if (transactionIs(u, (byte) 5))
					return false;
			}
			return true;
		}

		private boolean checkTransactiosOneVisitor() throws RemoteException {
			if (!MatchedTransactionsSpecificControl.this.findRequestMatchedTransSettings().getVisitor().isRequired())
				return false;
			for (User u : user) {
				if (transactionIs(u, (byte) 2))
					return false;
			}
			return true;
		}

		/**
		 * Sends alarm 581 and returns true at the first non-vehicle transaction whose user has all
		 * five pools empty.
		 */
		private boolean checkPersonIsPoll(Outcome outcome) throws RemoteException {
			for (int ix = 0; ix < NUM_TRANS; ix++) {
				if (checkPersonIsPoll(ix, outcome))
					return true;
			}
			return false;
		}

		private boolean checkPersonIsPoll(int index, Outcome outcome) throws RemoteException {
			if (transactionIsVehicle(trans[index], user[index]))
				return false;

			int[] pools = getUserPolls(user[index]);
			for (int p : pools) {
				if (p != 0) {
					log.debug("logicMultiTransit - checkPersonIsPoll trans n=" + index + " is person in another pool");
					return false;
				}
			}
			log.debug("logicMultiTransit - checkPersonIsPoll trans n=" + index + " is person not in pool");

			responseFailWithAlarm(outcome, (short) 581, this);
			return true;
		}

		/**
		 * Only the first vehicle found decides: 544 if it has any non-zero pool, 551 if it has
		 * none. Non-vehicles are passed over.
		 */
		private boolean checkVehicleIsPoll(Outcome outcome) throws RemoteException {
			for (int ix = 0; ix < NUM_TRANS; ix++) {
				if (checkVehicleIsPoll(ix, outcome))
					return true;
			}
			return false;
		}

		private boolean checkVehicleIsPoll(int index, Outcome outcome) throws RemoteException {
			VehiclePoolResult result = checkVehicleIsPoll(trans[index], user[index]);
			switch (result) {
				case VEHICLE_IN_POOL:
					log.debug("logicMultiTransit - checkVehicleIsPoll trans n=" + index + " is " + result);
					responseFailWithAlarm(outcome, (short) 544, this);
					return true;
				case VEHICLE_NOT_IN_POOL:
					log.debug("logicMultiTransit - checkVehicleIsPoll trans n=" + index + " is " + result);
					responseFailWithAlarm(outcome, (short) 551, this);
					return true;
				default:
					return false;
			}
		}

		/**
		 * The five pool slots in fixed order; the pool checks treat 0 as an empty slot.
		 */
		private int[] getUserPolls(User user) throws RemoteException {
			return new int[]{user.getPool1(), user.getPool2(), user.getPool3(), user.getPool4(), user.getPool5()};
		}

		private VehiclePoolResult checkVehicleIsPoll(Transaction trans, User user) throws RemoteException {
			if (!transactionIsVehicle(trans, user))
				return VehiclePoolResult.NOT_VEHICLE;

			int[] pools = getUserPolls(user);
			for (int p : pools) {
				if (p != 0)
					return VehiclePoolResult.VEHICLE_IN_POOL;
			}
			return VehiclePoolResult.VEHICLE_NOT_IN_POOL;
		}
	}

	/**
	 * Three outcomes let checkVehicleIsPoll tell non-vehicles, which give no response, apart from
	 * the two vehicle cases that each carry an alarm code.
	 */
	private enum VehiclePoolResult {
		VEHICLE_IN_POOL, VEHICLE_NOT_IN_POOL, NOT_VEHICLE;
	}

}
