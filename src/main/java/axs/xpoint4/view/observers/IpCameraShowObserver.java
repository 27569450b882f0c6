/*
 * Shows snapshots from a controllable IP camera full-screen through a content host, refreshing
 * them in a loop on its own thread. The constructor reads the camera id from the params, sizes the
 * panel to the display and picks a test or normal host from a system property. operationStarted
 * starts the loop. Each operationResult puts a marker in a shared queue, and the loop answers each
 * marker by hiding the display for the session message timeout, then showing it again.
 * operationEnded and operationAborted set the stop flag and wait for the loop to finish.
 */
package axs.xpoint4.view.observers;

import axs.db.rmi.RemoteLibs;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.remote.IPCameraControllableRemote;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.object.beans.IPAxisCameraControllableBean;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;
import axs.util.video.IPAxisCameraControllableImageGetter;
import axs.util.video.IPImageGetter;
import axs.util.video.ImageGetter;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.objects.IpCameraShowSetUp;
import axs.xpoint.common.observers.Observers;
import axs.xpoint4.controller.ContentHost;
import axs.xpoint4.controller.FmHost;
import axs.xpoint4.controller.TestHost;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.DialogComponent;

import com.google.common.base.Preconditions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;
import javax.swing.RepaintManager;

public class IpCameraShowObserver implements OperationObserver<Void> {

    private final ExtendedDebugger logger = Logger.getDebugger("IpCameraShowObserver"); // NOPMD
    private final XpointData data;

    private final IpCameraShowSetUp setup = new IpCameraShowSetUp();

    private DialogComponent dialog;
    private ContentHost host;

    private JPanel mainPanel = new JPanel();
    private ImageJPanel imagePanel;

    private boolean resize;
    private final Dimension panelSize;


    private final Thread t;
    private boolean stop = false;

    private final IPImageGetter getter;

    /**
     * Holds one marker string per operation result; only its presence matters, and the content is
     * discarded.
     */
    private final IQueue queue = QueueFactory.getQueue();

    /**
     * Shared by all instances and incremented in each constructor, so every loop thread gets a
     * distinct name.
     */
    private static int counter = 0;
    private static final boolean ASYNC = true;


    public IpCameraShowObserver( XpointData data, String params ) {

        setup.setParameters(params);

        this.data = Preconditions.checkNotNull(data);

        final XpointController controller = this.data.services().controller();

        t = ThreadUtils.newThread(new show(), IpCameraShowObserver.class.getSimpleName() + "#" + (++counter)+setup.toString());

        XpointResources r = this.data.resources();

        // The panel takes the full display size in pixels.
        panelSize = new Dimension(r.displayMetrics().horizontal().getPixelLength(), r.displayMetrics().vertical().getPixelLength());
        logger.debug("panel Size " + panelSize);

        imagePanel = new ImageJPanel(panelSize);

        mainPanel.add(imagePanel);

        // Setting the axs.xpoint.test system property to true selects a TestHost instead of an
        // FmHost.
        host = Boolean.getBoolean("axs.xpoint.test") ? new TestHost(controller) : new FmHost(controller);

        // Snapshots are taken with the address and account of the camera's bean, as the
        // operation's parameters result reads them. A camera that can't be read is logged and
        // leaves no getter, so the show loop stops at its first image.
        IPImageGetter camera = null;
        try {
            IPCameraControllableRemote remote = RemoteLibs.getRemote(setup.getCameraId());
            camera = new IPAxisCameraControllableImageGetter(logger, (IPAxisCameraControllableBean) remote.getAxsBean());
        } catch (Exception e) {
            logger.error(e);
        }
        getter = camera;

    }


    /**
     * Hides the host and dialog and clears them so later calls skip them, then stops the loop and
     * waits for it.
     */
    @Override
    public void operationEnded() {
        if (host != null) {
            host.hide();
            host = null;
        }

        if (dialog != null) {
            dialog.hidePopup();
            dialog = null;
        }

        stop = true;
        stopThread(t);
    }

    /**
     * Shows an error popup for a host or dialog that is still present and clears it. It then stops
     * the loop and finishes with operationEnded.
     */
    @Override
    public void operationAborted() {
        if (host != null) {
            DialogComponent
                    .newTimeredErrorPopup(data.resources().getString("Dialog.error.operationFailed"), data)
                    .showPopup();

            host = null;
        }

        if (dialog != null) {
            DialogComponent
                    .newTimeredErrorPopup(data.resources().getString("Dialog.error.operationFailed"), data)
                    .showPopup();

            dialog = null;
        }

        stop = true;
        stopThread(t);
        operationEnded();
    }

