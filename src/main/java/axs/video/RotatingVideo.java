/*
 * Wraps a video so that each JPEG is rotated by 90, 180 or 270 degrees and optionally mirrored
 * horizontally, and it swaps width and height for quarter turns. getJpeg tries the lossless JPEG
 * transforms while they are enabled and counts their failures. When a lossless transform throws,
 * it falls back to decoding and re-encoding the image. getJpegImage can hand back the last good
 * image when a fetch fails.
 */
package axs.video;

import axs.util.file.FileUtils;
import axs.util.image.ImageUtils;
import axs.util.time.SmartCounter;

public class RotatingVideo extends VideoInterfaceProxy {
	
	// rotation modes: 5 = 90, 6 = 180, 7 = 270 degrees, 0 = none
	private final int rotate;
	private final boolean fliph;
	private final boolean losslessRotate;
	private final boolean failOnLosslessRotateError;
	private final int maxLosslessRotateErrors;
	private final boolean saveOnError;
	
	/**
	 * Any value other than 90, 180 or 270 leaves mode 0, so 45 is treated as no rotation.
	 */
	public RotatingVideo(VideoInterface producer,int degrees,boolean flip,boolean losslessRotate,boolean failOnLosslessRotateError,int maxLosslessRotateErrors,boolean saveOnError) {
		super(producer);
		this.fliph=flip;
		int mode=0;
		switch (degrees) {
		case 90:
			mode=5;
			break;
		case 180:
			mode=6;
			break;
		case 270:
			mode=7;
			break;
		}
		this.rotate=mode;
		this.losslessRotate=losslessRotate;
		this.failOnLosslessRotateError=failOnLosslessRotateError;
		this.maxLosslessRotateErrors=maxLosslessRotateErrors;
		this.saveOnError=saveOnError;
	}
	
	/**
	 * Counts lossless failures and is never reset; once it reaches maxLosslessRotateErrors,
	 * isEnabled() is false and only the re-encoding path runs.
	 */
	private int errors=0;
	/**
	 * Last produced image, reused for a failed fetch at the same scale while its counter has not
	 * elapsed.
	 */
	private JpegImage last;
	
	static class JpegImage {
		final byte[] image;
		final int scale;
		final SmartCounter counter;
		public JpegImage(byte[] image,int scale,int maxErrors) {
			this.image=image;
			this.scale=scale;
			this.counter=new SmartCounter(maxErrors);
		}
		boolean isElapsed() {
			return counter.isElapsed();
		}
	}
	
	@Override
	public byte[] getJpegImage(int scale) {
		byte[] jpeg=getJpeg(scale);
		// Each successful fetch gets a fresh SmartCounter, and that counter alone decides whether
		// the stored image may be reused.
		JpegImage image=(jpeg==null) ? null : new JpegImage(jpeg,scale,maxLosslessRotateErrors);
		if (image==null) {
			if (last==null || last.scale!=scale || last.isElapsed()) {
				return null;
			}
		} else {
			last=image;
		}
		return last.image;
	}

	private byte[] getJpeg(int scale) {
		try {
			byte[] jpeg=super.getJpegImage(scale);
			if (jpeg==null) {
				return null;
			}
			int angle=toAngle();
			if (losslessRotate && isEnabled()) {
				try {
					if (angle==0) {
						// With no rotation only the flip is needed; without a flip the input comes
						// back unchanged.
						return fliph ? ImageUtils.horizontalFlipJpeg(jpeg) : jpeg;
					} else {
						return fliph ? ImageUtils.rotateJpeg(jpeg,rotate,1) : ImageUtils.rotateJpeg(jpeg,rotate);
					}
				} catch (Throwable t) {
					if (saveOnError) {
						String fileName=FileUtils.getTempFile("image","_",".jpeg");
						FileUtils.saveBytes(fileName,jpeg);
					}
					// When failing is chosen the frame is dropped; otherwise the error is counted
					// and control falls through to the re-encoding path below, so the caller still
					// gets an image.
					if (failOnLosslessRotateError) {
						error(t);
						return null;
					} else {
						errors++;
						if (errors>=maxLosslessRotateErrors) {
							error("Too many ("+errors+") lossless rotate errors: "+t);
						} else {
							error("Unable to perform lossless rotate ("+errors+"): "+t);
						}
					}
				}
			}
			// The rotation is applied before the mirror; an angle of 0 with no flip skips decoding
			// entirely.
			if (fliph) {
				return ImageUtils.from(jpeg).rotate(angle).mirror().complete().getByteArray();
			} else {
				return (angle==0) ? jpeg : ImageUtils.from(jpeg).rotate(angle).complete().getByteArray();
			}
		} catch (Throwable t) {
			error(t);
			return null;
		}
	}
	
	private int toAngle() {
		switch (rotate) {
		case 5:
			return 90;
		case 6:
			return 180;
		case 7:
			return 270;
		default:
			return 0;
		}
	}
	
	/**
	 * For 90 and 270 degrees the source height becomes the width, so 640x480 reports as 480x640.
	 */
	@Override
	public int getWidth(int scale) {
		switch (rotate) {
		case 5:
		case 7:
			return super.getHeight(scale);
		default:
			return super.getWidth(scale);
		}
	}
	
	@Override
	public int getHeight(int scale) {
		switch (rotate) {
		case 5:
		case 7:
			return super.getWidth(scale);
		default:
			return super.getHeight(scale);
		}
	}
	
	public boolean isEnabled() {
		if (errors<maxLosslessRotateErrors) {
			return true;
		} else {
			return false;
		}
	}

	private String report(int angle) {
		if (angle==0) {
			return "NO-ROTATION";
		} else {
			if (losslessRotate && isEnabled()) {
				return "LOSSLESS-ROTATE";
			} else {
				return "ROTATION";
			}
		}
	}
	
	private String flip() {
		if (fliph) {
			return (losslessRotate && isEnabled()) ? ",LOSSLESS-FLIP-H" : ",FLIP-H";
		} else {
			return "";
		}
	}
	
	/**
	 * A lossless 90-degree setup with two errors prints {LOSSLESS-ROTATE,errors=2,angle=90}.
	 */
	@Override
	public String toString() {
		int angle=toAngle();
		return super.toString()+"{"+report(angle)+(errors==0 ? "" : ",errors="+errors)+(angle==0 ? "" : ",angle="+angle)+flip()+"}";
	}
	
}
