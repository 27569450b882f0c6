/*
 * Builds a plain-text reply in memory, one line at a time, for a given device; toString returns
 * everything written so far.
 */
package axs.field.bridge.zkteco;

import java.io.StringWriter;

public class Text {

	private final StringWriter writer = new StringWriter();
	private final ZKTecoDevice device;
	
	public Text(ZKTecoDevice device) {
		this.device = device;
	}

	public void write(String s) {
		writer.write(s);
	}

	public void writeln(String s) {
		// %n ends the line with the platform's line separator, not always "\n".
		write(String.format("%s%n", s));
	}

	public void writeln(String key, String s) {
		writeln(key,s,false);
	}

	public void writeln(String key, String s, boolean forced) {
		if (s==null) return;
		// Unless forced, the value written is what the device cache returns for key, with s as the
		// default; a null s writes no line at all.
		String checked = forced ? s : device.cache().get(key, s);
		writeln(key+"="+checked);
	}
	
	@Override
	public String toString() {
		return writer.toString();
	}

}
