/*
 * Holds the hardware and system details of a Linux device and fills them from configuration files.
 * readHardwareInformation creates the bean and sets its type to HW_UKNOWN. It then feeds each
 * KEY=value line of /etc/AXS.conf to decodeLine and takes the ARM version from /etc/issue; a read
 * failure, a missing file or a non-Linux OS leaves the type HW_UKNOWN. The type is kept twice, as
 * the transient enum for use and as the byte hwType for serialization, and setHwType and
 * readObject keep the two in step. getInfoCommand separately builds a shell command whose output
 * sections are each preceded by a marker line.
 */
package axs.beans;

import axs.interfaces.Identifiable;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;

import com.google.common.collect.ImmutableSet;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Bean for the hardware information.
 */
public class AxsHardware implements Serializable {

	static final long serialVersionUID = -4027965369805648395L;

	/**
	 * Serialized form of axsHwType; it holds the typology byte of the current type.
	 */
	private byte hwType;
	/** Rebuilt from {@link #hwType} on deserialization. */
	private transient AxsHwType axsHwType;
	private String linux;
	private boolean official;
	private String swType;
	private String armVersion;
	private int version;
	private String cfSerialNumber;
	private String df;
	private String model;
	private String mount;

	public String getDf() {
		return df;
	}

	public void setDf(String dfP) {
		this.df = dfP;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String modelP) {
		this.model = modelP;
	}

	public String getMount() {
		return mount;
	}

	public void setMount(String mountP) {
		this.mount = mountP;
	}

	/**
	 * Builds one shell line that echoes a marker before each section: the contents of
	 * /etc/AXS.conf, df output, the disk model, the serial bytes, mount output, /etc/AXS.conf
	 * again (only if present) and /etc/issue. For the serial section, spaces and newlines are
	 * stripped from the identify data and then bytes 41 to 80 are kept. The markers let a reader
	 * of the output tell the sections apart.
	 */
	public static String getInfoCommand() {
		StringBuilder sb = new StringBuilder();
		sb.append("echo ");
		sb.append("@@@@cfos");
		sb.append(";      cat /etc/AXS.conf;"); //$NON-NLS-1$
		sb.append(" echo ");
		sb.append("@@@@df");
		sb.append(";        df;"); //$NON-NLS-1$
		sb.append(" echo ");
		sb.append("@@@@ide");
		sb.append(";       cat /proc/ide/hdc/model;"); //$NON-NLS-1$
		sb.append(" echo ");
		sb.append("@@@@cfsn");
		sb.append(";      cat /proc/ide/hdc/identify"); //$NON-NLS-1$
		sb.append(" | tr -d ' ' | tr -d '\\n' | cut -b41-80;"); //$NON-NLS-1$
		sb.append("echo ");
		sb.append("@@@@mount");
		sb.append(";     mount;"); //$NON-NLS-1$
		sb.append(" echo ");
		sb.append(SECTION_HARWARE);
		sb.append("; [ -f ");
		sb.append(FILE_AXS_CONF);
		sb.append(" ] && cat ");
		sb.append(FILE_AXS_CONF);
		sb.append(";");
		sb.append(" echo ");
		sb.append(SECTION_ARM_VERSION);
		sb.append("; cat ");
		sb.append(FILE_ISSUE);
		sb.append(" "); //$NON-NLS-1$
		return sb.toString();
	}

	public String getLinux() {
		return linux;
	}

	public void setLinux(String linuxP) {
		this.linux = linuxP;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int versionP) {
		this.version = versionP;
	}

	public boolean isOfficial() {
		return official;
	}

	public void setOfficial(boolean officialP) {
		this.official = officialP;
	}

	public String getSwType() {
		return swType;
	}

	public void setSwType(String swTypeP) {
		this.swType = swTypeP;
	}

