/*
 * Builds and parses framed SIA packets. toArray writes the fields into a body in this order:
 * quoted token, four-digit sequence, optional R receiver, L line prefix, # account, bracketed data
 * blocks, then an optional _ timestamp. It then wraps the body with the CRC and length header.
 * parse walks the same layout in reverse, checking the frame bytes, length and CRC before reading
 * any field. Most setters ignore null or out-of-range input, so a field keeps its previous value.
 * Duh and Ack build reply packets that copy sequence, receiver, line prefix and account, with no
 * data and no timestamp.
 */
package axs.field.bridge.sec.sia;

import axs.db.util.DataPrinter;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.crc.Crc16;
import axs.util.exception.InvalidParametersException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * SIA packet: LF, CRC (4 hex), length (4 hex), body, CR.
 */
public class SiaPacket {
	/**
	 * Capacity of the body buffer in toArray. The header length field itself holds at most four
	 * hex digits.
	 */
	public static final int MAX_PACKET_LENGHT=65536;
	
	/**
	 * rcvr and timestamp start as "" so toArray leaves out the R and _ sections unless they are
	 * set. tokenId, lpref and acct start null, and putString calls length() on them, so they must
	 * be set before toArray.
	 */
	private String         tokenId,
	                       rcvr="",        //RECEIVER NUMBER
	                       lpref,          //LINE + PARTITION PREFIX
	                       acct,           //ACOUNT NO
	                       timestamp="";
	private int            seq;
	/**
	 * The list object itself is never replaced; setData and parse clear it and refill it in place.
	 */
	private final List<String>  data=new LinkedList<>();
	private boolean        encrypted;

	/**
	 * Throws InvalidParametersException when the frame bytes, length, CRC or field layout don't
	 * match.
	 */
	public SiaPacket(byte [] data,int offset,int length) throws InvalidParametersException{
		parse(data,offset,length);
	}

	/**
	 * A timeStamp of 0 or less and a null data list leave the timestamp empty and the data list
	 * empty.
	 */
	public SiaPacket(String tokenId,boolean encrypted,int seq,String rcvr,String linePref,String accNo,List<String> data,long timeStamp){
		setTokenId(tokenId);
		setEncrypted(encrypted);
		setSeq(seq);
		setRcvr(rcvr);
		setLpref(linePref);
		setAcct(accNo);
		setData(data);
		setTimeStamp(timeStamp);
	}

	@Override
	public String toString(){ return "["+(isEncrypted() ? "ENCRYPTED,":"")+getTokenId()+",S="+getSeq()+","+(TextUtils.isEmpty(getRcvr()) ? "":"R="+getRcvr()+",")+"L="+getLpref()+",A="+getAcct()+",D="+getData()+(TextUtils.isEmpty(getTimestamp()) ? "":","+getTimestamp())+"]"; }

	public String getTokenId(){ return tokenId; }
	public void setTokenId(String tokenId){ if(tokenId!=null) this.tokenId=tokenId; }

	public boolean isEncrypted(){ return encrypted; }
	public void setEncrypted(boolean encrypted){ this.encrypted=encrypted; }

	//(from 0000 to 9999)
	public int getSeq(){ return seq; }
	/**
	 * A value outside 0..9999 is ignored, so new SiaPacket(...,10000,...) keeps seq at 0; this
	 * keeps dec() at exactly the four digits parse reads.
	 */
	public void setSeq(int seq){ if((0<=seq) && (seq<=9999)) this.seq=seq; }

	//Receiver number
	public String getRcvr(){ return rcvr; }
	public void setRcvr(String rcvr){ if(rcvr!=null) this.rcvr=rcvr; }

	/**
	 * Line Prefix.
	 * Note that a lpref is prefixed with an L.
	 */
	public String getLpref(){ return lpref; }
	public void setLpref(String lpref){ if(lpref!=null) this.lpref=lpref; }

	public String getAcct(){ return acct; }
	public void setAcct(String acct){ if(acct!=null) this.acct=acct; }

	public String getTimestamp(){ return timestamp; }
	public void setTimestamp(String timestamp){ this.timestamp=timestamp; }
	/**
	 * The shared SimpleDateFormat is not thread-safe, so formatting is serialized on it. Its
	 * pattern always yields 19 characters, which is the count parse reads after '_'.
	 */
	public void setTimeStamp(long timeStamp){
		if(timeStamp>0)
			synchronized(TIMESTAMP){
				setTimestamp(TIMESTAMP.format(new Date(timeStamp)));
			}
	}
	
