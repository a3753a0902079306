package axs.util.configuration;

import java.io.Serializable;

/**
 * A part of a configuration file: a property, a type declaration, a remark or blank lines.
 */
public abstract class Element implements Serializable {
	private static final long serialVersionUID = 1L;

	/** A copy that can be changed without changing this element. */
	public abstract Element copy();
}
