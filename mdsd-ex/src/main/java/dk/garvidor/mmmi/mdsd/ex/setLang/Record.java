package dk.garvidor.mmmi.mdsd.ex.setLang;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Record</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.Record#getName <em>Name</em>}</li>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.Record#getParent <em>Parent</em>}</li>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.Record#getParameters <em>Parameters</em>}</li>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.Record#getMembers <em>Members</em>}</li>
 * </ul>
 * </p>
 */
public interface Record extends EObject
{
  /**
   * Returns the value of the '<em><b>Name</b></em>' attribute.
   * @return the value of the '<em>Name</em>' attribute.
   * @see #setName(String)
   */
  String getName();

  /**
   * Sets the value of the '{@link dk.garvidor.mmmi.mdsd.ex.setLang.Record#getName <em>Name</em>}' attribute.
   * @param value the new value of the '<em>Name</em>' attribute.
   * @see #getName()
   */
  void setName(String value);

  /**
   * Returns the value of the '<em><b>Parent</b></em>' reference.
   * @return the value of the '<em>Parent</em>' reference.
   * @see #setParent(Record)
   */
  Record getParent();

  /**
   * Sets the value of the '{@link dk.garvidor.mmmi.mdsd.ex.setLang.Record#getParent <em>Parent</em>}' reference.
   * @param value the new value of the '<em>Parent</em>' reference.
   * @see #getParent()
   */
  void setParent(Record value);

  /**
   * Returns the value of the '<em><b>Parameters</b></em>' reference list.
   * The list contents are of type {@link dk.garvidor.mmmi.mdsd.ex.setLang.Parameter}.
   * @return the value of the '<em>Parameters</em>' reference list.
   */
  EList<Parameter> getParameters();

  /**
   * Returns the value of the '<em><b>Members</b></em>' reference list.
   * The list contents are of type {@link dk.garvidor.mmmi.mdsd.ex.setLang.Member}.
   * @return the value of the '<em>Members</em>' reference list.
   */
  EList<Member> getMembers();

} // Record
