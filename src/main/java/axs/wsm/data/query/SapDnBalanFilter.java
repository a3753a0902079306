/*
 * Carries one person-number criterion for a query, with fixed filter and bean type codes from its
 * two overrides.
 */
package axs.wsm.data.query;

/**
 * Filters data coming from Sap database.
 */
public class SapDnBalanFilter extends Filter {

    private static final long serialVersionUID = -2213131889857296301L;
    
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
        return 95;
    }

    @Override
    public short getBeanType() {
        return 120;
    }

    @Override
    public String toString() {
        // Appends after the base filter's text, and a perno that was never set prints as null.
        return (new StringBuilder(super.toString()))
            .append("[perno=").append(perno)
            .append("]")
            .toString();
    }
}
