package dk.garvidor.mmmi.mdsd.ex.setLang;

import dk.garvidor.mmmi.mdsd.ex.setLang.impl.SetLangPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the SetLang meta-model: it holds the class and feature identifiers,
 * the accessors for the meta-objects and, in {@link Literals}, the meta-objects themselves.
 * The package is a singleton, reachable through {@link #eINSTANCE}.
 */
public interface SetLangPackage extends EPackage {

	/**
	 * the package name
	 */
	public static final String eNAME = "setLang";

	/**
	 * the package namespace URI
	 */
	public static final String eNS_URI = "http://www.garvidor.dk/mmmi/mdsd/ex/SetLang";

	/**
	 * the package namespace prefix
	 */
	public static final String eNS_PREFIX = "setLang";

	/**
	 * the singleton instance of this package
	 */
	public static final SetLangPackage eINSTANCE = SetLangPackageImpl.init();

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProgramImpl Program} entity.
	 */
	public static final int PROGRAM = 0;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProgramImpl#getName() Program.name} feature.
	 */
	public static final int PROGRAM__NAME = 0;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProgramImpl#getExternalDefs() Program.externalDefs} feature.
	 */
	public static final int PROGRAM__EXTERNAL_DEFS = 1;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProgramImpl#getRecords() Program.records} feature.
	 */
	public static final int PROGRAM__RECORDS = 2;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProgramImpl#getComputes() Program.computes} feature.
	 */
	public static final int PROGRAM__COMPUTES = 3;

	/**
	 * the default feature count of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProgramImpl Program} entity.
	 */
	public static final int PROGRAM_FEATURE_COUNT = 4;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ExternalDefImpl ExternalDef} entity.
	 */
	public static final int EXTERNAL_DEF = 1;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ExternalDefImpl#getName() ExternalDef.name} feature.
	 */
	public static final int EXTERNAL_DEF__NAME = 0;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ExternalDefImpl#getType() ExternalDef.type} feature.
	 */
	public static final int EXTERNAL_DEF__TYPE = 1;

	/**
	 * the default feature count of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ExternalDefImpl ExternalDef} entity.
	 */
	public static final int EXTERNAL_DEF_FEATURE_COUNT = 2;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RecordImpl Record} entity.
	 */
	public static final int RECORD = 2;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RecordImpl#getName() Record.name} feature.
	 */
	public static final int RECORD__NAME = 0;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RecordImpl#getParent() Record.parent} feature.
	 */
	public static final int RECORD__PARENT = 1;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RecordImpl#getParameters() Record.parameters} feature.
	 */
	public static final int RECORD__PARAMETERS = 2;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RecordImpl#getMembers() Record.members} feature.
	 */
	public static final int RECORD__MEMBERS = 3;

	/**
	 * the default feature count of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RecordImpl Record} entity.
	 */
	public static final int RECORD_FEATURE_COUNT = 4;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.BindingImpl Binding} entity.
	 */
	public static final int BINDING = 7;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.BindingImpl#getName() Binding.name} feature.
	 */
	public static final int BINDING__NAME = 0;

	/**
	 * the default feature count of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.BindingImpl Binding} entity.
	 */
	public static final int BINDING_FEATURE_COUNT = 1;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ParameterImpl Parameter} entity.
	 */
	public static final int PARAMETER = 3;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ParameterImpl#getName() Parameter.name} feature.
	 */
	public static final int PARAMETER__NAME = 0;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ParameterImpl#getType() Parameter.type} feature.
	 */
	public static final int PARAMETER__TYPE = 1;

	/**
	 * the default feature count of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ParameterImpl Parameter} entity.
	 */
	public static final int PARAMETER_FEATURE_COUNT = 2;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.MemberImpl Member} entity.
	 */
	public static final int MEMBER = 4;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.MemberImpl#getName() Member.name} feature.
	 */
	public static final int MEMBER__NAME = 0;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.MemberImpl#getExp() Member.exp} feature.
	 */
	public static final int MEMBER__EXP = 1;

	/**
	 * the default feature count of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.MemberImpl Member} entity.
	 */
	public static final int MEMBER_FEATURE_COUNT = 2;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ComputeImpl Compute} entity.
	 */
	public static final int COMPUTE = 5;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ComputeImpl#getExp() Compute.exp} feature.
	 */
	public static final int COMPUTE__EXP = 0;

	/**
	 * the default feature count of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ComputeImpl Compute} entity.
	 */
	public static final int COMPUTE_FEATURE_COUNT = 1;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ExpressionImpl Expression} entity.
	 */
	public static final int EXPRESSION = 6;

	/**
	 * the default feature count of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ExpressionImpl Expression} entity.
	 */
	public static final int EXPRESSION_FEATURE_COUNT = 0;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RefImpl Ref} entity.
	 */
	public static final int REF = 8;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RefImpl#getRef() Ref.ref} feature.
	 */
	public static final int REF__REF = 0;

	/**
	 * the default feature count of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RefImpl Ref} entity.
	 */
	public static final int REF_FEATURE_COUNT = 1;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.UnionImpl Union} entity.
	 */
	public static final int UNION = 9;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.UnionImpl#getLeft() Union.left} feature.
	 */
	public static final int UNION__LEFT = 0;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.UnionImpl#getRight() Union.right} feature.
	 */
	public static final int UNION__RIGHT = 1;

	/**
	 * the default feature count of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.UnionImpl Union} entity.
	 */
	public static final int UNION_FEATURE_COUNT = 2;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.IntersectionImpl Intersection} entity.
	 */
	public static final int INTERSECTION = 10;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.IntersectionImpl#getLeft() Intersection.left} feature.
	 */
	public static final int INTERSECTION__LEFT = 0;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.IntersectionImpl#getRight() Intersection.right} feature.
	 */
	public static final int INTERSECTION__RIGHT = 1;

	/**
	 * the default feature count of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.IntersectionImpl Intersection} entity.
	 */
	public static final int INTERSECTION_FEATURE_COUNT = 2;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProductImpl Product} entity.
	 */
	public static final int PRODUCT = 11;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProductImpl#getLeft() Product.left} feature.
	 */
	public static final int PRODUCT__LEFT = 0;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProductImpl#getRight() Product.right} feature.
	 */
	public static final int PRODUCT__RIGHT = 1;

	/**
	 * the default feature count of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProductImpl Product} entity.
	 */
	public static final int PRODUCT_FEATURE_COUNT = 2;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProjectionImpl Projection} entity.
	 */
	public static final int PROJECTION = 12;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProjectionImpl#getOp() Projection.op} feature.
	 */
	public static final int PROJECTION__OP = 0;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProjectionImpl#getIndices() Projection.indices} feature.
	 */
	public static final int PROJECTION__INDICES = 1;

	/**
	 * the default feature count of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProjectionImpl Projection} entity.
	 */
	public static final int PROJECTION_FEATURE_COUNT = 2;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.FilterImpl Filter} entity.
	 */
	public static final int FILTER = 13;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.FilterImpl#getOp() Filter.op} feature.
	 */
	public static final int FILTER__OP = 0;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.FilterImpl#getExternal() Filter.external} feature.
	 */
	public static final int FILTER__EXTERNAL = 1;

	/**
	 * the default feature count of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.FilterImpl Filter} entity.
	 */
	public static final int FILTER_FEATURE_COUNT = 2;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.IntValueImpl IntValue} entity.
	 */
	public static final int INT_VALUE = 14;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.IntValueImpl#getValue() IntValue.value} feature.
	 */
	public static final int INT_VALUE__VALUE = 0;

	/**
	 * the default feature count of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.IntValueImpl IntValue} entity.
	 */
	public static final int INT_VALUE_FEATURE_COUNT = 1;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.SetImpl Set} entity.
	 */
	public static final int SET = 15;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.SetImpl#getValues() Set.values} feature.
	 */
	public static final int SET__VALUES = 0;

	/**
	 * the default feature count of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.SetImpl Set} entity.
	 */
	public static final int SET_FEATURE_COUNT = 1;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.TupleImpl Tuple} entity.
	 */
	public static final int TUPLE = 16;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.TupleImpl#getValues() Tuple.values} feature.
	 */
	public static final int TUPLE__VALUES = 0;

	/**
	 * the default feature count of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.TupleImpl Tuple} entity.
	 */
	public static final int TUPLE_FEATURE_COUNT = 1;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ParenthesisImpl Parenthesis} entity.
	 */
	public static final int PARENTHESIS = 17;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ParenthesisImpl#getExp() Parenthesis.exp} feature.
	 */
	public static final int PARENTHESIS__EXP = 0;

	/**
	 * the default feature count of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ParenthesisImpl Parenthesis} entity.
	 */
	public static final int PARENTHESIS_FEATURE_COUNT = 1;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RecordAccessImpl RecordAccess} entity.
	 */
	public static final int RECORD_ACCESS = 18;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RecordAccessImpl#getRecord() RecordAccess.record} feature.
	 */
	public static final int RECORD_ACCESS__RECORD = 0;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RecordAccessImpl#getParameters() RecordAccess.parameters} feature.
	 */
	public static final int RECORD_ACCESS__PARAMETERS = 1;

	/**
	 * the literal identifier of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RecordAccessImpl#getMember() RecordAccess.member} feature.
	 */
	public static final int RECORD_ACCESS__MEMBER = 2;

	/**
	 * the default feature count of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RecordAccessImpl RecordAccess} entity.
	 */
	public static final int RECORD_ACCESS_FEATURE_COUNT = 3;

	/**
	 * the entity meta-class for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Program Program} interface.
	 */
	public EClass getProgram();

	/**
	 * the entity name meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Program#getName() name} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Program Program} interface.
	 */
	public EAttribute getProgram_Name();

	/**
	 * the entity external defs meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Program#getExternalDefs() externalDefs} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Program Program} interface.
	 */
	public EReference getProgram_ExternalDefs();

	/**
	 * the entity records meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Program#getRecords() records} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Program Program} interface.
	 */
	public EReference getProgram_Records();

	/**
	 * the entity computes meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Program#getComputes() computes} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Program Program} interface.
	 */
	public EReference getProgram_Computes();

	/**
	 * the entity meta-class for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.ExternalDef ExternalDef} interface.
	 */
	public EClass getExternalDef();

	/**
	 * the entity name meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.ExternalDef#getName() name} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.ExternalDef ExternalDef} interface.
	 */
	public EAttribute getExternalDef_Name();

	/**
	 * the entity type meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.ExternalDef#getType() type} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.ExternalDef ExternalDef} interface.
	 */
	public EAttribute getExternalDef_Type();

	/**
	 * the entity meta-class for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Record Record} interface.
	 */
	public EClass getRecord();

	/**
	 * the entity name meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Record#getName() name} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Record Record} interface.
	 */
	public EAttribute getRecord_Name();

	/**
	 * the entity parent meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Record#getParent() parent} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Record Record} interface.
	 */
	public EReference getRecord_Parent();

	/**
	 * the entity parameters meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Record#getParameters() parameters} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Record Record} interface.
	 */
	public EReference getRecord_Parameters();

	/**
	 * the entity members meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Record#getMembers() members} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Record Record} interface.
	 */
	public EReference getRecord_Members();

	/**
	 * the entity meta-class for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Parameter Parameter} interface.
	 */
	public EClass getParameter();

	/**
	 * the entity type meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Parameter#getType() type} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Parameter Parameter} interface.
	 */
	public EAttribute getParameter_Type();

	/**
	 * the entity meta-class for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Member Member} interface.
	 */
	public EClass getMember();

	/**
	 * the entity exp meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Member#getExp() exp} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Member Member} interface.
	 */
	public EReference getMember_Exp();

	/**
	 * the entity meta-class for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Compute Compute} interface.
	 */
	public EClass getCompute();

	/**
	 * the entity exp meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Compute#getExp() exp} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Compute Compute} interface.
	 */
	public EReference getCompute_Exp();

	/**
	 * the entity meta-class for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Expression Expression} interface.
	 */
	public EClass getExpression();

	/**
	 * the entity meta-class for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Binding Binding} interface.
	 */
	public EClass getBinding();

	/**
	 * the entity name meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Binding#getName() name} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Binding Binding} interface.
	 */
	public EAttribute getBinding_Name();

	/**
	 * the entity meta-class for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Ref Ref} interface.
	 */
	public EClass getRef();

	/**
	 * the entity ref meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Ref#getRef() ref} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Ref Ref} interface.
	 */
	public EReference getRef_Ref();

	/**
	 * the entity meta-class for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Union Union} interface.
	 */
	public EClass getUnion();

	/**
	 * the entity left meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Union#getLeft() left} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Union Union} interface.
	 */
	public EReference getUnion_Left();

	/**
	 * the entity right meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Union#getRight() right} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Union Union} interface.
	 */
	public EReference getUnion_Right();

	/**
	 * the entity meta-class for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Intersection Intersection} interface.
	 */
	public EClass getIntersection();

	/**
	 * the entity left meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Intersection#getLeft() left} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Intersection Intersection} interface.
	 */
	public EReference getIntersection_Left();

	/**
	 * the entity right meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Intersection#getRight() right} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Intersection Intersection} interface.
	 */
	public EReference getIntersection_Right();

	/**
	 * the entity meta-class for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Product Product} interface.
	 */
	public EClass getProduct();

	/**
	 * the entity left meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Product#getLeft() left} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Product Product} interface.
	 */
	public EReference getProduct_Left();

	/**
	 * the entity right meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Product#getRight() right} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Product Product} interface.
	 */
	public EReference getProduct_Right();

	/**
	 * the entity meta-class for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Projection Projection} interface.
	 */
	public EClass getProjection();

	/**
	 * the entity op meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Projection#getOp() op} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Projection Projection} interface.
	 */
	public EReference getProjection_Op();

	/**
	 * the entity indices meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Projection#getIndices() indices} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Projection Projection} interface.
	 */
	public EAttribute getProjection_Indices();

	/**
	 * the entity meta-class for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Filter Filter} interface.
	 */
	public EClass getFilter();

	/**
	 * the entity op meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Filter#getOp() op} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Filter Filter} interface.
	 */
	public EReference getFilter_Op();

	/**
	 * the entity external meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Filter#getExternal() external} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Filter Filter} interface.
	 */
	public EReference getFilter_External();

	/**
	 * the entity meta-class for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.IntValue IntValue} interface.
	 */
	public EClass getIntValue();

	/**
	 * the entity value meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.IntValue#getValue() value} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.IntValue IntValue} interface.
	 */
	public EAttribute getIntValue_Value();

	/**
	 * the entity meta-class for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Set Set} interface.
	 */
	public EClass getSet();

	/**
	 * the entity values meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Set#getValues() values} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Set Set} interface.
	 */
	public EReference getSet_Values();

	/**
	 * the entity meta-class for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Tuple Tuple} interface.
	 */
	public EClass getTuple();

	/**
	 * the entity values meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Tuple#getValues() values} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Tuple Tuple} interface.
	 */
	public EReference getTuple_Values();

	/**
	 * the entity meta-class for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Parenthesis Parenthesis} interface.
	 */
	public EClass getParenthesis();

	/**
	 * the entity exp meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Parenthesis#getExp() exp} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.Parenthesis Parenthesis} interface.
	 */
	public EReference getParenthesis_Exp();

	/**
	 * the entity meta-class for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.RecordAccess RecordAccess} interface.
	 */
	public EClass getRecordAccess();

	/**
	 * the entity record meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.RecordAccess#getRecord() record} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.RecordAccess RecordAccess} interface.
	 */
	public EReference getRecordAccess_Record();

	/**
	 * the entity parameters meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.RecordAccess#getParameters() parameters} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.RecordAccess RecordAccess} interface.
	 */
	public EReference getRecordAccess_Parameters();

	/**
	 * the entity member meta-feature for the {@link dk.garvidor.mmmi.mdsd.ex.setLang.RecordAccess#getMember() member} field of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.RecordAccess RecordAccess} interface.
	 */
	public EReference getRecordAccess_Member();

	/**
	 * the factory of this package
	 */
	public SetLangFactory getSetLangFactory();

	/**
	 * the meta-objects of this package, one constant per class and feature
	 */
	public interface Literals {

		/**
		 * the entity meta-class of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProgramImpl Program} entity.
		 */
		public static final EClass PROGRAM = eINSTANCE.getProgram();

		/**
		 * the entity meta-feature name of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProgramImpl#getName() name} feature.
		 */
		public static final EAttribute PROGRAM__NAME = eINSTANCE.getProgram_Name();

		/**
		 * the entity meta-feature externalDefs of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProgramImpl#getExternalDefs() externalDefs} feature.
		 */
		public static final EReference PROGRAM__EXTERNAL_DEFS = eINSTANCE.getProgram_ExternalDefs();

		/**
		 * the entity meta-feature records of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProgramImpl#getRecords() records} feature.
		 */
		public static final EReference PROGRAM__RECORDS = eINSTANCE.getProgram_Records();

		/**
		 * the entity meta-feature computes of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProgramImpl#getComputes() computes} feature.
		 */
		public static final EReference PROGRAM__COMPUTES = eINSTANCE.getProgram_Computes();

		/**
		 * the entity meta-class of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ExternalDefImpl ExternalDef} entity.
		 */
		public static final EClass EXTERNAL_DEF = eINSTANCE.getExternalDef();

		/**
		 * the entity meta-feature name of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ExternalDefImpl#getName() name} feature.
		 */
		public static final EAttribute EXTERNAL_DEF__NAME = eINSTANCE.getExternalDef_Name();

		/**
		 * the entity meta-feature type of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ExternalDefImpl#getType() type} feature.
		 */
		public static final EAttribute EXTERNAL_DEF__TYPE = eINSTANCE.getExternalDef_Type();

		/**
		 * the entity meta-class of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RecordImpl Record} entity.
		 */
		public static final EClass RECORD = eINSTANCE.getRecord();

		/**
		 * the entity meta-feature name of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RecordImpl#getName() name} feature.
		 */
		public static final EAttribute RECORD__NAME = eINSTANCE.getRecord_Name();

		/**
		 * the entity meta-feature parent of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RecordImpl#getParent() parent} feature.
		 */
		public static final EReference RECORD__PARENT = eINSTANCE.getRecord_Parent();

		/**
		 * the entity meta-feature parameters of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RecordImpl#getParameters() parameters} feature.
		 */
		public static final EReference RECORD__PARAMETERS = eINSTANCE.getRecord_Parameters();

		/**
		 * the entity meta-feature members of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RecordImpl#getMembers() members} feature.
		 */
		public static final EReference RECORD__MEMBERS = eINSTANCE.getRecord_Members();

		/**
		 * the entity meta-class of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ParameterImpl Parameter} entity.
		 */
		public static final EClass PARAMETER = eINSTANCE.getParameter();

		/**
		 * the entity meta-feature type of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ParameterImpl#getType() type} feature.
		 */
		public static final EAttribute PARAMETER__TYPE = eINSTANCE.getParameter_Type();

		/**
		 * the entity meta-class of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.MemberImpl Member} entity.
		 */
		public static final EClass MEMBER = eINSTANCE.getMember();

		/**
		 * the entity meta-feature exp of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.MemberImpl#getExp() exp} feature.
		 */
		public static final EReference MEMBER__EXP = eINSTANCE.getMember_Exp();

		/**
		 * the entity meta-class of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ComputeImpl Compute} entity.
		 */
		public static final EClass COMPUTE = eINSTANCE.getCompute();

		/**
		 * the entity meta-feature exp of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ComputeImpl#getExp() exp} feature.
		 */
		public static final EReference COMPUTE__EXP = eINSTANCE.getCompute_Exp();

		/**
		 * the entity meta-class of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ExpressionImpl Expression} entity.
		 */
		public static final EClass EXPRESSION = eINSTANCE.getExpression();

		/**
		 * the entity meta-class of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.BindingImpl Binding} entity.
		 */
		public static final EClass BINDING = eINSTANCE.getBinding();

		/**
		 * the entity meta-feature name of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.BindingImpl#getName() name} feature.
		 */
		public static final EAttribute BINDING__NAME = eINSTANCE.getBinding_Name();

		/**
		 * the entity meta-class of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RefImpl Ref} entity.
		 */
		public static final EClass REF = eINSTANCE.getRef();

		/**
		 * the entity meta-feature ref of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RefImpl#getRef() ref} feature.
		 */
		public static final EReference REF__REF = eINSTANCE.getRef_Ref();

		/**
		 * the entity meta-class of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.UnionImpl Union} entity.
		 */
		public static final EClass UNION = eINSTANCE.getUnion();

		/**
		 * the entity meta-feature left of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.UnionImpl#getLeft() left} feature.
		 */
		public static final EReference UNION__LEFT = eINSTANCE.getUnion_Left();

		/**
		 * the entity meta-feature right of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.UnionImpl#getRight() right} feature.
		 */
		public static final EReference UNION__RIGHT = eINSTANCE.getUnion_Right();

		/**
		 * the entity meta-class of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.IntersectionImpl Intersection} entity.
		 */
		public static final EClass INTERSECTION = eINSTANCE.getIntersection();

		/**
		 * the entity meta-feature left of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.IntersectionImpl#getLeft() left} feature.
		 */
		public static final EReference INTERSECTION__LEFT = eINSTANCE.getIntersection_Left();

		/**
		 * the entity meta-feature right of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.IntersectionImpl#getRight() right} feature.
		 */
		public static final EReference INTERSECTION__RIGHT = eINSTANCE.getIntersection_Right();

		/**
		 * the entity meta-class of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProductImpl Product} entity.
		 */
		public static final EClass PRODUCT = eINSTANCE.getProduct();

		/**
		 * the entity meta-feature left of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProductImpl#getLeft() left} feature.
		 */
		public static final EReference PRODUCT__LEFT = eINSTANCE.getProduct_Left();

		/**
		 * the entity meta-feature right of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProductImpl#getRight() right} feature.
		 */
		public static final EReference PRODUCT__RIGHT = eINSTANCE.getProduct_Right();

		/**
		 * the entity meta-class of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProjectionImpl Projection} entity.
		 */
		public static final EClass PROJECTION = eINSTANCE.getProjection();

		/**
		 * the entity meta-feature op of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProjectionImpl#getOp() op} feature.
		 */
		public static final EReference PROJECTION__OP = eINSTANCE.getProjection_Op();

		/**
		 * the entity meta-feature indices of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ProjectionImpl#getIndices() indices} feature.
		 */
		public static final EAttribute PROJECTION__INDICES = eINSTANCE.getProjection_Indices();

		/**
		 * the entity meta-class of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.FilterImpl Filter} entity.
		 */
		public static final EClass FILTER = eINSTANCE.getFilter();

		/**
		 * the entity meta-feature op of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.FilterImpl#getOp() op} feature.
		 */
		public static final EReference FILTER__OP = eINSTANCE.getFilter_Op();

		/**
		 * the entity meta-feature external of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.FilterImpl#getExternal() external} feature.
		 */
		public static final EReference FILTER__EXTERNAL = eINSTANCE.getFilter_External();

		/**
		 * the entity meta-class of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.IntValueImpl IntValue} entity.
		 */
		public static final EClass INT_VALUE = eINSTANCE.getIntValue();

		/**
		 * the entity meta-feature value of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.IntValueImpl#getValue() value} feature.
		 */
		public static final EAttribute INT_VALUE__VALUE = eINSTANCE.getIntValue_Value();

		/**
		 * the entity meta-class of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.SetImpl Set} entity.
		 */
		public static final EClass SET = eINSTANCE.getSet();

		/**
		 * the entity meta-feature values of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.SetImpl#getValues() values} feature.
		 */
		public static final EReference SET__VALUES = eINSTANCE.getSet_Values();

		/**
		 * the entity meta-class of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.TupleImpl Tuple} entity.
		 */
		public static final EClass TUPLE = eINSTANCE.getTuple();

		/**
		 * the entity meta-feature values of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.TupleImpl#getValues() values} feature.
		 */
		public static final EReference TUPLE__VALUES = eINSTANCE.getTuple_Values();

		/**
		 * the entity meta-class of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ParenthesisImpl Parenthesis} entity.
		 */
		public static final EClass PARENTHESIS = eINSTANCE.getParenthesis();

		/**
		 * the entity meta-feature exp of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ParenthesisImpl#getExp() exp} feature.
		 */
		public static final EReference PARENTHESIS__EXP = eINSTANCE.getParenthesis_Exp();

		/**
		 * the entity meta-class of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RecordAccessImpl RecordAccess} entity.
		 */
		public static final EClass RECORD_ACCESS = eINSTANCE.getRecordAccess();

		/**
		 * the entity meta-feature record of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RecordAccessImpl#getRecord() record} feature.
		 */
		public static final EReference RECORD_ACCESS__RECORD = eINSTANCE.getRecordAccess_Record();

		/**
		 * the entity meta-feature parameters of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RecordAccessImpl#getParameters() parameters} feature.
		 */
		public static final EReference RECORD_ACCESS__PARAMETERS = eINSTANCE.getRecordAccess_Parameters();

		/**
		 * the entity meta-feature member of the {@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.RecordAccessImpl#getMember() member} feature.
		 */
		public static final EReference RECORD_ACCESS__MEMBER = eINSTANCE.getRecordAccess_Member();

	}

}
