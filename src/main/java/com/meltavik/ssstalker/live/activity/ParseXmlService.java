package com.meltavik.ssstalker.live.activity;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads the update server's version.xml: each child element of the root becomes a map entry
 * (version, name, url, forceupdate, msgshow).
 */
public class ParseXmlService {

    public HashMap<String, String> parseXml(InputStream inStream) throws Exception {
        HashMap<String, String> hashMap = new HashMap<>();
        // Malformed XML throws, and the exception goes to the caller.
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inStream);
        NodeList childNodes = document.getDocumentElement().getChildNodes();
        // Only element children are kept, so whitespace and comment nodes are skipped. If an
        // element name repeats, the later one overwrites the earlier.
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node child = childNodes.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                hashMap.put(child.getNodeName(), child.getTextContent().trim());
            }
        }
        return hashMap;
    }
}
