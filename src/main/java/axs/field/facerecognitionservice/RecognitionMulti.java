/*
 * Runs face recognition on frames from an IP camera and reports recognised faces to a socket peer
 * as swipe messages. The constructor reads tuning values from properties, builds templates from
 * stored user photos and opens the socket streams; if the native library is missing or setup
 * fails, a stream stays null and run returns at once. run first reads the camera details from the
 * peer. It then loops: grab a frame, convert it to gray, detect faces, and match each face by
 * cosine similarity against user templates and a queue of unknown faces. It sends a swipe once a
 * template has matched more than ND times, and a heartbeat when idle.
 */
package axs.field.facerecognitionservice;

import axs.db.Image;
import axs.db.User;
import axs.db.store.Database;
import axs.db.store.Store;
import axs.util.collection.CircularQueue;
import axs.util.facerecongnition.Identity;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.properties.Properties;
import axs.util.video.IPImageGetter;
import axs.util.video.ImageGetter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.imageio.ImageIO;

public class RecognitionMulti implements MessageReceiver, Runnable {

    FaceDetection face;
    private Socket socket = null;
    /**
     * When not null, every processed frame is put here after red boxes are drawn around the
     * detected faces.
     */
    private CircularQueue imageQueue;
    private DataInputStream dis;
    private DataOutputStream dos;
    private ImageGetter getter;

    /**
     * Cosine similarity threshold: a face matches a template when the similarity is at least T
     * (default 0.4).
     */
    private float T;
    private List<UserTemplate> users = new ArrayList<UserTemplate>();
    /**
     * Templates for faces that matched no user; its capacity comes from
     * faceMultiRecognition.nUknown, default 1.
     */
    private CircularQueue unknownUsers;
    private int height;
    private int width;
    /**
     * The count must exceed ND, so with the default of 10 the eleventh match triggers the swipe
     * check.
     */
    private int ND; // nr detectii pt sansa de swipe
    private int faceDetectionType;

    /**
     * Seconds; it is multiplied by 1000 before being compared with millisecond timestamps.
     */
    private int TbetweenSwipe; // timp minim intre doua swipe-uri
    /**
     * Seconds; a template whose last match is older than this has its count cleared.
     */
    private int deleteTime; // timpul dupa care se sterge detectia
    /**
     * Only every frameSkip-th loop pass fetches a frame; 1 processes every pass.
     */
    private int frameSkip;
    /**
     * Starts true so an instance whose setup failed counts as finished; only the constructor's
     * successful stream setup clears it.
     */
    private boolean finish = true;
    private boolean getScaleImage = false;
    private boolean deepDebug = false;

    private int sendImageWidth;
    private int sendImageHeight;
    private boolean sendImageRescale = false;

    private long last_heart_beat;
    /**
     * Milliseconds without a swipe after which run writes the heartbeat int 1.
     */
    private long heart_beat_time = 2000;


