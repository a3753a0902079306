package axs.wsm.data.query;

/**
 * Filter for visit reasons. Results are ordered alphabetically unless the caller turns that off.
 */
public class VisitReasonsFilter extends SystemUserFilter {

    private static final long serialVersionUID = -630220152251242113L;

    /**
     * Package-private and true by default.
     */
    boolean isAlphabeticOrder = true;

    public VisitReasonsFilter()
    {
    }

    public void setAlphabeticOrder(boolean isAlphabeticOrder)
    {
        this.isAlphabeticOrder = isAlphabeticOrder;
    }

    public boolean isAlphabeticOrder()
    {
        return this.isAlphabeticOrder;
    }

    /**
     * Return the type of Bean
     *
     * @return bean type
     */
    @Override
    public short getBeanType() {
        return 136;
    }

    /**
     * Return the type of Filter
     *
     * @return filter type
     */
    @Override
    public short getFilterType() {
        return 68;
    }

}
