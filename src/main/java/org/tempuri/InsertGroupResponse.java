/*
 * Maps the InsertGroupResponse root element to one integer result, bound through the field.
 */
package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "insertGroupResult"
})
@XmlRootElement(name = "InsertGroupResponse")
public class InsertGroupResponse {

    // Boxed so that null represents a missing element, both when reading and when writing XML.
    @XmlElement(name = "InsertGroupResult")
    protected Integer insertGroupResult;

    public Integer getInsertGroupResult() {
        return insertGroupResult;
    }

    public void setInsertGroupResult(Integer value) {
        this.insertGroupResult = value;
    }

}
