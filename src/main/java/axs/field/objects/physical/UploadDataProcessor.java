/*
 * Reassembles an upload that arrives as numbered blocks and answers each block with a reply built
 * by the protocol. onDataReceived parses one block header and keeps the blocks of one transfer in
 * a DataBlocks held between calls. It replies NEXT with the first missing packet number, OK once
 * every slot is filled and the byte sum matches the header checksum, or SAVE_FAILED. blocks()
 * hands out the assembled transfer only after that, and clear() drops it so the next block starts
 * a new transfer.
 */
package axs.field.objects.physical;

import axs.db.util.DataPrinter;
import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;

public class UploadDataProcessor extends ProxyDebugger
{
    
    /**
     * Transfer being assembled across calls; null until the first valid block and again after
     * clear().
     */
    private  DataBlocks blocks = null;
    private final Protocol protocol;
    
    public  UploadDataProcessor(Debugger debugger, Protocol protocol)
    {
        super(debugger);
        this.protocol = protocol;
    }
    
    public void clear()
    {
        this.blocks = null;
    }
    
    public boolean isComplete()
    {
        // Completeness is checked first, so crc() only runs when every slot holds a block.
        return this.blocks == null ? false : this.blocks.isComplete() && this.blocks.isCrcOk();
    }
    
    public DataBlocks blocks()
    {
        return isComplete() ? this.blocks : null;
    }
    
    public FieldMessage onDataReceived(ByteStore store)
    {
        // The reads must follow the wire order: type as a byte, then session, size and checksum as
        // ints, then packet number, total and data length as unsigned bytes (0 to 255), then the
        // data itself.
        final byte type = store.getByte();
        final int session = store.getInt();
        final int size = store.getInt();
        final int checksum = store.getInt();
        final int packet = MathUtils.getUnsignedByte(store.getByte());
        final int total = MathUtils.getUnsignedByte(store.getByte());
        final int length = MathUtils.getUnsignedByte(store.getByte());
        final byte[] data = store.asByteArray(length);
        
        debug("RECEIVED BLOCK("
            + "type=" + type
            + ",session=" + session 
            + ",size=" + size 
            + ",checksum=" + checksum 
            + ",packet=" + packet 
            + ",total=" + total 
            + ",len=" + length 
            + (isDeepDebug() ? ",data=" + DataPrinter.toString(data) : "") 
            + ")");
        
        // Packet numbers are 1-based, so a total of 0 or a packet beyond total is rejected here;
        // this also keeps the index used by add() inside the slot array.
        if (packet < 1 || packet > total || size < 0)
        {
            error("INVALID BLOCK - packet=" + packet + ", total=" + total + ", size=" + size);
            return failed(session);
        }
        
        // A block whose header differs in any field from the held transfer discards the partial
        // data and starts over with its own header, so blocks of two transfers are never mixed.
        if (this.blocks == null)
        {
            this.blocks = new DataBlocks(type, session, size, checksum, total);
        }
        else if (!DataBlocks.is(this.blocks, type, session, size, checksum, total))
        {
            error("FATAL - PACKET MISMATCH - DROPPING " + this.blocks);
            this.blocks = new DataBlocks(type, session, size, checksum, total);
        }
        // A repeated packet number overwrites its earlier slot.
        final Block block = new Block(packet, data);
        this.blocks.add(block);
        
        debug("STATUS: " + this.blocks);
        
        // E.g. with total 3 and packets 1 and 3 received, the reply is NEXT with value 2; once
        // packet 2 arrives, the checksum decides between OK and SAVE_FAILED.
        return this.blocks.isComplete() ? (this.blocks.isCrcOk() ? ok(session) : failed(session)) : next(session, this.blocks.next());
    }
    
    private FieldMessage failed(final int session)
    {
        return message(Reply.SAVE_FAILED, session, 0);
    }
    
    private FieldMessage next(final int session, final int nextPacket)
    {
        return message(Reply.NEXT, session, nextPacket);
    }
    
