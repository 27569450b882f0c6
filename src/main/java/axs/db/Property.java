/*
 * Stores a named setting as a string value with a type tag, keyed by name under table code 19. The
 * record uses a fixed layout of two 255-character strings and a type byte, plus spare bytes.
 * Values are kept as text and converted on each read by getIntValue and getBooleanValue.
 */
package axs.db;

import axs.db.store.MapRecord;
import axs.util.ByteStore;

public class Property extends MapRecord {

    static final long serialVersionUID = 1323618827395533107L;
   
    private static final int MAX_STRING_LENGTH = 255;
    
    private String name = null;
    private String value = null;
    /**
     * Holds one of the TYPE_ constants; 0 comes from the no-argument constructor, and
     * getStringType reports any other value as UNKNOWN.
     */
    private byte type;

    public final static byte TYPE_INTEGER = 1;
    public final static byte TYPE_BOOLEAN = 2;
    public final static byte TYPE_STRING = 3;
    
    public int getTableCode() {
        return 19; 
    }

    public boolean normallyClosed() {
        return true;
    }
    
    public String getVersion() {
        return "2.0";
    }

    public int getIntValue() {
        // A null value gives 0, "true" and "false" in any case give 1 and 0, and other text goes
        // to Integer.parseInt, which throws NumberFormatException if it is not a number.
        if (value == null) {
            return 0;
        }
        if (value.equalsIgnoreCase("true")) {
            return 1;
        }
        if (value.equalsIgnoreCase("false")) {
            return 0;
        }
        return Integer.parseInt(value);
    }

    public boolean getBooleanValue() {
        // Boolean.valueOf is true only for "true" ignoring case, so null or any other text gives
        // false.
        return Boolean.valueOf(value).booleanValue();
    }

    public String getStringType() {
        switch (type) {
            case TYPE_INTEGER: return "INTEGER";
            case TYPE_BOOLEAN: return "BOOLEAN";
            case TYPE_STRING: return "STRING";
        }
        return "UNKNOWN";
    }

    public Property(String name, String value, byte type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public Property() {
        this(null, null, (byte) 0);
    }

    @Override
    public String[] getReadOnlyProperties() {
   	    return new String[] {"name"};
    }
    
    //Allowed to be modified
    //type, value
    
    public Comparable getRecordKey() {
        return name;
    }
    
    private int getFreeSpace() {
   	    return 16;
    }
    
    @Override
	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

    public int getRecordSize() {
        // 1021 = 510 bytes for each of the two 255-character strings at two bytes per character,
        // plus 1 for the type byte; the 16 free bytes follow.
        return 1021 + getFreeSpace();
    }

    public void fillBuffer(ByteStore buffer) {
        buffer.putString(name, MAX_STRING_LENGTH);
        buffer.putString(value, MAX_STRING_LENGTH);
        buffer.putByte(type);
   	    // Skips the 16 spare bytes so the buffer stays aligned with getRecordSize.
   	    buffer.move(getFreeSpace());
    }

    public void initFields(ByteStore buffer) {
        name = buffer.getString(MAX_STRING_LENGTH);
        value = buffer.getString(MAX_STRING_LENGTH);
        type = buffer.getByte();
   	    buffer.move(getFreeSpace());
    }

    public Comparable getRecordKeyFromByteStore(ByteStore buffer) {
        // The name is written first, so rewinding and reading one string gives the key without
        // decoding the rest.
        buffer.rewind();
        return buffer.getString(MAX_STRING_LENGTH);
    }

    public void setKey(String key) {
        this.name = key;
    }

    public String getKey() {
        return name;
    }

    public String toString() {
        return super.toString() + "["
                + "name ="      + name 
                + ",value ="      + value
                + ",type ="      + getStringType()
                + "]";
    }
    public String getName(){
        return name;
    }
    public byte getType(){
        return type;
    }
    public String getValue(){
        return value;
    }

    public void setType(byte type){
      this.type = type;
    }
    
    public void setValue(String value){
      this.value = value;
    }
}
