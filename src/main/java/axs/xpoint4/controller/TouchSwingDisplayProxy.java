/*
 * Adapts a DisplayLocal so that each void display request, from whatever thread, is queued onto
 * the Swing event dispatch thread. Each void method captures its final parameters in an anonymous
 * Runnable, hands it to SwingUtilities.invokeLater and returns at once, so the wrapped display
 * runs the request later, in the order the requests were queued. The two boolean queries answer
 * true locally and never reach the wrapped display. Because every forwarded call is deferred, an
 * exception thrown by the wrapped display surfaces on the event thread, never in the caller.
 */
package axs.xpoint4.controller;

import axs.interfaces.db.ITransaction;
import axs.interfaces.local.DisplayLocal;
import axs.object.beans.LayoutDLB;
import axs.util.Result;

import com.google.common.base.Preconditions;

import javax.swing.SwingUtilities;

/**
 * This display proxy ensures that all calls will be made within Swing EDT
 */
public class TouchSwingDisplayProxy implements DisplayLocal
{
    /**
     * The wrapped display, touched only inside the queued Runnables below, so every forwarded
     * method of it runs on the event dispatch thread.
     */
    private final DisplayLocal display;

    public TouchSwingDisplayProxy(DisplayLocal display)
    {
        // Guava's checkNotNull throws NullPointerException for a null delegate, so a missing
        // display fails here at construction rather than later inside an event-thread task where
        // the caller cannot see it.
        this.display = Preconditions.checkNotNull(display);
    }

