package axs.gui.report.datasource;

import axs.gui.report.converter.Converter;
import axs.util.StringUtils;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import org.apache.log4j.Logger;

/**
 * Defines a data reference for a foreign key, loading any converter specified.
 * The converter is created through its no-argument constructor and
 * converts the <i>foreignKey</i> key value to a key value for <i>parent</i>.
 */
public class DataReference 
{
    /**
     * Converter instances are cached by class name and shared by every DataReference that names
     * the same class.
     */
    private static final LoadingCache<String, Converter> converters;
    static
    {
        final CacheLoader<String, Converter> loader = new CacheLoader<String, Converter>()
        {
            @Override
            public Converter load(String className) throws Exception
            {
                // The converter class needs a public no-argument constructor.
                return (Converter) Class.forName(className).newInstance();
            }
        };
        
        converters = CacheBuilder.newBuilder()
                                 .concurrencyLevel(1)
                                 .build(loader);
    }
    
    private Converter converter = null;
    private String foreignKey = null;
    private String parent = null;
    private String parentKey = null;
    
    /**
     * Standard definition.
     * 
     * @param foreignKey
     * @param parent
     * @param parentKey
     * @param converterClass
     */
    public DataReference(String foreignKey, String parent, String parentKey, String converterClass)
    {
        this.foreignKey = foreignKey;
        this.parent = parent;
        this.parentKey = parentKey;
        if (!StringUtils.isEmptyString(converterClass))
        {
            // The cache is also locked explicitly, so converters are looked up or loaded one at a
            // time.
            synchronized (converters)
            {
                try
                {
                    converter = converters.get(converterClass);
                }
                catch (Exception e)
                {
                    // If the converter cannot be loaded the error is only logged; the converter
                    // stays null and keys are used unconverted.
                    Logger.getLogger("Exception").error("--- EXCEPTION ---", e);
                }
            }
        }
    }

    /**
     * @return the converter
     */
    public Converter getConverter()
    {
        return converter;
    }

    /**
     * @return the foreignKey
     */
    public String getForeignKey()
    {
        return foreignKey;
    }

    /**
     * @return the parent
     */
    public String getParent()
    {
        return parent;
    }

    /**
     * @return the parentKey
     */
    public String getParentKey()
    {
        return parentKey;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder();
        
        // The output follows the report property syntax
        // "foreignKey=parent:parentKey;converterClass".
        sb.append(foreignKey).append('=').append(parent).append(':').append(parentKey);
        if (converter != null)
        {
            sb.append(';').append(converter.getClass().getName());
        }
        
        return sb.toString();
    }

}
