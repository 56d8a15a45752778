/*
 * Supplies Xtext with the ANTLR token file of the SetLang grammar, loading it as a classpath
 * resource through this class's own class loader.
 */
package dk.garvidor.mmmi.mdsd.ex.parser.antlr;

import java.io.InputStream;

import org.eclipse.xtext.parser.antlr.IAntlrTokenFileProvider;

public class SetLangAntlrTokenFileProvider implements IAntlrTokenFileProvider {

	@Override
	public InputStream getAntlrTokenFile() {
		ClassLoader classLoader = getClass().getClassLoader();
    	return classLoader.getResourceAsStream("dk/garvidor/mmmi/mdsd/ex/parser/antlr/internal/InternalSetLang.tokens");
	}
}
