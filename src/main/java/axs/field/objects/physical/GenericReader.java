/*
 * Handles messages from a field reader device. deviceResponse reads the message type at byte
 * offset 1 and dispatches it: badge and hex swipes, FILE data, lock replies, and plate/tag data
 * messages. Swipe paths first confirm to the device, then check the disabled and prevented-reading
 * status and pass the code through the BadgeReadFilter built in onBeanChange. They then enqueue a
 * SwipeMessage, a forced-crossing message or a dropped-swipe message. Configuration sends the card
 * formats and the swipe filter settings, and getFieldMessageOnNoCommand resends them when card
 * format data changes. The time between an incoming swipe and the reply command is sampled, and
 * subclasses supply display, direction, code-mode and wait behaviour.
 */
package axs.field.objects.physical;

import axs.db.CardFormat;
import axs.db.store.DbUtils;
import axs.field.message.GateCrossForcedMessage;
import axs.field.protocol.FieldMessage;
import axs.interfaces.local.ReaderLocal;
import axs.interfaces.remote.ReaderRemoteWithVirtualSwipe;
import axs.object.beans.HttpRequestReaderSettings;
import axs.object.beans.IdentifierBean;
import axs.object.beans.LayoutDLB;
import axs.object.beans.ReaderBean;
import axs.object.status.ReaderStatus;
import axs.util.Aes128BitPassword;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ExtDbType;
import axs.util.LockValidity;
import axs.util.MainLib;
import axs.util.MathUtils;
import axs.util.Sampler;
import axs.util.StringType;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.message.AcronymHandler;
import axs.util.message.BiometricUID;
import axs.util.message.FileDataMessage;
import axs.util.message.FileDataMessageException;
import axs.util.message.MessageReceiver;
import axs.util.message.MessageUtils;
import axs.util.message.Swipe;
import axs.util.message.SwipeDroppedMessage;
import axs.util.message.SwipeMessage;
import axs.util.message.SwipeUtils;
import axs.util.message.VirtualSwipeMessage;
import axs.util.properties.AcSettings;
import axs.util.time.SmartCounter;

import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Generic Reader implementation.
 * Incoming "FILE" data is handled as configured by {@link FileDataProcess}.
 */
