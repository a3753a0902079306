/*
 * Legacy configuration handler for a Cantor bridge that limits the handled message codes to the
 * single code 5.
 */
package axs.field.bridge.cantor;

import axs.field.bridge.legacy.LegacyConfigurationHandler;

public class CantorConfigurationHandler extends LegacyConfigurationHandler {
	
	private final static int[] messageCodes = { 5 };

	public CantorConfigurationHandler(Cantor bridge) {
		super(bridge);
	}

	@Override
	protected int[] getMessageCodes() {
		return messageCodes;
	}

}
