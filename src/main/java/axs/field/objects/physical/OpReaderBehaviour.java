/*
 * Keeps the reader's status flags and gives audible feedback for session events. DisplayLocal
 * status setters write couldEntry and couldExit, codeMode, outOfOrder and the forced-operation
 * pair. isSender and isWeakSender read those flags to decide whether a swipe may be sent. The
 * granted, denied, advise and warn session calls play the Bell when it is active, or else queue a
 * BeepRunnable on the supervisor; they do nothing for a silent reader. Most other DisplayLocal
 * methods only log.
 */
package axs.field.objects.physical;

import axs.db.MultipleTransactions;
import axs.hardware.BeepRunnable;
import axs.hardware.Bell;
import axs.interfaces.db.ITransaction;
import axs.interfaces.local.DisplayLocal;
import axs.object.beans.LayoutDLB;
import axs.object.beans.ReaderBean;
import axs.util.Result;
import axs.util.TextUtils;
import axs.util.message.run.RunMessage;
import axs.utilities.bundle.AlarmsForDisplay;
import axs.utilities.bundle.SentencesForDisplay;
import axs.utilities.priority.DisplayPriorityHost;

/**
 * Manages behaviours: entry/exit status and beeper feedback.
 */
public abstract class OpReaderBehaviour extends OpReaderModality implements DisplayLocal
{

	/**
	 * Direction gates read by isSender; both start true, so a new reader sends in either direction
	 * until a status says otherwise.
	 */
	private boolean couldEntry = true;
	private boolean couldExit = true;
	/**
	 * True while cards are not allowed; like outOfOrder, it blocks sending in both directions
	 * whatever the gates say.
	 */
	private boolean codeMode = false;
	private boolean outOfOrder = false;
	/**
	 * Reported only through the isForced...Operation getters; these flags play no part in
	 * isSender.
	 */
	private boolean forcedEntry = false;
	private boolean forcedExit = false;

	public OpReaderBehaviour(ReaderBean bean)
	{
		super(bean);
	}

	protected final boolean isCouldEntry()
	{
		return couldEntry;
	}

	protected final boolean isCouldExit()
	{
		return couldExit;
	}

	/**
	 * Writes both gates at once, so the latest status call wins: setStatusLockEntry(true) followed
	 * by setStatusLockExit(true) leaves entry open and exit closed.
	 */
	private void setCould(boolean entry, boolean exit)
	{
		if (isDeepDebug()) debug("setCould(" + entry + "," + exit + ")");

		couldEntry = entry;
		couldExit = exit;
	}

	protected boolean isSender(boolean directionEntry)
	{
		if (isDeepDebug()) debug("isSender(" + directionEntry + ")");

		boolean firstStep = isFirstStepSender();
		if (!firstStep)
		{
			if (isDeepDebug()) debug("FirstStep=" + firstStep);
			return false;
		}

		if (isDeepDebug()) debug("[isCouldEntry=" + isCouldEntry() + ",directionEntry=" + directionEntry + ",isCouldExit=" + isCouldExit() + ",directionExit=" + !directionEntry);

		// && binds tighter than ||, so each direction is checked against its own gate. Example:
		// entry open, exit locked and directionEntry false gives false.
		return isCouldEntry() && directionEntry || isCouldExit() && !directionEntry;
	}

	/**
	 * Ignores direction: true when the first step passes and at least one gate is open.
	 */
	protected boolean isWeakSender()
	{
		if (!isFirstStepSender())
		{
			return false;
		}

		return isCouldEntry() || isCouldExit();
	}

	/**
	 * Code mode or out of order blocks sending before either gate is consulted.
	 */
	private boolean isFirstStepSender()
	{
		if (isCodeMode())
		{
			return false;
		}

		if (outOfOrder)
		{
			return false;
		}

		return true;

	}

	protected final boolean isCodeMode()
	{
		return codeMode;
	}

	@Override
	public final boolean isForcedEntryOperation()
	{
		return forcedEntry;
	}

	@Override
	public final boolean isForcedExitOperation()
	{
		return forcedExit;
	}

	// ---- DisplayLocal
	@Override
	public void setDisplayLedBuzzer(LayoutDLB dlb)
	{
		debug("setDisplayLedBuzzer(" + dlb + ")");
	}

	@Override
	public void setIdleDisplayLedBuzzer(LayoutDLB dlb)
	{
		debug("setIdleDisplayLedBuzzer(" + dlb + ")");
	}

