/*
 * Validates set-language models through two @Check methods that Xtext calls for each Set and each
 * Record. The Set check flags a set literal whose elements mix integers and tuples. The Record
 * check flattens each member's expression with expandExp and expand, which together dispatch to
 * the _expand overloads, then runs checkSetParameters on every Set found. In checkSetParameters,
 * references also count, typed through getRefType from the record's parameters. The only state
 * passed between these calls is the output list handed down the expand recursion.
 */
package dk.garvidor.mmmi.mdsd.ex.validation;

import com.google.common.base.Objects;

import dk.garvidor.mmmi.mdsd.ex.setLang.Expression;
import dk.garvidor.mmmi.mdsd.ex.setLang.Filter;
import dk.garvidor.mmmi.mdsd.ex.setLang.IntValue;
import dk.garvidor.mmmi.mdsd.ex.setLang.Intersection;
import dk.garvidor.mmmi.mdsd.ex.setLang.Member;
import dk.garvidor.mmmi.mdsd.ex.setLang.Parameter;
import dk.garvidor.mmmi.mdsd.ex.setLang.Product;
import dk.garvidor.mmmi.mdsd.ex.setLang.Projection;
import dk.garvidor.mmmi.mdsd.ex.setLang.Ref;
import dk.garvidor.mmmi.mdsd.ex.setLang.Set;
import dk.garvidor.mmmi.mdsd.ex.setLang.SetLangPackage;
import dk.garvidor.mmmi.mdsd.ex.setLang.Tuple;
import dk.garvidor.mmmi.mdsd.ex.setLang.Union;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.validation.Check;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * This class contains custom validation rules. 
 */
public class SetLangValidator extends AbstractSetLangValidator {
	
	/**
	 * Issue code passed with both mixed-type errors, so the reported issues can be matched by code
	 * rather than by message text.
	 */
	public static final String MULTIPLE_VALIE_TYPES = "multiple_valie_types";
		
	/**
	 * Only literal IntValue and Tuple elements set the flags; refs and other expressions are
	 * ignored here. Example: values [1, (1,2)] set hasInt at the first element and hasTuple at the
	 * second, so the error fires.
	 */
	@Check
	public void checkSetTypeRestriction(final dk.garvidor.mmmi.mdsd.ex.setLang.Set set) {
	    
	    boolean hasInt = false;
	    boolean hasTuple = false;
	    
	    EList<Expression> values = set.getValues();
	    for (Expression v : values) {
	        if (v instanceof IntValue) {
	            hasInt = true;
	        } else if (v instanceof Tuple) {
	            hasTuple = true;
	        }
	        
	        if (hasInt && hasTuple) {
	            error("Set cannot contain both Int and Tuple!",
	                  SetLangPackage.Literals.SET__VALUES,
	                  MULTIPLE_VALIE_TYPES);
	            // Stops after the first report, so each set gets at most one error.
	            break;
	        }
	    }
	    
	}
	
	
	@Check
	public void checkSetParameterUse(final dk.garvidor.mmmi.mdsd.ex.setLang.Record record) {
	    
	    EList<Member> members = record.getMembers();
        for (Member m : members) {
            Expression exp = m.getExp();
            // The list holds Set objects and, for refs, plain name Strings; only the Set entries
            // are checked.
            ArrayList<Object> expandExp = expandExp(exp);
	        for (Object e : expandExp) {
	            if (e instanceof dk.garvidor.mmmi.mdsd.ex.setLang.Set) {
	                dk.garvidor.mmmi.mdsd.ex.setLang.Set set = (dk.garvidor.mmmi.mdsd.ex.setLang.Set) e;
	                checkSetParameters(set, record);
	            }
	        }
        }
        

	}


