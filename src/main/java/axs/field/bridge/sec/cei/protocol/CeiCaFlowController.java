/*
 * Ca variant of the flow-control layer; it adds nothing to the common sequence handling.
 */
package axs.field.bridge.sec.cei.protocol;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;

public class CeiCaFlowController extends CeiCommonFlowController {
	public CeiCaFlowController(CeiMessageCreator cmc) {
		super(cmc);
	}
}
