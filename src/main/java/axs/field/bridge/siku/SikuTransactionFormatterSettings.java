package axs.field.bridge.siku;

import axs.field.bridge.PropertyBasedTransactionFormatterSettings;

/**
 * Handles transaction output formatter configuration for SIKU devices,
 * read from the SIKU properties.
 */
public class SikuTransactionFormatterSettings extends PropertyBasedTransactionFormatterSettings {
	public SikuTransactionFormatterSettings(Siku siku) {
		// Settings are read from the device's own properties, so each SIKU can override the
		// defaults below.
		super(siku.props());
	}

	/** Transaction output line count, 2 by default */
	public int getDisplayLineCount() {
		return props.get("Display.line.count", 2);
	}

	/** Transaction output line size, 16 by default */
	public int getDisplayLineSize() {
		return props.get("Display.line.size", 16);
	}

	/** Fill size for the display output, 16 by default */
	public int getDisplayFillSize() {
		return props.get("Display.fill.size", 16);
	}
}
