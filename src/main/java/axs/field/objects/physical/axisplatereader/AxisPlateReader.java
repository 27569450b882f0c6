/*
 * Turns plate events from an Axis camera into Vega XML swipes. The reader registers itself with
 * the shared HTTP configurator on startup and removes itself on shutdown. Between those two calls,
 * the URL manager queues PlateMessage objects to it. readSwipe takes each message and maps its
 * direction text, confidence and read status. It may attach a cropped JPEG as base64, answers the
 * sender with an empty reply, and hands the result to swipe. Settings come from the AxisProperties
 * singleton.
 */
package axs.field.objects.physical.axisplatereader;

import axs.db.util.DataPrinter;
import axs.field.bridge.http.SenderReply;
import axs.field.bridge.http.URLManagerCreator;
import axs.field.objects.physical.tattile.VegaXmlBasedReader;
import axs.interfaces.Debugger;
import axs.interfaces.visible.AxisPlateReaderDebugVisibleCommand;
import axs.interfaces.visible.AxisPlateReaderVisibleCommand;
import axs.object.beans.AxisPlateReaderBean;
import axs.object.beans.PlateReaderBean;
import axs.util.Base64;
import axs.util.GenericFile;
import axs.util.JpegFile;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.URLManager;
import axs.util.file.FileUtils;
import axs.util.image.ImageUtils;
import axs.util.message.Message;
import axs.util.message.Swipe;
import axs.util.message.TimedMessageReceiver;
import axs.util.message.VirtualSwipeMessage;
import axs.util.parsing.VegaXmlMessage;
import axs.util.properties.Properties;
import axs.util.webserver.FinishableUrlManager;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

