/*
 * Receives intercom screen updates: timeout and countdown values with their time unit, raw, plain
 * or parameterised messages, and which progress, close or abort controls to show.
 */
package axs.xpoint.common.control.internal;

import java.util.concurrent.TimeUnit;

/**
 * Interface to intercom GUI implemented by the caller.
 *
 */
public interface IntercomPublisher {
	
	void setTimeout(final long value, final TimeUnit timeUnit);
	
	void setTimeoutCountdown(final long value, final TimeUnit timeUnit);

	void addRawMessage(final String text);

	void addMessage(final String text);

	void addParamMessage(final String text, final Object... params);
	
	void showIndeterminateProgress();
	
	void showCloseCommand();
	
	void showAbortCommand();
}
