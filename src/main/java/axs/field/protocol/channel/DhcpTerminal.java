/*
 * Settings and callbacks a DHCP-capable channel reads from its owning terminal: resolved address
 * and whether to wait for it, local bind address and port, stop state, wait and close policies,
 * and a data-wait hook.
 */
package axs.field.protocol.channel;

import axs.interfaces.Debugger;
import axs.util.thread.WakeableDebug;

public interface DhcpTerminal extends WakeableDebug{

	public int getTcpChannel();

	public int getTcpPort();

	public boolean isAddressResolved();

	public boolean mustWaitForAddressResolution();

	public String getResolvedIpAddress();

	public Debugger getTcpDebugger();

	public boolean isStopped();

	public int getResetWaitState();

	public boolean isWaitOnOpenSuccess();

	public boolean isWaitOnInit();

	public boolean isAutoCloseOnIOError();

	public String getLocalIpAddress();

	public int getLocalPort();

	public int getMaxComunicationTimeout();

	public boolean isRegister();

    void waitForData(int waitTime);

}
