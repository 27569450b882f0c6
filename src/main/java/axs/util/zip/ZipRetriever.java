package axs.util.zip;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import axs.util.file.FileUtils;

/**
 * Finds resources in a list of zip files (names separated by commas or semicolons), the first
 * zip holding the name winning.
 */
public class ZipRetriever {

	private final List<String> zips = new ArrayList<String>();

	public ZipRetriever(String list) {
		if (list != null)
			for (String z : list.split("[,;]"))
				if (z.trim().length() > 0)
					zips.add(z.trim());
	}

	public byte[] getByteArray(String name) throws IOException {
		for (String z : zips) {
			try (ZipFile zf = new ZipFile(z)) {
				ZipEntry e = zf.getEntry(name.startsWith("/") ? name.substring(1) : name);
				if (e != null) {
					try (InputStream in = zf.getInputStream(e)) {
						return FileUtils.loadBytes(in);
					}
				}
			} catch (IOException e) {
				// next zip
			}
		}
		throw new FileNotFoundException(name + " not in " + zips);
	}

	public InputStream getInputStream(String name) throws IOException {
		return new ByteArrayInputStream(getByteArray(name));
	}
}
