/*
 * Lists the display options a form field can take. Each has an id from 1 to 4 that doubles as its
 * byte nibble, translation keys for label and tooltip, and an editable flag. forceReadOnly maps an
 * option to the one a read-only form should use, and forceReadOnlyFunction exposes that mapping as
 * a Guava Function.
 */
package axs.wsm.beans;

import axs.xatlas.types.XIdentifiables;
import axs.xatlas.types.XTranslatable;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;

import java.util.Map;

public enum FormFieldOption implements XTranslatable {

	REQUIRED(0x1) {
		@Override
		public boolean isEditable() {
			return true;
		}
	},
	OPTIONAL(0x2) {
		@Override
		public boolean isEditable() {
			return true;
		}
	},
	READONLY(0x3) {
		@Override
		public boolean isEditable() {
			return false;
		}
	},
	HIDDEN(0x4) {
		@Override
		public boolean isEditable() {
			return false;
		}

		@Override
		public FormFieldOption forceReadOnly() {
			return this;
		}
	};

	private final int index;

	FormFieldOption(int index) {
		// checkElementIndex throws IndexOutOfBoundsException unless 0 <= index < 16.
		Preconditions.checkElementIndex(index, 0x10); // Avoid conflict with byte
														// encoding
		this.index = index;
	}

	/**
	 * The cast cannot lose bits because the constructor limits index to below 16.
	 */
	@Override
	public byte getNibble() {
		return (byte) index;
	}

	@Override
	public int getId() {
		return index;
	}

	@Override
	public String getLabel() {
		return "Totem.settings.visitorForm.fieldOptions." + name();
	}

	public String getTooltip() {
		return "Totem.settings.visitorForm.fieldOptions." + name() + ".tooltip";
	}

	abstract public boolean isEditable();

	/**
	 * Every option but HIDDEN becomes READONLY; HIDDEN overrides this to stay hidden.
	 */
	public FormFieldOption forceReadOnly() {
		return FormFieldOption.READONLY;
	}

	/*
	 * Utilities
	 */
	private static final Map<Integer, FormFieldOption> BY_INDEX = XIdentifiables.enumIndex(FormFieldOption.class);

	public static FormFieldOption byNibble(byte nibble) {
		return BY_INDEX.get((int) nibble);
	}

	/**
	 * Single-constant enum used as a stateless singleton Function.
	 */
	private enum ForceReadOnlyFunction implements Function<FormFieldOption, FormFieldOption> {
		FORCE_READ_ONLY;

		@Override
		public FormFieldOption apply(final FormFieldOption output) {
			return output.forceReadOnly();
		}
	}

	public static Function<FormFieldOption, FormFieldOption> forceReadOnlyFunction() {
		return ForceReadOnlyFunction.FORCE_READ_ONLY;
	}
}
