/*
 * Combines two kinds of state for an AXS object: ids and display data kept in this class's own
 * fields, and device and event configuration held in an AxsBean core that most accessors, fix,
 * marshal and unmarshal forward to. Reference export and import run in two passes through
 * writeReferences, readReferences1stPass and readReferences2ndPass, and the read passes must come
 * in that order, because the first pass clears synopticId and imageId and only the second sets
 * them again. cloneTemplate adds the locally kept display fields to the superclass copy, and
 * getParentId prefers the local objectParentId over the core's parent.
 */
package axs.wsm.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.EventsConfiguration;
import axs.object.status.Status;
import axs.util.ByteStore;
import axs.xatlas.types.Geoposition;

/**
 *  Bean that represents an AXS
 */
public class ExtAxsBean extends ExtBaseBean {

	static final long serialVersionUID = 437769637969730162L;
	
	/**
	 * Image reference carried in the second reference pass; readReferences1stPass clears it to 0.
	 */
	private int imageId=0;
	
	/**
	 * Starts non-null because setStatusImages merges into this instance instead of replacing it.
	 */
	private StatusImages statusImages=new StatusImages();
	
	/**
	 * Handled like imageId: zeroed in the first read pass and set again in the second.
	 */
	private int synopticId=0;
	
	/**
	 * 0 means not set; getParentId then falls back to the core's parent id.
	 */
	private int objectParentId=0;
	
	private int fieldReferentId=0;
	
	private boolean disused;
	
	private String deviceNotes;

	/**
	 * Starts as a new Geoposition, but setGeo stores its argument as given, so cloneTemplate can
	 * leave the copy's value null when the source has none.
	 */
	private Geoposition geo = new Geoposition();
	
	
	public int getImageId() {
		return imageId;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}
	
	public StatusImages getStatusImages() {
		return statusImages;
	}

	/**
	 * Merges the argument into the held StatusImages instead of assigning it, so the field keeps
	 * pointing at the same object and callers holding it see the merged result.
	 */
	public void setStatusImages(StatusImages status) {
		this.statusImages.merge(status);
	}
	
	public int getSynopticId() {
		return synopticId;
	}

	public void setSynopticId(int synopticId) {
		this.synopticId = synopticId;
	}

	public int getObjectParentId() {
		return objectParentId;
	}

	public void setObjectParentId(int objectParentId) {
		this.objectParentId = objectParentId;
	}

	public int getFieldReferentId() {
		return fieldReferentId;
	}

	public void setFieldReferentId(int fieldReferentId) {
		this.fieldReferentId = fieldReferentId;
	}
	
	public boolean isDisused() {
		return disused;
	}

	public void setDisused(boolean disused) {
		this.disused = disused;
	}
	
	public String getDeviceNotes() {
		return deviceNotes;
	}

	public void setDeviceNotes(String deviceNotes) {
		this.deviceNotes = deviceNotes;
	}

	public Geoposition getGeo() {
		return geo;
	}

	public void setGeo(Geoposition geo) {
		this.geo = geo;
	}
	
	/**
	 * @see axs.wsm.beans.ExtBaseBean#cloneTemplate()
	 */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		
		// The superclass builds the copy; the lines below add fields this class keeps outside the
		// core.
		ExtAxsBean eb = (ExtAxsBean)super.cloneTemplate();
		
		eb.setSynopticId(this.getSynopticId());
		eb.setDeviceNotes(this.getDeviceNotes());
		// Geoposition and StatusImages are cloned so the template does not share these objects
		// with the source; objectParentId, fieldReferentId and disused are not set here.
		eb.setGeo(this.getGeo()!=null?this.getGeo().clone():null);
		eb.setImageId(this.getImageId());
		// Goes through setStatusImages, so the clone is merged into the copy's existing
		// StatusImages rather than assigned.
		eb.setStatusImages(this.getStatusImages()!=null?this.getStatusImages().clone():null);
		
