/*
 * Wraps a copy of another template-capable bean: setTemplate stores the result of its
 * cloneTemplate, so later edits to the passed object do not reach this wrapper, and
 * getTemplateBeanType reports that copy's type, or 0 when none is set.
 */
package axs.wsm.beans;

import axs.object.beans.TemplateCloneable;

public class TemplateBean extends ExtCoreBean {
    static final long serialVersionUID = -6009821780122682517L;

    private TemplateCloneable template;

    @Override
    public short getType() {
        return 61;
    }

    public short getTemplateBeanType() {
        return template == null ? (short) 0 : template.getType();
    }

    public TemplateCloneable getTemplate() {
        return template;
    }
    
    public void setTemplate(TemplateCloneable template) throws CloneNotSupportedException {
    	this.template = (TemplateCloneable) template.cloneTemplate();
    }
    
	@Override
	public String toString() {
		return "\n\t{" + TemplateBean.class.getName() + ":" + 
			"[templateType=" + getTemplateBeanType() + ",template=\n"+getTemplate()+"\n]}" + super.toString();
	}

}
