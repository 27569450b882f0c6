/*
 * Holds one card read: the raw text, a code derived from it and padded with 'F', direction and
 * format, plus an optional biometric key, attached payload such as JPEG images, and HTTP reader
 * settings. Every constructor funnels into the eleven-argument one, which defaults unspecified
 * flags to false and references to null. The entry and rejected-by-reader flags can change later,
 * and three markers can only be switched on. Static helpers test codes for emptiness, build
 * timestamped JPEG payloads and total payload sizes.
 */
package axs.util.message;

import axs.db.types.CardKey;
import axs.db.util.DataPrinter;
import axs.object.beans.HttpRequestReaderSettings;
import axs.util.BaseTextUtils;
import axs.util.ExtDbType;
import axs.util.JpegFile;
import axs.util.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Swipe {

	private final String raw;
	private final String code;
	private boolean entry;
	private final byte formatId;
	private final boolean versusRightLeft; // true: <--  false:-->
	private boolean rejectedByReader;
	private final boolean checkFailed;
	private final BiometricUID uid;
	private final boolean bio;
	private final boolean zero;
	private final ExtDbType[] payload;
	private final HttpRequestReaderSettings httpSettings;
	private boolean alreadyFiltered;
	private boolean chainedTransit;
	private boolean toBeCleared;

	/**
	 * Shared by all swipes; the trailing dash separates the timestamp from the card code in image
	 * names.
	 */
	private static final SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd-HHmmss-");


	public Swipe(String raw, boolean entry, byte formatId) {
		this(raw,entry,false/*versusRightLeft*/,formatId,false/*checkFailed*/,null/*uid*/,false/*forceZero*/);
	}


	public Swipe(String raw, boolean entry, boolean versusRightLeft, byte formatId) {
		this(raw,entry,versusRightLeft,formatId,(ExtDbType[])null);
	}

	public Swipe(String raw, boolean entry, boolean versusRightLeft, byte formatId, ExtDbType[] payload) {
		this(raw,entry,versusRightLeft,formatId, false/*checkFailed*/,null/*uid*/,false/*forceZero*/,payload, false/*noCode*/,null/*httpSettings*/);
	}


	public Swipe(String raw, boolean entry, boolean versusRightLeft, byte formatId, boolean checkFailed, BiometricUID uid) {
		this(raw,entry,versusRightLeft,formatId,checkFailed,uid,false/*forceZero*/);
	}


	public Swipe(String raw, boolean entry, boolean versusRightLeft, byte formatId, boolean checkFailed, BiometricUID uid, boolean forceZero) {
		this(raw,entry,versusRightLeft,formatId,checkFailed,uid,false/*bio*/,forceZero,null/*payload*/, false/*noCode*/,null/*httpSettings*/);
	}


	public Swipe(String raw, boolean entry, boolean versusRightLeft, byte formatId, boolean checkFailed,
			BiometricUID uid, boolean forceZero, ExtDbType[] payload, boolean noCode, HttpRequestReaderSettings httpSettings) {
		this(raw,entry,versusRightLeft,formatId,checkFailed,uid,false/*bio*/,forceZero,payload, noCode,httpSettings);
	}
	
	public Swipe(String raw, boolean entry, boolean versusRightLeft, byte formatId, boolean checkFailed,
			BiometricUID uid, boolean bio, boolean forceZero, ExtDbType[] payload, boolean noCode, HttpRequestReaderSettings httpSettings) {
		this.raw=raw;
		// The code is filled with 'F' toward 40 characters, and getSwipeChars and isEmpty treat
		// 'F' as padding. With noCode the raw text is ignored when building the code.
		this.code=BaseTextUtils.fill(noCode?"":raw,40,'F');
		setEntry(entry);
		this.versusRightLeft=versusRightLeft;
		setRejectedByReader(false);
		this.formatId=formatId;
		this.checkFailed=checkFailed;
		this.uid=uid;
		this.bio=bio;
		// Zero when forced, or when raw is empty or accepted by TextUtils.isZero.
		this.zero=forceZero||isZero(raw);
		this.payload=payload;
		this.httpSettings=httpSettings;
	}


	public static boolean isZero(String uid) {
		return TextUtils.isEmpty(uid)||TextUtils.isZero(uid);
	}
	
	/**
	 * Empty means no text at all, or nothing but 'F' padding.
	 */
	public static boolean isEmpty(String swipe) {
		return TextUtils.isEmpty(swipe)||TextUtils.isAll(swipe, 'F');
	}


	@Override
	public String toString() {
		// A code that is empty prints as NO-CODE followed by the raw value, so reads with no
		// usable characters still show what arrived.
		boolean ec=isEmpty(getCode());
		return "["+(ec?"NO-CODE"
				:getCode())
									+(ec?",RAW="+DataPrinter.toString(getRaw()):"")+","
									+(isEntry()?"ENTRY":"EXIT")+","
									+getSwipeChars()+","
									+(isVersusRightLeft()?"<--":"-->")
									+(isRejectedByReader()?",REJECTED":"")
									+(isToBeCleared()?",TO-BE-CLEARED":"")
									+","
									+getFormatId()
									+(isCheckFailed()?",CHECK-FAILED":"")
									+(getBiometricUID()==null?"":","+getBiometricUID())
									+(isBio()?",BIO":"")
									+(isZero()?",ZERO":"")
									+(getPayload()==null?""
											:",PAYLOAD["
													+getPayload().length
													+"]:"
													+size(getPayload()))
						+ (isExternalServerEnabled() ? ",EXTERNAL-SERVER" : "")	
						+ (isHttpSave() ? ",HTTP-SAVE" : "")	
														+"]";
	}


	public String getCode() {
		return code;
	}


	public boolean isEntry() {
		return entry;
	}


	public void setEntry(boolean entry) {
		this.entry=entry;
	}


	public byte getFormatId() {
		return formatId;
	}


	public boolean isVersusRightLeft() {
		return versusRightLeft;
	}

	// Part of the swipe before the first 'F' padding character
	public static String getCleanCode(String swipe) {
		int s=TextUtils.indexOf(swipe,'F');
		return s<0?swipe:swipe.substring(0,s);
	}


	/**
	 * Counts the characters before the first 'F', or the whole code if there is none. For the code
	 * 1234FFF… it returns 4.
	 */
	public byte getSwipeChars() {
		int s=TextUtils.indexOf(getCode(),'F');
		return s<0?(byte)getCode().length():(byte)s;
	}
	
	/**
	 * With the code 1234FF… this builds a CardKey from 1234 and the format id.
	 */
	public CardKey getCardKey() {
		return getCardKey(0,getSwipeChars());
	}

	/**
	 * Any failure, such as a range outside the code or an error from the CardKey constructor,
	 * yields null rather than an exception.
	 */
	public CardKey getCardKey(int offset, int count) {
		try {
			return new CardKey(getCode().substring(offset, offset+count), getFormatId());
		}catch(Throwable e) {
			return null;
		}
	}


	public String getRaw() {
		return raw;
	}

	public boolean isRejectedByReader() {
		return rejectedByReader;
	}

	public void setRejectedByReader(boolean rejectedByReader) {
		this.rejectedByReader=rejectedByReader;
	}
	
	
	public boolean isCheckFailed() {
		return checkFailed;
	}
	
	
	public boolean isBio() {
		return bio;
	}
	
	
	public BiometricUID getBiometricUID() {
		return uid;
	}
	
	public boolean isZero() {
		return zero;
	}
	
	
	public ExtDbType[] getPayload() {
		return payload;
	}
	
	public boolean isHttpSave() {
		// With no settings, saving to the transaction server defaults to off, while the external
		// server below defaults to on.
		return httpSettings == null ? false : httpSettings.isSaveTransactionServerEnabled();
	}
	
	public boolean isExternalServerEnabled() {
		return httpSettings == null ? true : httpSettings.isExternalServerEnabled();
	}
	
	public boolean isAlreadyFiltered() {
		return alreadyFiltered;
	}
	
	
	/**
	 * This marker, like the chained-transit and to-be-cleared markers, cannot be cleared once set.
	 */
	public void setAlreadyFiltered() {
		this.alreadyFiltered=true;
	}
	
	
	public boolean isChainedTransit() {
		return chainedTransit;
	}
	
	
	public void setChainedTransit() {
		this.chainedTransit=true;
	}


	public boolean isToBeCleared() {
		return toBeCleared;
	}


	public void setToBeCleared() {
		this.toBeCleared=true;
	}


	public static String date() {
		// SimpleDateFormat is not thread-safe, so every caller locks the one shared instance.
		synchronized(format) {
			return format.format(new Date());
		}
	}


	/**
	 * Returns null for null bytes; otherwise returns a single JpegFile named from the timestamp,
	 * the card code and .jpg. Empty or all-decimal codes first go through addChars with width 16
	 * and '0'; any other code is used as given.
	 */
	public static ExtDbType[] getJpeg(String cardCode, byte[] jpegFile) {
		if (jpegFile==null)
			return null;
		JpegFile jpeg=new JpegFile();
		jpeg.setFile(jpegFile);
		String swipe=TextUtils.isEmpty(cardCode)||TextUtils.isDec(cardCode)
						?TextUtils.addChars(cardCode, 16, true, '0')
						:cardCode;
		jpeg.setName(date()+swipe+".jpg");
		return new ExtDbType[] {jpeg};
	}


	/**
	 * A null or empty array, or null entries, add nothing to the sum.
	 */
	public static int size(ExtDbType[] types) {
		int size=0;

		if (types!=null&&types.length>0)
			for (int i=0;i<types.length;i++)
				if (types[i]!=null)
					size+=types[i].getSize();

		return size;
	}

}
