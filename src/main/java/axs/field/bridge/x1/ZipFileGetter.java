/*
 * On shutdown, zips the directory named by dir(), then deletes it, then runs the superclass
 * shutdown.
 */
package axs.field.bridge.x1;

import axs.util.TextUtils;
import axs.util.ZipUtils;
import axs.util.file.FileUtils;

import java.io.File;

public class ZipFileGetter extends CheckedFileGetter {

	public ZipFileGetter(X1 bridge) {
		super(bridge);
	}
	
	public void shutdownSynchronizer() {
		{
			try {
				File dir = new File( dir() );
				if( dir.exists() && dir.isDirectory() ) {
					String[] list = dir.list(); 
					if(list.length > 0) {
						if( isOk() ) 
							debug("COMPLETE list in " + dir  + ": " + TextUtils.toString( list) );
						else
							error("PARTIAL list in " + dir  + ": " + TextUtils.toString( list) );
							
						// The zip is placed beside the directory rather than inside it, for
						// example "/d_complete.zip" for "/d" when isOk holds. Deleting the
						// directory therefore leaves the zip in place.
						String zipName = dir() + "_" + (isOk()?"complete" : "partial") + ".zip";
						debug("Zipping directory " + dir + " on " + zipName);
						ZipUtils.zipDirectory( dir, zipName );
						if( isOk() ) 
							debug("COMPLETE Zip file is " + zipName );
						else
							error("PARTIAL Zip file is " + zipName );
					} else
						error("WARN: Directory " + dir + " is empty.");
					
					// The directory is deleted even when it is empty, and any exception is logged,
					// so super.shutdownSynchronizer still runs.
					if( FileUtils.delete(dir) )
						debug("Directory removed: " + dir );
					else
						error("Unable to remove directory " + dir );
					
				} else 
					error("WARN: Directory " + dir + " does not exist or is wrong.");
			} catch(Throwable t) {
				error(t);
			}

		}		
		super.shutdownSynchronizer();
	}
}
