package dk.garvidor.mmmi.mdsd.ex.setLang;

/**
 * A representation of the model object '<em><b>Parenthesis</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.Parenthesis#getExp <em>Exp</em>}</li>
 * </ul>
 * </p>
 */
public interface Parenthesis extends Expression
{
  /**
   * Returns the value of the '<em><b>Exp</b></em>' reference.
   * @return the value of the '<em>Exp</em>' reference.
   * @see #setExp(Expression)
   */
  Expression getExp();

  /**
   * Sets the value of the '{@link dk.garvidor.mmmi.mdsd.ex.setLang.Parenthesis#getExp <em>Exp</em>}' reference.
   * @param value the new value of the '<em>Exp</em>' reference.
   * @see #getExp()
   */
  void setExp(Expression value);

} // Parenthesis
