/*
 * Binds SecMessageParser to a Quasar device and adds no behaviour of its own.
 */
package axs.field.bridge.security.cias;

import axs.field.bridge.security.SEC;
import axs.field.bridge.security.SecMessageParser;

public class QuasarMessageParser extends SecMessageParser {
	
	public QuasarMessageParser(final SEC security) {
		super(security);
	}
}
