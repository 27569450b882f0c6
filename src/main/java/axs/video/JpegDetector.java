/*
 * Wraps another video source and checks each JPEG it returns for the start and end markers. When
 * the start is right but the end is not, it drops the bytes after the last end marker. Valid
 * images pass through; invalid ones are logged and replaced by null. The ok, ko and we counters
 * feed toString.
 */
package axs.video;

import axs.db.util.DataPrinter;
import axs.util.TextUtils;

import java.util.Arrays;

public class JpegDetector extends VideoInterfaceProxy {
	
	private static final byte[] START_OF_IMAGE = new byte[] { -1, -40, -1 };
	private static final byte[] END_OF_IMAGE = new byte[] { -1, -39 };

	/**
	 * Smallest length that can hold both markers; shorter arrays are never valid.
	 */
	private static final int MIN_LEN = START_OF_IMAGE.length + END_OF_IMAGE.length;
	
	public JpegDetector(VideoInterface vi){
		super(vi);
	}

	private long ok = 0;
	/**
	 * ko counts rejected images; we counts images whose tail was trimmed, whether or not they turn
	 * out valid.
	 */
	private long ko = 0;
	private long we = 0;
	
	@Override
	public byte[] getJpegImage(int scaleFactor) {
		byte[] jpeg = super.getJpegImage(scaleFactor);
		if(jpeg == null){
			error("NULL JPEG!");
			return null;
		}
		// Only an image with a correct start and a wrong end gets trimmed; a wrong start goes
		// straight to rejection.
		if(isEndInvalid(jpeg)){
			// truncate after the last end-of-image marker
			int len = jpeg.length-1;
			// Scans backwards for the last end marker, keeping len as the index just past it. For
			// example, a 10-byte array with the marker at indexes 6 and 7 stops at len 8 and keeps
			// 8 bytes. If no marker is found, len stops at 2 and the short copy is rejected below.
			for(;len > END_OF_IMAGE.length ; len--){
				if(equals(jpeg, END_OF_IMAGE, len-END_OF_IMAGE.length, END_OF_IMAGE.length)) break;
			}
			jpeg = Arrays.copyOf(jpeg, len);
			we++;
		}
		boolean valid = isValid(jpeg);
		if(valid)
			++ok;
		else {
			++ko;
			error(new StringBuilder()
				.append("WRONG IMAGE: ")
				.append(DataPrinter.hex(jpeg, 0, START_OF_IMAGE.length))
				.append("...")
				.append(DataPrinter.hex(jpeg, jpeg.length - END_OF_IMAGE.length, END_OF_IMAGE.length))
				.toString());
		}
		return valid ? jpeg : null;
	}
	
	@Override
	public String toString(){
		return new StringBuilder()
			.append(super.toString())
			.append("[")
			.append(ok == 0 ? "NO-JPEGS" : new StringBuilder("ok=").append(TextUtils.getNumber(ok))) 
			.append(ko == 0 ? "" : new StringBuilder(",ko=").append(TextUtils.getNumber(ko)))
			.append(we == 0 ? "" : new StringBuilder(",we=").append(TextUtils.getNumber(we)))
			.append("]")
			.toString();
	}
	
	public static boolean isValid(byte[] jpeg){
		if(jpeg == null) return false;
		if(jpeg.length < MIN_LEN) return false;
		if(!equals(jpeg, START_OF_IMAGE, 0, START_OF_IMAGE.length)) return false;
		if(!equals(jpeg, END_OF_IMAGE, jpeg.length - END_OF_IMAGE.length, END_OF_IMAGE.length)) return false;
		return true;
	}
	
	/**
	 * True only for an array long enough, with a correct start marker and a last pair of bytes
	 * that is not the end marker.
	 */
	public static boolean isEndInvalid(byte[] jpeg){
		if(jpeg == null) return false;
		if(jpeg.length < MIN_LEN) return false;
		if(!equals(jpeg, START_OF_IMAGE, 0, START_OF_IMAGE.length)) return false;
		if(equals(jpeg, END_OF_IMAGE, jpeg.length - END_OF_IMAGE.length, END_OF_IMAGE.length)) return false;
		// it is an invalid end
		return true;
	}
	
	
	/**
	 * Returns true if source and compareTo array bytes are the same
	 * starting from pos with len length.
	 * The range must lie within both arrays.
	 */
	private static boolean equals(byte[] source, byte[] compareTo, int pos, int len){
		// The caller must keep pos+len within source; no bounds are checked here.
		for(int index = 0; index < len; index ++){
			if(source[pos+index] != compareTo[index]) return false;
		}
		return true;
	}

	
}