	/**
	 * Builds a multi-line dump in which every missing value prints as "unknown". getHwTypeName
	 * needs axsHwType to be set, which setHwType guarantees once it has been called.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("hardware="); //$NON-NLS-1$
		sb.append(orUnknown(getHwTypeName()));
		sb.append("\ncf=[");
		sb.append("\n    "); //$NON-NLS-1$
		sb.append("type="); //$NON-NLS-1$
		sb.append(orUnknown(getLinux()));
		sb.append(",version="); //$NON-NLS-1$
		sb.append(orUnknown(manageArmNotArmVersion()));
		sb.append(",official="); //$NON-NLS-1$
		sb.append(isOfficial());
		sb.append(",");
		sb.append("\n    "); //$NON-NLS-1$
		sb.append("swType="); //$NON-NLS-1$
		sb.append(orUnknown(getSwType()));
		sb.append(",SN=\""); //$NON-NLS-1$
		sb.append(orUnknown(getCfSerialNumber()));
		sb.append("\""); //$NON-NLS-1$
		sb.append("\n    "); //$NON-NLS-1$
		sb.append("]"); //$NON-NLS-1$
		sb.append("\nmodel="); //$NON-NLS-1$
		sb.append(orUnknown(getModel()));
		sb.append("df=["); //$NON-NLS-1$
		sb.append(orUnknowWithSpacing(getDf()));
		sb.append("]\nmount=["); //$NON-NLS-1$
		sb.append(orUnknowWithSpacing(getMount()));
		sb.append("]"); //$NON-NLS-1$

		return sb.toString();
	}

	/**
	 * @return the armVersion if the hardware is ARM, else the version
	 */
	private String manageArmNotArmVersion() {
		// On ARM this returns the bracketed text read from /etc/issue, for example "[1.2]". On
		// other hardware it returns the integer VERSION from the configuration, which is "0" if
		// that key was never read.
		return isHwArm() ? getArmVersion() : Integer.toString(getVersion());
	}

	private static String orUnknown(String value) {
		return (value) != null ? value : "unknown";
	}

	private static String orUnknowWithSpacing(String value) {
		// Puts every line of a multi-line value on its own indented line; for example "a\nb"
		// becomes "\n    a\n    b".
		return (value) == null ? "unknown" : LF_AND_TAB_SPACING + TextUtils.replaceAll(value, "\n", LF_AND_TAB_SPACING);
	}
	public String getCfSerialNumber() {
		return cfSerialNumber;
	}

	public AxsHwType getHwType() {
		return axsHwType;
	}

	public String getHwTypeName() {
		return toString(getHwType());
	}

	public String getSwName() {
		return getSwName(axsHwType);
	}

	public void setCfSerialNumber(String cfSerialNumberP) {
		this.cfSerialNumber = cfSerialNumberP;
	}

	/**
	 * A null type, such as an unmatched AXS_LINUX value, falls back to HW_UKNOWN, so after this
	 * call axsHwType is never null. hwType is refreshed on every call so that serialization always
	 * carries the current type.
	 */
	public void setHwType(AxsHwType axsHwType) {
		if (axsHwType != null) {
			this.axsHwType = axsHwType;
		}
		else {
			this.axsHwType = AxsHwType.HW_UKNOWN;
		}
		hwType = this.axsHwType.getTypology();
	}


	public boolean isUnknown() {
		return axsHwType == AxsHwType.HW_UKNOWN;
	}

	/**
	 * This fails with a NullPointerException if no type has been set yet.
	 */
	public boolean isHwArm() {
		return axsHwType.isHwArm();
	}

	public static String toString(AxsHardware.AxsHwType hwTypeP) {
		return hwTypeP.toString();
	}

	public static String getSwName(AxsHardware.AxsHwType hwTypeP) {
		return hwTypeP.getSwName();
	}

	public String getArmVersion() {
		return armVersion;
	}

	public void setArmVersion(String armVersion) {
		this.armVersion = armVersion;
	}

