/*
 * Converts between the device's BIODATA upload lines and BiometricTemplateBean records, in both
 * directions. An upload whose table parameter is BIODATA gets a BioDataSaver. It parses each line
 * into a BioDataLine, turns that into a bean and stores it as an enrollment pulse when it is not
 * already present. Outgoing lines are built by from(device, template), one per stored template.
 * The static switches map device technology, template type, format and finger numbering to
 * internal codes, and format and algorithm version strings are kept per technology in the device
 * cache under keys built by key.
 */
package axs.field.bridge.zkteco.processors.cdata;

import axs.db.CardCodeMapper;
import axs.db.types.CardKey;
import axs.field.bridge.bio.BioTableUtils;
import axs.field.bridge.http.HttpRequestMessage;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.field.bridge.zkteco.messages.Command;
import axs.field.bridge.zkteco.messages.Query.BioTech;
import axs.field.bridge.zkteco.processors.Tokenizer;
import axs.object.beans.BiometricTemplateBean;
import axs.util.ArrayUtils;
import axs.util.Base64;
import axs.util.BioBeanEnvelope;
import axs.util.BiometryUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.exception.InvalidParametersException;
import axs.util.file.TextFileProcessor;

import java.util.LinkedList;
import java.util.List;

public class BioData extends UploadRecord {

    public BioData(ZKTecoDevice device) {
        super(device);
    }

    /**
     * Lists the internal template types that belong to a technology code. Code 0 gives types 2, 3
     * and 4, the three fingerprint types typeFrom can produce; codes 1 to 8 give type 1; any other
     * code gives an empty array.
     */
    public static byte[] getTemplateType(byte type) {
        switch (type) {
            case 0:
                return new byte[] {2, 3, 4};

            case 1:
                return new byte[] {1};

            case 2:
                return new byte[] {1};

            case 3:
                return new byte[] {1};

            case 4:
                return new byte[] {1};

            case 5:
                return new byte[] {1};

            case 6:
                return new byte[] {1};

            case 7:
                return new byte[] {1};

            case 8:
                return new byte[] {1};

            default:
                break;
        }

        return new byte[0];
    }

    /**
     * Inverse of techFrom for codes 0 to 8, and any other code throws. Because techFrom maps both
     * Common and Fingerprint to 0, fromBio(techFrom(Common)) returns Fingerprint.
     */
    public static BioTech fromBio(byte bio) throws InvalidParametersException {
        switch (bio) {
            case 0:
                return BioTech.Fingerprint; /* Digital */

            case 1:
                return BioTech.Face; /* Reconhecimento de faces */

            case 2:
                return BioTech.Voiceprint; /* Reconhecimento de voz */

            case 3:
                return BioTech.Iris; /* Iris */

            case 4:
                return BioTech.Retina; /* Ratina */

            case 5:
                return BioTech.Palmprint; /* Palma */

            case 6:
                return BioTech.FingerVein; /* Vein de dedo */

            case 7:
                return BioTech.Palm; /* POD (Palm of a hand) */

            case 8:
                return BioTech.VisibleLightFace; /* Reconhecimento de faces pela luz visível */

            default:
                throw new InvalidParametersException("Invalid (bio=" + BiometryUtils.getBioTechnologyString(bio) + ")");
        }
    }

    /**
     * Maps a technology to its internal code 0 to 8, with Common and Fingerprint sharing code 0.
     */
    public static byte techFrom(BioTech type) throws InvalidParametersException {
        switch (type) {
            case Common:
                return 0;

            case Fingerprint:
                return 0;

            case Face:
                return 1;

            case Voiceprint:
                return 2;

            case Iris:
                return 3;

            case Retina:
                return 4;

            case Palmprint:
                return 5;

            case FingerVein:
                return 6;

            case Palm:
                return 7;

            case VisibleLightFace:
                return 8;


            default:
                throw new InvalidParametersException("Invalid type=" + type);
        }
    }

    /**
     * Only fingerprints carry a format choice, matched case-insensitively: "0"/"ZK" gives 2,
     * "1"/"ISO" gives 4 and "2"/"ANSI" gives 3. Any other fingerprint format, including null,
     * breaks out and throws, as does an unlisted technology. Every other listed technology gives 1
     * and Common gives 0.
     */
    public static byte typeFrom(BioTech type, String format) throws InvalidParametersException {
        switch (type) {
            case Common:
                return 0;

            case Fingerprint:
                if ("0".equalsIgnoreCase(format) || "ZK".equalsIgnoreCase(format)) { /* ZKTeco */
                    return 2;
                }

                if ("1".equalsIgnoreCase(format) || "ISO".equalsIgnoreCase(format)) { /* ISO */
                    return 4;
                }

                if ("2".equalsIgnoreCase(format) || "ANSI".equalsIgnoreCase(format)) { /* ANSI */
                    return 3;
                }

                break;

            case Face:
                return 1;

            case Voiceprint:
                return 1;

            case Iris:
                return 1;

            case Retina:
                return 1;

            case Palmprint:
                return 1;

            case FingerVein:
                return 1;

            case Palm:
                return 1;

            case VisibleLightFace:
                return 1;

            default:
                break;
        }

        throw new InvalidParametersException("Invalid (type=" + type + ",format=" + format + ")");
    }

