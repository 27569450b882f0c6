/*
 * Holds one export flow entry, made of a flow number, a log event id, an exported flag and two SQL
 * timestamps, and reports type 284 to the ExtCoreBean machinery.
 */
package axs.wsm.beans;

import java.sql.Timestamp;

public class ExportLogEventFlowBean extends ExtCoreBean {
	
	static final long serialVersionUID = -372294376006197837L;
	
	/**
	 * All fields are object types and start as null, so getExported can return null and unboxing
	 * it to boolean would throw NullPointerException.
	 */
	private Integer flowNum;
	private Integer logEventId;
	private Boolean exported;
	private Timestamp logEventTime;	
	private Timestamp elaborationTime;	

	@Override
	public short getType() {
		return 284;
	}


	public Integer getFlowNum() {
		return flowNum;
	}

	public void setFlowNum(Integer flowNum) {
		this.flowNum = flowNum;
	}

	public Integer getLogEventId() {
		return logEventId;
	}

	public void setLogEventId(Integer logEventId) {
		this.logEventId = logEventId;
	}

	public Boolean getExported() {
		return exported;
	}

	public void setExported(Boolean exported) {
		this.exported = exported;
	}
		
	public Timestamp getLogEventTime() {
		return logEventTime;
	}

	public void setLogEventTime(Timestamp logEventTime) {
		this.logEventTime = logEventTime;
	}

	public Timestamp getElaborationTime() {
		return elaborationTime;
	}

	public void setElaborationTime(Timestamp elaborationTime) {
		this.elaborationTime = elaborationTime;
	}
}
