package org.datacontract.schemas._2004._07.biocomwebservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CameraTypes.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CameraTypes">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="None"/>
 *     &lt;enumeration value="Mjpeg"/>
 *     &lt;enumeration value="H26X"/>
 *     &lt;enumeration value="Snapshot"/>
 *     &lt;enumeration value="Video"/>
 *     &lt;enumeration value="Image"/>
 *     &lt;enumeration value="Other"/>
 *     &lt;enumeration value="All"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "CameraTypes")
@XmlEnum
public enum CameraTypes {

    /**
     * Each constant keeps the exact schema spelling in its value, which is what goes on the wire;
     * the Java name H_26_X differs from the XML value H26X.
     */
    @XmlEnumValue("None")
    NONE("None"),
    @XmlEnumValue("Mjpeg")
    MJPEG("Mjpeg"),
    @XmlEnumValue("H26X")
    H_26_X("H26X"),
    @XmlEnumValue("Snapshot")
    SNAPSHOT("Snapshot"),
    @XmlEnumValue("Video")
    VIDEO("Video"),
    @XmlEnumValue("Image")
    IMAGE("Image"),
    @XmlEnumValue("Other")
    OTHER("Other"),
    @XmlEnumValue("All")
    ALL("All");
    private final String value;

    /**
     * The constructor only records the wire string, so a new constant needs a matching
     * XmlEnumValue and constructor argument.
     */
    CameraTypes(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches are case-sensitive, so "mjpeg" is rejected and only "Mjpeg" maps to MJPEG.
     */
    public static CameraTypes fromValue(String v) {
        for (CameraTypes c: CameraTypes.values()) {
            // If v is null, equals returns false for every constant, so the loop finishes and the
            // exception below is thrown rather than a NullPointerException.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any string outside the eight schema values ends here, and the message carries the
        // rejected input.
        throw new IllegalArgumentException(v);
    }

}
