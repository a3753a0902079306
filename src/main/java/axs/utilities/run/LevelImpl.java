/*
 * Every access is synchronized on the instance, so threads that raise and lower it share one
 * count.
 */
package axs.utilities.run;

import axs.interfaces.local.support.Level;

/**
 * A counter of nested requests that never goes below zero.
 */
public class LevelImpl implements Level {

	private int level = 0;

	@Override
	public synchronized void increaseLevel() {
		level++;
	}

	@Override
	public synchronized void reduceLevel() {
		// Extra reductions are ignored: two reduces after one increase leave 0, not -1.
		if (level > 0)
			level--;
	}

	@Override
	public synchronized int getLevel() {
		return level;
	}

	protected synchronized void setLevel(int level) {
		this.level = Math.max(0, level);
	}

	@Override
	public String toString() {
		return "Level[" + getLevel() + "]";
	}
}
