package axs.gui.report.datasource;

import axs.gui.filters.HbProperty;
import axs.gui.filters.introspector.HbIntrospector;
import axs.gui.report.converter.Converter;
import axs.gui.util.BeanAccess;
import axs.util.StringUtils;
import axs.xatlas.criterion.Criteria;
import axs.xatlas.criterion.CriteriaUtils;
import axs.xatlas.criterion.Criterion;
import axs.xatlas.criterion.ExistsSubqueryExpression;
import axs.xatlas.criterion.Order;
import axs.xatlas.criterion.ProjectionList;
import axs.xatlas.criterion.Projections;
import axs.xatlas.criterion.Query;
import axs.xatlas.criterion.Restrictions;
import axs.xatlas.criterion.Subcriteria;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRField;

import org.apache.log4j.Logger;

/**
 * Helps to create JRDataSource instances.  It sets up the internal Criteria
 * instance and will optionally return a hierarchical view of the data if the
 * subreport needs it (master-detail).
 */
public class CriteriaDataSourceFactory implements Map<String, Object> 
{
    private BeanAccess beanAccess;
    private ReportProperties properties;
    
    private Map<String, Integer> columns = new HashMap<>();
    private Criteria criteria = null;
    private CriteriaDataSource currentSource = null;
    private Map<CriteriaDataSourceFactory, String> registeredFactories = new HashMap<>();
    private String foreignKey = null;
    private Criterion foreignReference = null;
    private Collection<Object> constraintValues = null;
    private Converter converter = null;
    private boolean invalid = false;
    
    /**
     * Standard constructor for a factory.
     * 
     * @param beanAccess
     * @param properties
     * 
     * @return
     */
    public static CriteriaDataSourceFactory getFor(BeanAccess beanAccess, ReportProperties properties)
    {
        return new CriteriaDataSourceFactory(beanAccess, properties, null, null);
    }
    
    /**
     * Use an alternate Criteria.
     * 
     * @param beanAccess
     * @param properties
     * @param criteria
     * 
     * @return
     */
    public static CriteriaDataSourceFactory getFor(BeanAccess beanAccess, ReportProperties properties, Criteria criteria)
    {
        return new CriteriaDataSourceFactory(beanAccess, properties, criteria, null);
    }
    
    /**
     * Master-detail factory - the keys will be criteria-provided property values
     * instead of actual report values.  Relies on parentPageLoaded() to prime
     * the factory for the next incoming request for a DataSource.
     * 
     * @param beanAccess
     * @param properties
     * @param foreignKey
     * 
     * @return
     */
    public static CriteriaDataSourceFactory getFor(BeanAccess beanAccess, 
                                                   ReportProperties properties, String foreignKey)
    {
        return new CriteriaDataSourceFactory(beanAccess, properties, null, foreignKey);
    }
        
    /**
     * Get a factory from the beanAccess specified and the ReportProperties
     * instance specified.
     * 
     * @param beanAccess
     *      The representation of the data for retrieval.
     * @param properties
     *      The properties parsed from the report file.
     */
    private CriteriaDataSourceFactory(BeanAccess beanAccess, 
                                      ReportProperties properties,
                                      Criteria criteria,
                                      String foreignKey)
    {
        try
        {
            this.beanAccess = Preconditions.checkNotNull(beanAccess);
            this.properties = properties;
            this.foreignKey = foreignKey;
            
            if (criteria != null)
            {
                this.criteria = criteria;
            }
            else
            {
                // Without an explicit Criteria the query is built from the report's entity with an
                // unbounded page size, so a single page holds the whole result set.
                this.criteria = Query.criteriaFor(this.properties.getEntity());
                this.criteria.setPageSize(Integer.MAX_VALUE);
            }
            if (this.properties.getReference() != null)
            {
                converter = this.properties.getReference().getConverter();
            }
            // Any RuntimeException from here on, including a null properties object, leaves the
            // factory invalid; every getDataSource variant then returns an empty source instead of
            // failing.
            init();
        }
        catch (RuntimeException e)
        {
            invalid = true;
            Logger.getLogger(StringUtils.getClassName(CriteriaDataSourceFactory.class)).error("Initialization error", e);
        }
    }
    
