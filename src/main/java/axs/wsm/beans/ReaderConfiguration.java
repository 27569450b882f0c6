/*
 * Wraps a StationDeviceBean so that reader settings can be read and written as typed values. The
 * id, name, enabled flag and card formats go straight to the bean. Port, speed, model, enroll
 * modality, delay, format bits, header and checksum live in the bean's configuration Properties
 * under the reader keys. Each getter passes a default along to PropertiesUtils.check, and each
 * setter writes to the same entry, so reads always reflect the bean and no copy is cached. The
 * nested SerialReaderModel enum maps numeric model ids to labels and splits the models into the
 * Eximia family, which is UHF_EXIMIA_READER alone, and the serial family.
 */
package axs.wsm.beans;

import axs.gui.util.PropertiesUtils;
import axs.util.StringUtils;
import axs.xatlas.types.XIdentifiables;
import axs.xatlas.types.XTranslatable;

import java.util.Map;
import java.util.Properties;

/**  
 * ReaderConfiguration class.<br><br> 
 * Base class of reader device configuration classes.
 */
public abstract class ReaderConfiguration implements StationDeviceConfiguration {

	/**
	 * Keys in the bean's configuration Properties. Model and port are private, and the rest are
	 * protected and so visible to subclasses.
	 */
	private static final String PROPERTY_MODEL = "reader.model";
	private static final String PROPERTY_PORT = "reader.port";
	protected static final String PROPERTY_BPS = "reader.bps";
	protected static final String PROPERTY_ENROLL_MODALITY = "reader.saveOptions";
	protected static final String PROPERTY_FORMAT_BITS = "reader.format.bits";
	protected static final String PROPERTY_HEADER = "reader.header";
	protected static final String PROPERTY_CHECKSUM = "reader.checksum";
	protected static final String PROPERTY_DELAY = "reader.delay";
	
	/**
	 * Values returned by getType and getReaderType. getReaderType yields TYPE_EXIMIA only for
	 * UHF_EXIMIA_READER and TYPE_SERIAL for every other model.
	 */
	public static final int TYPE_SERIAL = 0;
	public static final int TYPE_EXIMIA = 1;
	
	/**
	 * Never null, because the two-argument constructor substitutes a new StationDeviceBean for
	 * null. Every accessor below reads or writes through this bean.
	 */
	protected final StationDeviceBean bean;
	
	/** type of this device */
	protected final int type;

	public ReaderConfiguration(int type) {
		// Delegates to the two-argument constructor with a fresh bean, so the configuration starts
		// with whatever a new StationDeviceBean holds.
		this(type, new StationDeviceBean());
	}

	public ReaderConfiguration(int type, StationDeviceBean bean) {
		this.bean = (bean != null? bean: new StationDeviceBean());
		this.type = type;
	}

	public abstract ReaderConfiguration copy();
	
	/** get type of this device */
	public int getType() {
		return type; 
	}

	/**
	 * Get reader type
	 * @return the reader type (TYPE_SERIAL, TYPE_EXIMIA, ...)
	 */
	public static int getReaderType(Properties properties) {
		// With no reader.model entry, the model id falls to the default of 0, which is
		// AXESS_TMC_SERIAL_READER, so the result is TYPE_SERIAL. A stored 9 gives
		// UHF_EXIMIA_READER and therefore TYPE_EXIMIA.
		if (SerialReaderModel.getModel(properties).isEximiaFamily()) {
			return TYPE_EXIMIA;
		}
		return TYPE_SERIAL;
	}
	
	public static boolean isQrCodeReader(Properties properties) {
		SerialReaderModel model = SerialReaderModel.getModel(properties);
		// True for ids 15 and 16, which are QR_CODE_SERIAL_READER and HUR_120_SERIAL_READER. The
		// model is read the same way as in getReaderType.
		return model.isHur120() || model.isQrCodeReader();
	}

	/** get underlying bean */
	@Override
	public StationDeviceBean getBean() {
		return bean;
	}
	
	@Override
	public int getId() {
		return bean.getId();
	}
	
	@Override
	public String getName() {
		return bean.getName();
	}
	
	public CardFormatBeanOverride[] getCardFormats() {
		return bean.getCardFormats();
	}
	
