/*
 * Limits a timestamp to no earlier than now minus delta, for example a last of 0 with a delta of
 * 60000 gives now minus 60000; a delta of zero or less returns last unchanged.
 */
package axs.field.daemon.apb;

class LimitedTime
{
	private final long delta;
	
	
	LimitedTime(long deltaTime)
	{
		this.delta = deltaTime;
	}
	
	
	public long getTime(long last)
	{
		if (delta<=0)
			return last;
		else
			return Math.max(last, System.currentTimeMillis()-delta);
	}
}
