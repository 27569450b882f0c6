package axs.db;

import axs.db.store.BlobRecord;

/**
 * Record of the XML menus table (table 32): the menu of a terminal, as an XML document kept as
 * blob.
 */
public class XmlMenu extends BlobRecord {

	static final long serialVersionUID = -3099744049736213604L;

	public int getTableCode() {
		// This class adds only the table code and version to BlobRecord.
		return 32;
	}

	public String getVersion() {
		return "2.0";
	}
}