    private FieldMessage ok(final int session)
    {
        return message(Reply.OK, session, 0);
    }
    
    private FieldMessage message(Reply reply, final int session, final int value)
    {
        // Every reply echoes the session, and the value is narrowed to a single byte.
        return protocol.uploadReply(session, reply.code(), MathUtils.getByte(value));
    }
    
    /**
     * Codes are kept as ints and narrowed to a byte by code() when a reply is built.
     */
    private static enum Reply
    {
        NEXT(0x80),  //128
        OK(0),
        CRC_ERROR(1),
        OVER_FLOW(2),
        SAVE_FAILED(3);
        
        private final int code;

        private Reply(int code)
        {
            this.code = code;
        }
        
        byte code()
        {
            return MathUtils.getByte(code);
        }
    }
    
    /**
     * State of one transfer: header fields fixed at creation and one slot per packet, indexed by
     * packet number minus one.
     */
    public static class DataBlocks
    {
        final byte type;
        final int session;
        final int size;
        final int checksum;
        final Block[] blocks;
        
        public DataBlocks(final byte type, final int session, final int size, final int checksum, final int total)
        {
            this.type = type;
            this.session = session;
            this.size = size;
            this.checksum = checksum;
            this.blocks = new Block[total];
        }

        @Override
        public String toString()
        {
            return "DataBlocks[type=" + type + ", session=" + session + ", size=" + size + ", checksum=" + checksum + ", next=" + next() + "]";
        }

        /**
         * Two transfers match only when every header field agrees, with total compared against the
         * slot count.
         */
        public static boolean is(final DataBlocks blocks, final byte type, final int session, final int size, final int checksum, final int total)
        {
            return blocks != null
                            && blocks.type == type
                            && blocks.size == size
                            && blocks.blocks.length == total
                            && blocks.session == session
                            && blocks.checksum == checksum;
        }
        
        public boolean is(final byte type, final int session, final int size, final int checksum, final int total)
        {
            return is(this, type, session, size, checksum, total);
        }
        
        public boolean isGreenPass()
        {
            return type == 1;
        }
        
        /**
         * Returns the 1-based number of the first empty slot, or 0 when none is empty; e.g. slots
         * [b1, null, b3] give 2.
         */
        public int next()
        {
            int index = 1;
            for (Block block : blocks)
            {
                if (block == null)
                {
                    return index;
                }
                index++;
            }
            return 0;
        }
        
        public boolean isComplete()
        {
            return next() == 0;
        }
        
        public boolean isCrcOk()
        {
            return crc() == checksum;
        }
        
        /**
         * Sums the data bytes as unsigned values across all blocks, e.g. bytes 0xFF and 0x01 add
         * up to 256; it dereferences each slot, so every block must be present.
         */
        public int crc()
        {
            int sum = 0;
            for (Block block : blocks)
            {
                for (int j = 0; j<block.data.length; ++j)
                {
                    sum += MathUtils.getUnsignedByte(block.data[j]);
                }
            }
            return sum;
        }
        
        public void add(final Block block)
        {
            this.blocks[block.packet - 1] = block;
        }
        
        /**
         * Copies block data in packet order into an array of the header size, cutting off anything
         * past size; if the blocks hold fewer bytes, the rest stays zero. Like crc(), it expects
         * every slot filled.
         */
        public byte[] asBytes()
        {
            final byte[] bytes = new byte[size];
            int offset = 0;
            for (Block block : blocks)
            {
                if (offset >= bytes.length)
                {
                    break;
                }
                final int count = Math.min(block.data.length, bytes.length - offset);
                System.arraycopy(block.data, 0, bytes, offset, count);
                offset += count;
            }
            return bytes;
        }
    }

    static class Block
    {
        final int packet;
        final byte[] data;

        public Block(final int packet, final byte[] data)
        {
            this.packet = packet;
            this.data = data;
        }
    }
}
