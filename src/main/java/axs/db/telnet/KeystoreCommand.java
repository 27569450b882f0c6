/*
 * Handles the KEYSTORE and TRUSTSTORE telnet commands, which list, import, remove and export
 * certificates. KEYSTORE works on the custom server key store and its private keys. TRUSTSTORE
 * works on the client trust store: listing and export read the custom file, or the preinstalled
 * one when it is absent, while removal needs the custom file. An entry is named either by alias or
 * by a 1-based position in the alphabetically sorted alias list, resolved by parseIndex. So a
 * number taken from one listing picks the same entry later only while the store is unchanged. Any
 * file named in a command must resolve inside the folder of the custom server key store.
 */
package axs.db.telnet;

import axs.interfaces.ExtendedDebugger;
import axs.net.telnet.command.Command;
import axs.net.telnet.command.CommandUtils;
import axs.util.KeystoreUtils;
import axs.util.TextUtils;
import axs.util.file.IOUtils;
import axs.util.keystore.KeyPair;
import axs.util.keystore.KeyStoreType;
import axs.util.keystore.KeystoreInfo;
import axs.util.keystore.KeystoreManager;
import axs.util.keystore.KeystoreResult;
import axs.util.keystore.X509CertUtil;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KeystoreCommand
implements Command
{
	/**
	 * Host whose configured secure port is queried for the live certificate chain in
	 * loadRunningCertificate.
	 */
	private static final String HOST_NAME = "localhost";

	private ExtendedDebugger logger = Logger.getDebugger("KeystoreCommand");

	@Override
	public String info()
	{
		return "KEYSTORE      : commands for key store (server)" + TextUtils.getCRLF() 
				+ "TRUSTSTORE    : commands for trust store (client)";
	}

	/**
	 * Returns true when a command was recognised and handled, usage text for a bare keyword
	 * included, and false otherwise. Dispatch is on the token count first, so "KEYSTORE LOAD file"
	 * without a password matches no case and returns false.
	 */
	@Override
	public boolean exec(String[] cmdStart, PrintWriter out)
	{
		if(cmdStart[0].equalsIgnoreCase("KEYSTORE"))
		{
			switch(cmdStart.length)
			{
				case 2:
					if("SHOW".equalsIgnoreCase(cmdStart[1]))
					{
						infoKeyStoreInstalled(out);
						return true;
					}
					else if("EXPORT".equalsIgnoreCase(cmdStart[1]))
					{
						exportServerPublicKey(out);
						return true;
					}
					break;
				case 3:
					if("REMOVE".equalsIgnoreCase(cmdStart[1]))
					{
						removeFromKeyStore(cmdStart[2], out);
						return true;
					}
					break;
				case 4:
					if("LOAD".equalsIgnoreCase(cmdStart[1]))
					{
						importIntoKeyStore(cmdStart[2], cmdStart[3], out);
						return true;
					}
					break;
				// A bare keyword prints usage, while an unknown subcommand for a matched count
				// breaks out of the switch and ends in false.
				case 1:
					out.println("KEYSTORE EXPORT               : export public key in file xatlas.cer");
					out.println("KEYSTORE LOAD file password   : import private keys from pfx file to custom key store");
					out.println("KEYSTORE REMOVE #             : remove private key from custom key store (# = alias or list index)");
					out.println("KEYSTORE SHOW                 : verify the key store and the web server certificate");
					return true;
			}
		}
		else if(cmdStart[0].equalsIgnoreCase("TRUSTSTORE"))
		{
			switch(cmdStart.length)
			{
				case 2:
					if("SHOW".equalsIgnoreCase(cmdStart[1]))
					{
						infoTrustStoreInstalled(out, null, false);
						return true;
					}
					break;
				case 3:
					if("SHOW".equalsIgnoreCase(cmdStart[1]))
					{
						// "-" asks for the numbered alias list; any other third token is an alias
						// or a list position selecting one entry.
						if("-".equals(cmdStart[2]))
						{
							infoTrustStoreInstalled(out, null, true);
						}
						else
						{
							infoTrustStoreInstalled(out, cmdStart[2], false);
						}
						return true;
					}
					else if("LOAD".equalsIgnoreCase(cmdStart[1]))
					{
						// With only a file name, the certificate goes under this fixed alias, so
						// every one-argument import targets the same alias.
						importIntoTrustStore("AXS_customer_certificate", cmdStart[2], out);
						return true;
					}
					else if("REMOVE".equalsIgnoreCase(cmdStart[1]))
					{
						removeFromTrustStore(cmdStart[2], out);
						return true;
					}
					break;
				case 4:
					if("LOAD".equalsIgnoreCase(cmdStart[1]))
					{
						// Argument order is alias then file, as in the usage text.
						importIntoTrustStore(cmdStart[2], cmdStart[3], out);
						return true;
					}
					else if("EXPORT".equalsIgnoreCase(cmdStart[1]))
					{
						exportClientPublicKey(out, cmdStart[2], cmdStart[3]);
						return true;
					}
					break;
				case 1:
					out.println("TRUSTSTORE EXPORT # name       : export a public key to file name.cer (# = alias or list index)");
					out.println("TRUSTSTORE LOAD [alias] file   : import public key from file to custom trust store");
					out.println("TRUSTSTORE REMOVE #            : remove public key from custom trust store (# = alias or list index)");
					out.println("TRUSTSTORE SHOW                : list all public key certificates");
					out.println("TRUSTSTORE SHOW -              : list indexed certificate aliases");
					out.println("TRUSTSTORE SHOW #              : list public key with alias or list index #");
					return true;
			}
		}
		return false;
	}
	
	/**
	 * Writes only the leaf certificate (chain[0]) in DER form to xatlas.cer in the custom store
	 * folder, replacing any existing file. The JKS instance is created but never loaded from a
	 * file here; it is only handed to loadRunningCertificate.
	 */
	private void exportServerPublicKey(PrintWriter writer)
	{
		try
		{
			KeyStore store = KeyStore.getInstance(KeyStoreType.JKS.getType());
			X509Certificate[] chain = loadRunningCertificate(store);
			if(chain != null)
			{
				byte[] encoded = chain[0].getEncoded();
				File dest = new File(getCustomStorePath(), "xatlas.cer");
				exportEncodedCertificate(encoded, dest);
				writer.println("Successfully created file : " + dest.getAbsoluteFile().getCanonicalPath());
			}
			else
			{
				writer.println("Certificates are empty !!");
			}
		}
		catch(Exception e)
		{
			CommandUtils.error(writer, e);
		}
	}

	// fetches the certificate chain served by the local https web server, or null if https is disabled
	private X509Certificate[] loadRunningCertificate(KeyStore store) throws Exception
	{
		X509Certificate[] chain = null;
		if(BaseSettings.isWebServerHttpsEnabled())
		{
			chain = KeystoreManager.loadRunningCertificate(store, HOST_NAME, BaseSettings.getWebServerSecurePort(), null, 0);
		}
		return chain;
	}

	/**
	 * strIdx is resolved against the sorted aliases: with five aliases "2" picks the second, while
	 * "7" or a non-numeric value is used literally as an alias. Only certificate entries are
	 * exported; a key entry or an unknown alias yields "No certificate found!!". The output name
	 * gets ".cer" appended and must resolve inside the custom store folder.
	 */
	private void exportClientPublicKey(PrintWriter writer, String strIdx, String name)
	{
		try
		{
			File trustStoreFile = new File(BaseSettings.getClientTrustStoreFileCustom());
			if(!trustStoreFile.exists())
			{
				writer.println(String.format("Customer trust store file \"%s\" doesn't exist", trustStoreFile.getAbsoluteFile().getCanonicalPath()));
				trustStoreFile = new File(BaseSettings.getClientTrustStoreFile());
				if(!trustStoreFile.exists())
				{
					writer.println(String.format("Preinstalled trust store file \"%s\" doesn't exist", trustStoreFile.getAbsoluteFile().getCanonicalPath()));
					writer.println();
					return ;
				}
				writer.println();
			}
			// load the file
			KeyStore store = KeystoreManager.loadKeystoreFile(trustStoreFile, BaseSettings.getClientTrustStorePassword(), KeyStoreType.JKS);
			// Sorting gives the same alias order as TRUSTSTORE SHOW, so a position shown there
			// selects the same alias here.
			List l = Collections.list(store.aliases());
			Collections.sort(l);
			
			Integer idx = parseIndex(strIdx, l.size());
			String alias = (idx == null ? strIdx : (String)l.get(idx));

			X509Certificate cert = null;
			if(store.isCertificateEntry(alias))
			{
				cert = X509CertUtil.convertCertificate(store.getCertificate(alias));
			}
			if(cert != null)
			{
				byte[] encoded = cert.getEncoded();
				File dest = resolveInCustomStorePath(name + ".cer");
				exportEncodedCertificate(encoded, dest);
				writer.println("Successfully created file : " + dest.getAbsoluteFile().getCanonicalPath());
			}
			else
			{
				writer.println("No certificate found!!");
			}

		}
		catch (Exception e)
		{
			CommandUtils.error(writer, e);
		}
	}

	/**
	 * Prints the custom store, then the preinstalled store, then the live web server chain.
	 * Exceptions are only logged, not written to the telnet output, and a failure in an earlier
	 * step skips the later ones.
	 */
	private void infoKeyStoreInstalled(PrintWriter writer)
	{
		try
		{
			infoCertificateFileWithExistence(writer, "Customer", BaseSettings.getServerKeyStoreFileCustom());
			infoCertificateFileWithExistence(writer, "Preinstalled", BaseSettings.getServerKeyStoreFile());
			infoWebserverCertificate(writer);
		}
		catch (Exception e)
		{
			logger.error(e.getMessage(), e);
		}
	}

	/**
	 * A missing file is reported with its canonical path and does not stop the caller from
	 * checking the next store.
	 */
	private void infoCertificateFileWithExistence(PrintWriter writer, String pref, String keyStoreFilePath) throws Exception
	{
		File keyStoreFile = new File(keyStoreFilePath);
		if(!keyStoreFile.exists())
		{
			writer.println(String.format(pref + " key store file \"%s\" doesn't exist", keyStoreFile.getAbsoluteFile().getCanonicalPath()));
			writer.println();
		}
		else
		{
			infoCertificateFile(writer, keyStoreFile, pref);
		}
	}

	/**
	 * Both stores are opened with the same server key store password, which findPrivateKeys also
	 * uses to unlock each private key.
	 */
	private void infoCertificateFile(PrintWriter writer, File keyStoreFile, String pref) throws Exception
	{
		// load the file
		KeyStore store;
		store = KeystoreManager.loadKeystoreFile(keyStoreFile, BaseSettings.getServerKeyStorePassword(), KeyStoreType.JKS);

		String filepath = keyStoreFile.getAbsoluteFile().getCanonicalPath(); 
		printDebug(writer, "Info certificate of [file:" + filepath + "]");

		List<KeyPair> keypairs = findPrivateKeys(store, BaseSettings.getServerKeyStorePassword());
		if(keypairs.isEmpty())
		{
			// Also reached when the store has key entries but none has a certificate chain.
			printWarning(writer, "WARNING: " + pref + " key store is without certificate !");
		}
		else
		{
			for(KeyPair kp : keypairs)
			{
				KeystoreInfo.infoChainCert(kp.getX509CertificateChain(), kp.getAlias(), writer);
				writer.println();
			}
		}
		writer.println();
	}

	/**
	 * Collects, in sorted alias order, each key entry that gives a private key and a non-empty
	 * certificate chain, using the one password for the store and for every key. Entries without a
	 * chain are skipped, and an empty list is returned when none qualify. KeyStore.getKey throws
	 * when a key needs a different password, which ends the whole scan.
	 */
	private List<KeyPair> findPrivateKeys(KeyStore keyStore, String password) throws Exception 
	{
		logger.debug("findKeyPair begin");
		char[] passArr = password.toCharArray();

		List l = Collections.list(keyStore.aliases());
		Collections.sort(l);
		List<KeyPair> result = new ArrayList<KeyPair>(l.size());
		for(Object obj : l)
		{
			String alias = (String) obj;
			if(keyStore.isKeyEntry(alias))
			{
				PrivateKey pk = (PrivateKey) keyStore.getKey(alias, passArr);
				Certificate[] chain = keyStore.getCertificateChain(alias);

				if(pk != null && chain != null && chain.length > 0)
				{
					result.add(new KeyPair(pk, chain, alias));
				}
			}
		}

		if(result.isEmpty())
		{
			logger.debug("findKeyPair not found keypair");
		}
		return result;
	}

	/**
	 * With strIdx null every entry is listed; a valid 1-based position narrows the list to that
	 * single sorted alias, and any other value is taken as a literal alias. justAliases prints a
	 * numbered alias list instead of certificate details.
	 */
	private void infoTrustStoreInstalled(PrintWriter writer, String strIdx, boolean justAliases)
	{
		try
		{
			File trustStoreFile = new File(BaseSettings.getClientTrustStoreFileCustom());
			if(!trustStoreFile.exists())
			{
				writer.println(String.format("Customer trust store file \"%s\" doesn't exist", trustStoreFile.getAbsoluteFile().getCanonicalPath()));
				trustStoreFile = new File(BaseSettings.getClientTrustStoreFile());
				if(!trustStoreFile.exists())
				{
					writer.println(String.format("Preinstalled trust store file \"%s\" doesn't exist", trustStoreFile.getAbsoluteFile().getCanonicalPath()));
					writer.println();
					return ;
				}
				writer.println();
			}
			// load the file
			KeyStore store = KeystoreManager.loadKeystoreFile(trustStoreFile, BaseSettings.getClientTrustStorePassword(), KeyStoreType.JKS);

			// show certificates
			String filepath = trustStoreFile.getAbsoluteFile().getCanonicalPath(); 
			printDebug(writer, "Info certificate of [file:" + filepath + "]");
			writer.println();

			List l = Collections.list(store.aliases());
			Collections.sort(l);
			
			Integer idx = parseIndex(strIdx, l.size());
			if(strIdx != null)
			{
				if(idx == null)
				{
					// A literal alias that is not in the store gives no certificate entry below,
					// so the output is "-- No entries --".
					l = Collections.singletonList(strIdx);
				}
				else
				{
					// One-element view of the sorted list, e.g. position 3 gives subList(2, 3).
					l = l.subList(idx, idx + 1);
				}
			}
			// c counts only certificate entries, so key entries are skipped and take no number,
			// while parseIndex counts every alias.
			int c = 0;
			int maxdigits = TextUtils.getCyphers(l.size());
			for(Object obj : l)
			{
				String alias = (String) obj;
				if(store.isCertificateEntry(alias))
				{
					++c;
					if(justAliases)
					{
						writer.print(TextUtils.padValue(c, maxdigits, ' '));
						writer.print(". ");
						writer.print(alias);
						writer.println();
					}
					else
					{
						KeystoreInfo.infoCert(X509CertUtil.convertCertificate(store.getCertificate(alias)), alias, writer);
						writer.println();
					}
				}
			}
			if(c == 0)
			{
				writer.println("-- No entries --");
			}
			writer.println();
		}
		catch (Exception e)
		{
			logger.error(e.getMessage(), e);
		}
	}
	
	// converts a 1-based list index to a 0-based one; null if not a number or out of range
	private Integer parseIndex(String strIdx, int size)
	{
		// The catch covers digit strings that parseInt still rejects, such as values beyond the
		// int range, which then count as aliases. "0" gives -1 and fails the range check, so
		// positions start at 1.
		if(TextUtils.isDec(strIdx))
		{
			try
			{
				int idx = Integer.parseInt(strIdx) - 1;
				if(idx >= 0 && idx < size)
				{
					return Integer.valueOf(idx);
				}
			}
			catch(NumberFormatException e)
			{
				// ignore
			}
			
		}
		return null;
	}

	/**
	 * Only the custom key store file is edited. It is rewritten only when removePrivateKey reports
	 * a removal, so an unknown alias leaves the file unchanged.
	 */
	private void removeFromKeyStore(String strIdx, PrintWriter writer)
	{
		try
		{
			File keyStoreFile = new File(BaseSettings.getServerKeyStoreFileCustom());
			if(!keyStoreFile.exists())
			{
				writer.println(String.format("Customer key store file \"%s\" doesn't exist", keyStoreFile.getAbsoluteFile().getCanonicalPath()));
				return ;
			}
			KeystoreManager ksm = new KeystoreManager(keyStoreFile, BaseSettings.getServerKeyStorePassword());
			KeyStore ks = ksm.getKeyStore();
			List l = Collections.list(ks.aliases());
			// Positions here count every alias in the store, certificate entries included, not
			// just the key pairs listed by KEYSTORE SHOW.
			Collections.sort(l);
			
			Integer idx = parseIndex(strIdx, l.size());
			String alias = (idx == null ? strIdx : (String)l.get(idx));
			
			writer.println("Removing private key with alias " + alias);
			if(ksm.removePrivateKey(alias))
			{
				ksm.saveStoreOnFile();
				writer.println("DONE");
			}
			else
			{
				writer.println("There is no private key with alias " + alias);
			}
		}
		catch (Exception e)
		{
			CommandUtils.error(writer, e);
		}
	}

	/**
	 * Needs the custom trust store file, with no fallback to the preinstalled one, and saves only
	 * after a reported removal.
	 */
	private void removeFromTrustStore(String strIdx, PrintWriter writer)
	{
		try
		{
			File trustStoreFile = new File(BaseSettings.getClientTrustStoreFileCustom());
			if(!trustStoreFile.exists())
			{
				writer.println(String.format("Customer trust store file \"%s\" doesn't exist", trustStoreFile.getAbsoluteFile().getCanonicalPath()));
				return ;
			}
			KeystoreManager ksm = new KeystoreManager(trustStoreFile, BaseSettings.getClientTrustStorePassword());
			KeyStore ks = ksm.getKeyStore();
			List l = Collections.list(ks.aliases());
			Collections.sort(l);
			
			Integer idx = parseIndex(strIdx, l.size());
			String alias = (idx == null ? strIdx : (String)l.get(idx));
			
			writer.println("Removing public key with alias " + alias);
			if(ksm.removeCertFromTrustStore(alias))
			{
				ksm.saveStoreOnFile();
				writer.println("DONE");
			}
			else
			{
				writer.println("There is no public key with alias " + alias);
			}
		}
		catch (Exception e)
		{
			CommandUtils.error(writer, e);
		}

	}

	/**
	 * Reads a PKCS12 file from the custom store folder; the given password must open the container
	 * and also every private key in it. Each usable key pair is added to the custom server key
	 * store under its own alias. The store is saved once after the loop, so an exception part way
	 * leaves the added entries unsaved.
	 */
	private void importIntoKeyStore(String fileName, String password, PrintWriter writer)
	{
		try
		{
			KeyStore keystore = loadPkcsFile(fileName, password);
			List<KeyPair> keyPairs = findPrivateKeys(keystore, password);
			if(keyPairs.isEmpty())
			{
				printError(writer, "Private key not found!");
			}
			else
			{
				File dest = KeystoreUtils.createNewCustomKeystoreFile(BaseSettings.getServerKeyStoreFileCustom(), BaseSettings.getServerKeyStorePassword());
				KeystoreManager ksm = new KeystoreManager(dest, BaseSettings.getServerKeyStorePassword());
				for(KeyPair kp : keyPairs)
				{
					ksm.addPrivateKey(kp);
					writer.println("Imported: " + kp.getAlias());
				}
				ksm.saveStoreOnFile();
				writer.println("DONE");
			}
		}
		catch (Exception e)
		{
			CommandUtils.error(writer, e);
		}
	}

	/**
	 * The certificate file must resolve inside the custom store folder and be a regular file; a
	 * path leading outside throws and is reported through CommandUtils.error.
	 */
	private void importIntoTrustStore(String alias, String fileName, PrintWriter writer)
	{
		try
		{
			File src = resolveInCustomStorePath(fileName);
			if(!src.isFile())
			{
				printError(writer, "Certificate file not found: " + src.getAbsoluteFile().getCanonicalPath());
			}
			else
			{
				File dest = KeystoreUtils.getCustomKeystoreFile(BaseSettings.getClientTrustStoreFileCustom(), BaseSettings.getClientTrustStoreFile(), BaseSettings.getClientTrustStorePassword());
				KeystoreManager ksm = new KeystoreManager(dest, BaseSettings.getClientTrustStorePassword());
				KeystoreResult result = ksm.addCertToTrustStore(alias, src);
				// Saving only on a reported change avoids rewriting the file when nothing was
				// added; the result message is printed whether or not it succeeded.
				if(result.changed)
				{
					ksm.saveStoreOnFile();
				}
				
				writer.println(result.success ? "DONE" : "ERROR");
				writer.println(result.message);
			}
		}
		catch (Exception e)
		{
			CommandUtils.error(writer, e);
		}
	}

	// folder of the custom server key store, created if missing; falls back to the working directory
	private File getCustomStorePath()
	{
		// getParentFile is null when the setting holds a bare file name, which leads to the
		// working directory. A failed mkdirs falls back there too, because isDirectory is checked
		// afterwards.
		File customStorePath = new File(BaseSettings.getServerKeyStoreFileCustom()).getParentFile();
		if(customStorePath != null)
			customStorePath.mkdirs();
		if(customStorePath == null || !customStorePath.isDirectory())
			customStorePath = new File(".");
		return customStorePath;
	}

	// resolves a file name inside the custom store folder; names leading outside of it are rejected
	private File resolveInCustomStorePath(String fileName) throws IOException
	{
		File base = getCustomStorePath();
		File file = new File(base, fileName);
		String basePath = base.getCanonicalPath();
		// The trailing separator stops a sibling folder with the same prefix, e.g. /data/keys2
		// against /data/keys, from passing. Canonical paths also resolve ".." parts before the
		// comparison.
		if(!basePath.endsWith(File.separator))
			basePath = basePath + File.separator;
		if(!file.getCanonicalPath().startsWith(basePath))
			throw new IOException("File is outside of the key store folder: " + fileName);
		return file;
	}

	/**
	 * Same folder rule as the other file arguments; the password opens the PKCS12 container.
	 */
	private KeyStore loadPkcsFile(String fileName, String password) throws Exception
	{
		File source = resolveInCustomStorePath(fileName);
		return KeystoreManager.loadKeystoreFile(source, password, KeyStoreType.PKCS12);
	}

	/**
	 * Returns whether a chain was printed, but infoKeyStoreInstalled ignores it.
	 * loadRunningCertificate checks https again, so the early return here only adds its message.
	 * The chain is printed with an empty alias.
	 */
	private boolean infoWebserverCertificate(PrintWriter writer) throws Exception
	{
		if(!BaseSettings.isWebServerHttpsEnabled())
		{
			printDebug(writer, "Webserver https is not enabled");
			return false;
		}
		KeyStore store = KeyStore.getInstance(KeyStoreType.JKS.getType());
		X509Certificate[] chain = loadRunningCertificate(store);
		if(chain == null)
		{
			printDebug(writer, "Could not obtain server certificate chain");
			return false;
		}

		printDebug(writer, "Info current certificate on webserver");
		KeystoreInfo.infoChainCert(chain, "", writer);
		return true;
	}

	/**
	 * Each print helper logs the message at its own level and also writes it to the telnet output.
	 */
	private void printError(PrintWriter writer, String message)
	{
		logger.error(message);
		writer.println(message);
	}
	
	private void printWarning(PrintWriter writer, String message)
	{
		logger.warn(message);
		writer.println(message);
	}
	
	private void printDebug(PrintWriter writer, String message)
	{
		logger.debug(message);
		writer.println(message);
	}

	/**
	 * Writes the raw bytes, replacing any existing file. IOUtils.closeQuietly in finally closes
	 * the stream even when the write throws.
	 */
	private void exportEncodedCertificate(byte[] encoded, File dest) throws Exception
	{
		FileOutputStream fos = new FileOutputStream(dest);
		try
		{
			fos.write(encoded);
			fos.flush();
		}
		finally
		{
			IOUtils.closeQuietly(fos);
		}
	}
}
