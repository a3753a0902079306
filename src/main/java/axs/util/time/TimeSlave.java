package axs.util.time;

/**
 * A job whose thread registers with {@link TimeMaster} as a slave (setSlave/unsetSlave) and calls
 * {@link TimeMaster#checkTimeChanging()} between its steps, so the clock is never changed in the
 * middle of one of them.
 */
public interface TimeSlave {
	/**
	 * Plain flags; TimeSlaveThread keeps them in volatile fields readable from any thread.
	 */
	boolean isLocked();

	void setLocked(boolean locked);

	boolean isUnsetting();

	void setUnsetting(boolean unsetting);
}
