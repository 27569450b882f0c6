/*
 * Wraps a ByteStore as an append-only receive buffer. fixed writes into the store as given.
 * expandable first sizes the store to 1000 bytes, then doubles it whenever it is full, up to max.
 * Both rewind the store on creation and pass rewind, position and array access straight through to
 * it.
 */
package axs.field.protocol;

import axs.interfaces.Debugger;
import axs.util.ByteStore;

public abstract class ReceiveBuffer {

  abstract ReceiveBuffer rewind();
  abstract ReceiveBuffer putByte(byte value);
  
  abstract int getPosition();
 
  abstract byte[] toArray();
 
  public static ReceiveBuffer fixed(final ByteStore bs) {
    bs.rewind();
    return new ReceiveBuffer() {
      @Override
      byte[] toArray() {
        return bs.array();
      }
      @Override
      ReceiveBuffer rewind() {
        bs.rewind();
        return this;
      }
      @Override
      ReceiveBuffer putByte(byte value) {
        bs.putByte(value);
        return this;
      }
      @Override
      int getPosition() {
        return bs.getPosition();
      }
    };
  }
  
  /**
   * Returns false without logging when the size is already right; otherwise it returns and logs
   * the ByteStore resize result.
   */
  private static boolean resize(Debugger debugger, ByteStore bs, int size, boolean keepContent) {
    if (size == bs.size()) {
      return false;
    }
    boolean ok = bs.resize(size, keepContent);
    if (ok) {
      debugger.debug("resize(" + size + "," + keepContent + ") OK.");
    }
    else {
      debugger.error("resize(" + size + "," + keepContent + ") FAILED.");
    }
    return ok;
  }
  
  public static ReceiveBuffer expandable(final Debugger debugger, final ByteStore bs, final int max) {
    // Passes keepContent false, since the buffer starts empty anyway.
    resize(debugger, bs, 1000, false);
    bs.rewind();
    return new ReceiveBuffer() {
      @Override
      byte[] toArray() {
        return bs.array();
      }
      @Override
      ReceiveBuffer rewind() {
        bs.rewind();
        return this;
      }
      @Override
      ReceiveBuffer putByte(byte value) {
        // grow by doubling, up to max
        if (bs.isFull() && bs.size() < max) {
          // For example, with max 2500 a full 1000-byte store grows to 2000, then to 2500. Once
          // size reaches max, no further growth is attempted.
          int size = Math.min(max, 2 * bs.size());
          resize(debugger, bs, size, true);
        }
        bs.putByte(value);
        return this;
      }
      @Override
      int getPosition() {
        return bs.getPosition();
      }
    };
  }

}
