/*
 * Decides whether a card swipe at a terminal is accepted, filling in the Transaction and returning
 * one shared Result whose code and pass flag are overwritten step by step. isValid is the entry
 * point: it clears per-swipe state and copies terminal and swipe data into the transaction. It
 * then runs the formal checks (format, reader, length, plant) and looks the card up in the
 * database, or falls back to ranges. After that come edition, card, meeting, time, user and
 * authorization checks, then anti-passback, reason codes, an optional HTTP control, forced pass
 * and path control. The card user loaded by getCardFromDb and the current user loaded later are
 * kept in fields that later steps and callers read, so they hold only the most recent swipe. A
 * passing outcome given together with a transaction also moves the user to the arrival zone,
 * unless the terminal is a drop zone.
 */
package axs.util;

import axs.db.CardAuthorizations;
import axs.db.CardCheck;
import axs.db.CardCode;
import axs.db.CardFormat;
import axs.db.CardRange;
import axs.db.CardUser;
import axs.db.Image;
import axs.db.Meeting;
import axs.db.Message;
import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.db.User;
import axs.db.code.authorizations.BaseAuthorization;
import axs.db.daemon.ActionScheduler;
import axs.db.store.AuthorizationStore;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.Record;
import axs.db.types.AlarmUtils;
import axs.db.types.Alarms;
import axs.db.types.CardConstants;
import axs.db.types.CardKey;
import axs.db.types.ControlUtils;
import axs.db.types.ITerminalBehavior;
import axs.db.types.PathControlResult;
import axs.db.types.TimeEnabled;
import axs.demo.SeaDemo;
import axs.field.daemon.apb.ApbResolver;
import axs.importer.CardData;
import axs.importer.FieldImportService;
import axs.interfaces.CardController;
import axs.interfaces.CardControllerPublisher;
import axs.interfaces.Debugger;
import axs.interfaces.db.ITransaction;
import axs.interfaces.local.support.CardControllerUnavailableException;
import axs.interfaces.remote.WsmRemote;
import axs.object.beans.HttpRequestSettings;
import axs.object.beans.MeetingBean;
import axs.object.beans.MessageBean;
import axs.object.beans.ReasonBean;
import axs.panelinfo.PanelInfo;
import axs.panelinfo.PanelInfoResolverInstances;
import axs.util.logger.Logger;
import axs.util.message.Swipe;
import axs.util.properties.AcSettings;
import axs.util.properties.StoreSettings;
import axs.util.properties.SystemProperties;
import axs.util.rmi.AXSRMIRegistry;
import axs.utilities.basic.PrintOutUtils;

import java.rmi.RemoteException;

