/*
 * Command-line tool that sends a file over TCP. It reads the whole file through
 * EncryptedRandomAccessFile into memory, connects to the given host and port, writes all the bytes
 * in one call and closes the socket. Errors are printed as stack traces, and the exit status does
 * not report them.
 */
package axs.proto;

import axs.util.file.EncryptedRandomAccessFile;
import axs.util.file.FileArray;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

public class NetSender {

    public static byte[] load(String file) throws IOException {
        System.out.println("Loading " + file + "...");
        long start = System.nanoTime();
        FileArray fa = new EncryptedRandomAccessFile(file, "r");
        // The whole file is held in memory, so its size is bounded by the heap.
        byte[] array = fa.readFully();
        fa.close();
        long end = System.nanoTime();
        System.out.println("Load complete in " + TimeUtils.nanosToMillis(end - start) + " ms.");
        return array;
    }

    public static void main(String[] args) {
        if (args.length != 3) {
            System.out.println("Usage: NetSender filename ipaddress port");
            // Wrong arguments print the usage and exit with status 0.
            System.exit(0);
        }
        try {
            String file = args[0];
            String host = args[1];
            int port = new Integer(args[2]);
            Socket descriptor = new Socket(host, port);
            OutputStream out = descriptor.getOutputStream();
            System.out.println("Sending " + file + " to " + host + " on port " + port);
            out.write(load(file));
            out.flush();
            // Closing the socket ends the transfer, so the receiver sees end of stream after the
            // last byte.
            descriptor.close();
            System.out.println("Done.");
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

}
