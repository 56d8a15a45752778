package dk.garvidor.mmmi.mdsd.ex.setLang;

import dk.garvidor.mmmi.mdsd.ex.setLang.impl.SetLangFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see dk.garvidor.mmmi.mdsd.ex.setLang.SetLangPackage
 */
public interface SetLangFactory extends EFactory
{
  /**
   * The singleton instance of the factory.
   */
  SetLangFactory eINSTANCE = SetLangFactoryImpl.init();

  /**
   * Returns a new object of class '<em>Program</em>'.
   * @return a new object of class '<em>Program</em>'.
   */
  Program createProgram();

  /**
   * Returns a new object of class '<em>External Def</em>'.
   * @return a new object of class '<em>External Def</em>'.
   */
  ExternalDef createExternalDef();

  /**
   * Returns a new object of class '<em>Record</em>'.
   * @return a new object of class '<em>Record</em>'.
   */
  Record createRecord();

  /**
   * Returns a new object of class '<em>Parameter</em>'.
   * @return a new object of class '<em>Parameter</em>'.
   */
  Parameter createParameter();

  /**
   * Returns a new object of class '<em>Member</em>'.
   * @return a new object of class '<em>Member</em>'.
   */
  Member createMember();

  /**
   * Returns a new object of class '<em>Compute</em>'.
   * @return a new object of class '<em>Compute</em>'.
   */
  Compute createCompute();

  /**
   * Returns a new object of class '<em>Expression</em>'.
   * @return a new object of class '<em>Expression</em>'.
   */
  Expression createExpression();

  /**
   * Returns a new object of class '<em>Binding</em>'.
   * @return a new object of class '<em>Binding</em>'.
   */
  Binding createBinding();

  /**
   * Returns a new object of class '<em>Ref</em>'.
   * @return a new object of class '<em>Ref</em>'.
   */
  Ref createRef();

  /**
   * Returns a new object of class '<em>Union</em>'.
   * @return a new object of class '<em>Union</em>'.
   */
  Union createUnion();

  /**
   * Returns a new object of class '<em>Intersection</em>'.
   * @return a new object of class '<em>Intersection</em>'.
   */
  Intersection createIntersection();

  /**
   * Returns a new object of class '<em>Product</em>'.
   * @return a new object of class '<em>Product</em>'.
   */
  Product createProduct();

  /**
   * Returns a new object of class '<em>Projection</em>'.
   * @return a new object of class '<em>Projection</em>'.
   */
  Projection createProjection();

  /**
   * Returns a new object of class '<em>Filter</em>'.
   * @return a new object of class '<em>Filter</em>'.
   */
  Filter createFilter();

  /**
   * Returns a new object of class '<em>Int Value</em>'.
   * @return a new object of class '<em>Int Value</em>'.
   */
  IntValue createIntValue();

  /**
   * Returns a new object of class '<em>Set</em>'.
   * @return a new object of class '<em>Set</em>'.
   */
  Set createSet();

  /**
   * Returns a new object of class '<em>Tuple</em>'.
   * @return a new object of class '<em>Tuple</em>'.
   */
  Tuple createTuple();

  /**
   * Returns a new object of class '<em>Parenthesis</em>'.
   * @return a new object of class '<em>Parenthesis</em>'.
   */
  Parenthesis createParenthesis();

  /**
   * Returns a new object of class '<em>Record Access</em>'.
   * @return a new object of class '<em>Record Access</em>'.
   */
  RecordAccess createRecordAccess();

  /**
   * Returns the package supported by this factory.
   * @return the package supported by this factory.
   */
  SetLangPackage getSetLangPackage();

} //SetLangFactory
