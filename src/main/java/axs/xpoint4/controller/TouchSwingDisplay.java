/*
 * Sends each display call to one of three lists. Idle LED and buzzer layouts go to idle setters;
 * status changes, doPriority and setActive go to status setters; access, screen, session and
 * raw-print calls go to session setters. Calls run synchronously on the caller's thread in
 * registration order, and an exception from one setter stops the rest of that broadcast. The lists
 * are copy-on-write, so a setter may register or unregister during a broadcast while the running
 * loop keeps its snapshot. Because the display reports itself as both entry and exit, no
 * side-specific call is ever filtered out.
 */
package axs.xpoint4.controller;

import axs.interfaces.db.ITransaction;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.support.DisplayIdleSetter;
import axs.interfaces.local.support.DisplaySessionSetter;
import axs.interfaces.local.support.DisplayStatusSetter;
import axs.object.beans.LayoutDLB;
import axs.util.Result;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Forwards display calls to the registered idle, status and session setters.
 */
public class TouchSwingDisplay implements DisplayLocal, XpointDisplayPublisher
{
	/**
	 * Serves only setIdleDisplayLedBuzzer.
	 */
	private final List<DisplayIdleSetter> idleSetters = new CopyOnWriteArrayList<>();
	/**
	 * Receives every status call, including the entry and exit variants.
	 */
	private final List<DisplayStatusSetter> statusSetters = new CopyOnWriteArrayList<>();
	/**
	 * Receives the access, screen, interactive, writing and print calls.
	 */
	private final List<DisplaySessionSetter> sessionSetters = new CopyOnWriteArrayList<>();

	@Override
	public void addIdleDisplay(final DisplayIdleSetter idleDisplay)
	{
		// Nulls are ignored, so no broadcast meets one; duplicates are kept and then get each call
		// once per registration.
		if (idleDisplay != null)
			this.idleSetters.add(idleDisplay);
	}

	@Override
	public void removeIdleDisplay(final DisplayIdleSetter idleDisplay)
	{
		// Removes only one occurrence; a setter added twice still gets every call once after a
		// single remove.
		if (idleDisplay != null)
			this.idleSetters.remove(idleDisplay);
	}

	@Override
	public void addStatusDisplay(final DisplayStatusSetter statusDisplay)
	{
		// Follows the same null and duplicate rules as the idle list.
		if (statusDisplay != null)
			this.statusSetters.add(statusDisplay);
	}

	@Override
	public void removeStatusDisplay(final DisplayStatusSetter statusDisplay)
	{
		// Removing a setter that was never added leaves the list unchanged.
		if (statusDisplay != null)
			this.statusSetters.remove(statusDisplay);
	}

	@Override
	public void addSessionDisplay(final DisplaySessionSetter sessionDisplay)
	{
		// Follows the same rules again, for session setters.
		if (sessionDisplay != null)
			this.sessionSetters.add(sessionDisplay);
	}

	@Override
	public void removeSessionDisplay(final DisplaySessionSetter sessionDisplay)
	{
		if (sessionDisplay != null)
			this.sessionSetters.remove(sessionDisplay);
	}

	// From DisplayLocal

	@Override
	public void setDisplayLedBuzzer(final LayoutDLB layoutDLB)
	{
		// Not supported.
	}

	/**
	 * Each idle setter receives the same layoutDLB reference; with no idle setters registered the
	 * call has no effect.
	 */
	@Override
	public void setIdleDisplayLedBuzzer(final LayoutDLB layoutDLB)
	{
		for (final DisplayIdleSetter idleSetter : this.idleSetters)
			idleSetter.setIdleDisplayLedBuzzer(layoutDLB);
	}

	/**
	 * Fixed at true, so setStatusLockEntry and setStatusOpenEntry always broadcast.
	 */
	@Override
	public boolean isEntry()
	{
		return true;
	}

	@Override
	public boolean isExit()
	{
		return true;
	}

	@Override
	public void setStatusCardAllowed(final boolean allowed)
	{
		// With no status setters registered, every status call returns without effect.
		for (final DisplayStatusSetter statusSetter : this.statusSetters)
			statusSetter.setStatusCardAllowed(allowed);
	}

	@Override
	public void setStatusDisabled(final boolean disabled)
	{
		for (final DisplayStatusSetter statusSetter : this.statusSetters)
			statusSetter.setStatusDisabled(disabled);
	}

	@Override
	public void setStatusEmergency(final boolean emergency)
	{
		for (final DisplayStatusSetter statusSetter : this.statusSetters)
			statusSetter.setStatusEmergency(emergency);
	}

