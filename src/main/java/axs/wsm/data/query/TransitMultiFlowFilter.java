/*
 * Carries three optional criteria, enabled state, flow type and tag-export id, as boxed values
 * that start as null. A caller can therefore leave any of them unset, which is different from
 * false or 0. Reports filter type 137 and bean type 257.
 */
package axs.wsm.data.query;

public class TransitMultiFlowFilter extends Filter {

    /** Identificativo di versione per la serializzazione. */
    private static final long serialVersionUID = 1698230824914340657L;
    private Boolean enable = null;
    private Byte flowType = null;
    private Integer tagExportId = null;

    @Override
    public short getFilterType() {
        return 137;
    }

    @Override
    public short getBeanType() {
        return 257;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Byte getFlowType() {
        return flowType;
    }

    public void setFlowType(Byte flowType) {
        this.flowType = flowType;
    }

    /**
     * @return the tagExportId
     */
    public Integer getTagExportId() {
        return tagExportId;
    }

    /**
     * @param tagExportId the tagExportId to set
     */
    public void setTagExportId(Integer tagExportId) {
        this.tagExportId = tagExportId;
    }
}
