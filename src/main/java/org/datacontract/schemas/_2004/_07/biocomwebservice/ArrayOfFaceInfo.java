/*
 * JAXB list wrapper for FaceInfo items. The getter creates the list lazily and never returns null,
 * and since nillable is true, a null entry is written as an xsi:nil element.
 */
package org.datacontract.schemas._2004._07.biocomwebservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfFaceInfo", propOrder = {
    "faceInfo"
})
public class ArrayOfFaceInfo {

    @XmlElement(name = "FaceInfo", nillable = true)
    protected List<FaceInfo> faceInfo;

    public List<FaceInfo> getFaceInfo() {
        if (faceInfo == null) {
            faceInfo = new ArrayList<FaceInfo>();
        }
        return this.faceInfo;
    }

}
