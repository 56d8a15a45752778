/*
 * Base implementation for expression nodes: it has no features of its own and only reports the
 * EXPRESSION metaclass, which subclasses override.
 */
package dk.garvidor.mmmi.mdsd.ex.setLang.impl;

import dk.garvidor.mmmi.mdsd.ex.setLang.Expression;
import dk.garvidor.mmmi.mdsd.ex.setLang.SetLangPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Expression</b></em>'.
 */
public class ExpressionImpl extends MinimalEObjectImpl.Container implements Expression {
protected ExpressionImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return SetLangPackage.Literals.EXPRESSION;
  }

} // ExpressionImpl
