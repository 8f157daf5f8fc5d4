/*
 * Reads the root element's ve attribute from an XML file for getVE.
 */
package cn.uc.paysdk.dex;

import javax.xml.parsers.DocumentBuilderFactory;

import java.io.File;

/**
 * Reads a jars/entry.xml such as {@code <entry ve="4.4.6"/>}.
 */
public class JarEntryParser {
	private String mVE = "";

	public void parser(String entryXmlPath) throws Exception {
		// A root without ve yields an empty string; a parse error throws and leaves the previous
		// value.
		mVE = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File(entryXmlPath)).getDocumentElement().getAttribute("ve");
	}

	public String getVE() {
		return mVE;
	}
}
