/*
 * Carries the int outcome of an external command and whether it was killed; the one-argument
 * constructor records the command as not killed.
 */
package axs.xpoint.common.control.internal;

import axs.util.Executor;

import com.google.common.base.Objects;

/**
 * Result of internal command <code>"I:EXTC"</code>.
 *
 */
public final class ExternalCommandResult {
	private final int result;
	private final boolean killed;

	public ExternalCommandResult(final int result) {
		this(result, false);
	}

	public ExternalCommandResult(final int result, final boolean killed) {
		this.result = result;
		this.killed = killed;
	}

	public int getResult() {
		return result;
	}

	public boolean isKilled() {
		return killed;
	}

	@Override
	public String toString() {
		// The result is formatted through Executor.getResult instead of being printed as the raw
		// int.
		return Objects.toStringHelper(this)
				.add("result", Executor.getResult(result))
				.add("killed", killed)
				.toString();
	}

}
