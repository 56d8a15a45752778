/*
 * Parses set-language programs from strings, links them and validates them, using the injector the
 * language's standalone setup builds once for all tests. parse gives each text a fresh resource
 * named test.set and resolves every cross-reference, so names that cannot be linked appear as
 * resource errors. validate then runs every check and returns the issues. The tests cover name
 * scoping through parent records and record access, and the rule that a set may not mix Int and
 * Tuple values.
 */
package dk.garvidor.mmmi.mdsd.ex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.diagnostics.Severity;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.CheckMode;
import org.eclipse.xtext.validation.IResourceValidator;
import org.eclipse.xtext.validation.Issue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.inject.Injector;

import dk.garvidor.mmmi.mdsd.ex.setLang.Member;
import dk.garvidor.mmmi.mdsd.ex.setLang.Program;
import dk.garvidor.mmmi.mdsd.ex.setLang.Record;
import dk.garvidor.mmmi.mdsd.ex.setLang.RecordAccess;
import dk.garvidor.mmmi.mdsd.ex.setLang.Ref;
import dk.garvidor.mmmi.mdsd.ex.setLang.Set;
import dk.garvidor.mmmi.mdsd.ex.setLang.Union;
import dk.garvidor.mmmi.mdsd.ex.validation.SetLangValidator;

class SetLangTest {

	/**
	 * Built once in setUp; every resource set and validator comes from it.
	 */
	private static Injector injector;

	@BeforeAll
	static void setUp() {
		injector = new SetLangStandaloneSetup().createInjectorAndDoEMFRegistration();
	}

	private Resource parse(String text) throws IOException {
		XtextResourceSet resourceSet = injector.getInstance(XtextResourceSet.class);
		// The .set extension picks the language's resource factory from the registry that the
		// setup filled.
		Resource resource = resourceSet.createResource(URI.createURI("test.set"));
		resource.load(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), null);
		// Resolving now links every reference, so a name that cannot be linked is already among
		// the resource's errors when a test reads them.
		EcoreUtil.resolveAll(resource);
		return resource;
	}

	private List<Issue> validate(Resource resource) {
		// CheckMode.ALL runs the fast, normal and expensive checks; NullImpl never cancels.
		return injector.getInstance(IResourceValidator.class).validate(resource, CheckMode.ALL,
				CancelIndicator.NullImpl);
	}

	/**
	 * Pairs inherits a and evens from Base. The compute line passes two arguments, 1 and the tuple
	 * <3, 4>, and reads the inherited evens.
	 */
	private static final String LINKED = String.join("\n",
			"program p",
			"record Base (a: Int) {",
			"	evens = {2, a}",
			"}",
			"record Pairs extends Base (t: Tuple) {",
			"	pairs = {<1, 2>, t}",
			"	both = evens union pairs",
			"}",
			"compute Pairs(1, <3, 4>).evens");

	@Test
	void refsInheritedMembersAndRecordAccessMembersResolve() throws IOException {
		Resource resource = parse(LINKED);
		// The message lists the errors if linking failed.
		assertTrue(resource.getErrors().isEmpty(), resource.getErrors().toString());
		Program program = (Program) resource.getContents().get(0);
		Record base = program.getRecords().get(0);
		Record pairs = program.getRecords().get(1);
		Member evens = base.getMembers().get(0);
		assertSame(base, pairs.getParent());
		// a parameter of the own record
		Set evensSet = (Set) evens.getExp();
		// Index 1 of {2, a} is the reference a, linked to Base's own parameter.
		assertSame(base.getParameters().get(0), ((Ref) evensSet.getValues().get(1)).getRef());
		// a member of the parent record, and one of the own record
		Union both = (Union) pairs.getMembers().get(1).getExp();
		assertSame(evens, ((Ref) both.getLeft()).getRef());
		assertSame(pairs.getMembers().get(0), ((Ref) both.getRight()).getRef());
		// the member after a record access is looked up in the accessed record's ancestors too
		RecordAccess access = (RecordAccess) program.getComputes().get(0).getExp();
		assertSame(pairs, access.getRecord());
		assertSame(evens, access.getMember());
		// The argument list keeps both values, 1 and <3, 4>.
		assertEquals(2, access.getParameters().size());
		// A fully linked program gives no issues at all, not even warnings.
		assertTrue(validate(resource).isEmpty());
	}

	@Test
	void namesOutsideTheScopeAreLinkingErrors() throws IOException {
		Resource resource = parse(String.join("\n",
				"program p",
				"record Base (a: Int) {",
				"	evens = {2, a}",
				"}",
				"record Child extends Base {",
				"	ok = evens",
				"	bad = {a}", // the parent's parameters are not seen
				"}",
				"compute Base.ok")); // nor a child's members through the parent
		// Only linking errors are expected: both references fail, nothing else is reported, and
		// the messages follow source order.
		List<String> errors = resource.getErrors().stream().map(Resource.Diagnostic::getMessage)
				.collect(Collectors.toList());
		assertEquals(List.of("Couldn't resolve reference to Binding 'a'.",
				"Couldn't resolve reference to Member 'ok'."), errors);
	}

	@Test
	void setsMixingIntAndTupleAreErrors() throws IOException {
		// i is Int, t is Tuple and s is Set. literals mixes two literal types and {t, 5} mixes a
		// Tuple parameter with an Int literal, while {i, s} is allowed.
		List<Issue> issues = validate(parse(String.join("\n",
				"program p",
				"record R (i: Int, t: Tuple, s: Set) {",
				"	literals = {1, <2, 3>}",
				"	params = {i, s} union {t, 5}",
				"}")));
		assertEquals(3, issues.size(), issues.toString());
		for (Issue issue : issues) {
			assertEquals(Severity.ERROR, issue.getSeverity());
			assertEquals(SetLangValidator.MULTIPLE_VALIE_TYPES, issue.getCode());
			assertEquals("Set cannot contain both Int and Tuple!", issue.getMessage());
		}
		// the literal mix on the set itself (column 14); the literal and the parameter mixes on the
		// record's members (column 2)
		assertEquals(List.of(2, 2, 14), issues.stream().map(Issue::getColumn).sorted().collect(Collectors.toList()));
	}

	@Test
	void setsOfOneValueTypePass() throws IOException {
		// A Set parameter may stand beside Int values or beside Tuple values, and the empty set
		// adds no type, so both members pass.
		List<Issue> issues = validate(parse(String.join("\n",
				"program p",
				"record R (i: Int, t: Tuple, s: Set) {",
				"	ints = {1, i, s}",
				"	tuples = {<1>, t, s} union {}",
				"}")));
		// Only errors count; warnings, if any, may remain.
		assertFalse(issues.stream().anyMatch(i -> i.getSeverity() == Severity.ERROR), issues.toString());
	}
}
