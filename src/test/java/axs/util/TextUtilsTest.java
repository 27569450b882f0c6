package axs.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Text read at an offset of a device's reply (an X1's "$X" reply holding "RELAYEXT " after its
 * header), and objects printed field by field (the ONVIF bridge's traces) when one links back to
 * another.
 */
public class TextUtilsTest {

	@Test
	public void textIsFoundWholeAtItsOffset() {
		assertTrue(TextUtils.is("$X01RELAYEXT 1\r", "RELAYEXT ", 4));
		assertFalse(TextUtils.is("$X01DEVEXT 1\r", "RELAYEXT ", 4));
	}

	static class Node {
		Node parent;
		final String name;

		Node(String name) {
			this.name = name;
		}
	}

	@Test
	public void objectLinkingBackIsPrintedOnce() {
		Node root = new Node("root"), child = new Node("child");
		child.parent = root;
		root.parent = child;
		String text = TextUtils.toString(child, true);
		assertTrue(text, text.contains("name=child") && text.contains("name=root"));
	}
}