    RecognitionMulti(Socket socket, CircularQueue imageQueue) {

        // Without the native library nothing is set up, both streams stay null, and run returns
        // immediately.
        if (!FaceDetection.library_loaded) {
            return;
        }
        try {
            Properties properties = FaceRecognitionServiceProperties.getInstance();
            T = (float) properties.get("faceMultiRecognition.T", 0.4d);
            ND = properties.get("faceMultiRecognition.nDetectForSwipe", 10);
            TbetweenSwipe = properties.get("faceMultiRecognition.TimeBetweenSwipe", 5);

            // nUnknown sizes the unknown-face queue.
            int nUnknown = properties.get("faceMultiRecognition.nUknown", 1);
            deleteTime = properties.get("faceMultiRecognition.deleteTime", 20);
            faceDetectionType = properties.get("faceMultiRecognition.faceDetectionType", 1);
            width = properties.get("faceMultiRecognition.imageWidth", 640);
            height = properties.get("faceMultiRecognition.imageHeight", 480);
            getScaleImage = properties.get("faceMultiRecognition.getScaleImage", false);
            Logger.faceRecognitionReport("FaceMultiRecognition Start");
            frameSkip = properties.get("faceMultiRecognitionSkipFrame", 1);

            sendImageRescale = properties.get("faceMultiRecognition.sendImageRescale", false);
            sendImageWidth = properties.get("faceMultiRecognition.sendImageWidth", 320);
            sendImageHeight = properties.get("faceMultiRecognition.sendImageHeight", 240);

            Logger.faceRecognitionReport("T " + T);
            Logger.faceRecognitionReport("ND " + ND);
            Logger.faceRecognitionReport("frameSkip " + frameSkip);
            Logger.faceRecognitionReport("TbetweenSwipe " + TbetweenSwipe);
            Logger.faceRecognitionReport("deleteTime " + deleteTime);

            Logger.faceRecognitionReport("sendImageRescale " + sendImageRescale);
            if (sendImageRescale) {
                Logger.faceRecognitionReport("Send image dimension " + sendImageWidth + "x" + sendImageHeight);
            }
            this.imageQueue = imageQueue;
            Logger.faceRecognitionReport("imageQueue " + this.imageQueue);

            unknownUsers = new CircularQueue(nUnknown);
            face = new FaceDetection();
            face.init();
            // getTemplates uses face for detection and features, so face must be initialised
            // first.
            getTemplates();
        } catch (Exception ex) {
            Logger.error(ex);
            Logger.faceRecognitionError(ex.getMessage());
            return;
        }
        this.socket = socket;
        try {
            dis = new DataInputStream(socket.getInputStream());
            dos = new DataOutputStream(socket.getOutputStream());
            finish = false;
        } catch (IOException ex) {
            Logger.error(ex);
        }
    }

