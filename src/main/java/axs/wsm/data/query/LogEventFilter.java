package axs.wsm.data.query;

public class LogEventFilter extends TemporalDataFilter {
	private static final long serialVersionUID = 1636109242415882405L;
	
	private int beanId;
	private int station;
	private int operator;
	/**
	 * -1 is the default, so a new filter does not filter on operation until setOperation is
	 * called.
	 */
	private int operation = -1;
	private int alarmId;
	private int area;
	private String object;

	public String getObject() {
		return object;
	}

	public void setObject(String object) {
		this.object = object;
	}

	@Override
	public short getFilterType() {
		return Filter.TYPE_LOG_EVENT;
	}

	/**
	 * A value greater than 0 identifies a single object, otherwise the target
	 * was not unique.
	 * 
	 * @return ID
	 */
	public int getBeanId() {
		return beanId;
	}

	/**
	 * If is a valid id (>0) than the value above is a valid ID, otherwise the
	 * target was not unique.
	 * 
	 * @param value
	 */
	public void setBeanId(int value) {
		// if is a valid id (>0) than the value above is a valid ID, otherwise
		// the target was not unique
		this.beanId = (value > 0) ? value : 0;
	}

	public int getStation() {
		return station;
	}

	public void setStation(int station) {
		this.station = station;
	}

	/**
	 * A value of -1 means operation is not used as an active filter.
	 * 
	 * @return
	 */
	public int getOperation() {
		return operation;
	}

	public int getOperator() {
		return operator;
	}

	/**
	 * Set Operation id. A value of -1 not use the filter
	 * 
	 * @param operation
	 *            Id of the operation
	 */
	public void setOperation(int operation) {
		this.operation = operation;
	}

	public void setOperator(int operator) {
		this.operator = operator;
	}

	public void setAlarmId(int alarmId) {
		this.alarmId = alarmId;
	}

	public int getAlarmId() {
		return alarmId;
	}

	/**
	 * Defaults to true, so the blob is read unless a caller turns it off.
	 */
	private boolean readBlob = true;

	/**
	 * Indicate blob of the log event will be read after getOne or getMany
	 * persistence operations.
	 * 
	 * @return readBlob
	 */
	public final boolean isReadBlob() {
		return readBlob;
	}

	/**
	 * Blob of the log event will be read after getOne or getMany persistence
	 * operations.
	 * 
	 * @param readBlob
	 */
	public final void setReadBlob(boolean readBlob) {
		this.readBlob = readBlob;
	}

	/**
	 * Area id.
	 * 
	 * @return
	 */
	@Override
	public int getArea() {
		return area;
	}

	/**
	 * Area id.
	 * 
	 * @param area
	 */
	@Override
	public void setArea(int area) {
		this.area = area;
	}

	/**
	 * Zero is the default for flowNum and firstId until they are set.
	 */
	private int flowNum = 0;

	public int getFlowNum() {
		return flowNum;
	}

	public void setFlowNum(int flowNum) {
		this.flowNum = flowNum;
	}

	private int firstId = 0;
	public int getFirstId(){
		return firstId;
	}
	
	public void setFirstId(int firstId) {
		this.firstId = firstId;
	}
}
