/*
 * Packs biometric finger templates into batches of device-ready bytes, one batch per getData()
 * call. getMaxBlock decides how many records from the selection logic fit in the space the trax
 * reports, and getDataInner stores that window in the logic as its position and length. format
 * then encodes each record with encode, which adds an 8-byte header holding a packed short code
 * and turns every 7 raw bytes into 8, and can break the result into newline-ended lines of
 * chunkSize bytes. dataSize and sentSize keep track of the last batch size and the running total
 * of bytes handed out.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.BiometricTemplate;
import axs.db.util.RecordList;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;
import axs.object.beans.BiometricTemplateBean;
import axs.util.BioUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TransactionList;

import java.io.UnsupportedEncodingException;

public class SupremaFingerFormatter extends ProxyDebugger implements FingerFormatter {

	/**
	 * Used as the block cap when none is given or when the given cap is zero or negative.
	 */
	private static final int MAX_BLOCKS = 256;
	/**
	 * At most 4 templates per record.
	 */
	private final int MAX_SUPREMA_TEMPLATES;
	private final Trax trax;
	private final ITemplateSelectionLogic logic;
	private final int maxBlocks;
	/**
	 * Holds -1 when no array was produced, 0 for an empty batch, and otherwise the length of the
	 * last array.
	 */
	private int dataSize = -1;
	private int sentSize = 0;
	private int chunkSize = 0;
	private static final int HEADER_LENGTH = 8; 

	public SupremaFingerFormatter(Trax trax, ITemplateSelectionLogic logic)
	{
		this(trax, logic, MAX_BLOCKS);
	}

	public SupremaFingerFormatter(Trax trax, ITemplateSelectionLogic logic, int maxBlocks)
	{
		super(trax);
		this.trax = trax;
		this.logic = logic;
		this.maxBlocks = maxBlocks>0? maxBlocks : MAX_BLOCKS;
		// Starts at the protocol's maximum packet size; setChunkSize can replace it, and a value
		// of zero or less turns line splitting off.
		chunkSize = trax.getProtocol().getMaxPacketSize();	
		MAX_SUPREMA_TEMPLATES = Math.min(4,trax.getMaxTemplatesPerRecord());
	}

	@Override
	public boolean applyDecisionalFunctor()
	{
		return !isComplete();
	}

	@Override
	public void setChunkSize(int chunkSize)
	{
		this.chunkSize = chunkSize;
	}

	@Override
	public byte[] getData() throws UnsupportedEncodingException 
	{
		byte[] array = getDataInner();
		dataSize = array==null? -1 : array.length;
		// Only positive sizes are added, so empty or missing batches leave the total unchanged.
		sentSize = dataSize>0 ? sentSize+dataSize : sentSize; 
		return array;
	}
	
	@Override
	public int getDataSize()
	{
		return dataSize;
	}
	
	@Override
	public int getSentSize()
	{
		return sentSize;
	}

	private byte[] getDataInner() throws UnsupportedEncodingException 
	{
		if(logic==null)
		{
			debug("Logic is null.");
			return new byte[0];
		}
		int len = logic.size();
		if(len<=0)
		{
			debug("Logic is empty: "+len);
			return new byte[0];
		}
		if(isComplete())
		{
			debug("Logic is complete.");
			return new byte[0];
		}

		debug("Formatting data array.");
		// The batch begins at the logic's completed count and covers the processed count, which
		// includes skipped null and no-bio records.
		BlocksAndLength bal = getMaxBlock(trax.getSpace());
		logic.setPosition(logic.getCompleted());
		logic.setLength(bal.processed);
		byte[] array = format(bal.stringLength);
		debug("Biometric data array: "+array.length+" bytes.");
		debug("Current logic status is: "+(isComplete()? "COMPLETE" : "NOT COMPLETE."));
		return array;
	}
	
	@Override
	public boolean isComplete()
	{
		return logic.getCompleted()>=logic.size();
	}

	private byte[] format(int stringCapacity) throws UnsupportedEncodingException
	{
		RecordList records = logic.getRecords();
		int position = logic.getPosition();
		if(isDeepDebug())
			debug("Records are: "+TransactionList.getStrings(records, 5));
		debug("Position is: "+position);
		int lineFill = 0;
		// The store is sized from getMaxBlock's estimate, which already counts the newlines that
		// chunking adds.
		ByteStore s = new ByteStore(stringCapacity); 
		final int startUserCode = logic.getStartUserCode();
		debug("StartU.C is: "+startUserCode);
		debug("Logic len  : "+logic.getLength());
		for(int i=0; i<logic.getLength(); i++)
		{
			int fNum = position+i;
			BiometricTemplate r = (BiometricTemplate)records.get(fNum);
			if(r==null)
				continue;
			BiometricTemplateBean bean = r.getBean();
			if(UserCodsAppender.isNoBio(bean, trax))
			{
				debug("FINGER["+fNum+"]=EMPTY");
				continue;
			}
			short shortCode = MathUtils.getShort(logic.getShortCode(fNum));
			int numTemplates = Math.min(bean.getTemplateNumber(), MAX_SUPREMA_TEMPLATES);
			// Each template takes its size plus one byte, because a newline follows every
			// template.
			ByteStore bytes = new ByteStore(numTemplates*(bean.getTemplateSize()+1));
			if(isDebug())
				debug("FINGER["+fNum+"]=(longcode="+UserCodsAppender.getUserCode(bean.getCardCode())+",shortcode="+UserCodsAppender.getShortCode(shortCode)+",templates="+bytes.size()+")");
			byte[] array = BioUtils.toArray(bean);
			for(int j=0, k=0; j<numTemplates; j++, k+=bean.getTemplateSize())
			{
				// The CRC covers only the template bytes, not the newline that follows each
				// template.
				logic.updateCrc(array, k, bean.getTemplateSize());
				bytes.write(array, k, bean.getTemplateSize());
				bytes.putByte((byte)'\n');
			}
			byte[] data = encode(shortCode,bytes.array(),0,bytes.size(),numTemplates);
			if(chunkSize>0)
			{
				for(int j=0; j<data.length; )
				{
					// lineFill carries over between records, so a line can hold the end of one
					// record and the start of the next; with chunkSize 256 and 100 bytes already
					// on the line, the next 156 bytes finish it.
					int chunkRemain = chunkSize-lineFill;
					int dataRemain = data.length-j;
					int thisChunk = Math.min(chunkRemain, dataRemain);
					s.write(data,j,thisChunk);
					lineFill += thisChunk;
					if(lineFill==chunkSize)
					{
						lineFill=0;
						s.putByte((byte)'\n');
					}
					j += thisChunk;
				}
			}
			else
				s.write(data);
		}
		// A final partial line is still closed with a newline.
		if(lineFill>0)
			s.putByte((byte)'\n');
		// When the estimate was larger than the data written, the array is cut to the bytes
		// actually written.
		return s.available()==0? 
				s.array() : ByteStore.getByteArray(s.array(), s.getPosition());
	}

	public static byte[] encode(short shortCode, byte[] array, int offset, int len, int templateCount)
	{
		short bcd = pack(shortCode);
		int encodedLen = getEncodedLength(len);
		byte[] output = new byte[encodedLen];
		// The first four header bytes are fixed; bytes 4 and 5 hold the packed code and byte 6
		// holds the template count, which is kept to its low 4 bits.
		output[0] = 'P';
		output[1] = 'P';
		output[2] = '-';
		output[3] = '5';
		output[4] = MathUtils.getLeftByte(bcd);
		output[5] = MathUtils.getRightByte(bcd);
		output[6] = (byte)(templateCount&0x0F); //TEMPLATE COUNT: NUMBER OF FOLLOWING TEMPLATES
		int i,j;
		// move the high bits of bytes 4..6 into byte 7 and shift all into the printable range
		for(i=4;i<7;i++)
		{
			// Bit i of byte 7 holds the high bit of header byte i, so bits 4, 5 and 6 are used;
			// byte 7 starts at zero because the array is new.
			if((output[i]&0x80)==0x80)
				output[7] |=(1<<i);
			output[i] = (byte)((output[i] &0x7F) +0x21);
		}
		output[7]+=0x21;

		// Each group copies 7 input bytes, keeps their low 7 bits plus 0x21, and puts their high
		// bits into bit k of the eighth byte, also offset by 0x21; the loop runs only over whole
		// 8-byte groups.
		for(i = offset,j=8;(j+7) < output.length;i+=7,j+=8)
		{
			for(int k=0;k<7;k++)
				output[j+k]=array[i+k];
			output[j+7] = 0;
			for(int k=0;k<7;k++)
			{
				if((output[j+k] & 0x80) == 0x80)
					output[j+7] |= (1<<k);
				output[j+k] = (byte) ((output[j+k]&0x7F) +0x21);
			}
			output[j+7] += 0x21;
		}
		return output;
	}

	private static int getEncodedLength(int rawLength)
	{
		// For example, a raw length of 14 gives 2 groups of 8 plus the 8-byte header, so 24 bytes;
		// integer division drops any remainder under 7.
		int len = (rawLength/7)*8;
		return len+HEADER_LENGTH;
	}

	private int getStringLength(int encodedLength)
	{
		// Adds one newline for each full chunk and one for the last line; for example, 1000
		// encoded bytes with chunkSize 256 give 1000+3+1 = 1004.
		return chunkSize>0? encodedLength+encodedLength/chunkSize+1 : encodedLength;
	}

	private BlocksAndLength getMaxBlock(int stringCapacity) 
	{
		int encodedLength = 0;
		int blocks = 0;
		RecordList list = logic.getRecords();
		int completed = logic.getCompleted();
		// Stops at the space limit, at the end of the logic, at maxBlocks, or when the trax
		// reports it has finished.
		while(encodedLength<stringCapacity && completed<logic.size() && blocks<maxBlocks)
		{
			if(trax.isFinished()) {
				error("TRAX IS FINISHED: ABORTING.");
				break;
			}
			BiometricTemplate r = (BiometricTemplate)list.get(completed);
			if(r!=null)
			{
				BiometricTemplateBean bean = r.getBean();
				// Null and no-bio records advance the completed count but add no block and no
				// length.
				if(UserCodsAppender.isNoBio(bean, trax)) {
					completed++;
					continue;
				}
				int numTemplates = Math.min(bean.getTemplateNumber(), MAX_SUPREMA_TEMPLATES);
				int newRawLength = numTemplates*(bean.getTemplateSize()+1);
				int newEncodedLength = getEncodedLength(newRawLength);
				int newStringLength = getStringLength(newEncodedLength+encodedLength);
				// The record is taken only if the new total is strictly below the capacity;
				// otherwise the batch ends before it, leaving the record for the next call.
				if(newStringLength<stringCapacity) {
					blocks++;
					completed++;
					encodedLength += newEncodedLength; 
				}
				else
					break;
			}
			else
				completed++;
		}
		// Reports how many records the window covers from the logic's current completed count, how
		// many of them were encoded, and the string length for the encoded total.
		return new BlocksAndLength(completed-logic.getCompleted(), blocks, getStringLength(encodedLength));
	}
	
	class BlocksAndLength
	{		
		public final int processed;
		public final int blocks;
		public final int stringLength;
		
		BlocksAndLength(int processed, int blocks, int stringLength)
		{
			this.processed = processed;
			this.blocks = blocks;
			this.stringLength = stringLength;
		}
	}

	private static short pack(short userCode)
	{
		// The decimal code is left-padded with zeros to 4 digits; for example, 25 becomes "0025".
		String strbc = Short.toString(userCode);
		for ( ;strbc.length() < 4; )
			strbc='0' + strbc;
		byte[] buf = new byte[4];
		for(int i=0; i<buf.length; i++)
			buf[i] = (byte)strbc.charAt(i);
		pack(buf);
		// Only the first two packed bytes form the result; for "0025" these are 0xD0, from the
		// all-zero pair, and 0x25.
		short shortCode = MathUtils.getShort(buf[0], buf[1]);
		return shortCode;
	}

	/**
	 * Packs the digit characters of buf in place, two per byte.
	 * @param buf
	 * @return always true
	 */
	private static boolean pack(byte[] buf)
	{
		// Each pair of characters becomes one byte, the first as the high nibble and the second as
		// the low; an underscore becomes nibble 0xC.
		byte[] bx = {0x30, 0x30};
		int len = TraxUtils.strlen(buf);
		int odd = len%2;
		int k=0;
		for (int i=0; i<len; i+=2, k++)
		{
			System.arraycopy(buf,i,bx,0,2);
			if(bx[0]=='_')
				bx[0]= (byte)(0x0c << 4);
			else
				bx[0]= (byte)((bx[0] & 0x0f) << 4);
			if(bx[1]=='_')
				bx[1] = 0x0c;
			else
				bx[1] = (byte)(bx[1] & 0x0f);
			
			bx[0] +=bx[1];
			// A packed byte of zero is replaced by 0xD0.
			if(bx[0]==0)
				bx[0] = (byte)0xD0;		               
			buf[k] = bx[0];
		}
		// For an odd length, 0x0B is added to the last packed byte; in both cases a zero byte is
		// written right after the packed bytes.
		if(odd!=0)
		{
			k--;
			buf[k] += 0x0b;
			k++;
			buf[k]= 0;
		}
		else 
			buf[k]=0;
		return true;
	}
	
	/**
	 * Prints the header that encode would build for short code 25 with one template, using the
	 * same packing and high-bit steps.
	 */
	public static void main(String[] args)
	{
		short userCode = pack((short)25);
		int templates=1;
		byte[] bytes = new byte[HEADER_LENGTH];
		bytes[0] = 'P';
		bytes[1] = 'P';
		bytes[2] = '-';
		bytes[3] = '5';
		bytes[4] = MathUtils.getLeftByte(userCode);
		bytes[5] = MathUtils.getRightByte(userCode);
		bytes[6] = (byte)(templates&0x0F); //TEMPLATE COUNT: NUMBER OF FOLLOWING TEMPLATES
		int i;
		for(i=4;i<7;i++)
		{
			if((bytes[i]&0x80)==0x80)
				bytes[7] |=(1<<i);
			bytes[i] = (byte)((bytes[i] &0x7F) +0x21);
		}
		bytes[7]+=0x21;
		System.out.println(new String(bytes));
	}
}
