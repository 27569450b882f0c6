package axs.util.ftp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.net.ftp.FTPFile;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import axs.field.bridge.tmc.TraxTerminal;
import axs.field.bridge.tmc.TraxUtils;
import axs.field.bridge.x1.X1;
import axs.object.beans.FtpSettings;
import axs.object.beans.TraxDeviceBean;
import axs.object.beans.X1DeviceBean;

/**
 * An X1 and a Trax list the files of their FTP server (Debian's pyftpdlib on 127.0.0.1, port 21)
 * through their listing parsers and fetch them.
 */
public class FtpEntryParsersTest {

	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();

	private static Process server;

	@BeforeClass
	public static void startServer() throws Exception {
		// This folder is the FTP root: only LOG.TXT and LOG.1.TXT are expected in the X1 zip, and
		// only LANG.N000.txf in the LANG listing.
		File root = dir.newFolder("device");
		Files.write(new File(root, "LOG.TXT").toPath(), "first log".getBytes(StandardCharsets.US_ASCII));
		Files.write(new File(root, "LOG.1.TXT").toPath(), "second".getBytes(StandardCharsets.US_ASCII));
		Files.write(new File(root, "CONFIG.TXT").toPath(), "no log".getBytes(StandardCharsets.US_ASCII));
		// The contents are US-ASCII, so each size equals its string's length: "language" gives the
		// 8 bytes the Trax test checks.
		Files.write(new File(root, "LANG.N000.txf").toPath(), "language".getBytes(StandardCharsets.US_ASCII));
		// -w grants write rights, which deleting a file after its fetch needs; -u and -P give the
		// one login both beans use; all server output goes to ftp.log in the temporary folder.
		server = new ProcessBuilder("/usr/bin/python3", "-m", "pyftpdlib", "-i", "127.0.0.1", "-p", "21", "-w", "-u", "dev", "-P", "pw",
				"-d", root.getPath()).redirectErrorStream(true).redirectOutput(new File(dir.getRoot(), "ftp.log")).start();
		// Polls up to 100 times, 100 ms apart, for about 10 seconds, and returns at the first
		// accepted connection; if none succeeds the method still returns, and the tests then fail
		// when they connect.
		for (int i = 0; i < 100; i++) {
			try (Socket s = new Socket("127.0.0.1", 21)) {
				return;
			} catch (java.io.IOException e) {
				Thread.sleep(100);
			}
		}
	}

	@AfterClass
	public static void stopServer() throws Exception {
		server.destroyForcibly().waitFor();
	}

	/**
	 * getDeclaredField searches only the object's exact class, so the named field must be declared
	 * there and not inherited.
	 */
	private static void set(Object o, String name, Object value) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		f.set(o, value);
	}

	@Test(timeout = 60000)
	public void x1DumpsItsLogFiles() throws Exception {
		X1DeviceBean bean = new X1DeviceBean();
		bean.setIpAddress("127.0.0.1");
		FtpSettings ftp = new FtpSettings();
		ftp.setFtpEnabled(true);
		ftp.setFtpUsername("dev");
		ftp.setFtpPassword("pw");
		bean.setFtpSettings(ftp);
		X1 x1 = new X1();
		x1.setClassBean(bean);
		String result = x1.logDump();
		assertTrue(result, result.endsWith("(files=2 errors=0)"));
		// The zip's path is the summary's text before its first space.
		File zip = new File(result.substring(0, result.indexOf(' ')));
		StringBuilder entries = new StringBuilder();
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
			for (ZipEntry e; (e = in.getNextEntry()) != null;)
				entries.append(e.getName()).append('=').append(new String(in.readAllBytes(), StandardCharsets.US_ASCII)).append(';');
		}
		zip.delete();
		assertEquals("LOG.1.TXT=second;LOG.TXT=first log;", entries.toString());
	}

	@Test(timeout = 60000)
	public void traxListsAndFetchesATypeFile() throws Exception {
		TraxDeviceBean bean = new TraxDeviceBean();
		bean.setIpAddress("127.0.0.1");
		set(bean, "ftpUsername", "dev");
		set(bean, "ftpPassword", "pw");
		TraxTerminal trax = new TraxTerminal();
		trax.setClassBean(bean);
		FTPFile[] files = TraxUtils.getFtpTypeRemoteFiles(trax, "LANG", "");
		assertEquals(1, files.length);
		assertEquals("LANG.N000.txf", files[0].getName());
		assertEquals(8, files[0].getSize());
		assertTrue(files[0].isFile() && files[0].getTimestamp() != null);
		File local = new File(dir.getRoot(), "lang");
		assertTrue(TraxUtils.getAndRmFile(trax, files[0].getName(), local.getPath()));
		assertArrayEquals("language".getBytes(StandardCharsets.US_ASCII), Files.readAllBytes(local.toPath()));
		// Empty because the fetch removed the only LANG file.
		assertEquals(0, TraxUtils.getFtpTypeRemoteFiles(trax, "LANG", "").length);
	}
}
