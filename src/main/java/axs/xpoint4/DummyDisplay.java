/*
 * Implements the display interface as a sink: every setter, session call and print request does
 * nothing with its arguments, and both direction queries report false. DummyPresentation hands out
 * one instance of it as its display, so code that drives a display can run with nothing shown and
 * nothing stored.
 */
package axs.xpoint4;

import axs.interfaces.db.ITransaction;
import axs.interfaces.local.DisplayLocal;
import axs.object.beans.LayoutDLB;
import axs.util.Result;

/**
 * Keeps no fields, so all instances behave alike and calls in any order leave nothing behind.
 */
class DummyDisplay implements DisplayLocal
{
  @Override
  public void setDisplayLedBuzzer( LayoutDLB layoutDlb ) {}

  @Override
  public void setIdleDisplayLedBuzzer( LayoutDLB layoutDlb ) {}

  /**
   * Answers false whatever was set before, since no status is recorded; callers that branch on
   * entry or exit take the path for neither.
   */
  @Override
  public boolean isEntry() { return false; }

  /**
   * Also false, so isEntry and isExit are never true here, alone or together.
   */
  @Override
  public boolean isExit() { return false; }

  @Override
  public void setStatusCardAllowed( boolean on ) {}

  @Override
  public void setStatusDisabled( boolean on ) {}

  @Override
  public void setStatusEmergency( boolean on ) {}

  @Override
  public void setStatusLock( boolean on ) {}

  @Override
  public void setStatusLockEntry( boolean on ) {}

  @Override
  public void setStatusLockExit( boolean on ) {}

  @Override
  public void setStatusManualOperation( boolean on ) {}

  /**
   * Takes no arguments and has no effect; there is no status to reset.
   */
  @Override
  public void setStatusNormal() {}

  @Override
  public void setStatusOpen( boolean on ) {}

  @Override
  public void setStatusOpenEntry( boolean on ) {}

  @Override
  public void setStatusOpenExit( boolean on ) {}

  @Override
  public void setStatusOutOfOrder( boolean on ) {}

  @Override
  public void setStatusUserSelected( boolean on ) {}

  @Override
  public void setStatusReady( boolean on ) {}

  @Override
  public void setStatusForcedEntryOperation() {}

  @Override
  public void setStatusForcedExitOperation() {}

  @Override
  public void setStatusNotForcedOperation() {}

  @Override
  public void doPriority() {}

  @Override
  public void setActive( int actBit, boolean value ) {}

  @Override
  public void setSessionAccessDenied( short type ) {}

  @Override
  public void setSessionAccessDenied( String text ) {}

  /**
   * Drops every argument, including the result and the transaction object; nothing is read from or
   * written to them.
   */
  @Override
  public void setSessionAccessGranted( boolean blocking, boolean disappearing, boolean bell,
                                       byte priority, long textCode, String text, Result bo, int sessionId,
                                       ITransaction oprObject ) {}

  /**
   * Shows no screen and never waits for the timeout; control returns at once to the caller.
   */
  @Override
  public void setSessionScreenShow( String title, boolean lock, boolean block, boolean auto,
                                    byte sound, long timeout,
                                    String screenText, Result optData, int oprDid, ITransaction oprObject ) {}

  @Override
  public void setSessionScreenHtmlShow( String url, boolean lock, boolean block, boolean auto,
                                        byte sound, long timeout,
                                        String successScript, Result optData, int oprDid, ITransaction oprObject ) {}

  @Override
  public void setSessionAlarm( boolean programable ) {}

  @Override
  public void setSessionBusy( boolean enabled ) {}

  @Override
  public void setSessionMandatoryFunction() {}

  @Override
  public void setSessionPulseEffraction() {}

  @Override
  public void setSessionPersonalApps( String params ) {}

  @Override
  public void setSessionInteractive( boolean userIdentified ) {}

  @Override
  public void setSessionInteractive( String text ) {}

  @Override
  public void setSessionAdviseAndWriting( String msg ) {}

  @Override
  public void setSessionWarnAndWriting( String msg ) {}

  @Override
  public void setSessionFinished() {}

  @Override
  public void setSessionWriting( String msg ) {}

  /**
   * Discards the string; the timeout count and response check are not used, so no response is
   * awaited.
   */
  @Override
  public void printRawString( String str, short ucTimeOutCnt, byte checkResponse ) {}
}
