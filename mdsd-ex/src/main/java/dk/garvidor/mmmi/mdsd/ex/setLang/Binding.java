package dk.garvidor.mmmi.mdsd.ex.setLang;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Binding</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.Binding#getName <em>Name</em>}</li>
 * </ul>
 * </p>
 */
public interface Binding extends EObject
{
  /**
   * Returns the value of the '<em><b>Name</b></em>' attribute.
   * @return the value of the '<em>Name</em>' attribute.
   * @see #setName(String)
   */
  String getName();

  /**
   * Sets the value of the '{@link dk.garvidor.mmmi.mdsd.ex.setLang.Binding#getName <em>Name</em>}' attribute.
   * @param value the new value of the '<em>Name</em>' attribute.
   * @see #getName()
   */
  void setName(String value);

} // Binding