	private static final String TAB_SPACING = "    ";

	private static final String LF_AND_TAB_SPACING = "\n" + TAB_SPACING;

	private static final String FILE_AXS_CONF = "/etc/AXS.conf";

	/** Hardware cfos */
	public static final String SECTION_HARWARE = "@@@@hardware2";

	private static final String FILE_ISSUE = "/etc/issue";

	public static final String SECTION_ARM_VERSION = "@@@@armVersion";

	public static final String START_ARM_VERSION = "Version: ";

	/**
	 * Check if the hardware is of the given type.
	 *
	 * @param hardwareP the hardware
	 * @param xpointClassicP the type to compare with
	 * @return true if the hardware has the given type, else false
	 */

	public static boolean is(AxsHardware hardwareP, AxsHwType xpointClassicP) {
		// Any failure counts as no match; for example, a null hardware bean or an unset type
		// returns false.
		boolean result;

		try {
			result = hardwareP.getHwType().equals(xpointClassicP);
		}
		catch (Throwable eP) {
			result = false;
		}

		return result;
	}
	/**
	 * Read the hardware information.
	 *
	 * @return hardwareinformation
	 */
	public static AxsHardware readHardwareInformation() {
		// Never throws on read or parse errors. It always returns a bean, falling back to
		// HW_UKNOWN.
		Logger.debug("Update Software - readHardwareInformation begin");
		AxsHardware cf = new AxsHardware();

		if (SysUtils.isLinux()) {
			if (FileUtils.exists(FILE_AXS_CONF)) {
				try {
					// The type is set first so that it is defined even if /etc/AXS.conf has no
					// AXS_LINUX line.
					cf.setHwType(AxsHwType.HW_UKNOWN);
					readConfiguration(cf);
					readArmVersion(cf);
				}
				catch (Throwable e) {
					Logger.printTrace(e);
					// If a late step fails, for example an unparsable VERSION or a missing
					// /etc/issue, any type already set is reset to unknown. Fields decoded before
					// the failure stay set.
					cf.setHwType(AxsHwType.HW_UKNOWN);
				}
			}
			else {
				Logger.error("File not found: " + FILE_AXS_CONF);
				cf.setHwType(AxsHwType.HW_UKNOWN);
			}
		}
		else {
			Logger.error("Operative system " + SysUtils.getOsName() + " is not handled");
			cf.setHwType(AxsHwType.HW_UKNOWN);
		}

		Logger.debug("Update Software - " + cf.toString());

		return cf;
	}
	/** Read the configuration. */
	private static void readConfiguration(AxsHardware result) throws IOException {
		// Reading stops when the reader reports that it is not ready or when the end of the file
		// is reached. The reader is closed in every case.
		BufferedReader br = null;
		try {
			// read content of file /etc/AXS.conf, one KEY=value per line
			FileReader fr = new FileReader(FILE_AXS_CONF);
			br = new BufferedReader(fr);
			for (;;) {
				if (!br.ready()) {
					break;
				}
				String str = br.readLine();
				if (str == null) {
					break;
				}
				decodeLine(str, result);
			}
		}
		finally {
			IOUtils.closeQuietly(br);
		}
	}

	private static void decodeLine(String strP, AxsHardware resultP) {
		// Splits at the first '=' only, so "AXS_SW=a=b" gives the key AXS_SW and the value "a=b".
		// Lines without '=' are skipped. Keys match regardless of case, unknown keys are ignored,
		// and a repeated key overwrites the earlier value.
		int equIdX = strP.indexOf('=');
		if (equIdX == -1) {
			return;
		}
		String key = strP.substring(0, equIdX);
		String value = strP.substring(equIdX + 1);
		if (key != null && value != null) {
			if (key.equalsIgnoreCase("AXS_LINUX")) {
				resultP.setLinux(value);
				// The type is resolved as soon as AXS_LINUX is read; a value with no matching
				// constant becomes HW_UKNOWN through setHwType.
				setHardwareType(resultP);
			}
			else if (key.equalsIgnoreCase("VERSION")) {
				// A non-numeric value throws NumberFormatException, which readHardwareInformation
				// catches, resetting the type to unknown.
				resultP.setVersion(Integer.parseInt(value));
			}
			else if (key.equalsIgnoreCase("AXS_OFFICIAL")) {
				resultP.setOfficial(value.equalsIgnoreCase("true"));
			}
			else if (key.equalsIgnoreCase("AXS_SW")) {
				resultP.setSwType(value);
			}
		}
	}

