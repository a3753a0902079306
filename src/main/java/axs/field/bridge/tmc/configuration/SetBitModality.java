/*
 * Step that passes a boolean value and an int parameter to trax.setBitModality. Ends at once and
 * sends no message.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class SetBitModality extends DummyConfigurator {
	private final boolean value;
	private final int parameter;
	public SetBitModality(Trax trax, boolean value, int parameter) {
		super(trax);
		this.parameter = parameter;
		this.value = value;
	}
	@Override
	public boolean sendNextConfigurationMessage() {
		trax.setBitModality(value, parameter);
		return true;
	}
}