    public void run() {
        if (dis == null || dos == null) {
            return;
        }
        // frameCount is set back to 1 at this value, so it never overflows int.
        int roolLimit = Integer.MAX_VALUE - 10;
        int j = 0;
        int frameCount = 0;
        boolean swipe = false;
        last_heart_beat = System.currentTimeMillis();
        try {
            // Must come first: the peer sends the camera details before anything else, and getter
            // stays null until this returns.
            readCameraParameters();
            while (!isFinish()) {

                // A non-blocking check for the peer's stop byte. A positive byte ends the loop
                // after this pass; zero or a negative byte keeps it running. Either way, byte 1 is
                // written back.
                if (dis.available() > 0) {
                    Logger.faceRecognitionReport("finishing");
                    byte b = dis.readByte();
                    Logger.faceRecognitionReport("is finish " + b);
                    setFinish(b > 0);
                    Logger.faceRecognitionReport("is finish " + isFinish());
                    dos.writeByte(1);
                }

                swipe = false;
                // t is the one timestamp used for every match and swipe time in this frame.
                long t = System.currentTimeMillis();
                frameCount++;
                if ((frameCount % roolLimit) == 0) {
                    Logger.faceRecognitionReport("Roll frame");
                    frameCount = 1;
                }
                // Example: with frameSkip 3, counts 3, 6 and 9 are processed; the other passes
                // loop straight back without fetching a frame.
                if ((frameCount % frameSkip) != 0) { // skip the frame
                    continue;
                }

                long tget1 = System.currentTimeMillis();
                BufferedImage bi = getter.getImage();
                long tget2 = System.currentTimeMillis();
                if (deepDebug) {
                    Logger.faceRecognitionReport("Get image " + bi.getWidth() + " " + bi.getHeight() + " " + (tget2 - tget1) + "ms");
                }
                long tgray1 = System.currentTimeMillis();
                int[] wjGray = null;
                wjGray = toGray(bi);
                // A failed conversion drops the frame: nothing is enqueued and no heartbeat is
                // written.
                if (wjGray == null) { // problems in converting

                    continue;
                }
                long tgray2 = System.currentTimeMillis();
                if (deepDebug) {
                    Logger.faceRecognitionReport("To gray " + (tgray2 - tgray1) + "ms");
                }
                // detect faces and extract their features
                long tdetect1 = System.currentTimeMillis();
                // Returns one Identity per detected face, each with a float feature array and a
                // bounding Rectangle.
                Identity[] identities = face.faceDetectionMulti(bi.getWidth(), bi.getHeight(), wjGray, faceDetectionType);

                long tdetect2 = System.currentTimeMillis();
                if (deepDebug) {
                    Logger.faceRecognitionReport("Face detection and features " + (tdetect2 - tdetect1) + "ms");
                }
                if (identities != null && identities.length > 0) {

                    // Each face is compared with every user template; one face can raise several
                    // templates if each reaches T.
                    for (int x = 0; x < identities.length; x++) {

                        float[] detectfeatures = identities[x].getFeatures();
                        boolean belong = false;

                        for (UserTemplate user : users) {
                            // Stale counts are cleared before matching. With deleteTime 20, a
                            // template last matched more than 20000 ms before t starts again from
                            // 0.
                            if (user.getDetection() > 0 && t - user.getTDetection() > (deleteTime * 1000)) {

                                Logger.faceRecognitionReport(user.getUser().getIdentifier() + " delete detection count " + new Date(user.getTDetection()) + " " + new Date(t));
                                user.setDetection(0);
                            }
                            float[] features = user.getFeatures();
                            double sim = cosSim(features, detectfeatures);
                            if (sim >= T) {
                                Logger.faceRecognitionReport(user.getUser().getIdentifier() + " " + sim + " " + user.getDetection());
                                belong = true;
                                user.incrementDetection();
                                user.setTDetection(t);
                            }
                            // A swipe goes out only if this template has never swiped, or its last
                            // swipe was more than TbetweenSwipe seconds ago. The count resets to 0
                            // either way, so a blocked swipe needs ND more matches.
                            if (user.getDetection() > ND) {
                                Logger.faceRecognitionReport(user.getUser().getIdentifier() + " detections " + user.getDetection() + " " + new Date(user.getTlastSwipe()) + " " + new Date(t));
                                if (user.getTlastSwipe() == 0 || t - user.getTlastSwipe() > TbetweenSwipe * 1000) {
                                    Logger.faceRecognitionReport("Transaction for user " + user.getUser().getIdentifier() + " " + new Date(t));
                                    // Swipe message: int 2, UTF card code, a card format byte,
                                    // then the JPEG length and bytes from sendImageBytes. A user
                                    // without a card sends an empty code and format 0.
                                    dos.writeInt(2);
                                    swipe = true;
                                    if (user.getCardCode() != null) {
                                        dos.writeUTF(user.getCardCode());
                                        dos.writeByte(user.getCardFormat());

                                    } else {
                                        Logger.faceRecognitionReport("User " + user.getUser().getIdentifier() + " has no card");
                                        dos.writeUTF("");
                                        dos.writeByte(0);
                                    }

                                    // bi is replaced by the scaled copy, so later swipes in this
                                    // frame and the enqueued frame use the scaled image.
                                    if (sendImageRescale) {
                                        bi = scaleImage(bi, sendImageWidth, sendImageHeight);
                                    }
                                    Logger.faceRecognitionReport("Send image " + bi);
                                    sendImageBytes(bi);
                                    user.setTlastSwipe(t);
                                }
                                user.setDetection(0);
                            }

                        }

                        // Only faces that matched no user are checked against unknown templates; i
                        // is just the position shown in log lines.
                        if (belong == false) {
                            int i = 0;
                            belong = false;
                            for (Object o : unknownUsers.toArray()) {
                                UserTemplate user = (UserTemplate) o;

                                if (user.getDetection() > 0 && t - user.getTDetection() > (deleteTime * 1000)) {
                                    Logger.faceRecognitionReport("Delete detection count " + new Date(user.getTDetection()) + " " + new Date(t));
                                    user.setDetection(0);
                                }
                                double sim = cosSim(user.getFeatures(), detectfeatures);
                                if (sim >= T) {
                                    Logger.faceRecognitionReport("Unknown " + i + " " + sim + " " + user.getDetection());
                                    user.incrementDetection();

                                    user.setTDetection(t);
                                    belong = true;
                                }
                                if (user.getDetection() > ND) {
                                    Logger.faceRecognitionReport("Unknow " + i + " detections " + user.getDetection() + " " + new Date(user.getTlastSwipe()) + " " + new Date(t));
                                    if (user.getTlastSwipe() == 0 || t - user.getTlastSwipe() > TbetweenSwipe * 1000) {
                                        Logger.faceRecognitionReport("Transaction for unknown user " + i + " " + new Date(t));
                                        // Unknown faces use the same swipe message with an empty
                                        // card code and format 0.
                                        dos.writeInt(2);
                                        swipe = true;

                                        dos.writeUTF("");
                                        dos.writeByte(0);
                                        if (sendImageRescale) {
                                            bi = scaleImage(bi, sendImageWidth, sendImageHeight);
                                        }
                                        Logger.faceRecognitionReport("Send image " + bi);
                                        sendImageBytes(bi);

                                        user.setTlastSwipe(t);
                                    }
                                    user.setDetection(0);
                                }
                                i++;
                            }
                            // A face matching neither users nor unknowns becomes a new unknown
                            // template, already counted once at time t.
                            if (belong == false) { // add a new unknown face
                                Logger.faceRecognitionReport("Add Unknown");
                                Logger.faceRecognitionReport("Unkonwns " + unknownUsers.size());
                                UserTemplate unknow = new UserTemplate(detectfeatures);
                                unknow.setDetection(1);
                                unknow.setTDetection(t);
                                unknownUsers.put(unknow);
                            }
                        }
                    }
                    // Boxes are drawn only when a queue was given; this marks bi in place.
                    if (imageQueue != null) {
                        Graphics2D g = bi.createGraphics();
                        g.setColor(Color.RED);
                        for (int x = 0; x < identities.length; x++) {
                            Rectangle r = identities[x].getR();
                            g.drawRect(r.x, r.y, r.width, r.height);
                        }
                        g.dispose();
                    }
                }
                // A frame that sent a swipe writes no heartbeat. Otherwise int 1 is written once
                // more than heart_beat_time ms have passed since the last heartbeat.
                if(swipe == false && (System.currentTimeMillis() - last_heart_beat > heart_beat_time)){
                    dos.writeInt(1);
                    last_heart_beat  = System.currentTimeMillis();
                }
                // Every processed frame is queued, whether or not faces were found.
                enqueueImage(bi);
            }

                    } catch (Exception ex) {
            Logger.error(ex);
            StringWriter sw = new StringWriter();
            ex.printStackTrace(new PrintWriter(sw));
            Logger.faceRecognitionError("Exception " + ex.getMessage());
            Logger.faceRecognitionError(sw.toString());
        }
        // Reached after both a normal stop and an exception, so the socket is closed in both
        // cases.
        close();
    }

