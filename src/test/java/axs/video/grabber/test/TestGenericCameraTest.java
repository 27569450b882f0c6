package axs.video.grabber.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

import axs.proto.Programs;

/**
 * TestGenericCamera's main (under xvfb-run, as it opens its viewer window) fetches the camera's
 * current picture once a loop, logged in as admin, from the camera's web server played on
 * 127.0.0.1, and so does the viewer started with its camera and loops in its properties; a port
 * that is no number is refused with the usage.
 */
public class TestGenericCameraTest {

	private static final String[] XVFB = { "xvfb-run", "-a" };

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private final Programs programs = new Programs();
	private HttpServer camera;

	@After
	public void stop() {
		programs.close();
		if (camera != null) {
			camera.stop(0);
		}
	}

	@Test(timeout = 60000)
	public void pictureIsFetchedEachLoop() throws Exception {
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
		List<String> requests = new CopyOnWriteArrayList<>();
		camera = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		camera.createContext("/", exchange -> {
			requests.add(exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("Authorization"));
			exchange.sendResponseHeaders(200, jpeg.size());
			try (OutputStream out = exchange.getResponseBody()) {
				jpeg.writeTo(out);
			}
		});
		camera.start();
		String port = Integer.toString(camera.getAddress().getPort());

		Programs.Program viewer = programs.start(XVFB, dir.getRoot(), TestGenericCamera.class.getName(), "-address:127.0.0.1",
				"-port:" + port, "-loops:2", "-refresh:100");
		assertEquals(viewer.output(), 0, viewer.process.waitFor());
		assertTrue(viewer.output(), viewer.await(5000, "Loops: 1/2"));
		assertEquals(2, requests.size());
		assertEquals("/record/current.jpg Basic YWRtaW46YWRtaW4=", requests.get(0));

		Programs.Program wrong = programs.start(XVFB, dir.getRoot(), TestGenericCamera.class.getName(), "-address:127.0.0.1",
				"-port:80a", "-loops:1");
		wrong.process.waitFor();
		assertTrue(wrong.output(), wrong.await(5000, "Invalid camera port: 80a", "Usage: java TestGenericCamera IP PT"));
		assertEquals(2, requests.size());

		Programs.Program started = programs.start(XVFB, dir.getRoot(), Started.class.getName(), port);
		assertEquals(started.output(), 0, started.process.waitFor());
		assertTrue(started.output(), started.await(5000, "Loops: 1/2"));
		assertEquals(4, requests.size());
	}

	/** Runs the viewer as a started program, its camera and loops given in its properties. */
	public static class Started {
		public static void main(String[] args) {
			axs.util.properties.Properties p = new axs.util.properties.Properties();
			p.put(TestGenericCamera.KEY_PORT, args[0]);
			p.put(TestGenericCamera.KEY_LOOPS, 2);
			TestGenericCamera viewer = new TestGenericCamera();
			viewer.setProperties(p);
			viewer.run();
			System.exit(0);
		}
	}
}