    /**
     * Inverse of the fingerprint branch of typeFrom: type 3 gives "2", type 4 gives "1", and
     * anything else, including 2, gives "0". For example typeFrom(Fingerprint, "ANSI") is 3 and
     * formatFrom(3) is "2".
     */
    public static String formatFrom(byte format) {
        switch (format) {
            case 3: /* ANSI */
                return "2";

            case 4: /* ISO */
                return "1";

            default: /* ZKFinger */
                return "0";
        }
    }

    /**
     * Converts a device slot number into an internal finger number. For fingerprint and finger
     * vein, device numbers 0 to 4 map to 9 down to 5, and 5 to 9 map to 0 to 4, so no=0 gives 9
     * and no=7 gives 2. Iris, palm, retina and palmprint accept 0 and 1 unchanged, other
     * technologies accept only 0, and any other value throws.
     */
    public static byte toFinger(BioTech tech, byte no) throws InvalidParametersException {
        if (tech == BioTech.FingerVein || tech == BioTech.Fingerprint) {
            if (0 <= no && no <= 4) {
                return MathUtils.getByte(9 - no);
            }

            if (5 <= no && no <= 9) {
                return MathUtils.getByte(no - 5);
            }
        }

        if (tech == BioTech.Iris || tech == BioTech.Palm || tech == BioTech.Retina || tech == BioTech.Palmprint) {
            if (0 <= no && no <= 1) {
                return no;
            }
        }

        if (no == 0) {
            return no;
        }

        throw new InvalidParametersException("Invalid No=" + no + " for " + tech);
    }

    /**
     * Exact inverse of toFinger: fingers 0 to 4 become device numbers 5 to 9, and 5 to 9 become 4
     * down to 0. So finger 9 gives 0, and toFinger(Fingerprint, 0) gives 9 again. Other
     * technologies follow the same 0/1 and 0-only rules, and anything else throws.
     */
    public static byte toNo(BioTech tech, byte finger) throws InvalidParametersException {
        if (tech == BioTech.FingerVein || tech == BioTech.Fingerprint) {
            if (0 <= finger && finger <= 4) {
                return MathUtils.getByte(finger + 5);
            }

            if (5 <= finger && finger <= 9) {
                return MathUtils.getByte(9 - finger);
            }
        }

        if (tech == BioTech.Iris || tech == BioTech.Palm || tech == BioTech.Retina || tech == BioTech.Palmprint) {
            if (0 <= finger && finger <= 1) {
                return finger;
            }
        }

        if (finger == 0) {
            return finger;
        }

        throw new InvalidParametersException("Invalid Finger=" + finger + " for " + tech);
    }

    /**
     * Per-line handler for a BIODATA upload; each line is processed on its own.
     */
    private static class BioDataSaver extends TableRecord {

        public BioDataSaver(ZKTecoDevice device, HttpRequestMessage message) {
            super(device, message);
        }

        @Override
        public void processLine(String line) {
            try {
                // The base class handles the raw line first, and the record text given to
                // BioDataLine comes from getRecordData rather than from line directly.
                super.processLine(line);
                BioDataLine dataLine = new BioDataLine(device, getRecordData());

                device.debug("BioDataLine.is(" + dataLine + ")");
                BiometricTemplateBean bean = dataLine.toBean();

                if (bean == null) {
                    device.error("DISCARD: UNABLE TO CREATE TEMPLATE BEAN!");
                    return;
                }

                // The device is marked as receiving templates as soon as a bean is built, even if
                // the save setting below then discards it.
                device.setReceivingTemplates(true);

                device.debug("BiometricTemplateBean.is(" + bean + ")");
                // Saving is on by default; setting save.template.on.enroll.received to false drops
                // every parsed template.
                if (!device.props().get("save.template.on.enroll.received", true)) {
                    device.error("DISCARD: SAVE TEMPLATE ON ENROLL IS DISABLED.");
                    return;
                }

                // Templates that BioTableUtils already reports as present are skipped without a
                // log, so a re-sent line does not create a second pulse.
                if (!BioTableUtils.isPresent(device, bean, true)) {
                    BioBeanEnvelope envelope = BioBeanEnvelope.get(bean);

                    // Stores the template wrapped in its envelope as a pulse with code 442, then
                    // marks the last enrollment as received.
                    device.savePulse((short) 442, envelope);

                    device.debug("RECEIVED ENROLLMENT: " + envelope);
                    device.setLastEnrollReceived();
                }
            } catch (Throwable t) {
                device.error(t);
            }
        }
    }

