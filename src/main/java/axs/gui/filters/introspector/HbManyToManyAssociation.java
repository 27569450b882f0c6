/*
 * Builds the correlated subquery for a many-to-many link from a parent to entities of the class
 * passed in, reached through a named association on that class that leads back to the parent.
 * getSubqueryCriteria joins this association, projects its id and ties that id to the outer parent
 * alias.
 */
package axs.gui.filters.introspector;

import axs.xatlas.XatlasEntity;
import axs.xatlas.criterion.Criteria;
import axs.xatlas.criterion.Criterion;
import axs.xatlas.criterion.Projections;
import axs.xatlas.criterion.Query;
import axs.xatlas.criterion.Restrictions;

public class HbManyToManyAssociation extends HbAbstractToManyAssociation {

    private String associationToParent;

    public HbManyToManyAssociation(Class<? extends XatlasEntity> entityClass, String associationToParent, String name) {
        super(entityClass, name);
        this.associationToParent = associationToParent;
    }

    @Override
    protected Criteria getSubqueryCriteria(String alias, String parentAlias, Criterion criterion) {
        // The join alias is derived from the subquery alias: alias "u" with association "groups"
        // gives "u_groups".
        final String aliasToParent = alias + "_" + associationToParent;

        final Criteria criteria = (Query.criteriaFor(getType()));
        criteria.setAlias(alias);
        criteria.createAlias(associationToParent, aliasToParent);
        criteria.setProjection(Projections.projectionList().add(Projections.property(aliasToParent + ".id")));
        // Correlates the subquery with the outer query by requiring the joined parent id to equal
        // the parent alias id. The restriction is wrapped in Restrictions.hidden.
        criteria.add(Restrictions.hidden(Restrictions.eqProperty(aliasToParent + ".id", parentAlias + ".id")));
        // A null criterion leaves only the correlation restriction.
        if (criterion != null) {
            criteria.add(criterion);
        }
        return criteria;
    }

    @Override
    public String toString() {
        return "Many-to-many association to entity " + getType().getName() + ", with backward reference " + associationToParent;
    }
}
