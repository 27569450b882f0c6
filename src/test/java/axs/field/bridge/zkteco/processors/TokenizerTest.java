package axs.field.bridge.zkteco.processors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * The fields of a pushed device line keep their places: an empty field between two separators
 * reads as an empty value, not as the next field.
 */
public class TokenizerTest {

	@Test
	public void attendanceLineKeepsEmptyFields() {
		// The two tabs side by side between "1" and "7" give one empty field, where
		// java.util.StringTokenizer would skip it.
		Tokenizer t = new Tokenizer("1001\t2024-01-02\t08:00:05\t0\t1\t\t7");
		assertEquals("1001", t.nextToken());
		assertEquals("2024-01-02", t.nextToken());
		assertEquals("08:00:05", t.nextToken());
		assertEquals("0", t.nextToken());
		assertEquals("1", t.nextToken());
		assertEquals("", t.nextToken());
		assertEquals("7", t.nextToken());
		assertFalse(t.hasMoreTokens());
	}

	@Test
	public void commaRecordWithLeadingEmptyField() {
		// A leading comma gives an empty first field.
		Tokenizer t = Tokenizer.comma(",b,c");
		assertEquals("", t.nextToken());
		assertEquals("b", t.nextToken());
		assertEquals("c", t.nextToken());
	}

	@Test
	public void commaRecordEndingInTwoEmptyFields() {
		// Each trailing comma gives one more empty field, so "a,," holds three fields and nothing
		// after them.
		Tokenizer t = Tokenizer.comma("a,,");
		assertEquals("a", t.nextToken());
		assertEquals("", t.nextToken());
		assertEquals("", t.nextToken());
		assertFalse(t.hasMoreTokens());
	}
}
