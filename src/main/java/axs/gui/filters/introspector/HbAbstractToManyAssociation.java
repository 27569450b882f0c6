/*
 * Base for to-many association descriptors that turn a filter on a collection property into an
 * exists or not-exists subquery. The constructor checks and keeps the target entity class and a
 * local key. Subclasses supply only the subquery criteria through getSubqueryCriteria. The public
 * builders wrap that criteria and tag the resulting expression with the DTO property it filters.
 */
package axs.gui.filters.introspector;

import axs.xatlas.XatlasEntity;
import axs.xatlas.criterion.Criteria;
import axs.xatlas.criterion.Criterion;
import axs.xatlas.criterion.ExistsSubqueryExpression;
import axs.xatlas.criterion.Subqueries;
import axs.xatlas.criterion.SubqueryExpression;

public abstract class HbAbstractToManyAssociation implements IHbToManyAssociation {

    private Class<? extends XatlasEntity> entity;
    private String localKey;

    public HbAbstractToManyAssociation(Class<? extends XatlasEntity> entity, String localKey) {
        // The generic bound can be bypassed through raw types, so the type is checked at runtime;
        // a null class fails here with a NullPointerException, not the IllegalArgumentException.
        if (!XatlasEntity.class.isAssignableFrom(entity)) {
            throw new IllegalArgumentException("A subclass of XatlasEntity was expected, but is "
                    + entity + " instead.");
        }
        this.entity = entity;
        this.localKey = localKey;
    }

    @Override
    public ExistsSubqueryExpression getExistsSubqueryExpression(String dtoProperty, String localKey, String foreignKey, Criterion criterion) {
        // The localKey used here is the argument passed in, not the field set by the constructor.
        ExistsSubqueryExpression expression = Subqueries.exists(getSubqueryCriteria(localKey, foreignKey, criterion));
        // The property name ties the expression back to the filtered DTO property, such as
        // authorizedGates.
        expression.setPropertyName(dtoProperty);
        return expression;
    }

    @Override
    public ExistsSubqueryExpression getNotExistsSubqueryExpression(String dtoProperty, String localKey, String foreignKey, Criterion criterion) {
        ExistsSubqueryExpression expression = Subqueries.notExists(getSubqueryCriteria(localKey, foreignKey, criterion));
        expression.setPropertyName(dtoProperty);
        return expression;
    }

    @Override
    public SubqueryExpression getSubqueryExpression(String dtoProperty, String localKey, String foreignKey, String subQueryType, Criterion criterion) {
        // Only the exact strings "exists" and "not exists" are recognised; any other value, null
        // included, makes this return null, so callers must handle a null result.
        if ("exists".equals(subQueryType)) {
            return getExistsSubqueryExpression(dtoProperty, localKey, foreignKey, criterion);
        } else if ("not exists".equals(subQueryType)) {
            return getNotExistsSubqueryExpression(dtoProperty, localKey, foreignKey, criterion);
        }
        return null;
    }

    /**
     * Every exists and not-exists builder above wraps this criteria, and each passes on the keys
     * and criterion it received.
     */
    protected abstract Criteria getSubqueryCriteria(String localKey, String foreignKey, Criterion criterion);

    @Override
    public Class<? extends XatlasEntity> getType() {
        return entity;
    }

    @Override
    public String getLocalKey() {
        return localKey;
    }
}
