/*
 * Socket service that checks or enrols faces over a binary protocol, one client at a time. run
 * reads an int command code (1 recognition, 2 enrolment) and hands the stream to Recogntion or
 * Enroll; any other code releases the native detector and ends the service. Recognition turns a
 * template image into a feature vector and compares each later frame to it by cosine similarity.
 * Enrolment compares landmark shapes with native template points by mean point distance. Both
 * reply in text lines through the shared FaceDetection and end with a 0 line.
 */
package axs.field.facerecognitionservice;

import axs.field.bridge.export.BaseServiceThread;
import axs.util.logger.Logger;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.awt.image.IndexColorModel;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.ServerSocket;
import java.net.Socket;

import javax.imageio.ImageIO;

public class FaceRecognitionService extends BaseServiceThread {
	int port;
	/**
	 * One detector serves every request; because run handles clients one at a time, each request's
	 * getR result comes from its own latest detection.
	 */
	FaceDetection face=new FaceDetection();
	private static final int RECOGNITION = 1;
	private static final int ENROLL = 2;

	public FaceRecognitionService() {
		Logger.faceRecognitionReport("FaceRecognitionService java.library.path "+System.getProperty("java.library.path"));
	}

	@Override
	public void run() {
		if (!FaceDetection.library_loaded) return;

		ServerSocket server= null;
		try {
			Logger.faceRecognitionReport("FaceRecognitionService Start");
			server = new ServerSocket(port);
			face.init();
			while(!isFinished()) 
			{
				Socket client = server.accept();
				try {
				Logger.faceRecognitionReport("Connection from "+client.getInetAddress()+" "+client.getPort());

				DataInputStream dis = new DataInputStream(client.getInputStream());
				int code = dis.readInt();
				switch(code) {

				case RECOGNITION: Logger.faceRecognitionReport("RECOGNITION");
				Recogntion(client, dis);
				break;

				case ENROLL: Logger.faceRecognitionReport("ENROLL");
				Enroll(client, dis);
				break;

				default:
					if (face.isInitialized())
						face.close();
					Logger.faceRecognitionReport("Undefined type");
					// Returning here ends the service; the finally block still closes this client.
					return;
				}

				Logger.faceRecognitionReport("Close connection");
				} catch (Exception e) {
					Logger.error(e);
					Logger.faceRecognitionError(e.getMessage());
				} finally {
					// Each client is closed after its request, whether it succeeded or threw, so
					// one connection carries one command.
					try {
						client.close();
					} catch (IOException e) {
						Logger.error(e);
					}
				}

			}
			server.close();

		} catch (Exception e) {
			Logger.error(e);
			Logger.faceRecognitionError(e.getMessage());
		}

	}

	/**
	 * The request after the code holds an int frame count, a float distance threshold T and an int
	 * template_score. The reply is one line of rounded template coordinates, then for each frame
	 * either -1 (no face) or a status line and a line of shape coordinates, then a final 0. If the
	 * native call returns no template points, nothing is written.
	 */
	private void Enroll(Socket client, DataInputStream dis) throws Exception {
		int totFrame=dis.readInt();
		float T=dis.readFloat();
		int template_score=dis.readInt();
		
		float[] templPoints=face.getTemplatePoints(template_score);
		OutputStreamWriter outw = new OutputStreamWriter(client.getOutputStream());
		
		if(templPoints!=null && templPoints.length>0) {
			
			StringBuilder sb= new StringBuilder();
			
			// Points are stored as x,y pairs, so the loop steps by two; {10.4, 20.6} is sent as
			// "10 21 ".
			for(int i=0;i<templPoints.length;i=i+2)
				sb.append(Math.round(templPoints[i])+" "+Math.round(templPoints[i+1])+" ");
			sb.append("\n");
			outw.write(sb.toString());
			outw.flush();
			
			float[] shapePoints= new float[templPoints.length];

			for(int n=0;n<totFrame;n++) {
				
				Logger.faceRecognitionReport("Frame "+n);

				byte[] in = readBlock(dis);
				BufferedImage image=ImageIO.read(new ByteArrayInputStream(in));
				int[] pixels = toGray(image);

				int[] imgR = face.faceDetectionCvWithShape(image.getWidth(), image.getHeight(),pixels, templPoints,shapePoints);

				if(imgR!=null && imgR.length>0) {
					
					float d = distance(templPoints,shapePoints);
					Logger.faceRecognitionReport(d+" "+T);
					// A smaller mean distance means a closer shape: with T = 5, d = 3.2 gives
					// MATCH (1) and d = 7 gives FRAUD (2); a match ends the frame loop early.
					int msg = FRAUD;
					if (d<T)
						msg = MATCH;

					// Get face coordinates
					Rectangle r = face.getR();
					outw.write(msg+" "+r.x+" "+r.y+" "+(r.x+r.width)+" "+(r.y+r.height)+ " --- "+0.0 +"\n");
					outw.flush();

					sb.setLength(0);
					for(int i=0;i<shapePoints.length;i=i+2)
						sb.append(shapePoints[i]+" "+shapePoints[i+1]+" ");
					sb.append("\n");
					outw.write(sb.toString());
					outw.flush();

					if (msg == MATCH)
						break;
				}
				else {
					outw.write("-1 \n");
					outw.flush();
				}
			}
			outw.write("0 \n");
			outw.flush();
		}
		

	}

