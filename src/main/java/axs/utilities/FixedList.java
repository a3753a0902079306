/*
 * Combines the List contract with Fixable, so a list can be fixed.
 */
package axs.utilities;

import java.util.List;

public interface FixedList extends List, Fixable {

}
