/*
 * Holds a single name criterion for a visibility query and reports filter type 87. The name may
 * stay null.
 */
package axs.wsm.data.query;

public class VisibilityFilter extends Filter {

    private static final long serialVersionUID = 534975080142934318L;

    public static final byte NAME = 1;

    private String name;

    @Override
    public short getFilterType() {
        return 87;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
