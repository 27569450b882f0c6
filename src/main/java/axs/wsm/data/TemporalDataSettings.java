package axs.wsm.data;

import axs.gui.util.ConfigurationSettings;
import axs.util.configuration.meta.BooleanType;
import axs.util.configuration.meta.EnumType;
import axs.util.configuration.meta.TimeMeasureType;
import axs.util.configuration.meta.TimeUnitType;
import axs.util.configuration.meta.Type;
import axs.wsm.beans.ConfigurationBean;
import axs.xatlas.types.TimeMeasure;
import axs.xatlas.types.TimeUnit;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Settings for temporal data, where each property is stored per data set as "<key>.<property>"
 * through key(); the same property can therefore differ between data sets.
 */
public class TemporalDataSettings extends ConfigurationSettings implements Serializable {
	private static final long serialVersionUID = 8_094_998_070_424_252_605L;
	
	//Configuration Name
    public static final String TEMPORAL_DATA_NAME = name("TEMPORAL_DATA");

    /**
     * File base path used to save daily observation data. This must be an existing directory
     * where the user running the application has the privilege to write files within.
     */
    public static final String FILE_PATH = "file.path";

    /**
     * Prefix to be used to compose the file name used to save observation data.
     */
    public static final String FILE_PREFIX = "file.prefix";

    /**
     * Suffix to be used to compose the file name used to save observation data.
     */
    public static final String FILE_SUFFIX = "file.suffix";

    /**
     * Pattern to be used to compose file timestamp, which is included in the filename used to save observation data.
     * The currently supported format is the one accepted by
     * {@link java.time.format.DateTimeFormatter} and
     * {@link java.text.SimpleDateFormat} classes.
     */
    public static final String FILE_TIMESTAMP_PATTERN = "file.timestampPattern";

    /**
     * Character to be used as column separator in written files.
     */
    public static final String DATA_SEPARATOR_CHAR = "data.separatorCharacter";

    /**
     * Character to be used as escape separator in written files; fields having the column separator as value
     * will be quoted by using this character.
     */
    public static final String DATA_ESCAPE_CHAR = "data.escapeSequenceCharacter";

    /**
     * Pattern to convert timestamp values to text representation.
     * The currently supported format is the one accepted by
     * {@link java.time.format.DateTimeFormatter} and
     * {@link java.text.SimpleDateFormat} classes.
     */
    public static final String DATA_TIMESTAMP_PATTERN = "data.timestampPattern";

    /**
     * Pattern to convert date values to text representation.
     * The currently supported format is the one accepted by
     * {@link java.time.format.DateTimeFormatter} and
     * {@link java.text.SimpleDateFormat} classes.
     */
    public static final String DATA_DATE_PATTERN = "data.datePattern";

    /**
     * Pattern to convert time values to text representation.
     * The currently supported format is the one accepted by
     * {@link java.time.format.DateTimeFormatter} and
     * {@link java.text.SimpleDateFormat} classes.
     */
    public static final String DATA_TIME_PATTERN = "data.timePattern";

    /**
     * Text to used to represent boolean <code>true</code> value.
     */
    public static final String DATA_BOOLEAN_TRUE = "data.booleanTrue";

    /**
     * Text to used to represent boolean <code>false</code> value.
     */
    public static final String DATA_BOOLEAN_FALSE = "data.booleanFalse";

    /**
     * Encoding format used to convert binary data to text representation.
     * Allowed values are '<var>BASE64</var>' and '<var>HEXADECIMAL</var>'.
     */
    public static final String DATA_BINARY_ENCODING = "data.binaryEncoding";

    /**
     * String to be used to represent <code>null</code> value.
     */
    public static final String DATA_NULL_STRING = "data.nullString";

    /**
     * Flag used to control if data reaching the end part of their life cycle should be moved from the main store
     * to the hot storage.
     */
    public static final String MOVER_ENABLED = "mover.enabled";

    /**
     * Granularity unit used in moving the data to be kept from the main store to the hot storage area.
     */
    public static final String MOVER_GRANULARITY = "mover.granularity";

    /**
     * Measure of time data should be stored within the main store, before moving to the hot storage area,
     * expressed as granularity unit.
     */
    public static final String MOVER_ONLINE_TIME = "mover.onlineTime";

