/*
 * Defines a reader bean that always starts with a status, never null, and marks itself with the
 * AR40S typology when constructed.
 */
package axs.object.beans;

import axs.object.status.AR40sReaderStatus;

/**
 * Reader bean of type AR40s.
 */
public class AR40sReaderBean extends FdX1Bean {

	static final long serialVersionUID = -6007241259104336309L;

	public AR40sReaderBean() {
		this(null);
	}

	/**
	 * Constructor for an AR40sReaderBean
	 */
	public AR40sReaderBean(AR40sReaderStatus status) {
		// A null status is replaced by a new AR40sReaderStatus before the superclass constructor
		// receives it.
		super(status == null ? new AR40sReaderStatus() : status);
		setTypology(AR40S_TYPO);
	}

	@Override
	public String toString() {
		return "\n\t{" + AR40sReaderBean.class.getName() + ":[" + //
		"" + "]}" + //
		super.toString();
	}

}
