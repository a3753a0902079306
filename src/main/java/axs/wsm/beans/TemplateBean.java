/*
 * Holds a private copy of a TemplateCloneable and reports that template's type, returning 0 as the
 * type when none is set. toString nests the template's own text and then appends the ExtCoreBean
 * text.
 */
package axs.wsm.beans;

import axs.object.beans.TemplateCloneable;

public class TemplateBean extends ExtCoreBean {

    static final long serialVersionUID = -6009821780122682517L;

    private TemplateCloneable template;

    public short getTemplateBeanType() {
        if (template == null) {
            return (short) 0;
        } else {
            return template.getType();
        }
    }

    public short getType() {
        return 61;
    }

    public TemplateCloneable getTemplate() {
        return template;
    }

    /**
     * Stores the result of cloneTemplate rather than the argument, so later changes to the
     * caller's object do not reach this bean. A null argument throws NullPointerException before
     * anything is stored.
     */
    public void setTemplate(TemplateCloneable template) throws CloneNotSupportedException {
        this.template = (TemplateCloneable) template.cloneTemplate();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\t{");
        sb.append(TemplateBean.class.getName());
        sb.append(":[");
        sb.append("templateType=").append(getTemplateBeanType());
        sb.append(",template=").append('\n').append(getTemplate());
        sb.append("\n]}").append(super.toString());
        return sb.toString();
    }
}