    @Override
    public RemoteProgressIndicator getProgressIndicator() {
        return Observers.nullIndicator();
    }

    @Override
    public void operationStarted(TerminableOperation operation) {
        t.start();
    }

    /**
     * Interrupts first, then joins with no timeout, so the caller blocks until the loop thread has
     * ended.
     */
    private void stopThread(Thread t) {
        if (t != null) {
            if (t.isAlive()) {
                t.interrupt();
                try {
                    t.join();
                } catch (Exception ex) {
                    Logger.error(ex);
                }
            }
        }
    }

    @Override
    public void operationResult(Void result) {
        enqueue();
    }

    private void hide() {
        if (host != null) {
            host.hide();
        }

        if (dialog != null) {
            dialog.hidePopup();
        }
    }

    private void show() {
        if (host != null) {
            host.show(mainPanel);
        }

        if (dialog != null) {
            dialog.showPopup();
        }

    }

    private void enqueue() {
        queue.put(" ");
    }

    private class show implements Runnable {

        @Override
        public void run() {

            logger.debug("show Start");

            // Each pass handles at most one pending marker, then fetches and draws one image;
            // there is no sleep between passes.
            while (!stop) {

                if (!queue.isEmpty()) {

                    if (logger.isDeepDebug())
                        logger.debug("get a transaction");

                    queue.get();

                    // The display is hidden for the session message timeout after each result,
                    // then shown again.
                    hide();
                    ThreadUtils.suspend(data.settings().getSessionMessageTimeoutMillis());
                    show();
                }

                if (logger.isDeepDebug())
                    logger.debug("Get image start");
                BufferedImage image = getter.getImage();
                if (logger.isDeepDebug())
                    logger.debug("Get image end ");

                if (image != null) {

                    logger.debug("image " + image.getWidth() + " " + image.getHeight());

                    // When resize is set the image is scaled to the panel size; otherwise it is
                    // drawn as received.
                    BufferedImage image2 = resize ? ImageGetter.resize(image, panelSize.width, panelSize.height) : image;

                    imagePanel.drawImage(image2);

                    if (logger.isDeepDebug())
                        logger.debug("draw end");

                } else {
                    if (logger.isDeepDebug())
                        logger.debug("image is null");
                }
            }

        }



    }

    private class ImageJPanel extends JPanel {


        public ImageJPanel(Dimension size){

            this.size = size;

            // The initial image is black, so the panel paints black until the first snapshot
            // arrives.
            BufferedImage bImg = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
            Graphics2D cg = bImg.createGraphics();

            cg.setPaint(new Color(0,0,0));
            cg.fillRect(0,0,size.width, size.height);
            cg.setPaint(new Color(255,0,0));

            img = bImg;
            // A click on the picture ends the operation only when the setup allows stopping.
            if (setup.canBeStopped()) {
                addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent e) {
                        operationEnded();

                    }
                });
            }

        }

        private BufferedImage img;
        private Dimension size;

        @Override
        public Dimension getPreferredSize() {
            return size;
        }

        /**
         * Runs on the loop thread and paints at once rather than queueing a repaint. Restoring the
         * saved flag, rather than forcing a value, keeps the manager's prior setting for other
         * components.
         */
        public void drawImage( BufferedImage img) {
            this.img = img;

            // paint synchronously with double buffering temporarily switched off
            RepaintManager repaintManager = RepaintManager.currentManager(this);
            boolean db = repaintManager.isDoubleBufferingEnabled();
            repaintManager.setDoubleBufferingEnabled(false);
            paintImmediately(0, 0, size.width,size.height);
            repaintManager.setDoubleBufferingEnabled(db);

        }

        /**
         * Overrides paint, not just paintComponent, so only the image is drawn, with no border or
         * child components.
         */
        @Override
        public void paint(Graphics g) {
            g.drawImage(img, 0, 0, null);
            Toolkit.getDefaultToolkit().sync();
        }

        @Override
        public void paintComponent(Graphics g) {
            super.paintComponent(g);
        }



    }

}
