package dk.garvidor.mmmi.mdsd.ex.setLang;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Set</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.Set#getValues <em>Values</em>}</li>
 * </ul>
 * </p>
 */
public interface Set extends Expression
{
  /**
   * Returns the value of the '<em><b>Values</b></em>' reference list.
   * The list contents are of type {@link dk.garvidor.mmmi.mdsd.ex.setLang.Expression}.
   * @return the value of the '<em>Values</em>' reference list.
   */
  EList<Expression> getValues();

} // Set
