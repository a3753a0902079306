/*
 * Carries one person-number criterion for a query; it has the same shape as its sibling filter but
 * reports its own filter and bean type codes.
 */
package axs.wsm.data.query;

/**
 * Filters data coming from Sap database.
 */
public class SapDnPersoFilter extends Filter {

    private static final long serialVersionUID = -8583618667703719469L;

    /**
     * Person number.
     */
    private String perno = null;
    
    public String getPerno() {
        return perno;
    }

    public void setPerno(String perno) {
        this.perno = perno;
    }

    @Override
    public short getFilterType() {
        return 96;
    }

    @Override
    public short getBeanType() {
        return 112;
    }
    
    @Override
    public String toString() {
        // Builds on the base text, giving for example ...[perno=null] when no person number was
        // set.
        return (new StringBuilder(super.toString()))
            .append("[perno=").append(perno)
            .append("]")
            .toString();
    }
}
