package dk.garvidor.mmmi.mdsd.ex.setLang;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Program</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.Program#getName <em>Name</em>}</li>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.Program#getExternalDefs <em>External Defs</em>}</li>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.Program#getRecords <em>Records</em>}</li>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.Program#getComputes <em>Computes</em>}</li>
 * </ul>
 * </p>
 */
public interface Program extends EObject
{
  /**
   * Returns the value of the '<em><b>Name</b></em>' attribute.
   * @return the value of the '<em>Name</em>' attribute.
   * @see #setName(String)
   */
  String getName();

  /**
   * Sets the value of the '{@link dk.garvidor.mmmi.mdsd.ex.setLang.Program#getName <em>Name</em>}' attribute.
   * @param value the new value of the '<em>Name</em>' attribute.
   * @see #getName()
   */
  void setName(String value);

  /**
   * Returns the value of the '<em><b>External Defs</b></em>' reference list.
   * The list contents are of type {@link dk.garvidor.mmmi.mdsd.ex.setLang.ExternalDef}.
   * @return the value of the '<em>External Defs</em>' reference list.
   */
  EList<ExternalDef> getExternalDefs();

  /**
   * Returns the value of the '<em><b>Records</b></em>' reference list.
   * The list contents are of type {@link dk.garvidor.mmmi.mdsd.ex.setLang.Record}.
   * @return the value of the '<em>Records</em>' reference list.
   */
  EList<Record> getRecords();

  /**
   * Returns the value of the '<em><b>Computes</b></em>' reference list.
   * The list contents are of type {@link dk.garvidor.mmmi.mdsd.ex.setLang.Compute}.
   * @return the value of the '<em>Computes</em>' reference list.
   */
  EList<Compute> getComputes();

} // Program
