/*
 * Turns a reader's display, status and session calls into spoken text. Each call builds a sentence
 * and queues it as a SpeechMessage on the MessageReceiver given to the constructor. Status calls
 * go through one helper that flips a bit in the ReaderStatus, GateStatus or XpointStatus object
 * and speaks only when that bit really changes. Layouts are reduced to their text. LED and timing
 * values are stored on the layout but never spoken. setIdleDisplayLedBuzzer stores the idle layout
 * that setStatusNormal and setSessionFinished later speak again.
 */
package axs.threadObjects.reader;

import axs.field.objects.physical.FtTextLayout;
import axs.interfaces.Debugger;
import axs.interfaces.db.ITransaction;
import axs.interfaces.local.DisplayLocal;
import axs.object.beans.LayoutDLB;
import axs.object.beans.ReaderBean;
import axs.object.status.GateStatus;
import axs.object.status.ReaderStatus;
import axs.object.status.Status;
import axs.object.status.StatusValue;
import axs.object.status.XpointStatus;
import axs.util.ProxyDebugger;
import axs.util.Result;
import axs.util.message.MessageReceiver;
import axs.util.properties.AcSettings;
import axs.utilities.bundle.AlarmsForDisplay;
import axs.utilities.bundle.SentencesForDisplay;
import axs.utilities.bundle.WordsForDisplay;
import axs.utilities.priority.DisplayPriorityHost;
import axs.utilities.priority.PriorityHost;

public class SpeechDisplayLocal extends ProxyDebugger implements DisplayLocal
{
	/**
	 * Read by isEntry, isExit and makeLeds: 1 rules out exit, 2 rules out entry, and 3 or 4 select
	 * the alternate LED pattern.
	 */
	private byte swipeConversion;

	private final GateStatus gs = new GateStatus();
	private final XpointStatus ts = new XpointStatus();
	private final MessageReceiver receiver;
	private LayoutDLB idleLayout = null;
	private PriorityHost priority = null;
	/**
	 * A single layout reused for every granted-access announcement; each call overwrites its text,
	 * LED byte and text time.
	 */
	private final LayoutDLB AXESS_LAYOUT = new LayoutDLB("", (byte) 0, (byte) 0, (byte) 1, (byte) 1,
			(byte) 3);
	private final FtTextLayout ftLayout;

	private final ReaderBean bean;
	private final ReaderStatus rs;

	private ReaderBean getReaderBean()
	{
		return bean;
	}

	private final short getType()
	{
		final ReaderBean bean = getReaderBean();
		return bean == null ? 0 : bean.getType();
	}

	public SpeechDisplayLocal(final ReaderBean bean, final Debugger debugger, final MessageReceiver receiver)
	{
		super(debugger);
		ftLayout = new FtTextLayout(this);
		this.bean = bean;
		// The bean must not be null and its status must be a ReaderStatus, or construction fails
		// here.
		this.rs = (ReaderStatus) bean.getStatus();
		this.receiver = receiver;
	}

	@Override
	public void setDisplayLedBuzzer(LayoutDLB ledBuzz)
	{
		if (ledBuzz != null)
			display(ledBuzz.getText());
	}

	@Override
	public void setIdleDisplayLedBuzzer(LayoutDLB ledBuzz)
	{
		this.idleLayout = ledBuzz;
		setDisplayLedBuzzer(this.idleLayout);
	}

	public boolean isForcedEntry()
	{
		return ts.isForcedEntryOperation();
	}

	public boolean isForcedExit()
	{
		return ts.isForcedExitOperation();
	}

	@Override
	public boolean isEntry()
	{
		// Forced entry always wins; otherwise entry holds unless swipeConversion is 2, so a value
		// of 0 allows both directions.
		return isForcedEntry() || (!isForcedEntry() && swipeConversion != 2);
	}

	@Override
	public boolean isExit()
	{
		return isForcedExit() || (!isForcedExit() && swipeConversion != 1);
	}