	@Override
	public void setStatusLock(final boolean lock)
	{
		for (final DisplayStatusSetter statusSetter : this.statusSetters)
			statusSetter.setStatusLock(lock);
	}

	/**
	 * Forwards as plain setStatusLock, so setters cannot tell an entry lock from a general or exit
	 * lock. For example, setStatusLockEntry(true) followed by setStatusLockExit(false) leaves them
	 * last told lock false.
	 */
	@Override
	public void setStatusLockEntry(final boolean lockEntry)
	{
		if (this.isEntry())
			for (final DisplayStatusSetter statusSetter : this.statusSetters)
				statusSetter.setStatusLock(lockEntry);
	}

	@Override
	public void setStatusLockExit(final boolean lockExit)
	{
		// Exit locks likewise arrive as setStatusLock(lockExit).
		if (this.isExit())
			for (final DisplayStatusSetter statusSetter : this.statusSetters)
				statusSetter.setStatusLock(lockExit);
	}

	@Override
	public void setStatusManualOperation(final boolean manualOperation)
	{
		for (final DisplayStatusSetter statusSetter : this.statusSetters)
			statusSetter.setStatusManualOperation(manualOperation);
	}

	@Override
	public void setStatusNormal()
	{
		for (final DisplayStatusSetter statusSetter : this.statusSetters)
			statusSetter.setStatusNormal();
	}

	@Override
	public void setStatusOpen(final boolean open)
	{
		for (final DisplayStatusSetter statusSetter : this.statusSetters)
			statusSetter.setStatusOpen(open);
	}

	@Override
	public void setStatusOpenEntry(final boolean openEntry)
	{
		// Unlike the locks, opening keeps its side and reaches setStatusOpenEntry.
		if (this.isEntry())
			for (final DisplayStatusSetter statusSetter : this.statusSetters)
				statusSetter.setStatusOpenEntry(openEntry);
	}

	@Override
	public void setStatusOpenExit(final boolean openExit)
	{
		// Reaches setStatusOpenExit, keeping the exit side.
		if (this.isExit())
			for (final DisplayStatusSetter statusSetter : this.statusSetters)
				statusSetter.setStatusOpenExit(openExit);
	}

	@Override
	public void setStatusOutOfOrder(final boolean outOfOrder)
	{
		for (final DisplayStatusSetter statusSetter : this.statusSetters)
			statusSetter.setStatusOutOfOrder(outOfOrder);
	}

	@Override
	public void setStatusUserSelected(final boolean userSelected)
	{
		for (final DisplayStatusSetter statusSetter : this.statusSetters)
			statusSetter.setStatusUserSelected(userSelected);
	}

	@Override
	public void setStatusReady(final boolean ready)
	{
		for (final DisplayStatusSetter statusSetter : this.statusSetters)
			statusSetter.setStatusReady(ready);
	}

	@Override
	public void setStatusForcedEntryOperation()
	{
		for (final DisplayStatusSetter statusSetter : this.statusSetters)
			statusSetter.setStatusForcedEntryOperation();
	}

	@Override
	public void setStatusForcedExitOperation()
	{
		for (final DisplayStatusSetter statusSetter : this.statusSetters)
			statusSetter.setStatusForcedExitOperation();
	}

	@Override
	public void setStatusNotForcedOperation()
	{
		for (final DisplayStatusSetter statusSetter : this.statusSetters)
			statusSetter.setStatusNotForcedOperation();
	}

	/**
	 * Sent to the status setters, like the status changes above.
	 */
	@Override
	public void doPriority()
	{
		for (final DisplayStatusSetter statusSetter : this.statusSetters)
			statusSetter.doPriority();
	}

	/**
	 * idDisplay is passed unchanged to every status setter; nothing here filters by display.
	 */
	@Override
	public void setActive(final int idDisplay, final boolean isActive)
	{
		for (final DisplayStatusSetter statusSetter : this.statusSetters)
			statusSetter.setActive(idDisplay, isActive);
	}

	/**
	 * The reason-code and message overloads each reach the setter overload with the same
	 * signature.
	 */
	@Override
	public void setSessionAccessDenied(final short idReason)
	{
		for (final DisplaySessionSetter sessionSetter : this.sessionSetters)
			sessionSetter.setSessionAccessDenied(idReason);
	}

	@Override
	public void setSessionAccessDenied(final String sMessage)
	{
		for (final DisplaySessionSetter sessionSetter : this.sessionSetters)
			sessionSetter.setSessionAccessDenied(sMessage);
	}

