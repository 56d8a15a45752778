package dk.garvidor.mmmi.mdsd.ex.setLang;

/**
 * A representation of the model object '{@link dk.garvidor.mmmi.mdsd.ex.setLang.Union <em>Union</em>}'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.Union#getLeft <em>Left</em>}</li>
 * <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.Union#getRight <em>Right</em>}</li>
 * </ul>
 *
 * @see dk.garvidor.mmmi.mdsd.ex.setLang.SetLangPackage#getUnion()
 */
public interface Union extends Expression
{
  /**
   * Returns the value of the '<em><b>Left</b></em>' reference.
   * @return the value of the '<em>Left</em>' reference.
   * @see #setLeft(Expression)
   * @see dk.garvidor.mmmi.mdsd.ex.setLang.SetLangPackage#getUnion_Left()
   */
  Expression getLeft();

  /**
   * Sets the value of the '{@link dk.garvidor.mmmi.mdsd.ex.setLang.Union#getLeft <em>Left</em>}' reference.
   * @param value the new value of the '<em>Left</em>' reference.
   * @see #getLeft()
   */
  void setLeft(Expression value);

  /**
   * Returns the value of the '<em><b>Right</b></em>' reference.
   * @return the value of the '<em>Right</em>' reference.
   * @see #setRight(Expression)
   * @see dk.garvidor.mmmi.mdsd.ex.setLang.SetLangPackage#getUnion_Right()
   */
  Expression getRight();

  /**
   * Sets the value of the '{@link dk.garvidor.mmmi.mdsd.ex.setLang.Union#getRight <em>Right</em>}' reference.
   * @param value the new value of the '<em>Right</em>' reference.
   * @see #getRight()
   */
  void setRight(Expression value);

} // Union