    /**
     * One BIODATA record held as named fields: pin, no, index, valid, duress, type, majorver,
     * minorver, format and tmp, where tmp holds the Base64 template.
     */
    public static class BioDataLine extends LogLine {

        public BioDataLine(ZKTecoDevice device) {
            this(device, null);
        }

        /**
         * A null or empty line leaves the record without fields, which is how from(device,
         * template) starts before filling it with put.
         */
        public BioDataLine(ZKTecoDevice device, String line) {
            super("BioDataLine", device);

            if (TextUtils.isEmpty(line)) {
                return;
            }

            Tokenizer data = new Tokenizer(line);
            add(data, "pin");
            add(data, "no");
            add(data, "index");
            add(data, "valid");
            add(data, "duress");
            add(data, "type");
            add(data, "majorver");
            add(data, "minorver");
            add(data, "format");
            add(data, "tmp");
        }

        public void setValid(boolean valid) {
            put("valid", valid);
        }

        /**
         * Renders the fields tab-separated in device order, with numeric fields through num and
         * version and template text through str.
         */
        public String toLine() {
            return Command.tab(num("Pin"), num("No"), num("Index"), num("Valid"), num("Duress"), num("Type"),
                    str("MajorVer"), str("MinorVer"), num("Format"), str("Tmp"));
        }

        /**
         * Builds a bean only for records whose valid field is true. An invalid record logs
         * "Invalid template." and returns null, and any exception is logged and also gives null.
         */
        public BiometricTemplateBean toBean() {
            try {
                if (TextUtils.getBoolean(get("valid", "0"))) {
                    int pin = Integer.parseInt(get("pin", "0"));
                    // The pin must map to at least one card key in the device's formats; with none
                    // the record is dropped, and with several only the first is used.
                    CardKey[] readValues = CardCodeMapper.from(device, pin, device.getFormatdIds());

                    if (ArrayUtils.isEmpty(readValues)) {
                        return null;
                    }

                    CardKey pinAsCard = readValues[0];

                    BiometricTemplateBean bio = new BiometricTemplateBean();
                    bio.setUserId(pin);
                    bio.setCardCode(pinAsCard.getCode());
                    bio.setCardFormatId(pinAsCard.getFormatId());
                    bio.setDateTime(System.currentTimeMillis());
                    // Each line carries one template, so the template count is 1 and the size is
                    // the decoded byte length; a tmp that decodes to 512 bytes gives size 512.
                    bio.setTemplateNumber(MathUtils.getByte(1));

                    byte[] tmp = Base64.base64ToByteArray(get("tmp", ""));

                    bio.setTemplateSize(tmp.length);
                    bio.setTemplate(new ByteStore(tmp));

                    bio.setCryptoPolicy(0); /* Crypto Policy */
                    bio.setNoFinger((byte) 0);

                    // A missing type falls back to Common's ordinal. The technology then drives
                    // the template type, the technology code and the finger conversion, and any of
                    // these may throw for an unsupported combination.
                    BioTech tech = BioTech.from(get("type", BioTech.Common.ordinal()));

                    bio.setTemplateType(BioData.typeFrom(tech, get("format", "ZK")));
                    bio.setAdministrator((byte) 0);
                    bio.setUnderDuress(TextUtils.getBoolean(get("duress", "0")));
                    bio.setBioTechnology(BioData.techFrom(tech));
                    bio.setFinger(BioData.toFinger(tech, Byte.parseByte(get("no", "0"))));

                    String format = get("format", "ZK");
                    String formatValue = BioData.format(device, tech);

                    // When the received format differs from the cached one, the record's format
                    // wins and replaces the cached value for this technology, so later reads of
                    // BioData.format return it.
                    if (StringUtils.equals(formatValue, format)) {
                        if (device.isDeepDebug()) {
                            device.debug("<OK> - " + tech + ".format.value: '" + formatValue + "'");
                        }
                    } else {
                        device.error("WARN - " + tech + ".format.value.mismatch: '" + formatValue + "' != '" + format + "'");
                        BioData.saveFormat(device, tech, format);
                    }

                    String major = get("majorver");
                    String majorVer = BioData.major(device, tech);

                    // Version mismatches are only logged; unlike the format, the cached algorithm
                    // version is left unchanged.
                    if (StringUtils.equals(majorVer, major)) {
                        if (device.isDeepDebug()) {
                            device.debug("<OK> - " + tech + ".major.value: '" + majorVer + "'");
                        }
                    } else {
                        device.error("WARN - " + tech + ".major.value.mismatch: '" + majorVer + "' != '" + major + "'");
                    }

                    String minor = get("minorver");
                    String minorVer = BioData.minor(device, tech);

                    if (StringUtils.equals(minorVer, minor)) {
                        if (device.isDeepDebug()) {
                            device.debug("<OK> - " + tech + ".minor.value: '" + minorVer + "'");
                        }
                    } else {
                        device.error("WARN - " + tech + ".minor.value.mismatch: '" + minorVer + "' != '" + minor + "'");
                    }

                    return bio;
                }

                device.error("Invalid template.");
                return null;
            } catch (Throwable t) {
                device.error(t);
            }

            return null;
        }
    }

