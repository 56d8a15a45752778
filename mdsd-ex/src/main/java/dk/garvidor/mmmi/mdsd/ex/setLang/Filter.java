package dk.garvidor.mmmi.mdsd.ex.setLang;

/**
 * A representation of the model object '<em><b>Filter</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.Filter#getOp <em>Op</em>}</li>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.Filter#getExternal <em>External</em>}</li>
 * </ul>
 * </p>
 */
public interface Filter extends Expression
{
  /**
   * Returns the value of the '<em><b>Op</b></em>' reference.
   * @return the value of the '<em>Op</em>' reference.
   * @see #setOp(Expression)
   */
  Expression getOp();

  /**
   * Sets the value of the '{@link dk.garvidor.mmmi.mdsd.ex.setLang.Filter#getOp <em>Op</em>}' reference.
   * @param value the new value of the '<em>Op</em>' reference.
   * @see #getOp()
   */
  void setOp(Expression value);

  /**
   * Returns the value of the '<em><b>External</b></em>' reference.
   * @return the value of the '<em>External</em>' reference.
   * @see #setExternal(ExternalDef)
   */
  ExternalDef getExternal();

  /**
   * Sets the value of the '{@link dk.garvidor.mmmi.mdsd.ex.setLang.Filter#getExternal <em>External</em>}' reference.
   * @param value the new value of the '<em>External</em>' reference.
   * @see #getExternal()
   */
  void setExternal(ExternalDef value);

} // Filter