	private static void setHardwareType(AxsHardware resultP) {
		resultP.setHardwareType(resultP.getLinux());
	}

	/**
	 * @param axsLinux the AXS_LINUX value the hardware type is resolved from
	 */
	public void setHardwareType(String axsLinux) {
		setHwType(AxsHwType.forAxsLinux(axsLinux));
	}

	/** Read the arm version. */
	private static void readArmVersion(AxsHardware result) throws IOException {
		BufferedReader br = null;
		try {
			// read content of file /etc/issue, looking for the "Version: " line
			FileReader fr = new FileReader(FILE_ISSUE);
			br = new BufferedReader(fr);
			for (;;) {
				if (!br.ready()) {
					break;
				}
				String str = br.readLine();
				if (str == null) {
					break;
				}
				// Only the first line starting with "Version: " is used; for example, "Version:
				// 1.2" stores "[1.2]".
				if (str.startsWith(START_ARM_VERSION)) {
					int posVersion = START_ARM_VERSION.length();
					result.setArmVersion("[" +
					str.substring(posVersion) + "]");
					break;
				}
			}
		}
		finally {
			IOUtils.closeQuietly(br);
		}
	}

	/**
	 * @return the extension name of the specific hardware model
	 */
	public String getExtensionName() {
		return axsHwType.getExtensionName();
	}

	private void readObject(ObjectInputStream inP) throws IOException, ClassNotFoundException {
		inP.defaultReadObject();
		// The byte is mapped back to its constant, because the enum field is transient and is not
		// restored by defaultReadObject.
		axsHwType = AxsHwType.forTypology(hwType);
	}

	/**
	 * Each constant's fields are, in order: typology id, the AXS_LINUX value or values that select
	 * it, extension name, software name, ARM flag, xpoint flag, display text and ARMv8 flag.
	 */
	public enum AxsHwType implements Identifiable {
		HW_PANEL(0, "panel", "", "fmc", false, false, "PANEL", false), //$NON-NLS-1$, 
		/**
		 * This is the only constant selected by two AXS_LINUX values, "xpoint" and "xpoint-tft".
		 */
		HW_XPOINT(1, getXptClassic(), "", "xpoint", false, true, "XPOINT", false), //$NON-NLS-1$, 
		HW_UKNOWN(2, "", "", null, false, false, "UNKNOWN", false), //$NON-NLS-1$, 
		HW_PANEL_ARM(3, "panel_arm", "arm_", "fmc", true, false, "PANEL_ARM", false), //$NON-NLS-1$, 
		HW_XPOINT_ARM(4, "xpoint_arm", "arm_", "xpoint", true, true, "XPOINT_ARM", false), //$NON-NLS-1$, 
		HW_PANEL_ARMV8(5, "panel_armV8", "armV8_", "fmc", true, false, "PANEL_ARMV8", true), //$NON-NLS-1$, 
		HW_XPOINT_ARMV8(6, "xpoint_armV8", "armV8_", "xpoint", true, true, "XPOINT_ARMV8", true); //$NON-NLS-1$, 

		private final byte id;
		private final ImmutableSet<String> axsLinux;
		private final String extensionName;
		private final String swName;
		private final boolean hwArm;
		private final String text;
		private final boolean xpoint;
		private final boolean hwArmV8;