	@Override
	public void setStatusNormal()
	{
		// The announcement is made before the three status objects are reset, after which the idle
		// layout text is spoken again.
		display(rs, -1, (short) 60, true);
		rs.setNormal();
		gs.setNormal();
		ts.setNormal();
		setDisplayLedBuzzer(idleLayout);
	}

	@Override
	public void setStatusEmergency(boolean set)
	{
		display(gs, 11, (short) 14, set);
	}

	@Override
	public void setStatusLock(boolean set)
	{
		display(gs, 9, (short) 16, set);
	}

	@Override
	public void setStatusLockEntry(boolean set)
	{
		display(gs, 4, (short) 17, set);
	}

	@Override
	public void setStatusLockExit(boolean set)
	{
		display(gs, 5, (short) 18, set);
	}

	@Override
	public void setStatusOpen(boolean b)
	{
		display(gs, 10, (short) 101, b);
	}

	@Override
	public void setStatusOpenEntry(boolean b)
	{
		display(gs, 6, (short) 20, b);
	}

	@Override
	public void setStatusOpenExit(boolean b)
	{
		display(gs, 7, (short) 21, b);
	}

	@Override
	public void setStatusManualOperation(boolean set)
	{
		display(ts, 16, (short) 45, set);
	}

	@Override
	public void setStatusCardAllowed(boolean b)
	{
		display(ts, 13, (short) 124, b);
	}

	@Override
	public void setStatusDisabled(boolean set)
	{
		display(rs, 1, (short) 57, set);
	}

	@Override
	public void setStatusReady(boolean b)
	{
		// Not ready sets gate bit 8, the same bit setSessionBusy sets, so busy and not-ready share
		// one state and one announcement.
		display(gs, 8, (short) 97, !b);
	}

	@Override
	public void setStatusOutOfOrder(boolean b)
	{
		display(ts, 20, (short) 78, b);
	}

	@Override
	public void setStatusUserSelected(boolean b)
	{
		display(ts, 29, (short) 467, b);
	}

	@Override
	public void setStatusForcedEntryOperation()
	{
		display(ts, 26, (short) 434, true);
	}

	@Override
	public void setStatusForcedExitOperation()
	{
		display(ts, 27, (short) 435, true);
	}

	@Override
	public void setStatusNotForcedOperation()
	{
		// Clears both forced bits; each one speaks only if it was set.
		display(ts, 26, (short) 434, false);
		display(ts, 27, (short) 435, false);
	}

	private PriorityHost getPriority()
	{
		// Created on first use, so the host is built only if priorities are touched.
		if (priority == null)
			priority = new DisplayPriorityHost(this);
		return priority;
	}

	@Override
	public void setActive(int index, boolean set)
	{
		getPriority().setActive(index, set);
	}

	@Override
	public void doPriority()
	{
		getPriority().doPriority();
	}

	@Override
	public void setSessionAlarm(boolean enable)
	{
		// Always passes true, so only the first call after the bit is cleared speaks anything.
		display(gs, 16, (short) 79, true);
	}

	@Override
	public void printRawString(String data, short dataLen, byte reader)
	{
		// do nothing here
	}

	@Override
	public void setSessionBusy(boolean set)
	{
		display(gs, 8, (short) 97, set);
	}

	@Override
	public void setSessionAccessDenied(short errorMessage)
	{
		display(AlarmsForDisplay.getMessage(errorMessage));
	}
	
	@Override
	public void setSessionAccessDenied(String errorMessage)
	{
		display(errorMessage);
	}

	@Override
	public void setSessionMandatoryFunction()
	{
		display(ts, 23, (short) 128, true);
	}

	@Override
	public void setSessionPulseEffraction()
	{
		display(gs, 14, (short) 15, true);
		// After the announcement, the gate's forced flag is cleared.
		gs.setForced(false);
	}

	@Override
	public void setSessionPersonalApps(String cardNumber)
	{
		String message = SentencesForDisplay.getText(53);
		setSessionAdviseAndWriting(message);
	}

