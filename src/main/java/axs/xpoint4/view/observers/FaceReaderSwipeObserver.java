/*
 * Shows a live face-reader camera feed with detection boxes in a centred undecorated window, and
 * swaps in a status dialog when the reader reports a status instead of an image. The constructor
 * resolves the reader and builds the window, the dialog and two worker threads. operationStarted
 * starts both threads only if a reader was found; otherwise it shows a no-reader message. One
 * thread pulls frames from the reader and draws either images or status text. The other drains
 * results queued by operationResult and ends the operation on the first transaction. Both loops
 * exit once operationEnded sets the shared finished flag.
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
import axs.xpoint.common.control.internal.FaceReaderSwipeOperationResult;
import axs.xpoint.common.objects.FaceReaderSwipeSetUp;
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

public class FaceReaderSwipeObserver implements OperationObserver<FaceReaderSwipeOperationResult> {

  /**
   * Pause in milliseconds after a status frame or an empty poll, so the video loop does not spin
   * on the reader.
   */
  private final long SLEEP_TIME = 5;

  private final ExtendedDebugger logger = Logger.getDebugger("FaceReaderSwipeObserver"); // NOPMD
  private final XpointData data;
  /**
   * Filled from the params string in the constructor; supplies the reader id, the swipe direction
   * and whether a click may stop the operation.
   */
  private final FaceReaderSwipeSetUp setup = new FaceReaderSwipeSetUp();
  /**
   * Bounded to quequeCapacity results; enqueue blocks once it is full until ControllTransaction
   * takes one.
   */
  private final BlockingQueue<FaceReaderSwipeOperationResult> queue;
  private Thread threadShow = null;
  private Thread threadMessage = null;
  private final int quequeCapacity= 100;
  /**
   * Volatile because whichever thread calls operationEnded writes it, and both worker loops read
   * it.
   */
  private volatile boolean finished = false;
  private FaceReaderWithCameraCommand faceReader;
  private ImageJPanel imagePanel;
  private JFrame frame;

  /**
   * Last status byte shown; it starts at 0, so the first status frame with any other value sets
   * the dialog text.
   */
  private byte status;
  private ResizableTextArea area;

  private DialogComponent statusDialog;
  public FaceReaderSwipeObserver(XpointData data, String params) {
    this.data = Preconditions.checkNotNull(data);
    this.setup.setParameters(params);

    logger.info("Params "+setup);

    queue = new ArrayBlockingQueue<>(quequeCapacity);

    // May be null; operationStarted checks this before starting either thread.
    faceReader = this.data.services().controller().getFacereader(setup.getFaceReaderId());
    logger.info("facerRader "+faceReader);
    // The threads are only created here, and each can be started once, by operationStarted.
    threadShow = ThreadUtils.newThread(new ShowVideo(), TextUtils.getName(this) + ".showVideo");
    threadMessage = ThreadUtils.newThread(new ControllTransaction(), TextUtils.getName(this) + ".ControllTransaction");

    int w = VideoSettings.getSlowVideoWidth();
    int h = VideoSettings.getSlowVideoHeight();

    int rotate = VideoSettings.getRotateMode();

     Dimension panelSize;
     // A 90 or 270 degree rotation swaps the sides, e.g. 640x480 video gives a 480x640 panel.
     if (rotate==90||rotate==270)
         panelSize = new Dimension(h, w);
     else
         panelSize = new Dimension(w, h);

    imagePanel = new ImageJPanel(panelSize);
    imagePanel.setDoubleBuffered(true);
    
    XpointResources resources = this.data.resources();
    int frameWidth = resources.displayMetrics().horizontal().getPixelLength();
    int frameHeight = resources.displayMetrics().vertical().getPixelLength();
    logger.info("Screen "+frameWidth+"x"+frameHeight);

    frame = new JFrame();
    frame.setContentPane(imagePanel);

    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    // Centres the window on the screen, e.g. a 1920x1080 screen and a 640x480 panel give x=640,
    // y=300.
    int x = (frameWidth - panelSize.width) / 2;
    int y = (frameHeight - panelSize.height) / 2;

    frame.setLocation(x, y);

    frame.setResizable(false);
    frame.setUndecorated(true);
    frame.getContentPane().setMinimumSize(panelSize);
    frame.getContentPane().setPreferredSize(panelSize);
    frame.setSize(panelSize);
    frame.pack();


    area = new ResizableTextArea();

    // Persistent dialog without buttons, used for the no-reader message and for reader status
    // text; a click on it ends the operation.
    statusDialog = DialogComponent.newLabeledDialog(this.data, DialogComponent.Publishing.PERSISTENT_OPERATION_LAYER, "", "");
    statusDialog.setHideOnConfirmation(true);
    statusDialog.setHideOnCancellation(true);
    statusDialog.setConfirmButtonVisible(false);
    statusDialog.setCancelButtonVisible(false);
    statusDialog.setTranslucentBackground(false);

    statusDialog.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e)
      {
          operationEnded();
      }
    });

    statusDialog.setMessage(area);

  }

  /**
   * Hides the window and dialog, then sets finished so both loops exit. It then wakes each thread
   * and waits up to 500 ms for it before interrupting it. The thread fields are left null, so a
   * second call skips the thread stops.
   */
  @Override
  public void operationEnded() {
    logger.info("operationEnded");
    frame.setVisible(false);
    frame.dispose();
    statusDialog.hidePopup();
    finished = true;
    ThreadUtils.notify(threadShow);
    ThreadUtils.notify(threadMessage);

    threadShow = stopThread(threadShow);
    threadMessage = stopThread(threadMessage);

  }

  @Override
  public void operationAborted() {
      logger.info("operationAborted");
    operationEnded();
  }

  @Override
  public RemoteProgressIndicator getProgressIndicator() {
    return Observers.nullIndicator();
  }


  @Override
  public void operationStarted(TerminableOperation operation) {
      logger.info("operationStarted " + operation);

      // Without a reader neither thread runs, so the message popup stays until it is clicked,
      // which ends the operation.
      if (faceReader != null) {
        threadShow.start();
        threadMessage.start();
      }
      else {
          frame.setVisible(false);

         area.setText(data.resources().getString("Internal.showfacereader.noreader"));
         statusDialog.showPopup();

      }
  }

  @Override
  public void operationResult(FaceReaderSwipeOperationResult result) {
      enqueue(result);
  }

  /**
   * Runs on the caller's thread; put blocks while the queue holds 100 results, and an interrupt
   * drops the result after logging it.
   */
  private void enqueue( FaceReaderSwipeOperationResult result ){
      try {
          logger.debug("enqueue " + result);
          queue.put(result);
      }catch (InterruptedException e){
          logger.error(e);
      }
  }

  private boolean isFinished(){
    return finished;
  }



    /**
     * Polls with a 100 ms timeout instead of blocking, so the finished flag is rechecked at least
     * that often.
     */
    private class ControllTransaction implements Runnable {
        @Override
        public void run() {
            while (!isFinished()) {

                try {
                    FaceReaderSwipeOperationResult element = queue.poll(100, TimeUnit.MILLISECONDS);
                    if (element != null) {
                        logger.info("RECEIVED ELEMENT: [" + element + "]");
                        // Non-transaction results are only logged; the first transaction result
                        // ends the whole operation.
                        if (element.isTransaction()) {
                            operationEnded();
                        }
                    }
                } catch (Exception e) {
                    logger.error(e);
                }

            }
        }
    }

    private class ShowVideo implements Runnable{
        @Override
        public void run() {

            try {

                // Recognition starts before the loop and stops after it exits; an exception skips
                // the stop call and ends the thread after logging.
                faceReader.startFaceRecongition();

                // A direction of 0 leaves the reader's own swipe direction unchanged.
                if (setup.getDirection()!=0)
                    faceReader.setSwipeDirection(setup.getDirection());

                ImageWithDetection imageWithDetection;
                while (!isFinished())
                {
                    // Each frame is either a status, shown as dialog text, or an image, drawn
                    // without pausing; a null frame only sleeps.
                    imageWithDetection = faceReader.getImageWithDetection();

                    if (imageWithDetection!=null) {
                        if (imageWithDetection.isStatus()) {
                            drawStatus(imageWithDetection);

                            Thread.sleep(SLEEP_TIME);
                        } else {
                            drawImageWithDetection(imageWithDetection);
                        }
                    } else {
                        Thread.sleep(SLEEP_TIME);
                    }
                }

                faceReader.stopFaceRecongition();
            }catch (Exception e)
            {
                logger.error(e);
            }
        }

        private void drawImageWithDetection(ImageWithDetection imageWithDetection) throws IOException{
            // Every image frame hides the status dialog and shows the window, so the two swap as
            // frame kinds alternate.
            statusDialog.hidePopup();
            frame.setVisible(true);


            if (imageWithDetection==null)
                return;

                // The reader's bytes are decoded with ImageIO into a new image, and the boxes are
                // drawn onto it before it goes to the panel.
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(imageWithDetection.getImageBytes()));
                logger.debug("Image "+image.getWidth()+"x"+ image.getHeight());

            if(imageWithDetection.isDetetction()) {

                float [] xT = imageWithDetection.getX();
                float [] yT = imageWithDetection.getY();

                float [] widthT = imageWithDetection.getWidth();
                float [] heightT = imageWithDetection.getHeight();
                float [] qualityT = imageWithDetection.getQuality();

                boolean[] lowQuality = imageWithDetection.getLowQuality();

                Graphics2D g = image.createGraphics();

                g.setStroke(new BasicStroke(3.0f));

                // The coordinate, size, quality and low-quality arrays are indexed in step, one
                // entry per detected face.
                for (int i=0;i<xT.length;i++){

                    if( lowQuality[i] )
                        g.setColor(Color.YELLOW);
                    else
                        g.setColor(Color.GREEN);

                    // Detection coordinates are box centres, so subtracting half the size gives
                    // the top-left corner, e.g. x=200 with width 80 gives a left edge of 160.
                    double _x = xT[i] - widthT[i] / 2.0;
                    double _y = yT[i] - heightT[i] / 2.0;
                    g.draw(new Rectangle2D.Double(_x, _y, widthT[i], heightT[i]));

                    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

                    g.setFont(new Font("Serif", Font.PLAIN, 36));
                    // The raw quality score is passed through cdfGaussian and shown as a whole
                    // percent, e.g. a result of 0.834 is drawn as 83 at the box's top-left corner.
                    float quality = (float) SpecialFunctions.cdfGaussian(qualityT[i]);
                    logger.debug("quality "+quality);

                    String percent = String.format("%d",  Math.round(100*quality));
                    g.drawString(percent,(float)_x,(float)_y);

                }
            }

                // The panel keeps only the latest image and repaints asynchronously.
                imagePanel.drawImage(image);

        }

        private void drawStatus(ImageWithDetection imageWithDetection)
        {

            if (imageWithDetection==null)
                return;

            // The video window is hidden on every status frame, but the text is rewritten only
            // when the status byte changes.
            frame.setVisible(false);
            statusDialog.showPopup();

            if (imageWithDetection.getStatus()!=status) {

                status = imageWithDetection.getStatus();

                logger.info("status byte "+imageWithDetection.getStatus());
                String message = new String();

                 // Each known status byte selects a localized message by resource key; any other
                 // value shows the fixed fallback text.
                 switch (imageWithDetection.getStatus()) {
                     case 9:
                         message = data.resources().getString("Internal.showfacereader.servercomunicationfaillure");
                         break;
                     case 11:
                         message = data.resources().getString("Internal.showfacereader.cameranotavailable");
                         break;
                     case 16:
                         message = data.resources().getString("Internal.showfacereader.intialzing");
                         break;
                     case 10:
                         message = data.resources().getString("Internal.showfacereader.servernotavailable");
                         break;
                     case 15:
                         message = data.resources().getString("Internal.showfacereader.failedloadlib");
                         break;
                     case 17:
                         message = data.resources().getString("Internal.showfacereader.faceReconitionStopped");
                         break;
                     default:
                         message = "UnkonwStatus";
                 }

                area.setText(message);
            }
        }
    }

    /**
     * Paints the last image handed to drawImage at the top-left corner; before the first image it
     * paints no picture.
     */
    private class ImageJPanel extends JPanel {
      private static final long serialVersionUID = 1L;
      private BufferedImage img;
      private Dimension size;

      public ImageJPanel(Dimension size){
          this.size = size;
          BufferedImage bImg = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
          Graphics2D cg = bImg.createGraphics();
          cg.setPaint(new Color(0,0,0));
          cg.fillRect(0,0,size.width, size.height);
          // A click on the video ends the operation only when the setup allows stopping.
          if (setup.canBeStopped()) {
              addMouseListener(new MouseAdapter() {
                  @Override
                  public void mouseClicked(MouseEvent e) {
                      operationEnded();
                  }
              });
          }
      }

      @Override
      public Dimension getPreferredSize() {
         return size;
      }

      public void drawImage( BufferedImage img) {
         this.img = img;
         repaint();

      }

      @Override
      public void paintComponent(Graphics g) {
              super.paintComponent(g);
              g.drawImage(img, 0, 0, null);
              Toolkit.getDefaultToolkit().sync();


      }
    }




    /**
     * Waits up to 500 ms for the thread to end and interrupts it if it is still alive. Always
     * returns null, so callers can clear their field.
     */
    private Thread stopThread(Thread t) {
      if (t != null) {
        if (t.isAlive()) {
          try {
            t.join(500);

            if (t.isAlive()) {
              t.interrupt();
              logger.debug("THREAD INTERRUPT: " + t);
            } else {
              logger.debug("THREAD STOPPED SUCCESSFULLY: " + t);
            }

          } catch (Exception ex) {
            Logger.error(ex);
          }
        }
      }
      return null;
    }

}
