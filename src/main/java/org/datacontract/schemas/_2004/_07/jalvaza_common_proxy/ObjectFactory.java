package org.datacontract.schemas._2004._07.jalvaza_common_proxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

import net.jalvaza._2.xprotectcsservercommand.CustomSettingInfo;
import net.jalvaza._2.xprotectcsservercommand.ViewGroupInfo;

/**
 * Factory methods for the schema derived classes of package org.datacontract.schemas._2004._07.jalvaza_common_proxy.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These names use the Server data contract namespace, not this package's name; the URI and
     * element names must match the service exactly, or unmarshalling ignores the elements.
     */
    private final static QName _CustomSettingInternalCustomSettingData_QNAME = new QName("http://schemas.datacontract.org/2004/07/JalvaZa.Common.Proxy.Server", "CustomSettingData");
    private final static QName _CustomSettingInternalCustomSettingInfo_QNAME = new QName("http://schemas.datacontract.org/2004/07/JalvaZa.Common.Proxy.Server", "CustomSettingInfo");
    private final static QName _CustomSettingInternalDataCustomSettingDataXml_QNAME = new QName("http://schemas.datacontract.org/2004/07/JalvaZa.Common.Proxy.Server", "CustomSettingDataXml");
    /**
     * Each QName pairs with one create method below; one instance is reused for every wrapper,
     * which works because a QName cannot be changed.
     */
    private final static QName _ViewGroupInternalViewGroupData_QNAME = new QName("http://schemas.datacontract.org/2004/07/JalvaZa.Common.Proxy.Server", "ViewGroupData");
    private final static QName _ViewGroupInternalViewGroupInfo_QNAME = new QName("http://schemas.datacontract.org/2004/07/JalvaZa.Common.Proxy.Server", "ViewGroupInfo");
    private final static QName _ViewGroupInternalDataViewGroupDataXml_QNAME = new QName("http://schemas.datacontract.org/2004/07/JalvaZa.Common.Proxy.Server", "ViewGroupDataXml");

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

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomSettingInternalData }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/JalvaZa.Common.Proxy.Server", name = "CustomSettingData", scope = CustomSettingInternal.class)
    public JAXBElement<CustomSettingInternalData> createCustomSettingInternalCustomSettingData(CustomSettingInternalData value) {
        // The scope argument must equal the scope in the annotation; the declaration then applies
        // only to CustomSettingData inside CustomSettingInternal, leaving the same local name
        // elsewhere unaffected.
        return new JAXBElement<CustomSettingInternalData>(_CustomSettingInternalCustomSettingData_QNAME, CustomSettingInternalData.class, CustomSettingInternal.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomSettingInfo }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/JalvaZa.Common.Proxy.Server", name = "CustomSettingInfo", scope = CustomSettingInternal.class)
    public JAXBElement<CustomSettingInfo> createCustomSettingInternalCustomSettingInfo(CustomSettingInfo value) {
        // The value type lives in the XProtectCSServerCommand package, yet the element itself
        // takes the Server namespace from this QName.
        return new JAXBElement<CustomSettingInfo>(_CustomSettingInternalCustomSettingInfo_QNAME, CustomSettingInfo.class, CustomSettingInternal.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/JalvaZa.Common.Proxy.Server", name = "CustomSettingDataXml", scope = CustomSettingInternalData.class)
    public JAXBElement<String> createCustomSettingInternalDataCustomSettingDataXml(String value) {
        // The payload is held as plain text: any XML inside it is escaped on marshalling and read
        // back as a string, never parsed into objects.
        return new JAXBElement<String>(_CustomSettingInternalDataCustomSettingDataXml_QNAME, String.class, CustomSettingInternalData.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ViewGroupInternalData }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/JalvaZa.Common.Proxy.Server", name = "ViewGroupData", scope = ViewGroupInternal.class)
    public JAXBElement<ViewGroupInternalData> createViewGroupInternalViewGroupData(ViewGroupInternalData value) {
        // Wrapping in JAXBElement lets a caller send an element whose value is null, marshalled as
        // xsi:nil, as distinct from leaving the field null so the element is left out.
        return new JAXBElement<ViewGroupInternalData>(_ViewGroupInternalViewGroupData_QNAME, ViewGroupInternalData.class, ViewGroupInternal.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ViewGroupInfo }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/JalvaZa.Common.Proxy.Server", name = "ViewGroupInfo", scope = ViewGroupInternal.class)
    public JAXBElement<ViewGroupInfo> createViewGroupInternalViewGroupInfo(ViewGroupInfo value) {
        return new JAXBElement<ViewGroupInfo>(_ViewGroupInternalViewGroupInfo_QNAME, ViewGroupInfo.class, ViewGroupInternal.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/JalvaZa.Common.Proxy.Server", name = "ViewGroupDataXml", scope = ViewGroupInternalData.class)
    public JAXBElement<String> createViewGroupInternalDataViewGroupDataXml(String value) {
        // Same text-only rule as CustomSettingDataXml: ViewGroupDataXml is scoped to
        // ViewGroupInternalData, and its markup is escaped, not embedded.
        return new JAXBElement<String>(_ViewGroupInternalDataViewGroupDataXml_QNAME, String.class, ViewGroupInternalData.class, value);
    }

}
