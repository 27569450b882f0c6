/*
 * Holds the four ids of an entry point (zone, gate, terminal and reader) used for evacuation, and
 * moves them to and from a ByteStore in a fixed binary layout. copyTo and set must write and read
 * the four ints in the same order, and SIZE gives the byte length of that record.
 */
package axs.wsm.beans;

import axs.util.ByteStore;
import axs.util.DbTypes;

import java.io.Serializable;

public class EnterReaderEvacuationConfiguration implements Serializable,Cloneable,DbTypes {
	
	private static final long serialVersionUID = 1L;
	private int enterZoneId;
	private int enterGateId;
	private int enterTerminalId;
	private int enterReaderId;
	
	public EnterReaderEvacuationConfiguration(){
		super();
		enterZoneId =0;
		enterGateId = 0;
		enterTerminalId = 0;
		enterReaderId = 0;
		
	}
	
	/**
	 * super.clone gives a full copy here, since every field is a primitive int.
	 */
	public EnterReaderEvacuationConfiguration clone(){
		try {
			return (EnterReaderEvacuationConfiguration)super.clone();
		} catch (CloneNotSupportedException e) {
			throw new UnknownError(e.toString());
		}
	}
	
	public String toString(){
		StringBuffer result = new StringBuffer();
		result.append("EntryReaderEvacuationConfiguration [");
		result.append("enterZoneId=").append(enterZoneId);
		result.append(", enterGateId=").append(enterGateId);
		result.append(", enterTerminalId=").append(enterTerminalId);
		result.append(", enterReaderId=").append(enterReaderId);
		result.append("]");
		return result.toString();
	}

	
	/**
	 * Writes in the order zone, gate, terminal, reader; set reads in this same order, so
	 * reordering either method corrupts round trips.
	 */
	public void copyTo(ByteStore storage){
		storage.putInt(enterZoneId);
		storage.putInt(enterGateId);
		storage.putInt(enterTerminalId);
		storage.putInt(enterReaderId);
		
	}
	
	/**
	 * Consumes four ints from the store's current position and overwrites all four fields.
	 */
	public void set (ByteStore storage){
		enterZoneId = storage.getInt();
		enterGateId = storage.getInt();
		enterTerminalId = storage.getInt();
		enterReaderId = storage.getInt();
		
	}

	
	/**
	 * 4 + 4 + 4 + 4 = 16 bytes, one per int written by copyTo.
	 */
	public static int SIZE = 4 /*enterZoneId*/ + 4 /*enterGateId*/ + 4 /*enterTerminalId*/ + 4 /*enterReaderId*/;
	
	public int getEnterZoneId() {
		return enterZoneId;
	}

	public void setEnterZoneId(int enterZoneId) {
		this.enterZoneId = enterZoneId;
	}

	public int getEnterGateId() {
		return enterGateId;
	}

	public void setEnterGateId(int enterGateId) {
		this.enterGateId = enterGateId;
	}

	public int getEnterTerminalId() {
		return enterTerminalId;
	}

	public void setEnterTerminalId(int enterTerminalId) {
		this.enterTerminalId = enterTerminalId;
	}

	public int getEnterReaderId() {
		return enterReaderId;
	}

	public void setEnterReaderId(int enterReaderId) {
		this.enterReaderId = enterReaderId;
	}
	
	

}
