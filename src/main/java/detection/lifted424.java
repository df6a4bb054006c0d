/*
 * Produces one candidate edit list for two lists with differing heads, led by the addition of the
 * right head, and appends it as a single element to the candidate list that is the input term.
 * List parts, paths and bound come from references the caller fills. p_166, t_166 and u_166 are
 * written here and, if already bound, the new value must match or the alternative fails. Every
 * failing step returns null.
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
 * Third alternative for differing list heads: add the right head at the current path m_268, then
 * derive the whole left list against the right tail at the index path. The candidate is
 * [addition | rest edits]. Binds p_166 (addition), t_166 (reduced bound) and u_166 (rest edits).
 */
final class lifted424 extends Strategy 
{ 
  TermReference o_166;
  TermReference q_166;
  TermReference r_166;
  TermReference s_166;
  TermReference n_166;
  /**
   * Current path, where the addition is placed; n_166 is the index path used for the rest.
   */
  TermReference m_268;
  TermReference n_268;
  TermReference p_166;
  TermReference t_166;
  TermReference u_166;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm v_166 = null;
    
    v_166 = term;
    if (m_268.value == null || r_166.value == null || n_268.value == null)
      return null;
    term = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{m_268.value, 
          termFactory.makeAppl(detect._consAddition_1, new IStrategoTerm[]{r_166.value}), detect.constNil0});
    // Weighs the addition so the bound check and subtraction can read its Weight.
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    if (p_166.value == null)
    {
      p_166.value = term;
    }
    else if(p_166.value != term && !p_166.value.match(term))
    {
      return null;
    }
    // Succeeds only if the addition alone fits within n_268; the returned term is not used.
    term = bound$On$Weight_0_1.instance.invoke(context, p_166.value, n_268.value);
    if (term == null)
      return null;
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, p_166.value, n_268.value);
    if (term == null)
      return null;
    if (t_166.value == null)
    {
      t_166.value = term;
    }
    else if(t_166.value != term && !t_166.value.match(term))
    {
      return null;
    }
    if (o_166.value == null || q_166.value == null || s_166.value == null || n_166.value == null)
      return null;
    IStrategoList leftList = Term.checkListTail(q_166.value);
    if (leftList == null)
      return null;
    // Rejoins the left list as [o_166 | q_166] and pairs it with the right tail, so only the added
    // right head is consumed.
    term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(o_166.value, leftList), s_166.value});
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, n_166.value, t_166.value);
    if (term == null)
      return null;
    if (u_166.value == null)
    {
      u_166.value = term;
    }
    else if(u_166.value != term && !u_166.value.match(term))
    {
      return null;
    }
    // The rest edits must form a list so the addition can be put in front; when they are [] the
    // candidate is [addition].
    IStrategoList rest = Term.checkListTail(u_166.value);
    if (rest == null)
      return null;
    term = termFactory.makeListCons(p_166.value, rest);
    term = termFactory.makeTuple(new IStrategoTerm[]{v_166, 
          termFactory.makeListCons(term, (IStrategoList)detect.constNil0)});
    term = conc_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    return term;
  } 
  
}