	@Override
	public void setSessionInteractive(boolean set)
	{
		display(ts, 24, (short) 430, set);
	}

	@Override
	public void setSessionInteractive(String text)
	{
		display(text);
	}

	@Override
	public void setSessionWriting(String text)
	{
		display(text);
	}

	@Override
	public void setSessionAdviseAndWriting(String text)
	{
		display(text);
	}

	@Override
	public void setSessionWarnAndWriting(String text)
	{
		display(text);
	}

	@Override
	public void setSessionFinished()
	{
		display("FINISHED");
		setDisplayLedBuzzer(idleLayout);
	}

	@Override
	public void setSessionAccessGranted(boolean showByeBye, boolean show, boolean canWrite, byte timeOpened,
			long disableAllDate, String unextMsg, Result result, int controlId, ITransaction ts)
	{
		// Here ts is the ITransaction parameter, which hides the XpointStatus field of the same
		// name; the card owner text is built from its clean card code.
		String cardOwner = ftLayout.getText( //
				unextMsg, //
				ts.getCleanCardCode(), //
				getReaderBean().isEntryExitWritten(), //
				AcSettings.isReaderGrantedWritten(getType(), false), //
				false, disableAllDate, show, false);
		AXESS_LAYOUT.setText(cardOwner);
		AXESS_LAYOUT.setLedBuzzer(makeLeds(showByeBye));
		// The open time is kept only when writing is allowed; otherwise the text time is 0.
		AXESS_LAYOUT.setTextTime(canWrite ? timeOpened : (byte) 0);
		// Only the layout's text is spoken; the LED byte and text time stay on AXESS_LAYOUT.
		setDisplayLedBuzzer(AXESS_LAYOUT);
	}

	@Override
	public void setSessionScreenShow(String file, boolean showByeBye, boolean show, boolean canWrite, byte timeOpened,
			long disableAllDate, String unextMsg, Result result, int controlId, ITransaction ts)
	{
		// The file argument is not used; the screen variants behave exactly like access granted.
		setSessionAccessGranted(showByeBye, show, canWrite, timeOpened, disableAllDate, unextMsg, result, controlId, ts);
	}

	@Override
	public void setSessionScreenHtmlShow(String file, boolean showByeBye, boolean show, boolean canWrite, byte timeOpened,
			long disableAllDate, String unextMsg, Result result, int controlId, ITransaction ts)
	{
		setSessionAccessGranted(showByeBye, show, canWrite, timeOpened, disableAllDate, unextMsg, result, controlId, ts);
	}

	private byte makeLeds(boolean show)
	{
		byte leds = 0x10;
		// Forced entry or exit maps to 1 or 2, which take the default branch. For example,
		// swipeConversion 3 gives 0x12 when show is true, 0x18 when false, and 0x1A for the
		// default branch.
		switch (isForcedEntry() ? (byte) 1 : isForcedExit() ? (byte) 2
				: swipeConversion)
		{
			case 3:
			case 4:
				leds |= show ? 0x2 : 0x8;
				break;
			default:
				leds |= 0xA;
				break;
		}
		return leds;
	}

	// UTILITY METHODS

	private void display(final Status status, final int o, final short message, final boolean set)
	{
		// For a valid index, a change of the bit speaks word 89 when set and word 90 when cleared.
		// An invalid index sets no bit and always speaks with word 89.
		if (StatusValue.isValidIndex(o))
		{
			if (!(status.getBit(o) == set))
			{
				status.setBit(set, o);
				if (set)
					display(WordsForDisplay.getText(89) + " "
							+ AlarmsForDisplay.getMessage(message));
				else
					display(WordsForDisplay.getText(90) + " "
							+ AlarmsForDisplay.getMessage(message));
			}
		}
		else
			display(WordsForDisplay.getText(89) + " " + AlarmsForDisplay.getMessage(message));
	}

	private final void display(final String speech)
	{
		// A null sentence is dropped; anything else is queued for the receiver's thread.
		if (speech != null)
			receiver.enque(new SpeechMessage(speech));
	}
}