	/**
	 * All nine arguments, including the transaction oT, go unchanged to each session setter in
	 * turn.
	 */
	@Override
	public void setSessionAccessGranted(final boolean isEntry, final boolean isExit, final boolean isForced, final byte idApp, final long idOperator, final String sOperator, final Result oResult, final int idDisplay, final ITransaction oT)
	{
		for (final DisplaySessionSetter sessionSetter : this.sessionSetters)
			sessionSetter.setSessionAccessGranted(isEntry, isExit, isForced, idApp, idOperator, sOperator, oResult, idDisplay, oT);
	}

	/**
	 * Takes the same arguments as access granted, with a title in front.
	 */
	@Override
	public void setSessionScreenShow(final String title, final boolean isEntry, final boolean isExit, final boolean isForced, final byte idApp, final long idOperator, final String sOperator, final Result oResult, final int idDisplay, final ITransaction oT)
	{
		for (final DisplaySessionSetter sessionSetter : this.sessionSetters)
			sessionSetter.setSessionScreenShow(title, isEntry, isExit, isForced, idApp, idOperator, sOperator, oResult, idDisplay, oT);
	}

	/**
	 * Takes the same arguments again, with a url where the screen show takes a title.
	 */
	@Override
	public void setSessionScreenHtmlShow(final String url, final boolean isEntry, final boolean isExit, final boolean isForced, final byte idApp, final long idOperator, final String sOperator, final Result oResult, final int idDisplay, final ITransaction oT)
	{
		for (final DisplaySessionSetter sessionSetter : this.sessionSetters)
			sessionSetter.setSessionScreenHtmlShow(url, isEntry, isExit, isForced, idApp, idOperator, sOperator, oResult, idDisplay, oT);
	}

	/**
	 * Alarm, busy and the calls below are one-to-one forwards to the session setter methods of the
	 * same name.
	 */
	@Override
	public void setSessionAlarm(final boolean alarm)
	{
		for (final DisplaySessionSetter sessionSetter : this.sessionSetters)
			sessionSetter.setSessionAlarm(alarm);
	}

	@Override
	public void setSessionBusy(final boolean busy)
	{
		for (final DisplaySessionSetter sessionSetter : this.sessionSetters)
			sessionSetter.setSessionBusy(busy);
	}

	@Override
	public void setSessionMandatoryFunction()
	{
		for (final DisplaySessionSetter sessionSetter : this.sessionSetters)
			sessionSetter.setSessionMandatoryFunction();
	}

	@Override
	public void setSessionPulseEffraction()
	{
		for (final DisplaySessionSetter sessionSetter : this.sessionSetters)
			sessionSetter.setSessionPulseEffraction();
	}

	/**
	 * The boolean and String overloads each reach the matching setter overload; neither calls the
	 * other.
	 */
	@Override
	public void setSessionInteractive(final boolean isManual)
	{
		for (final DisplaySessionSetter sessionSetter : this.sessionSetters)
			sessionSetter.setSessionInteractive(isManual);
	}

	@Override
	public void setSessionInteractive(final String title)
	{
		for (final DisplaySessionSetter sessionSetter : this.sessionSetters)
			sessionSetter.setSessionInteractive(title);
	}

	@Override
	public void setSessionPersonalApps(final String message)
	{
		// message is passed unchanged, and null is not checked here.
		for (final DisplaySessionSetter sessionSetter : this.sessionSetters)
			sessionSetter.setSessionPersonalApps(message);
	}

	@Override
	public void setSessionAdviseAndWriting(final String title)
	{
		for (final DisplaySessionSetter sessionSetter : this.sessionSetters)
			sessionSetter.setSessionAdviseAndWriting(title);
	}

	@Override
	public void setSessionWarnAndWriting(final String title)
	{
		for (final DisplaySessionSetter sessionSetter : this.sessionSetters)
			sessionSetter.setSessionWarnAndWriting(title);
	}

	/**
	 * Only the session setters are told the session finished; the status and idle lists are not
	 * touched.
	 */
	@Override
	public void setSessionFinished()
	{
		for (final DisplaySessionSetter sessionSetter : this.sessionSetters)
			sessionSetter.setSessionFinished();
	}

	@Override
	public void setSessionWriting(final String title)
	{
		for (final DisplaySessionSetter sessionSetter : this.sessionSetters)
			sessionSetter.setSessionWriting(title);
	}

	/**
	 * Raw printing also goes to the session setters, with the coded string and the format and
	 * application ids passed unchanged.
	 */
	@Override
	public void printRawString(final String sCodedString, final short idFormat, final byte idApplication)
	{
		for (final DisplaySessionSetter sessionSetter : this.sessionSetters)
			sessionSetter.printRawString(sCodedString, idFormat, idApplication);
	}
}
