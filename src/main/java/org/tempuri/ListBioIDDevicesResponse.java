/*
 * Maps the ListBioIDDevicesResponse root element, holding one result element whose content is an
 * ArrayOfstring. JAXB uses the field directly because of field-level access, so the accessors
 * matter only to calling code.
 */
package org.tempuri;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "listBioIDDevicesResult"
})
@XmlRootElement(name = "ListBioIDDevicesResponse")
public class ListBioIDDevicesResponse {

    // The JAXBElement wrapper lets an absent element, where the field is null, differ from an
    // explicit nil.
    @XmlElementRef(name = "ListBioIDDevicesResult", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<ArrayOfstring> listBioIDDevicesResult;

    public JAXBElement<ArrayOfstring> getListBioIDDevicesResult() {
        return listBioIDDevicesResult;
    }

    public void setListBioIDDevicesResult(JAXBElement<ArrayOfstring> value) {
        this.listBioIDDevicesResult = value;
    }

}
