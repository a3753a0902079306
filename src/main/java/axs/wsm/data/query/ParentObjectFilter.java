/*
 * Selects objects by parent id; the no-argument constructor leaves parentId at 0, and the filter
 * type is a fixed code.
 */
package axs.wsm.data.query;

public class ParentObjectFilter
        extends Filter {
    static final long serialVersionUID = 3389575003222320763L;
    /**
     * Package-private, so code in this package can read it without the getter.
     */
    int parentId;

    public ParentObjectFilter() {
    }

    public ParentObjectFilter(int parentId) {
        this.parentId = parentId;
    }

    public short getFilterType() {
        return 4;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