    /**
     * Flag used to control if data reaching the end part of their life cycle should be moved from the hot storage
     * to the cold storage (file system directory).
     */
    public static final String ARCHIVER_ENABLED = "archiver.enabled";

    /**
     * Flag used to control if the cold archive encoding should be done only from data in the hot storage
     * in order to export to a .txt
     */
    public static final String ARCHIVER_WRITE = "archiver.write";

    /**
     * Flag used to control if data reaching the end part of their life cycle should be deleted from the
     * hot storage.
     */
    public static final String ARCHIVER_DELETE = "archiver.delete";

    /**
     * Granularity unit used in moving the data to be kept from the hot storage to the cold storage area.
     */
    public static final String ARCHIVER_GRANULARITY = "archiver.granularity";

    /**
     * Measure of time data should be stored within the hot storage, before moving to the cold storage,
     * expressed as granularity unit.
     */
    public static final String ARCHIVER_STORED_TIME = "archiver.storedTime";

    /**
     * Encoding method for a binary data: Base64.
     */
    public static final String BASE64_ENCODING = "BASE64";

    /**
     * Encoding method for a binary data: hexadecimal.
     */
    public static final String HEXADECIMAL_ENCODING = "HEXADECIMAL";
    
    /**
     * Relative path, resolved against the process working directory.
     */
    public static final String DEF_FILE_PATH = "../../../ea/archive/";
    public static final String DEF_FILE_SUFFIX = ".txt";
    public static final String DEF_FILE_TIMESTAMP_PATTERN = "yyyy-MM-dd";

    //Per formattare i campi:
    public static final char DEF_DATA_SEPARATOR_CHAR = ';';
    public static final char DEF_DATA_ESCAPE_CHAR = '\\';
    public static final String DEF_DATA_TIMESTAMP_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String DEF_DATA_DATE_PATTERN = "yyyy-MM-dd";
    public static final String DEF_DATA_TIME_PATTERN = "HH:mm:ss.SSS";
    public static final String DEF_DATA_BOOLEAN_TRUE = "true";
    public static final String DEF_DATA_BOOLEAN_FALSE = "false";
    public static final String DEF_DATA_BINARY_ENCODING = BASE64_ENCODING;
    public static final String DEF_DATA_NULL_STRING = "<null>";

    /**
     * String forms of the default characters, because check() takes string defaults for these
     * keys.
     */
    private static final String DEF_ESCAPE_STRING = String.valueOf(DEF_DATA_ESCAPE_CHAR);
    private static final String DEF_SEPARATOR_STRING = String.valueOf(DEF_DATA_SEPARATOR_CHAR);


    public TemporalDataSettings() {
        super("TEMPORAL_DATA");
    }

    /**
     * Builds the settings and fills them at once from the given configuration.
     */
    public TemporalDataSettings(ConfigurationBean cfg) {
        this();
        load(cfg);
    }

    /**
     * Calls each getter once only for its side effect: check() is expected to record the default
     * when the key is missing, so after this call every property of the given key has a stored
     * value. The ensureType calls then attach the allowed type to the keys that have one.
     */
    public void ensureIntrinsicDefaults(String key) {
        //Mover
        isMoverEnabled(key); ensureType(key, MOVER_ENABLED, new BooleanType());
        // TimeUnitType is built with true for both granularity keys, so they share the same unit
        // rules.
        getMoverGranularity(key); ensureType(key, MOVER_GRANULARITY, new TimeUnitType(true));
        getMoverOnlineTime(key); ensureType(key, MOVER_ONLINE_TIME, new TimeMeasureType());

        //Archiver
        isArchiverEnabled(key); ensureType(key, ARCHIVER_ENABLED, new BooleanType());
        isArchiverDelete(key); ensureType(key, ARCHIVER_DELETE, new BooleanType());
        isArchiverWrite(key); ensureType(key, ARCHIVER_WRITE, new BooleanType());
        getArchiverGranularity(key); ensureType(key, ARCHIVER_GRANULARITY, new TimeUnitType(true));
        getArchiverStoredTime(key); ensureType(key, ARCHIVER_STORED_TIME, new TimeMeasureType());

        //File name pattern eleborations
        getFilePath(key);
        getFilePrefix(key);
        getFileSuffix(key);
        getFileTimestampPattern(key);

        //Formatters
        getDataSeparatorCharacter(key);
        getDataEscapeCharacter(key);
        getDataTimestampPattern(key);
        getDataDatePattern(key);
        getDataTimePattern(key);
        getDataBooleanTrue(key);
        getDataBooleanFalse(key);
        // Only BASE64 and HEXADECIMAL are allowed; any other text falls outside the enum type.
        getDataBinaryEncoding(key); ensureType(key, DATA_BINARY_ENCODING, new EnumType(Arrays.asList(BASE64_ENCODING, HEXADECIMAL_ENCODING)));
        getDataNullString(key);
    }