	public int getBps() {
		// Default of 9600; setBps writes the same reader.bps key.
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_BPS, 9600);
	}
	
	public String getPort() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_PORT, "COM1");
	}
	
	public int getEnrollModality() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_ENROLL_MODALITY, 0);
	}
	
	public String getDelayReadingText() {
		// The delay is kept and returned as text with the default "2000". It is not parsed here.
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_DELAY, "2000");
	}
	
	@Override
	public boolean isEnabled() {
		return bean.isEnabled();
	}
	
	@Override
	public void setId(int id) {
		bean.setId(id);
	}
	
	@Override
	public void setName(String name) {
		bean.setName(name);
	}
	
	public void setCardFormats(CardFormatBeanOverride[] cardFormats) {
		bean.setCardFormats(cardFormats);
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		bean.setEnabled(enabled);
	}
	
	public void setBps(int bps) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_BPS, bps);
	}
	
	public void setPort(String port) {
		// Unlike the other setters, this one passes the value through StringUtils.check and then
		// calls Properties.setProperty directly.
		bean.getConfiguration().setProperty(PROPERTY_PORT, StringUtils.check(port));
	}
	
	public void setEnrollModality(int enrollModality) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_ENROLL_MODALITY, enrollModality);
	}
	
	public void setDelayReadingText(String delay) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_DELAY, delay);
	}
	
	public SerialReaderModel getModel() {
		// Reads the model id back from reader.model, the key that setModel fills with
		// model.getId().
		return SerialReaderModel.getModel(bean.getConfiguration());
	}
	
	public void setModel(SerialReaderModel model) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_MODEL, model.getId());
	}
	
	public static boolean isEximiaReader(int reader) {
		// The same Eximia test as getReaderType, applied to a raw model id: 9 gives true, while 0
		// to 8 and 10 to 17 give false.
		if (SerialReaderModel.forValue(reader).isEximiaFamily()) {
			return true;
		}
		return false;
	}
	
	public int getFormatBits() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_FORMAT_BITS, 0);
	}
	
	public boolean getHeader() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_HEADER, false);
	}
	
	public boolean getChecksum() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_CHECKSUM, false);
	}
	
	public void setFormatBits(int formatBits) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_FORMAT_BITS, formatBits);
	}
	
	public void setHeader(boolean header) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_HEADER, header);
	}
	
	public void setChecksum(boolean checksum) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_CHECKSUM, checksum);
	}
	
	/** 
	 * SerialReaderModel enumeration.
	 */
	public enum SerialReaderModel implements XTranslatable {
		AXESS_TMC_SERIAL_READER(0, "Station.cardReader.devices.AxessTMCSerialReader"),
		MAGNETIC_SERIAL_READER(1, "Station.cardReader.devices.MagneticSerialReader"),
		MIFARE_SERIAL_READER(2, "Station.cardReader.devices.MifareSerialReader"),
		UHF_SERIAL_READER(3, "Station.cardReader.devices.UHFSerialReader"),
		CRONOS_SERIAL_READER(4, "Station.cardReader.devices.CronosSerialReader"),
		DATING_SERIAL_READER(5, "Station.cardReader.devices.DatingSerialReader"),
		GROUPS_SERIAL_READER(6, "Station.cardReader.devices.GroupsSerialReader"),
		EM4102_SERIAL_READER(7, "Station.cardReader.devices.EM4102SerialReader"),
		UNIQUE_SERIAL_READER(8, "Station.cardReader.devices.UniqueSerialReader"),
		UHF_EXIMIA_READER(9, "Station.cardReader.devices.UHFEximiaReader"),
		LEGIC_SERIAL_READER(10, "Station.cardReader.devices.LegicSerialReader"),
		CROSSPOINT_SERIAL_READER(11, "Station.cardReader.devices.CrosspointSerialReader"),
		ZUCCHETTI_SERIAL_READER(12, "Station.cardReader.devices.ZucchettiSerialReader"),		
		KRONOTECH_SERIAL_READER(13, "Station.cardReader.devices.KronotechSerialReader"),
		LEGIC_4200_SERIAL_READER(14, "Station.cardReader.devices.Legic4200SerialReader"),					
		QR_CODE_SERIAL_READER(15, "Station.cardReader.devices.QrCodeSerialReader"),		
		HUR_120_SERIAL_READER(16, "Station.cardReader.devices.Hur120SerialReader"),
		DATING_4NIBBLE_SERIAL_READER(17, "Station.cardReader.devices.Dating4NibbleSerialReader");				
		
		/**
		 * Index from id to constant, built once when the enum class initialises. forValue answers
		 * from this index instead of scanning the constants.
		 */
		private static final Map<Integer, SerialReaderModel> SRM_INDEX = XIdentifiables.enumIndex(SerialReaderModel.class);
		
		private final int identif;
		private final String transl;

		/**
		 * Ids run from 0 to 17 in declaration order, with no gap or repeat. getId returns the id
		 * that setModel stores under reader.model.
		 */
		SerialReaderModel(int identif, String transl) {
			this.identif = identif;
			this.transl = transl;
		}
		
		/**
		 * Gets the SerialReaderModel that corresponds to the given value.
		 * 
		 * @param value the value
		 * @return the SerialReaderModel that corresponds to the given value.
		 */
		public static SerialReaderModel forValue(int value) {			
			return SRM_INDEX.get(value);
		}
		
		@Override
		public int getId() {
			return this.identif;
		}

		@Override
		public String getLabel() {
			return transl;
		}

		@Override
		public String getTooltip() {
			return null;
		}
		
		/**
		 * Checks it is of the serial type
		 */
		public boolean isSerialFamily() {
			// Defined as the complement of isEximiaFamily, so every model except UHF_EXIMIA_READER
			// counts as serial, UHF_SERIAL_READER included.
			return !isEximiaFamily();
		}
		
		/**
		 * Checks it is of the Eximia type
		 */
		public boolean isEximiaFamily() {
			return this == UHF_EXIMIA_READER;
		}
		
		/**
		 * Checks it is a HUR120 reader
		 */
		public boolean isHur120() {
			return this == HUR_120_SERIAL_READER;
		}
		
		/**
		 * Checks it is a QR code reader
		 */
		public boolean isQrCodeReader() {
			return this == QR_CODE_SERIAL_READER;
		}
		
		public static SerialReaderModel getModel(Properties properties) {
			// The default passed is AXESS_TMC_SERIAL_READER's id 0, so a configuration without
			// reader.model maps to that model.
			return forValue(PropertiesUtils.check(properties , PROPERTY_MODEL, AXESS_TMC_SERIAL_READER.getId()));
		}

	}

}
