package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfMarkedDataResult complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfMarkedDataResult", propOrder = {
    "markedDataResult"
})
public class ArrayOfMarkedDataResult {

    // With nillable = true, an xsi:nil MarkedDataResult element unmarshals as a null list entry,
    // and a null entry marshals back as nil.
    @XmlElement(name = "MarkedDataResult", nillable = true)
    protected List<MarkedDataResult> markedDataResult;

    /**
     * Gets the value of the markedDataResult property: the live list, created on first access.
     */
    public List<MarkedDataResult> getMarkedDataResult() {
        // There is no setter, so callers add entries through the list returned here.
        if (markedDataResult == null) {
            markedDataResult = new ArrayList<MarkedDataResult>();
        }
        return this.markedDataResult;
    }

}
