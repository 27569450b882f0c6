/*
 * Summary is a versioned id record that writes a short summarized type and a byte depth level into
 * its fixed record buffer, and carries its Composition as a separate payload byte array. The
 * Composition maps integer codes to immutable sets of integer ids. getPayload and setPayload turn
 * it into bytes and back through copyTo and set. readExternal and writeExternal put that payload
 * after the parent's fields, with an int length in front of it.
 */
package axs.db;

import axs.db.store.Record;
import axs.db.store.SummarySlot;
import axs.db.store.VersionedIdRecord;
import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class Summary extends VersionedIdRecord implements ISlottedRecord {
	private static final long serialVersionUID = 1L;
	
	private short summarizedType = 0; // If non-zero, then this record is a homogeneous sequence
	private byte depthLevel;
	private Composition composition;
	
	@Override
	public int getStoreType() {
		return 7;
	}

	@Override
	public SummarySlot newSlot() {
		SummarySlot slot = new SummarySlot();
		slot.setId( getId() );
		return slot;
	}
	
	@Override
	public Comparable newSlotKey( short position ) {
		return IdSlot.createKey( getId(), position );
	}
	
	@Override
	public String[] getReadOnlyProperties() {
		String[] local = {"composition", "homogeneous", "composite", "depthLevel", "summarizedType"};
		return TextUtils.merge( super.getReadOnlyProperties(), local );
	}
	
	@Override
	public String[] getInvisibleProperties() {
		String[] local = {"payload"};
		return TextUtils.merge( super.getInvisibleProperties(), local );
	}
	
	private int getFreeSpace() {
		return 0;
	}	
	
	@Override
	public int getTotalFreeSpace() {
		return ( super.getTotalFreeSpace() + getFreeSpace() );
	}
	
	@Override
	public int getRecordSize() {
		// The 2 and 1 count the short and the byte that fillBuffer writes after the parent's
		// fields; getFreeSpace adds nothing because it is 0.
		return ( super.getRecordSize() + 2 + 1 + getFreeSpace() );
	}
	
	@Override
	public void initFields( ByteStore buff ) {
		super.initFields( buff );
		
		// Must read in the same order fillBuffer writes, short then byte; swapping them would
		// misread every later field.
		setSummarizedType( buff.getShort() );
		setDepthLevel( buff.getByte() );
		buff.move( getFreeSpace() );
	}
	
	@Override
	public void fillBuffer( ByteStore buff ) {
		super.fillBuffer( buff );
		
		buff.putShort( getSummarizedType() );
		buff.putByte( getDepthLevel() );
		buff.move( getFreeSpace() );		
	}
	
	@Override
	public void copyExternalFields( Record record ) {
		super.copyExternalFields( record );
		// Copies through a byte round trip, so this record's Composition is refilled rather than
		// shared with the other record; the cast fails if the record is not a Summary.
		setPayload( ((Summary)record).getPayload() );
	}

	@Override
	public byte[] getPayload() {
		// The buffer is sized exactly by getSize, e.g. one code with three ids gives (1+2+3)*4 =
		// 24 bytes.
		ByteStore buff = new ByteStore( getComposition().getSize() );
		
		getComposition().copyTo( buff );
		
		return buff.array();
	}
	
	@Override
	public void setPayload( byte[] array ) {
		ByteStore buff = new ByteStore( array );
		
		getComposition().set( buff );
	}
	
	// Externalizable interface
			
	@Override
	public void readExternal( ObjectInput in ) throws IOException, ClassNotFoundException {
		super.readExternal( in );

		int totalPayloadSize = in.readInt();
		
		// A negative length is read as zero, so no payload bytes are taken from the stream.
		if ( totalPayloadSize < 0 ) totalPayloadSize = 0;
		
		byte[] payload = readPayload( in, totalPayloadSize );

		setPayload( payload );
	}
	
	/**
	 * Reads exactly size bytes in chunks of at most 8192, so a large declared size does not
	 * allocate everything at once. It loops because read may return fewer bytes than asked. An
	 * early end of stream raises EOFException, and a size of 0 returns an empty array.
	 */
	private static byte[] readPayload( ObjectInput in, int size ) throws IOException {
		byte[] chunk = new byte[ Math.min( size, 8192 ) ];
		ByteArrayOutputStream out = new ByteArrayOutputStream( chunk.length );
		int remaining = size;
		
		while ( remaining > 0 ) {
			int n = in.read( chunk, 0, Math.min( chunk.length, remaining ) );
			if ( n < 0 ) throw new EOFException();
			out.write( chunk, 0, n );
			remaining -= n;
		}
		
		return out.toByteArray();
	}
		
	@Override
	public void writeExternal( ObjectOutput out ) throws IOException {
		super.writeExternal( out );
				
		byte[] payload = getPayload();
	
		// An empty payload is written as a bare zero length, which readExternal reads back without
		// taking any further bytes.
		if ( payload != null && payload.length > 0 ) {
			out.writeInt( payload.length );
			out.write( payload );
			out.flush();
		} else {
			out.writeInt( 0 );
		}
	}
	
	// Regular getters/setters
	
	public Composition getComposition() {
		// Created lazily and never replaced, so every payload call works on the same instance.
		if ( composition == null ) composition = new Composition();
		return this.composition;
	}
	
	public short getSummarizedType() {
		return this.summarizedType;
	}
	
	public void setSummarizedType( short type ) {
		this.summarizedType = type;
	}
	
	public byte getDepthLevel() {
		return this.depthLevel;
	}
	
	public void setDepthLevel( byte level ) {
		this.depthLevel = level;
	}
	
	public boolean isComposite() {
		// depthLevel is a signed byte, so negative levels count as not composite.
		return ( getDepthLevel() > 0 );
	}
	
	public boolean isHomogeneous() {
		return ( getSummarizedType() != 0 );
	}
	
	@Override
	public int getTableCode() {
		return 42;
	}
	
	@Override
	public String getVersion() {
		return "2.0";
	}
	
	@Override
	public boolean normallyClosed() {
		return false;
	}
	
	// Indicates the composition of this Summary
	public final static class Composition {
		private final Map<Integer,Set<Integer>> components = new HashMap<>();
		
		private Composition () {
			super();
		}
		
		public void clear() {
			this.components.clear();
		}
		
		public void put( int code, Collection<Integer> keys ) {
			Set<Integer> immutable = Collections.unmodifiableSet( new HashSet<Integer>( keys ) );
			
			this.components.put( code, immutable );
		}
		
		public Set<Integer> get( int code ) {
			Set<Integer> keys = components.get( code );
			
			if ( keys == null ) keys = Collections.emptySet();
			
			return keys;
		}		

		public int getSize() {
			int nComps = components.size();
			
			int nRemIds = 0;		
			for ( Set<Integer> ids : components.values() ) nRemIds += ids.size();
			
			// One int holds the code count, then each code takes two ints (code and id count) plus
			// one int per id, four bytes each: codes {3:{1,2}, 5:{}} give (1+4+2)*4 = 28.
			return ( ( 1 + 2*nComps + nRemIds ) * 4 );
		}
		
		public void copyTo( ByteStore buff ) {
			// Layout is count, then for each code its value, id count and ids. Entry order follows
			// the HashMap, but set reads it back in any order.
			buff.putInt( components.size() );
			
			for ( Map.Entry<Integer,Set<Integer>> entry : components.entrySet() ) {			
				buff.putInteger( entry.getKey() );
				
				buff.putInt( entry.getValue().size() );
				
				for ( Integer id : entry.getValue() ) buff.putInteger( id );
			}
		}
		
		public void set( ByteStore buff ) {
			// Clearing first makes this a replace, not a merge. Duplicate ids collapse in the
			// HashSet, and a repeated code overwrites its earlier entry.
			clear();
						
			final int nComps = buff.getInt();
		
			for ( int n = 0; n < nComps; n++ ) {
				final int code = buff.getInt();
				final int nIds = buff.getInt();
				
				Set<Integer> ids = new HashSet<>();
				
				for ( int i = 0; i < nIds; i++ ) {
					final int anId = buff.getInt();
					ids.add( anId );					
				}
				
				components.put( code, Collections.unmodifiableSet( ids ) );				
			}
		}
		
		@Override
		public String toString() {
			if ( components.isEmpty() ) return "[empty]";

			StringBuilder buff = new StringBuilder();
						
			buff.append('[');
			
			// Codes are sorted so the text is stable. Each code indexes TableConstants.tableName,
			// so a code outside that array throws.
			Set<Integer> sortedKeys = new TreeSet<>( components.keySet() );
			
			for ( int key : sortedKeys ) {				
				Set<Integer> keys = get( key );				
				
				buff.append( TableConstants.tableName[ key ] )
					.append( '(' ).append( keys.size() ).append( ')' )
					.append( '=' ).append( new TreeSet( keys ) )
					.append( ',' );				
			}
			
			// Remove last comma
			buff.deleteCharAt( buff.length()-1 );
			
			buff.append(']');
			
			return buff.toString();
		}
	}
}
