package dk.garvidor.mmmi.mdsd.ex.setLang;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Compute</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.Compute#getExp <em>Exp</em>}</li>
 * </ul>
 * </p>
 */
public interface Compute extends EObject
{
  /**
   * Returns the value of the '<em><b>Exp</b></em>' reference.
   * @return the value of the '<em>Exp</em>' reference.
   * @see #setExp(Expression)
   */
  Expression getExp();

  /**
   * Sets the value of the '{@link dk.garvidor.mmmi.mdsd.ex.setLang.Compute#getExp <em>Exp</em>}' reference.
   * @param value the new value of the '<em>Exp</em>' reference.
   * @see #getExp()
   */
  void setExp(Expression value);

} // Compute