    /**
     * Looks a technology up by ordinal; an index outside BioTech.values() throws
     * ArrayIndexOutOfBoundsException.
     */
    public static BioTech from(int index) {
        return BioTech.values()[index];
    }

    /**
     * Parses a decimal ordinal and returns that technology's enum name; a non-number throws
     * NumberFormatException.
     */
    public static String tech(String index) {
        return from(Integer.parseInt(index)).name();
    }

    /**
     * Builds a cache key from the technology's short name, e.g. key(Face, "format") gives
     * "face.format".
     */
    private static String key(BioTech type, String key) throws InvalidParametersException {
        return name(type) + "." + key;
    }

    /**
     * The cached format defaults to "ZK" when none was stored.
     */
    public static String format(ZKTecoDevice device, BioTech type) throws InvalidParametersException {
        return device.cache().get(key(type, "format"), "ZK");
    }

    private static void saveFormat(ZKTecoDevice device, BioTech type, String format)
            throws InvalidParametersException {
        device.cache().put(key(type, "format"), format);
    }

    /**
     * Short names used in cache keys. Fingerprint and FingerVein both map to "finger", Palmprint
     * and Palm to "palm", and Face and VisibleLightFace to "face", so each pair reads and writes
     * the same cache entries.
     */
    public static String name(BioTech type) throws InvalidParametersException {
        switch (type) {
            case Common:
                return "common";

            case Fingerprint:
                return "finger";

            case Face:
                return "face";

            case Voiceprint:
                return "voice";

            case Iris:
                return "iris";

            case Retina:
                return "retina";

            case Palmprint:
                return "palm";

            case FingerVein:
                return "finger";

            case Palm:
                return "palm";

            case VisibleLightFace:
                return "face";

            default:
                break;
        }

        throw new InvalidParametersException("Invalid type=" + type);
    }

    /**
     * Cached algorithm version string for the technology, empty if none was stored; major and
     * minor derive from it through TextUtils.trunc and TextUtils.frac.
     */
    public static String algo(ZKTecoDevice device, BioTech type) throws InvalidParametersException {
        return device.cache().get(key(type, "algorithm.version"), "");
    }

    public static String minor(ZKTecoDevice device, BioTech type) throws InvalidParametersException {
        return TextUtils.frac(algo(device, type));
    }

    public static String major(ZKTecoDevice device, BioTech type) throws InvalidParametersException {
        return TextUtils.trunc(algo(device, type));
    }

    /**
     * Builds one BioDataLine per stored template, with index running from 0 to getTemplateNumber()
     * minus 1, and a null template gives an empty list. A bean with two fingerprint templates for
     * finger 9 yields two lines with no=0 and index 0 and 1, each carrying its own Base64
     * template. Versions come from the device cache, and the format comes from the bean's template
     * type via formatFrom.
     */
    public static List<BioDataLine> from(ZKTecoDevice device, BiometricTemplateBean template)
            throws InvalidParametersException {
        List<BioDataLine> lines = new LinkedList<BioData.BioDataLine>();

        if (template == null) {
            return lines;
        }

        for (int i = 0; i < template.getTemplateNumber(); i++) {
            // An unsupported technology code or finger throws on the first pass, so no partial
            // list is returned.
            BioTech type = BioData.fromBio(template.getBioTechnology());
            BioDataLine line = new BioDataLine(device);

            line.put("pin", template.getUserId());
            line.put("no", BioData.toNo(type, template.getFinger()));
            line.put("index", i);

            line.put("valid", template.isEnabled());
            line.put("duress", template.isUnderDuress());
            line.put("type", type.ordinal());

            line.put("minorver", BioData.minor(device, type));
            line.put("majorver", BioData.major(device, type));

            line.put("format", BioData.formatFrom(template.getTemplateType()));
            line.put("tmp", Base64.byteArrayToBase64(template.getTemplate(i)));

            lines.add(line);
        }

        return lines;
    }

    /**
     * Only uploads with table=BIODATA get a saver; any other table returns null.
     */
    @Override
    protected TextFileProcessor forMessage(HttpRequestMessage message) {
        if ("BIODATA".equals(message.getParameter("table", ""))) {
            return new BioDataSaver(device, message);
        }

        return null;
    }
}
