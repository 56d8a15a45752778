package dk.garvidor.mmmi.mdsd.ex.setLang;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>External Def</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.ExternalDef#getName <em>Name</em>}</li>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.ExternalDef#getType <em>Type</em>}</li>
 * </ul>
 * </p>
 */
public interface ExternalDef extends EObject
{
  /**
   * Returns the value of the '<em><b>Name</b></em>' attribute.
   * @return the value of the '<em>Name</em>' attribute.
   * @see #setName(String)
   */
  String getName();

  /**
   * Sets the value of the '{@link dk.garvidor.mmmi.mdsd.ex.setLang.ExternalDef#getName <em>Name</em>}' attribute.
   * @param value the new value of the '<em>Name</em>' attribute.
   * @see #getName()
   */
  void setName(String value);

  /**
   * Returns the value of the '<em><b>Type</b></em>' attribute.
   * @return the value of the '<em>Type</em>' attribute.
   * @see #setType(String)
   */
  String getType();

  /**
   * Sets the value of the '{@link dk.garvidor.mmmi.mdsd.ex.setLang.ExternalDef#getType <em>Type</em>}' attribute.
   * @param value the new value of the '<em>Type</em>' attribute.
   * @see #getType()
   */
  void setType(String value);

} // ExternalDef
