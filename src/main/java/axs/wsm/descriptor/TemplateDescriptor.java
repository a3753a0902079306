/*
 * Descriptor built with the fixed type code 61 that adds one short, templateType, and appends it
 * after the superclass text in toString.
 */
package axs.wsm.descriptor;

/**
 * Descrittore Template
 *
 */
public class TemplateDescriptor extends Descriptor {

    private static final long serialVersionUID = 2604095334323156436L;

    /**
     * Starts at 0 until setTemplateType is called, and nothing here checks its range.
     */
    private short templateType = 0;

    public TemplateDescriptor() {
        super((short) 61);
    }

    public short getTemplateType() {
        return templateType;
    }

    public void setTemplateType(short t) {
        templateType = t;
    }

    @Override
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append(super.toString());
    	sb.append("[templateType=").append(getTemplateType())
    	.append("]");
        return sb.toString();
    }
}