public abstract class GenericReader extends Identifier 
	implements ReaderLocal, ReaderRemoteWithVirtualSwipe, AcronymHandler, TicketReader
{
	/**
	 * A constant true, so the card-format check in getFieldMessageOnNoCommand depends only on its
	 * other two conditions.
	 */
	private static final boolean ENABLE_SEND_SWIPE_FILTER_CFG = true;
	
	/**
	 * Read once per instance; when true, badgeResponse may enqueue a second swipe with the
	 * secondary card format.
	 */
	private final boolean READER_DOUBLE_SWIPE = AcSettings.isReaderDoubleSwipe();
	
	/**
	 * Built lazily by checkCardFormat() and kept, so its changed-data state survives between the
	 * periodic checks.
	 */
	private ReaderCardFormatHandler checkCardFormat = null;
	/**
	 * Limits how often getFieldMessageOnNoCommand checks card formats: only when isElapsed reports
	 * the interval it was built with has passed.
	 */
	private SmartCounter counter = new SmartCounter(500);
	
	/**
	 * Receives the lock message types 85, 83 and 87 dispatched by deviceResponse.
	 */
	private final LockMessageHandler lockMessageHandler = new LockMessageHandler(this);
	
	/**
	 * Cached by getLockValidity; while it is null, each call tries to load it again.
	 */
	private LockValidity validity = null;
	
	/**
	 * Parses the date/time element of data messages, which must be 14 digits from year down to
	 * seconds.
	 */
	private final SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
	
	@Override
	public final Aes128BitPassword getPassword()
	{
		return getReaderBean().getPassword();
	}
	
	@Override
	public boolean isReader()
	{
		return true;
	}
	
	public boolean isSilent()
	{
		ReaderBean bean = getReaderBean();
		
		// A missing bean counts as not silent, so callers need no null check.
		return bean == null ? false : bean.isSilent();
	}
	
	public boolean isCamera()
	{
		ReaderBean bean = getReaderBean();
		
		return bean == null ? false : bean.isCamera();
	}
	
	/**
	 * Is this reader supporting I/O (to configure and process inputs and outputs) ?
	 * Default: no I/O.
	 */
	protected boolean isIOSupported()
	{
		// Subclasses returning true also get periodical status requests through
		// isPeriodicalRequestStatus.
		return false;
	}
	
	@Override
	public final boolean isPeriodicalRequestStatus()
	{
		return isIOSupported();
	}
	
	@Override
	public ReaderBean getReaderBean()
	{
		return (ReaderBean)getClassBean();
	}
	
	@Override
	public final String getAcronym()
	{
		return getReaderBean().getAcronym();
	}
	
	@Override
	public byte getObjectClass() {
		return 1;
	}
	
	public abstract void print(String translateResult, String variation);
	
	/**
	 * Identifies how this application must treat incoming "FILE" message: <br>
	 * <ul>
	 * 		<li>NONE</li>
	 * 		<li>DATA</li>
	 * 		<li>TICKET</li>
	 * </ul>
	 * Falls back to {@code defaultValue} when the setting is missing or invalid.
	 */
	protected final FileDataProcess onReadFileMessage(FileDataProcess defaultValue)
	{
		try
		{
			// The setting is looked up by this reader's name; any failure, including a stored name
			// that is not a FileDataProcess constant, yields defaultValue.
			return FileDataProcess.valueOf(AcSettings.onReadFileMessage(TextUtils.getName(this), defaultValue.name()));
		}
		catch(Throwable t)
		{
			return defaultValue;
		}
	}
	
	/**
	 * Identifies how this application must treat incoming "FILE" message: <br>
	 * <ul>
	 * 		<li>NONE</li>
	 * 		<li>DATA</li>
	 * 		<li>TICKET</li>
	 * </ul>
	 * Default:	DATA; the reader object should override it.
	 */
	protected FileDataProcess onReadFileMessage()
	{
		return onReadFileMessage(FileDataProcess.DATA);
	}
	
	@Override
	protected ByteStore deviceResponse(ByteStore xmsg)
	{
		// A null from the superclass is passed on at once and nothing is dispatched here.
		if(super.deviceResponse(xmsg) == null)
			return null;
	
		// Offset 1 holds the message type, the same offset trapIncoming checks to timestamp
		// swipes.
		xmsg.seek(1);
		byte msg = xmsg.getByte();
		
		switch(msg)
		{
			case 29:	// swipe
			case 74:	// extended swipe
				// The mark, 0 for a plain swipe and 1 for an extended one, later reaches
				// getFormatId to choose the card format.
				return badgeResponse(xmsg, false, msg == 29 ? 0 : 1);
				
			case -127:	// hex swipe
				return hexBadgeResponse(xmsg, false);
			case 25:	// file
				// In this method a null return follows handling the message here, while NONE and
				// unknown types return xmsg as received.
				switch(onReadFileMessage())
				{
					case NONE:
						return xmsg;
					case DATA:
						if(isDebug())
							debug(getName() + ": RECEIVED \"FILE\" DATA.");
						// A FILE message that cannot be built is dropped and logged only in debug
						// mode.
						fileDataRead(xmsg);
						return null;
						
					case TICKET:
						return this.readFileAsTicket(xmsg);

					default:
						return xmsg;
				}
			
			case 85:
				return lockMessageHandler.lockAuthorizationReply(xmsg);
			
			case 83:
				return lockMessageHandler.saveAlarm(xmsg);
				
			case 87:
				return lockMessageHandler.saveTransaction(xmsg);

			case 100:
				return dataResponse(xmsg);
				
		}
		
		// Message types not listed above are returned unchanged.
		return xmsg;
	}
	
	private void fileDataRead(ByteStore xmsg)
	{
		try
		{
			FileDataMessage message = new FileDataMessage(xmsg);
			MessageUtils.enque(message, getSupervisor());

		} catch (FileDataMessageException e) {
			if(isDebug())
				error(this + " has not been able to create a FILE Message.");
		}
	}

	
	private final LockValidity getLockValidity()
	{
		try
		{
			if(validity == null)
			{
				// Loads the validity from the bean whose id MainLib.getId returns; if anything
				// throws, the error is logged and null makes callers use the settings.
				int fmcId = MainLib.getId();
				validity = DbUtils.getFMCBean(fmcId).getLockValidity();
				debug("Lock validity: " + validity);
			}
			
			return validity;
		}
		catch(Throwable t)
		{
			error(t);
			return null;
		}
	}
	
	/**
	 * Returns the maximum authorization delta, taken from the lock validity or,
	 * when it is not available, from the settings.
	 */
	protected long getLockMaxDeltaAuthorization(boolean reference, boolean alreadyDetected, boolean plateRecognition)
	{
		LockValidity validity = getLockValidity();
		
		// Without a validity, reference selects the Ko setting and otherwise the Ok setting.
		if(validity == null)
			return reference
					? AcSettings.getLockMaxDeltaAuthorizationKo(alreadyDetected, plateRecognition)
					: AcSettings.getLockMaxDeltaAuthorizationOk(alreadyDetected, plateRecognition);
		else
			return validity.getDeltaMillis(reference, alreadyDetected, plateRecognition);
	}
	
	protected BiometricUID getBiometricUID(String code, byte code_type)
	{
		// No biometric identity by default; enqueMessage passes whatever a subclass returns into
		// the Swipe.
		return null;
	}
		
		
	/**
	 * Builds a swipe and enqueues it on the supervisor, when accepted.
	 */
	private void enqueMessage(
			String code, boolean entry, boolean inbound, byte code_type, boolean isext, boolean text)
	{
		BiometricUID bio = null;
		
		// The supervisor is the only target; without it the swipe is lost and the reader shows
		// itself as disabled.
		if(getSupervisor() != null)
		{
			bio = getBiometricUID(code, code_type);
			
			HttpRequestReaderSettings set = getReaderBean().getHttpRequestReaderSettings();
			
			ExtDbType[] payload = SwipeUtils.getPayload(this, code, isCamera(), getReaderBean().getCameraControllableId());
			
			Swipe swipe = new Swipe(
				code, entry, inbound, code_type, isext, bio, text, false, payload, false, set);
			
			// Swipes refused by checkAcceptedSwipe are dropped with no other message.
			if(!checkAcceptedSwipe(swipe))
				return;
			
			SwipeMessage message = new SwipeMessage(this, swipe);
		
			MessageUtils.enque(message, getSupervisor());			
		}
		else
		{
			if(isDebug())
				error(getName() + " WARNING: supervisor is null, I can't enque message.");
			setDisabledOnDisplay();
		}
	}

	protected abstract void setDisabledOnDisplay();

	protected abstract boolean isSender(boolean entry);

	protected abstract boolean isCodeMode();

	protected abstract void informCodeMode();

	/**
	 * Holds -1 until the first call, which loads the mode from the settings: NO_CONFIRM by default
	 * when isOsdp() is true, SIMPLE_CONFIRM otherwise.
	 */
	private int confirmMode = -1;
	private int swipeConfirmMode()
	{
		if(confirmMode == -1)
			confirmMode = AcSettings.getSwipeConfirmMode(TextUtils.getName(this), isOsdp() ? NO_CONFIRM : SIMPLE_CONFIRM);

		return confirmMode;
	}

	public final void swipeConfirm()
	{
		// A mode outside the three constants sends nothing.
		switch(swipeConfirmMode())
		{
			case NO_CONFIRM:
				break;

			case SIMPLE_CONFIRM:
				if(isDebug())
					debug(addName("Sending SWIPE_CONFIRM"));

				setCommand(getFieldProtocol().swipeConfirmMessage());
				break;

			case WAIT_CONFIRM:
				sendWait();
				break;
		}
	}

	public abstract void sendWait();

	@Override
	public abstract void setDisplayLedBuzzer(LayoutDLB l);

	/**
	 * Return the id key of a reader.
	 * With a reader, id = id key.
	 */
	@Override
	public int getIdKey()
	{
		return getReaderBean().getId();
	}

	public boolean isMonodirectional()
	{
		// A forced entry or exit operation makes the reader one-directional whatever the bean
		// says.
		return isForcedEntryOperation() || isForcedExitOperation() || (getReaderBean() != null && getReaderBean().isMonodirectional());
	}

	/** Lazily creates the handler of the reader's primary and secondary card formats. */
	private ReaderCardFormatHandler checkCardFormat()
	{
		if(checkCardFormat == null)
		{
			// The handler gets the primary and secondary format ids in one array; it is built once
			// and not rebuilt here when the bean changes.
			byte[] f = (byte[])ArrayUtils.merge(getReaderBean().getFormatIds(), getReaderBean().getSecondFormatIds());
			checkCardFormat = new ReaderCardFormatHandler(this, f);
		}

		return checkCardFormat;
	}

	@Override
	protected void sendConfigurationMessages()
	{
		if(getReaderBean() != null)
		{
			// The card formats are updated before the generic configuration is queued.
			checkCardFormat().update();

			if(isDebug())
				debug(addName("Sending MS_GENERIC_CFG"));

			// These two settings also shape the local BadgeReadFilter in onBeanChange.
			byte swt = getReaderBean().getSwipeFilterTime();
			boolean swd = getReaderBean().isSwipeFilterDropVersus();
			setCommand(getFieldProtocol().getGenericCfgMessage(swt, swd));
		}
	}

	/**
	 * Stays null until onBeanChange runs; filter() depends on it.
	 */
	private BadgeReadFilter filter = null;

	@Override
	protected void onBeanChange()
	{
		super.onBeanChange();

		// The filter time becomes milliseconds, for example 3 gives 3000, and the filter uses
		// 2900; 0 gives -100.
		int swt = getReaderBean().getSwipeFilterTime() * 1000;
		// The filter receives the inverse of the drop-versus setting.
		boolean swd = !getReaderBean().isSwipeFilterDropVersus();
		filter = new BadgeReadFilter(swt - 100, swd);	// 100 ms shorter than the configured filter time
		if(isDebug())
			debug("NEW FILTER: " + filter);
	}

	public static String getCleanCode(String code)
	{
		return code;
	}

	protected final boolean canProcessIncomingBadge()
	{
		// The confirmation goes out before the status checks, so the device is confirmed even when
		// the swipe is then dropped.
		swipeConfirm();
		
		if(isDisabled() || !isReadingAllowed())
		{
			if(isReadingAllowed() == false && isDebug())
				debug("The generated swipe is NOT sent to Terminal, "
						+ "because this reader is in PREVENTED_READING status, due to a command.");
			
			return false;
		}
		
		return true;
	}
	
	protected final ByteStore badgeResponse(ByteStore s, boolean text, int mark)
	{
		if(canProcessIncomingBadge())
		{
			// The code comes from getBCD(20), then a flag byte: bit 0 is the raw direction and bit
			// 1 the flag logged as biometric.
			String code = s.getBCD(20);
			code = getCleanCode(code);

			byte code_byte = s.getByte();

			boolean dir = TextUtils.getBit(code_byte, 0);
			boolean ent = TextUtils.getBit(code_byte, 1);
			// The raw direction is converted by getSwipeConversionMode; the result is used as the
			// entry flag from here on.
			boolean din = getSwipeConversionMode(dir);

			// The code type is an optional trailing byte, 0 when absent.
			byte code_type = s.hasAvailable() ? s.getByte() : 0;

			// The filter compares direction when the converted flag is true or drop-versus is
			// configured.
			badgeResponse(code, din || getReaderBean().isSwipeFilterDropVersus(), dir, din, ent, text, mark, code_type);
		}
		
		return null;
	}	

	protected final ByteStore hexBadgeResponse(ByteStore s, boolean text)
	{
		if(canProcessIncomingBadge())
			{
			// The rest of the message is comma-separated text in the order mark, code, direction,
			// entry flag; missing fields take the defaults given.
			String code_string = (s.getByteString(s.available()));
			StringTokenizer tokenizer = new StringTokenizer(code_string, ",");
			
			int mark = TextUtils.getInt(tokenizer, 0);
			String code = TextUtils.getString(tokenizer, "");
			boolean dir = TextUtils.getBoolean(tokenizer);
			boolean ent = TextUtils.getBoolean(tokenizer);

			boolean din = getSwipeConversionMode(dir);
			
			badgeResponse(
				code,
				din || getReaderBean().isSwipeFilterDropVersus(),
				dir, din, ent, text, mark,
				s.hasAvailable() ? s.getByte() : 0);
			}
		return null;
	}

	/**
	 * Returns TRUE when the badge read filter drops {@code code}.
	 */
	private boolean filter(String code, boolean versus, String tag)
	{
		if(isDebug())
			debug("FILTER[" + tag + "]: " + filter);

		// The time is taken when the badge is processed, so the filter window runs from processing
		// rather than from reading.
		long time = System.currentTimeMillis();
		boolean reject = filter.contains(code, versus, time);
		
		if(isDebug())
			if(reject)
				error(getName() + " filter("
						+ tag + ","
						+ code + ","
						+ versus + ","
						+ TextUtils.getPreciseTime(time) + ") DROP.");
			else
				debug(getName() + " filter("
						+ tag + ","
						+ code + ","
						+ versus + ","
						+ TextUtils.getPreciseTime(time) + ") OK.");

		return reject;
	}

	private Boolean badgeResponse(String code, boolean code_filter, boolean dir, boolean din, boolean ent, boolean text, int mark, byte code_type)
	{
		// A filtered code returns null without enqueuing anything, not even a dropped-swipe
		// message.
		if(filter(code, code_filter, "BADGE"))
			return null;
		
		if(isDebug())
		{
			debug(getName() + " read: " + code);
	
			String tmpCode = "[" + CardFormat.getCleanCode(code) + "]";
			String tmpDir = (dir ? "[<-]" : "[->]");
			String tmpEnt = (din ? "[ENTRY]" : "[EXIT]");
			String tmpBio = ent ? "[BIOMETRIC]" : "";
	
			debug(getName()
					+ ": RECEIVED BADGE SWIPE - "
					+ tmpCode
					+ tmpDir
					+ tmpEnt
					+ tmpBio);
		}

		// When isSender refuses the converted direction, a SwipeDroppedMessage goes to the
		// terminal link instead of a swipe.
		if(isSender(din))
		{
			// With notify-forced set, a code that is all zero after cleaning is reported as a
			// forced gate crossing, not as a swipe.
			if(getReaderBean().isNotifyForced() && TextUtils.isZero(CardFormat.getCleanCode(code)))
			{
				if(isDebug())
					error(getName() + " received zeroed code: notify forced.");

				GateCrossForcedMessage gcf = new GateCrossForcedMessage(this, din);
				MessageUtils.enque(gcf, getSupervisor());
			}
			else
			{
				enqueMessage(code, din, dir, getFormatId(code, mark, code_type), text, ent);
				
				if(READER_DOUBLE_SWIPE)
				{
					if(getReaderBean().isDoubleTechnology())
						debug(getName() + ": IS DOUBLE TECHNOLOGY - NO DOUBLE SWIPE.");
					else
					{
						byte formatId = getSecondFormatId();
						
						// A secondary format id of 0 means none is configured, so no second swipe
						// is made.
						if(formatId == 0)
							debug(getName() + ": NO SECONDARY FORMAT CONFIGURED.");
						else
						{
							debug(getName() + ": IS SINGLE TECHNOLOGY - GENERATING DOUBLE SWIPE.");
							enqueMessage(code, din, dir, formatId, text, ent);
						}
					}
				}

			}
			
			// The Boolean result tells whether the swipe could be sent; badgeResponse and
			// hexBadgeResponse ignore it.
			return Boolean.TRUE;
		}
		else
		{
			if(isDebug())
				error(getName() + " can't sending a swipe because of its configuration.");
			if(isCodeMode())
				informCodeMode();

			MessageUtils.enque(
				new SwipeDroppedMessage(this),
				(MessageReceiver)getTerminalLinkable());
			
			return Boolean.FALSE;
		}
	}

	public final boolean isReadingAllowed()
	{
		return !getReaderStatus().isPreventedReading();
	}

	protected final ReaderStatus getReaderStatus()
	{
		return (ReaderStatus)getStatus();
	}

	@Override
	public void setPreventedReading()
	{
		setPreventedReading(true);
	}

	@Override
	public void setAllowedReading()
	{
		setPreventedReading(false);
	}

	public final void setPreventedReading(boolean value)
	{
		// A status change is notified only when the value actually changes, so repeated commands
		// raise no duplicate events.
		if(getReaderStatus().isPreventedReading() != value)
		{
			getStatusNotifier().genericSetter(
				(byte) 21,
				value,
				(short) 361);	
		
			if(isDebug())
				debug(addName("READING ALLOWED: " + isReadingAllowed()));
		}
	}

	@Override
	public boolean isReady() {
		return super.isReady();
	}

	@Override
	public boolean isLinked() {
		return super.isLinked();
	}

	@Override
	public boolean isSwipeAccepted() {
		return getReaderStatus().isSwipeAccepted();
	}

	@Override
	public boolean isSwipeRejected() {
		return getReaderStatus().isSwipeRejected();
	}

	@Override
	public void setSwipeAccepted(boolean value) {
		notifyStatusChange((byte) 22, value, (short) 393);
	}

	@Override
	public void setSwipeRejected(boolean value) {
		notifyStatusChange((byte) 23, value, (short) 394);
	}

	@Override
	public String getHardwareInfo() {
		return "NO HARDWARE INFO";
	}

	@Override
	public void clearMemory() {
	}



	/**
	 * The start of the swipe transaction being timed; 0 means none is pending.
	 */
	private long transactionStart = 0L;

	@Override
	protected void trapIncoming(ByteStore s)
	{
		// The size check makes sure offset 1 exists before the type is compared with 29, the swipe
		// type.
		if(s != null && s.size() > 2 && s.array()[1] == 29)
			transactionStart = System.currentTimeMillis();
		
		super.trapIncoming(s);
	}

	private static final long MAX_REPLY = 60000L;
	private final Sampler sampler = new Sampler(10);
	
	@Override
	protected void commandSentHandler(FieldMessage command, boolean response)
	{
		super.commandSentHandler(command, response);
		if(command == null)
			return;
		
		ByteStore msg = command.getMessage();
		
		if(msg == null || msg.size() < 5)
			return;
		
		byte msg_type = getEnvelope().getMessageType(command.getMessage());

		if(response)
			debug(addName("COMMAND-OK-SENT-HANDLER: " + SPPUtils.toString(msg_type, true)));
		else
			error(addName("COMMAND-KO-SENT-HANDLER: " + SPPUtils.toString(msg_type, true)));
			
		// Only types 22 and 23 are timed. For example, a swipe at t and this reply at t+350 give a
		// 350 sample; 60000 or more is discarded.
		if(msg_type == 22 || msg_type == 23)
		{
			long time = System.currentTimeMillis() - transactionStart;
			// Reset so a later reply without a new swipe measures from 0, which gives a huge value
			// that is discarded.
			transactionStart = 0;
			if(time < MAX_REPLY)
			{
				sampler.put(time);
				error(addName("TRANSACTION REPLY: " + sampler));
			}
		}
	}


	/**
	 * Allows reading file in Ticket mode from subclasses.
	 */
	protected final ByteStore readFileAsTicket(ByteStore bs)
	{
		try
		{
			if(!isDisabled() && isReadingAllowed())
			{
				// The start value comes from Logger.benchmarkStart, so the reply time of a ticket
				// is measured from here.
				transactionStart = Logger.benchmarkStart("TICKET TRANSACTION");
				Swipe swipe = TicketUtils.readFileAsTicket(this, bs, (byte) 0);
				if(checkAcceptedSwipe(swipe))
				{
					SwipeMessage message = new SwipeMessage(this, swipe);
					MessageUtils.enque(message, getSupervisor());
				}
				
				return null;
			}
			else if(isDebug())
			{
				if(isDisabled())
					debug("The generated swipe is NOT sent to Terminal, "
							+ "because this reader is in DISABLED status, due to a command.");
				else if(!isReadingAllowed())
					debug("The generated swipe is NOT sent to Terminal, "
							+ "because this reader is in PREVENTED_READING status, due to a command.");
				else
					error("The generated swipe is NOT sent to Terminal, the reason is UNKNOWN.");

				return null;
			}
			else
				return null;
		}
		catch(Throwable t)
		{
			error(t);
			// On any failure the original buffer is returned instead of null.
			return bs;
		}
	}

	@Override
	public Sampler getReplyTime()
	{
		return sampler;
	}

	@Override
	public Object randomSwipe()
	{
		// Always throws; readers that support random swipes must override it.
		throw new RuntimeException("Sorry, randomSwipe() is not implemented for " + getTag());
	}
	
	/**
	 * Confirm modes read by swipeConfirmMode; SIMPLE sends a swipe-confirm command and WAIT calls
	 * sendWait.
	 */
	private static final int NO_CONFIRM = 0;
	private static final int SIMPLE_CONFIRM = 1;
	private static final int WAIT_CONFIRM = 2;

	@Override
	protected FieldMessage getFieldMessageOnNoCommand()
	{
		// The card formats are checked at most once per counter interval; any change resends the
		// whole configuration.
		if(ENABLE_SEND_SWIPE_FILTER_CFG && isSendConfigurationSupported() && counter.isElapsed())
		{
			if(checkCardFormat().isDataChanged())
			{
				debug("*** CARD FORMAT IS CHANGED: RECONFIGURE! ***");
				sendConfiguration();
			}
		}

		return super.getFieldMessageOnNoCommand();
	}

	public void setParsingError(Throwable cause) {
		boolean hasError = cause != null;

		// Only a change is notified; when there is a cause, a light trace of it goes along.
		if(isParsingError() != hasError)
		{
			getStatusNotifier().genericSetter((byte) 26, hasError, (short) 497, cause == null ? null : Logger.getLightTrace(cause));
			if(isDebug())
				debug(addName("PARSING_ERROR: " + isParsingError()));
		}

	}

	public boolean isParsingError()	{
		return getReaderStatus().isParsingError();
	}


	public static CardFormat forPlateOnly(IdentifierBean b, String plate)
	{
		// Uses the same helper as forTrailOnly and forPlateOrTrail, each with its own format ids
		// and priorities.
		return forPlateManagement(new byte[] {8}, b, new int[] {0, 1}, plate);
	}

	public static CardFormat forTrailOnly(IdentifierBean b, String trail)
	{
		return forPlateManagement(new byte[] {11}, b, new int[] {1, 0}, trail);
	}

	public static CardFormat forPlateOrTrail(IdentifierBean b, String platetrail)
	{
		return forPlateManagement(new byte[] {8, 11}, b, new int[] {0, 1}, platetrail);
	}

	public static CardFormat forPlateManagement(byte[] formats, IdentifierBean b, int[] priorities, String value)
	{
		// The length passed is twice the value length, for example 14 for a 7-character plate, or
		// 0 for an empty value.
		return DbUtils.getCardFormat(formats, b, priorities, TextUtils.isEmpty(value) ? 0 : 2 * value.length());
	}

	/** Gestisce l'arrivo di dati per l'identificazione plate/tag */
	protected final ByteStore dataResponse(ByteStore bs)
	{
		try
		{
			swipeConfirm();

			if(isDisabled() || !isReadingAllowed())
			{
				if(isDebug())
					if(isDisabled())
						debug("The generated swipe is NOT sent to Terminal, "
								+ "because this reader is in DISABLED status, due to a command.");
					else if(!isReadingAllowed())
						debug("The generated swipe is NOT sent to Terminal, "
								+ "because this reader is in PREVENTED_READING status, due to a command.");
					else
						error("The generated swipe is NOT sent to Terminal, the reason is UNKNOWN.");

				return null;
			}

			// The message is a run of elements, each a type byte, an unsigned 16-bit length and
			// that many bytes, read until the buffer is empty.
			String code = "";
			String name = "";
			CardFormat cf = null;
			List<ExtDbType> codes = new LinkedList<ExtDbType>();
			boolean error = false;
			List<byte[]> images = new LinkedList<byte[]>();

			readMessage:
			while(!error && bs.hasAvailable())
			{
				byte elemType = bs.getByte();
				int elemLen = MathUtils.getUnsignedShort(bs.getShort());

				switch(elemType)
				{
					case 1:	// date/time
						String stamp = bs.getByteString(elemLen);
						// A stamp that does not parse throws, which takes the catch path and
						// returns bs.
						String date = format.parse(stamp).toString();
						debug("DATE/TIME: " + date);
						break;

					case 2:	// string
						String s = bs.getByteString(elemLen);
						debug("STRING: [" + s + "]");
						break;
	
					case 3:	// plate
						String plate = bs.getByteString(elemLen);
						debug("PLATE IS: [" + plate + "]");
						// A plate without a matching format is kept in codes as text and leaves
						// code empty; a second plate with a format replaces the first.
						CardFormat found = forPlateOrTrail(getIdentifierBean(), plate);

						if(found == null)
						{
							error("NO CARD FORMAT WAS FOUND FOR PLATE OR TRAIL!");
							codes.add(new StringType(plate));
							continue readMessage;
						}
						else if(!TextUtils.isEmpty(code)) error("THIS MESSAGE CONTAINS A DOUBLE PLATE: DROPPING [" + code + "]");

						cf = found;

						debug("CARD FORMAT IS: " + cf);

						// The card code is derived from the plate using the format's number of
						// ciphers.
						code = TextUtils.cardCodeFromPlate(plate, cf.getCardCodeCiphers());
						debug("CODE IS [" + code + "]");

						break;
	
					case 4:	// name
						name = bs.getByteString(elemLen);
						debug("NAME: [" + name + "]");
						break;
	
					case 5:	// image
						byte[] image = new byte[elemLen];
						bs.read(image);
						images.add(image);
						debug("IMAGE: [" + image.length + " BYTES]");
						break;
	
					default:
						error("UNABLE TO PARSE CODE: [" + TextUtils.hex(elemType) + "]");
						error = true;
						// An unknown element type stops parsing; the elements already read are
						// still translated below.
						continue readMessage;
						
				}
			}

			SwipeUtils.translate(
					this, images, codes, name, code,
					AcSettings.getSaveImageDirectory("READER", null),
					AcSettings.getImageWidth("READER", 320),
					AcSettings.getImageHeight("READER", 240),
					AcSettings.isImageScaled("READER", true));
			
			// Without a format or a code no swipe is made; a plate-not-read event with the
			// collected data is saved instead.
			if(cf == null || TextUtils.isEmpty(code))
			{
				error("*** UNABLE TO PARSE INCOMING PLATE CODE ***");

				/* Eventi lettura targa */
				{
					ExtDbType[] datas = codes.toArray(new ExtDbType[codes.size()]);
					short evt = AcSettings.getPlateNotReadAlarm("READER", (short) 24);
					saveEvent(getBaseBean(), -1, evt, true, null, System.currentTimeMillis(), datas);
				}
				return null;
			}

			// Plates have no raw direction, so the conversion of false decides how the filter
			// treats direction.
			if(filter(code, getSwipeConversionMode(false) || getReaderBean().isSwipeFilterDropVersus(), "PLATE"))
				return null;
			else
			{
				ExtDbType[] datas = codes.toArray(new ExtDbType[codes.size()]);

				HttpRequestReaderSettings set = getReaderBean().getHttpRequestReaderSettings();
				// The entry flag comes from isEntry and the text flag from Swipe.isZero(code).
				Swipe swipe = new Swipe(code, isEntry(), false, cf.getFormatId(), false, null, Swipe.isZero(code), datas, false, set);
				debug("RECEIVED PLATE SWIPE: " + swipe);
				if(checkAcceptedSwipe(swipe))
				{
					SwipeMessage message = new SwipeMessage(this, swipe);
					MessageUtils.enque(message, getSupervisor());
				}
			}
			
			return null;
		}
		catch(Throwable t)
		{
			error(t);
			return bs;
		}
	}


	@Override
	public void sendVirtualSwipe(String code, byte codeId, boolean isEntry)
	{
		// Virtual swipes skip the badge filter and the confirmation and are enqueued with a null
		// sender.
		if(!isDisabled() && isReadingAllowed())
		{
			Swipe swipe = new Swipe(code, isEntry, true, codeId);
			if(checkAcceptedSwipe(swipe))
			{
				VirtualSwipeMessage m = new VirtualSwipeMessage(null, swipe);
				MessageUtils.enque(m, this.getSupervisor());
			}
		}
	}
		
	public final void setLineFailure(boolean value)
	{
		setLineFailure(value, null);
	}
	
	public final void setLineFailure(boolean value, Object extra)
	{
		// Unlike setPreventedReading, every call notifies, even when the value is unchanged.
		getStatusNotifier().genericSetter(
				(byte) 20,
				value,
				(short) 235,
				extra);
	}

	public boolean isOutputActivatedOnReply()
	{
		// Off unless the reader's settings turn it on.
		return AcSettings.isOutputActivatedOnReply(TextUtils.getName(this), false);
	}

	public boolean isOutputActivatedOnCommand()
	{
		// On unless the reader's settings turn it off.
		return AcSettings.isOutputActivatedOnCommand(TextUtils.getName(this), true);
	}


	/**
	 * Identifies how this application must treat incoming "FILE" message: <br>
	 * <ul>
	 * 		<li>NONE</li>
	 * 		<li>DATA</li>
	 * 		<li>TICKET</li>
	 * </ul>
	 */
	public enum FileDataProcess
	{
		/** Received data is not handled. */
		NONE,
		
		/** All received data will be sent as "FILE" messages (default) */
		DATA,
		
		/** All received data will be handled as "TICKETS" */
		TICKET,
	}
}
