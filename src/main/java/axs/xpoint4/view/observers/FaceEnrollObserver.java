/*
 * Runs a face enrollment for one user in an undecorated window centred on the screen. The
 * constructor starts a timeout timer, and operationResult checks authorization, builds the window
 * with the video image, hidden confirm and cancel panels and a progress bar, then picks a face
 * server by id and starts a background thread. That thread grabs JPEG frames, sends each one to
 * the chosen server, draws the result and counts successful detections, keeping the frame with the
 * highest quality. When the required count is reached, the confirm and cancel panels appear, and
 * confirming sends the kept template as an enroll event. operationEnded sets the stop flag, joins
 * the thread, disposes the window and stops the timer, and the timer, the panels, the image click
 * and a thread failure all lead to it.
 */
package axs.xpoint4.view.observers;

import axs.interfaces.ExtendedDebugger;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.interfaces.visible.FaceServerAxessCommand;
import axs.interfaces.visible.FaceServerRankOneCommand;
import axs.object.beans.AxessEnrollResult;
import axs.object.beans.CommandEnrollResult;
import axs.object.beans.RankOneEnrollResult;
import axs.util.ExtDbType;
import axs.util.FaceDbType;
import axs.util.SlowVideoUtils;
import axs.util.logger.Logger;
import axs.util.properties.VideoSettings;
import axs.util.thread.ThreadUtils;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.control.internal.FaceEnrollOperationResult;
import axs.xpoint.common.objects.FaceEnrollSetUp;
import axs.xpoint.common.observers.Observers;
import axs.xpoint4.controller.misc.TimerService;
import axs.xpoint4.controller.task.Task;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.DialogComponent;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Service;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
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
import java.rmi.RemoteException;

import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

public class FaceEnrollObserver implements OperationObserver<FaceEnrollOperationResult> {
	public static final long SLEEP_TIME = 5;
	private final XpointData data;
	/**
	 * Parsed from the constructor's params string; supplies the server id, the required detection
	 * count and whether an image click may stop the operation.
	 */
	private FaceEnrollSetUp setup;
	private int userId;
	private final ExtendedDebugger logger = Logger.getDebugger("FaceEnroll");
	private XpointResources resources;
	/**
	 * Set by operationEnded and polled by the enroll loop, which exits on its next pass once it is
	 * true.
	 */
	private boolean stop;
	private ImageJPanel imagePanel;
	private JFrame frame;
	private Thread	enrollThread;
	/**
	 * At most one of these two flags becomes true, because the Axess server is only looked up when
	 * no RankOne server exists for the id.
	 */
	private boolean isAxess;
	private boolean isRankOne;
	private FaceServerRankOneCommand rankoneServer;
	private FaceServerAxessCommand axessSever;
	private TerminableOperation terminable;
	/**
	 * The best frame so far and its result; written by the enroll thread and read by
	 * detectionFinished and enrollEvent.
	 */
	private byte[] enrollImageBytes;
	private EnrollResult enrollResult;
	private FaceEnrollOperationResult operationResult;
	/**
	 * Cleared when detection finishes, so that once the buttons are shown a click on the image no
	 * longer ends the operation.
	 */
	private boolean enbleMouseListerImage = true;
	private JPanel okPanel;
	private JPanel cancelPanel;
	private JProgressBar numberOfRecognitonSlider;
	private TimerService.Timer timer;
	/**
	 * Read from FaceEnrollProperties with a default of 30; the timer runs for this many seconds
	 * times 1000 ms.
	 */
	private int timeoutSecond;


	/**
	 * Starts the timeout before any operation callback arrives, so the time limit also covers the
	 * wait for the authorization result.
	 */
	public FaceEnrollObserver(XpointData data, String params)
	{
		this.data = Preconditions.checkNotNull(data);
		setup= new FaceEnrollSetUp();
		setup.setParameters(params);
		logger.info("Params "+setup);
		resources = this.data.resources(); 
		timeoutSecond=FaceEnrollProperties.getInstance().get("timeout", 30);

		startTimer();
	}

