/*
 * Shows a face reader's camera stream in an undecorated, centered window, with a box and a
 * percentage drawn over each detected face, and swaps in a status dialog when the reader reports a
 * status or cannot be found. The constructor builds the frame, the panel, the dialog and two
 * worker threads, and operationStarted starts the threads only when a reader exists. ShowVideo
 * polls the reader and renders frames. ControllTransaction drains the results queued by
 * operationResult and raises the shared hide flag for hideTime after each transaction, which makes
 * ShowVideo hide the frame. Both loops run until stop is set, and operationEnded then joins them.
 */
package axs.xpoint4.view.observers;

import axs.interfaces.ExtendedDebugger;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.interfaces.visible.FaceReaderWithCameraCommand;
import axs.object.beans.ImageWithDetection;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.math.SpecialFunctions;
import axs.util.properties.VideoSettings;
import axs.util.thread.ThreadUtils;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.control.internal.ShowFaceReaderOperationResult;
import axs.xpoint.common.objects.ShowFaceReaderSetUp;
import axs.xpoint.common.observers.Observers;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.DialogComponent;
import axs.xpoint4.view.basic.ResizableTextArea;

import com.google.common.base.Preconditions;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class ShowFaceReaderObserver implements OperationObserver<ShowFaceReaderOperationResult> {

    /**
     * Pause in milliseconds after a status frame or an empty poll, so the video loop does not spin
     * while the reader has nothing new.
     */
    private final long SLEEP_TIME = 5;

    /**
     * Floor in milliseconds for hideTime; a shorter configured session message timeout is raised
     * to this value.
     */
    private final int MIN_HIDE_TIME = 50;
    /**
     * Logger.
     */
    private final ExtendedDebugger logger = Logger.getDebugger("ShowFaceReaderObserver");

    private final XpointData data;

    private final ShowFaceReaderSetUp setup = new ShowFaceReaderSetUp();

    /**
     * Bounded to quequeCapacity (100); because enqueue uses put, a caller of operationResult
     * blocks once 100 results are waiting undrained.
     */
    private final BlockingQueue<ShowFaceReaderOperationResult> queue;

    private Thread threadShow = null;
    private Thread threadMessage = null;

    private final int quequeCapacity = 100;

    /**
     * Exit condition for both worker loops, set by operationEnded and operationAborted.
     */
    private boolean stop;

    private FaceReaderWithCameraCommand faceReader;

    private ImageJPanel imagePanel;

    private JFrame frame;

    /**
     * Last status byte shown; drawStatus rewrites the message only when a different byte arrives,
     * and it starts at 0.
     */
    private byte status;

    private int hideTime;

    /**
     * Set by ControllTransaction for hideTime after a transaction result; while it is true,
     * ShowVideo keeps the frame hidden instead of drawing.
     */
    boolean hide;

    private ResizableTextArea area;

    private DialogComponent statusDialog;

    public ShowFaceReaderObserver(XpointData data, final String parameters) {
        this.data = Preconditions.checkNotNull(data);
        setup.setParameters(parameters);
        logger.info("Params " + setup);
        queue = new ArrayBlockingQueue<>(quequeCapacity);

        faceReader = this.data.services().controller().getFacereader(this.setup.getFaceReaderId());
        logger.info("facerRader " + faceReader);

        // For example, a configured timeout of 20 ms gives 50 ms, and 3000 ms stays 3000 ms.
        hideTime = Math.max(MIN_HIDE_TIME, this.data.settings().getSessionMessageTimeoutMillis());
        logger.info("Hide time " + hideTime + "ms");
        // The threads are only created here; operationStarted decides whether they start.
        threadShow = ThreadUtils.newThread(new ShowVideo(), TextUtils.getName(this) + ".showVideo");
        threadMessage =
                ThreadUtils.newThread(new ControllTransaction(), TextUtils.getName(this) + ".ControllTransaction");

        int width = VideoSettings.getSlowVideoWidth(640);
        int height = VideoSettings.getSlowVideoHeight(480);
        final Dimension imageSize;
        int rotateMode = VideoSettings.getRotateMode();
        // A 90 or 270 rotation swaps the axes, so a 640x480 setting yields a 480x640 panel.
        if (rotateMode == 90 || rotateMode == 270) {
            imageSize = new Dimension(height, width);
        } else {
            imageSize = new Dimension(width, height);
        }
        imagePanel = new ImageJPanel(imageSize);
        imagePanel.setDoubleBuffered(true);
        XpointResources resources = this.data.resources();
        int hpix = resources.displayMetrics().horizontal().getPixelLength();
        int vpix = resources.displayMetrics().vertical().getPixelLength();
        logger.info("Screen " + hpix + "x" + vpix);
        frame = new JFrame();

        frame.setContentPane(imagePanel);

        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        // Centers the frame on screen: a 1920x1080 display and a 640x480 image place it at (640,
        // 300); an image larger than the screen gives negative coordinates.
        int x = (hpix - imageSize.width) / 2;
        int y = (vpix - imageSize.height) / 2;
        frame.setLocation(x, y);
        frame.setResizable(false);
        frame.setUndecorated(true);

        frame.getContentPane().setMinimumSize(imageSize);
        frame.getContentPane().setPreferredSize(imageSize);
        frame.setSize(imageSize);
        frame.pack();

        area = new ResizableTextArea();
        statusDialog =
                DialogComponent
                        .newLabeledDialog(this.data, DialogComponent.Publishing.PERSISTENT_OPERATION_LAYER, "", "");
        // The dialog has no visible buttons, so the mouse listener below is the user's only way to
        // close it, and a click ends the whole operation.
        statusDialog.setHideOnConfirmation(true);
        statusDialog.setHideOnCancellation(true);
        statusDialog.setConfirmButtonVisible(false);
        statusDialog.setCancelButtonVisible(false);
        statusDialog.setTranslucentBackground(false);

        statusDialog.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                operationEnded();
            }

        });

        statusDialog.setMessage(area);
    }

    /**
     * Hides the video frame and the status dialog and stops the worker threads.
     */
    @Override
    public void operationEnded() {
        logger.info("operationEnded");
        // The window is closed before stop is set and the threads are joined; each join returns
        // only after that loop has seen stop.
        frame.setVisible(false);
        frame.dispose();
        statusDialog.hidePopup();
        stop = true;
        // stopThread returns null, so a repeated call finds null fields and skips the joins.
        this.threadShow = stopThread(this.threadShow);
        this.threadMessage = stopThread(this.threadMessage);
    }

    /**
     * Stops the operation and closes the display like {@link #operationEnded()}.
     */
    @Override
    public void operationAborted() {
        logger.info("operationAborted");
        // operationEnded sets stop again, so an abort shuts down exactly like a normal end.
        stop = true;
        operationEnded();

    }

    /**
     * Returns an indicator that represents progress of the observed operation.
     * 
     * @return progress indicator of the observed operation
     */
    @Override
    public RemoteProgressIndicator getProgressIndicator() {
        return Observers.nullIndicator();
    }

    /**
     * Provides reference to the operation this observer observes.
     * 
     * @param operation
     *            tied up operation
     */
    @Override
    public void operationStarted(TerminableOperation operation) {
        logger.info("operationStarted " + operation);

        // With no reader for the configured id, only the message popup appears; the threads never
        // start, and stopThread later skips them because they are not alive.
        if (faceReader == null) {
            frame.setVisible(false);
            area.setText(data.resources().getString("Internal.showfacereader.noreader"));
            statusDialog.showPopup();
        } else {
            this.threadShow.start();
            this.threadMessage.start();
        }
    }

    /**
     * Delivers operation result to the observer.
     * 
     * @param result
     *            the operation result
     */
    @Override
    public void operationResult(ShowFaceReaderOperationResult result) {
        enqueue(result);
    }

    /**
     * If interrupted while waiting for space, the result is logged and dropped.
     */
    private void enqueue(ShowFaceReaderOperationResult result) {
        try {
            logger.debug("enqueue " + result);
            queue.put(result);
        } catch (InterruptedException e) {
            logger.error(e);
        }
    }

    /**
     * Paints at the origin whatever image was last passed to drawImage, at a fixed preferred size
     * taken from the constructor.
     */
    private class ImageJPanel extends JPanel {

        private static final long serialVersionUID = 1L;

        private BufferedImage img;

        private Dimension size;

        public ImageJPanel(Dimension d) {
            this.size = d;
            BufferedImage image = new BufferedImage(this.size.width, this.size.height, BufferedImage.TYPE_INT_RGB);
            Graphics2D g2 = image.createGraphics();
            g2.setPaint(new Color(0, 0, 0));
            g2.fillRect(0, 0, d.width, d.height);
            // Click-to-stop is attached only when the setup allows the operation to be stopped.
            if (setup.canBeStopped()) {
                this.addMouseListener(new MouseAdapter() {

                    @Override
                    public void mouseClicked(MouseEvent e) {
                        operationEnded();
                    }

                });
            }
        }

        @Override
        public Dimension getPreferredSize() {
            return this.size;
        }

        /**
         * Called from the ShowVideo thread; it only stores the reference and requests a repaint,
         * and Swing paints later on its own thread.
         */
        public void drawImage(BufferedImage img) {
            this.img = img;
            this.repaint();
        }

        @Override
        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            g.drawImage(this.img, 0, 0, null);
            // Flushes the drawing to the display so frames appear without buffering delay.
            Toolkit.getDefaultToolkit().sync();
        }

    }

    /**
     * Starts recognition, then loops: status frames go to drawStatus, image frames to
     * drawImageWithDetection, and a null poll sleeps. Any exception is logged and ends the thread,
     * and stopFaceRecongition is then skipped.
     */
    private class ShowVideo implements Runnable {

        @Override
        public void run() {
            try {
            	faceReader.startFaceRecongition();
                while (!stop) {
                    ImageWithDetection imageWithDetection = faceReader.getImageWithDetection();
                    if (imageWithDetection != null) {
                        if (imageWithDetection.isStatus()) {
                            this.drawStatus(imageWithDetection);
                            Thread.sleep(SLEEP_TIME);
                        } else {
                            this.drawImageWithDetection(imageWithDetection);
                        }
                    } else {
                        Thread.sleep(SLEEP_TIME);

                    }

                }
                faceReader.stopFaceRecongition();
            } catch (Exception e) {
                logger.error(e);
            }

        }

        /**
         * Hides the status dialog, then either hides the frame while hide is set or decodes the
         * JPEG-or-other bytes with ImageIO, returning quietly when the format is unreadable.
         */
        private void drawImageWithDetection(ImageWithDetection imageWithDetection) throws IOException {
            statusDialog.hidePopup();
            if (hide) {
                frame.setVisible(false);
            } else {
                frame.setVisible(true);
                if (imageWithDetection == null)
                    return;
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(imageWithDetection.getImageBytes()));
                if (image == null)
                    return;
                logger.debug("Image " + image.getWidth() + "x" + image.getHeight());
                if (imageWithDetection.isDetetction()) {
                    float[] centersX = imageWithDetection.getX();
                    float[] centersY = imageWithDetection.getY();
                    float[] widths = imageWithDetection.getWidth();
                    float[] heights = imageWithDetection.getHeight();
                    float[] qualities = imageWithDetection.getQuality();

                    boolean[] lowQualities = imageWithDetection.getLowQuality();

                    Graphics2D g2 = image.createGraphics();
                    g2.setStroke(new BasicStroke(3));

                    // The arrays are read in parallel by index, and x and y are box centers,
                    // converted to the top-left corner: a center of (100, 80) with size 40x60
                    // gives a rectangle at (80, 50). Low-quality boxes are yellow, others green.
                    for (int i = 0; i < centersX.length; i++) {
                        if (lowQualities[i]) {
                            g2.setColor(Color.YELLOW);
                        } else {
                            g2.setColor(Color.GREEN);
                        }
                        double x = centersX[i] - widths[i] / 2.0;
                        double y = centersY[i] - heights[i] / 2.0;
                        double width = widths[i];
                        double height = heights[i];
                        g2.draw(new Rectangle2D.Double(x, y, width, height));
                        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                        g2.setFont(new Font("Serif", Font.PLAIN, 36));
                        // The raw quality goes through SpecialFunctions.cdfGaussian, is multiplied
                        // by 100 and rounded, and the integer is printed as text.
                        float qu = (float) SpecialFunctions.cdfGaussian(qualities[i]);
                        logger.debug("quality " + qu);
                        int q = Math.round(qu * 100f);
                        String str = String.format("%d", q);

                        // The text baseline sits at the box's top-left corner, so the number
                        // appears just above the box.
                        g2.drawString(str, (float) x, (float) y);

                    }
                }

                imagePanel.drawImage(image);

            }

        }

        /**
         * Shows the status dialog with the message for a changed status.
         */
        private void drawStatus(ImageWithDetection imageWithDetection) {
            if (imageWithDetection == null)
                return;
            frame.setVisible(false);
            statusDialog.showPopup();
            final String message;
            if (imageWithDetection.getStatus() != status) {
                status = imageWithDetection.getStatus();
                logger.info("status byte " + imageWithDetection.getStatus());
                if (status == 9) {
                    message = data.resources().getString("Internal.showfacereader.servercomunicationfaillure");
                } else if (status == 11) {
                    message = data.resources().getString("Internal.showfacereader.cameranotavailable");
                } else if (status == 16) {
                    message = data.resources().getString("Internal.showfacereader.intialzing");
                } else if (status == 10) {
                    message = data.resources().getString("Internal.showfacereader.servernotavailable");
                } else if (status == 15) {
                    message = data.resources().getString("Internal.showfacereader.failedloadlib");
                } else if (status == 17) {
                    message = data.resources().getString("Internal.showfacereader.faceReconitionStopped");
                } else {
                    message = "UnkonwStatus";

                }

                area.setText(message);
            }

        }

    }

    /**
     * Polls with a 100 ms timeout so that stop is rechecked at least that often. A transaction
     * result hides the video for hideTime, and during that pause this thread reads nothing, so
     * results pile up in the queue. Parameter results are only logged. Exceptions are logged and
     * the loop continues.
     */
    private class ControllTransaction implements Runnable {
        @Override
        public void run() {
            while (!stop) {
                try {
                    ShowFaceReaderOperationResult result = queue.poll(100, TimeUnit.MILLISECONDS);
                    if (result != null) {
                        logger.info("RECEIVED ELEMENT: [" + result + "]");
                        if (result.isTransaction()) {
                            hide = true;
                            logger.info("Hide");
                            boolean status = ThreadUtils.suspend(hideTime);
                            logger.debug("suspend(" + hideTime + "): " + status);
                            hide = false;
                            logger.info("Show");
                        } else if (result.isParameters()) {
                            logger.debug(result.toString());
                        }
                    }
                } catch (Exception e) {
                    logger.error(e);
                }

            }
        }
    }

    /**
     * Waits with no time limit for a live thread to finish, and always returns null so the caller
     * can clear its field.
     */
    private Thread stopThread(Thread thread) {
        if (thread != null && thread.isAlive()) {
            try {
                thread.join();
                logger.debug("THREAD STOPPED SUCCESSFULLY: " + thread);
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        return null;

    }

}
