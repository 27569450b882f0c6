/*
 * Provides a conversion's on-switch, temp locations, and its source, target and temp factories.
 */
package axs.db.store.storage;

public interface FileStorageConversion {

	boolean isEnabled();

	String tempFile();

	String tempDir();

	FileArrayFactory from(boolean external);

	FileArrayFactory to(boolean external);

	FileArrayFactory temp(String tempDir);
}