	@Override
	public void operationEnded() {
		logger.debug("Operarion end");
		stop=true;
		if (enrollThread!=null)
			stopThread(enrollThread);
		if (frame!=null)
		{
			logger.debug("set frame invisble");
			frame.setVisible(false);
			logger.debug("frame dispose");
			frame.dispose();
		}
		stopTimer();
	}

	@Override
	public void operationAborted() {
		operationEnded();
		logger.debug("Operarion aborted");		
	}

	@Override
	public RemoteProgressIndicator getProgressIndicator() {
		return Observers.nullIndicator();
	}

	@Override
	public void operationStarted(TerminableOperation operation) {
		logger.debug("Operarion start");
		// operationResult calls terminable.operationEnded, so this callback must come before it.
		this.terminable = Preconditions.checkNotNull(operation);

	}

	@Override
	public void operationResult(FaceEnrollOperationResult operationResult) {
		this.operationResult=operationResult;
		logger.info("Authorized "+operationResult.isAuthorized());
		if (!operationResult.isAuthorized())
		{
			terminable.operationEnded();
			DialogComponent.newTimeredInfoPopup(resources.getParamString("SelectorManagement.notAuth"), data).showPopup();
			return;
		}
		logger.info("userId "+operationResult.getUserId());

		userId=operationResult.getUserId();

		int width=VideoSettings.getSlowVideoWidth(640); 
		int height=VideoSettings.getSlowVideoHeight(480);
		int rotateMode=VideoSettings.getRotateMode();
		Dimension size;
		// At 90 or 270 degrees the axes swap, for example 640x480 becomes a 480-wide, 640-tall
		// window.
		if (rotateMode==90 || rotateMode==270)
			size = new Dimension(height, width);
		else
			size = new Dimension(width, height);
		JLayeredPane parentPanel = new JLayeredPane();
		parentPanel.setPreferredSize(size);
		parentPanel.setBackground(Color.BLACK);

		imagePanel = new ImageJPanel(size);
		imagePanel.setDoubleBuffered(true);
		imagePanel.setBounds(0, 0, size.width, size.height);
		// The image sits on layer 0, and the buttons and progress bar go on layer 1 above it.
		parentPanel.add(imagePanel, new Integer(0));

		// Each button takes half the width and 70 px at the bottom; ok is on the left, cancel
		// starts at width/2, and both stay hidden until detectionFinished.
		okPanel=createButtonPanel(true, size.width/2, 70);
		okPanel.setBounds(0, size.height-okPanel.getPreferredSize().height, okPanel.getPreferredSize().width, okPanel.getPreferredSize().height);
		okPanel.addMouseListener(new MouseAdapter() {
			@Override
			 public void mouseClicked(MouseEvent e) {
				enroll();		
			 }
										});
		parentPanel.add(okPanel, new Integer(1));
		okPanel.setVisible(false);

		cancelPanel=createButtonPanel(false, size.width/2, 70);
		// okPanel's size is used here, which equals cancelPanel's because both were built with the
		// same arguments.
		cancelPanel.setBounds(size.width/2, size.height-okPanel.getPreferredSize().height, okPanel.getPreferredSize().width, okPanel.getPreferredSize().height);
		cancelPanel.addMouseListener(new MouseAdapter() {
			@Override
			 public void mouseClicked(MouseEvent e) {
				operationEnded();			
			 }
										});
		parentPanel.add(cancelPanel, new Integer(1));
		cancelPanel.setVisible(false);

		// The bar's maximum is the required number of detections, and it fills one step per frame
		// with result 0.
		numberOfRecognitonSlider = new JProgressBar(0,setup.getNumberOfRecongnition());
		numberOfRecognitonSlider.setValue(0);
		numberOfRecognitonSlider.setStringPainted(true);
		numberOfRecognitonSlider.setForeground(new Color(0, 220, 0, 90));
		numberOfRecognitonSlider.setBounds(0, size.height-30, size.width, 30);
		parentPanel.add(numberOfRecognitonSlider, new Integer(1));
		numberOfRecognitonSlider.setVisible(true);

		XpointResources resources=data.resources();
		int screenX= resources.displayMetrics().horizontal().getPixelLength();
		int screenY= resources.displayMetrics().vertical().getPixelLength();
		logger.info("Screen "+screenX+"x"+screenY);

		frame = new JFrame();
		frame.setContentPane(parentPanel);
		// Closing is only through the buttons, the image click, the timer or a failure of the
		// enroll thread, so the thread and timer are always released by operationEnded.
		frame.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);


