/*
 * IOX linkable with debugging that sets outputs by bus address and requests analog and supply
 * readings for a MessageReceiver. It also sends status requests and disable commands. It reports
 * protocol readiness plus three behaviour flags.
 */
package axs.interfaces.local;

import axs.interfaces.Debugger;
import axs.interfaces.linkable.IOXLinkable;
import axs.util.message.MessageReceiver;

public interface IOXLocal
extends IOXLinkable, Debugger {

	public void setOutputById(int internalBusAddress, byte address, int status);

	public void getAnalogValues(MessageReceiver caller);

	public void getSupplyValues(MessageReceiver caller);

	public boolean isProtocolReady();

	public void sendRequestStatus();

	public void sendPartialDisabled(int id, boolean disabled);

	public void sendDisabled(int id, boolean disabled);

	public boolean isSendOutputNormality();

	public boolean isSendInitialStatus();

	public boolean isOutputActivatedOnCommand();

}