	/**
	 * Reopens both gates but leaves codeMode, outOfOrder and the forced flags unchanged.
	 */
	@Override
	public void setStatusNormal()
	{
		debug("setStatusNormal()");

		//
		// Esempio di condizioni di Normalita': modalita' non codice,
		// porta non forzata, porta chiusa...
		//

		this.setCould(true, true);
	}

	/**
	 * Emergency, lock, open and manual operation each close both gates while active and reopen
	 * both when cleared, discarding any single-direction lock set earlier.
	 */
	@Override
	public void setStatusEmergency(boolean active)
	{
		debug("setStatusEmergency(" + active + ")");

		this.setCould(!active, !active);
	}

	@Override
	public void setStatusLock(boolean active)
	{
		debug("setStatusLock(" + active + ")");

		this.setCould(!active, !active);
	}

	/**
	 * Closing one direction through this or the other single-direction setters always reopens the
	 * opposite one.
	 */
	@Override
	public void setStatusLockEntry(boolean active)
	{
		debug("setStatusLockEntry(" + active + ")");

		this.setCould(!active, true);
	}

	@Override
	public void setStatusLockExit(boolean active)
	{
		debug("setStatusLockExit(" + active + ")");

		this.setCould(true, !active);
	}

	@Override
	public void setStatusOpen(boolean active)
	{
		debug("setStatusOpen(" + active + ")");

		this.setCould(!active, !active);
	}

	@Override
	public void setStatusOpenEntry(boolean active)
	{
		debug("setStatusOpenEntry(" + active + ")");

		this.setCould(!active, true);
	}

	@Override
	public void setStatusOpenExit(boolean active)
	{
		debug("setStatusOpenExit(" + active + ")");

		this.setCould(true, !active);
	}

	@Override
	public void setStatusManualOperation(boolean active)
	{
		debug("setStatusManualOperation(" + active + ")");

		this.setCould(!active, !active);
	}

	@Override
	public void setStatusCardAllowed(boolean active)
	{
		debug("setStatusCardAllowed(" + active + ")");

		// Card not allowed switches on code mode, which stops every swipe from being sent.
		this.codeMode = !active;
	}

	/**
	 * Disabled and ready, unlike out of order, only log and leave sending unaffected.
	 */
	@Override
	public void setStatusDisabled(boolean active)
	{
		debug("setStatusDisabled(" + active + ")");
	}

	@Override
	public void setStatusReady(boolean active)
	{
		debug("setStatusReady(" + active + ")");
	}

	@Override
	public void setStatusOutOfOrder(boolean active)
	{
		debug("setStatusOutOfOrder(" + active + ")");

		this.outOfOrder = active;
	}

	@Override
	public void setStatusUserSelected(boolean active)
	{
		debug("setStatusUserSelected(" + active + ")");
	}

	@Override
	public void setActive(int priority, boolean active)
	{
		debug("setActive(" + DisplayPriorityHost.toString(priority) + "," + active + ")");
	}

	@Override
	public void setStatusForcedEntryOperation()
	{
		debug("setStatusForcedEntryOperation()");

		// Forced entry and forced exit are exclusive; setStatusNotForcedOperation clears both.
		this.forcedEntry = true;
		this.forcedExit = false;
	}

	@Override
	public void setStatusForcedExitOperation()
	{
		debug("setStatusForcedExitOperation()");

		this.forcedEntry = false;
		this.forcedExit = true;
	}

	@Override
	public void setStatusNotForcedOperation()
	{
		debug("setStatusNotForcedOperation()");

		this.forcedEntry = false;
		this.forcedExit = false;
	}

	@Override
	public void doPriority()
	{
		debug("doPriority()");
	}

	@Override
	public void setSessionAlarm(boolean status)
	{
		debug("setSessionAlarm(" + status + ")");
	}

	@Override
	public void setSessionBusy(boolean status)
	{
		debug("setSessionBusy(" + status + ")");
	}

