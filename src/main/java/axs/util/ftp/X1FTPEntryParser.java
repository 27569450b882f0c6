package axs.util.ftp;

import org.apache.commons.net.ftp.parser.UnixFTPEntryParser;

/**
 * Reads the directory listing of an X1 device: name, size, time and file type of each entry. The
 * device lists its files in the Unix "ls -l" form, which commons-net's Unix parser reads.
 */
public class X1FTPEntryParser extends UnixFTPEntryParser {
}
