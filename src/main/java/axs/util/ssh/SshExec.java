/*
 * Runs one command over SSH on each host named in the -addresses: argument, one host after
 * another, then exits; user, password, timeout and retry count come from optional arguments with
 * defaults. Each host's result code and elapsed time are logged, followed by the total for all
 * hosts.
 */
package axs.util.ssh;

import axs.interfaces.Debugger;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.logger.Log4j;
import axs.util.logger.Logger;
import axs.util.time.TimeDelta;

public class SshExec {

	public static void main(String []args) {
		Log4j.loadDefaults();
		Debugger dbg=Logger.getDebugger("SSH");
		String stringAddresses=TextUtils.getString(args,"-addresses:","");
		String []addresses=TextUtils.getValues(stringAddresses);
		if(addresses.length<=0) {
			dbg.error("No addresses!");
			// Missing input still ends the process with status 0.
			System.exit(0);
		}
		String command=TextUtils.getString(args,"-command:","");
		if(StringUtils.isEmptyString(command)) {
			dbg.error("No command!");
			System.exit(0);
		}
		String user=TextUtils.getString(args,"-user:","root");
		String pass=TextUtils.getString(args,"-pass:","PASSWORD");
		// Both values are read as long and narrowed to int; the default timeout is 60000.
		int timeout=(int) TextUtils.getLong(args,"-timeout:",60000);
		int retries=(int) TextUtils.getLong(args,"-retries:",5);
		long t1=System.nanoTime();
		int count=addresses.length;
		for(int j=0;j<count;j++) {
			String address=addresses[j];
			dbg.debug("PROCESSING "+address+" ["+(j+1)+"/"+count+"]");
			try { // single host proc
				long t3=System.nanoTime();
				int rc=SshUtils.execute(new UserAtHost(user,address).setPass(pass),command,timeout,dbg,retries);
				long t4=System.nanoTime();
				dbg.debug("Complete: "+rc+" in "+TimeDelta.fromNanos(t4-t3));
			} catch(Throwable th) {
				dbg.error(th);
			}
			dbg.debug("----------------------------------------------------");
		}
		long t2=System.nanoTime();
		dbg.debug("Complete["+count+"] in "+TimeDelta.fromNanos(t2-t1));
		System.exit(0);
	}
	
}