		// Centres the window; for example, a 1920x1080 screen and a 640x480 window give x=640 and
		// y=300.
		int x=(screenX-size.width)/2;
		int y=(screenY-size.height)/2;

		frame.setLocation(x, y);
		frame.setResizable(false);
		frame.setUndecorated(true);
		frame.getContentPane().setMinimumSize(size);
		frame.getContentPane().setPreferredSize(size);
		frame.setSize(size);
		frame.pack();
		
		XpointController controller = this.data.services().controller();
		logger.debug("Get server with id "+setup.getFaceServerId());
		// RankOne is tried first for the configured server id, and Axess only as a fallback.
		rankoneServer = controller.getFaceServerRankOne(setup.getFaceServerId());
		logger.debug("RankOne server "+rankoneServer);
		if (rankoneServer==null)
		{
			isRankOne=false;
			axessSever=controller.getFaceServerAxess(setup.getFaceServerId());
			logger.debug("Axess server "+axessSever);
			if (axessSever==null)
				isAxess=false;
			else
				isAxess=true;
		}
		else
			isRankOne=true;


		logger.info("isRankone "+isRankOne+" isAxess "+isAxess);
		// With no server the thread is never started, so enrollThread stays null and
		// operationEnded skips the join.
		if (!isAxess && !isRankOne)
		{
			frame.setVisible(false);
			terminable.operationEnded();
			DialogComponent.newTimeredInfoPopup(resources.getParamString("Internal.faceenroll.noserver"), data).showPopup();
			return;
		}


		frame.setVisible(true);

