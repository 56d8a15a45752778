package dk.garvidor.mmmi.mdsd.ex.setLang;

/**
 * A representation of the model object '<em><b>Int Value</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.IntValue#getValue <em>Value</em>}</li>
 * </ul>
 * </p>
 */
public interface IntValue extends Expression
{
  /**
   * Returns the value of the '<em><b>Value</b></em>' attribute.
   * @return the value of the '<em>Value</em>' attribute.
   * @see #setValue(int)
   */
  int getValue();

  /**
   * Sets the value of the '{@link dk.garvidor.mmmi.mdsd.ex.setLang.IntValue#getValue <em>Value</em>}' attribute.
   * @param value the new value of the '<em>Value</em>' attribute.
   * @see #getValue()
   */
  void setValue(int value);

} // IntValue
