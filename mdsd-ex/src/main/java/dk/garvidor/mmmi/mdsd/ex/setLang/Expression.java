package dk.garvidor.mmmi.mdsd.ex.setLang;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Expression</b></em>'.
 */
public interface Expression extends EObject
{
} // Expression