	@Override
	public void setSessionAccessGranted(boolean direction, boolean mandatoryTransit, boolean onlyForcedTransit, byte ticket, long visitNumber, String customer, Result granted, int progressive, ITransaction tb)
	{
		debug("setSessionAccessGranted(" + direction + "," + mandatoryTransit + "," + onlyForcedTransit + "," + ticket + "," + TextUtils.getPreciseTime(visitNumber) + "," + customer + "," + granted + "," + progressive + "," + MultipleTransactions.toString(tb) + ")");

		// A silent reader makes no sound. Otherwise the Bell is used when active, and without it
		// one BeepRunnable is queued only if a supervisor is linked.
		if (getReaderBean().isSilent()) return;

		if (Bell.isActive())
		{
			Bell.playing(Bell.PLAIN_OK);
		}
		else
		{
			if (getSupervisor()!=null)
			{
				getSupervisor().enque(new RunMessage(new BeepRunnable(300, 1)));
			}
		}
	}

	/**
	 * The shown content is ignored; screen requests give the same feedback as a granted access.
	 */
	@Override
	public final void setSessionScreenShow(String content, boolean direction, boolean mandatoryTransit, boolean onlyForcedTransit, byte ticket, long visitNumber, String customer, Result granted, int progressive, ITransaction tb)
	{
		setSessionAccessGranted(direction, mandatoryTransit, onlyForcedTransit, ticket, visitNumber, customer, granted, progressive, tb);
	}

	@Override
	public final void setSessionScreenHtmlShow(String fileName, boolean direction, boolean mandatoryTransit, boolean onlyForcedTransit, byte ticket, long visitNumber, String customer, Result granted, int progressive, ITransaction tb)
	{
		setSessionAccessGranted(direction, mandatoryTransit, onlyForcedTransit, ticket, visitNumber, customer, granted, progressive, tb);
	}

	/**
	 * Uses alarm reason 52 as the default explanation.
	 */
	public final void setSessionAccessDenied()
	{
		setSessionAccessDenied((short) 52);
	}

	@Override
	public final void setSessionAccessDenied(short wrongReason)
	{
		setSessionAccessDenied(AlarmsForDisplay.getMessage(wrongReason));
	}

	/**
	 * Denied and warning paths play PLAIN_WRONG or pass 3 instead of 1 as the second BeepRunnable
	 * argument, so they sound different from granted and advise.
	 */
	@Override
	public void setSessionAccessDenied(String explanation)
	{
		debug("setSessionAccessDenied(" + explanation + ")");

		if (getReaderBean().isSilent()) return;

		if (Bell.isActive())
		{
			Bell.playing(Bell.PLAIN_WRONG);
		}
		else
		{
			if (getSupervisor()!=null)
			{
				getSupervisor().enque(new RunMessage(new BeepRunnable(300, 3)));
			}
		}
	}

	@Override
	public void setSessionMandatoryFunction()
	{
		debug("setSessionMandatoryFunction()");
	}

	@Override
	public void setSessionPulseEffraction()
	{
		debug("setSessionPulseEffraction()");
	}

	@Override
	public void setSessionInteractive(boolean checking)
	{
		debug("setSessionInteractive(" + checking + ")");
	}

	@Override
	public void setSessionInteractive(String s)
	{
		debug("setSessionInteractive(" + s + ")");
	}

	/**
	 * The given text is ignored; sentence 53 goes through the advise path, which gives the OK
	 * sound.
	 */
	@Override
	public void setSessionPersonalApps(String s)
	{
		setSessionAdviseAndWriting(SentencesForDisplay.getText(53));
	}

	@Override
	public void setSessionWriting(String s)
	{
		debug("setSessionWriting(" + s + ")");
	}

	@Override
	public void setSessionAdviseAndWriting(String s)
	{
		debug("setSessionAdviseAndWriting(" + s + ")");

		if (getReaderBean().isSilent()) return;

		if (Bell.isActive())
		{
			Bell.playing(Bell.PLAIN_OK);
		}
		else
		{
			if (getSupervisor()!=null)
			{
				getSupervisor().enque(new RunMessage(new BeepRunnable(300, 1)));
			}
		}
	}

	@Override
	public void setSessionWarnAndWriting(String s)
	{
		debug("setSessionWarnAndWriting(" + s + ")");

		if (getReaderBean().isSilent()) return;

		if (Bell.isActive())
		{
			Bell.playing(Bell.PLAIN_WRONG);
		}
		else
		{
			if (getSupervisor()!=null)
			{
				getSupervisor().enque(new RunMessage(new BeepRunnable(300, 3)));
			}
		}
	}

	@Override
	public void setSessionFinished()
	{
		debug("setSessionFinished()");
	}
	// ----
}
