/*
 * Pairs a name with a fixed-width string value and a flag telling whether the item is a field.
 * Storage and size queries are passed on to the StringType, sized in characters when the item is
 * built.
 */
package axs.db;

import axs.util.ByteStore;
import axs.util.DbTypes;
import axs.util.StringType;
import axs.util.TextUtils;

public class StringArrayItem implements DbTypes {

	private final String name;
	private final StringType string;
	private final boolean field;
	
	@SuppressWarnings("unused")
	private StringArrayItem() {
		// Builds an unnamed item with a zero-width string and the field flag off.
		this(null, 0, false);
	}

	public StringArrayItem(String name, int chars, boolean field) {
		this.name = name;
		string = new StringType(chars);
		this.field = field;
	}

	public String getName() {
		return name;
	}

	public StringType getString() {
		return string;
	}

	public int getSize() {
		return string.getSize();
	}

	public int getChars() {
		return string.getChars();
	}

	public void copyTo(ByteStore bs) {
		string.copyTo(bs);
	}

	public void set(ByteStore bs) {
		string.set(bs);
	}

	public boolean isField() {
		return field;
	}
	
	public String getPaddedString(){
		String paddedString = string.getString();
		// Only strings shorter than the character width are passed to TextUtils.addSpaces; a
		// string already at or above that width is returned unchanged.
		if(paddedString.length() < getChars()){
			paddedString = TextUtils.addSpaces( paddedString, getChars());
		}
		return paddedString;
	}

}