public class AxisPlateReader
	extends VegaXmlBasedReader
	implements 
		AxisPlateReaderVisibleCommand,
		AxisPlateReaderDebugVisibleCommand,
		URLManagerCreator,
		TimedMessageReceiver 
	{
	    public AxisPlateReader() {
	        super("AxisPlateReader");
	        this.setAutoInterrupt(true);
	    }
	    
	    @Override
		protected final void onBeanChange() {
			super.onBeanChange();
		}
	    
		@Override
		protected PlateReaderBean getPlateReaderBean() {
			// The bean is cast to AxisPlateReaderBean, so the bean attached to this reader must be
			// of that type.
			return getAxisPlateReaderBean();
		}

		protected AxisPlateReaderBean getAxisPlateReaderBean() {
			return (AxisPlateReaderBean) getAxsBean();
		}

		@Override
	    public void sendVirtualSwipe(String track, byte readerType, boolean invertRt) 
	    throws RuntimeException {
	        // The swipe is stored as a virtual swipe message with no sender.
	        Swipe swipeMessage = new Swipe(track, invertRt, true, readerType);
	        this.setVirtualSwipeMessage(new VirtualSwipeMessage(null, swipeMessage));
	    }
	    
	    @Override
	    public final Properties props() {
	    	return AxisProperties.getInstance();    	
	    }

		@Override
		public int getMaxMessageReply() {
			// The default is 2000. The same value sets how long readSwipe idles when it gets no
			// usable message, and how long the URL manager waits for this reader's reply.
			return props().get("http.server.max.reply", 2000);
		}
		
	    @Override
		public void startup() {
			super.startup();
			// Registration uses both the id and the acronym, which lets the URL manager find this
			// reader through the shared configurator.
			AxisPlateReaderHttpServerConfigurator.addObject(logger, this.getId(), this, acronym(), this);
		}
	    
		@Override
	    public void shutdown() {
			// The reader is removed from the HTTP registry before the parent shuts down, so no new
			// events are routed to a reader that is stopping.
			AxisPlateReaderHttpServerConfigurator.removeObject(logger, this.getId(), this.acronym(), this);
			super.shutdown();
	    }

		@Override
		public URLManager[] create(FinishableUrlManager finishableUrlManager) {
			// The one manager created here gets this reader as its property getter, so its URL and
			// timing settings come from axis.properties.
			return new URLManager[] {
					new AxisPlateReaderUrlManager(this)
			};
		}

		/**
		 * Empty text, "unk" and "unknown" (any case) map to UNKNOWN, and "out" maps to GOAWAY. Any
		 * other text, for example "in", maps to APPROACH.
		 */
		private String toDirection(String carMoveDirection) {
			if (TextUtils.isEmpty(carMoveDirection)) {
				return "UNKNOWN";
			} else if ("unk".equalsIgnoreCase(carMoveDirection)) {
				return "UNKNOWN";
			} else if ("unknown".equalsIgnoreCase(carMoveDirection)) {
				return "UNKNOWN";
			} else if ("out".equalsIgnoreCase(carMoveDirection)) {
				return "GOAWAY";
			}
			return "APPROACH";
		}

		private int toScore(float plateConfidence) {
			// The confidence is scaled to a percentage and rounded, for example 0.874f gives 87.4
			// and then 87.
			return Math.round(100 * plateConfidence);
		}
		
		private int getMinScore() {
			return props().get("score.min.value", 60);
		}

		public String toRead(int score) {
			// The comparison is strict: with the default minimum of 60, a score of 60 is NOT-READ
			// and 61 is READ.
			return score > getMinScore() ? "READ" : "NOT-READ";
		}

		public static byte[] crop(Debugger debugger, byte[] original, PlateEvent event) {
			try {
				// The first four plate coordinates are read in the order x, y, width, height. Any
				// exception, such as a short or missing array, is logged and the original bytes
				// come back unchanged.
				long[] values = event.getPlateCoordinates();
				return crop(debugger, original,
					MathUtils.getRightInt(values[0]),
					MathUtils.getRightInt(values[1]),
					MathUtils.getRightInt(values[2]),
					MathUtils.getRightInt(values[3])
				);			
			} catch (Throwable e) {
				debugger.error(e);
				return original;
			}
		}

		public static byte[] crop(Debugger debugger, byte[] original, int x, int y, int w, int h) {
			try {
				// Cropping happens only when width and height are positive and the rectangle fits
				// inside the image. For example, on a 1920-pixel-wide image, x=1800 with w=200
				// reaches 2000, so the original is returned. A negative x makes getSubimage throw,
				// which the catch also turns into the original.
				if ((w > 0) && (h > 0)) {
					BufferedImage sampleImg = ImageUtils.fromJpeg(original);
					if ((sampleImg.getWidth() >= x + w) && (sampleImg.getHeight() >= y + h)) {
						byte[] result = ImageUtils.toJpeg(sampleImg.getSubimage(x, y, w, h));
						debugger.debug("CROP[" + TextUtils.getNumber(original.length) + "," + x + "," + y + "," + w + "," + h + "] -> " + TextUtils.getNumber(result.length));
						return result;
					}
				}

				debugger.error("WARN: INVALID CROP PARS:[" + x + "," + y + "," + w + "," + h + "]");
				return original;
			} catch (Throwable e) {
				debugger.error(e);
				return original;
			}
		}

		public static byte[] toJpeg(Debugger debugger, GenericFile file) {
			try {
				// A null file gives null. JPEG files are returned byte for byte, and other formats
				// are decoded with ImageIO; if ImageIO cannot read the format, the method returns
				// null.
				if (file == null) return null;

				if (JpegFile.isJpeg(file)) return file.getFile();

				BufferedImage sampleImg = ImageIO.read(new ByteArrayInputStream(file.getFile()));

				String nominalExt = file.getName().toLowerCase();

				if (sampleImg == null) {
					debugger.error("FILE FORMAT NOT HANDLED: " + nominalExt);
					return null;
				}

				// Redraw on a white RGB canvas before re-encoding as JPEG
				BufferedImage bim = new BufferedImage(sampleImg.getWidth(), sampleImg.getHeight(), BufferedImage.TYPE_INT_RGB);
				// The image is drawn onto an opaque RGB canvas with a white background, so any
				// transparent pixels become white before JPEG encoding.
				bim.createGraphics().drawImage(sampleImg, 0, 0, Color.WHITE, null);

				int preloadImage = ImageUtils.preload(bim);
				// Only a preload result of 1 counts as success; any other value is logged and null
				// is returned.
				if (preloadImage != 1) {
					debugger.error("CONVERSION FAILED: (" + preloadImage + "," + nominalExt + ")");
					return null;
				}

				return ImageUtils.toJpeg(bim);
			} catch (Throwable e) {
				debugger.error(e);
				return null;
			}
		}

		private  String toBase64(byte[] oCrop) {
			return Base64.byteArrayToBase64(oCrop);
		}

		@Override
		protected Object readSwipe() {
			try {
				// Once the reader is finished, every call returns null without reading the queue.
				if (isFinished()) {
					logger.error("FINISHED: readSwipe disabled.");
					return null;
				}

				Message inMessage = this.nextMessage();
				if (inMessage == null) {
					// When the queue is empty, or holds something other than a PlateMessage, the
					// method waits getMaxMessageReply milliseconds before returning null, which
					// paces repeated polling.
					sleepForMillis(getMaxMessageReply());
					return null;
				}

				if (!(inMessage instanceof PlateMessage)) {
					logger.error("DROPPED: " + inMessage);
					sleepForMillis(getMaxMessageReply());
					return null;
				} 

				PlateMessage plateMessage = (PlateMessage) inMessage;

				logger.debug("==> " + inMessage);

				String plate = plateMessage.event().getPlateText();      
				String country = plateMessage.event().getPlateCountry();
				String direction = toDirection(plateMessage.event().getCarMoveDirection());
				int score = toScore(plateMessage.event().getPlateConfidence());

				String point = Integer.toString(score);
				String motivation = toRead(score);

				logger.debug("Plate    : " + DataPrinter.toString(plate));
				logger.debug("Country  : " + DataPrinter.toString(country));
				logger.debug("Direction: " + DataPrinter.toString(direction));
				logger.debug("Score    : " + DataPrinter.toString(point));
				logger.debug("Read     : " + DataPrinter.toString(motivation));

				VegaXmlMessage vegaMessage = VegaXmlMessage.build(
					plate, country, direction, point, motivation
				);

				// The image steps are switched by properties with these defaults: parsing on, crop
				// on, store in the transaction on, and save to a temporary file off. The saved
				// file holds the cropped bytes, not the original image.
				if (props().get("image.parsing.enabled", true)) {
					byte[] jpeg = toJpeg(logger, plateMessage.image());

					byte[] crop = props().get("image.crop.enabled", true) ? crop(logger, jpeg, plateMessage.event()) : jpeg;      
					String base64 = toBase64(crop);        
					if (TextUtils.isEmpty(base64)) {
						logger.error("WARN - NO IMAGE WAS PROCESSED.");
					} else {                	
						String image = base64;
						logger.debug("IMAGE[" + image.length() +"] = " + DataPrinter.toString(image));
						if (props().get("image.save.to.transaction", true)) vegaMessage.setImageCol(image);
						if (props().get("image.save.to.file", false)) {
							try {
								String temp = FileUtils.getTempFile("IMAGE", "_", ".JPG");
								FileUtils.saveBytes(temp, crop);
								logger.debug("SAVED IMAGE[" + crop.length + "]: " + temp);
							} catch (Throwable e) {
								logger.error(e);
							}
						}                    
					}
				}

				// The reply is set before swipe runs. The URL manager's send call treats a null
				// response as no reply.
				inMessage.setReply(SenderReply.empty());

				logger.debug("--> " + vegaMessage);

				return swipe(vegaMessage);
			} catch (Throwable t) {
				// Any failure, including one inside swipe, is logged and gives null for this poll.
				logger.error(t);
				return null;
			}
		}
	}