		return eb;
	}
	
	/**
	 * Escribe referencias de los objetos referenciados por este objeto AXS.
	 * Escribe la siguiente informacion en los referenceWriter:<br/>
	 * <li/>Primera pasada: objectParentId, site
	 * <li/>Segunda pasada: synopticId, imageId
	 */
	@Override
	public void writeReferences(ReferenceWriter referenceWriter){
		// Superclass references are written first; both read passes likewise call the superclass
		// before reading this object's keys.
		super.writeReferences(referenceWriter);
		
		// 1st pass
		referenceWriter.set1stPassAxsBean("objectParentId", this.getObjectParentId());
		
		// The short value is handed to the writer together with the id; readReferences1stPass
		// reads site back by the same key.
		referenceWriter.set1stPassBean("site", this.getSite(),(short) 13);
		
		// 2nd pass
		referenceWriter.set2ndPassBean("synopticId", this.getSynopticId(), (short) 53);
		
		// Escribo la referencia a la imagen en el 2n pass
		referenceWriter.set2ndPassBean("imageId", this.getImageId(), (short) 48);
	}
	
	/**
	 * Lee la informacion de referencias de los objetos referenciados por este objeto AXS.
	 * Lee objectParentId y site; synopticId e imageId se reinician hasta la segunda pasada.
	 */
	@Override
	public void readReferences1stPass(ReferenceReader referenceReader){
		super.readReferences1stPass(referenceReader);
		
		this.setObjectParentId(referenceReader.getBeanId("objectParentId"));
		
		this.setSite(referenceReader.getBeanId("site"));
		// Zeroed so the value held before the import does not survive until readReferences2ndPass
		// sets it; between the two passes getSynopticId and getImageId return 0.
		this.setSynopticId(0);
		this.setImageId(0);
	}
	
	/**
	 * Lee la informacion de referencias de los objetos referenciados por este objeto AXS.
	 * Lee synopticId e imageId.
	 */
	@Override
	public void readReferences2ndPass(ReferenceReader referenceReader){
		super.readReferences2ndPass(referenceReader);
		
		// Keys must match those written in the second pass of writeReferences, synopticId and
		// imageId.
		this.setSynopticId(referenceReader.getBeanId("synopticId"));
		this.setImageId(referenceReader.getBeanId("imageId"));
	}
	
	public ExtAxsBean() {
		super();
		// super() runs before this assignment, so the AxsBean replaces whatever core the
		// superclass constructor set.
		this.core = new AxsBean();
	}
	
	@Override
	public void fix(BaseBean bean, BaseBean other) {
		((AxsBean)core).fix(bean, other);
	}
	
	public String getAcronym() {
		return ((AxsBean)core).getAcronym();
	}
	
	@Override
	public int getBeanSize() {
		return ((AxsBean)core).getBeanSize();
	}
	
	public EventsConfiguration getEventCfg() {
		return ((AxsBean)core).getEventCfg();
	}
	
	public String getEventEnabled() {
		return ((AxsBean)core).getEventEnabled();
	}		
	
	public String getEventOnEmission() {
		return ((AxsBean)core).getEventOnEmission();
	}

	public String getEventOnReturn() {
		return ((AxsBean)core).getEventOnReturn();
	}
	
	public String getEventPriority() {
		return ((AxsBean)core).getEventPriority();
	}	
	
	public String getEventSend() {
		return ((AxsBean)core).getEventSend();
	}	
	
	public String getEventTypeId() {
		return ((AxsBean)core).getEventTypeId();
	}
			
	
	public Status getFilteredStatus() {
		return ((AxsBean)core).getFilteredStatus();
	}
			
	/**
	 * @uml.property  name="mostImportantProperties"
	 */
	public String[] getMostImportantProperties() {
		return ((AxsBean)core).getMostImportantProperties();
	}
	
	public int getNetDeviceId() {
		return ((AxsBean)core).getNetDeviceId();
	}
	
	public int getObjectVersion() {
		return ((AxsBean)core).getObjectVersion();
	}
	
	/**
	 * Devuelve objectParentId si esta informado; si no, el padre del core.
	 */
	public int getParentId() {
		// Example: objectParentId 12 gives 12 whatever the core holds; objectParentId 0 with a
		// core parent of 7 gives 7.
		return (objectParentId==0?((AxsBean)core).getParentId():objectParentId);
	}
		
	@Override
	public int getTotalFreeSpace() {
		return ((AxsBean)core).getTotalFreeSpace();
	}
	

	/**
	 * @uml.property  name="version"
	 */
	public int getVersion() {
		return ((AxsBean)core).getVersion();
	}
	
	/**
	 * @uml.property  name="enabled"
	 */
	public boolean isEnabled() {
		return ((AxsBean)core).isEnabled();
	}

	/**
	 * @uml.property  name="sendMaintenance"
	 */
	public boolean isSendMaintenance() {
		return ((AxsBean)core).isSendMaintenance();
	}	
		
    
	/**
	 * Only the core is written; fields declared in this class, such as imageId, deviceNotes and
	 * geo, are not part of this byte form.
	 */
	@Override
	public void marshal(ByteStore store) {
		((AxsBean)core).marshal(store);
	}
		
	/**
	 * @uml.property  name="acronym"
	 */
	public void setAcronym(String acronym) {
		((AxsBean)core).setAcronym(acronym);
	}
	
	/**
	 * @uml.property  name="enabled"
	 */
	public void setEnabled(boolean enabled) {
		((AxsBean)core).setEnabled(enabled);
	}
	
	public void setEventCfg(EventsConfiguration configuration) {
		((AxsBean)core).setEventCfg(configuration);
	}
	
	public void setEventEnabled(int index, boolean value) {
		((AxsBean)core).setEventEnabled(index, value);
	}
	
	public void setEventEnabled(String value) {
		((AxsBean)core).setEventEnabled(value);
	}
	
	public void setEventOnEmission(int index, int value) {
		((AxsBean)core).setEventOnEmission(index, value);
	}
	
	public void setEventOnEmission(String value) {
		((AxsBean)core).setEventOnEmission(value);
	}
	
	public void setEventOnReturn(int index, int value) {
		((AxsBean)core).setEventOnReturn(index, value);
	}

	public void setEventOnReturn(String value) {
		((AxsBean)core).setEventOnReturn(value);
	}
	
	public void setEventPriority(int index, byte value) {
		((AxsBean)core).setEventPriority(index, value);
	}
	
	public void setEventPriority(String value) {
		((AxsBean)core).setEventPriority(value);
	}
		
	public void setEventSend(int index, boolean value) {
		((AxsBean)core).setEventSend(index, value);
	}		
	
	public void setEventSend(String value) {
		((AxsBean)core).setEventSend(value);
	}		
	
	public void setEventTrapOnEmission(int index, boolean value) {
		((AxsBean)core).setEventTrapOnEmission(index, value);
	}
	
	public void setEventTrapOnReturn(int index, boolean value) {
		((AxsBean)core).setEventTrapOnReturn(index, value);
	}

	public void setEventTypeId(int index, int value) {
		((AxsBean)core).setEventTypeId(index, value);
	}
		
	public void setEventTypeId(String value) {
		((AxsBean)core).setEventTypeId(value);
	}		
	
	/**
	 * @uml.property  name="netDeviceId"
	 */
	public void setNetDeviceId(int netDeviceId) {
		((AxsBean)core).setNetDeviceId(netDeviceId);
	}
		
	/**
	 * @uml.property  name="sendMaintenance"
	 */
	public void setSendMaintenance(boolean sendMaintenance) {
		((AxsBean)core).setSendMaintenance(sendMaintenance);
	}

	/**
	 * @uml.property  name="version"
	 */
	public void setVersion(int version) {
		((AxsBean)core).setVersion(version);
	}
	
	@Override
	public String toString() {
		// Example: imageId 3 and synopticId 5 append a new tab-indented line
		// [imageId=3,synopticId=5] after the superclass text.
		return (super.toString() + "\n\t[imageId=" + imageId + ",synopticId=" + synopticId + "]");
	}
	
	/**
	 * Reads only the layout marshal writes through the core; the fields declared in this class
	 * keep their current values.
	 */
	@Override
	public void unmarshal(ByteStore store) {
		((AxsBean)core).unmarshal(store);
	}
	
}
