package dk.garvidor.mmmi.mdsd.ex.setLang;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Record Access</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.RecordAccess#getRecord <em>Record</em>}</li>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.RecordAccess#getParameters <em>Parameters</em>}</li>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.RecordAccess#getMember <em>Member</em>}</li>
 * </ul>
 * </p>
 */
public interface RecordAccess extends Expression
{
  /**
   * Returns the value of the '<em><b>Record</b></em>' reference.
   * @return the value of the '<em>Record</em>' reference.
   * @see #setRecord(Record)
   */
  Record getRecord();

  /**
   * Sets the value of the '{@link dk.garvidor.mmmi.mdsd.ex.setLang.RecordAccess#getRecord <em>Record</em>}' reference.
   * @param value the new value of the '<em>Record</em>' reference.
   * @see #getRecord()
   */
  void setRecord(Record value);

  /**
   * Returns the value of the '<em><b>Parameters</b></em>' reference list.
   * The list contents are of type {@link dk.garvidor.mmmi.mdsd.ex.setLang.Expression}.
   * @return the value of the '<em>Parameters</em>' reference list.
   */
  EList<Expression> getParameters();

  /**
   * Returns the value of the '<em><b>Member</b></em>' reference.
   * @return the value of the '<em>Member</em>' reference.
   * @see #setMember(Member)
   */
  Member getMember();

  /**
   * Sets the value of the '{@link dk.garvidor.mmmi.mdsd.ex.setLang.RecordAccess#getMember <em>Member</em>}' reference.
   * @param value the new value of the '<em>Member</em>' reference.
   * @see #getMember()
   */
  void setMember(Member value);

} // RecordAccess
