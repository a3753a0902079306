/*
 * Binds the inherited security message parser to a given SEC link without adding behaviour.
 */
package axs.field.bridge.security.dea;

import axs.field.bridge.security.SEC;
import axs.field.bridge.security.SecMessageParser;

public class DeaMessageParser extends SecMessageParser {

	public DeaMessageParser(SEC link) {
		super(link);
	}

}
