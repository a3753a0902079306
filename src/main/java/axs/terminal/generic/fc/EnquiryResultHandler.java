/*
 * Builds the display text for an enquiry and runs a refresh timer alongside it. setContainer
 * supplies the enquiry. generateWriting loads its records once through EnquiryUtils with a
 * display-backed progress indicator, caches them, and formats them with the terminal's enquiry
 * formatter. When there is nothing to show, it falls back to a fixed display sentence.
 */
package axs.terminal.generic.fc;

import axs.db.util.enquiry.EnquiryUtils;
import axs.fieldcontroller.terminal.EnquiryContainer;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.interfaces.Identifiable;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.terminal.generic.fc.support.DisplayProgressIndicator;
import axs.util.enquiry.EnquiryMessage;
import axs.util.logger.Logger;
import axs.utilities.bundle.SentencesForDisplay;
import axs.utilities.observer.IObserver;
import axs.utilities.observer.ITimer;
import axs.utilities.observer.WrappingTimer;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class EnquiryResultHandler {
    /**
     * the timer
     */
    private ITimer timer = null;
    private EnquiryContainer container;
    /**
     * Cached enquiry records; null means not loaded yet, and they stay cached until resetResults.
     */
    private ArrayList results = null;
    private RemoteProgressIndicator remoteProgressIndicator = null;

    /**
     * stop the writing timer
     */
    public void stopTimer() {
        // Does nothing when no timer has been started.
        if (this.timer != null) {
            this.timer.stopTimer();
            this.timer.resetObserver();
        }
    }

    /**
     * start the writing timer
     *
     * @param observer the observer
     */
    public void startTimer(final IObserver observer) {
        // Each call replaces the field, so stopTimer only reaches the most recently started timer.
        this.timer = new WrappingTimer(observer, 10, "enquiryresulthandler");
        this.timer.startTimer(true);
    }

    public void setContainer(EnquiryContainer container) {
        // A null container is ignored, so the last non-null container stays in use.
        if (container != null) {
            this.container = container;
        }
    }

    public String generateWriting(ITerminal terminal, final boolean bScroll) {
        String rc;

        if (container == null || container.getEnquiryMessage() == null) {
            rc = SentencesForDisplay.getText(5);
        } else {
            // getResults may be called up to three times here, but it loads records only while the
            // cache is null; later calls return the cached list.
            if (getResults(terminal) == null || getResults(terminal).isEmpty()) {
                rc = SentencesForDisplay.getText(5);
            } else {
                terminal.getEnquiryFormatter().setList(getResults(terminal));
                if (bScroll) {
                    terminal.getEnquiryFormatter().move(-4);
                }
                rc = terminal.getEnquiryFormatter().getLayoutString(2, 2, false);
            }
        }
        return rc;
    }

    private ArrayList getResults(ITerminal terminal) {
        if (results == null) {
            Identifiable id = container.getEnquiryMessage();
            if (Logger.isEnabled()) {
                Logger.xpointMenuReport("Enquiry id: " + id);
            }
            // Only EnquiryMessage ids are loaded. Any other type leaves results null, so each
            // later call tries again and the fallback text is shown.
            if (id instanceof EnquiryMessage) {
                results = EnquiryUtils.getRecords((EnquiryMessage) id, getRemoteProgressIndicator(terminal), container.getSwipe());
            }
        }
        return results;
    }

    private RemoteProgressIndicator getRemoteProgressIndicator(ITerminal terminal) {
        if (remoteProgressIndicator == null) {
            remoteProgressIndicator = new DisplayProgressIndicator(terminal.getLayoutShellManager());
        }
        return remoteProgressIndicator;
    }
    public void resetResults(){
        this.results = null;
    }
}
