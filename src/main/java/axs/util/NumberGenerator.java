package axs.util;

import axs.util.properties.SystemProperties;

/**
 * Process-wide singleton that hands out increasing integers and persists the last one in
 * SystemProperties under "Counter". Numbering therefore resumes from the stored value, so the
 * first call gives stored+1, or 1 when nothing is stored.
 */
public class NumberGenerator {
	private static final String COUNTER="Counter";
	private int counter;
	private static final NumberGenerator instance=new NumberGenerator();

	private NumberGenerator() {
		super();
		counter=SystemProperties.getInstance().get(COUNTER,0);
	}
	
	public static NumberGenerator getInstance() {
		return instance;
	}
	
	/**
	 * Synchronized so concurrent callers in this JVM never get the same number. The new value is
	 * stored before it is returned.
	 */
	public synchronized int get() {
		counter++;
		SystemProperties.getInstance().put(COUNTER,counter);
		return counter;
	}
}
