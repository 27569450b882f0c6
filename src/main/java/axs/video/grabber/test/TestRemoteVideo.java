/*
 * Reads options from the arguments and looks up the remote video by RMI at the given address and
 * port. It then fetches one frame per round, shows it in a ViewImage window and titles the window
 * with the count, the format and the time taken, pausing between rounds. Frames arrive either as
 * JPEG bytes or as raw RGB pixels, which are turned into a BufferedImage. The protected methods
 * let a subclass change the lookup, the title and the debug output.
 */
package axs.video.grabber.test;

import axs.interfaces.remote.RemoteSlowVideo;
import axs.proto.FieldController;
import axs.util.TextUtils;
import axs.util.image.ViewImage;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.thread.ThreadUtils;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.rmi.RemoteException;

import javax.swing.ImageIcon;

/**
 * Manual viewer that polls the still images of a remote video (by default the one of the field
 * controller at IP and PT) and shows them in a window until the loops run out.
 */
public class TestRemoteVideo {

	private boolean jpeg		= true;
	private boolean testTime	= true;
	private boolean testProg	= true;
	private boolean scaling		= false;
	private int		refresh		= 500;
	private int		loops		= 0;		// 0 for infinite.

	/**
	 * args: IP PT [-image:JPEG/rgb] [-time:] [-debug:] [-refresh:ms] [-scale:] [-loops:].
	 */
	protected void perform(String[] args) throws Exception {
		if (args == null || args.length < 2)
			throw new IllegalArgumentException("IP and PT expected");
		// Any -image: value other than rgb, in any case, selects JPEG.
		jpeg		= !"rgb".equalsIgnoreCase(TextUtils.getString(args, "-image:", "jpeg"));
		testTime	= TextUtils.getBoolean(args, "-time:", testTime);
		testProg	= TextUtils.getBoolean(args, "-debug:", testProg);
		refresh		= TextUtils.getInt(args, "-refresh:", refresh);
		scaling		= TextUtils.getBoolean(args, "-scale:", scaling);
		loops		= TextUtils.getInt(args, "-loops:", loops);

		RemoteSlowVideo video = getVideo(args[0], args[1]);
		ViewImage vi = new ViewImage();
		// With loops at 0 or below the loop never ends; with loops 3 it runs for count 1, 2 and 3.
		for (int count = 1; loops <= 0 || count <= loops; count++) {
			long t1 = System.currentTimeMillis();
			Image image = getImage(video, 1);
			// A missing frame only changes the title, and the window keeps the last image shown.
			if (image == null) {
				setTitle(vi, "NO IMAGE");
			} else {
				// The frame is scaled to the window size, but never below 640 by 480.
				if (scaling)
					image = image.getScaledInstance(Math.max(vi.getWidth(), 640), Math.max(vi.getHeight(), 480), Image.SCALE_SMOOTH);
				vi.setImage(image);
				vi.showImage();
				// With loops 10 and JPEG, round 4 gives "4/10 JPEG". With testTime, a round that
				// took 120 ms adds " [120]", and that time covers both fetching and showing the
				// frame.
				String title = count + (loops > 0 ? "/" + loops : "") + (jpeg ? " JPEG" : " RGB");
				if (testTime)
					title += " [" + (System.currentTimeMillis() - t1) + "]";
				setTitle(vi, title);
			}
			ThreadUtils.suspend(refresh);
		}
	}

	private Image getImage(RemoteSlowVideo video, int scale) throws RemoteException {
		if (jpeg) {
			byte[] bytes = video.getJpegImage(scale);
			return bytes == null ? null : new ImageIcon(bytes).getImage();
		}
		int[] pixels = video.getPixels(scale);
		if (pixels == null)
			return null;
		int w = video.getWidth(scale);
		int h = video.getHeight(scale);
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		// setRGB reads the pixels row by row with a stride of w, so the array needs at least w*h
		// entries.
		image.setRGB(0, 0, w, h, pixels, 0, w);
		return image;
	}

	protected void setTitle(ViewImage vi, String title) {
		vi.setTitle(title);
	}

	protected RemoteSlowVideo getVideo(String address, String port) throws Exception {
		// Integer.parseInt throws NumberFormatException when the port is not a number.
		return (RemoteSlowVideo) AXSRMIRegistry.lookup(
				AXSRMIRegistry.getRmiAddress(address, FieldController.RMI_NAME, Integer.parseInt(port)));
	}

	protected void debug(Throwable e) {
		// Printed only when -debug: is on, which is the default.
		if (testProg)
			System.out.println("Exception: " + e);
	}

	protected void debug(String message) {
		if (testProg)
			System.out.println(message);
	}
}
