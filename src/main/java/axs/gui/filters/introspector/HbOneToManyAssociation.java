/*
 * Builds the correlated subquery for a one-to-many link, where each entity of the target class
 * holds a direct reference back to the parent. Unlike the many-to-many form, no join alias is
 * created. The subquery projects the reference's id and matches it to the parent alias id.
 */
package axs.gui.filters.introspector;

import axs.xatlas.XatlasEntity;
import axs.xatlas.criterion.Criteria;
import axs.xatlas.criterion.Criterion;
import axs.xatlas.criterion.Projections;
import axs.xatlas.criterion.Query;
import axs.xatlas.criterion.Restrictions;

public class HbOneToManyAssociation extends HbAbstractToManyAssociation {

    private String referenceToParent;

    public HbOneToManyAssociation(Class<? extends XatlasEntity> entityClass, String referenceToParent, String name) {
        super(entityClass, name);
        this.referenceToParent = referenceToParent;
    }

    @Override
    protected Criteria getSubqueryCriteria(String alias, String parentAlias, Criterion criterion) {
        final Criteria criteria = (Query.criteriaFor(getType()));
        criteria.setAlias(alias);
        // With referenceToParent "user", the projected property is "user.id".
        criteria.setProjection(Projections.projectionList().add(Projections.property(referenceToParent + ".id")));
        criteria.add(Restrictions.hidden(Restrictions.eqProperty(referenceToParent + ".id", parentAlias + ".id")));
        // A null criterion leaves only the correlation restriction.
        if (criterion != null) {
            criteria.add(criterion);
        }
        return criteria;
    }

    @Override
    public String toString() {
        return "One-to-many association to entity " + getType().getName() + ", with backward reference " + referenceToParent;
    }
}
