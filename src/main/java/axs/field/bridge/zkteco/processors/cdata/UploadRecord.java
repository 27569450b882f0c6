/*
 * Template for table upload parsers. A message is handled only when it carries both table and
 * Stamp parameters, and the subclass's forMessage returns a processor for it. The processor then
 * reads the whole body, and the reply reports how many lines it read.
 */
package axs.field.bridge.zkteco.processors.cdata;

import axs.field.bridge.http.HttpRequestMessage;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.field.bridge.zkteco.processors.ZKParser;
import axs.field.bridge.zkteco.processors.ZKTProcessor;
import axs.util.file.TextFileProcessor;

public abstract class UploadRecord extends ZKParser
{
  public UploadRecord(ZKTecoDevice device)
  {
    super(device);
  }
  
  @Override
  public Object process(HttpRequestMessage message)
  {
    if (!message.has("table") || !message.has("Stamp"))
      return null;
    // A null from the subclass means this parser does not handle the table, and the null goes back
    // to the caller.
    TextFileProcessor processor = forMessage(message);
    if (processor == null)
      return null;
    debug("Processor.from("+this+").for("+message+").is("+processor+")");
    // run reads the entire body synchronously, so the line count in the reply covers every line.
    processor.run();
    return ZKTProcessor.ok(processor.getLineCount());
  }

  protected abstract TextFileProcessor forMessage(HttpRequestMessage message);
}
