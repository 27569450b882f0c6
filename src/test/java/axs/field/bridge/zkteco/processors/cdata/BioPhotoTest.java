package axs.field.bridge.zkteco.processors.cdata;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.io.File;
import java.util.Base64;
import java.util.zip.CRC32;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import axs.proto.Programs;

/**
 * BioPhoto's main compares a saved enrollment photo with the Base64 text it came in: both CRC-32
 * values and whether the text encodes back the same; a text in wrapped lines decodes to the same
 * photo but is reported as not the same text.
 */
public class BioPhotoTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private final Programs programs = new Programs();

	@After
	public void stop() {
		programs.close();
	}

	private String[] compare(int userId, byte[] photo, String text, String last) throws Exception {
		// The main finds both files in its working directory by the userId alone.
		Files.write(new File(dir.getRoot(), "biophoto_" + userId + ".jpg").toPath(), photo);
		Programs.write(dir.getRoot(), "biophoto_" + userId + ".txt", text);
		Programs.Program p = programs.start(dir.getRoot(), BioPhoto.class.getName(), "-userId:" + userId);
		p.process.waitFor();
		// Waiting for the last expected line makes the output complete. The assertions below judge
		// it, not the result of await.
		p.await(5000, last);
		return p.output().split("\n");
	}

	@Test(timeout = 60000)
	public void photoIsComparedWithItsText() throws Exception {
		byte[] photo = new byte[300];
		for (int i = 0; i < photo.length; i++) {
			// That is 300 bytes, a multiple of 3, so the Base64 text is 400 chars with no padding.
			// The MIME encoder breaks it into 76-char lines joined by CRLF.
			photo[i] = (byte) (i * 31 + 7);
		}
		CRC32 crc = new CRC32();
		crc.update(photo);
		String text = Base64.getEncoder().encodeToString(photo);

		String[] same = compare(10021, photo, text, "true");
		// The first line holds the photo's CRC-32 and the decoded text's CRC-32, both unsigned and
		// in decimal. They are equal in both cases.
		assertEquals(crc.getValue() + " " + crc.getValue(), same[0]);
		assertEquals("true", same[3]);

		String[] wrapped = compare(10022, photo, Base64.getMimeEncoder().encodeToString(photo), "false");
		assertEquals(crc.getValue() + " " + crc.getValue(), wrapped[0]);
		// In the wrapped case the verdict is taken from the last line rather than index 3.
		assertEquals("false", wrapped[wrapped.length - 1]);
	}
}
