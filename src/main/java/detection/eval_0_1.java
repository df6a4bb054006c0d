/*
 * Evaluates a query expression against one context term and returns the result term, or null on
 * failure. The expression is a tree of constructors held by detect: paths and steps, axes, node
 * tests, comparisons, boolean and arithmetic operators, literals and function calls. The single
 * method tries one alternative per expression shape, in a fixed order, and falls through to the
 * next alternative when a shape does not match or its evaluation fails. Sub-expressions are
 * evaluated by recursive calls to invoke. Per-element work inside map, filter, split and
 * collect_all is delegated to lifted strategy objects, which get the captured operand and the
 * shared context reference through their fields.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

/**
 * A stateless strategy: every value used while evaluating lives in locals of invoke, so recursive
 * calls on sub-expressions do not disturb each other.
 */
public class eval_0_1 extends Strategy 
{ 

  /**
   * Shared instance for callers; recursion inside invoke calls the method on the current object
   * instead.
   */
  public static eval_0_1 instance = new eval_0_1();

  /**
   * term is the expression node to evaluate and k_268 is the current context term, which may be
   * null; path steps yield lists of terms, while tests, comparisons and arithmetic yield single
   * terms.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm k_268) {
    ITermFactory termFactory = context.getFactory(); 
// The context is boxed in a TermReference so the lifted strategies created below can read it
// through their k_268 fields.
TermReference k_268_0_0 = new TermReference(k_268);
    // Pushes a frame onto the context's trace stack; every exit below pops it again, with
    // popOnSuccess or popOnFailure.
    context.push("eval_0_1");
// Saved so a failed alternative can put back the expression node before the next alternative tests
// its constructor.
IStrategoTerm originalTerm_0_0 = term;
IStrategoTerm b_161_0_2 = null;
TermReference c_161_0_3 = new TermReference();
IStrategoTerm d_161_0_4 = null;
// Every successful alternative breaks out of this block with term holding the result, which
// reaches the single popOnSuccess at the end.
success: {
stepFailed: {
// A Step node is a path of two parts: the left part is evaluated in the current context, then the
// right part runs on what the left part produced.
if(term.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)term).getConstructor()) {
b_161_0_2 = term.getSubterm(0);
// The reference is new here, so the right-hand subterm is bound into it and stays readable by the
// lifted strategy through its field.
if(c_161_0_3.value == null) {
c_161_0_3.value = term.getSubterm(1);
} else if(c_161_0_3.value != term.getSubterm(1) && !c_161_0_3.value.match(term.getSubterm(1))) break stepFailed;
// If the left part fails, term is null and control drops out to the next alternative rather than
// failing the whole call.
term = invoke(context, b_161_0_2, k_268_0_0.value);
if(term != null) {
IStrategoTerm wasAppl_0_1 = term;
// is_list decides the route: a single result becomes the context for the right part, while a list
// of results is handled element by element.
term = is_list_0_0.instance.invoke(context, term);
if(term == null) {
term = wasAppl_0_1;
d_161_0_4 = wasAppl_0_1;
if(c_161_0_3.value != null) {
// For a single result the right part is evaluated with that result as its context, e.g.
// Step(AbsPath(...), Wildcard) where the left side yields a term t returns t.
term = invoke(context, c_161_0_3.value, d_161_0_4);
if(term != null) break success;
}
} else {
// a list of results: evaluate the next step on each element and flatten
lifted243 lifted243_1_1 = new lifted243();
lifted243_1_1.c_161 = c_161_0_3;
term = map_1_0.instance.invoke(context, term, lifted243_1_1);
if(term != null) {
// concat flattens the per-element lists, so [[x],[y,z]] becomes [x,y,z]; map fails as a whole if
// any element fails, and then this alternative is abandoned.
term = concat_0_0.instance.invoke(context, term);
if(term != null) break success;
}
}
}
}
}
// Put back the expression node, because the Step branch may have replaced term with a partial
// result.
term = originalTerm_0_0;
IStrategoTerm originalTerm_1_0 = term;
// The constructor is read once for the following group of checks; a non-application gives null, so
// none of the comparisons match.
IStrategoConstructor cons1_1_1 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
// RootPath returns the context wrapped in a one-element list; with a null context it falls through
// to the other alternatives.
if(cons1_1_1 == detect._consRootPath_0) {
if(k_268_0_0.value != null) {
term = termFactory.makeListCons(k_268_0_0.value, (IStrategoList)detect.constNil0);
break success;
}
term = originalTerm_1_0;
}
// AbsPath simply evaluates its inner path in the same context.
if(cons1_1_1 == detect._consAbsPath_1) {
IStrategoTerm y_160_1_2 = null;
y_160_1_2 = term.getSubterm(0);
term = invoke(context, y_160_1_2, k_268_0_0.value);
if(term != null) break success;
term = originalTerm_1_0;
}
if(cons1_1_1 == detect._consFwdStep_2) {
IStrategoTerm u_160_1_2 = null;
IStrategoTerm originalTerm_2_0 = term.getSubterm(0);
// The self axis never fails once matched: a failing node test gives the empty list, and a passing
// one gives a one-element list holding the test's result.
if(originalTerm_2_0.getTermType() == IStrategoTerm.APPL && detect._consAxisSelf_0 == ((IStrategoAppl)originalTerm_2_0).getConstructor()) {
u_160_1_2 = term.getSubterm(1);
term = invoke(context, u_160_1_2, k_268_0_0.value);
if(term == null) {
term = detect.constNil0;
break success;
}
term = termFactory.makeListCons(term, (IStrategoList)detect.constNil0);
break success;
}
term = originalTerm_1_0;
}
IStrategoTerm originalTerm_2_1 = term;
TermReference r_160_2_2 = new TermReference();
descendantFailed: {
// The descendant axis works only on a non-null context; otherwise, or when map or concat fails,
// control moves on to the next alternative.
if(term.getTermType() == IStrategoTerm.APPL && detect._consFwdStep_2 == ((IStrategoAppl)term).getConstructor()) {
IStrategoTerm originalTerm_3_0 = term.getSubterm(0);
if(originalTerm_3_0.getTermType() == IStrategoTerm.APPL && detect._consAxisDescendant_0 == ((IStrategoAppl)originalTerm_3_0).getConstructor()) {
if(r_160_2_2.value == null) {
r_160_2_2.value = term.getSubterm(1);
} else if(r_160_2_2.value != term.getSubterm(1) && !r_160_2_2.value.match(term.getSubterm(1))) break descendantFailed;
// A null context node makes this alternative fall through. The descendants are taken from the
// direct arguments of the context node, as for the child axis.
if(k_268_0_0.value != null) {
term = k_268_0_0.value;
// SSL_get_arguments yields the list of the context term's direct subterms; map then runs the
// lifted strategy, bound to the step's node test, on each of them.
term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
lifted251 lifted251_5_1 = new lifted251();
lifted251_5_1.r_160 = r_160_2_2;
term = map_1_0.instance.invoke(context, term, lifted251_5_1);
if(term != null) {
term = concat_0_0.instance.invoke(context, term);
if(term != null) break success;
}
}
}
}
}
term = originalTerm_2_1;
IStrategoTerm originalTerm_3_1 = term;
TermReference o_160_3_2 = new TermReference();
descendantOrSelfFailed: {
// The descendant-or-self axis starts collect_all at the context itself, so the context can appear
// among the results along with its subterms.
if(term.getTermType() == IStrategoTerm.APPL && detect._consFwdStep_2 == ((IStrategoAppl)term).getConstructor()) {
IStrategoTerm originalTerm_4_0 = term.getSubterm(0);
if(originalTerm_4_0.getTermType() == IStrategoTerm.APPL && detect._consAxisDescendantOrSelf_0 == ((IStrategoAppl)originalTerm_4_0).getConstructor()) {
if(o_160_3_2.value == null) {
o_160_3_2.value = term.getSubterm(1);
} else if(o_160_3_2.value != term.getSubterm(1) && !o_160_3_2.value.match(term.getSubterm(1))) break descendantOrSelfFailed;
if(k_268_0_0.value != null) {
term = k_268_0_0.value;
lifted258 lifted258_5_1 = new lifted258();
lifted258_5_1.o_160 = o_160_3_2;
// collect_all walks the whole subtree and gathers the results of the lifted strategy wherever it
// succeeds, giving a list that may be empty.
term = collect_all_1_0.instance.invoke(context, term, lifted258_5_1);
if(term != null) break success;
}
}
}
}
term = originalTerm_3_1;
IStrategoTerm originalTerm_4_1 = term;
TermReference l_160_4_2 = new TermReference();
childFailed: {
if(term.getTermType() == IStrategoTerm.APPL && detect._consFwdStep_2 == ((IStrategoAppl)term).getConstructor()) {
IStrategoTerm originalTerm_5_0 = term.getSubterm(0);
// The child axis uses filter rather than map, so subterms failing the node test are dropped
// instead of failing the step; a context with no subterms gives the empty list.
if(originalTerm_5_0.getTermType() == IStrategoTerm.APPL && detect._consAxisChild_0 == ((IStrategoAppl)originalTerm_5_0).getConstructor()) {
if(l_160_4_2.value == null) {
l_160_4_2.value = term.getSubterm(1);
} else if(l_160_4_2.value != term.getSubterm(1) && !l_160_4_2.value.match(term.getSubterm(1))) break childFailed;
if(k_268_0_0.value != null) {
term = k_268_0_0.value;
term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
lifted259 lifted259_5_2 = new lifted259();
lifted259_5_2.l_160 = l_160_4_2;
term = filter_1_0.instance.invoke(context, term, lifted259_5_2);
if(term != null) break success;
}
}
}
}
term = originalTerm_4_1;
IStrategoTerm originalTerm_5_1 = term;
IStrategoConstructor cons5_5_0 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
if(cons5_5_0 == detect._consFwdStep_2) {
IStrategoTerm e_160_5_1 = null;
IStrategoTerm originalTerm_6_0 = term.getSubterm(0);
// The annotation axis evaluates its node test against the context's annotation list as a whole,
// not against each annotation.
if(originalTerm_6_0.getTermType() == IStrategoTerm.APPL && detect._consAxisAnnotation_0 == ((IStrategoAppl)originalTerm_6_0).getConstructor()) {
e_160_5_1 = term.getSubterm(1);
IStrategoTerm originalTerm_8_1 = term;
if(k_268_0_0.value != null) {
term = k_268_0_0.value;
// A context that has no annotations yields the empty list straight away, without evaluating the
// node test.
if(has_annos_0_0.instance.invoke(context, term) == null) {
term = detect.constNil0;
break success;
}
}
term = originalTerm_8_1;
IStrategoTerm i_160_7_1 = null;
term = e_160_5_1;
i_160_7_1 = e_160_5_1;
if(k_268_0_0.value != null) {
// get_annotations gives the annotation list, and that list becomes the context for the recursive
// evaluation of the node test.
term = get_annotations_0_0.instance.invoke(context, k_268_0_0.value);
if(term != null) {
term = invoke(context, i_160_7_1, term);
if(term != null) {
term = termFactory.makeListCons(term, (IStrategoList)detect.constNil0);
break success;
}
}
}
// Every other outcome, including a null context or a failing node test, ends here with the empty
// list, so this alternative never fails once matched.
term = detect.constNil0;
break success;
}
term = originalTerm_5_1;
}
if(cons5_5_0 == detect._consFwdStep_2) {
IStrategoTerm x_159_5_1 = null;
IStrategoTerm y_159_5_2 = null;
IStrategoTerm originalTerm_6_2 = term.getSubterm(0);
// AxisChildIndexed carries an index expression; the step picks that one subterm of the context
// instead of testing every subterm.
if(originalTerm_6_2.getTermType() == IStrategoTerm.APPL && detect._consAxisChildIndexed_1 == ((IStrategoAppl)originalTerm_6_2).getConstructor()) {
x_159_5_1 = originalTerm_6_2.getSubterm(0);
if(k_268_0_0.value != null) {
term = k_268_0_0.value;
y_159_5_2 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
// make_int turns the index operand into an integer; if that fails the result is the empty list
// rather than a failure.
term = make_int_0_0.instance.invoke(context, x_159_5_1);
if(term != null) {
term = termFactory.makeTuple(new IStrategoTerm[]{ term, y_159_5_2 });
// index receives the pair (n, subterm list) built above; an index outside the list makes it fail,
// which also gives the empty list.
term = index_0_0.instance.invoke(context, term);
if(term != null) {
term = termFactory.makeListCons(term, (IStrategoList)detect.constNil0);
break success;
}
}
term = detect.constNil0;
break success;
}
}
// Reached for a null context or a non-matching axis; the node is put back for the remaining
// alternatives.
term = originalTerm_5_1;
}
IStrategoTerm originalTerm_6_1 = term;
IStrategoTerm r_159_6_0 = null;
TermReference s_159_6_1 = new TermReference();
predicateFailed: {
// A Predicate node evaluates its path first, then filters the resulting list through the lifted
// strategy that holds the predicate, keeping only matching entries.
if(term.getTermType() == IStrategoTerm.APPL && detect._consPredicate_2 == ((IStrategoAppl)term).getConstructor()) {
r_159_6_0 = term.getSubterm(0);
if(s_159_6_1.value == null) {
s_159_6_1.value = term.getSubterm(1);
} else if(s_159_6_1.value != term.getSubterm(1) && !s_159_6_1.value.match(term.getSubterm(1))) break predicateFailed;
term = invoke(context, r_159_6_0, k_268_0_0.value);
if(term != null) {
lifted267 lifted267_5_1 = new lifted267();
lifted267_5_1.s_159 = s_159_6_1;
term = filter_1_0.instance.invoke(context, term, lifted267_5_1);
if(term != null) break success;
}
}
}
term = originalTerm_6_1;
IStrategoTerm originalTerm_7_1 = term;
IStrategoConstructor cons7_7_0 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
// A NameTest compares the context's constructor name with its operand and, on a match, returns the
// context term itself; for example Foo(1) with NameTest("Foo") yields Foo(1).
if(cons7_7_0 == detect._consNameTest_1) {
IStrategoTerm p_159_7_1 = null;
p_159_7_1 = term.getSubterm(0);
if(k_268_0_0.value != null) {
term = k_268_0_0.value;
// SSL_get_constructor is applied to the context term; the comparison uses identity first and
// structural match second.
IStrategoTerm i_158_9_1 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
if(i_158_9_1 == p_159_7_1 || p_159_7_1.match(i_158_9_1)) break success;
}
term = originalTerm_7_1;
}
// A Wildcard accepts any non-null context and returns it unchanged.
if(cons7_7_0 == detect._consWildcard_0) {
if(k_268_0_0.value != null) {
term = k_268_0_0.value;
break success;
}
term = originalTerm_7_1;
}
// ConsTest returns the context itself when it passes all four type checks below.
if(cons7_7_0 == detect._consConsTest_0) {
if(k_268_0_0.value != null) {
term = k_268_0_0.value;
// a constructor application is anything that is not a string, int, tuple or list
if(is_string_0_0.instance.invoke(context, term) == null
&& is_int_0_0.instance.invoke(context, term) == null
&& is_tuple_0_0.instance.invoke(context, term) == null
&& is_list_0_0.instance.invoke(context, term) == null) {
break success;
}
}
term = originalTerm_7_1;
}
// The type tests below each return whatever their check yields on the context and fall through
// when the check fails or the context is null.
if(cons7_7_0 == detect._consAnnotationTest_0) {
if(k_268_0_0.value != null) {
term = has_annotation_0_0.instance.invoke(context, k_268_0_0.value);
if(term != null) break success;
}
term = originalTerm_7_1;
}
if(cons7_7_0 == detect._consListTest_0) {
if(k_268_0_0.value != null) {
term = is_list_0_0.instance.invoke(context, k_268_0_0.value);
if(term != null) break success;
}
term = originalTerm_7_1;
}
if(cons7_7_0 == detect._consTupleTest_0) {
if(k_268_0_0.value != null) {
term = is_tuple_0_0.instance.invoke(context, k_268_0_0.value);
if(term != null) break success;
}
term = originalTerm_7_1;
}
if(cons7_7_0 == detect._consStringTest_0) {
if(k_268_0_0.value != null) {
term = is_string_0_0.instance.invoke(context, k_268_0_0.value);
if(term != null) break success;
}
term = originalTerm_7_1;
}
if(cons7_7_0 == detect._consIntTest_0) {
if(k_268_0_0.value != null) {
term = is_int_0_0.instance.invoke(context, k_268_0_0.value);
if(term != null) break success;
}
term = originalTerm_7_1;
}
IStrategoTerm originalTerm_7_2 = term;
TermReference y_158_7_0 = new TermReference();
TermReference c_159_7_1 = new TermReference();
eqFailed: {
// Eq, and each binary operator after it, uses the same pattern: split runs two lifted strategies
// on the current node and pairs their outputs, and each strategy holds one operand and the shared
// context reference.
if(term.getTermType() == IStrategoTerm.APPL && detect._consEq_2 == ((IStrategoAppl)term).getConstructor()) {
if(y_158_7_0.value == null) {
y_158_7_0.value = term.getSubterm(0);
} else if(y_158_7_0.value != term.getSubterm(0) && !y_158_7_0.value.match(term.getSubterm(0))) break eqFailed;
if(c_159_7_1.value == null) {
c_159_7_1.value = term.getSubterm(1);
} else if(c_159_7_1.value != term.getSubterm(1) && !c_159_7_1.value.match(term.getSubterm(1))) break eqFailed;
lifted270 lifted270_5_1 = new lifted270();
lifted269 lifted269_5_2 = new lifted269();
lifted270_5_1.c_159 = c_159_7_1;
lifted270_5_1.k_268 = k_268_0_0;
lifted269_5_2.y_158 = y_158_7_0;
lifted269_5_2.k_268 = k_268_0_0;
// split(f, g) turns t into the pair (<f>t, <g>t); if either side fails, split fails and this
// alternative is abandoned.
term = split_2_0.instance.invoke(context, term, lifted269_5_2, lifted270_5_1);
if(term != null) {
// eq succeeds only when both sides of the pair are equal, and its output becomes the result.
term = eq_0_0.instance.invoke(context, term);
if(term != null) break success;
}
}
}
term = originalTerm_7_2;
IStrategoTerm originalTerm_8_2 = term;
TermReference s_158_8_0 = new TermReference();
TermReference t_158_8_1 = new TermReference();
neqFailed: {
// Neq inverts Eq: it succeeds exactly when eq fails on the evaluated pair, and it returns that
// pair.
if(term.getTermType() == IStrategoTerm.APPL && detect._consNeq_2 == ((IStrategoAppl)term).getConstructor()) {
if(s_158_8_0.value == null) {
s_158_8_0.value = term.getSubterm(0);
} else if(s_158_8_0.value != term.getSubterm(0) && !s_158_8_0.value.match(term.getSubterm(0))) break neqFailed;
if(t_158_8_1.value == null) {
t_158_8_1.value = term.getSubterm(1);
} else if(t_158_8_1.value != term.getSubterm(1) && !t_158_8_1.value.match(term.getSubterm(1))) break neqFailed;
lifted272 lifted272_5_1 = new lifted272();
lifted271 lifted271_5_2 = new lifted271();
lifted272_5_1.t_158 = t_158_8_1;
lifted272_5_1.k_268 = k_268_0_0;
lifted271_5_2.s_158 = s_158_8_0;
lifted271_5_2.k_268 = k_268_0_0;
term = split_2_0.instance.invoke(context, term, lifted271_5_2, lifted272_5_1);
if(term != null) {
IStrategoTerm wasAppl_0_2 = term;
term = eq_0_0.instance.invoke(context, term);
// A null from eq means the two values differ, so the saved pair is restored as the result; when eq
// succeeds, control falls through and the alternative fails.
if(term == null) {
term = wasAppl_0_2;
break success;
}
}
}
}
term = originalTerm_8_2;
IStrategoTerm originalTerm_9_1 = term;
TermReference m_158_9_0 = new TermReference();
TermReference n_158_9_1 = new TermReference();
gtFailed: {
// The ordering comparisons Gt, Geq, Lt and Leq build the pair the same way and return whatever gt,
// geq, lt or leq returns on it.
if(term.getTermType() == IStrategoTerm.APPL && detect._consGt_2 == ((IStrategoAppl)term).getConstructor()) {
if(m_158_9_0.value == null) {
m_158_9_0.value = term.getSubterm(0);
} else if(m_158_9_0.value != term.getSubterm(0) && !m_158_9_0.value.match(term.getSubterm(0))) break gtFailed;
if(n_158_9_1.value == null) {
n_158_9_1.value = term.getSubterm(1);
} else if(n_158_9_1.value != term.getSubterm(1) && !n_158_9_1.value.match(term.getSubterm(1))) break gtFailed;
lifted274 lifted274_5_1 = new lifted274();
lifted273 lifted273_5_2 = new lifted273();
lifted274_5_1.n_158 = n_158_9_1;
lifted274_5_1.k_268 = k_268_0_0;
lifted273_5_2.m_158 = m_158_9_0;
lifted273_5_2.k_268 = k_268_0_0;
term = split_2_0.instance.invoke(context, term, lifted273_5_2, lifted274_5_1);
if(term != null) {
term = gt_0_0.instance.invoke(context, term);
if(term != null) break success;
}
}
}
term = originalTerm_9_1;
IStrategoTerm originalTerm_10_1 = term;
TermReference g_158_10_0 = new TermReference();
TermReference h_158_10_1 = new TermReference();
geqFailed: {
if(term.getTermType() == IStrategoTerm.APPL && detect._consGeq_2 == ((IStrategoAppl)term).getConstructor()) {
if(g_158_10_0.value == null) {
g_158_10_0.value = term.getSubterm(0);
} else if(g_158_10_0.value != term.getSubterm(0) && !g_158_10_0.value.match(term.getSubterm(0))) break geqFailed;
if(h_158_10_1.value == null) {
h_158_10_1.value = term.getSubterm(1);
} else if(h_158_10_1.value != term.getSubterm(1) && !h_158_10_1.value.match(term.getSubterm(1))) break geqFailed;
lifted281 lifted281_5_1 = new lifted281();
lifted275 lifted275_5_2 = new lifted275();
lifted281_5_1.h_158 = h_158_10_1;
lifted281_5_1.k_268 = k_268_0_0;
lifted275_5_2.g_158 = g_158_10_0;
lifted275_5_2.k_268 = k_268_0_0;
term = split_2_0.instance.invoke(context, term, lifted275_5_2, lifted281_5_1);
if(term != null) {
term = geq_0_0.instance.invoke(context, term);
if(term != null) break success;
}
}
}
term = originalTerm_10_1;
IStrategoTerm originalTerm_11_1 = term;
TermReference z_157_11_0 = new TermReference();
TermReference a_158_11_1 = new TermReference();
ltFailed: {
if(term.getTermType() == IStrategoTerm.APPL && detect._consLt_2 == ((IStrategoAppl)term).getConstructor()) {
if(z_157_11_0.value == null) {
z_157_11_0.value = term.getSubterm(0);
} else if(z_157_11_0.value != term.getSubterm(0) && !z_157_11_0.value.match(term.getSubterm(0))) break ltFailed;
if(a_158_11_1.value == null) {
a_158_11_1.value = term.getSubterm(1);
} else if(a_158_11_1.value != term.getSubterm(1) && !a_158_11_1.value.match(term.getSubterm(1))) break ltFailed;
lifted283 lifted283_5_1 = new lifted283();
lifted282 lifted282_5_2 = new lifted282();
lifted283_5_1.a_158 = a_158_11_1;
lifted283_5_1.k_268 = k_268_0_0;
lifted282_5_2.z_157 = z_157_11_0;
lifted282_5_2.k_268 = k_268_0_0;
term = split_2_0.instance.invoke(context, term, lifted282_5_2, lifted283_5_1);
if(term != null) {
term = lt_0_0.instance.invoke(context, term);
if(term != null) break success;
}
}
}
term = originalTerm_11_1;
IStrategoTerm originalTerm_12_1 = term;
TermReference o_157_12_0 = new TermReference();
TermReference p_157_12_1 = new TermReference();
leqFailed: {
if(term.getTermType() == IStrategoTerm.APPL && detect._consLeq_2 == ((IStrategoAppl)term).getConstructor()) {
if(o_157_12_0.value == null) {
o_157_12_0.value = term.getSubterm(0);
} else if(o_157_12_0.value != term.getSubterm(0) && !o_157_12_0.value.match(term.getSubterm(0))) break leqFailed;
if(p_157_12_1.value == null) {
p_157_12_1.value = term.getSubterm(1);
} else if(p_157_12_1.value != term.getSubterm(1) && !p_157_12_1.value.match(term.getSubterm(1))) break leqFailed;
lifted285 lifted285_5_1 = new lifted285();
lifted284 lifted284_5_2 = new lifted284();
lifted285_5_1.p_157 = p_157_12_1;
lifted285_5_1.k_268 = k_268_0_0;
lifted284_5_2.o_157 = o_157_12_0;
lifted284_5_2.k_268 = k_268_0_0;
term = split_2_0.instance.invoke(context, term, lifted284_5_2, lifted285_5_1);
if(term != null) {
term = leq_0_0.instance.invoke(context, term);
if(term != null) break success;
}
}
}
term = originalTerm_12_1;
IStrategoTerm originalTerm_13_1 = term;
IStrategoConstructor cons13_13_0 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
// Or tries the left operand first and evaluates the right one only if the left fails, both in the
// same context; if both fail, evaluation moves on and ends in failure.
if(cons13_13_0 == detect._consOr_2) {
IStrategoTerm i_157_13_1 = null;
IStrategoTerm j_157_13_2 = null;
i_157_13_1 = term.getSubterm(0);
j_157_13_2 = term.getSubterm(1);
term = invoke(context, i_157_13_1, k_268_0_0.value);
if(term != null) break success;
term = invoke(context, j_157_13_2, k_268_0_0.value);
if(term != null) break success;
term = originalTerm_13_1;
}
// And threads results: the right operand is evaluated with the left operand's result as its
// context, so And(Wildcard, StringTest) on "a" yields "a".
if(cons13_13_0 == detect._consAnd_2) {
IStrategoTerm y_156_13_1 = null;
IStrategoTerm b_157_13_2 = null;
y_156_13_1 = term.getSubterm(0);
b_157_13_2 = term.getSubterm(1);
term = invoke(context, y_156_13_1, k_268_0_0.value);
if(term != null) {
term = invoke(context, b_157_13_2, term);
if(term != null) break success;
}
term = originalTerm_13_1;
}
IStrategoTerm originalTerm_13_2 = term;
TermReference r_156_13_0 = new TermReference();
TermReference s_156_13_1 = new TermReference();
minusFailed: {
// Minus subtracts the right value from the left one; subt fails when the pair cannot be
// subtracted, and the alternative then falls through.
if(term.getTermType() == IStrategoTerm.APPL && detect._consMinus_2 == ((IStrategoAppl)term).getConstructor()) {
if(r_156_13_0.value == null) {
r_156_13_0.value = term.getSubterm(0);
} else if(r_156_13_0.value != term.getSubterm(0) && !r_156_13_0.value.match(term.getSubterm(0))) break minusFailed;
if(s_156_13_1.value == null) {
s_156_13_1.value = term.getSubterm(1);
} else if(s_156_13_1.value != term.getSubterm(1) && !s_156_13_1.value.match(term.getSubterm(1))) break minusFailed;
lifted290 lifted290_5_1 = new lifted290();
lifted288 lifted288_5_2 = new lifted288();
lifted290_5_1.s_156 = s_156_13_1;
lifted290_5_1.k_268 = k_268_0_0;
lifted288_5_2.r_156 = r_156_13_0;
lifted288_5_2.k_268 = k_268_0_0;
term = split_2_0.instance.invoke(context, term, lifted288_5_2, lifted290_5_1);
if(term != null) {
term = subt_0_0.instance.invoke(context, term);
if(term != null) break success;
}
}
}
term = originalTerm_13_2;
IStrategoTerm originalTerm_14_1 = term;
TermReference l_156_14_0 = new TermReference();
uminusFailed: {
// UMinus builds its pair from the shared lifted291 instance on the left and its single operand on
// the right, then applies subt to that pair.
if(term.getTermType() == IStrategoTerm.APPL && detect._consUMinus_1 == ((IStrategoAppl)term).getConstructor()) {
if(l_156_14_0.value == null) {
l_156_14_0.value = term.getSubterm(0);
} else if(l_156_14_0.value != term.getSubterm(0) && !l_156_14_0.value.match(term.getSubterm(0))) break uminusFailed;
lifted292 lifted292_5_0 = new lifted292();
lifted292_5_0.l_156 = l_156_14_0;
lifted292_5_0.k_268 = k_268_0_0;
term = split_2_0.instance.invoke(context, term, lifted291.instance, lifted292_5_0);
if(term != null) {
term = subt_0_0.instance.invoke(context, term);
if(term != null) break success;
}
}
}
term = originalTerm_14_1;
IStrategoTerm originalTerm_15_1 = term;
TermReference d_156_15_0 = new TermReference();
TermReference e_156_15_1 = new TermReference();
plusFailed: {
// Plus, Mul, Div and Mod follow the same split-then-operate pattern with add, mul, div and mod.
if(term.getTermType() == IStrategoTerm.APPL && detect._consPlus_2 == ((IStrategoAppl)term).getConstructor()) {
if(d_156_15_0.value == null) {
d_156_15_0.value = term.getSubterm(0);
} else if(d_156_15_0.value != term.getSubterm(0) && !d_156_15_0.value.match(term.getSubterm(0))) break plusFailed;
if(e_156_15_1.value == null) {
e_156_15_1.value = term.getSubterm(1);
} else if(e_156_15_1.value != term.getSubterm(1) && !e_156_15_1.value.match(term.getSubterm(1))) break plusFailed;
lifted298 lifted298_5_1 = new lifted298();
lifted293 lifted293_5_2 = new lifted293();
lifted298_5_1.e_156 = e_156_15_1;
lifted298_5_1.k_268 = k_268_0_0;
lifted293_5_2.d_156 = d_156_15_0;
lifted293_5_2.k_268 = k_268_0_0;
term = split_2_0.instance.invoke(context, term, lifted293_5_2, lifted298_5_1);
if(term != null) {
term = add_0_0.instance.invoke(context, term);
if(term != null) break success;
}
}
}
term = originalTerm_15_1;
IStrategoTerm originalTerm_16_1 = term;
TermReference w_155_16_0 = new TermReference();
TermReference x_155_16_1 = new TermReference();
mulFailed: {
if(term.getTermType() == IStrategoTerm.APPL && detect._consMul_2 == ((IStrategoAppl)term).getConstructor()) {
if(w_155_16_0.value == null) {
w_155_16_0.value = term.getSubterm(0);
} else if(w_155_16_0.value != term.getSubterm(0) && !w_155_16_0.value.match(term.getSubterm(0))) break mulFailed;
if(x_155_16_1.value == null) {
x_155_16_1.value = term.getSubterm(1);
} else if(x_155_16_1.value != term.getSubterm(1) && !x_155_16_1.value.match(term.getSubterm(1))) break mulFailed;
lifted344 lifted344_5_1 = new lifted344();
lifted317 lifted317_5_2 = new lifted317();
lifted344_5_1.x_155 = x_155_16_1;
lifted344_5_1.k_268 = k_268_0_0;
lifted317_5_2.w_155 = w_155_16_0;
lifted317_5_2.k_268 = k_268_0_0;
term = split_2_0.instance.invoke(context, term, lifted317_5_2, lifted344_5_1);
if(term != null) {
term = mul_0_0.instance.invoke(context, term);
if(term != null) break success;
}
}
}
term = originalTerm_16_1;
IStrategoTerm originalTerm_17_1 = term;
TermReference r_155_17_0 = new TermReference();
TermReference s_155_17_1 = new TermReference();
divFailed: {
if(term.getTermType() == IStrategoTerm.APPL && detect._consDiv_2 == ((IStrategoAppl)term).getConstructor()) {
if(r_155_17_0.value == null) {
r_155_17_0.value = term.getSubterm(0);
} else if(r_155_17_0.value != term.getSubterm(0) && !r_155_17_0.value.match(term.getSubterm(0))) break divFailed;
if(s_155_17_1.value == null) {
s_155_17_1.value = term.getSubterm(1);
} else if(s_155_17_1.value != term.getSubterm(1) && !s_155_17_1.value.match(term.getSubterm(1))) break divFailed;
lifted364 lifted364_5_1 = new lifted364();
lifted362 lifted362_5_2 = new lifted362();
lifted364_5_1.s_155 = s_155_17_1;
lifted364_5_1.k_268 = k_268_0_0;
lifted362_5_2.r_155 = r_155_17_0;
lifted362_5_2.k_268 = k_268_0_0;
term = split_2_0.instance.invoke(context, term, lifted362_5_2, lifted364_5_1);
if(term != null) {
term = div_0_0.instance.invoke(context, term);
if(term != null) break success;
}
}
}
term = originalTerm_17_1;
IStrategoTerm originalTerm_18_1 = term;
TermReference l_155_18_0 = new TermReference();
TermReference m_155_18_1 = new TermReference();
modFailed: {
if(term.getTermType() == IStrategoTerm.APPL && detect._consMod_2 == ((IStrategoAppl)term).getConstructor()) {
if(l_155_18_0.value == null) {
l_155_18_0.value = term.getSubterm(0);
} else if(l_155_18_0.value != term.getSubterm(0) && !l_155_18_0.value.match(term.getSubterm(0))) break modFailed;
if(m_155_18_1.value == null) {
m_155_18_1.value = term.getSubterm(1);
} else if(m_155_18_1.value != term.getSubterm(1) && !m_155_18_1.value.match(term.getSubterm(1))) break modFailed;
lifted369 lifted369_5_1 = new lifted369();
lifted365 lifted365_5_2 = new lifted365();
lifted369_5_1.m_155 = m_155_18_1;
lifted369_5_1.k_268 = k_268_0_0;
lifted365_5_2.l_155 = l_155_18_0;
lifted365_5_2.k_268 = k_268_0_0;
term = split_2_0.instance.invoke(context, term, lifted365_5_2, lifted369_5_1);
if(term != null) {
term = mod_0_0.instance.invoke(context, term);
if(term != null) break success;
}
}
}
term = originalTerm_18_1;
IStrategoTerm originalTerm_19_1 = term;
TermReference e_155_19_0 = new TermReference();
TermReference f_155_19_1 = new TermReference();
unionFailed: {
// Union evaluates both operands in the context and combines them with union, which works on lists.
if(term.getTermType() == IStrategoTerm.APPL && detect._consUnion_2 == ((IStrategoAppl)term).getConstructor()) {
if(e_155_19_0.value == null) {
e_155_19_0.value = term.getSubterm(0);
} else if(e_155_19_0.value != term.getSubterm(0) && !e_155_19_0.value.match(term.getSubterm(0))) break unionFailed;
if(f_155_19_1.value == null) {
f_155_19_1.value = term.getSubterm(1);
} else if(f_155_19_1.value != term.getSubterm(1) && !f_155_19_1.value.match(term.getSubterm(1))) break unionFailed;
lifted379 lifted379_5_1 = new lifted379();
lifted372 lifted372_5_2 = new lifted372();
lifted379_5_1.f_155 = f_155_19_1;
lifted379_5_1.k_268 = k_268_0_0;
lifted372_5_2.e_155 = e_155_19_0;
lifted372_5_2.k_268 = k_268_0_0;
term = split_2_0.instance.invoke(context, term, lifted372_5_2, lifted379_5_1);
if(term != null) {
term = union_0_0.instance.invoke(context, term);
if(term != null) break success;
}
}
}
term = originalTerm_19_1;
IStrategoTerm originalTerm_20_1 = term;
IStrategoConstructor cons20_20_0 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
// A Literal returns its operand unevaluated.
if(cons20_20_0 == detect._consLiteral_1) {
IStrategoTerm z_154_20_1 = null;
z_154_20_1 = term.getSubterm(0);
term = z_154_20_1;
break success;
}
// Numeric returns a non-string operand as it is and converts a string operand with string_to_int,
// so Numeric("42") yields 42.
if(cons20_20_0 == detect._consNumeric_1) {
IStrategoTerm r_154_20_1 = null;
IStrategoTerm s_154_20_2 = null;
r_154_20_1 = term.getSubterm(0);
term = is_string_0_0.instance.invoke(context, r_154_20_1);
if(term == null) {
// already a number
term = r_154_20_1;
s_154_20_2 = r_154_20_1;
term = s_154_20_2;
break success;
}
// A string that does not parse, such as "4x", makes string_to_int fail; the node is then restored
// and the later alternatives, none of which accept a Numeric node, end in failure.
term = string_to_int_0_0.instance.invoke(context, term);
if(term != null) {
s_154_20_2 = term;
term = s_154_20_2;
break success;
}
term = originalTerm_20_1;
}
// Bare strings and integers appearing in the expression evaluate to themselves.
IStrategoTerm l_154_20_0 = null;
l_154_20_0 = term;
if(is_string_0_0.instance.invoke(context, l_154_20_0) != null) {
term = l_154_20_0;
break success;
}
IStrategoTerm i_154_20_3 = null;
i_154_20_3 = term;
if(is_int_0_0.instance.invoke(context, i_154_20_3) != null) {
term = i_154_20_3;
break success;
}
IStrategoTerm originalTerm_24_1 = term;
// Call nodes are told apart by their name string and by the shape of their argument list; each
// named case falls through to the next when it does not apply.
IStrategoConstructor cons24_24_0 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
if(cons24_24_0 == detect._consCall_2) {
IStrategoTerm s_153_26_1 = term.getSubterm(0);
if(s_153_26_1.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)s_153_26_1).stringValue())) {
IStrategoTerm p_153_26_2 = term.getSubterm(1);
// value() takes no arguments and returns the context only when it is a string or an integer.
if(p_153_26_2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)p_153_26_2).isEmpty() && k_268_0_0.value != null) {
term = k_268_0_0.value;
IStrategoTerm wasAppl_0_3 = term;
term = is_string_0_0.instance.invoke(context, term);
if(term != null) break success;
term = is_int_0_0.instance.invoke(context, wasAppl_0_3);
if(term != null) break success;
}
}
term = originalTerm_24_1;
}
if(cons24_24_0 == detect._consCall_2) {
IStrategoTerm s_153_27_1 = term.getSubterm(0);
if(s_153_27_1.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)s_153_27_1).stringValue())) {
IStrategoTerm p_153_27_2 = term.getSubterm(1);
// term() takes no arguments and returns the context unchanged.
if(p_153_27_2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)p_153_27_2).isEmpty() && k_268_0_0.value != null) {
term = k_268_0_0.value;
break success;
}
}
term = originalTerm_24_1;
}
if(cons24_24_0 == detect._consCall_2) {
IStrategoTerm b_154_27_0 = null;
IStrategoTerm s_153_28_1 = term.getSubterm(0);
// not(e) takes exactly one argument and succeeds when evaluating e in the current context fails.
if(s_153_28_1.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)s_153_28_1).stringValue())) {
IStrategoTerm p_153_28_2 = term.getSubterm(1);
if(p_153_28_2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)p_153_28_2).isEmpty()) {
b_154_27_0 = ((IStrategoList)p_153_28_2).head();
IStrategoTerm p_154_27_2 = ((IStrategoList)p_153_28_2).tail();
if(p_154_27_2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)p_154_27_2).isEmpty()) {
IStrategoTerm originalTerm_28_2 = term;
term = invoke(context, b_154_27_0, k_268_0_0.value);
if(term == null) {
// The result of a successful not is the Call node itself, not the context term.
term = originalTerm_28_2;
break success;
}
}
}
}
term = originalTerm_24_1;
}
if(cons24_24_0 == detect._consCall_2) {
IStrategoTerm s_153_29_1 = term.getSubterm(0);
if(s_153_29_1.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)s_153_29_1).stringValue())) {
IStrategoTerm p_153_29_2 = term.getSubterm(1);
// true() takes no arguments and returns the context, as long as it is not null.
if(p_153_29_2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)p_153_29_2).isEmpty() && k_268_0_0.value != null) {
term = k_268_0_0.value;
break success;
}
}
term = originalTerm_24_1;
}
if(cons24_24_0 == detect._consCall_2) {
IStrategoTerm s_153_30_1 = term.getSubterm(0);
if(s_153_30_1.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)s_153_30_1).stringValue())) {
IStrategoTerm p_153_30_2 = term.getSubterm(1);
if(p_153_30_2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)p_153_30_2).isEmpty()) {}
}
term = originalTerm_24_1;
}
if(cons24_24_0 == detect._consCall_2) {
IStrategoTerm s_153_31_1 = term.getSubterm(0);
// string-length() with no arguments measures the context string: "abc" is exploded into its three
// characters and length gives 3.
if(s_153_31_1.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)s_153_31_1).stringValue())) {
IStrategoTerm p_153_31_2 = term.getSubterm(1);
if(p_153_31_2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)p_153_31_2).isEmpty() && k_268_0_0.value != null) {
term = is_string_0_0.instance.invoke(context, k_268_0_0.value);
if(term != null) {
term = explode_string_0_0.instance.invoke(context, term);
if(term != null) {
term = length_0_0.instance.invoke(context, term);
if(term != null) break success;
}
}
}
}
term = originalTerm_24_1;
}
// last alternative: string-length applied to one argument expression
if(cons24_24_0 != detect._consCall_2) {
// Every failing guard in this final alternative pops the trace frame and returns null, which the
// caller sees as failure.
context.popOnFailure();
return null;
}
IStrategoTerm t_153_27_0 = null;
IStrategoTerm s_153_32_1 = term.getSubterm(0);
// Only the string-length name with an argument list reaches the computation below.
if(s_153_32_1.getTermType() != IStrategoTerm.STRING || !"string-length".equals(((IStrategoString)s_153_32_1).stringValue())) {
context.popOnFailure();
return null;
}
IStrategoTerm p_153_32_2 = term.getSubterm(1);
if(p_153_32_2.getTermType() != IStrategoTerm.LIST || ((IStrategoList)p_153_32_2).isEmpty()) {
context.popOnFailure();
return null;
}
// The head is the argument expression; the tail has to be empty, so exactly one argument is
// accepted.
t_153_27_0 = ((IStrategoList)p_153_32_2).head();
IStrategoTerm p_153_27_2 = ((IStrategoList)p_153_32_2).tail();
// The chain stops at the first failing step: evaluate the argument in the context, require a
// string, explode it and take its length, so string-length(Literal("ab")) gives 2.
if(p_153_27_2.getTermType() != IStrategoTerm.LIST || !((IStrategoList)p_153_27_2).isEmpty()
|| (term = invoke(context, t_153_27_0, k_268_0_0.value)) == null
|| (term = is_string_0_0.instance.invoke(context, term)) == null
|| (term = explode_string_0_0.instance.invoke(context, term)) == null
|| (term = length_0_0.instance.invoke(context, term)) == null) {
context.popOnFailure();
return null;
}
}
// Reached only by a break out of the success block, with term holding that alternative's result.
context.popOnSuccess();
return term;
  }
}