	public List<String> getData(){ return data; }
	public void setData(Collection<String> data){
		if(data!=null){
			this.data.clear();
			this.data.addAll(data);
		}
	}

	/**
	 * The CRC and length are computed over the body only, after it is fully written, so the body
	 * is staged in its own buffer before being copied into the final frame.
	 */
	public byte [] toArray(){
		final ByteStore data=new ByteStore(MAX_PACKET_LENGHT);

		//"
		data.putByte(MathUtils.getByteFromChar('"'));

		//ID TOKEN
		putString(data,getTokenId());
		
		//"
		data.putByte(MathUtils.getByteFromChar('"'));
		//SEQUENCE DEC
		putString(data,dec(getSeq(),4));
		//RECEIVER NUMBER
		if(!TextUtils.isEmpty(getRcvr())){
			// The 'R' marker is written only with a non-empty receiver; parse uses the presence of
			// 'R' to decide whether a receiver is there.
			data.putByte(MathUtils.getByteFromChar('R'));
			putString(data,getRcvr());
		}
		
		//LINE PREFIX
		data.putByte(MathUtils.getByteFromChar('L'));
		putString(data,getLpref());
		
		//ACCOUNT
		data.putByte(MathUtils.getByteFromChar('#'));
		putString(data,getAcct());
		
		//DATA BLOCKS
		if(getData().size()>0) 
			for(final String d : getData()){
				data.putByte(MathUtils.getByteFromChar('['));
				putString(data,d);
				data.putByte(MathUtils.getByteFromChar(']'));
			}
		else
			putString(data,"[]");
		if(!TextUtils.isEmpty(getTimestamp())){
			//_
			data.putByte(MathUtils.getByteFromChar('_'));
			putString(data,getTimestamp());
		}
		

		//CRC
		final int len=data.getPosition(),
		          cc= Crc16.getCrc(data.array(),0,len);

		// Exact frame size: LF, 4 CRC chars, 4 length chars, body, CR. For example, a 30-byte body
		// gives a 40-byte packet.
		final ByteStore pkt=new ByteStore(1+4+4+len+1);
		//START
		pkt.putByte(MathUtils.getByte(0x0A));

		//CRC
		putString(pkt,hex(cc,4));
		//HEADER LEN
		putString(pkt,hex(len,4));
		//DATA
		pkt.write(data.array(),0,len);
		//END
		pkt.putByte(MathUtils.getByte(0x0D));

		return pkt.array();
	}

	private String hex(int v,int min_len){
		// Uppercases the hex string and hands it to TextUtils.addChars with min_len and '0',
		// producing the fixed four-character CRC and length slots.
		return TextUtils.addChars(Integer.toHexString(v).toUpperCase(),min_len,true,'0');
	}

	/**
	 * Decimal counterpart of hex, used for the sequence that parse reads as exactly four
	 * characters.
	 */
	private String dec(int v,int min_len){
		return TextUtils.addChars(Integer.toString(v).toUpperCase(),min_len,true,'0');
	}
	
	/**
	 * Writes s.length() bytes of s; a null s throws NullPointerException.
	 */
	private void putString(ByteStore n,String s){ n.putByteString(s,s.length()); }

