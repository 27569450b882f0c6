package axs.db;

import java.math.BigInteger;

/**
 * Names of the tables of the record store, indexed by table code (see TableCodes.tables). The file
 * of a table is its name in lower case with the ".dat" extension.
 */
public interface TableConstants {

	/**
	 * The index is the table code: e.g. 41 is PrintJob and 64 to 67 are the ONVIF tables.
	 * Inserting or reordering names would break the codes the records return.
	 */
	public static final String[] tableName = {
		"Configuration", "Action", "Alarm", "AuthorizationGroup", "AuthorizationRule", "Authorization",
		"CardCode", "CardFormat", "CardRange", "Event", "Controller", "Manager",
		"Gate", "Image", "Input", "Iox", "Item", "FieldProfile",
		"Output", "Property", "Reader", "SharedLoad", "Terminal", "TimeModel",
		"Transaction", "User", "Scheduler", "Zone", "Keyboard", "Reason",
		"LegacyDevice", "Message", "XmlMenu", "ObjectStatus", "BiometricTemplate", "KeywatcherUser",
		"Camera", "JournalStatus", "GraphicConfiguration", "Meeting", "ObjectSign", "PrintJob",
		"Summary", "Notification", "Trap", "CustomTrap", "TrapToReceive", "BioTemplateSpread",
		"Selector", "Wsm", "MechatronicsLock", "VcrControllable", "CameraControllable", "CameraPreset",
		"SapDnperso", "SapDntevgr", "SapDnattab", "SapDnobjid", "SapDncostc", "SapDninord",
		"SapDnwbsel", "SapDnextwt", "SapDnbalan", "Tables", "OnvifAccessProfile", "OnvifCredential",
		"OnvifSchedule", "OnvifUser", "WsmZoneCounter", "ScameRule", "ExternalCode", "CardEncoding",
		"FieldMessage", "XioGate", "XioTerminal", "XioReader", "TecnoalarmDevice", "FaceServerAxess",
		"FaceServerHerta", "FaceReaderAxess", "FaceReaderHerta", "TerminalEntity", "EntryPermission", "FaceServerRankOne",
		"FaceReaderRankOne", "IPAxisCameraControllable", "EntryRight", "EnrollInformation"
	};

	/** Bit n is set when table n is one of the SAP tables. */
	public static final BigInteger sapTables = BigInteger.ZERO.setBit(54).setBit(55).setBit(56).setBit(57).setBit(58)
			.setBit(59).setBit(60).setBit(61).setBit(62);
}
