/*
 * Raised when a stored record fails its CRC check; the record id lets the converter treat a
 * failure on record 0 as an already-converted file.
 */
package axs.db.store.storage;

/**
 * Error on CRC mismatch
 */
public class InvalidRecordCRCException extends FileStorageException {
  static final long serialVersionUID = 566361209656857952L;
  
  private final int position;
  private final int recordId;

  public InvalidRecordCRCException(int position, int recordId, String msg) {
    super(msg);
    
    this.position = position;
    this.recordId = recordId;
  }

  public int getPosition() {
    return position;
  }

  public int getRecordId() {
    return recordId;
  }

}
