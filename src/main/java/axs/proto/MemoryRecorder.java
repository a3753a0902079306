/*
 * Keeps the largest Runtime.totalMemory value seen and saves it as text in the file given by name,
 * so the peak survives a restart. time records when the value was last set, which includes loading
 * it at construction.
 */
package axs.proto;

import axs.util.TextUtils;
import axs.util.file.FileUtils;

public class MemoryRecorder {
	/**
	 * Fallback for a missing name, a missing file, or unreadable or unparseable text.
	 */
	private final static Long ZERO = new Long(0);

	private final String name;
	private volatile long memory;
	private volatile long time;

	public MemoryRecorder(String name) {
		this.name = name;
		set(load());
	}

	/**
	 * Only an increase is kept and written, so the value never goes down during a run.
	 */
	public void refresh() {
		long nextMemory = Runtime.getRuntime().totalMemory();
		if (this.memory < nextMemory) {
			set(nextMemory);
			save();
		}
	}

	public long get() {
		return memory;
	}

	public String toString() {
		return TextUtils.getNumber(get());
	}

	public long getTime() {
		return time;
	}

	private boolean isValidName() {
		return (name != null) && (name.length() > 0);
	}

	private Long load() {
		try {
			return isValidName()
					? (FileUtils.exists(name)
							? Long.valueOf(FileUtils.getText(name))
							: ZERO)
					: ZERO;
		} catch (Throwable e) {
			return ZERO;
		}
	}

	/**
	 * Write failures are ignored; the value in memory stays correct.
	 */
	private void save() {
		try {
			FileUtils.setText(name, Long.toString(memory));
		} catch (Throwable e) {
		}
	}

	private void set(long memory) {
		this.memory = memory;
		this.time = System.currentTimeMillis();
	}
}
