/*
 * Implemented by objects reporting a record modification time, read by RecUtils.
 */
package axs.field.bridge.x1;

public interface RecordModificationTimer {
	public long getRecordModificationTime();
}
