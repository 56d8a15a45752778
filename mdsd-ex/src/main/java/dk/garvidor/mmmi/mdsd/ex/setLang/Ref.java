package dk.garvidor.mmmi.mdsd.ex.setLang;

/**
 * A representation of the model object '<em><b>Ref</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.Ref#getRef <em>Ref</em>}</li>
 * </ul>
 * </p>
 */
public interface Ref extends Expression
{
  /**
   * Returns the value of the '<em><b>Ref</b></em>' reference.
   * @return the value of the '<em>Ref</em>' reference.
   * @see #setRef(Binding)
   */
  Binding getRef();

  /**
   * Sets the value of the '{@link dk.garvidor.mmmi.mdsd.ex.setLang.Ref#getRef <em>Ref</em>}' reference.
   * @param value the new value of the '<em>Ref</em>' reference.
   * @see #getRef()
   */
  void setRef(Binding value);

} // Ref
