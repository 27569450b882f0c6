package org.datacontract.schemas._2004._07.system;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PointF complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PointF", propOrder = {
    "x",
    "y"
})
public class PointF {

    // These are wrapper types. A null coordinate is left out on output, and a missing element
    // reads back as null rather than 0.
    protected Float x;
    protected Float y;

    /**
     * Gets the value of the x property.
     */
    public Float getX() {
        return x;
    }

    /**
     * Sets the value of the x property.
     */
    public void setX(Float value) {
        this.x = value;
    }

    /**
     * Gets the value of the y property.
     */
    public Float getY() {
        return y;
    }

    /**
     * Sets the value of the y property.
     */
    public void setY(Float value) {
        this.y = value;
    }

}
