package axs.gui.report.datasource;

import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.xatlas.criterion.Order;
import axs.xatlas.criterion.Query;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JasperReport;

/**
 * Holds the properties applicable to a report's definition.
 */
public class ReportProperties 
{
    private static final Pattern LIST_PATTERN = Pattern.compile("\\s*[,;]\\s*");
    private static final Pattern ALIAS_PATTERN = Pattern.compile("(\\S+)\\s*=\\s*(\\S+)");
    /**
     * The direction is case-insensitive, and a missing direction means ascending.
     */
    private static final Pattern ORDER_PATTERN = Pattern.compile("(?i)(\\S+)(?:\\s+(asc|desc))?");
    /**
     * Reference syntax is "foreignKey=parent:parentKey" with an optional ";converterClass"; the
     * parent key stops at whitespace or a semicolon.
     */
    private static final Pattern REFERENCE_PATTERN = Pattern.compile("(\\S+)\\s*=\\s*(\\S+)\\s*:\\s*([^\\s;]+)(?:\\s*;\\s*(\\S+))?");
    
    private static String ALIAS_PROPERTY = "axs.datasource.aliases";
    private static String ENTITY_PROPERTY = "axs.datasource.entity";
    private static String JOIN_PROPERTY = "axs.datasource.join";
    private static String ORDER_PROPERTY = "axs.datasource.order";
    private static String REFERENCE_PROPERTY = "axs.datasource.reference";
    private static String REPORT_NAME_PROPERTY = "axs.datasource.reportName";
    
    private JasperReport report;
    private List<Order> orders;
    private Set<String> forcedJoins;
    private Map<String, String> aliases;
    private Class<?> entity;
    private DataReference reference;
    private String reportName;
    
    /**
     * Extract the ReportProperties from the JasperReport <i>report</i>.
     * 
     * @param report
     *      The report that will use this data.
     * 
     * @return
     *      A ReportProperties instance with all relevant information.
     */
    public static ReportProperties extract(JasperReport report)
    {
        ReportProperties properties = new ReportProperties(report);
        
        // The entity is extracted first, so a bad class name throws IllegalArgumentException
        // before anything else is parsed.
        properties.extractEntity();
        properties.extractOrders();
        properties.extractForcedJoins();
        properties.extractAliases();
        properties.extractReference();
        properties.extractName();
        return properties;
    }
    
    /**
     * Standard constructor.
     * 
     * @param report
     *      The report that will use this data.
     */
    private ReportProperties(JasperReport report)
    {
        this.report = report;
    }
    
    /**
     * Extract aliases with reference value as "property=alias" as key-value pairs.  
     * Aliases are delineated by commas or semicolons.
     */
    private void extractAliases()
    {
        String aliasString = extractProperty(ALIAS_PROPERTY);
        // A missing property becomes an empty string, and splitting it gives one empty entry,
        // which fails the alias pattern and is skipped.
        String[] aliasSet = LIST_PATTERN.split(aliasString);
        aliases = new HashMap<>();
        for (int i = 0; i < aliasSet.length; ++i)
        {
            final Matcher matcher = ALIAS_PATTERN.matcher(aliasSet[i]);
            if (matcher.matches())
            {
                // Later duplicates of the same property replace earlier ones.
                aliases.put(matcher.group(1), matcher.group(2));
            }
        }
    }
    
    /**
     * Loads the initial entity from the report.
     */
    private void extractEntity()
    {
        String entityName = extractProperty(ENTITY_PROPERTY);
        entity = null;
        if (!StringUtils.isEmptyString(entityName))
        {
            try
            {
                entity = Class.forName(entityName);
            }
            catch (ClassNotFoundException e)
            {
                throw new IllegalArgumentException(ENTITY_PROPERTY + " property invalid: " + entityName);
            }
        }
    }
    
    /**
     * Loads the forced joins from the report.
     */
    private void extractForcedJoins()
    {
        String listOfJoins = extractProperty(JOIN_PROPERTY);
        String[] listOfJoinsSet = LIST_PATTERN.split(listOfJoins);
        // An empty join property leaves one empty string in the set, which matches no association
        // path in subqueryToJoin.
        forcedJoins = new HashSet<>(Arrays.asList(listOfJoinsSet));
    }
    
    /**
     * Extracts the name from the report.
     */
    private void extractName()
    {
        String name = extractProperty(REPORT_NAME_PROPERTY);
        if (!StringUtils.isEmptyString(name))
        {
            reportName = name;
        }
        else
        {
            reportName = report.getName();
        }
    }
    
    /**
     * Loads the ordering property from the report and initializes the order list.
     */
    private void extractOrders()
    {
        String orderString = extractProperty(ORDER_PROPERTY);
        String[] orderSet = LIST_PATTERN.split(orderString);
        orders = new ArrayList<>(orderSet.length);
        for (int i = 0; i < orderSet.length; ++i)
        {
            final Matcher matcher = ORDER_PATTERN.matcher(orderSet[i]);
            
            if (matcher.matches())
            {
                // An entry whose pattern matches is always ascending or descending, so the last
                // branch only ever handles "desc".
                if (matcher.group(2) == null || matcher.group(2).equalsIgnoreCase("asc"))
                {
                    orders.add(Query.asc(matcher.group(1)));
                }
                else if (matcher.group(2).equalsIgnoreCase("desc"))
                {
                    orders.add(Query.desc(matcher.group(1)));
                }
            }
        }
    }
    
    /**
     * Extract relevant report property safely (trimmed and non-null check).
     * 
     * @param name
     * 
     * @return
     */
    private String extractProperty(String name)
    {
        // The property is null-checked and trimmed, so callers never receive null.
        return TextUtils.trim(StringUtils.check(report.getProperty(name)));
    }
    
    /**
     * Extract the foreign key.
     */
    private void extractReference()
    {
        String ref = extractProperty(REFERENCE_PROPERTY);
        
        final Matcher matcher = REFERENCE_PATTERN.matcher(ref);
        // If the reference string does not match, reference stays null and the report has no
        // converter or foreign link.
        if (matcher.matches())
        {
            reference = new DataReference(matcher.group(1), matcher.group(2), matcher.group(3), matcher.group(4));
        }
    }
    
    /**
     * @return
     *      Map of property-alias associations defined in the report.
     */
    public Map<String, String> getAliases()
    {
        return aliases;
    }

    /**
     * @return
     *      The entity defined in ENTITY_PROPERTY of the JasperReport 
     *      used to construct this object.
     */
    public Class<?> getEntity()
    {
        return entity;
    }

    /**
     * @return
     *      The fields in the JasperReport used to construct this object.
     */
    public JRField[] getFields()
    {
        return report.getFields();
    }

    /**
     * @return
     *      The application-defined forced joins (subqueries) that will
     *      make up the report.
     */
    public Set<String> getForcedJoins()
    {
        return forcedJoins;
    }

    /**
     * @return
     *      The order list defined in the JasperReport used to construct 
     *      this object.
     */
    public List<Order> getOrders()
    {
        return orders;
    }

    /**
     * @return
     *      The reference defined for this report (if any).
     */
    public DataReference getReference()
    {
        return reference;
    }

    /**
     * @return
     *      The name provided in REPORT_NAME_PROPERTY or, if not specified,
     *      the name of the report.
     */
    public String getReportName()
    {
        return reportName;
    }
}