    @Override
    public void doPriority()
    {
        // invokeLater never waits, so doPriority returns before the delegate has acted, even when
        // it is called from the event dispatch thread itself; the task then runs after events
        // already in the queue.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.doPriority();
            }
        });
    }

    /**
     * Answered locally on the caller's thread without consulting the wrapped display, so the proxy
     * always reports entry support whatever the delegate would say.
     */
    @Override
    public boolean isEntry()
    {
      return true;
    }

    /**
     * Like isEntry, this is a constant true from the proxy itself, not a queued call to the
     * wrapped display.
     */
    @Override
    public boolean isExit()
    {
      return true;
    }

    @Override
    public void printRawString(final String string, final short lineFeed,
            final byte cutType)
    {
        // The three arguments are captured as final copies of the parameters; a String cannot
        // change afterwards, so the text the delegate prints is exactly the text passed in.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.printRawString(string, lineFeed, cutType);
            }
        });
    }

    @Override
    public void setActive(final int index, final boolean active)
    {
        // The event queue runs invokeLater tasks first in, first out, so calls such as
        // setActive(0, true) followed by setActive(0, false) reach the delegate in that order and
        // the later one wins.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setActive(index, active);
            }
        });
    }

    @Override
    public void setDisplayLedBuzzer(final LayoutDLB layout)
    {
        // Only the LayoutDLB reference is captured, not its contents, so changes made to that
        // object after this method returns but before the task runs are what the delegate sees.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setDisplayLedBuzzer(layout);
            }
        });
    }

    @Override
    public void setIdleDisplayLedBuzzer(final LayoutDLB layout)
    {
        // Same deferral as setDisplayLedBuzzer: the idle layout reference is handed over unchanged
        // when the task runs on the event thread.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setIdleDisplayLedBuzzer(layout);
            }
        });
    }

    @Override
    public void setSessionAccessDenied(final short denyType)
    {
        // The short deny code is captured by value, so the delegate receives exactly the code
        // passed even if the caller reuses its variable.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setSessionAccessDenied(denyType);
            }
        });
    }

    @Override
    public void setSessionAccessDenied(final String denyMessage)
    {
        // Overload taking free text instead of a code; both overloads share one queue, so a denial
        // by code and one by message are applied in the order they were requested.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setSessionAccessDenied(denyMessage);
            }
        });
    }

    @Override
    public void setSessionAccessGranted(
            final boolean clockwise, final boolean entry, final boolean animated,
            final byte sound, final long millis, final String message,
            final Result result, final int userId,
            final ITransaction trx)
    {
        // All nine arguments, including the Result and ITransaction references, are captured
        // together and forwarded in a single event-thread task, so the delegate never sees part of
        // a grant on its own.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setSessionAccessGranted(
                    clockwise, entry, animated,
                    sound, millis, message,
                    result, userId, trx);
            }
        });
    }

    @Override
    public void setSessionScreenShow(
            final String imageName, final boolean clockwise, final boolean entry, final boolean animated,
            final byte sound, final long millis, final String message,
            final Result result, final int userId, final ITransaction trx)
    {
        // Same as the grant path plus imageName first: ten arguments travel in one task in the
        // same positions they were given.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setSessionScreenShow(
                    imageName, clockwise, entry, animated,
                    sound, millis, message,
                    result, userId, trx);
            }
        });
    }

    @Override
    public void setSessionScreenHtmlShow(
            final String htmlFileName,
            final boolean clockwise, final boolean entry, final boolean animated,
            final byte sound, final long millis, final String message,
            final Result result, final int userId, final ITransaction trx)
    {
        // Variant taking an HTML file name in place of an image name; the remaining nine arguments
        // are forwarded in the same order as setSessionScreenShow.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setSessionScreenHtmlShow(
                    htmlFileName,
                    clockwise, entry, animated,
                    sound, millis, message,
                    result, userId, trx);
            }
        });
    }

    @Override
    public void setSessionAdviseAndWriting(final String message)
    {
        // Advice text is queued like any other request, so it is shown only after earlier queued
        // session or status changes have been applied.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setSessionAdviseAndWriting(message);
            }
        });
    }

    @Override
    public void setSessionWarnAndWriting(final String message)
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setSessionWarnAndWriting(message);
            }
        });
    }

    @Override
    public void setSessionAlarm(final boolean triggered)
    {
        // The triggered flag is forwarded unchanged; the proxy keeps no alarm state, so setting
        // true twice reaches the delegate twice.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setSessionAlarm(triggered);
            }
        });
    }

    @Override
    public void setSessionBusy(final boolean started)
    {
        // The started flag is forwarded unchanged, so a busy-on and busy-off pair reaches the
        // delegate in the order the two calls were made.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setSessionBusy(started);
            }
        });
    }

    @Override
    public void setSessionFinished()
    {
        // Queued after any earlier grant, denial or screen requests, so the delegate finishes the
        // session only after applying them.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setSessionFinished();
            }
        });
    }

    @Override
    public void setSessionInteractive(final boolean exitTimeoutCheckBoxVisible)
    {
        // The two setSessionInteractive overloads, one taking a checkbox flag and one a requested
        // PIN string, share the same queue, so their order follows the order of the calls.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setSessionInteractive(exitTimeoutCheckBoxVisible);
            }
        });
    }

    @Override
    public void setSessionInteractive(final String requestedPin)
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setSessionInteractive(requestedPin);
            }
        });
    }

    @Override
    public void setSessionMandatoryFunction()
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setSessionMandatoryFunction();
            }
        });
    }

    @Override
    public void setSessionPulseEffraction()
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setSessionPulseEffraction();
            }
        });
    }

    @Override
    public void setSessionPersonalApps(final String data)
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setSessionPersonalApps(data);
            }
        });
    }

    @Override
    public void setSessionWriting(final String mainLine)
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setSessionWriting(mainLine);
            }
        });
    }

    /**
     * Every status setter from here on follows the same pattern: the flag is captured and
     * forwarded unchanged, and the proxy holds no status of its own, so repeated or conflicting
     * flags all reach the delegate.
     */
    @Override
    public void setStatusCardAllowed(final boolean active)
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setStatusCardAllowed(active);
            }
        });
    }

    @Override
    public void setStatusDisabled(final boolean active)
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setStatusDisabled(active);
            }
        });
    }

    @Override
    public void setStatusEmergency(final boolean active)
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setStatusEmergency(active);
            }
        });
    }

    @Override
    public void setStatusLock(final boolean active)
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setStatusLock(active);
            }
        });
    }

    @Override
    public void setStatusLockEntry(final boolean active)
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setStatusLockEntry(active);
            }
        });
    }

    @Override
    public void setStatusLockExit(final boolean active)
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setStatusLockExit(active);
            }
        });
    }

    @Override
    public void setStatusManualOperation(final boolean active)
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setStatusManualOperation(active);
            }
        });
    }

    /**
     * Takes no argument; like every other request it is queued, so a normal-status reset placed
     * after a lock or emergency request takes effect after it.
     */
    @Override
    public void setStatusNormal()
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setStatusNormal();
            }
        });
    }

    @Override
    public void setStatusOpen(final boolean active)
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setStatusOpen(active);
            }
        });
    }

    @Override
    public void setStatusOpenEntry(final boolean active)
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setStatusOpenEntry(active);
            }
        });
    }

    @Override
    public void setStatusOpenExit(final boolean active)
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setStatusOpenExit(active);
            }
        });
    }

    @Override
    public void setStatusOutOfOrder(final boolean active)
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setStatusOutOfOrder(active);
            }
        });
    }

    @Override
    public void setStatusUserSelected(final boolean active)
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setStatusUserSelected(active);
            }
        });
    }

    @Override
    public void setStatusReady(final boolean active)
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setStatusReady(active);
            }
        });
    }

    /**
     * The three forced-operation requests carry no arguments and are forwarded in call order, so
     * the last one queued is the last the delegate applies.
     */
    @Override
    public void setStatusForcedEntryOperation()
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setStatusForcedEntryOperation();
            }
        });
    }

    @Override
    public void setStatusForcedExitOperation()
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setStatusForcedExitOperation();
            }
        });
    }

    @Override
    public void setStatusNotForcedOperation()
    {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run()
            {
                display.setStatusNotForcedOperation();
            }
        });
    }

}
