/*
 * Pairs a generated SVG DOM with the SvgElements tables that map its elements to synoptic nodes
 * and hold the descriptors those nodes reference. writeXml serializes the DOM to text through
 * Batik's SVG transcoder. SynopticSvgFactory in the same package fills SvgElements by writing its
 * package-private fields directly.
 */
package axs.gui.synoptic.svg;

import axs.wsm.beans.SynopticBean;
import axs.wsm.descriptor.ControllableDescriptor;
import axs.wsm.descriptor.Descriptor;
import axs.wsm.descriptor.SummaryDescriptor;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import gnu.trove.TIntObjectHashMap;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.apache.batik.transcoder.TranscoderException;
import org.apache.batik.transcoder.TranscoderInput;
import org.apache.batik.transcoder.TranscoderOutput;
import org.apache.batik.transcoder.svg2svg.SVGTranscoder;
import org.apache.log4j.Logger;
import org.w3c.dom.svg.SVGDocument;
import org.w3c.dom.svg.SVGElement;

public final class SynopticSvgDocument
{
	private final SvgElements elements;
	private final SVGDocument doc;

	public SynopticSvgDocument(SvgElements elements, SVGDocument doc)
	{
		this.elements = elements;
		this.doc = doc;
	}

	public SvgElements getElements()
	{
		return elements;
	}

	public SVGDocument getDoc()
	{
		return doc;
	}

	public void writeXml(Writer out)
		throws IOException
	{
		// Fails with IllegalStateException when built without a document, before any transcoding
		// starts.
		Preconditions.checkState(doc != null);

		try {
			SVGTranscoder tran = new SVGTranscoder();
			// Formatting off asks the transcoder not to reformat the output.
			tran.addTranscodingHint(SVGTranscoder.KEY_FORMAT, SVGTranscoder.VALUE_FORMAT_OFF);
			tran.transcode(
					new TranscoderInput(doc),
					new TranscoderOutput(out));
		}
		catch (TranscoderException ex) {
			// The failure is logged with its stack trace and rethrown as IOException carrying only
			// the message, so callers handle one exception type.
			Logger.getLogger("SynopticSvg").error("Transcoding failed!", ex);
			throw new IOException("Transcoding failed! " + ex.getMessage());
		}
	}

	/**
	 * Stores the synoptic content together with the nodes and descriptors referenced by its svg elements.
	 */
	public static final class SvgElements
	{
		final SynopticBean.Content content;
		final boolean showDisused;
		/**
		 * The maps start empty and are filled after construction by the factory; the getters below
		 * hand out these same mutable instances.
		 */
		final Map<SVGElement, SynopticBean.Node> nodesByElement;
		/**
		 * Descriptor maps are keyed by the id each descriptor reports through getId.
		 */
		final TIntObjectHashMap<ControllableDescriptor> objects;
		final TIntObjectHashMap<SummaryDescriptor> summaries;
		final TIntObjectHashMap<Descriptor> actions;
		final TIntObjectHashMap<Descriptor> synoptics;

		SvgElements(SynopticBean.Content content,
			boolean showDisused)
		{
			// A null content fails here with NullPointerException.
			this.content = Preconditions.checkNotNull(content);
			this.showDisused = showDisused;
			nodesByElement = Maps.newHashMap();
			objects = new TIntObjectHashMap<>();
			summaries = new TIntObjectHashMap<>();
			actions = new TIntObjectHashMap<>();
			synoptics = new TIntObjectHashMap<>();
		}

		public SynopticBean.Content getContent()
		{
			return content;
		}

		public boolean isShowDisused()
		{
			return showDisused;
		}

		public Map<SVGElement, SynopticBean.Node> getNodesByElement()
		{
			return nodesByElement;
		}
		public TIntObjectHashMap<ControllableDescriptor> getObjects()
		{
			return objects;
		}
		public TIntObjectHashMap<SummaryDescriptor> getSummaries()
		{
			return summaries;
		}
		public TIntObjectHashMap<Descriptor> getActions()
		{
			return actions;
		}
		public TIntObjectHashMap<Descriptor> getSynoptics()
		{
			return synoptics;
		}
	}
}
