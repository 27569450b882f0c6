/*
 * Holds one alarm record that JAXB maps onto the BioSurveillanceAlarm type by reading and writing
 * the fields directly. Counts, ids and scores are boxed Integers, the frame index is a BigInteger
 * and the time is an XMLGregorianCalendar. Every string and image is a JAXBElement, so its element
 * can be told apart as absent, present or nil. The accessors only store and return references,
 * with no validation, copying or defaulting, so any field may be null.
 */
package org.datacontract.schemas._2004._07.biocomwebservice;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * propOrder lists all sixteen fields alphabetically and sets the XML element order. Every mapped
 * field must appear here, so a new or renamed field needs an entry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BioSurveillanceAlarm", propOrder = {
    "cameraId",
    "facePosition",
    "faceSize",
    "frameImage",
    "frameIndex",
    "id",
    "quality",
    "score",
    "subjectCode",
    "subjectFaceImage",
    "subjectGroup",
    "subjectId",
    "subjectLastName",
    "subjectModelImage",
    "subjectName",
    "timeStamp"
})
public class BioSurveillanceAlarm {

    // When marshalling, an element reference writes the name the JAXBElement carries, so a value
    // set here should use this namespace and the local name CameraId. The same holds for each
    // reference below.
    @XmlElementRef(name = "CameraId", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> cameraId;
    @XmlElementRef(name = "FacePosition", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> facePosition;
    @XmlElement(name = "FaceSize")
    protected Integer faceSize;
    // byte[] maps to xs:base64Binary, so the image bytes travel base64-encoded inside the XML and
    // the whole frame is held in memory.
    @XmlElementRef(name = "FrameImage", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<byte[]> frameImage;
    // xs:unsignedLong goes up to 18446744073709551615, past Long.MAX_VALUE of 9223372036854775807,
    // which is why the index is a BigInteger rather than a long.
    @XmlElement(name = "FrameIndex")
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger frameIndex;
    // Id, Quality, Score and SubjectId are boxed, so an absent element gives null rather than
    // zero, and auto-unboxing such a null throws NullPointerException.
    @XmlElement(name = "Id")
    protected Integer id;
    @XmlElement(name = "Quality")
    protected Integer quality;
    @XmlElement(name = "Score")
    protected Integer score;
    @XmlElementRef(name = "SubjectCode", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> subjectCode;
    @XmlElementRef(name = "SubjectFaceImage", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<byte[]> subjectFaceImage;
    @XmlElementRef(name = "SubjectGroup", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> subjectGroup;
    @XmlElement(name = "SubjectId")
    protected Integer subjectId;
    @XmlElementRef(name = "SubjectLastName", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> subjectLastName;
    @XmlElementRef(name = "SubjectModelImage", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<byte[]> subjectModelImage;
    @XmlElementRef(name = "SubjectName", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> subjectName;
    // Bound to xs:dateTime; the calendar keeps the offset, or the lack of one, as the XML gave it.
    @XmlElement(name = "TimeStamp")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timeStamp;

    public JAXBElement<String> getCameraId() {
        return cameraId;
    }

    public void setCameraId(JAXBElement<String> value) {
        this.cameraId = value;
    }

    public JAXBElement<String> getFacePosition() {
        return facePosition;
    }

    public void setFacePosition(JAXBElement<String> value) {
        this.facePosition = value;
    }

    public Integer getFaceSize() {
        return faceSize;
    }

    public void setFaceSize(Integer value) {
        this.faceSize = value;
    }

    // Returns the wrapper itself. The bytes come from getValue, which is null when the element was
    // sent as nil.
    public JAXBElement<byte[]> getFrameImage() {
        return frameImage;
    }

    public void setFrameImage(JAXBElement<byte[]> value) {
        this.frameImage = value;
    }

    public BigInteger getFrameIndex() {
        return frameIndex;
    }

    // No range check is made here; the BigInteger is stored as given.
    public void setFrameIndex(BigInteger value) {
        this.frameIndex = value;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer value) {
        this.id = value;
    }

    public Integer getQuality() {
        return quality;
    }

    public void setQuality(Integer value) {
        this.quality = value;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer value) {
        this.score = value;
    }

    public JAXBElement<String> getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(JAXBElement<String> value) {
        this.subjectCode = value;
    }

    // Like the frame image, this is a base64 element held as a byte array inside its wrapper.
    public JAXBElement<byte[]> getSubjectFaceImage() {
        return subjectFaceImage;
    }

    public void setSubjectFaceImage(JAXBElement<byte[]> value) {
        this.subjectFaceImage = value;
    }

    public JAXBElement<String> getSubjectGroup() {
        return subjectGroup;
    }

    public void setSubjectGroup(JAXBElement<String> value) {
        this.subjectGroup = value;
    }

    public Integer getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Integer value) {
        this.subjectId = value;
    }

    public JAXBElement<String> getSubjectLastName() {
        return subjectLastName;
    }

    public void setSubjectLastName(JAXBElement<String> value) {
        this.subjectLastName = value;
    }

    public JAXBElement<byte[]> getSubjectModelImage() {
        return subjectModelImage;
    }

    public void setSubjectModelImage(JAXBElement<byte[]> value) {
        this.subjectModelImage = value;
    }

    public JAXBElement<String> getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(JAXBElement<String> value) {
        this.subjectName = value;
    }

    public XMLGregorianCalendar getTimeStamp() {
        return timeStamp;
    }

    // Stored as given; when the field is null, no TimeStamp element is written.
    public void setTimeStamp(XMLGregorianCalendar value) {
        this.timeStamp = value;
    }

}