    /**
     * Sets the file prefix default for the "visitor" data set, which becomes "visitor-".
     */
    public void ensureSpecificDefaults() {
        getFilePrefix("visitor");
    }

    /**
     * Joins the data-set key and property name before checking, the same way the getters do.
     */
    private void ensureType(String key, String cfgKey, Type type) {
        checkType(key(key, cfgKey), type);
    }

    public boolean isMoverEnabled(String key) {
        return this.check(key(key, MOVER_ENABLED), true);
    }

    public void setMoverEnabled(String key, boolean value) {
        getContents().setProperty(key(key, MOVER_ENABLED), Boolean.toString(value));
    }

    public TimeUnit getMoverGranularity(String key) {
        // Defaults to "month"; the stored text must be readable by TimeUnit.parse.
        return TimeUnit.parse(this.check(key(key, MOVER_GRANULARITY), "month"));
    }

    public void setMoverGranularity(String key, TimeUnit timeUnit) {
        getContents().setProperty(key(key, MOVER_GRANULARITY), TimeUnit.toString(timeUnit));
    }

    public TimeMeasure getMoverOnlineTime(String key) {
        // Default "2 month" means data stays in the main store for two months.
        return TimeMeasure.parse(this.check(key(key, MOVER_ONLINE_TIME), "2 month"));
    }

    public void setMoverOnlineTime(String key, TimeMeasure timeMeasure) {
        getContents().setProperty(key(key, MOVER_ONLINE_TIME), TimeMeasure.toString(timeMeasure));
    }

    public boolean isArchiverEnabled(String key) {
        return this.check(key(key, ARCHIVER_ENABLED), true);
    }

    public void setArchiverEnabled(String key, boolean export) {
        getContents().setProperty(key(key, ARCHIVER_ENABLED), Boolean.toString(export));
    }
    
    public boolean isArchiverDelete(String key) {
        return this.check(key(key, ARCHIVER_DELETE), false);
    }

    public void setArchiverDelete(String key, boolean delete) {
        getContents().setProperty(key(key, ARCHIVER_DELETE), Boolean.toString(delete));
    }
    
    public boolean isArchiverWrite(String key) {
        return this.check(key(key, ARCHIVER_WRITE), false);
    }

    public void setArchiverWrite(String key, boolean write) {
        getContents().setProperty(key(key, ARCHIVER_WRITE), Boolean.toString(write));
    }

    public TimeUnit getArchiverGranularity(String key) {
        return TimeUnit.parse(this.check(key(key, ARCHIVER_GRANULARITY), "year"));
    }

    public void setArchiverGranularity(String key, TimeUnit timeUnit) {
        getContents().setProperty(key(key, ARCHIVER_GRANULARITY), TimeUnit.toString(timeUnit));
    }

    public TimeMeasure getArchiverStoredTime(String key) {
        // Default "2 year" means data stays in hot storage for two years.
        return TimeMeasure.parse(this.check(key(key, ARCHIVER_STORED_TIME), "2 year"));
    }

    public void setArchiverStoredTime(String key, TimeMeasure timeMeasure) {
        getContents().setProperty(key(key, ARCHIVER_STORED_TIME), TimeMeasure.toString(timeMeasure));
    }

    public String getFilePath(String key) {
        return this.check(key(key, FILE_PATH), DEF_FILE_PATH);
    }

    public void setFilePath(String key, String value) {
        getContents().setProperty(key(key, FILE_PATH), value);
    }

    public String getFilePrefix(String key) {
        // The default depends on the key, e.g. key "visitor" gives "visitor-", so each data set
        // writes files with its own name prefix.
        return this.check(key(key, FILE_PREFIX), key + '-');
    }

    public void setFilePrefix(String key, String value) {
        getContents().setProperty(key(key, FILE_PREFIX), value);
    }

    public String getFileSuffix(String key) {
        return this.check(key(key, FILE_SUFFIX), DEF_FILE_SUFFIX);
    }

