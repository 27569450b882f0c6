/*
 * Streams raw frames from a shared circular queue to a socket peer, one at a time, waiting for the
 * peer's reply after each frame. The constructor wraps the socket's streams. run polls the queue
 * and writes each frame with sendImage, then blocks reading an int. A reply of 1 is answered with
 * 1 and ends the loop; any other value moves on to the next frame. An empty queue is polled again
 * after 10 ms.
 */
package axs.field.facerecognitionservice;

import axs.util.collection.CircularQueue;
import axs.util.logger.Logger;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

public class ImageSender implements Runnable {

    private Socket socket = null;

    private DataInputStream dis;
    private DataOutputStream dos;
    private CircularQueue imageQueue;

    public ImageSender(Socket socket, CircularQueue imageQueue) {
        this.socket = socket;
        this.imageQueue = imageQueue;
        try {
            dos = new DataOutputStream(socket.getOutputStream());
            dis = new DataInputStream( this.socket.getInputStream());
        } catch (IOException ex) {
            Logger.error(ex);
            Logger.faceRecognitionError(ex.getMessage());
            // Clearing dos makes run return at once, whichever of the two streams failed to open.
            dos = null;
        }

    }

    public void run() {
        if (dos == null || dis == null) {
            return;
        }
        Logger.faceRecognitionReport(getClass().getName() + " Start ");
        try {
            while (true) {
                BufferedImage bi = dequeImage();
                if (bi != null) {
                    sendImage(bi);
                    // Blocks until the peer answers, so at most one frame is unacknowledged at any
                    // time.
                    int end = dis.readInt();
                    if ( end == 1){
                        dos.writeInt(1);
                        dos.flush();
                        Logger.faceRecognitionError(getClass().getName() + " End");
                        break;
                    }
                } else {
                    Thread.sleep(10);
                }
            }

                    } catch (Exception ex) {
            Logger.error(ex);
            Logger.faceRecognitionError(ex.getMessage());
        }

    }

    private BufferedImage dequeImage() {
        return (BufferedImage) imageQueue.get();
    }


    private void sendImage(BufferedImage image) throws IOException {

        // Sends the raster's backing bytes unchanged, so this works only for byte-backed image
        // types; other types throw here, and run ends. The header is four ints: byte count, width,
        // height and image type.
        byte[]  data = ((DataBufferByte) image.getData().getDataBuffer()).getData();
        dos.writeInt(data.length);
        dos.writeInt(image.getWidth());
        dos.writeInt(image.getHeight());
        dos.writeInt(image.getType());
        dos.write(data);

    }
}
