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

	public String toString() {
		return name + "{" + indexValue + "}";
	}
}
