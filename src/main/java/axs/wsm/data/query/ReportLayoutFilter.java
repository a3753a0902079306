/*
 * Finds report layouts by name and by the bean type the layout belongs to.
 */
package axs.wsm.data.query;

public class ReportLayoutFilter
        extends Filter {
    private static final long serialVersionUID = -3137627225267282158L;
    private String name;
    /**
     * Separate from getBeanType, which always returns this filter's own fixed code; callers set
     * this field themselves.
     */
    private short repLayBeanType;

    public short getFilterType() {
        return 33;
    }

    public short getBeanType() {
        return 85;
    }

    public short getReportLayoutBeanType() {
        return repLayBeanType;
    }

    public void setReportLayoutBeanType(short repLayBeanType) {
        this.repLayBeanType = repLayBeanType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
