package axs.xpoint.j.comps.custom.intercom;

import axs.audio.AudioRemoteException;
import axs.util.logger.Logger;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.TargetDataLine;

/**
 * Intercom audio of the Xpoint: the microphone is sent to the operator's address and what the
 * operator sends is played, as raw PCM over UDP, until the audio is closed.
 */
public final class AudioFactory {

    /** UDP port of the intercom audio, on both sides. */
    public static final int AUDIO_PORT = 7078;

    /**
     * 8000 samples a second of 2 bytes in one channel make 16000 bytes a second, so a 320-byte
     * packet is 1/50 of a second.
     */
    private static final AudioFormat FORMAT = new AudioFormat(8000f, 16, 1, true, false);
    /** 20 ms of audio a packet. */
    private static final int PACKET_BYTES = 320;

    private static AudioLink link = null;

    private AudioFactory() {
    }

    /** Opens the audio with the operator at the address, closing any audio open before. */
    public static synchronized void openAudio(String ipAddress) throws AudioRemoteException {
        closeAudio();
        try {
            // The constructor opens the socket and lines and start launches the threads; if the
            // constructor throws, link stays null because closeAudio already cleared it.
            link = new AudioLink(InetAddress.getByName(ipAddress));
            link.start();
        } catch (IOException e) {
            throw new AudioRemoteException("Cannot reach " + ipAddress, e);
        } catch (LineUnavailableException e) {
            throw new AudioRemoteException("No audio line", e);
        } catch (IllegalArgumentException e) {
            throw new AudioRemoteException("No audio line", e);
        }
    }

    /** Closes the audio (nothing when none is open). */
    public static synchronized void closeAudio() {
        if (null != link) {
            link.close();
            link = null;
        }
    }

    private static final class AudioLink {

        private final InetAddress peer;
        private final DatagramSocket socket;
        private final TargetDataLine microphone;
        private final SourceDataLine speaker;
        private volatile boolean running = true;

        AudioLink(InetAddress peer) throws SocketException, LineUnavailableException {
            this.peer = peer;
            // The local socket binds the same port the packets are sent to, so both ends use
            // AUDIO_PORT; a second bind of the port fails while one is held, which openAudio
            // avoids by closing first.
            this.socket = new DatagramSocket(AUDIO_PORT);
            try {
                microphone = AudioSystem.getTargetDataLine(FORMAT);
                speaker = AudioSystem.getSourceDataLine(FORMAT);
                microphone.open(FORMAT);
                try {
                    speaker.open(FORMAT);
                } catch (LineUnavailableException | RuntimeException e) {
                    microphone.close();
                    throw e;
                }
            } catch (LineUnavailableException | IllegalArgumentException e) {
                socket.close();
                throw e;
            }
        }

        void start() {
            microphone.start();
            speaker.start();
            daemon(new Runnable() {
                public void run() {
                    send();
                }
            }, "Xpoint.Audio.send").start();
            daemon(new Runnable() {
                public void run() {
                    receive();
                }
            }, "Xpoint.Audio.receive").start();
        }

        private void send() {
            byte[] buffer = new byte[PACKET_BYTES];
            try {
                while (running) {
                    // read blocks until the buffer is full or the line stops; a zero-byte read
                    // sends nothing.
                    int read = microphone.read(buffer, 0, buffer.length);
                    if (read > 0) {
                        socket.send(new DatagramPacket(buffer, read, peer, AUDIO_PORT));
                    }
                }
            } catch (IOException e) {
                if (running) {
                    Logger.printTrace(e);
                }
            }
        }

        private void receive() {
            // Room for four packets (1280 bytes), so a datagram larger than 320 bytes from the
            // peer is not cut short.
            byte[] buffer = new byte[PACKET_BYTES * 4];
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                while (running) {
                    socket.receive(packet);
                    // Only the operator's packets are played.
                    if (peer.equals(packet.getAddress())) {
                        // Clearing the low bit rounds the length down to whole 2-byte samples, as
                        // a SourceDataLine rejects a partial frame: 641 bytes play as 640.
                        speaker.write(packet.getData(), 0, packet.getLength() & ~1);
                    }
                }
            } catch (IOException e) {
                if (running) {
                    Logger.printTrace(e);
                }
            }
        }

        void close() {
            // running goes false first, so the SocketException that closing the socket raises in
            // the blocked receive is not logged.
            running = false;
            socket.close();
            microphone.stop();
            microphone.close();
            speaker.stop();
            speaker.close();
        }

        private static Thread daemon(Runnable runnable, String name) {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        }
    }
}