		/**
		 * Both lookup maps are built during class initialization, after all constants exist.
		 */
		private static final Map<Integer, AxsHwType> HW_TYPE_INDEX = MapUtils.enumIndex(AxsHwType.class);
		private static final Map<String, AxsHwType> HW_TYPE_AXS_LINUX = enumAxsLinux(AxsHwType.class);

		AxsHwType(int idP, String axsLinux, String extensionNameP, String swNameP, boolean hwArmP, boolean xpointP, String textP, boolean hwArmV8P) {
			this(idP, ImmutableSet.of(axsLinux), extensionNameP, swNameP, hwArmP, xpointP, textP, hwArmV8P);
		}

		AxsHwType(int idP, ImmutableSet<String> axsLinux, String extensionNameP, String swNameP, boolean hwArmP, boolean xpointP, String textP, boolean hwArmV8P) {
			this.id = (byte) idP;
			this.axsLinux = axsLinux;
			this.extensionName = extensionNameP;
			this.swName = swNameP;
			this.hwArm = hwArmP;
			this.xpoint = xpointP;
			this.text = textP;
			this.hwArmV8 = hwArmV8P;
		}

		private static ImmutableSet<String> getXptClassic() {
			return ImmutableSet.of("xpoint", "xpoint-tft");
		}

		@Override
		public int getId() {
			return id;
		}

		public byte getTypology() {
			return id;
		}

		private ImmutableSet<String> getAxsLinux() {
			return axsLinux;
		}

		public String getExtensionName() {
			return extensionName;
		}

		public String getSwName() {
			return swName;
		}

		public boolean isHwArm() {
			return hwArm;
		}

		/**
		 * The path is relative: ARM types upload to "tmp", and all other types upload to
		 * "opt/axs".
		 */
		public String getUploadPath() {
			return hwArm ? "tmp" : "opt/axs";
		}

		public String getUser() {
			return hwArmV8 ? "axsuser" : "root";
		}

		public String getPassword() {
			return hwArmV8 ? "<ARMV8_PASSWORD>" : "<PASSWORD>";
		}

		@Override
		public String toString() {
			return text;
		}

		/**
		 * The byte is widened to int to match the Integer keys of the index.
		 */
		public static AxsHwType forTypology(byte idP) {
			return HW_TYPE_INDEX.get((int) idP);
		}

		private static Map<String, AxsHwType> enumAxsLinux(Class<AxsHwType> enumClass) {
			AxsHwType[] enumConstants = enumClass.getEnumConstants();
			Map<String, AxsHwType> index = new HashMap<String, AxsHwType>();
			for (AxsHwType enumConstant : enumConstants) {
				for (String axlinux : enumConstant.getAxsLinux()) {
					// Each AXS_LINUX value must select exactly one constant. A repeat throws
					// during class initialization, which makes the enum unusable.
					AxsHwType featureTypeById = index.put(axlinux, enumConstant);
					if (featureTypeById != null) {
						throw new IllegalArgumentException("Duplicate id: " + enumConstant.getId() + " for both " +
								enumConstant + " and " + featureTypeById);
					}
				}
			}
			return Collections.unmodifiableMap(index);
		}

		public static AxsHwType forAxsLinux(String axsLinux) {
			return HW_TYPE_AXS_LINUX.get(axsLinux);
		}

		public boolean isXpoint() {
			return xpoint;
		}

		/**
		 * Only ARM types have a path. For example, HW_PANEL_ARM with "/bin" gives
		 * /opt/axs/fmc/bin, while non-ARM types throw.
		 */
		public File getSubPathFile(String subPath) throws Exception {
			File retval;
			if (hwArm) {
				retval = new File("/opt/axs/", swName + subPath);
			}
			else {
				throw new Exception("Hardware old or unknown");
			}
			return retval;
		}

		public boolean isHwArmV8() {
			return hwArmV8;
		}

	}
}
