package axs.statemachine;

import axs.utilities.basic.IElement;

/**
 * A named, indexed part of a state machine: a machine, a state or an event. The index is the key
 * the machine files it under.
 */
public abstract class Element implements IElement {

	private final Integer indexValue;
	private final String name;

	public Element(Integer indexValue, String name) {
		this.indexValue = indexValue;
		this.name = name;
	}

	public Integer getIndexValue() {
		return indexValue;
	}

	public String getName() {
		return name;
	}

	/** What a subclass adds to the text of toString, or an empty string. */
	protected String otherToString() {
		return "";
	}

	public String toString() {
		// Asked once per call, so a subclass builds its extra text only once.
		final String other = otherToString();
		// Example: name "idle", index 3 and no extra text give "idle{3}"; extra text "x" gives
		// "idle{3,x}".
		return name + "{" + indexValue + (other.isEmpty() ? "" : "," + other) + "}";
	}
}