    /**
     * Same scan as checkSetTypeRestriction, but a Ref element counts through its parameter's type;
     * a type other than "Int" or "Tuple" sets neither flag. Example: parameter x of type Int and
     * set {(1,2), x} give tuple then Int, which raises the error.
     */
    protected void checkSetParameters(Set set, dk.garvidor.mmmi.mdsd.ex.setLang.Record rec) {
        boolean hasInt = false;
	    boolean hasTuple = false;
       
        EList<Expression> values = set.getValues();
        for (Expression v : values) {
            if (v instanceof IntValue) {
                hasInt = true;
            } else if (v instanceof Tuple) {
                hasTuple = true;
            } else if (v instanceof Ref) {
                String refType = getRefType(rec, (Ref) v);
                if (refType.equals("Int")) {
                    hasInt = true;
                } else if (refType.equals("Tuple")) {
                    hasTuple = true;
                }
            }
            
            if (hasInt && hasTuple) {
                // The error is reported on the members feature of the record being validated, not
                // on the set itself.
                error("Set cannot contain both Int and Tuple!",
                        SetLangPackage.Literals.RECORD__MEMBERS,
                        MULTIPLE_VALIE_TYPES);
                break;
            }
	    }
    }


 

    /**
     * Keeps the parameters whose name equals the referenced element's name and returns the first
     * one's type; if none matches, get(0) throws IndexOutOfBoundsException.
     */
    public String getRefType(dk.garvidor.mmmi.mdsd.ex.setLang.Record rec, Ref ref) {
        // type of the first record parameter whose name matches the referenced name
        return IterableExtensions.toList(IterableExtensions.filter(
                    rec.getParameters(),
                    (Parameter p) -> Objects.equal(p.getName(), ref.getRef().getName()))).get(0).getType();
    }
	

    /**
     * Fills a fresh list in left-to-right source order.
     */
    public ArrayList<Object> expandExp(Expression exp) {
		ArrayList<Object> expanded = new ArrayList<Object>();
		expand(exp, expanded);
		return expanded;
	}
	
	
	protected void _expand(Ref ref, final List<Object> expanded) {
	    // Adds the referenced name as a String, not the Ref, so callers looking for Set instances
	    // pass over it.
	    expanded.add(ref.getRef().getName());
	}
	
	
	protected void _expand(dk.garvidor.mmmi.mdsd.ex.setLang.Set set, final List<Object> expanded) {
	    expanded.add(set);
	}
	
		
	protected void _expand(Union union, final List<Object> expanded) {
		// Left before right keeps the source order of the operands.
		expand(union.getLeft(), expanded);
        expand(union.getRight(), expanded);
	}

	
	protected void _expand(Intersection intersection, final List<Object> expanded) {
		expand(intersection.getLeft(), expanded);
        expand(intersection.getRight(), expanded);
	}
	

	protected void _expand(Product product, final List<Object> expanded) {
        expand(product.getLeft(), expanded);
        expand(product.getRight(), expanded);
	}
	
	
	protected void _expand(Projection p, final List<Object> expanded) {
	    // Projection and Filter only descend into their single operand.
	    expand(p.getOp(), expanded);
	}
	
	
	protected void _expand(Filter f, final List<Object> expanded) {
	    expand(f.getOp(), expanded);
	}
	
	
	/**
	 * Dispatches on the runtime type to the matching _expand overload; null or any other
	 * Expression, such as a bare IntValue or Tuple, throws IllegalArgumentException.
	 */
	public void expand(final Expression exp, final List<Object> expanded) {
		if (exp instanceof Filter) {
			_expand((Filter)exp, expanded);
			return;
		} else if (exp instanceof Intersection) {
			_expand((Intersection)exp, expanded);
			return;
		} else if (exp instanceof Product) {
			_expand((Product)exp, expanded);
			return;
		} else if (exp instanceof Projection) {
			_expand((Projection)exp, expanded);
			return;
		} else if (exp instanceof Ref) {
			_expand((Ref)exp, expanded);
			return;
		} else if (exp instanceof Set) {
			_expand((Set)exp, expanded);
			return;
		} else if (exp instanceof Union) {
			_expand((Union)exp, expanded);
			return;
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(exp, expanded).toString());
		}
	}
}
