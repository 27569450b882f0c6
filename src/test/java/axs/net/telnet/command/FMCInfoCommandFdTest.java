package axs.net.telnet.command;

import static org.junit.Assert.assertTrue;

import axs.field.objects.physical.IOX;
import axs.interfaces.linkable.Linkable;
import axs.object.beans.FdInfo;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

/**
 * The telnet "FD" information lists the kinds of LON field device with the class that runs them,
 * a class of the tree, and the firmware signature of their type.
 */
public class FMCInfoCommandFdTest {

	@Test
	public void fdListsTheLonDevicesWithTheClassesThatRunThem() throws Exception {
		StringWriter text = new StringWriter();
		// exec answers true when it ran the ND FD request.
		assertTrue(new FMCInfoCommand(null).exec(new String[] { "ND", "FD" }, new PrintWriter(text, true)));
		for (String row : new String[] { "FdLn01A", "FdDa03", "FdBc02", "FdCp01", "LN01A", "IOX" })
			assertTrue(row + " in\n" + text, text.toString().contains(row));
		// Every FdInfo names a class that loads and is both Linkable and an IOX.
		for (FdInfo info : FdInfo.toArray()) {
			Class<?> runner = Class.forName(info.clazz);
			assertTrue(info.clazz, Linkable.class.isAssignableFrom(runner) && IOX.class.isAssignableFrom(runner));
		}
	}
}
