package org.datacontract.schemas._2004._07.jalvaza_common_proxy;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory methods for the schema derived classes of package org.datacontract.schemas._2004._07.jalvaza_common_proxy.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory for package org.datacontract.schemas._2004._07.jalvaza_common_proxy.
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CustomSettingInternal }
     */
    public CustomSettingInternal createCustomSettingInternal() {
        return new CustomSettingInternal();
    }

    /**
     * Create an instance of {@link CustomSettingInternalData }
     */
    public CustomSettingInternalData createCustomSettingInternalData() {
        return new CustomSettingInternalData();
    }

    /**
     * Create an instance of {@link RetentionOptionType }
     */
    public RetentionOptionType createRetentionOptionType() {
        return new RetentionOptionType();
    }

    /**
     * Create an instance of {@link SortOrderOption }
     */
    public SortOrderOption createSortOrderOption() {
        return new SortOrderOption();
    }

    /**
     * Create an instance of {@link ViewGroupInternal }
     */
    public ViewGroupInternal createViewGroupInternal() {
        return new ViewGroupInternal();
    }

    /**
     * Create an instance of {@link ViewGroupInternalData }
     */
    public ViewGroupInternalData createViewGroupInternalData() {
        return new ViewGroupInternalData();
    }

}
