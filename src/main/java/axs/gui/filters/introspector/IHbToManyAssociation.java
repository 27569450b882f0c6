package axs.gui.filters.introspector;

import axs.xatlas.XatlasEntity;
import axs.xatlas.criterion.Criterion;
import axs.xatlas.criterion.ExistsSubqueryExpression;
import axs.xatlas.criterion.SubqueryExpression;

/**
 * Represents a to-many association: either many-to-many or one-to-many.
 */
public interface IHbToManyAssociation {

    /**
     * Returns the entity type on the other side of this association.
     */
    public Class<? extends XatlasEntity> getType();

    /**
     * Returns a subquery expression restricted by the given criterion.
     */
    public SubqueryExpression getSubqueryExpression(String destinationTable, String referenceField, String mainTable, String fieldName, Criterion sqlPredicate);

    /**
     * Returns an exists-subquery criterion restricted by the given criterion.
     */
    public ExistsSubqueryExpression getExistsSubqueryExpression(String origin, String destination, String joinId, Criterion restriction);

    /**
     * Returns the complement criterion of getExistsSubqueryExpression.
     */    
    public ExistsSubqueryExpression getNotExistsSubqueryExpression(String intermediateEntity, String field, String superclass, Criterion subquery);

    /**
     * Returns the local key for this association.
     */
    public String getLocalKey();
}
