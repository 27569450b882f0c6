package axs.gui.synoptic.svg;

import static org.junit.Assert.assertEquals;

import axs.gui.image.StatusDecorator;
import axs.gui.managers.ILocalizedResourceManager;
import axs.gui.util.BeanAccess;
import axs.wsm.beans.StationBean;
import axs.wsm.beans.SynopticBean;
import axs.wsm.descriptor.Descriptor;

import java.awt.Dimension;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.svg.SVGTitleElement;

/** A synoptic drawn as the client draws it: its nodes are found in the document and get their tooltips. */
public class SynopticSvgFactoryTest {

    @Test
    public void nodesAreFoundAndGetTheirTooltips() {
        // The link node below points at this descriptor with the same type 53 and id 9, and its
        // name is the text the tooltip must carry.
        final Descriptor floor = new Descriptor((short) 53);
        floor.setId(9);
        floor.setName("Floor 2");
        // Returns the first argument of getString, the key itself, so localized text passes
        // through unchanged.
        final ILocalizedResourceManager resources = (ILocalizedResourceManager) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { ILocalizedResourceManager.class }, (p, m, a) -> m.getName().equals("getString") ? a[0] : null);
        final BeanAccess beans = (BeanAccess) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { BeanAccess.class },
            (p, m, a) -> {
                switch (m.getName()) {
                case "getResources": return resources;
                // Unboxes the requested type from the first argument, so only type 53, the link's
                // target, resolves to the floor and any other type gives an empty list.
                case "readDescriptors": return ((short) 53) == (Short) a[0] ? Collections.singletonList(floor) : Collections.emptyList();
                case "readControllables": return Collections.emptyList();
                default: return null;
                }
            });
        final ImgFactory images = new ImgFactory(ImgSource.WEB) {
            public Img forDbImage(final int imageId) { return null; }
            public Dimension getWhiteBackgroundSize() { return new Dimension(800, 600); }
            // Every file image comes from the source's file name at 24 by 24.
            protected Img fromFileName(final String fileName) { return new Img(source.forFileName(fileName), 24, 24); }
            protected Img fromTypeAndStatus(final short type, final StatusDecorator.BriefStatus status) { return fromFileName("x.png"); }
            protected StationBean getStation() { return null; }
        };
        final SynopticBean.Node link = new SynopticBean.Node();
        link.setType(SynopticBean.Node.TYPE_LINK);
        link.setBeanType((short) 53);
        link.setBeanId(9);
        final SynopticBean.Content content = new SynopticBean.Content(1);
        content.setNodes(new ArrayList<>(Collections.singletonList(link)));

        final SynopticSvgDocument doc = SynopticSvgFactory.factoryFor(content, images, beans, false).generateDocument();

        assertEquals(5, doc.getElements().getNodesByElement().size());
        // Looks the title up in the SVG namespace; the first one is the link node's tooltip,
        // filled from the descriptor's name.
        final Element title = (Element) doc.getDoc().getElementsByTagNameNS("http://www.w3.org/2000/svg", "title").item(0);
        assertEquals("Floor 2", ((SVGTitleElement) title).getTextContent());
    }
}
