package axs.gui.photoid.print;

import axs.gui.layout.common.node.LayoutElement;
import axs.gui.layoutviewer.LightLayoutElementFactory;
import axs.gui.photoid.mapping.ErrorItem;
import axs.gui.photoid.mapping.PhotoIdReferenceItem;
import axs.gui.photoid.mapping.PhotoIdRowMapContainer;
import axs.gui.photoid.mapping.PhotoIdXpassBeanResolver;
import axs.gui.photoid.mapping.PhotoIdXpassBeanSource;
import axs.gui.util.BeanAccess;
import axs.util.StringUtils;
import axs.wsm.beans.LayoutBean;
import axs.wsm.beans.LayoutBean.Node;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class MappingLayoutUtils {
	
	private static final Logger logger = Logger.getLogger("MappingLayoutUtils");

	/**
	 * retrieve the references of all dynamic nodes in a photoid layout bean and
	 * return them once assing them to a PhotoIdReferenceItem
	 * 
	 * @param layout
	 *            photoid layout bean
	 * @return a List of references of all dynamic nodes in the layout
	 * @throws Exception 
	 */
	public static ArrayList<PhotoIdReferenceItem> getPropertyNames(LayoutBean layout,BeanAccess beanAccess) throws Exception {
		logger.debug("start getPropertyNames");
		// Walks getDynamicFields in order; one reference item per dynamic node, duplicates
		// included. A null layout yields an empty list, never null.
		ArrayList<PhotoIdReferenceItem> propertyNames = new ArrayList<PhotoIdReferenceItem>();
		ArrayList<Node> dynamicNodes=new ArrayList<Node>();
		
		if (layout != null) {
			dynamicNodes = layout.getDynamicFields();
			for (Node dn : dynamicNodes) {
				// The element is built and updated only so its text reference can be read; it is
				// not kept.
				LayoutElement nb = LightLayoutElementFactory.createNode(dn, beanAccess);
				nb.updateElement();
				
				// node type 9 is referenced by "id", type 7 marks the reference flag
				if(dn.getType() == 9) {
					PhotoIdReferenceItem refId=new PhotoIdReferenceItem("id","",null,dn.getType()==7);
					propertyNames.add(refId);
				} else {
					// For every non-9 node the reference name is the element's text reference, and
					// the flag is true only for type 7.
					PhotoIdReferenceItem refId=new PhotoIdReferenceItem(nb.getTextReference(),"",null,dn.getType()==7);
					propertyNames.add(refId);
				} 
				
				
			}
		}
		logger.debug("finish getPropertyNames");
		return propertyNames;
	}
	

	/**
	 * from a photoid layout bean retrieve the values of the dynamic nodes from a
	 * XpassBean instance.
	 * 
	 * @param source
	 *            a xpassbean
	 * @return the HashMap containing [key,value] pairs = [nodeTextReference,nodeValue],
	 *         or null if the layout has no dynamic nodes
	 * @throws Exception 
	 */
	public static HashMap<String, PhotoIdRowMapContainer> retrieveValues(final PhotoIdXpassBeanSource source,
			final LayoutBean layout,ArrayList<ErrorItem> errorList,BeanAccess beanAccess) throws Exception {
		logger.debug("start retrieveValues");
		// The layout passed in is the one that gets resolved; fillAndPrint hands over its clone.
		ArrayList<PhotoIdReferenceItem>  propertyNames= getPropertyNames(layout,beanAccess);
		// An empty reference list skips resolution entirely and returns null, so callers must
		// accept a null map.
		if(propertyNames.size()>0) {
			PhotoIdXpassBeanResolver xpassBeanResolver=new PhotoIdXpassBeanResolver(propertyNames,beanAccess);
			HashMap<String, PhotoIdRowMapContainer> photoidBeanResolve =xpassBeanResolver.getMapContainers(source);
			// Errors are appended to the caller's list; reassigning the parameter has no effect
			// outside this method.
			errorList=checkMappingErrors(photoidBeanResolve, propertyNames, errorList);
			
			
			logger.debug("properties values array populated:\n"+toHumanReadableString(photoidBeanResolve));
			logger.debug("finish retrieveValues");
			return photoidBeanResolve;
		} else {
			logger.debug("finish retrieveValues, return null");
			return null;
		}
		
	}
	
	/**
	 * Adds one ErrorItem for each non-null reference whose name has no container in the map, or
	 * whose container is BLOCKING_MAPPING. Null references are skipped. The map must be non-null.
	 * The same list is returned, and nothing is cleared first.
	 */
	public static ArrayList<ErrorItem> checkMappingErrors(HashMap<String, PhotoIdRowMapContainer> photoidBeanResolve,
														  ArrayList<PhotoIdReferenceItem> propertyNames, 
														  ArrayList<ErrorItem> errorList) {
		logger.debug("start checkMappingErrors");
		for(PhotoIdReferenceItem ref : propertyNames) {
			if(ref!=null) {
				PhotoIdRowMapContainer item=photoidBeanResolve.get(ref.getReferenceName());
				if((item==null) || (item.getResult() == PhotoIdRowMapContainer.BLOCKING_MAPPING)) {
					ErrorItem err=new ErrorItem(0, ref);
					logger.error(" ERRORE  "+err.getMessageString() +" [ "+ref.getReferenceName() +" ] ");
					errorList.add(err);
				}
			}
		}
		return errorList;
	}
	
	/**
	 * Returns one "name: value" line per container that has a reference, a non-empty name and a
	 * non-null value. A null map gives an empty list, which is why the log line in fillAndPrint
	 * tolerates a null result from retrieveValues.
	 */
	public static ArrayList<String> toHumanReadableString(HashMap<String, PhotoIdRowMapContainer> photoidBeanResolve) {
		ArrayList<String> out=new ArrayList<String>();
		if(photoidBeanResolve==null)
			return out;
		for(PhotoIdRowMapContainer container : photoidBeanResolve.values()) {
			if((container.getReference()!=null) && !(StringUtils.isEmptyString(container.getReference().getReferenceName())) && (container.getValue()!=null))
				out.add(container.getReference().getReferenceName() + ": " + container.getValue().toString());
		}
		return out;
	}
	
	
}