    /**
     * Add an alias for the HbProperty instance specified and return the alias.
     * 
     * @param hbProperty
     * 
     * @return
     *      The alias for the HbProperty instance specified.
     */
    private String addAliasFor(HbProperty hbProperty)
    {
        if (hbProperty == null) return null;
        
        String alias = null;
        HbProperty parent = hbProperty.getParent();
        if (parent != null)
        {
            String parentName = parent.getName();
            // Recurses up the parent chain first, so the aliases of outer associations are created
            // before the ones that build on them.
            String parentAlias = addAliasFor(parent);
            if (parent.isEntity())
            {
                if (parentAlias != null)
                {
                    insertAlias(parentAlias + "." + parentName, parentAlias + "_" + parentName);
                }
                else if (parentName != null)
                {
                    insertAlias(parentName, parentName);
                }
            }
            // Aliases are joined with underscores along the path: with a grandparent "a" and a
            // parent "b" the returned alias is "a_b", and the parent's path "a.b" is aliased as
            // "a_b".
            alias = parentAlias == null?parentName:parentAlias + "_" + parentName;
        }
        return alias;
    }
    
    /**
     * Get a DataSource keyed on <i>key</i>.  If there is a relationship established
     * (see the constructor) between two CriteriaDataSourceFactory objects, the
     * first will <code>master</code> the second.
     * 
     * @param key   Should be a parsed column value from the report.  This provides
     *              the key with respect to the foreignKey property provided with
     *              the constructor. 
     */
    @Override
    public Object get(Object key)
    {
        // With a foreign key the lookup key is the master's column value and selects the matching
        // detail rows; without one the key is ignored.
        return foreignKey != null?getDataSource(key):getDataSource();
    }

    /**
     * Get a DataSource for this factory.
     * 
     * @return
     */
    public JRDataSource getDataSource()
    {
        if (invalid) return new JREmptyDataSource();
        // The same Criteria is shared by every source this factory hands out, so the offset is
        // rewound before each new one.
        criteria.setPageOffset(0);
        return new CriteriaDataSource(beanAccess, criteria, columns);
    }
    
    /**
     * Get a filtered DataSource for this factory, keyed on <i>key</i>.
     * 
     * @param key
     * 
     * @return
     */
    public JRDataSource getDataSource(Object key)
    {
        // Stays empty until parentPageLoaded has supplied the master's key values.
        if (invalid || foreignKey == null || constraintValues == null) return new JREmptyDataSource();
        // One source covers the whole batch of master keys: the IN query runs once per
        // parentPageLoaded, and each later call only re-filters that source by its key.
        if (currentSource == null)
        {
            replaceForeignReference(Restrictions.in(foreignKey, constraintValues));
            criteria.setPageOffset(0);
            currentSource = new CriteriaDataSource(beanAccess, criteria, columns);
            for (CriteriaDataSourceFactory factory : registeredFactories.keySet())
            {
                final String foreignKey = registeredFactories.get(factory);
                currentSource.registerSubreportFactory(factory, foreignKey);
            }
        }
        // The key is converted the same way the batch values were in parentPageLoaded, so filterBy
        // compares values of the same kind.
        Object convertedKey = converter != null?converter.transform(key):key;
        currentSource.filterBy(foreignKey, convertedKey);
        return currentSource;
    }
    
    /**
     * Get a filtered DataSource for this factory, keyed on <i>keyValue</i>, with the
     * foreign key specified.
     * 
     * @param foreignKey
     * @param keyValue
     * 
     * @return
     */
    public JRDataSource getDataSource(String foreignKey, Object keyValue)
    {
        if (invalid) return new JREmptyDataSource();
        // Replaces any earlier foreign restriction, so the criteria never holds more than one
        // equality or IN reference at a time.
        replaceForeignReference(Restrictions.eq(foreignKey.toString(), keyValue));
        criteria.setPageOffset(0);
        return new CriteriaDataSource(beanAccess, criteria, columns);
    }
    
