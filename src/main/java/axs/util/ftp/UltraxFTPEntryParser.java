package axs.util.ftp;

import org.apache.commons.net.ftp.parser.UnixFTPEntryParser;

/**
 * Reads the directory listing of a Trax (Ultrax) terminal: name, size, time and file type of each
 * entry. The terminal lists its files in the Unix "ls -l" form, which commons-net's Unix parser
 * reads.
 */
public class UltraxFTPEntryParser extends UnixFTPEntryParser {
}
