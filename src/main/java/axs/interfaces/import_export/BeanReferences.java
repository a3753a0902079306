package axs.interfaces.import_export;

/**
 * Builds the property names of arrays in exported references: "name[i]" for element i and
 * "name.length" for the element count.
 */
public final class BeanReferences {

	private BeanReferences() {
	}

	/**
	 * For example, idx("gates",2) gives "gates[2]" and length("gates") gives "gates.length".
	 */
	public static String idx(String property,int index) {
		return property+"["+index+"]";
	}

	public static String length(String property) {
		return property+".length";
	}
}