    /**
     * Initialize this object.
     */
    private void init()
    {
        // Order matters: forced joins have to become subcriteria before initAliases, because
        // insertAlias routes dotted paths into any subcriteria whose association path matches.
        subqueryToJoin();
        initOrdering();
        initProjections();
        initAliases();
    }
    
    /**
     * Initialize aliases for the entity and its children.
     */
    private void initAliases()
    {
        /*
         * Insert any aliases from the properties.
         */        
        for (Iterator<Map.Entry<String, String>> alit = properties.getAliases().entrySet().iterator(); alit.hasNext(); )
        {
            final Map.Entry<String, String> alentry = alit.next();
            insertAlias(alentry.getKey(), alentry.getValue());
        }
        
        /* 
         * check for a potential foreignKey and add its alias, if necessary
         */
        if (foreignKey != null)
        {
            int dotIndex = foreignKey.lastIndexOf('.');
            if (dotIndex >= 0)
            {
                String aliasPath = foreignKey.substring(0, dotIndex);
                insertAlias(aliasPath, aliasPath);
            }
        }
        /*
         * Insert aliases to match all of the (leaf) projections.
         */
        HbIntrospector introspector = HbIntrospector.create(beanAccess);
        Collection<?> properties = introspector.getProjectionProperties(criteria.getEntity());
        for (Iterator<?> it = properties.iterator(); it.hasNext(); )
        {
            addAliasFor((HbProperty) it.next());
        }
    }

    /**
     * Add the orders in the <i>properties</i> object.
     */
    private void initOrdering()
    {
        // The set keeps report orders ahead of the criteria's own, and an Order that equals an
        // earlier one is kept only once.
        Set orders = new LinkedHashSet<>();
        orders.addAll(properties.getOrders());
        orders.addAll(criteria.getOrders());
        criteria.getOrders().clear();
        criteria.getOrders().addAll(orders);
    }
    
    /**
     * Initialize the projections for the columns specified.
     */
    private void initProjections()
    {
        ProjectionList pl = Projections.projectionList();
        criteria.setProjection(pl);
        /*
         * Add the fields from the report for the projections.
         */
        JRField[] fields = properties.getFields();
        for (int i = 0; i < fields.length; ++i)
        {
            String field = fields[i].getName();
            pl.add(Projections.property(field));
            // Column indexes follow the report's field order; the foreign key gets the next index
            // only if it is not already a field.
            columns.put(field, i);
        }
        
        /*
         * The foreignKey must be available if our parent is to have the ability
         * to recognize when a new page has been loaded.
         */
        if (foreignKey != null)
        {
            if (!columns.containsKey(foreignKey))
            {
                pl.add(Projections.property(foreignKey));
                columns.put(foreignKey, columns.size());
            }
        }
        
        /*
         * Make sure we get ordering properties.
         */
        for (Order order : (List<Order>) (List) criteria.getOrders())
        {
            String propertyName = order.getPropertyName();
            if (!columns.containsKey(propertyName))
            {
                // Ordering properties are projected but get no column index, so rows carry them
                // without exposing them as report fields.
                pl.add(Projections.property(propertyName));
            }
        }
    }
    
    /**
     * Try to insert the alias. If <i>alias</i> fits a current subquery,
     * the alias will be inserted there instead.
     * 
     * @param query
     *      Query to insert alias. 
     * @param alias
     *      Path to alias. 
     * @param target
     *      Actual alias. 
     */
    private void insertAlias(Criteria query, String alias, String target)
    {
        // Only the first path segment is matched against subcriteria; the rest of the path
        // recurses into that subcriteria, so "sub.x.y" becomes "x.y" inside it.
        final int dotIndex = alias.indexOf('.');
        if (dotIndex >= 0)
        {
            final String associationPath = alias.substring(0, dotIndex);
            for (Iterator<Subcriteria> it = ((List<Subcriteria>) (List) query.getSubcriteria()).iterator(); it.hasNext(); )
            {
                final Subcriteria subquery = it.next();
                if (associationPath.equals(subquery.getAssociationPath()))
                {
                    insertAlias(subquery, alias.substring(dotIndex + 1), target);
                    return;
                }
            }
        }
        // Falls back to the given query when no subcriteria matches the first segment or the path
        // has no dot.
        query.createAlias(alias, target);
    }
    
