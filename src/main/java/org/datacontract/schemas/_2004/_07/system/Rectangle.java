package org.datacontract.schemas._2004._07.system;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Rectangle complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rectangle", propOrder = {
    "x",
    "y",
    "width",
    "height"
})
public class Rectangle {

    // Null fields are omitted when written and stay null when the element is absent. Unboxing one
    // into an int then throws NullPointerException.
    protected Integer x;
    protected Integer y;
    // No range check is made here, so a zero or negative width or height passes through as given.
    protected Integer width;
    protected Integer height;

    /**
     * Gets the value of the x property.
     */
    public Integer getX() {
        return x;
    }

    /**
     * Sets the value of the x property.
     */
    public void setX(Integer value) {
        this.x = value;
    }

    /**
     * Gets the value of the y property.
     */
    public Integer getY() {
        return y;
    }

    /**
     * Sets the value of the y property.
     */
    public void setY(Integer value) {
        this.y = value;
    }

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
