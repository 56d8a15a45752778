package dk.garvidor.mmmi.mdsd.ex.setLang;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Projection</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.Projection#getOp <em>Op</em>}</li>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.Projection#getIndices <em>Indices</em>}</li>
 * </ul>
 * </p>
 */
public interface Projection extends Expression
{
  /**
   * Returns the value of the '<em><b>Op</b></em>' reference.
   * @return the value of the '<em>Op</em>' reference.
   * @see #setOp(Expression)
   */
  Expression getOp();

  /**
   * Sets the value of the '{@link dk.garvidor.mmmi.mdsd.ex.setLang.Projection#getOp <em>Op</em>}' reference.
   * @param value the new value of the '<em>Op</em>' reference.
   * @see #getOp()
   */
  void setOp(Expression value);

  /**
   * Returns the value of the '<em><b>Indices</b></em>' attribute list.
   * The list contents are of type {@link java.lang.Integer}.
   * @return the value of the '<em>Indices</em>' attribute list.
   */
  EList<Integer> getIndices();

} // Projection
