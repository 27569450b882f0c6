package net.jalvaza._2.xprotectcsrecordercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Size complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Size", propOrder = {
    "width",
    "height"
})
public class Size {

    // Integer rather than int, so a missing Width element stays null instead of reading as 0. A
    // null value is left out when marshalling.
    @XmlElement(name = "Width")
    protected Integer width;
    // Written after Width, as propOrder requires.
    @XmlElement(name = "Height")
    protected Integer height;

    /**
     * Gets the value of the width property.
     */
    public Integer getWidth() {
        return width;
    }

    /**
     * Sets the value of the width property.
     */
    public void setWidth(Integer value) {
        this.width = value;
    }

    /**
     * Gets the value of the height property.
     */
    public Integer getHeight() {
        return height;
    }

    /**
     * Sets the value of the height property.
     */
    public void setHeight(Integer value) {
        this.height = value;
    }

}
