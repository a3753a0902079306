package axs.xpoint4.view.table;

import java.util.ArrayList;

/**
 * The list of cached rows of a table: an array list, which gives the table's painter the indexed
 * access and list iteration it needs.
 */
class TreeList<E> extends ArrayList<E> {

	/**
	 * Adds nothing to ArrayList; the type only names the role.
	 */
	private static final long serialVersionUID = 1L;
}
