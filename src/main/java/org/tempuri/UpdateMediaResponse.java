/*
 * Wraps the UpdateMediaResponse root element; JAXB fills and serializes its one UpdateMediaResult
 * child through the Boolean field below.
 */
package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "updateMediaResult"
})
@XmlRootElement(name = "UpdateMediaResponse")
public class UpdateMediaResponse {

    // Null means the element was absent; keep the field name in step with propOrder.
    @XmlElement(name = "UpdateMediaResult")
    protected Boolean updateMediaResult;

    /**
     * Gets the value of the updateMediaResult property.
     * 
     */
    public Boolean isUpdateMediaResult() {
        // May return null, so callers unboxing it must check first.
        return updateMediaResult;
    }

    /**
     * Sets the value of the updateMediaResult property.
     * 
     */
    public void setUpdateMediaResult(Boolean value) {
        this.updateMediaResult = value;
    }

}
