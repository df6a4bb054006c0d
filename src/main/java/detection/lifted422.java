/*
 * Produces one candidate edit list for two lists with differing heads and appends it, as a single
 * element, to the list of candidates that arrives as the input term. The list parts, paths and
 * bound come through references the caller fills. k_166, l_166 and m_166 are written here, and
 * when one already holds a value the new result must match it or the alternative fails. Any
 * failing step returns null, which drops this alternative.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Second alternative for differing list heads: remove the left head at the index path, then derive
 * the left tail against the whole right list. The rest continues at the index path, where the old
 * head still counts, so the removal goes last: the candidate is (rest edits ++ [removal]). Binds
 * k_166 (removal), l_166 (reduced bound) and m_166 (rest edits).
 */
final class lifted422 extends Strategy 
{ 
  /**
   * Left head, the element that is removed.
   */
  TermReference o_166;
  TermReference q_166;
  TermReference r_166;
  TermReference s_166;
  TermReference n_166;
  TermReference n_268;
  TermReference k_166;
  TermReference l_166;
  TermReference m_166;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    // Holds the incoming candidate list, since term is reused for intermediate results.
    IStrategoTerm i_166 = null;
    
    i_166 = term;
    if (n_166.value == null || o_166.value == null || n_268.value == null)
      return null;
    term = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{n_166.value, 
          termFactory.makeAppl(detect._consRemoval_1, new IStrategoTerm[]{o_166.value}), detect.constNil0});
    // Stores the weight on the removal so the bound check and subtraction below can read it.
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    if (k_166.value == null)
    {
      k_166.value = term;
    }
    else if(k_166.value != term && !k_166.value.match(term))
    {
      return null;
    }
    // Only success matters: the removal alone must fit within n_268, and the returned term is
    // discarded.
    term = bound$On$Weight_0_1.instance.invoke(context, k_166.value, n_268.value);
    if (term == null)
      return null;
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, k_166.value, n_268.value);
    if (term == null)
      return null;
    if (l_166.value == null)
    {
      l_166.value = term;
    }
    else if(l_166.value != term && !l_166.value.match(term))
    {
      return null;
    }
    if (q_166.value == null || r_166.value == null || s_166.value == null)
      return null;
    IStrategoList rightList = Term.checkListTail(s_166.value);
    if (rightList == null)
      return null;
    // Rebuilds the right list as [r_166 | s_166], so no right element is consumed.
    term = termFactory.makeTuple(new IStrategoTerm[]{q_166.value, termFactory.makeListCons(r_166.value, rightList)});
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, n_166.value, l_166.value);
    if (term == null)
      return null;
    if (m_166.value == null)
    {
      m_166.value = term;
    }
    else if(m_166.value != term && !m_166.value.match(term))
    {
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{m_166.value, 
          termFactory.makeListCons(k_166.value, (IStrategoList)detect.constNil0)});
    term = conc_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    // Example: with input [c1] and candidate [t1, t2, removal], the result is [c1, [t1, t2,
    // removal]].
    term = termFactory.makeTuple(new IStrategoTerm[]{i_166, 
          termFactory.makeListCons(term, (IStrategoList)detect.constNil0)});
    term = conc_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    return term;
  } 
  
}