	private static final int FRAUD = 2;
	private static final int MATCH = 1;
	/**
	 * The request after the code holds an int frame count, an int nfaces, a float similarity
	 * threshold T, a length-prefixed template image, then one length-prefixed image per frame.
	 * Each frame is answered with -1 when no face is found, or with "msg x1 y1 x2 y2 --- d" giving
	 * the face box corners and the similarity; a final 0 ends the reply. If the template has no
	 * face, the method returns before writing anything.
	 */
	private void Recogntion(Socket client,DataInputStream dis) throws Exception {
		int totFrame = dis.readInt();
		int nfaces = dis.readInt();
		float T= dis.readFloat();

		Logger.faceRecognitionReport("totFrame "+totFrame+" nfaces "+nfaces+" T "+T);
		
		InputStream in = client.getInputStream();
		OutputStreamWriter out = new OutputStreamWriter(client.getOutputStream());

		float[] templFeatures = getTemplateFeatures(in, dis);
		if (templFeatures==null)
			return;

		//get frames
		int n = 0;
		for(int nf=0;nf<totFrame;nf++) {
			long t0 = System.currentTimeMillis();

			Logger.faceRecognitionReport("Frame "+nf);
			BufferedImage image = readImage(dis);
			long t1 = System.currentTimeMillis();
			Logger.faceRecognitionReport("Get image in "+image+( t1 - t0 ) + "ms");

			t0 = System.currentTimeMillis();
			int[] pixels = toGray(image);
			t1 = System.currentTimeMillis();
			Logger.faceRecognitionReport("to gray "+ ( t1 - t0 ) + "ms");

			t0 = System.currentTimeMillis();
			int[] imgR = face.faceDetectionCv(image.getWidth(),image.getHeight(), pixels);
			t1 = System.currentTimeMillis();
			Logger.faceRecognitionReport("Detection in "+ ( t1 - t0 ) + "ms");

			if(imgR!=null && imgR.length>0)
			{
				n++;

				// Get face coordinates
				Logger.faceRecognitionReport( "imageR len "+imgR.length);
				Rectangle r = face.getR();
				Logger.faceRecognitionReport("Face rectangle "+r);

				Logger.faceRecognitionReport( "n "+n+" nfaces "+nfaces);

				t0 = System.currentTimeMillis();
				float[] features = face.getFeatures(face.getWidth(),face.getHeight(), imgR);

				double d = cosSim(templFeatures, features);

				r = face.getR();
				int msg = FRAUD;
				// Higher cosine similarity means more alike: with T = 0.6, d = 0.8 gives MATCH and
				// d = 0.4 gives FRAUD; a NaN similarity compares false and yields FRAUD.
				if (d>T)
					msg = MATCH;

				t1 = System.currentTimeMillis();
				Logger.faceRecognitionReport("Features extraction and comparison "+ ( t1 - t0 ) + "ms   d:"+d);

				out.write(msg+" "+r.x+" "+r.y+" "+(r.x+r.width)+" "+(r.y+r.height)+ " --- "+d +"\n");
				out.flush();
				// nfaces counts frames with a detected face, not frames read: nfaces 3 over 10
				// frames stops after the third detection.
				if(n>=nfaces) break;
			} else {
				out.write("-1 \n");
				out.flush();
			}
		}
		out.write("0 \n");
		out.flush();
	}

	/**
	 * Cosine of the angle between two vectors, taken over fTempl's length: (1,0) and (1,1) give 1
	 * / (1 × √2) ≈ 0.707. A zero vector makes the denominator 0 and the result NaN.
	 */
	private double cosSim(float[] fTempl, float[] features) {
		float dM1=0,dM2=0,dM3=0;
		for(int i=0;i<fTempl.length;i++)
		{
			dM1=dM1+fTempl[i]*features[i];
			dM2=dM2+fTempl[i]*fTempl[i];
			dM3=dM3+features[i]*features[i];
		}
		return dM1/(Math.sqrt(dM2)*Math.sqrt(dM3));
	}

