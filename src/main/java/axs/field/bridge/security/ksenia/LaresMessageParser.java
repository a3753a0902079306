/*
 * Adds no parsing of its own; all behaviour comes from SecMessageParser bound to the given panel.
 */
package axs.field.bridge.security.ksenia;

import axs.field.bridge.security.SEC;
import axs.field.bridge.security.SecMessageParser;

public class LaresMessageParser extends SecMessageParser {

	public LaresMessageParser(SEC sec) {
		super(sec);
	}
}