public class CardControl extends ProxyDebugger
	implements Alarms, CardConstants, ControlInfosPublisher {
	/**
	 * Read once when the instance is built, so later changes to the setting do not affect this
	 * instance.
	 */
	private final boolean ENABLE_APB = AcSettings.isApbEnabled();
	private final boolean ENABLE_FIELD_IMPORT = AcSettings.isFieldImportEnabled();
	/**
	 * The terminal whose settings and behavior flags drive every decision; it also supplies the
	 * terminal, device and gate ids copied into each transaction.
	 */
	private final CardController holder;
	/**
	 * Source of card formats, card users and card ranges.
	 */
	private final DbWrapper dbWrapper;
	/**
	 * Short name of the last user loaded; isValid sets it to null at the start of each swipe.
	 */
	private String userShortName = "";
	/**
	 * Taken from the user's default-transit-time flag in userSpecificControl;
	 * resetStandardTransitTime puts it back to true.
	 */
	private boolean standardTransitTime = true;
	/**
	 * Combined with a system property in setControlOnAuthorization; isAuthorizated uses it to
	 * choose between the full authorization lookup and a user-validity check only.
	 */
	private boolean controlOnAuthorization = true;
	/**
	 * When false, userAuthControl skips ApbResolver.accessGranted and uses code 2 as the APB
	 * result, and apbPassingControl moves no zone itself.
	 */
	private boolean antiPassBackPerformed = true;
	private boolean postMessageEnabled = true;
	/**
	 * Fixed in the constructor; when true, isValid skips every card check and starts from code 2
	 * with pass.
	 */
	private boolean disableAllControls = false;
	/**
	 * Set from outside; an enquiry skips APB and the HTTP control, and isValid reports it as code
	 * 2 passing without moving the user's zone.
	 */
	private boolean isActivityEnquiry = false;

	/**
	 * Incremented once per swipe, only to tag the debug log.
	 */
	private int identificationCounterForLogger = 0;
	/**
	 * The single Result instance that every resultReturn call mutates and returns, so all Result
	 * references obtained from it during one swipe are the same object and the last write wins.
	 */
	private final Result result = new Result();

	/**
	 * Set by getCardFromDb and read by getUserFromDb as well; cleared at the start of each isValid
	 * so that a failed lookup cannot leave the previous swipe's card in place.
	 */
	private CardUser cu = null;//needed for path control

	private final boolean PANEL_INFO_ENABLED = AcSettings.isPanelInfoEnabled();

	/**
	 * TransactionBasedController runs only after the card chain passes; CardCheck performs the
	 * suspension and expiry check.
	 */
	private final TransactionBasedController controller =
		new TransactionBasedController(this);
	private final CardCheck check = new CardCheck(this);

	/**
	* This is the current user. This is a snapshot of the database.
	* It's set by the main control (userSpecificControl) and get by all
	* the subsequent controls.
	*/
	private User currentUser = null;

	/**
	 * Builds a DbWrapper for the given terminal and delegates to the private constructor.
	 */
	public CardControl(CardController holder)
		throws RemoteException {
		this(holder, new DbWrapper(holder));
	}

	/**
	 * Resolves the controller from the publisher first, so this constructor can fail with
	 * CardControllerUnavailableException before anything is set.
	 */
	public CardControl(CardControllerPublisher holder, DbWrapper dbWrapper)
		throws RemoteException, CardControllerUnavailableException {
		this(holder.getCardController(), dbWrapper);
	}

	private CardControl(CardController holder, DbWrapper dbWrapper)
		throws RemoteException {
		super(debugger(holder.getDebugger()));
		this.holder = holder;
		this.dbWrapper = dbWrapper;
		// Goes through the setter so that the system property is applied together with the
		// terminal's own setting.
		setControlOnAuthorization(holder.isControlOnAuthorization());
		// Controls are disabled when the property is "true", or when it is "auto" and the
		// terminal's own disable-all flag is set; both comparisons ignore case. The default
		// "false", or any other value, leaves controls on. For example, "Auto" with the flag false
		// gives false.
		String propertyBoolean = SystemProperties.getInstance().get("terminal.controls.disableAll",
				"false");
		boolean disableAllFlag = holder.getITerminalBehavior().isDisableAllControls();
		setDisableAllControls(
				"true".equalsIgnoreCase(propertyBoolean) || ("auto".equalsIgnoreCase(propertyBoolean) && disableAllFlag));
	}

	/**
	 * Falls back to the "Terminal.CardControl" logger when the terminal has no debugger of its
	 * own.
	 */
	public static Debugger debugger(Debugger debugger) {
		return debugger == null ? Logger.getDebugger("Terminal.CardControl") : debugger;
	}

	@Override
	public String toString() {
		return super.toString() + "[" + holder + "]";
	}

	public final CardController getCardController() {
		return holder;
	}

	/**
	* This method implements the user and card control algorithm.
	* It takes the swipe code and performs the formal controls (format,
	* reading, length and plant), then checks the presence of the code in the
	* cardCode table or in the range table. Then it controls user's enable,
	* expiration, authorizations and antipassback.
	* Afterwards the external http control, the forced pass and the path
	* control are applied.
	*/
	public Result isValid(Transaction trans, Swipe swipe) {
		// The whole control is timed from here until benchmarkStop.
		final long benchmark = benchmarkStart("CARD CONTROL");
		report("CardControl.isValid.logger = ("+getLoggerToString()+")");
		// Per-swipe state is cleared first: the card user used by path control, the result session
		// and the current user. Without this, a swipe whose lookup fails would see the previous
		// swipe's card or user.
		report("CardControl.isValid.swipe  = ("+swipe+")");
		//***
		cu = null;//reset cost cardUser
		//***
		result.startSession();
		//***
		resetCurrentUser();
		//***
		logging("");
		identificationCounterForLogger++;
		logging("NOT AN ERROR %%%-%%%-%%%- "+identificationCounterForLogger);
		// Terminal identity and transaction type are copied in before any check, so even a
		// rejected swipe is recorded against its terminal, device and gate.
		trans.addToPayload(swipe.getPayload());
		trans.setTerminalId(holder.getId());
		trans.setNetDeviceId(holder.getNetDeviceId());
		trans.setGateId(holder.getGateId());
		// now we set the transactionTypeMask (from terminal) in Transaction
		trans.setTransactionType(holder.getTransactionTypeMask());
		//***
		trans.setAutomaticCardRecession(holder.isAutomaticCardRecession());
		//***
		logging("SWIPE: "+swipe+" CARDKEY: "+swipe.getCardKey());
		// The raw swipe key is stored first; cardSpecificControl later replaces it with the key
		// built from the extracted code and, when the card is found, with the database card.
		trans.setCard(swipe.getCardKey());
		trans.setSwipeChars(swipe.getSwipeChars());
		//***
		setTransactionByRange(trans, false, "");
		// The by-range and degraded flags start false and are set only by the paths that use
		// ranges or degraded mode.
		trans.setDegradedControlPerformed(false);
		// reset the userShortName (we must reset it for activity enquiry.)
		resetUserShortName();

		// all system is OFF so access is allowed without ANY control.
		logging("BEHAVIOR: "+holder.getITerminalBehavior());
		// With all controls disabled, the formal chain is skipped and the result is code 2 with
		// pass, but with no zone change, because the two-argument resultReturn is used.
		if (isDisableAllControls()) {
			logging("All controls are disabled.");
		}

		// compute basic formal controls
		Result result = (isDisableAllControls()) ? resultReturn((short)2, true) :
					cardFormalControl(trans, swipe);

		logging("isValid - first result:" + result.toString() + " is zoneChanged:" + result.isZoneChanged());

		// A reader rejection overrides whatever the chain decided: any zone change it made is
		// reverted and code 394 is set without pass. An activity enquiry instead becomes code 2
		// with pass, and cz false keeps the zone unchanged.
		if (swipe.isRejectedByReader()) {
			ApbResolver.revertUserZone(result, trans);
			result = this.resultReturn((short)394, false, trans);
			logging("isValid - isRejectedByReader: true");
		} else if (isActivityEnquiry) {
			result = this.resultReturnX((short)2, true, false, trans);
			logging("isValid - isActivityEnquiry:" + isActivityEnquiry);
		}

		// compute external http control
		HttpRequestSettings httpRequestSettings = holder.getHttpRequestSettings();
		// The HTTP control runs for every non-enquiry swipe when an internal servlet type is set,
		// or when the external server is enabled both on the terminal and on this swipe.
		if ((httpRequestSettings != null) && (!isActivityEnquiry)) {
			if ((httpRequestSettings.getInternalServletType() != 0) ||
					(httpRequestSettings.isExternalServerEnabled() &&
					 swipe.isExternalServerEnabled())) //allows enabling external sever control per swipe
			{
				// Gave the possibility to send User picture to external server.
				HttpRequestProperties hrp = new HttpRequestProperties(holder);
				String[] namesOfImages = null;
				ByteStore[] images = null;
				// The user photo is attached only for the external server (servlet type 0), only
				// when user info is sent and a user was loaded; without an image record nothing is
				// attached.
				if (hrp.isSendUserInfo() && (getCurrentUser() != null) &&
						(httpRequestSettings.getInternalServletType() == 0)) {
					final JpegFile jpegUserImage = getUserImageFromDb();
					if (jpegUserImage != null) {
						images = new ByteStore[] {new ByteStore(jpegUserImage.getFile())};
						namesOfImages = new String[] {"userphoto"};
					}
				}
				// The request receives the current result and may replace it; the transaction is
				// marked as externally controlled when the returned result carries a transaction
				// result.
				result = (new FcHttpRequest(this,
						hrp,
						trans,
						result,
						isApbDropZone(),
						hrp.isSendUserInfo(),
						namesOfImages,
						images)).processMessage();
				trans.setExternalControl(result.getTransactionResult() != null);
				if (isDeepDebug()) debug("HTTP request done[res=" + result + "]");
			} else if (isDeepDebug()) debug("External server is disabled.");
		}

		// Set result always pass.
		if (holder.isForceResultPass() && !result.isPass()) {
			// Forced pass keeps the failure code but sets pass, moves the zone unless this is a
			// drop zone, and marks the transaction not blocked. Path control runs after this, so a
			// forced pass can still be turned into code 31 without pass by a blocking path
			// failure.
			result = this.resultReturnX(result.getResult(), true, true, trans);
			if (isDeepDebug()) debug("Done force result pass: " + result);
			trans.setTransactionNotBlocked(true); // force pass anyway
		}
		// check path control
		controlPath(trans, result);
		// Demo panel providers are registered for this swipe only when panel info is enabled.
		if (PANEL_INFO_ENABLED) {
			doTheSeaDemo(swipe);
		}
		benchmarkStop("CARD CONTROL", benchmark);
		report("CardControl.isValid.trans. = ("+MultipleTransactions.toString(trans)+")");
		report("CardControl.isValid.result = (" + result + ")");
		return result;
	}

	/**
	 * Registers demo panel texts under four named resolvers at the given indexes, each bound to
	 * this swipe.
	 */
	private void doTheSeaDemo(Swipe swipe) {
		PanelInfoResolverInstances.get("SEA_DEMO_IDLE")
			.addPanelInfo(0, SeaDemo.getSwipe(), swipe, null, 0);
		PanelInfoResolverInstances.get("SEA_DEMO_IDLE")
			.addPanelInfo(1, SeaDemo.getFirstTurnPanelInfo(), swipe,
				null, 0);
		PanelInfoResolverInstances.get("SEA_DEMO_IDLE")
			.addPanelInfo(2, SeaDemo.getSecondTurnPanelInfo(), swipe,
				null, 0);
		PanelInfoResolverInstances.get("SEA_DEMO_CANTEEN")
			.addPanelInfo(1, SeaDemo.getCateenPanelInfo(), swipe, null, 0);
		PanelInfoResolverInstances.get("SEA_DEMO_TURNS")
			.addPanelInfo(0, SeaDemo.getHTMLFirstTurnPanelInfo(), swipe,
					null, 0);
		PanelInfoResolverInstances.get("SEA_DEMO_TURNS")
			.addPanelInfo(1, SeaDemo.getHTMLSecondTurnPanelInfo(), swipe,
			null, 0);
		PanelInfoResolverInstances.get("SEA_DEMO_WHOLE")
			.addPanelInfo(0, SeaDemo.getHTMLFirstTurnPanelInfo(), swipe,
			null, 0);
		PanelInfoResolverInstances.get("SEA_DEMO_WHOLE")
			.addPanelInfo(1, SeaDemo.getHTMLSecondTurnPanelInfo(), swipe,
			null, 0);
		PanelInfoResolverInstances.get("SEA_DEMO_WHOLE")
			.addPanelInfo(2, SeaDemo.getCateenPanelInfo(), swipe, null, 0);
	}

	/**
	 * Runs the checks in a fixed order and returns at the first failure: format and 40-character
	 * code (93), reader check (22), length (92), plant (55), then the card lookup chain. Format
	 * must come first, because the code position and cipher count are read from the format right
	 * after it.
	 */
	private Result cardFormalControl(Transaction trans, Swipe swipe) {
		try {
			logging("NOT AN ERROR %%% - "+swipe.getCode()+" / "+swipe.getFormatId());
			CardFormat cardFormat = dbWrapper.getCardFormat(swipe.getFormatId());
			// The format id is recorded even when the format record turns out to be missing.
			trans.setFormatId(swipe.getFormatId());

			//***
			logging("%%% - Entry is: "+swipe.isEntry());
			trans.setEntry(swipe.isEntry());

			if (!formatIsOk(swipe, cardFormat)) {
				return resultReturn((short) 93, false);
			}

			logging("%%% - format is ok");
			// set cycle data
			byte pos = cardFormat.getCardCodePosition();
			// Position and cipher count are stored before the reader and length checks, so
			// rejected transactions carry them too.
			byte ciphers = cardFormat.getCardCodeCiphers();
			trans.setCardcodePosition(pos);
			trans.setCardcodeCyphers(ciphers);

			// reader failure control
			if (swipe.isCheckFailed()) {
				return resultReturn((short) 22, false);
			}

			logging("%%% -      reading is ok");
			// length control
			if (!lengthIsOk(swipe, cardFormat)) {
				return resultReturn((short) 92, false);
			}

			logging("%%% -      length is ok");
			// Plant control
			if (!plantIsOk(swipe, cardFormat)) {
				return resultReturn((short) 55, false);
			}

			logging("%%% -           plant is ok");
			Result r2;//The result of control on cardCode
			r2 = cardSpecificControl(trans, swipe, cardFormat);
			// trans receives the card-specific code here, before the transaction-based control and
			// the reason checks below, whose outcomes are written to the shared Result.
			logging("%%% -           PARTIAL RESULT II IS: "+r2.getResult());

			// update transaction record: NOTE code is CardControl passed!!
			trans.setResult(r2.getResult());

			logging("%%% -           PARTIAL TRANSACTION RESULT II IS: "+trans.getResult());

			//controlling transaction before set the result
			if (resultOk(r2)) {
				//pass control on transaction result
				final Result indexedTrans = controller.control(holder, trans,getCurrentUser());
				// The transaction-based control runs only when the card chain passed. When it does
				// not grant access, its code and pass flag replace the shared result, and the zone
				// moves if its pass flag is set.
				final short indexReturnCode = indexedTrans.getResult();
				final boolean indexControlResult = indexedTrans.isPass();
				if (!indexedTrans.isAccessGranted()) {
					//If control was bad we must set the result in advance
					resultReturn(indexReturnCode, indexControlResult, trans);
				}
			}

			// Reason checks run on every path that reaches this point, even after a failure. A
			// forceable reason sets pass while keeping the code; a reason that no user type here
			// may use sets 266 without pass.
			final ReasonBean reasonBean = performReasonControls(result, trans);
			if (reasonBean != null && reasonBean.isForceable()) {
				logging("%%% -           THIS TRANSIT IS FORCED: "+reasonBean);
				trans.setTransactionForced(true);// transaction is forced.
				result.setPass(true);
			}

			// Returns the shared result, which r2 also refers to.
			return getResult();
		} catch (Throwable t) {
			// Any exception in the chain, including a failed reason lookup or a substring outside
			// the swipe code, ends as code 22 without pass.
			error(t);
		}
		return resultReturn((short) 22, false);
	}

	private static boolean isAccessGranted(Result result) {
		return ControlUtils.isAccessGranted(result.getResult());
	}

	/**
	 * A result counts as ok when its code grants access, or when its pass flag was set by a
	 * not-blocking rule.
	 */
	private boolean resultOk(Result r) {
		return isAccessGranted(r) || r.isPass();
	}

	private Result cardSpecificControl(Transaction trans, Swipe swipe, CardFormat pcr)
		throws RemoteException {

		// With field import enabled, every swipe that reaches this point is offered to
		// FieldImportService, whatever the outcome of the control.
		if (ENABLE_FIELD_IMPORT) {
			CardData cd = new CardData(pcr, swipe);
			boolean id = FieldImportService.addCard(cd);
			logging("%%% -                    FIELD IMPORT: COMMITTING "+cd+" ("+id+")");
		} else {
			logging("%%% -                    FIELD IMPORT: DISABLED.");
		}

		final byte pos = pcr.getCardCodePosition();
		final byte cyphers = pcr.getCardCodeCiphers();

		// The card code position is 1-based; a position of zero or less is refused with 73.
		if (pos <= 0)
			return resultReturn((short) 73, false);

		// This substring is built even when deep debug is off, because the argument is evaluated
		// before logging is called. For example, position 5 with 8 ciphers takes substring(4, 12),
		// which is characters 5 to 12.
		logging("%%% -                    extracting card code: "+swipe.getCode().substring(pos-1, pos-1+cyphers));
		CardCode cardCode = null;
		try {
			CardKey ck =
					new CardKey(swipe.getCode().substring(pos-1, pos-1+cyphers),
					pcr.getFormatId());
			trans.setCard(ck);
			cardCode = getCardFromDb(ck);
		} catch(CardControlException e) {
			// As thrown by getCardFromDb, type 1 means the lookup failed and type 2 means the
			// card's code record is absent.
			trans.setCardInDb(false);
			switch(e.getType()) {
				case 1 :
				if (isDebug()) error("DB IS UNREACHABLE");
				// In degraded mode an unreachable table falls back to ranges and the transaction
				// is marked degraded; otherwise the result is 81.
				if (terminalWillWorkDegraded()) {
					trans.setDegradedControlPerformed(true);
					return controlOnRanges(trans, pcr, swipe);
				}
				return resultReturn((short) 81, false);
				case 2 :
				if (isDeepDebug()) error("NO CARD IN DB");
				// A card missing from the database is checked against ranges if the terminal
				// allows them. Otherwise it passes only when the terminal's own disable-all flag
				// is set (the system property is not consulted here); a zero swipe on a
				// forced-on-null gate gets 15, and anything else gets 94.
				if (terminalWillWorkWithRanges()) {
					return controlOnRanges(trans, pcr, swipe);
				} else {
						if (holder.getITerminalBehavior().isDisableAllControls()) {
							logging("%%% -                    ranges management disabled but controls are disabled too");
							logging("%%% - ");
							logging("%%% - ACCESS GRANTED");
							trans.setTransactionByRange(false);
							return resultReturn((short) 2, true);
						} else
							if (holder.isGateForcedOnNullTransaction() &&
								swipe.isZero()) {
								logging("%%% -                    ranges are disabled, zero swipe, terminal with forced flag.");
								return resultReturn((short) 15, false);
							} else {
								// no control on range and terminal not forced
								return resultReturn((short) 94, false);
							}
				}
				default:
				return resultReturn((short) 94, false);
			}
		}
		// The database card replaces the extracted key on the transaction, for the selector.
		trans.setCardInDb(true);
		trans.setCard(cardCode.getCard()); //the selector need this card
		logging("%%% -               card is in db, ok");
		// card is in db!!
		// exec UI control on right direction
		Result res = controlCardInDb(trans, swipe, pcr, cardCode);
		// Escort flags are set on the shared result whatever controlCardInDb decided.
		res.setEscortRequired(cardCode.isEscortRequired());
		res.setEscortCapable(cardCode.isEscortCapable());
		return res;
	}

	/**
	 * Range outcomes never move the user's zone, because every resultReturn here omits the
	 * transaction. A refused range can still pass when it is weakly granted and the authorization
	 * level does not block, or when it is out of time and the in/out control does not block; an
	 * out-of-time result under a blocking in/out control is forced to fail.
	 */
	private Result controlOnRanges(Transaction trans, CardFormat pcr, Swipe swipe)
		throws RemoteException {
		// check for cards in range.
		logging("%%% -                    performing control on ranges.");
		setTransactionByRange(trans, true, "%%% -                    ");
		short res = cardIsInRange(trans, pcr, swipe);
		if (ControlUtils.isAccessGranted(res)) {
			logging("%%% -                    range authorizations are ok");
			logging("%%% - ");
			logging("%%% - ACCESS GRANTED");
			return resultReturn((short)2, true);
		} else {
			Result result = resultReturn(res, false);
			if (result.isWeakAccessGranted() && holder.getITerminalBehavior().isAuthLevelNotBlocking()) {
				trans.setTransactionNotBlocked(true);
				result.setPass(true);
			}
			if (result.isOutOfTime()) {
				if (ControlUtils.isInOutControlNotBlocking(trans, holder)) {
					trans.setTransactionNotBlocked(true);
					result.setPass(true);
				} else if (ControlUtils.isInOutControlBlocking(trans, holder)) {
					result.setPass(false);
				}
			}
			return result;
		}
	}

	/**
	 * Card-level checks run in order: edition (53), enabled (10), meeting (432), suspension and
	 * expiry, then the user. The card's user id and selector flags are copied first, and by-range
	 * is cleared for a card found in the database.
	 */
	private Result controlCardInDb(Transaction trans, Swipe swipe, CardFormat pcr,
			CardCode cardCode)
		throws RemoteException {

		trans.setUserId(cardCode.getUserId());
		trans.setSelectorControllable(cardCode.isSelectorControl());
		trans.setSelectorController(cardCode.isSelectorOperator());
		// reset byRange
		setTransactionByRange(trans, false, "%%% -                    ");

		logging("%%% -                    is edition correct?");
		// cardEdition
		if (!editionIsOk(swipe, pcr, cardCode)) {
			return resultReturn((short) 53, false);
		}

		logging("%%% -                    edition is ok");
		// cardCode
		logging("%%% -                    is card enabled?");

		if (!cardCode.isEnabled())
			return resultReturn((short) 10, false);

		logging("%%% -                    card is enabled, ok");
		logging("%%% -                          control on card \"meeting properties\".");
		boolean token = controlMeeting(cardCode, trans);

		if (!token) {
			return resultReturn((short) 432, false);
		}
		logging("%%% -                          card pass meeting control, ok");
		logging("%%% -                          control on card \"time properties\".");
		//***
		Result res = cardIsNotSuspendedAndNotExpired(trans, cardCode);

		// A not-blocking card check returns pass true, so resultOk lets it continue to the user
		// checks, where each path sets a new code.
		if (!resultOk(res)) {
			return resultReturn(res.getResult(), false);
		}

		logging("%%% -                          card is not suspended nor expired, ok");
		logging("%%% -");
		logging("%%% - Control on user");
		return userSpecificControl(trans, cardCode, pcr);
	}

	/**
	 * RANGE_CHECK_ON_NO_USER is read on every call, unlike the instance flags, which are read once
	 * at construction.
	 */
	private Result userSpecificControl(Transaction trans, CardCode cardCode, CardFormat pcr)
		throws RemoteException {
		final boolean RANGE_CHECK_ON_NO_USER = AcSettings.isRangeCheckOnNoUser();

		// A card with user id 0 passes with code 2, unless the range-check-on-no-user setting is
		// on, in which case the user lookup still runs.
		if ((cardCode.getUserId() == 0) && !RANGE_CHECK_ON_NO_USER) {
			return resultReturn((short) 2, true);
		}

		// get user from database.
		try {
			setCurrentUser(getUserFromDb(cardCode));
		} catch(CardControlException e) {
			// Degraded mode lets an unreachable user table pass with code 2. A missing user passes
			// as a range transit only when both the setting and ranges are enabled, without any
			// range being consulted; otherwise the result is 80.
			switch(e.getType()) {
				case 1 :
				if (terminalWillWorkDegraded()) {
					trans.setDegradedControlPerformed(true);
					return resultReturn((short) 2, true);
				} else {
					return resultReturn((short) 81, false);
				}
				case 2 :
				if (RANGE_CHECK_ON_NO_USER && terminalWillWorkWithRanges()) {
					// set transaction by range
					setTransactionByRange(trans, true, "%%% - ");
					return resultReturn((short)2, true);
				} else {
					return resultReturn((short) 80, false);
				}
				default:
					return resultReturn((short) 80, false);
			}
		}

		// From here on the current user is set, so setPostMessage, the reason checks and the HTTP
		// photo can use it.
		User pcrl = getCurrentUser();
		if (pcrl == null) {
			logging("%%% - user is null.");
			return resultReturn((short) 80, false);
		} else {
			// Update configurable user-type in the control result.
			getResult().setCurrentUserConfigurableUserType(
					pcrl.getConfigurableUserTypeId());
		}

		logging("%%% - user("+pcrl.getId()+") is in db, ok");
		// if user is ok we can set the edition correct for control
		// NB: merge edition (from card or user)
		// if one is set on transaction transaction is selectable.
		setTransactionByRange(trans, false, "%%% -      ");
		//***
		trans.setSelectorControllable((pcrl.isSelectorControl() ||
						cardCode.isSelectorControl()));
		// Both selector flags are the OR of the user's and the card's values.
		trans.setSelectorController((pcrl.isSelectorOperator() ||
						cardCode.isSelectorOperator()));
		//set the short name from user persistent cared
		userShortName = pcrl.getShortName();
		//set the message have to be displayed during the swipe
		setPostMessage();

		standardTransitTime = pcrl.isDefaultTransitTime();

		logging("%%% -      is user enabled ?");
		// A disabled user is refused with 71.
		if (!userIsEnabled(pcrl)) {
			return resultReturn((short) 71, false);
		}

		logging("%%% -      user is enabled, ok");
		logging("%%% -");
		logging("%%% - controls on user's authorizations");
		return userAuthControl(trans, cardCode, pcrl);
	}

	/**
	 * When enabled, publishes the current user's post message at index 5 of the "VOID" resolver;
	 * it is called only after a user was loaded. Any failure, such as a missing message record, is
	 * swallowed and printed only when panel info is enabled.
	 */
	private void setPostMessage() {
		if (!isPostMessageEnabled())
			return;

		Message mes;
		try {
			final Integer postMessageId =
					new Integer(getCurrentUser().getPostMessageId());
			//try to get the message entity and assemble the PanelInfo
			mes = (Message)Database.get().message().get(postMessageId);
			final MessageBean mesBean = mes.getBean();
			if (PANEL_INFO_ENABLED) {
				PanelInfoResolverInstances.get("VOID").addPanelInfo(5,
					                                       new PanelInfo() {
					@Override
					public String getStringInfo(Swipe swipe, ITransaction trans,
						        int panelNumber) {
						        return mesBean.getMessage();
					}}, null, null, 0);
			}
		} catch (Throwable e) {
			if (PANEL_INFO_ENABLED)
				PrintOutUtils.catchedThrowable(this.getClass(), e );
		}
	}

	/**
	* Performs controls on user's authorizations and antipassback.
	*/
	private Result userAuthControl(Transaction trans, CardCode cardCode, User pcrl)
		throws RemoteException {
		// A refused authorization passes only when the authorization level is not blocking, and
		// that pass moves the zone; out-of-time results then follow the in/out setting. When
		// authorizations pass, APB decides, unless it is disabled or this is an enquiry. An
		// enquiry returns the authorization code without pass, which isValid later replaces with
		// code 2.
		short result = isAuthorizated(trans, cardCode, pcrl);
		if (!ControlUtils.isAccessGranted(result)) {
			final boolean notBlocking = holder.getITerminalBehavior().isAuthLevelNotBlocking();
			if (notBlocking) {
				trans.setTransactionNotBlocked(true);
			}
			Result r = resultReturn(result, notBlocking, trans);
			if (r.isOutOfTime()) {
				if (ControlUtils.isInOutControlNotBlocking(trans, holder)) {
					trans.setTransactionNotBlocked(true);
					if (!isApbDropZone()) {
						ApbResolver.changeUserZone(trans);
						r.setZoneChanged(true);
					}
					r.setPass(true);
				} else if (ControlUtils.isInOutControlBlocking(trans, holder)) {
					r.setPass(false);
				}
			}
			return r;
		} else {
			logging("%%% - user's authorizations are ok or disabled.");
			if (ENABLE_APB && !isActivityEnquiry) {
				logging("%%% -     performing APB control.");
				// With APB not performed the code is 2, so the outcome then depends only on how
				// apbPassingControl treats that code.
				short r = (isAntiPassBackPerformed() ?
					ApbResolver.accessGranted(trans, pcrl, holder)
					:(short) 2);
					logging("userAuthControl() - antiPassBackPerformed:" +  antiPassBackPerformed);
				boolean passed = apbPassingControl(trans, pcrl, r);
				if (passed)
					logging("%%% -     user's APB is ok or not blocking");
				return resultReturn(r, passed, trans);
			}
			logging("%%% -     APB controls are disabled or activity is enquiry (" + isActivityEnquiry +")");
			return resultReturn(result, (!isActivityEnquiry), trans);
		}
	}

	@Override
	public boolean isApbDropZone() {
		return holder.getITerminalBehavior().isApbDropZone();
	}

	/**
	 * A granted code passes at once. Codes 88 and 89 follow the terminal's APB-control
	 * not-blocking flag, 90 the lunch flag and 27 the max-zone flag; any other code fails. A
	 * not-blocking pass marks the transaction and, when APB is performed and this is not a drop
	 * zone, moves the user to the arrival zone at the transaction date.
	 */
	private boolean apbPassingControl(Transaction trans, User u, short r) {
		logging("apbPassingControl() - begin - code =" + r );
		if (ControlUtils.isAccessGranted(r)) {
		    if (isAntiPassBackPerformed() && !isApbDropZone())
				getResult().setZoneChanged(true);
			logging("apbPassingControl() - isAccessGranted=true");
			return true;
		}
		boolean param = false;
		ITerminalBehavior tb = holder.getITerminalBehavior();

		switch (r)	{
			case 88 :
				param = tb.isApbControlNotBlocking();
				break;
			case 89 :
				param = tb.isApbControlNotBlocking();
				break;
			case 90 :
				param = tb.isApbLunchNotBlocking();
				break;
			case 27 :
				param = tb.isApbMaxZoneNotBlocking();
				break;
		}

		if (param) {
			trans.setTransactionNotBlocked(true);
			if (isAntiPassBackPerformed() && !isApbDropZone()) {
				ApbResolver.changeUserZone(u.getId(), trans.getArrivalZoneId(), trans.getTsDate());
				getResult().setZoneChanged(true);
			}
		}

		logging("apbPassingControl() - passing =" + param );
		return param;
	}

	/**
	 * Delegates to the format's length test and accepts only a code that grants access.
	 */
	private boolean lengthIsOk(Swipe swipe, CardFormat pcr) {
		logging("%%% -      length control");
		return ControlUtils.isAccessGranted(pcr.testCardLength(swipe.getCode()));
	}

	/**
	 * The swipe code must be exactly 40 characters and the format record must exist; either
	 * failure gives 93 in cardFormalControl.
	 */
	private boolean formatIsOk(Swipe swipe, CardFormat pcr) {

		// robust control on code length before we need
		// a card code exec formal control
		logging("%%% -");
		logging("%%% - format control level I");
		String code = swipe.getCode();

		if (code.length() != 40)
			return false;

		logging("%%% - format control level II");

		return (pcr != null);
	}

	/**
	* @return true if plant control is disabled, skipped or passed.
	*/
	private boolean plantIsOk(Swipe swipe, CardFormat pcr)
		throws RemoteException {
		// Plant control is performed only when it is enabled.
		if (pcr.getPlantCodeCiphers() > 0) {
			// Biometric swipes skip the plant check even when the format defines one.
			if (swipe.isBio()) {
				logging("%%% -           dropping plant control on biometric swipe.");
				return true;
			}
			logging("%%% -           plant control (" + pcr.getPlantCode() + ") on pos "
					+ pcr.getPlantCodePosition());
			return pcr.isPlantOk(swipe.getCode());
		} else {
			logging("%%% -           no plant control.");
			return true;// plant control is disable -> return true.
		}
	}

	/**
	 * Compares the edition digits on the swipe with the trailing digits of the card's decimal
	 * edition. For example, edition position 3 with 2 ciphers and a stored edition "0107" compares
	 * swipe substring(2, 4) with "07". A position of 0 or less disables the check, and only the
	 * stored edition is upper-cased.
	 */
	private boolean editionIsOk(Swipe swipe, CardFormat pcr, CardCode cardCode)
		throws RemoteException {

		logging("%%% -                    editionControl ("+cardCode.getCardEdition()+")");

		// Edition is card edition.
		byte	ed = pcr.getCardEditionPosition();

		logging("%%% -                    editionControl ( position "+ed);

		if (ed <= 0)
			return true;

		int pos = ed - 1;
		int cyphers = pcr.getCardEditionCiphers();
		logging("%%% -                    editionControl ( ciphers "+cyphers);

		String totalEdition = cardCode.getDecCardEdition().toUpperCase();
		String toCheckEdition =
		totalEdition.substring(totalEdition.length() - cyphers,
				totalEdition.length());

		logging("%%% -                    editionControl (  totalEdition "+
		totalEdition+")");
		logging("%%% -                    editionControl (  toCheckEdition "+
		toCheckEdition+")");

		logging("%%% -                    editionControl ( swipe code "+
		swipe.getCode()+" position "+pos+" ciphers "+cyphers+")");

		logging("%%% -                    editionControl ( swipe edition "+
		(swipe.getCode()).substring(pos, pos + cyphers)+")");

		return (swipe.getCode()).substring(pos, pos + cyphers).equals(toCheckEdition);
	}

	/**
	 * Gives code 2 with pass when the terminal disables card checks. Otherwise it uses the
	 * CardCheck code for the transaction date and passes when that code grants access or the check
	 * is set not to block; in the not-blocking failure case the transaction is marked not blocked.
	 */
	private Result cardIsNotSuspendedAndNotExpired(Transaction trans,CardCode cardCode)
		throws RemoteException {

		logging("%%% -                          is user authorized ?");

		if (!holder.getITerminalBehavior().isCardCheckEnabled()) {
			logging("%%% -                          user's authorizations controls are DISABLED");
			return resultReturn((short) 2, true);
		}

		short result = check.check(cardCode, trans.getTsDate());

		boolean notBlocking = holder.getITerminalBehavior().isCardCheckNotBlocking();
		boolean ok = ControlUtils.isAccessGranted(result);

		if (notBlocking && !ok) {
			trans.setTransactionNotBlocked(true);
		}

		return resultReturn(result, notBlocking || ok);
	}

	private boolean userIsEnabled(User p) {
		logging("%%% -      is user disabled ?");
		return p.isEnabled();
	}

	private boolean terminalWillWorkWithRanges() {
		return holder.isRangeEnabled();
	}

	private boolean terminalWillWorkDegraded() {
		return holder.isDegradedModeEnabled();
	}

	/**
	* Looks for an enabled range of the swipe's format containing the card
	* and evaluates its authorizations.
	*/
	private short cardIsInRange(Transaction trans, CardFormat pcr, Swipe swipe) throws RemoteException {

		// check is card code belongs to a range.
		if (holder.isGateForcedOnNullTransaction() && swipe.isZero()) {
			logging("%%% -               in range with zero swipe and terminal with signal forced flag.");
			return 15;
		}

		logging("%%% -               is card in range?");
		// Extracts the card code as cardSpecificControl does, but with the transaction's format
		// id, then scans all ranges; disabled ranges, ranges of another format and ranges that
		// throw are skipped.
		int beginIndex = pcr.getCardCodePosition();
		beginIndex--;
		int endIndex = beginIndex + pcr.getCardCodeCiphers();
		String cardCode = swipe.getCode().substring(beginIndex, endIndex);
		byte formatId = trans.getFormatId();
		CardKey cardKey = new CardKey(cardCode, formatId);
		logging("%%% -               Incoming cardCode: "+swipe);
		logging("%%% -               Incoming cardCode: "+cardCode);
		logging("%%% -               Begin index      : "+beginIndex);
		logging("%%% -               End   index      : "+endIndex);

		logging("%%% -               Range cardCode   : "+cardKey);

		Record [] cardRanges = dbWrapper.getCardRange();
		CardRange p;

		// rangeId also serves as a marker: it stays 0 unless some range contains the card, and
		// that decides between 52 and 12 at the end.
		trans.setRangeId(0);

		for (int i = 0; i < cardRanges.length; i++) {
			p = (CardRange)cardRanges[i];

			try {
				if ( !p.isEnabled()
					|| (p.getStartCard().getFormatId() != formatId)
					|| (p.getEndCard().getFormatId() != formatId) ) {
					continue;
				}
			} catch(Throwable t) {
				continue;
			}

			if (isDeepDebug())
				debug(getRangeInfos(p));

			if (p.checkRange(cardKey)) {
				trans.setCard(cardKey); //the selector need this card
				trans.setRangeId(p.getRangeId());
				// Ranges are authorized without a user. A grant or 541 stops the scan, while other
				// refusals go on to the next matching range. So with two matching ranges where the
				// first refuses and the second grants, the swipe is granted; if both refuse, the
				// result is 52 and rangeId is left at the second range.
				short authorizationResult = isAuthorizated(trans, p, null);

				if (ControlUtils.isAccessGranted(authorizationResult))	{
					return authorizationResult;
				} else if (authorizationResult == 541) {
					return 541;
				}
			}
		}

		return (trans.getRangeId() > 0) ? (short) 52 : (short) 12;
	}

	private String getRangeInfos(CardRange p) {
		axs.utilities.strings.StringBuilder buffer =
				new axs.utilities.strings.StringBuilder("%%% -               <");
		buffer.append(p.getStartCardFormatId());
		buffer.append(",");
		buffer.append(p.getEndCardFormatId());
		buffer.append(">");
		buffer.append(": ( from ");
		buffer.append(p.getStartCardCode());
		buffer.append(" to ");
		buffer.append(p.getEndCardCode());
		buffer.append(" )");
		return buffer.toString();
	}

	/**
	 * When the terminal disables the authorization level, the result is code 2. Otherwise it is
	 * either the full authorization-store lookup or, when control on authorization is off, only
	 * BaseAuthorization.checkUser at the transaction date; for ranges the user passed is null.
	 */
	private short isAuthorizated(Transaction trans,
																CardAuthorizations pcr, User pl) {
		if (!holder.getITerminalBehavior().isAuthLevelEnabled()) {
			logging("%%% - isAuthorizated() - user's authorizations are DISABLED.");
			return 2;
		}
		if (isControlOnAuthorization()) {
			logging("%%% - checking for user's authorizations...");
			return AuthorizationStore.accessGranted(trans, pcr, pl, holder);
		} else {
			logging("%%% - checking for user's validity only...");
			return BaseAuthorization.checkUser(trans.getTsDate(), pl);
		}
	}

	/**
	 * Runs after forced pass, so it sees the final pass flag. It applies only to a card user with
	 * a code record and a nonzero path id. A passing swipe is checked remotely through the WSM
	 * service, while a refused one only records that path control was not performed.
	 */
	private void controlPath(Transaction trans, Result r) {
		if (!holder.getITerminalBehavior().isPathControlEnabled()) {
			logging("%%% - path control disabled");
			return;
		}
		logging("%%% - path control");
		if (cu == null) {
			logging("%%% -   There is no card.");
			return;
		}
		CardCode cc = cu.getCardCode();
		if (cc == null || cc.getPathControlId() == 0) {//no path for this card
			logging("%%% -   The card has no path.");
			return;
		}
		if (r.isPass()) {
			PathControlResult pathControlResult;
			try {
				WsmRemote wsm = (WsmRemote)AXSRMIRegistry.lookup(
					AXSRMIRegistry.getRmiAddress(StoreSettings.getWsmIp(), "WSM", StoreSettings.getWsmPt()));
				pathControlResult = wsm.performPathControl(
					cc.getCard(), cc.getPathControlId(), holder.getId());
			} catch (Exception e) {
				error ("%%% -   path control remote call failed.", e);
				// A failed remote call is turned into a remote-call-error result, which is then
				// handled like any other outcome below.
				pathControlResult = PathControlResult.forRemoteCallError(cc.getPathControlId());
			}
			logging("%%% -   path control outcome: "
				+ PathControlResult.outcomeLabel(pathControlResult.getOutcome()));
			trans.addToPayload(pathControlResult);
			// A failed path sets 31 on both the result and the transaction. A not-blocking
			// terminal keeps the pass and marks the transaction; otherwise the zone change is
			// reverted and pass is cleared.
			if (pathControlResult.isControlFailed()) {
				r.setResult((short) 31);
				trans.setResult((short) 31);
				if (holder.getITerminalBehavior().isPathControlNotBlocking()) {
					logging("%%% -   path control failed: not blocking.");
					trans.setTransactionNotBlocked(true);
				} else {
					logging("%%% -   path control failed: blocking.");
					ApbResolver.revertUserZone(r, trans);
					r.setPass(false);
				}
			}
			// Because pass was true on entry, the failure action runs only after a blocking path
			// failure; the ending action runs for a passing swipe at the last step of its path.
			if (!r.isPass()) {
				ActionScheduler.runAction(holder.getPathControlFailureActionId());
			} else if (pathControlResult.isLastOfPath()) {
				ActionScheduler.runAction(holder.getPathControlEndingActionId());
			}
		} else {
			String message = "%%% -   path control check skipped; another check already failed: "
				+ AlarmUtils.getAlarmString(r.getResult())
				+ "(" + r.getResult() + ")";
			logging(message);
			trans.addToPayload(PathControlResult.forNotPerformed(cc.getPathControlId()));
		}
	}

	private boolean isControlOnAuthorization() {
		return controlOnAuthorization;
	}

	/**
	 * The new value is b AND the "terminal.controls.authorization" property, with the current
	 * value passed as the property lookup's fallback, so the outcome depends on the previous state
	 * as well as on b. Changes are logged.
	 */
	public void setControlOnAuthorization(boolean b) {
		boolean prev = isControlOnAuthorization();
		controlOnAuthorization = b &&
				SystemProperties.getInstance().get("terminal.controls.authorization",
				isControlOnAuthorization());
		if (prev != isControlOnAuthorization()) {
			debug("setControlOnAuthorization(" + b + ") --> " + isControlOnAuthorization());
		}
	}

	private boolean isDisableAllControls() {
		return disableAllControls;
	}

	private void setDisableAllControls(boolean b) {
		disableAllControls = b;
	}

	public boolean isAntiPassBackPerformed() {
		return antiPassBackPerformed;
	}

	public void setAntiPassBackPerformed(boolean b) {
		antiPassBackPerformed = b;
	}

	public boolean isPostMessageEnabled() {
		return false;
	}

	public void setPostMessageEnabled(boolean b) {
		postMessageEnabled = b;
	}

	@Override
	public String getUserShortName() {
		return userShortName;
	}

	@Override
	public void resetUserShortName() {
		userShortName = null;
	}

	@Override
	public boolean isStandardTransitTime() {
		return standardTransitTime;
	}

	@Override
	public void resetStandardTransitTime() {
		standardTransitTime = true;
	}

	//***********************
	private Result resultReturn(short i, boolean f) {
		// Sets the code and pass flag on the shared result without touching the user's zone.
		return resultReturnX(i, f, false, null);
	}

	/**
	 * Same as above, but a passing result also moves the user's zone unless the terminal is a drop
	 * zone.
	 */
	private Result	resultReturn(short i, boolean f, Transaction trans) {
		return resultReturnX(i, f, true, trans);
	}

	/**
	 * The zone change happens only when cz and pass are both true and the terminal is not a drop
	 * zone; it also sets the zone-changed flag.
	 */
	private Result resultReturnX(short i, boolean f, boolean cz, Transaction trans) {
		getResult().setResult(i);
		getResult().setPass(f);
		if (cz && f && !isApbDropZone()) {
			ApbResolver.changeUserZone(trans);
			getResult().setZoneChanged(true);
		}
		return getResult();
	}

	private Result getResult() {
		return result;
	}

	/**
	 * Writes only when deep debug is on, although callers still build their message strings.
	 */
	private void logging(String p) {
		if (isDeepDebug())
			report(p);
	}

	private void resetCurrentUser() {
		currentUser = null;
	}

	private void setCurrentUser(User currentUser) {
		this.currentUser = currentUser;
	}

	/**
	* The current user.
	*/
	@Override
	public User getCurrentUser() {
		return currentUser;
	}

	/**
	* Returns the cardcode from db. The control will throw a CardControlException
	* if card is not in db, or if DB is unreachable.
	* Beware that this method has a secondary effect: it sets the current card user.
	*/
	private CardCode getCardFromDb(CardKey ck) throws CardControlException {
		try {
			// cu is assigned before the code is read, so a card user without a code record still
			// leaves cu set; controlPath checks for that null code. A null card user fails on the
			// next call and, like any other exception, is reported as type 1.
			cu = dbWrapper.getCardUser(ck);
			CardCode cardCode = cu.getCardCode();
			if (cardCode == null)
				throw new CardControlException("CardCode record is null.",
								(byte) 2);

			return cardCode;
		} catch(CardControlException e1) {
			throw e1;
		} catch(Throwable t) {
			error(t);
			throw new CardControlException("CardCode table is unreachable.",
						(byte) 1);
		}
	}

	/**
	* Returns the User of the current card user. The control will throw a
	* CardControlException if user is not in db, or if DB is unreachable.
	*/
	private User getUserFromDb(CardCode cardCode)
		throws CardControlException {
		try {
			// Reads the user from cu, so this must follow getCardFromDb within the same swipe; a
			// null user is type 2 and any exception is type 1.
			User user = this.cu.getUser();
			if (user == null)
				throw new CardControlException("User record is null.",
								(byte) 2);

			return user;
		} catch(CardControlException e1) {
			throw e1;
		} catch(Throwable t) {
			error(t);
			throw new CardControlException("User table is unreachable.",
						(byte) 1);
		}
	}

	/**
	 * Returns null when there is no user, when the user's image id is 0, when the image record is
	 * missing, or when a RemoteException occurs.
	 */
	private JpegFile getUserImageFromDb() {
		Image pImg;
		try {
			if (getCurrentUser() == null)
				return null;

			final int imageId = getCurrentUser().getImageId();

			if (imageId == 0) {
				return null;
			}

			pImg = (Image)Database.get().image().get(imageId);

			if (pImg == null) {
				return null;
			}

			JpegFile jpegImage = new JpegFile();

			jpegImage.setFile(pImg.getBlob());

			return jpegImage;
		} catch(RemoteException e) {
			error("Exception in retrieving user image\n"+e);
		}
		return null;
	}

	/**
	 * Logs the flag's old and new values with the given prefix.
	 */
	private void setTransactionByRange(Transaction trans, boolean byRange, String h) {
		boolean b = trans.isTransactionByRange();
		trans.setTransactionByRange(byRange);
		logging(h+".ByRange from "+b+" to "+trans.isTransactionByRange()+".");
	}

	public DbWrapper getDbWrapper() {
		return dbWrapper;
	}

	/**
	 * Set by the caller before isValid; it stays in effect for later swipes until it is changed.
	 */
	public final void setActivityEnquiry(boolean b) {
			isActivityEnquiry = b;
	}

	/**
	* Performs control on the reason code of the transaction.
	* Returns the first ReasonBean with that reasonCode in the DATABASE
	* that is available for the current user type.
	* Returns null otherwise; if reasons exist but none is available the
	* result is set to not passing.
	*
	* The bean could be used to see if REASON is 'forceable'.
	*/
	private ReasonBean performReasonControls(Result result, Transaction trans)
		throws CardControlException {
		try {
			if (trans.getReasonCode() == 0) {
				logging("%%% -           NO REASON TO CHECK.");
				return null;
			}

			// Beans for the reason code are tried in order, and the first one available to the
			// current user wins. When none is available, the result becomes 266 without pass.
			// Reason code 0 and a missing bean array leave the result untouched.
			ReasonBean[] rb = DbUtils.getReasonBean(trans.getReasonCode());

			if (rb == null) {
				logging("%%% -           UNABLE TO FIND REASON RECORD WITH CODE: "+trans.getReasonCode());
				return null;
			}

			for (int i = 0; i < rb.length; i++) {
				ReasonBean b = performReasonControls(rb[i]);
				if (b != null) {
					return b;
				}
			}

			result.setResult((short) 266);
			result.setPass(false);
			return null;
		} catch(Throwable t) {
			// Any failure, including one from a bean check, is rethrown as type 1, which
			// cardFormalControl turns into code 22.
			error(t);
			throw new CardControlException("Reason table is unreachable.",
						(byte) 1);
		}
	}

	/**
	 * Checks one bean against the current user, using the default logger.
	 */
	private ReasonBean performReasonControls(ReasonBean b) {
		// get the current user.
		User u = getCurrentUser();
		return verifyReason(null, b, u);
	}

	/**
	 * A reason is accepted when all of its user-type ids are 0 (or it has none), or when one of
	 * them equals the user's nonzero configurable type. For example, ids {0, 7} accept only type
	 * 7, while ids {0, 0} accept everyone, even with no user. The log wording depends on whether a
	 * debugger was passed.
	 */
	public static ReasonBean verifyReason(Debugger debugger, ReasonBean b, User u) {
		final Debugger d = debugger == null ? Logger.getDebugger("Terminal.CardControl") : debugger;

		int[] ucs = b.getConfigurableUserTypeIds();

		// acceptable by any user
		if (isReasonAvailableToAnyUserType(d, ucs)) {
			return b;
		}

		if (u == null) {
			if (d.isDeepDebug()) {
				if (debugger == null) d.debug("%%% -           NO USER IS PRESENT.");
				else d.error("NO USER IS PRESENT.");
			}
			return null;
		}

		// get the configurable user type
		int uc =	u.getConfigurableUserTypeId();

		if (uc == 0)
			return null;

		// Check by all the acceptable configurable user types for this reason.
		for (int i = 0; i < ucs.length; i++) {
			if (ucs[i] == uc) {
				if (d.isDeepDebug()) {
					if (debugger == null) d.debug("%%% -           THIS REASON IS AVAILABLE FOR THIS USER TYPE: "+ucs[i]);
					else d.debug("REASON["+b.getId()+"] IS AVAILABLE FOR THIS USER TYPE: "+ucs[i]);
				}
				return b;
			}
		}

		if (d.isDeepDebug()) {
			if (debugger == null) d.debug("%%% -           THIS REASON IS NOT AVAILABLE FOR THIS USER TYPE: "+uc);
			else d.error("REASON["+b.getId()+"] IS NOT AVAILABLE FOR THIS USER TYPE: "+uc);
		}

		return null;
	}

	/**
	 * Returns false at the first nonzero id; an empty array yields true.
	 */
	private static boolean isReasonAvailableToAnyUserType(Debugger debugger, int [] ucs) {
		final Debugger d = debugger == null ? Logger.getDebugger("Terminal.CardControl") : debugger;

		// acceptable by any user
		for (int i = 0; i < ucs.length; i++) {
			if (ucs[i] != 0) {
				if (d.isDeepDebug()) {
					d.debug("%%% -           THIS REASON MUST BE USED BY A SPECIFIC USER-TYPE: "+ucs[i]);
				}
				return false;
			}
		}

		if (d.isDeepDebug()) {
			d.debug("%%% -           THIS REASON IS AVAILABLE BY EVERYBODY.");
		}

		return true;
	}

	/**
	* performs control on card meeting.
	*/
	private boolean controlMeeting(CardCode cardCode, Transaction trans)
		throws RemoteException {
		if (cardCode == null) {
			return true;
		} else {
			boolean pass = true;
			// A card without a meeting id passes. With an id, the meeting record must exist and be
			// enabled, and its start-to-end window must contain the transaction date according to
			// TimeEnabled.checkRange; a missing record fails.
			final int meetingId = cardCode.getMeeting();

			if (meetingId != 0) {
				Meeting meeting = (Meeting)Database.get()
						.meeting().get(meetingId);
					MeetingBean meetBean = (meeting == null) ? null
							: meeting.getBean();

				if (meetBean != null) {
						TimeEnabled te =
								new TimeEnabled(true, meetBean.getTsStartDate(),
								meetBean.getTsEndDate());
						logging("meeting properties[meetEnabled="+
						meetBean.isMeetEnabled()+"|tsStartDate="+
						meetBean.getTsStartDate()+"|tsEndDate="+
						meetBean.getTsEndDate()+"]");
						if (meetBean.isMeetEnabled()) {
							pass = te.checkRange(trans.getTsDate()); //time enabled
						} else {
							pass = false;
						}
				} else {
					pass = false;
				}
			}
			return pass;
		}
	}
}