	/**
	 * Produces one grey value from 0 to 255 per pixel, in row-major order. Single-band images use
	 * the raw sample, or the RGB average when the image is indexed. Otherwise the raster must be
	 * byte-backed with 3 or 4 bytes per pixel, and each pixel becomes the integer mean of three
	 * bytes, e.g. 30, 60 and 91 give 60.
	 */
	private int[] toGray(BufferedImage image) {
		int w = image.getWidth();
		int h = image.getHeight();
		int[] pixels = new int[w*h];
		if (image.getRaster().getNumBands() == 1) {
			boolean indexed = image.getColorModel() instanceof IndexColorModel;
			for (int y = 0; y < h; y++) {
				for (int x = 0; x < w; x++) {
					if (indexed) {
						int rgb = image.getRGB(x, y);
						pixels[y * w + x] = (((rgb >> 16) & 0xff) + ((rgb >> 8) & 0xff) + (rgb & 0xff)) / 3;
					} else {
						pixels[y * w + x] = image.getRaster().getSample(x, y, 0);
					}
				}
			}
			return pixels;
		}
		byte[] data = ((DataBufferByte) image.getRaster().getDataBuffer()).getData();
		final boolean hasAlphaChannel = image.getAlphaRaster() != null;
		if (hasAlphaChannel) {
			final int pixelLength = 4;
			for (int pixel = 0, row = 0, col = 0; pixel < data.length; pixel += pixelLength) {
				// average of the three colour bytes, the first byte is skipped
				int gray = (((data[pixel + 1] & 0xff) + (data[pixel + 2] & 0xff)
						+ (data[pixel + 3] & 0xff)) / 3);
				pixels[pixel/pixelLength]=gray;
				col++;
				if (col == w) {
					col = 0;
					row++;
				}
			}
		} else {
			final int pixelLength = 3;
			for (int pixel = 0, row = 0, col = 0; pixel < data.length; pixel += pixelLength) {
				// average of the three colour bytes
				int gray = (((data[pixel + 0] & 0xff) + (data[pixel + 1] & 0xff)
						+ (data[pixel + 2] & 0xff)) / 3);
				pixels[pixel/pixelLength]=gray;
				col++;
				if (col == w) {
					col = 0;
					row++;
				}
			}
		}
		return pixels;
	}

	private byte[] readn(InputStream in, int n) throws IOException {
		int nr = n;
		int tot =0;
		byte[] readBytesRaw = new byte[n];
		while (nr > 0) {
			int r = in.read(readBytesRaw,tot,nr);
			nr  = nr -r;
			tot= tot+r;
		}
		return readBytesRaw;
	}

	/**
	 * Reads the template image block, runs the plain detector with the stored face size and
	 * extracts the feature vector; it returns null when detection gives no result, which makes
	 * Recogntion stop without replying.
	 */
	private float[] getTemplateFeatures(InputStream in, DataInputStream dis) throws IOException {
		long t0 = System.currentTimeMillis();
		Logger.faceRecognitionReport("Template face "+face.getWidth()+"x"+face.getHeight());
		
		byte[] imageBiomaker2 = readBlock(dis);
		BufferedImage imageBiomaker=ImageIO.read(new ByteArrayInputStream(imageBiomaker2));
		Logger.faceRecognitionReport("User image "+imageBiomaker.getWidth()+"x"+imageBiomaker.getHeight());
		int[] pixels = toGray(imageBiomaker);
		int [] imgR = face.faceDetection(imageBiomaker.getWidth(), imageBiomaker.getHeight(),face.getWidth(),face.getHeight(),pixels);
		long t1 = System.currentTimeMillis();
		Logger.faceRecognitionReport("Get card image "+ ( t1 - t0 ) + "ms");
		if(imgR!=null) {
			Logger.faceRecognitionReport( "imageR len "+imgR.length);
			Logger.faceRecognitionReport(""+face.getR());
			t0 = System.currentTimeMillis();
			float[] features = face.getFeatures(face.getWidth(),face.getHeight(), imgR);
			t1 = System.currentTimeMillis();
			Logger.faceRecognitionReport("Get features  "+ ( t1 - t0 ) + "ms");
			return features;
		} else 
			Logger.faceRecognitionError("No user image!");
		return null;
	}
	
	/**
	 * Sums the Euclidean distance of each x,y pair and divides by the array length, which is twice
	 * the point count: two points 3 and 5 apart give (3 + 5) / 4 = 2.
	 */
	private float distance(float[] templPoints, float[] shapePoints) {
		
		int no = templPoints.length;
		float dist = 0;
		for(int i=0;i<no;i=i+2) {
			dist=(float) (dist+Math.sqrt(
					( templPoints[i]- shapePoints[i]) * ( templPoints[i]- shapePoints[i]) +
					( templPoints[i + 1]- shapePoints[i + 1]) * ( templPoints[i + 1]- shapePoints[i + 1])
						));
			
			
		}
				dist = dist/no;
		
		return dist;
	}

	private BufferedImage readImage(DataInputStream dis)
			throws IOException {
		byte[] in;
		in = readBlock(dis);
		return ImageIO.read(new ByteArrayInputStream(in));
	}

	/**
	 * Reads an int length followed by that many bytes, in chunks of at most 8192; a length of
	 * 20000 is read as 8192, 8192 and 3616 bytes. A negative length raises IOException and an
	 * early end of stream raises EOFException, so a short block is never returned.
	 */
	private byte[] readBlock(DataInputStream dis) throws IOException {
		int length = dis.readInt();
		if (length < 0)
			throw new IOException("Invalid image length " + length);
		ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.min(length, 8192));
		byte[] chunk = new byte[8192];
		int remaining = length;
		while (remaining > 0) {
			int r = dis.read(chunk, 0, Math.min(chunk.length, remaining));
			if (r < 0)
				throw new EOFException();
			buffer.write(chunk, 0, r);
			remaining -= r;
		}
		return buffer.toByteArray();
	}


}