    /**
     * Reads the camera setup in a fixed order that the peer must match: int port, UTF host, UTF
     * username, an int length and that many encrypted password bytes, a type byte, and then, after
     * the getter is built, a boolean for deepDebug.
     */
    private void readCameraParameters() throws IOException {
        Logger.faceRecognitionReport("Read camera parameters");
        int port = dis.readInt();
        String host = dis.readUTF();
        String username = dis.readUTF();
        byte[] passwordSerialized = new byte[dis.readInt()];

        dis.readFully(passwordSerialized);
        // Decrypted with the DES key from getKey, then trimmed.
        String password = decrypt(passwordSerialized).trim();


        byte type = dis.readByte();
        // The channel is always 0.
        int channel = 0;


        Logger.faceRecognitionReport(host + " " + port + " " + username + " " + type);
        if (getScaleImage) {
            Logger.faceRecognitionReport("Get scale image " + width + "x" + height);
            // With getScaleImage, the configured width and height are passed to the getter.
            getter = new IPImageGetter(type, host, port, (short) channel, username, password, width, height);
        } else {
            getter = new IPImageGetter(type, host, port, (short) channel, username, password);
        }

        deepDebug = dis.readBoolean();
        Logger.faceRecognitionReport("DeepDebug " + deepDebug);

        // width and height are overwritten with the size the camera reports.
        Dimension imagSize = getter.getImageSize();
        width = (int) imagSize.getWidth();
        height = (int) imagSize.getHeight();
        Logger.faceRecognitionReport("IP camera image size " + imagSize.getWidth() + "x" + imagSize.getHeight());
    }

