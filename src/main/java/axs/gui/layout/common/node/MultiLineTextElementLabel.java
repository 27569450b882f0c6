package axs.gui.layout.common.node;

import axs.wsm.beans.LayoutBean;

/**
 * Text element whose value may span several lines: the text is shown as HTML, with each line
 * break of the value made a line of the label.
 */
public class MultiLineTextElementLabel extends TextElementLabel {

	private static final long serialVersionUID = -6688209045520327961L;

	public MultiLineTextElementLabel(LayoutBean.Node beanNode, boolean toTranslate) throws Exception {
		super(beanNode, toTranslate);
	}

	@Override
	public void setText(String text) {
		// Single lines, null and text already in HTML are passed on unchanged.
		if (text == null || text.indexOf('\n') < 0 || text.startsWith("<html>")) {
			super.setText(text);
			return;
		}
		StringBuilder sb = new StringBuilder("<html>");
		// The limit of -1 keeps trailing empty lines, and \r?\n also splits Windows line ends.
		for (String line : text.split("\r?\n", -1)) {
			// "<html>" has 6 characters, so <br> is added only once something follows the tag.
			if (sb.length() > 6)
				sb.append("<br>");
			// & is escaped first, so the &lt; and &gt; added after it are not escaped twice.
			sb.append(line.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
		}
		super.setText(sb.append("</html>").toString());
	}
}
