/*
 * Builds a transaction message from text that carries a "tr" element with fifteen string
 * sub-fields, parsed once in the constructor into a Tr. The getters read selected sub-fields on
 * first use and keep them in inherited fields. getTransaction lays the fields into a fixed-length
 * byte record prefilled with '0', with positions and lengths taken from ParsingSettings, and
 * caches that record. isXml lets callers check for a "<tr>" marker before choosing this message
 * type.
 */
package axs.field.bridge.isotech;

import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ParsingSettings;
import axs.util.TextUtils;
import axs.util.parsing.ComplexType;
import axs.util.parsing.StringType;

public class XmlTransactionMessage extends TransactionMessage {

	/**
	 * Composite named "tr" with one StringType child per TAGS entry, each created empty and given
	 * the length 32.
	 */
	public static class Tr extends ComplexType {
		
		public static String[] TAGS = 
		new String[] {
				"tm",
				"te",
				"me",
				"ax",
				"hd",
				"id",
				"en",
				"be",
				"tp",
				"et",
				"ks",
				"kd",
				"sd",
				"ti",
				"ea"
		};
		
		protected static String tag() {
			return "tr";
		}
		
		public Tr(String mesg) {
			
			super(tag());
			
			for (int i = 0; i < TAGS.length; i++) {
				add(new StringType(TAGS[i], "", 32));
			}
			
			// The children are added before parsing, so each tag in TAGS has a slot for its value.
			setFromMessage(mesg, 0);
			
		}

		public Tr(Tr that) { super(that); }
		
		/**
		 * The cast holds for every tag in TAGS, because the constructor adds only StringType
		 * children.
		 */
		@Override
		public StringType get(String id) { return (StringType)super.get(id); }
		
	}

	private final Tr tr;
	
	/**
	 * Integer form of the "me" field, filled by getMode together with mode.
	 */
	private int parMode;
	
	/** The settings the cached record was laid out with. */
	private ParsingSettings layout;
	
	public XmlTransactionMessage(Object source, String[] s) {
		super(source, s);
		tr = new Tr(TextUtils.toStringValues(s));
	}

	@Override
	public String toString() {
		return super.toString() + "," + tr.toString();
	}

	@Override
	public String getTransaction(ParsingSettings ps) {
		
		// Settings are compared by identity, so the record is reused only for the same settings
		// object.
		if (transaction == null || (ps != null && ps != layout)) {
			
			ByteStore bs = new ByteStore(ps.getParsableLength());
			
			//fill the whole record with '0' before placing the fields
			while (bs.hasAvailable()) {
				bs.putByte(MathUtils.getByteFromChar('0'));
			}
			
			add(bs, tr.get("ax").getString(), ps.getTerminal());
			add(bs, tr.get("kd").getString(), ps.getType());
			add(bs, tr.get("be").getString(), ps.getBadge());
			// The fixed offsets below expect a layout like "dd?MM?yyyy?HH?mm?ss" of at least 19
			// characters; a missing or shorter value leaves the '0' filler, as an empty field does.
			String tp = tr.get("tp").getString();
			// The date and time parts are cut at fixed indexes 0, 3, 6, 11, 14 and 17 of the "tp"
			// value.
			if (tp.length() >= 19) {
				String day = tp.substring( 0, 2);
				String month = tp.substring( 3, 5);
				String year = tp.substring( 6, 10);
				String hour = tp.substring( 11, 13);
				String minutes = tp.substring( 14, 16);
				String seconds = tp.substring( 17, 19);
				add(bs, day, ps.getDay());
				add(bs, month, ps.getMonth());
				add(bs, year, ps.getYear());
				add(bs, hour, ps.getHour());
				add(bs, minutes, ps.getMinutes());
				add(bs, seconds, ps.getSeconds());
			}
			add(bs, tr.get("et").getString(), ps.getVersus());
			add(bs, tr.get("ks").getString(), ps.getReason());
			add(bs, tr.get("en").getString(), ps.getEdition());
			add(bs, tr.get("ea").getString(), ps.getExtra());
			
			// Cached for these settings; other settings lay it out again, and a call without
			// settings gets the last record laid out.
			transaction = bs.toByteString();
			layout = ps;
			
		}
		
		return transaction;
		
	}

	/**
	 * Writes a value right-aligned into its 1-based field and keeps the rightmost characters. For
	 * pos=5 and len=4, the value "12" gives len 2, seeks to 5-1+2=6 and fills the last two slots.
	 * The value "123456" is cut to "3456" and written from index 4.
	 */
	private void add(ByteStore bs, String value, ParsingSettings.Parameter par) {
		
		// A field with no length, or an empty value, keeps its '0' filler.
		if ((par.len <= 0) || TextUtils.isEmpty(value)) { return; }
		
		int len = Math.min(value.length(), par.len);
		
		//right-aligned in the field, keeping the rightmost characters
		bs.seek(par.pos - 1 + (par.len - len));
		
		if (value.length() > len) {
			value = value.substring(value.length() - len, value.length() - len + len);
			bs.putByteString(value, len);
		} else {
			bs.putByteString(value, len);
		}
		
	}
	
	@Override
	public String getTerm() {

		// Uses "tm", falls back to "te" when "tm" is empty, and keeps the first result in term.
		if (term == null) {
			
			String tm = tr.get("tm").getString();
			
			if (TextUtils.isEmpty(tm)) {
				
				term = tr.get("te").getString();
				
			} else {
				
				term = tm;
				
			}
		
		}
		
		return term;
		
	}

	@Override
	public int getMode() {
		
		if (mode == null) {
			mode = tr.get("me").getString();
			parMode = Integer.parseInt(mode);
		}
		
		return parMode;
		
	}

	@Override
	public String getSys() {
		
		if (sys == null) {
			sys = tr.get("sd").getString();
		}
		
		return sys;
		
	}

	@Override
	public String getId() {
		
		if (id == null) {
			id = tr.get("ti").getString();
		}
		
		return id;
		
	}

	@Override
	public int getAddress(int dflt) {
		
		// Any failure while converting "ax" to int, such as non-numeric text, yields dflt.
		try {
			
			return tr.get("ax").toInt();
			
		} catch (Throwable t) { return dflt; }
		
	}
	
	public static boolean isXml(String[] s) {
		
		// A null array, or one with no element containing "<tr>", gives false.
		if (s != null) {
			for (int i = 0; i < s.length; i++) {
				if (!TextUtils.isEmpty(s[i]) && (s[i].indexOf("<tr>") != -1)) {
					return true;
				}
			}
		}
		
		return false;
		
	}
	
}