    /**
     * Builds one UserTemplate for each stored user whose photo is in the image store, converts to
     * gray and yields a detected face. Users with no photo, a missing image or no face found get
     * no template and so can never be recognised.
     */
    private void getTemplates() throws IOException {


        Store userStore = (Store) Database.get().user();
        Store imageStore = (Store) Database.get().image();

        for (Integer pk : (List<Integer>) userStore.getKeys()) {
            User user = (User) userStore.get(pk);
            if (user == null) {
                continue;
            }
            Logger.faceRecognitionReport("user " + user.getIdentifier());
            int iid = user.getImageId();
            if (iid != 0) {
                long t = System.currentTimeMillis();
                Logger.faceRecognitionReport("user " + user.getIdentifier() + " have photo " + iid);
                Image img = (Image) imageStore.get(new Integer(iid));
                if (img == null) {
                    Logger.faceRecognitionError(" User has an image, but the image is not in FM db");
                    continue;
                }
                BufferedImage bi = ImageIO.read(new ByteArrayInputStream(img.getBlob()));
                Logger.faceRecognitionReport("User image " + bi.getWidth() + "x" + bi.getHeight());
                int[] wjGray = toGray(bi);
                if (wjGray == null) {
                    continue;
                }
                long t1 = System.currentTimeMillis();
                // A null result means no face, and the user is skipped; otherwise the array goes
                // to getFeatures with face's width and height as they stand after this call.
                int[] imageR = face.faceDetectionCv(bi.getWidth(), bi.getHeight(), wjGray);
                Logger.faceRecognitionReport("Detect face in image in " + (t1 - t) + "ms");

                if (imageR != null) {
                    Logger.faceRecognitionReport("imageR len " + imageR.length);
                    Logger.faceRecognitionReport("" + face.getR());

                    long t2 = System.currentTimeMillis();

                    float[] features = face.getFeatures(face.getWidth(), face.getHeight(), imageR);
                    UserTemplate template = new UserTemplate(user, features);
                    users.add(template);
                    long t3 = System.currentTimeMillis();

                    Logger.faceRecognitionReport("Get features  " + (t3 - t2) + "ms");
                }
            }
        }
    }

    /**
     * Returns one gray value per pixel, the plain mean of three colour bytes, in row-major order,
     * length w*h. Any type other than 3-byte BGR or 4-byte ABGR is first redrawn into
     * TYPE_3BYTE_BGR so the raster is byte-backed. Returns null if anything throws.
     */
    private int[] toGray(BufferedImage image) {

        int[] rgb = null;
        try {
            int w = image.getWidth();
            int h = image.getHeight();
            rgb = new int[w * h];
            if (image.getType() != BufferedImage.TYPE_3BYTE_BGR && image.getType() != BufferedImage.TYPE_4BYTE_ABGR) {
                BufferedImage converted = new BufferedImage(w, h, BufferedImage.TYPE_3BYTE_BGR);
                Graphics2D g2 = converted.createGraphics();
                g2.drawImage(image, 0, 0, null);
                g2.dispose();
                image = converted;
            }

            byte[] pixels = ((DataBufferByte) image.getRaster().getDataBuffer()).getData();
            boolean hasAlphaChannel = (image.getAlphaRaster() != null);
            int i = 0;
            int x = 0;
            int y = 0;

            if (hasAlphaChannel) {

                // Four bytes per pixel: the first byte of each group is skipped and the next three
                // are averaged.
                for (int pix = 0; pix < pixels.length; pix += 4) {
                    int r = (((int) pixels[pix + 1]) & 0xff);
                    int g = (((int) pixels[pix + 2]) & 0xff);
                    int e = (((int) pixels[pix + 3]) & 0xff);
                    rgb[i] = (r + g + e) / 3;
                    i++;

                    x++;
                    if (x == w) {
                        x = 0;
                        y++;
                    }
                }

            } else {

                // Three bytes per pixel, all averaged; for example, 30, 60 and 90 give 60.
                for (int pix = 0; pix < pixels.length; pix += 3) {
                    int r = (((int) pixels[pix]) & 0xff);
                    int g = (((int) pixels[pix + 1]) & 0xff);
                    int e = (((int) pixels[pix + 2]) & 0xff);
                    rgb[i] = (r + g + e) / 3;

                    i++;
                    x++;
                    if (x == w) {
                        x = 0;
                        y++;
                    }
                }
            }
        } catch (Exception ex) {
            Logger.error(ex);
            Logger.faceRecognitionError("Error in toGray");
            rgb = null;
            StringWriter sw = new StringWriter();
            ex.printStackTrace(new PrintWriter(sw));
            Logger.faceRecognitionError(sw.toString());
        }
        return rgb;
    }

