/*
 * Requests an export of a flow of log events under EXPORT_LOG_EVENT_FLOW, carrying the event ids
 * and a flow number. Both values are fixed at construction and have getters only.
 */
package axs.client;

public class ExportLogEventFlowMarkerCommand extends BeanCommand {

	private static final long serialVersionUID = -3473534832274465257L;
	private final int[] logEventsId;
	private int flowNum=0;
	
	public ExportLogEventFlowMarkerCommand(int[] logEventsId, int flowNum) {
		super();
		this.flowNum=flowNum;
		// The array reference is kept as given, so later changes by the caller show up here.
		this.logEventsId = logEventsId;
		// Replaces the -1 default left by the no-argument parent constructor.
		this.setCommand(EXPORT_LOG_EVENT_FLOW);
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ExportLogEventFlowCommand[").append(logEventsId);
		return sb.toString();
	}

	/**
	 * @return the logEventsId
	 */
	public int[] getLogEventsId() {
		return logEventsId;
	}

	/**
	 * @return the flowNum
	 */
	public final int getFlowNum() {
		return flowNum;
	}
	
	
}
