/*
 * Holds a stored query of bean type 54: its text contents plus an optional entity class name,
 * whose absence marks the query as HQL.
 */
package axs.wsm.beans;

public class CriteriaBean extends ExtCoreBean {

    private static final long serialVersionUID = -5677359559822394612L;

    private String entityClass;

    private String contents;

    public CriteriaBean() {
        super();
    }

    /**
     * Copies both fields onto the parent's template copy.
     */
    public Object cloneTemplate() throws CloneNotSupportedException {
        final CriteriaBean c = (CriteriaBean) super.cloneTemplate();
        c.setEntityClass(entityClass);
        c.setContents(contents);
        return c;
    }

    public short getType() {
        return 54;
    }

    public String getContents() {
        return contents;
    }
    public void setContents(String c) {
        contents = c;
    }

    /**
     * True exactly when no entity class is set, so setting any entity class makes the contents
     * count as non-HQL.
     */
    public boolean isHql(){
        return entityClass == null;
    }
    
    public String getEntityClass() {
        return entityClass;
    }
    public void setEntityClass(String entityClass) {
        this.entityClass = entityClass;
    }

    @Override
    public String toString() {
        return "\n" + "\t" + "{" + CriteriaBean.class.getName()
                + ":[" + "entityClass=" + getEntityClass()
                + ",contents=[" + getContents()
                + "]]}" + super.toString();
    }
}
