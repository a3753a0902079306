package axs.field.bridge.sec.cei.protocol;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;

public class CeiCscFlowController extends CeiCommonFlowController {
	public CeiCscFlowController(CeiMessageCreator cmc) {
		super(cmc);
	}
}
