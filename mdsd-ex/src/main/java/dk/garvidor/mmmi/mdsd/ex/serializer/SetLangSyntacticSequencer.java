/*
 * Serializes SetLang models, filling the spans the grammar leaves ambiguous between two states
 * with the matching nodes from the parsed text. Repeated commas in a Tuple are recognized as their
 * own case but are replayed the same way as every other ambiguity, and unassigned rule calls emit
 * nothing.
 */
package dk.garvidor.mmmi.mdsd.ex.serializer;

import com.google.inject.Inject;

import dk.garvidor.mmmi.mdsd.ex.services.SetLangGrammarAccess;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.IGrammarAccess;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.AbstractElementAlias;
import org.eclipse.xtext.serializer.analysis.GrammarAlias.TokenAlias;
import org.eclipse.xtext.serializer.analysis.ISyntacticSequencerPDAProvider.ISynNavigable;
import org.eclipse.xtext.serializer.analysis.ISyntacticSequencerPDAProvider.ISynTransition;
import org.eclipse.xtext.serializer.sequencer.AbstractSyntacticSequencer;

public class SetLangSyntacticSequencer extends AbstractSyntacticSequencer {

	protected SetLangGrammarAccess grammarAccess;
	protected AbstractElementAlias match_Tuple_CommaKeyword_3_0_a;
	protected AbstractElementAlias match_Tuple_CommaKeyword_3_0_p;
	
	@Inject
	protected void init(IGrammarAccess access) {
		grammarAccess = (SetLangGrammarAccess) access;
		// The first flag marks the comma as repeatable and the second as optional, giving ','* for
		// the first alias and ','+ for the second.
		match_Tuple_CommaKeyword_3_0_a = new TokenAlias(true, true, grammarAccess.getTupleAccess().getCommaKeyword_3_0());
		match_Tuple_CommaKeyword_3_0_p = new TokenAlias(true, false, grammarAccess.getTupleAccess().getCommaKeyword_3_0());
	}
	
	@Override
	protected String getUnassignedRuleCallToken(EObject semanticObject, RuleCall ruleCall, INode node) {
		// Unassigned rule calls always contribute an empty string to the output.
		return "";
	}
	
	
	@Override
	protected void emitUnassignedTokens(EObject semanticObject, ISynTransition transition, INode fromNode, INode toNode) {
		// Without ambiguous syntax there is nothing to choose, so no nodes are collected.
		if (transition.getAmbiguousSyntaxes().isEmpty()) return;
		List<INode> transitionNodes = collectNodes(fromNode, toNode);
		for (AbstractElementAlias syntax : transition.getAmbiguousSyntaxes()) {
			// Each alias receives only those collected nodes that belong to it.
			List<INode> syntaxNodes = getNodesFor(transitionNodes, syntax);
			// Aliases matching neither comma case fall through to plain acceptNodes.
			if(match_Tuple_CommaKeyword_3_0_a.equals(syntax))
				emit_Tuple_CommaKeyword_3_0_a(semanticObject, getLastNavigableState(), syntaxNodes);
			else if(match_Tuple_CommaKeyword_3_0_p.equals(syntax))
				emit_Tuple_CommaKeyword_3_0_p(semanticObject, getLastNavigableState(), syntaxNodes);
			else acceptNodes(getLastNavigableState(), syntaxNodes);
		}
	}

	/**
	 * Syntax:
	 *     ','*
	 */
	protected void emit_Tuple_CommaKeyword_3_0_a(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	
	/**
	 * Syntax:
	 *     ','+
	 */
	protected void emit_Tuple_CommaKeyword_3_0_p(EObject semanticObject, ISynNavigable transition, List<INode> nodes) {
		acceptNodes(transition, nodes);
	}
	
	
}
