/*
 * Handles BIOPHOTO records. The upload handler parses each line into a BioPhotoLine and logs it,
 * and BioPhotoLine converts between a record and an EnrollInformationDbType holding a JPEG. For
 * outgoing data, from(device, userId) turns each latest stored enrollment that has an image into a
 * line carrying the picture as Base64. saveImage writes a received photo to files, to an
 * enrollment pulse or both, as device properties select. Template type and versions come from the
 * per-technology cache that BioData keeps.
 */
package axs.field.bridge.zkteco.processors.cdata;

import axs.field.bridge.bio.BioTableUtils;
import axs.field.bridge.http.HttpRequestMessage;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.field.bridge.zkteco.messages.Command;
import axs.field.bridge.zkteco.messages.Query;
import axs.field.bridge.zkteco.processors.Tokenizer;
import axs.object.beans.EnrollInformationBean;
import axs.util.Base64;
import axs.util.ByteStore;
import axs.util.EnrollInformationDbType;
import axs.util.JpegFile;
import axs.util.TextUtils;
import axs.util.crypto.CrcUtils;
import axs.util.exception.InvalidParametersException;
import axs.util.file.FileUtils;
import axs.util.file.TextFileProcessor;
import axs.util.logger.Logger;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class BioPhoto extends UploadRecord {

    public BioPhoto(ZKTecoDevice device) {
        super(device);
    }

    /**
     * Per-line handler for BIOPHOTO uploads: it parses each line and logs the result.
     */
    private static class BioPhotoSaver extends TableDebug {

        public BioPhotoSaver(ZKTecoDevice device, HttpRequestMessage message) {
            super(device, message);
        }

        @Override
        public void processLine(String line) {
            super.processLine(line);
            BioPhotoLine bioPhoto = new BioPhotoLine(device, line);
            device.debug("BioPhotoLine.is(" + bioPhoto + ")");
        }
    }

    public static class BioPhotoLine extends LogLine {

        /**
         * Reads the pin, filename, type, size and content fields from a tokenized upload line.
         */
        public BioPhotoLine(ZKTecoDevice device, String line) {
            super("BioPhotoLine", device);

            Tokenizer data = new Tokenizer(line);
            add(data, "pin");
            add(data, "filename");
            add(data, "type");
            add(data, "size");
            add(data, "content");
        }

        /**
         * Takes each argument as one "key=value" field, as from(device, info) supplies them.
         */
        public BioPhotoLine(ZKTecoDevice device, String... lines) {
            super("BioPhotoLine", device, lines);
        }

        public String toLine() {
            return Command.tab(str("PIN"), str("FileName"), str("Type"), str("Size"), str("Content"));
        }

        /**
         * File saving is off by default and event saving on. With event saving disabled the photo
         * is only logged as discarded, though a file may already have been written.
         */
        public void saveImage() throws IOException {
            if (device.props().get("save.bio.photo.file", false)) {
                saveImageAsFile();
            }

            if (device.props().get("save.bio.photo.event", true)) {
                saveImageAsEvent();
            } else {
                device.error("DISCARD: SAVE BIO PHOTO ON ENROLL IS DISABLED.");
            }
        }

        /**
         * Writes the decoded image as biophoto_ plus the line's file name, and the Base64 text as
         * biophoto_ plus the pin plus ".txt". If decoding yields null, nothing is written.
         */
        public void saveImageAsFile() throws IOException {
            String filename = "biophoto_" + get("FileName");
            String base64 = get("Content");
            byte[] bytes = Base64.base64ToByteArray(base64);

            if (bytes == null) {
                device.error("Unable to decode " + filename);
            } else {
                FileUtils.saveBytes(filename, bytes);
                FileUtils.saveBytes("biophoto_" + get("PIN") + ".txt", ByteStore.toBytes(base64));
                device.debug("Saved bio photo: " + filename + " - " + bytes.length + " bytes.");
            }
        }

        /**
         * Returns null for null info or when no JPEG can be extracted. The stored JPEG name is
         * used unless the device forces names or the name is empty, in which case it becomes the
         * user id plus ".jpg", e.g. "10021.jpg". The size field counts Base64 characters, not
         * image bytes, type is the technology's ordinal, and an unknown technology code throws.
         */
        public static BioPhotoLine from(ZKTecoDevice device, EnrollInformationDbType info)
                throws InvalidParametersException {

            if (info == null) {
                return null;
            }
            JpegFile jpeg = BioTableUtils.from(info);

            if (jpeg == null) {
                device.error("No image is present on: " + info);
                return null;
            }

            String pin = Integer.toString(info.getUserId());
            String jpegName = !device.isForceJpegName() && !TextUtils.isEmpty(jpeg.getName()) ? jpeg.getName()
                    : jpegName(info.getUserId());

            int type = BioData.fromBio(info.getBioTechnology()).ordinal();

            String base64 = Base64.byteArrayToBase64(jpeg.getFile());
            int size = base64.length();

            return new BioPhotoLine(
                    device,
                    "pin=" + pin,
                    "filename=" + jpegName,
                    "type=" + type,
                    "size=" + size,
                    "content=" + base64);
        }

        public static String jpegName(int userId) {
            return Integer.toString(userId) + ".jpg";
        }

        /**
         * Rebuilds enrollment info from a line. Template type and engine and algorithm versions
         * come from the device cache for the line's technology, not from the line, and the image
         * name falls back to the user id plus ".jpg". A missing or non-numeric pin throws
         * NumberFormatException.
         */
        public static EnrollInformationDbType from(BioPhotoLine line) throws InvalidParametersException {
            EnrollInformationDbType info = new EnrollInformationDbType();
            info.setUserId(Integer.valueOf(line.get("pin")));

            Query.BioTech type = Query.BioTech.from(line.get("type", Query.BioTech.Common.ordinal()));

            info.setTemplateType(BioData.typeFrom(type, BioData.format(line.device, type)));
            info.setBioTechnology(BioData.techFrom(type));

            String version = BioData.algo(line.device, type);
            String algoFace = BioData.algo(line.device, type);// TODO: KEY AND ALGO LINES ARE THE SAME!?
            String algoTemplate = BioData.algo(line.device, type);// TODO: KEY AND ALGO LINES ARE THE SAME!?

            info.setEngineVersion(version);
            info.setAlgoFace(algoFace);
            info.setAlgoTemplate(algoTemplate);

            info.addJpegFile(line.get("filename", jpegName(info.getUserId())),
                    Base64.base64ToByteArray(line.get("content")));

            return info;
        }

        /**
         * Info that BioTableUtils already reports as present is logged and skipped; otherwise it
         * is stored as a pulse with code 618. Any failure is rethrown as an IOException built by
         * Logger.getIOException.
         */
        public void saveImageAsEvent() throws IOException {
            try {
                EnrollInformationDbType info = from(this);

                if (BioTableUtils.isPresent(device, info)) {
                    device.debug("RECEIVED ENROLL INFO IS ALREADY PRESENT: " + info);
                    return;
                }
                device.savePulse((short) 618, info);
            } catch (Throwable t) {
                throw Logger.getIOException(t);
            }
        }
    }

    /**
     * Enrollments without an image make BioPhotoLine.from return null and are left out of the
     * list.
     */
    public static List<BioPhotoLine> from(ZKTecoDevice device, int userId) throws InvalidParametersException {
        List<BioPhotoLine> lines = new LinkedList<BioPhoto.BioPhotoLine>();
        for (EnrollInformationBean bean : BioTableUtils.latest(device, userId)) {
            BioPhotoLine line = BioPhotoLine.from(device, bean.getPayload());

            if (line != null) {
                lines.add(line);
            }
        }

        return lines;
    }

    @Override
    protected TextFileProcessor forMessage(HttpRequestMessage message) {
        // Only uploads with table=BIOPHOTO get a handler; other tables return null.
        if ("BIOPHOTO".equals(message.getParameter("table", ""))) return new BioPhotoSaver(device, message);

        return null;
    }

    /**
     * Reads biophoto_<id>.jpg and biophoto_<id>.txt, the names saveImageAsFile uses when the file
     * name is <id>.jpg; the id defaults to 10021 or comes from the -userId: argument. It prints
     * the CRC32 of the stored image and of the decoded text, then both Base64 strings and whether
     * re-encoding reproduces the text exactly.
     */
    public static void main(String[] args) throws IOException {
        int idx = TextUtils.getInt(args, "-userId:", 10021);

        byte[] actualFileSourcefile = FileUtils.loadBytes("biophoto_" + idx + ".jpg");
        String textFileSourcefile = ByteStore.toByteString(FileUtils.loadBytes("biophoto_" + idx + ".txt"));
        byte[] actualFileDecodedfile = Base64.base64ToByteArray(textFileSourcefile);

        String textFileEncodedfile = Base64.byteArrayToBase64(actualFileDecodedfile);

        System.out.println(CrcUtils.crc32(actualFileSourcefile) + " " + CrcUtils.crc32(actualFileDecodedfile));
        System.out.println(textFileSourcefile);
        System.out.println(textFileEncodedfile);
        System.out.println(textFileSourcefile.equals(textFileEncodedfile));
    }
}