	//PARSING
	private void parse(final byte [] data,final int offset,final int len) throws InvalidParametersException{
		// Both frame bytes are checked before anything is read. offset and len must lie within
		// data.
		if(data[offset]!=0x0A) throw new InvalidParametersException("NO START LF WAS FOUND.");
		if(data[offset+len-1]!=0x0D) throw new InvalidParametersException("NO END CR WAS FOUND.");
		
		// The view spans only the bytes between LF and CR, so available() below counts header plus
		// body.
		final ByteStore buff=new ByteStore(data,offset+1,len-2);

		// Each field is four hex characters; non-hex text makes Integer.parseInt throw
		// NumberFormatException instead of InvalidParametersException.
		final int crc=Integer.parseInt(buff.getByteString(4),16),
		          h_len=Integer.parseInt(buff.getByteString(4),16);

		// After both header fields are consumed, the declared length must equal exactly the bytes
		// left.
		if(h_len!=buff.available()) throw new InvalidParametersException("INVALID PACKET LEN: "+h_len+" != "+buff.available());
		// The CRC is computed from the current position without consuming anything, so field
		// parsing starts at the body's first byte.
		final int c1=Crc16.getCrc(buff.array(),buff.getPosition(),h_len);
		if(c1!=crc) throw new InvalidParametersException("INVALID CRC: "+Integer.toHexString(c1)+" != "+Integer.toHexString(crc));
		
		parseIdToken(buff);
		setSeq(Integer.parseInt(buff.getByteString(4),10));

		// nextChar only peeks. With a receiver, 'R' is consumed as the start char and the receiver
		// ends at 'L'. Otherwise 'L' must be the next byte.
		if(nextChar(buff)=='R'){
			setRcvr(parseString(buff,'R','L'));
			setLpref(parseString(buff,'#'));
		}
		else{
			setRcvr("");
			setLpref(parseString(buff,'L','#'));
		}
		// Reading up to '[' also consumes the opening bracket of the first data block.
		setAcct(parseString(buff,'['));

		getData().clear();
		// Each block is read up to ']'. A following '[' starts another block; a following '_'
		// introduces a 19-character timestamp; anything else ends the loop.
		while(true){
			getData().add(parseString(buff,']'));
			if(nextChar(buff)=='['){
				buff.move(1);
				continue;
			}

			if(nextChar(buff)=='_'){
				buff.move(1);
				setTimestamp(buff.getByteString(19));
			}
			else
				setTimestamp("");
			
			break;
		}
		
		// Any bytes left after the last field make the packet invalid.
		if(buff.hasAvailable())
			throw new InvalidParametersException("UNPARSED DATA PRESENT: "+DataPrinter.toString(buff.getByteString(buff.available())));
	}
	
	private void parseIdToken(ByteStore buff) throws InvalidParametersException{
		final String token_id=parseString(buff,'"','"');
		// A leading '*' marks an encrypted token and is stripped from the stored id, e.g.
		// "*ADM-CID" gives tokenId ADM-CID with encrypted true.
		if(token_id.startsWith("*")){ //ENCRYPTED
			setTokenId(token_id.substring(1));
			setEncrypted(true);
		}
		else{
			setTokenId(token_id);
			setEncrypted(false);
		}
	}

	/**
	 * @exception InvalidParametersException if END character is not reached
	 */
	private String parseString(ByteStore buff,char c) throws InvalidParametersException{ return parseString(buff,(char)0x00,c); }
	/**
	 * When a is non-zero, the first byte must equal a. Bytes are then collected up to the end char
	 * b, which is consumed but not returned. For example, "12#" with b='#' returns "12". Running
	 * out of bytes first throws.
	 */
	private String parseString(ByteStore buff,char a,char b) throws InvalidParametersException{
		if(a>(char)0x00){
			char A=MathUtils.getCharFromByte(buff.getByte());
			if(A!=a) throw new InvalidParametersException("INVALID START CHAR '"+a+"': "+A);
		}

		final StringBuilder ret=new StringBuilder(buff.available());
		
		while(buff.available()>0){
			char c=MathUtils.getCharFromByte(buff.getByte());
			if(c==b) return ret.toString();

			ret.append(c);
		}
		
		throw new InvalidParametersException("END CHAR '"+b+"' IS NOT PRESENT");
	}

	/**
	 * Returns the byte at the current position without moving it, or 0 when the buffer is
	 * exhausted.
	 */
	private char nextChar(ByteStore buff){ return buff.hasAvailable() ? MathUtils.getCharFromByte(buff.array()[buff.getPosition()]) : 0; }

	/**
	 * One formatter shared by every instance; setTimeStamp locks on it.
	 */
	final private static DateFormat TIMESTAMP=new SimpleDateFormat("HH:mm:ss,MM-dd-yyyy");
	
	/**
	 * Reply reusing the incoming packet's addressing fields, with token DUH, no data and no
	 * timestamp.
	 */
	public static class Duh extends SiaPacket{ public Duh(SiaPacket packet){ super("DUH",false,packet.seq,packet.rcvr,packet.lpref,packet.acct,null,0); } }
	/**
	 * Same as Duh but with token ACK.
	 */
	public static class Ack extends SiaPacket{ public Ack(SiaPacket packet){ super("ACK",false,packet.seq,packet.rcvr,packet.lpref,packet.acct,null,0); } }
}
