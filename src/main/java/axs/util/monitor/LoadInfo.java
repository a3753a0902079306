/*
 * Accepts load figures through setters and a done call, but every body here is empty, so the
 * values are dropped.
 */
package axs.util.monitor;

public class LoadInfo
	{
	public LoadInfo(MonitoredServerImpl impl) {}

	public void setIdle(int value) {}
	public void setUsr(int value) {}
	public void setSys(int value) {}
	public void setWait(int value) {}
	public void setBi(int value) {}
	public void setBo(int value) {}
	public void setTime(long value) {}

	public void done() {}
	}