		enrollThread=ThreadUtils.newThread(new Enroll(), "enrollThread");
		enrollThread.start();

	}


	/**
	 * The font is scaled by width over text width; for example, a button 320 wide with a 64 px
	 * string at size 12 gives a ratio of 5 and size 60, which stays below the 70 px height. A zero
	 * string width gives an infinite ratio, so the size falls back to the height.
	 */
	private JPanel createButtonPanel(boolean isOk, int width, int height)
	{
		JPanel buttonPanel= new JPanel(new BorderLayout());
		buttonPanel.setOpaque(false);


		buttonPanel.setPreferredSize(new Dimension(width, height));
		buttonPanel.setBorder(new LineBorder(Color.gray));

		String text = null;
		if (isOk)
			text=data.resources().getString("Dialog.query.confirm");
		else
			text=data.resources().getString("Dialog.query.cancel");

		JLabel label = new JLabel(text);
		label.setForeground(Color.WHITE);
		label.setPreferredSize(new Dimension(width, height));

		// scale the font so the text fills the button width, capped at the button height
		Font font = label.getFont();
		String labelText=label.getText();
		FontMetrics metrics = label.getFontMetrics(font);
		int stringWidth = metrics.stringWidth(labelText);
		double ratio=width/(double)stringWidth;
		int newSize=(int)(font.getSize()*ratio);
		logger.info("new font size "+newSize);
		int size=Math.min(newSize, height);

		label.setFont(new Font(font.getName(), Font.PLAIN,size));
		buttonPanel.add(wrapInPanel(label, isOk), BorderLayout.CENTER);

		return buttonPanel;
	}

	/**
	 * The label is wrapped in a semi-transparent panel (alpha 90), green for confirm and red for
	 * cancel.
	 */
	private JPanel wrapInPanel(JComponent comp, boolean isOk)
	{
		JPanel panel = new JPanel();
		if (isOk)
			panel.setBackground(new Color(0, 220, 0, 90) );
		else
			panel.setBackground(new Color(220, 0, 0, 90) );
		panel.add(comp);
		return panel;
	}
	/**
	 * Runs once on the enroll thread, in the pass where the count reaches its target. It redraws
	 * the best frame with its box instead of the last frame.
	 */
	private void detectionFinished() throws IOException {
			logger.info("detectionFinished");
			numberOfRecognitonSlider.setVisible(false);
			logger.debug(enrollResult.toString());
			drawImage(enrollImageBytes, enrollResult);
			enbleMouseListerImage=false;
			okPanel.setVisible(true);
			cancelPanel.setVisible(true);
	}

	/**
	 * Runs on a confirm click; the finally block ends the operation whether or not sending
	 * succeeds, and a failure is only logged.
	 */
	private void enroll() {
		logger.info("Enroll");	
			try {
				enrollEvent();
			} catch (Exception e) {
				logger.error( e);
				return;
			}
			finally
			{
				operationEnded();
			}
	}

	/**
	 * Needs enrollResult to be set, which happens only after at least one kept detection. Type 4
	 * with a fixed face algorithm name marks Axess and type 5 marks RankOne, and the template
	 * algorithm comes from the active server.
	 */
	private void enrollEvent() throws RemoteException {
		logger.info("enrollEvent");
		
		FaceDbType faceDb= new FaceDbType();
		faceDb.setUserId(userId);
		faceDb.setCardFormatId(getCardFormatId());
		faceDb.setTemplate(enrollResult.getResult().getTemplate());
		
		if (isAxess)
		{
			faceDb.setFaceRecognitionType((byte) 4);
			faceDb.setAlgoTemplate(axessSever.getTemplateAlgorithm());
			faceDb.setAlgoFace("AXESS_FACE_1.0.0");
		}
		else if (isRankOne)
		{
			faceDb.setFaceRecognitionType((byte) 5);
			faceDb.setAlgoTemplate(rankoneServer.getTemplateAlgorithm());
			faceDb.setAlgoFace("ROC_FRONTAL_DETECTION");	
		}
		faceDb.setFaceQuality(new float[]{enrollResult.getFaceQuality()});
		faceDb.setRecifyFaceBytes(enrollResult.result.getRectifyFace());
		operationResult.sendEnrollEvent(new ExtDbType[]{faceDb});
	}

	/**
	 * Asks the active server for its card format id, and gives 0 when neither flag is set.
	 */
	private byte getCardFormatId() throws RemoteException {
		byte id=0;
		if (isRankOne) {
			id =rankoneServer.getcardformatid();
		} 
		else if (isAxess)
		{
			id=axessSever.getcardformatid();
		}
		return id;
	}

	/**
	 * Used for every frame until the first successful detection, so those frames show the message
	 * instead of a face box.
	 */
	private void drawImageMessage(byte[] jpegByte, String message) throws IOException
	{
		frame.setVisible(true);
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(jpegByte));
		addMessage(message, image);
		imagePanel.drawImage(image);		
	}

	/**
	 * Result codes 0 and 1 stop the timeout timer; code 0 also draws a green box with the quality
	 * as a percentage at its top-left, for example 0.87 becomes 87. Any other code calls
	 * restartTimer, which gives a fresh full timeout once the timer has been stopped.
	 */
	private void drawImage(byte[] jpegByte, EnrollResult result) throws IOException {
		frame.setVisible(true);
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(jpegByte));
		if (result.getResult().getResult()==0 || result.getResult().getResult()==1)
		{
			stopTimer();
			Graphics2D g=image.createGraphics();
			Rectangle2D rect= new Rectangle2D.Double(
					result.getResult().getX(), 
					result.getResult().getY(), 
					result.getResult().getWidth(), 
					result.getResult().getHeight());
			if (result.getResult().getResult()==1)
				g.setColor(Color.RED);
			else
			{
				g.setColor(Color.GREEN);
				int quality = Math.round(result.getFaceQuality()*100);
				g.draw(rect);
				g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				g.setFont(new Font("Serif", Font.PLAIN, 32));
				g.drawString(String.format("%d",quality), result.getResult().getX(), result.getResult().getY());
				}
				}
		else
			restartTimer();
		imagePanel.drawImage(image);
	}
	/**
	 * A null message leaves the image untouched. The text is red, centred horizontally with its
	 * baseline at half the image height.
	 */
	private void addMessage(String message, BufferedImage img) {
	    if (message != null) {
	      Graphics2D g = img.createGraphics();
	      Dimension size = new Dimension(img.getWidth(), img.getHeight());
	      g.setPaint(new Color(255, 0, 0));
	      g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	      Font font = new Font("Serif", Font.PLAIN, 42);
	      g.setFont(font);
	      Rectangle2D rect = font.getStringBounds(message, g.getFontRenderContext());
	      // shrink the font when the message is wider than the image
	      if (rect.getWidth()>size.width)
	      {
	    	  // For example, text 800 px wide on a 640 px image gives a ratio of 0.8, so 42 pt
	    	  // becomes 33 pt.
	    	  double ratio = (size.width/rect.getWidth());
	    	  font = new Font("Serif", Font.PLAIN, (int)(font.getSize()*ratio));
	    	  rect = font.getStringBounds(message, g.getFontRenderContext());
	    	  g.setFont(font);
	      }
	      g.drawString(message, (int) (0.5 * (size.width - rect.getWidth())),
	          (int) (size.height / 2.0));
	    }
	  }
	
	
	  /**
	   * Loop run on enrollThread; it keeps the thread alive until stop is set, even after enough
	   * detections.
	   */
	  private class Enroll implements Runnable
	  {

		@Override
		public void run() {
			if (isRankOne)
				logger.debug("Enroll RanOne");
			else if (isAxess)
				logger.debug("Enroll axess");
			int numberofRecogition=0;
			// Float.MIN_VALUE is the smallest positive float, so a detection is only kept if its
			// quality is above zero.
			float maxQuality=Float.MIN_VALUE;
			enrollImageBytes=null;
			enrollResult=null;
			try {
				while (!stop)
				{
					// Once the target is reached, each pass only suspends, waiting for a button,
					// the timer or an image click.
					if (numberofRecogition<setup.getNumberOfRecongnition())
					{
						byte[] image = SlowVideoUtils.getJpeg();
						if (image==null)
						{
							logger.debug("Failed to get image");
							// With no frame available it waits briefly and retries; the count is
							// unchanged.
							ThreadUtils.suspend();
						}
						else
						{
							EnrollResult result = getFaceRecogntionResult(image);
							if (numberofRecogition==0)
							{
								drawImageMessage(image,resources.getParamString("Internal.enroll.noface"));
							}
							else
								drawImage(image, result);

							// Only result code 0 counts as a detection; among these, the
							// highest-quality frame and result replace the kept pair.
							if (result.getResult().getResult()==0 )
							{
								numberofRecogition++;
								numberOfRecognitonSlider.setValue(numberofRecogition);
								logger.info("Numer of recogntion "+numberofRecogition);
								if (result.getFaceQuality()>maxQuality)
								{
									logger.debug("Max Quality "+maxQuality+" quality "+result.faceQuality);
									logger.debug(result.toString());
									maxQuality=result.getFaceQuality();
									enrollImageBytes=image;
									enrollResult=result;
								}
							}
							// The count only grows while below the target, so equality is hit in
							// exactly one pass and detectionFinished runs once.
							if (numberofRecogition==setup.getNumberOfRecongnition())
								detectionFinished();
						}
					}
					else
					{
						ThreadUtils.suspend();
					}
				}
			} catch (Exception e) {
				logger.error(e);
				// Closed from another thread, since operationEnded joins this thread.
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						operationAborted();
					}
				});
			}
		}

		/**
		 * Wraps the active server's reply in an EnrollResult, and gives null if neither flag is
		 * set; the thread is only started when one is.
		 */
		private EnrollResult getFaceRecogntionResult(byte[] imageBytes) throws RemoteException {
			EnrollResult result=null;
			if (isRankOne)
			{
				RankOneEnrollResult res = rankoneServer.enrollImage(imageBytes);
				result= new EnrollResult(res);			
				
			} 
			else if (isAxess)
			{
				AxessEnrollResult res = axessSever.enrollImage(imageBytes);
				result= new EnrollResult(res);
			}
			return result;
		}
		
	  }


	
	/**
	 * Shows the latest frame unscaled at its top-left; when setup allows stopping, a click ends
	 * the operation until detection finishes.
	 */
	private class ImageJPanel extends JPanel {

		private static final long serialVersionUID = 1L;
		private BufferedImage img;
		private Dimension size;

		public ImageJPanel(Dimension size) {
			this.size = size;

			BufferedImage htmlImageHolder = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
			Graphics2D g = htmlImageHolder.createGraphics();
			g.setPaint(resources.colors().backgroundCover());
			g.fillRect(0, 0, size.width, size.height);
			if (setup.isCanBeStopped())
			{
				addMouseListener(new MouseAdapter() {
					@Override
					 public void mouseClicked(MouseEvent e) {
					
						if (enbleMouseListerImage)
							operationEnded();
		
					 }
				
										});
			}
		}

		@Override
		public Dimension getPreferredSize() {
			return size;
		}

		/**
		 * May be called off the Swing thread; repaint only schedules paintComponent, which reads
		 * img.
		 */
		public void drawImage(BufferedImage img) {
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
	  * Puts the two server result types behind one CommandEnrollResult with one quality value:
	  * quality for RankOne, confidence for Axess.
	  */
	 private class EnrollResult{
		private CommandEnrollResult  result;
		private float faceQuality;
		/**
		 * The shift changes the server's result object itself; for example, centre x 320 with
		 * width 100 becomes left edge 270.
		 */
		public EnrollResult(RankOneEnrollResult res) {
			result=res;
			// shift the position from the face centre to its top-left corner
			result.setX(res.getX()-res.getWidth()/2);
			result.setY(res.getY()-res.getHeight()/2);
			faceQuality=res.getQuality();
		}
		public EnrollResult(AxessEnrollResult res) {
			result = res;
			faceQuality=res.getConfidence();
		}
		public CommandEnrollResult getResult() {
			return result;
		}
		public float getFaceQuality() {
			return faceQuality;
		}
		@Override
		public String toString() {
			return "result "+result.toString()+"\n faceQuality "+faceQuality;
		}
	}

	/**
	 * Dropping the reference makes restartTimer create a new timer the next time it is called.
	 */
	private void stopTimer()
	{
		  logger.debug("stop timer");
		 if (timer!=null)
		 {
		 timer.stopAsync();
		 timer=null;
		 }
	}
	
	/**
	 * Each call creates a new timer, so the timeout restarts from zero; when it expires it aborts
	 * the operation, which also stops it.
	 */
	private void startTimer()
	{
		timer = data.services().timers().newTimer(timeoutSecond*1000);
		timer.addTask(new Task("timeout expiration") {
			@Override
			public void run() {
				operationAborted();
			}
		});
		timer.startAsync();
	}
	
	  /**
	   * A timer that is still running keeps its remaining time; only a missing or non-running
	   * timer is replaced.
	   */
	  private void restartTimer()
	  {
		  if (timer==null)
			  startTimer();
		  else
		  {
			  if (timer.state()==Service.State.RUNNING)
				return;
			  else
			  {
				  logger.debug("Restart timer");
				  startTimer();
			  }
		  }
	  }
	  /**
	   * Joins with no timeout, so it blocks until the enroll loop sees the stop flag and returns;
	   * an interrupted wait is only logged.
	   */
	  private Thread stopThread(Thread thread) {
			// wait for the thread to finish
		  logger.debug("stop theard");
			if (thread != null) {
				if (thread.isAlive()) {
					logger.debug("theard is alive");			
					try {
						thread.join();
						logger.debug("THREAD STOPPED SUCCESSFULLY: " + thread);
					} catch (Exception e) {
						logger.error(e);
					}
				}

			}
			return null;
		} 
	  
	


}
