/*
 * Resolves SetLang cross-references in two custom cases and leaves all others to the delegated
 * default. The member of a record access is looked up among the accessed record's own members plus
 * those inherited through its parent chain. A Ref is looked up among the members and parameters of
 * its nearest enclosing record. Inherited members always come before a record's own.
 */
package dk.garvidor.mmmi.mdsd.ex.scoping;

import com.google.common.base.Objects;

import dk.garvidor.mmmi.mdsd.ex.setLang.Binding;
import dk.garvidor.mmmi.mdsd.ex.setLang.Member;
import dk.garvidor.mmmi.mdsd.ex.setLang.RecordAccess;
import dk.garvidor.mmmi.mdsd.ex.setLang.Ref;
import dk.garvidor.mmmi.mdsd.ex.setLang.SetLangPackage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.xtext.scoping.IScope;
import org.eclipse.xtext.scoping.Scopes;

/**
 * This class contains custom scoping description.
 */
public class SetLangScopeProvider extends AbstractSetLangScopeProvider {
	@Override
	public IScope getScope(final EObject context, final EReference reference) {
		if (context instanceof RecordAccess) {
			RecordAccess recordAccess = (RecordAccess) context;
			// Other references of a RecordAccess skip this branch and reach the default scope
			// below.
			if (Objects.equal(reference, SetLangPackage.Literals.RECORD_ACCESS__MEMBER)) {
				final List<Member> members = getAllValidMembers(recordAccess.getRecord());
				return Scopes.scopeFor(members);
			}
		}
		// Every reference of a Ref is scoped this way; which reference is asked for is not
		// checked.
		if (context instanceof Ref) {
			Ref ref = (Ref)context;
			dk.garvidor.mmmi.mdsd.ex.setLang.Record r = getParentRecord(ref);
			List<Binding> bindings = getAllValidBindings(r);
			return Scopes.scopeFor(bindings);
		}
		return super.getScope(context, reference);
	}
	
	// Walks up from the container of the ref to the nearest enclosing record
	public dk.garvidor.mmmi.mdsd.ex.setLang.Record getParentRecord(Ref ref) {
		EObject parent = ref.eContainer();
		while (true) {
			if (parent == null)
				return null;
			// The step up comes before the type test, so the ref's direct container is never
			// itself returned.
			parent = parent.eContainer();
			if (parent instanceof dk.garvidor.mmmi.mdsd.ex.setLang.Record)
				return (dk.garvidor.mmmi.mdsd.ex.setLang.Record)parent;
		}
	}
	
	public List<Binding> getAllValidBindings(dk.garvidor.mmmi.mdsd.ex.setLang.Record r) {
		 final ArrayList<Binding> addedAll = new ArrayList<Binding>();
		 
		 addedAll.addAll(getAllValidMembers(r));
		 // The resulting order is inherited members, then the record's own members, then its
		 // parameters.
		 addedAll.addAll(r.getParameters());
		 
		return addedAll;
	}
	
	public List<Member> getAllValidMembers(dk.garvidor.mmmi.mdsd.ex.setLang.Record r) {
		 final ArrayList<Member> addedAll = new ArrayList<Member>();
		 // For C with parent B and B with parent A, this yields A's members, then B's, then C's
		 // own.
		 getParentMembers(r, addedAll);
		 addedAll.addAll(r.getMembers());
		 
		return addedAll;
	}
	
	// Adds the members of all ancestor records, outermost first
	public void getParentMembers(dk.garvidor.mmmi.mdsd.ex.setLang.Record r, List<Member> added) {
		dk.garvidor.mmmi.mdsd.ex.setLang.Record parent = r.getParent();
		if (parent != null) {
		  // Recursing before adding puts the outermost record first. A record on a cyclic parent
		  // chain takes no ancestor members, so the recursion ends.
		  java.util.Set<dk.garvidor.mmmi.mdsd.ex.setLang.Record> chain = new java.util.HashSet<>();
		  for (dk.garvidor.mmmi.mdsd.ex.setLang.Record p = parent; p != null && chain.add(p); p = p.getParent());
		  // The walk from the parent reaches r again only when r lies on a cycle.
		  if (chain.contains(r))
			  return;
		  getParentMembers(r.getParent(), added);
		  added.addAll(r.getParent().getMembers());
		}
	}
}
