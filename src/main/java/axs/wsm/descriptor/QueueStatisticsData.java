package axs.wsm.descriptor;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * Class that store all data related to a queue element.
 * 
 */
public class QueueStatisticsData implements Serializable, Cloneable {
	/**
	 * Holds record count and last update time for one queue table.
	 */
	private static final long serialVersionUID = 3714109893317124126L;

	/**
	 * Value used when the layer is not known.
	 */
	public final static int NOT_KNOWN = -1;
	
	/**
	 * If this statistics are over the whole layer id equal to this value.
	 */
	public final static int MAIN_ID = -1;

	/** The fm */
	private Descriptor fm;
	/** The queue table name */
	private String queueTableName;
	/** The timestamp */
	private long timestamp;
	/** The number of items in the table */
	private int recordNumber;

	/**
	 * Creates an empty instance.
	 */
	public QueueStatisticsData() {
	}

	/**
	 * Copy constructor.
	 * @param data the data to copy
	 */
	public QueueStatisticsData(QueueStatisticsData data) {
		// The descriptor is cloned so the copy never shares it with the source. Throws
		// NullPointerException when data is null.
		this(data,data.fm!=null?data.fm.clone():null);
	}
	

	/**
	 * Copy constructor with a given fm.
	 * @param data the data to copy
	 * @param layer the fm to use
	 */
	public QueueStatisticsData(QueueStatisticsData data, Descriptor layer) {
		// The given descriptor is stored as is, without cloning; it may be null.
		this.fm 			= layer;
		this.queueTableName = data.getQueueTableName();
		this.timestamp 		= data.getTimestamp();
		this.recordNumber 	= data.getRecordNumber();
	}

	/**
	 * @return the fm
	 */
	public Descriptor getFm() {
		return this.fm;
	}

	/**
	 * @return the queue table name
	 */
	public String getQueueTableName() {
		return this.queueTableName;
	}

	/**
	 * @return the timestamp
	 */
	public long getTimestamp() {
		return this.timestamp;
	}

	/**
	 * @return the recordNumber
	 */
	public int getRecordNumber() {
		return this.recordNumber;
	}

	/**
	 * @param layer
	 *            the fm to set
	 */
	public void setFm(Descriptor layer) {
		this.fm = layer;
	}
	
	/**
	 * @param queueTableName
	 *            the queueTableName to set
	 */
	public void setQueueTableName(String queueTableName) {
		this.queueTableName = queueTableName;
	}

	/**
	 * @param timestamp
	 *            the timestamp to set
	 */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	
	/**
	 * @param recordNumber
	 *            the recordNumber to set
	 */
	public void setRecordNumber(int recordNumber) {
		this.recordNumber = recordNumber;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone() {
		return new QueueStatisticsData(this);
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Throws NullPointerException when no descriptor has been set.
		return "[queue="+getFm().getName()+",size="+getRecordNumber()+",lastUpate="+new Date(getTimestamp())+",table="+getQueueTableName()+"]";
	}

	/**
	 * Clones all values
	 * @param source the source map
	 * @param copy the copy map
	 */
	public static void cloneValues(Map source,Map copy) {
		// The copy map is always cleared first, so a null or empty source leaves it empty.
		copy.clear();
		if (source == null || source.isEmpty())
			return;
		for(Object k:source.keySet()) {
			// Each value must be a QueueStatisticsData and must not be null, otherwise the cast or
			// the copy constructor throws.
			final QueueStatisticsData qsdSource = (QueueStatisticsData) source.get(k); 
			copy.put(k,new QueueStatisticsData(qsdSource));
		}
	}
}
