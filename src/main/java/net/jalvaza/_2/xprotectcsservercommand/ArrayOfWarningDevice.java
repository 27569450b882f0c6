package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfWarningDevice complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfWarningDevice", propOrder = {
    "warningDevice"
})
public class ArrayOfWarningDevice {

    // Nillable items mean null entries round-trip as nil elements.
    @XmlElement(name = "WarningDevice", nillable = true)
    protected List<WarningDevice> warningDevice;

    /**
     * Gets the value of the warningDevice property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the warningDevice property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWarningDevice().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WarningDevice }
     * 
     * 
     */
    public List<WarningDevice> getWarningDevice() {
        // Returns the live list; adding to it is the only way to fill this property.
        if (warningDevice == null) {
            warningDevice = new ArrayList<WarningDevice>();
        }
        return this.warningDevice;
    }

}
