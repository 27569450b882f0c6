/*
 * An InputStream that producers fill through queuePut and readers drain through read, backed by a
 * ByteQueue of the given size. Every access locks the queue, so writer and reader threads can
 * share one instance.
 */
package axs.field.protocol.channel;

import axs.field.bridge.tmc.connector.utils.ByteQueue;
import axs.util.file.IOUtils;

import java.io.IOException;
import java.io.InputStream;

public class ByteQueueInputStream extends InputStream {

    private final ByteQueue queue;
    
    public ByteQueueInputStream(int size) {
        this.queue = new ByteQueue(size);
    }

    @Override
    public int read() {
        synchronized (this.queue) {            
            return this.queue.get();
        }
    }

    @Override
    public int available() throws IOException {
        synchronized (this.queue) {            
            return this.queue.size();
        }
    }
    
    public int queuePut(byte[] bytes) {
        if ((bytes == null) || (bytes.length <= 0)) return 0;
        int count = 0;
        synchronized (this.queue) {            
            // Copies in order and stops at the first byte that put refuses. If put refuses the
            // fourth of five bytes, 3 is returned and the caller can resend the rest.
            for (int i = 0; i < bytes.length; i++)
                if (this.queue.put(bytes[i])) count++;
                else break;
        }
        return count;

    }
    
    public int queueAvailable() {
        synchronized (this.queue) {            
            return this.queue.available();
        }
    }
    
    @Override
    public void close() throws IOException {
        IOUtils.closeQuietly(this.queue);
        super.close();
    }

}