    /**
     * Try to insert the alias. If <i>alias</i> fits a current subquery,
     * the alias will be inserted there instead.
     * 
     * @param alias
     *      Path to alias. 
     * @param target
     *      Actual alias. 
     */
    private void insertAlias(String alias, String target)
    {
        insertAlias(criteria, alias, target);
    }
    
    /**
     * Called when parent has loaded several pages of data.  The master part of
     * the master-detail relationship will call this method prior to its own
     * loading of the data.
     * 
     * @param dataSet
     */
    public void parentPageLoaded(Collection<Object> dataSet)
    {
        // Each master key is converted once here, and the IN restriction is built from the
        // converted values.
        if (converter != null)
        {
            constraintValues = new ArrayList<>(dataSet.size());
            for (Object datum : dataSet)
            {
                constraintValues.add(converter.transform(datum));
            }
        }
        else
        {
            this.constraintValues = dataSet;
        }
        // Resetting the cached source makes the next getDataSource(key) run a fresh query for this
        // batch.
        currentSource = null;
    }

    /**
     * Get a DataSource filtered on <i>fieldName</i> equal to <i>fieldValue</i>.
     */
    @Override
    public Object put(String fieldName, Object fieldValue)
    {
        return getDataSource(fieldName, fieldValue);
    }
    
    /**
     * Allow the object to know that it masters <i>dataSourceFactory</i> with
     * the key specified.
     * 
     * @param foreignKey
     * 
     * @param dataSourceFactory
     */
    public void registerSubreportFactory(CriteriaDataSourceFactory dataSourceFactory, String foreignKey)
    {
        registeredFactories.put(dataSourceFactory, foreignKey);
    }
    
    /**
     * Removes the previous foreign reference, if defined, and adds the new foreign reference.
     * 
     * @param foreignReference
     */
    private void replaceForeignReference(Criterion foreignReference)
    {
        // On the first call there is no earlier reference, so null is passed to remove.
        criteria.remove(this.foreignReference);
        this.foreignReference = foreignReference;
        criteria.add(this.foreignReference);
    }
    
    /**
     * Finds the exists subqueries on forced joins and converts them into joins.
     */
    private void subqueryToJoin()
    {
        Set<String> forcedQueries = properties.getForcedJoins();
        Iterator<Criterion> it = criteria.getCriterions().iterator();
        while (it.hasNext())
        {
            Criterion criterion = it.next();
            if (criterion instanceof ExistsSubqueryExpression)
            {
                ExistsSubqueryExpression subquery = (ExistsSubqueryExpression) criterion;
                String associationPath = subquery.getPropertyName();
                if (forcedQueries.contains(associationPath))
                {
                    // The EXISTS criterion is removed through the iterator, which is how the list
                    // can change while it is being walked.
                    it.remove();
                    Criteria subcriteria = subquery.getSubquery();
                    String alias = subcriteria.getAlias();
                    Criteria thisSubcriteria = criteria.createSubcriteria(associationPath, alias);
                    // A "not exists" subquery has its simple criterion negated before being merged
                    // in as a join.
                    if ("not exists".equals(subquery.getQuantifier()))
                    {
                        CriteriaUtils.negateSimpleCriterion(subcriteria);
                    }
                    CriteriaUtils.convertToSubcriteria(subcriteria, thisSubcriteria, false);
                }
            }
        }
    }

    /* *************************************************************************
     * 
     * Unsupported methods from Map
     *
     ***************************************************************************/

    @Override
    public void clear()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsKey(Object key)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsValue(Object value)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<java.util.Map.Entry<String, Object>> entrySet()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isEmpty()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<String> keySet()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putAll(Map<? extends String, ? extends Object> t)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(Object key)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public Collection<Object> values()
    {
        throw new UnsupportedOperationException();
    }
}
