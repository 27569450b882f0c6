/*
 * Wraps FaceDetails entries for JAXB. The getter creates the list lazily and never returns null,
 * and because there is no setter, callers add or remove items on the returned live list.
 */
package org.datacontract.schemas._2004._07.biocomwebservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfFaceDetails", propOrder = {
    "faceDetails"
})
public class ArrayOfFaceDetails {

    @XmlElement(name = "FaceDetails", nillable = true)
    protected List<FaceDetails> faceDetails;

    public List<FaceDetails> getFaceDetails() {
        if (faceDetails == null) {
            faceDetails = new ArrayList<FaceDetails>();
        }
        return this.faceDetails;
    }

}