    /**
     * Returns the plaintext decoded with the platform default charset, or null if the cipher
     * throws.
     */
    private String decrypt(byte passwordShort[]) {
        try {
            final Cipher decipher = getCipher(Cipher.DECRYPT_MODE);
            byte[] utf8 = decipher.doFinal(passwordShort);

            String passwod = new String(utf8);

            return passwod;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * With only the algorithm name, the provider picks its default mode and padding for DES.
     */
    private Cipher getCipher(final int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(mode, getKey());
        return cipher;
    }

    /**
     * The key is built from a fixed eight-byte array, DES's key length, so the peer must encrypt
     * with the same bytes.
     */
    private SecretKey getKey() throws Exception {
        SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
        byte[] rawbytes = {(byte) 'C', (byte) 'H', (byte) 'A', (byte) 'N', (byte) 'G', (byte) 'E', (byte) 'M', (byte) 'E'};
        DESKeySpec keyspec = new DESKeySpec(rawbytes);
        return skf.generateSecret(keyspec);
    }

    /**
     * Dot product divided by the product of the two vector lengths, giving a value between -1 and
     * 1. fs1 must be at least as long as fs. Example: (1,0) and (1,1) give 1/(1*1.414), about
     * 0.707, which is above the default T of 0.4.
     */
    private double cosSim(float[] fs, float[] fs1) {
        float suma = 0;
        float s1 = 0;
        float s2 = 0;
        for (int i = 0; i < fs.length; i++) {
            suma += fs[i] * fs1[i];
            s1 += fs[i] * fs[i];
            s2 += fs1[i] * fs1[i];
        }
        return suma / (Math.sqrt(s1) * Math.sqrt(s2));

    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    /**
     * Writes the UTF string Closed and closes the socket; finish is set even if that fails.
     */
    private void close() {
        Logger.faceRecognitionReport("Closing");
        try {

            if (dos != null) {

                dos.writeUTF("Closed");
            }

            if (socket != null) {
                socket.close();
            }


        } catch (Exception ex) {
            Logger.error(ex);
        }
        finish = true;

        Logger.faceRecognitionReport("Closed");
    }

    /**
     * Encodes the frame as JPEG and writes an int length and then the bytes. If encoding throws,
     * the three-byte placeholder is sent instead, so the peer still gets a length-prefixed
     * payload. Write errors are logged, not thrown, so the caller carries on.
     */
    private void sendImageBytes(BufferedImage image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] data = new byte[]{0, 0, 0};
        try {
            ImageIO.write(image, "jpg", baos);
            baos.flush();
            data = baos.toByteArray();

        } catch (IOException ex) {
            Logger.error(ex);
            Logger.faceRecognitionError("Send Image: read image error " + ex.getMessage());
        }
        Logger.faceRecognitionReport("try to sendImageBytes  len " + data.length);
        try {
            dos.writeInt(data.length);
            dos.write(data);
        } catch (IOException ex) {
            Logger.error(ex);
            Logger.faceRecognitionError("Send Image: read image error " + ex.getMessage());
        }
        Logger.faceRecognitionReport("Image sent");
    }

    private void sendImage(BufferedImage image) throws IOException {

        byte[] data = ((DataBufferByte) image.getData().getDataBuffer()).getData();
        dos.writeInt(data.length);
        dos.writeInt(image.getWidth());
        dos.writeInt(image.getHeight());
        dos.writeInt(image.getType());
        dos.write(data);

    }

    /**
     * Stretches bi into a new i by i0 image of the same type; the aspect ratio is not kept.
     */
    private BufferedImage scaleImage(BufferedImage bi, int i, int i0) {
        Logger.faceRecognitionReport("Scale image");
        BufferedImage scaledBI = new BufferedImage(i, i0, bi.getType());
        Graphics g = scaledBI.createGraphics();
        g.drawImage(bi, 0, 0, i, i0, null);
        g.dispose();
        return scaledBI;
    }

    private void enqueueImage(BufferedImage image) {
        if (imageQueue != null) {
            imageQueue.put(image);
        }
    }

    @Override
    public void enque(Message message) {
        Logger.faceRecognitionReport("equeue Message " + message);
    }

    @Override
    public void wakeUp() {
    }

    @Override
    public String getName() {
        return this.getClass().getName();
    }
}
