/*
 * Builds the field-side stack: application over CA transport over CA flow controller over data
 * link, with this object at the bottom owning the channel adapter. The data link starts invalid
 * and with directionCA true, so it accepts only supervisor packets. Own addresses are read from
 * CeiLibs with flag false and source addresses with flag true, the reverse of the server stack.
 */
package axs.field.bridge.sec.cei.protocol;

import axs.field.bridge.sec.cei.handlers.CeiApplicationHandler;
import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.util.CeiLibs;
import axs.field.protocol.IBaseChannelAdapter;

public class CeiFieldStack extends CeiStack {

	public CeiFieldStack(CeiMessageCreator messageCreator, IBaseChannelAdapter adapter, CeiApplicationHandler applicationHandler) {
		super(messageCreator, adapter, false);
		CeiApplication application = new CeiApplication(messageCreator, applicationHandler, false);
		final CeiCaTransport transport = new CeiCaTransport(messageCreator);
		final CeiCaFlowController flowController = new CeiCaFlowController(messageCreator);
		final CeiDataLink dataLink = new CeiDataLink(false, true, messageCreator);
		// Each set call takes the upper then the lower neighbour; the application has no upper
		// layer, and this stack has no lower one.
		application.set(null, transport);
		transport.set(application, flowController);
		flowController.set(transport, dataLink);
		dataLink.set(flowController, this);
		set(dataLink, null);
	}

	@Override
	public short getPhisicalAddress() {
		return CeiLibs.getPhisicalAddress(getAdapter(), false);
	}

	@Override
	public short getLogicalAddress() {
		return CeiLibs.getLogicalAddress(getAdapter(), false);
	}

	@Override
	public short getSourceLogicalAddress() {
		return CeiLibs.getLogicalAddress(getAdapter(), true);
	}

	@Override
	public short getSourcePhisicalAddress() {
		return CeiLibs.getPhisicalAddress(getAdapter(), true);
	}
}