    public void setFileSuffix(String key, String value) {
        getContents().setProperty(key(key, FILE_SUFFIX), value);
    }

    public String getFileTimestampPattern(String key) {
        return this.check(key(key, FILE_TIMESTAMP_PATTERN), DEF_FILE_TIMESTAMP_PATTERN);
    }

    public void setFileTimestampPattern(String key, String value) {
        getContents().setProperty(key(key, FILE_TIMESTAMP_PATTERN), value);
    }

    public char getDataSeparatorCharacter(String key) {
        String s = this.check(key(key, DATA_SEPARATOR_CHAR), DEF_SEPARATOR_STRING);
        // Only the first character is used; a null or empty value falls back to ';', e.g. "|x"
        // gives '|'.
        return s != null && s.length() > 0 ? s.charAt(0) : DEF_DATA_SEPARATOR_CHAR;
    }

    public void setDataSeparatorCharacter(String key, char value) {
        getContents().setProperty(key(key, DATA_SEPARATOR_CHAR), String.valueOf(value));
    }

    public char getDataEscapeCharacter(String key) {
        String s = this.check(key(key, DATA_ESCAPE_CHAR), DEF_ESCAPE_STRING);
        // Same rule as the separator: first character only, and a null or empty value falls back
        // to '\\'.
        return s != null && s.length() > 0 ? s.charAt(0) : DEF_DATA_ESCAPE_CHAR;
    }

    public void setDataEscapeCharacter(String key, char value) {
        getContents().setProperty(key(key, DATA_ESCAPE_CHAR), String.valueOf(value));
    }

    public String getDataTimestampPattern(String key) {
        return this.check(key(key, DATA_TIMESTAMP_PATTERN), DEF_DATA_TIMESTAMP_PATTERN);
    }

    public void setDataTimestampPattern(String key, String value) {
        getContents().setProperty(key(key, DATA_TIMESTAMP_PATTERN), value);
    }

    public String getDataDatePattern(String key) {
        return this.check(key(key, DATA_DATE_PATTERN), DEF_DATA_DATE_PATTERN);
    }

    public void setDataDatePattern(String key, String value) {
        getContents().setProperty(key(key, DATA_DATE_PATTERN), value);
    }

    public String getDataTimePattern(String key) {
        return this.check(key(key, DATA_TIME_PATTERN), DEF_DATA_TIME_PATTERN);
    }

    public void setDataTimePattern(String key, String value) {
        getContents().setProperty(key(key, DATA_TIME_PATTERN), value);
    }

    public String getDataBooleanTrue(String key) {
        return this.check(key(key, DATA_BOOLEAN_TRUE), DEF_DATA_BOOLEAN_TRUE);
    }

    public void setDataBooleanTrue(String key, String value) {
        getContents().setProperty(key(key, DATA_BOOLEAN_TRUE), value);
    }

    public String getDataBooleanFalse(String key) {
        return this.check(key(key, DATA_BOOLEAN_FALSE), DEF_DATA_BOOLEAN_FALSE);
    }

    public void setDataBooleanFalse(String key, String value) {
        getContents().setProperty(key(key, DATA_BOOLEAN_FALSE), value);
    }

    public boolean isDataBase64Encoding(String key) {
        // The match is exact and case-sensitive, so "base64" makes both this and
        // isDataHexadecimalEncoding false.
        return BASE64_ENCODING.equals(getDataBinaryEncoding(key));
    }

    public boolean isDataHexadecimalEncoding(String key) {
        return HEXADECIMAL_ENCODING.equals(getDataBinaryEncoding(key));
    }

    public String getDataBinaryEncoding(String key) {
        return this.check(key(key, DATA_BINARY_ENCODING), DEF_DATA_BINARY_ENCODING);
    }

    public void setDataBinaryEncoding(String key, String value) {
        getContents().setProperty(key(key, DATA_BINARY_ENCODING), value);
    }

    public String getDataNullString(String key) {
        return this.check(key(key, DATA_NULL_STRING), DEF_DATA_NULL_STRING);
    }

    public void setDataNullString(String key, String value) {
        getContents().setProperty(key(key, DATA_NULL_STRING), value);
    }

    /**
     * For example key "visitor" and subkey "file.path" give "visitor.file.path".
     */
    private static String key(String key, String subkey) {
        return key + '.' + subkey;
    }
}
