package dk.garvidor.mmmi.mdsd.ex.setLang;

/**
 * A representation of the model object '<em><b>Parameter</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.Parameter#getType <em>Type</em>}</li>
 * </ul>
 * </p>
 */
public interface Parameter extends Binding
{
  /**
   * Returns the value of the '<em><b>Type</b></em>' attribute.
   * @return the value of the '<em>Type</em>' attribute.
   * @see #setType(String)
   */
  String getType();

  /**
   * Sets the value of the '{@link dk.garvidor.mmmi.mdsd.ex.setLang.Parameter#getType <em>Type</em>}' attribute.
   * @param value the new value of the '<em>Type</em>' attribute.
   * @see #getType()
   */
  void setType(String value);

} // Parameter
