/*
 * Wires the generated InternalSetLangParser into Xtext's ANTLR parser base: each parse builds a
 * fresh internal parser over the token stream with the injected grammar access, hides whitespace
 * and comments from the start, and uses Program as the default entry rule.
 */
package dk.garvidor.mmmi.mdsd.ex.parser.antlr;

import com.google.inject.Inject;

import dk.garvidor.mmmi.mdsd.ex.parser.antlr.internal.InternalSetLangParser;
import dk.garvidor.mmmi.mdsd.ex.services.SetLangGrammarAccess;

import org.eclipse.xtext.parser.antlr.AbstractAntlrParser;
import org.eclipse.xtext.parser.antlr.XtextTokenStream;

public class SetLangParser extends AbstractAntlrParser {

	@Inject
	private SetLangGrammarAccess grammarAccess;

	@Override
	protected void setInitialHiddenTokens(XtextTokenStream tokenStream) {
		tokenStream.setInitialHiddenTokens("RULE_WS", "RULE_ML_COMMENT", "RULE_SL_COMMENT");
	}
	

	@Override
	protected InternalSetLangParser createParser(XtextTokenStream stream) {
		// The grammar access must already be injected or set, since it is handed to every new
		// internal parser here.
		return new InternalSetLangParser(stream, getGrammarAccess());
	}

	@Override 
	protected String getDefaultRuleName() {
		return "Program";
	}

	public SetLangGrammarAccess getGrammarAccess() {
		return this.grammarAccess;
	}

	public void setGrammarAccess(SetLangGrammarAccess grammarAccess) {
		this.grammarAccess = grammarAccess;
	}
}
