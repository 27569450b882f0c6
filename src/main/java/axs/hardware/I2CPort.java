/*
 * Memory port that answers a few fixed addresses from I2C and passes every other address to
 * MemoryPort. The tamper bit is reported as 0x02 at -32760 and as 0x20 at 1022.
 */
package axs.hardware;

import java.io.IOException;

public class I2CPort extends MemoryPort{

	@Override
	public int read() throws IOException{
			switch(address()){
			case -32768:
				return 0x05;
			case -32767:
				try {
					String id = I2C.getID();
					// The id must be a single hex digit; anything else, such as an error text,
					// yields -1.
					return id.length() == 1 ? Integer.valueOf(id, 16).intValue() : -1;
				} catch (Throwable th){
					return -1;
				}
			case -32760:
				{
					String st = I2C.getTamper();
					if ("1".equals(st)) return 0x02; 
					else if ("0".equals(st)) return 0x00;
					else return -1;
				}
			case 1022: 
				{
					String st = I2C.getTamper();
					if ("1".equals(st)) return 0x20; 
					else if ("0".equals(st)) return 0x00;
					else return -1;
				}
			default: 
				return super.read();
			}
	}
	
	public int write(byte b) throws IOException{
		return super.write(b);
	}

	@Override
	public int onNotSet() throws IOException{
		return -1;
	}
}
