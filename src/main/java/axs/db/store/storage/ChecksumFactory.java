/*
 * Returns an Adler-32 checksum: the package's JavaAdler32 when SysUtils reports GCJ, and
 * java.util.zip.Adler32 otherwise. main compares the two on 1000 random buffers for each size from
 * 1 KiB to 1023 KiB, printing both values and the time difference.
 */
package axs.db.store.storage;

import axs.util.SysUtils;
import axs.util.time.TimeUtils;

import java.util.zip.Adler32;
import java.util.zip.Checksum;

public class ChecksumFactory {

	public static Checksum getChecksum() {
		return SysUtils.isGCJ() ? (Checksum) new JavaAdler32() : (Checksum) new Adler32();
	}

	public static void main(String[] args) {
		Checksum arm=new Adler32();
		Checksum java=new JavaAdler32();
		for(int i=1;i<1024;i++) {
			int L=1024*i;
			for(int j=0;j<1000;j++) {
				byte[] buffer=getRandom(L);
				long armT=update(arm,buffer),javaT=update(java,buffer);
				long armV=arm.getValue(),javaV=java.getValue();
				System.out.println("["+L+"] "+j+". --> "+armV+" "+javaV+" "+(javaT-armT));
				if(armV!=javaV) {
					System.out.println("*** -FAILED- ***");
					// Exits only the inner loop, so testing continues with the next buffer size.
					break;
				}
			}
		}
	}

	/**
	 * Resets before each run so the value covers only this buffer, and returns the elapsed
	 * milliseconds.
	 */
	private static long update(Checksum checksum,byte[] buffer) {
		long start=System.nanoTime();
		checksum.reset();
		checksum.update(buffer,0,buffer.length);
		return TimeUtils.nanosToMillis(System.nanoTime()-start);
	}

	private static byte[] getRandom(int length) {
		byte[] buffer=new byte[length];
		for(int t=0;t<buffer.length;t++) buffer[t]=(byte)(Math.random()*256);
		return buffer;
	}
}
