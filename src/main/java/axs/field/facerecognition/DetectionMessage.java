/*
 * Snapshot of detected faces as parallel arrays: x, y, width, height and quality, plus a
 * lowQuality flag for each face. Both constructors size the arrays from the template count and
 * fill them through setDetections. The second constructor then scales the box values.
 */
package axs.field.facerecognition;

public class DetectionMessage extends FaceProcessMessage {
	
	private static final long serialVersionUID = 6819139765504781174L;

	private final float[] x;
	private final float[] y;
	private final float[] height;
	private final float[] width;
	private final float[] quality;
	private final boolean[] lowQuality;

	public DetectionMessage(FaceTemplates ft,float threshold) 
	{
		super(DETECTION_MESSAGE);
		// All six arrays get the same length, the template count, which is as many entries as
		// setDetections writes.
		x = new float[ft.getNumberOfTemples()];
		y = new float[ft.getNumberOfTemples()];
		height = new float[ft.getNumberOfTemples()];
		width = new float[ft.getNumberOfTemples()];
		quality = new float[ft.getNumberOfTemples()];
		lowQuality = new boolean[ft.getNumberOfTemples()];
		
		// The argument order follows setDetections' own (x, y, width, height, quality).
		ft.setDetections(x, y, width, height, quality);
		for(int i=0;i<ft.getNumberOfTemples();i++)
		{
			// Strictly below the threshold: a quality equal to it is not low.
			lowQuality[i] = quality[i] < threshold;
		}
	}
	
	public DetectionMessage(FaceTemplates ft,float scaleW,float scaleH,float threshold) 
	{
		super(DETECTION_MESSAGE);
		x = new float[ft.getNumberOfTemples()];
		y = new float[ft.getNumberOfTemples()];
		height = new float[ft.getNumberOfTemples()];
		width = new float[ft.getNumberOfTemples()];
		quality = new float[ft.getNumberOfTemples()];
		lowQuality = new boolean[ft.getNumberOfTemples()];
		
		ft.setDetections(x, y, width, height, quality);
		for(int i=0;i<ft.getNumberOfTemples();i++)
		{
			// x and width scale by scaleW, y and height by scaleH; quality is left as it is.
			// Example: x 10 with scaleW 2 becomes 20.
			x[i] = x[i]*scaleW;
			y[i] = y[i]*scaleH;
			width[i] = width[i]*scaleW;
			height[i] = height[i]*scaleH;
			lowQuality[i] = quality[i] < threshold;
		}
	}

	public float[] getX() {
		return x;
	}
	public float[] getY() {
		return y;
	}
	public float[] getHeight() {
		return height;
	}
	public float[] getWidth() {
		return width;
	}
	public float[] getQuality() {
		return quality;
	}
	public boolean[] lowQuality() {
		return lowQuality;
	}
	
	/**
	 * Every array has the same length, so x's length is the detection count.
	 */
	public int size(){
		return x.length;
	}
	@Override
	public String toString() 
	{
		final StringBuilder b = new StringBuilder();
		b.append("DetetcionMessage n detection:" + size());
		for(int i=0;i<size();i++){
			b.append(" x:"+x[i]+" y:"+y[i]+" width:"+width[i]+" height:"+height[i]+" quality:"+quality[i]+" lowQuality:"+lowQuality[i]);
		}
		return b.toString();
	}
	
	
}
