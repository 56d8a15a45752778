package dk.garvidor.mmmi.mdsd.ex.setLang;

/**
 * A representation of the model object '<em><b>Product</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.Product#getLeft <em>Left</em>}</li>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.Product#getRight <em>Right</em>}</li>
 * </ul>
 * </p>
 */
public interface Product extends Expression
{
  /**
   * Returns the value of the '<em><b>Left</b></em>' reference.
   * @return the value of the '<em>Left</em>' reference.
   * @see #setLeft(Expression)
   */
  Expression getLeft();

  /**
   * Sets the value of the '{@link dk.garvidor.mmmi.mdsd.ex.setLang.Product#getLeft <em>Left</em>}' reference.
   * @param value the new value of the '<em>Left</em>' reference.
   * @see #getLeft()
   */
  void setLeft(Expression value);

  /**
   * Returns the value of the '<em><b>Right</b></em>' reference.
   * @return the value of the '<em>Right</em>' reference.
   * @see #setRight(Expression)
   */
  Expression getRight();

  /**
   * Sets the value of the '{@link dk.garvidor.mmmi.mdsd.ex.setLang.Product#getRight <em>Right</em>}' reference.
   * @param value the new value of the '<em>Right</em>' reference.
   * @see #getRight()
   */
  void setRight(Expression value);

} // Product
