/*
 * Models one node of a camera group tree as the CameraGroupInfo complex type, adding child groups
 * and camera ids to what it inherits from GroupInfo. In JAXB the inherited elements come first in
 * the XML, then CameraGroups and Cameras in that order. Each child group is again a
 * CameraGroupInfo, so the structure nests to any depth.
 */
package net.jalvaza._2.xprotectcsservercommand;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfguid;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CameraGroupInfo", propOrder = { "cameraGroups", "cameras" })
public class CameraGroupInfo extends GroupInfo {

	// Child groups are held in an ArrayOfCameraGroupInfo, which is where the recursion comes from.
	// A null field marks a node whose XML has no CameraGroups element.
	@XmlElementRef(name = "CameraGroups", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
	protected JAXBElement<ArrayOfCameraGroupInfo> cameraGroups;
	// Cameras are listed only as GUIDs, so a caller has to look up each device elsewhere.
	@XmlElementRef(name = "Cameras", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
	protected JAXBElement<ArrayOfguid> cameras;

	public JAXBElement<ArrayOfCameraGroupInfo> getCameraGroups() {
		return cameraGroups;
	}

	public void setCameraGroups(JAXBElement<ArrayOfCameraGroupInfo> value) {
		this.cameraGroups = value;
	}

	public JAXBElement<ArrayOfguid> getCameras() {
		return cameras;
	}

	public void setCameras(JAXBElement<ArrayOfguid> value) {
		this.cameras = value;
	}

}
