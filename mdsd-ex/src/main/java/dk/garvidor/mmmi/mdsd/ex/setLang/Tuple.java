package dk.garvidor.mmmi.mdsd.ex.setLang;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Tuple</b></em>'.
 *
 * @see dk.garvidor.mmmi.mdsd.ex.setLang.SetLangPackage#getTuple()
 */
public interface Tuple extends Expression {
  /**
   * Returns the value of the '<em><b>Values</b></em>' reference list.
   * The list contents are of type {@link dk.garvidor.mmmi.mdsd.ex.setLang.Expression}.
   * @return the value of the '<em>Values</em>' reference list.
   * @see dk.garvidor.mmmi.mdsd.ex.setLang.SetLangPackage#getTuple_Values()
   */
  EList<Expression> getValues();

} // Tuple
