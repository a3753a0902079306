/*
 * A BasicEnvelope built around the given translator, adding nothing to it.
 */
package axs.field.objects.physical.siku;

import axs.field.protocol.BasicEnvelope;
import axs.field.protocol.Translator;

public class SikuEnvelope extends BasicEnvelope {

	public SikuEnvelope(Translator protocol) {
		super(protocol);
	}
}
