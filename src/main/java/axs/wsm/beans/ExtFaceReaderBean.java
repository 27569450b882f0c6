/*
 * Forwards the settings shared by face readers (card format, format, parent and server ids, swipe
 * conversion) to a FaceReaderBean held in the inherited core field. The camera and Herta reader
 * wrappers extend this class and replace core with their own bean, while these accessors keep
 * casting that object to FaceReaderBean.
 */
package axs.wsm.beans;

import axs.object.beans.FaceReaderBean;
import axs.util.ByteStore;

public class ExtFaceReaderBean extends ExtAxsBean {
	
	/**
	 * Subclass constructors run this first and then overwrite core, so for them this
	 * FaceReaderBean is discarded.
	 */
	public ExtFaceReaderBean() {
		core = new FaceReaderBean();
	}
		
	public int getBeanSize() {
		
		return ((FaceReaderBean)core).getBeanSize();
	}

	public int getCardFormatId() {
		
		return ((FaceReaderBean)core).getCardFormatId();
	}


	public String getClassName() {
		
		return ((FaceReaderBean)core).getClassName();
	}

	public byte getFormatId() {
		return ((FaceReaderBean)core).getFormatId();
	}

	public int getParentId() {
		
		return ((FaceReaderBean)core).getParentId();
	}

	public int getServerId() {
		
		return ((FaceReaderBean)core).getServerId();
	}


	public byte getSwipeConversion() {

		return ((FaceReaderBean)core).getSwipeConversion();
	}

	@Override
	public void marshal(ByteStore store) {
		((FaceReaderBean)core).marshal(store);
		
	}

	/**
	 * The card format id is an int while the format id is a byte; they are separate values in
	 * core.
	 */
	public void setCardFormatId(int format_id) {
		((FaceReaderBean)core).setCardFormatId(format_id);
	}

	public void setFormatId(byte formatId) {
		((FaceReaderBean)core).setFormatId(formatId);		
	}

	public void setParentId(int parent_id) {
		((FaceReaderBean)core).setParentId(parent_id);;		
	}

	public void setServerId(int server_id) {
	   ((FaceReaderBean)core).setServerId(server_id);		
	}

	public void setSwipeConversion(byte swipeFormat) {
	   ((FaceReaderBean)core).setSwipeConversion(swipeFormat);		
	}

	@Override
	public String toString() { 
			return super.toString();
	}

	/**
	 * Values read into core replace any set earlier through the setters above.
	 */
	public void unmarshal(ByteStore store) {
	   ((FaceReaderBean)core).unmarshal(store);;		
	}
	

}
