package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * First alternative for differing list heads: derive the head pair at the consume path, then the
 * tails at the index path under the reduced bound. The candidate (head edits ++ tail edits) is
 * appended to the input list. Binds e_166 (head edits), h_166 (reduced bound) and j_166 (tail
 * edits).
 */
final class lifted421 extends Strategy 
{ 
  TermReference o_166;
  TermReference q_166;
  TermReference r_166;
  TermReference s_166;
  TermReference n_166;
  TermReference d_166;
  TermReference n_268;
  TermReference e_166;
  TermReference h_166;
  TermReference j_166;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm f_166 = null;
    
    f_166 = term;
    if (o_166.value == null || r_166.value == null || d_166.value == null || n_268.value == null)
      return null;
    // the head pair, addressed through the consume step
    term = termFactory.makeTuple(new IStrategoTerm[]{o_166.value, r_166.value});
    term = derive$Transformation_0_2.instance.invoke(context, term, d_166.value, n_268.value);
    if (term == null)
      return null;
    if (e_166.value == null)
    {
      e_166.value = term;
    }
    else if(e_166.value != term && !e_166.value.match(term))
    {
      return null;
    }
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, e_166.value, n_268.value);
    if (term == null)
      return null;
    if (h_166.value == null)
    {
      h_166.value = term;
    }
    else if(h_166.value != term && !h_166.value.match(term))
    {
      return null;
    }
    // the tails, continuing after the head
    if (q_166.value == null || s_166.value == null || n_166.value == null)
      return null;
    term = termFactory.makeTuple(new IStrategoTerm[]{q_166.value, s_166.value});
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, n_166.value, h_166.value);
    if (term == null)
      return null;
    if (j_166.value == null)
    {
      j_166.value = term;
    }
    else if(j_166.value != term && !j_166.value.match(term))
    {
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{e_166.value, j_166.value});
    term = conc_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    term = termFactory.makeTuple(new IStrategoTerm[]{f_166, 
          termFactory.makeListCons(term, (IStrategoList)detect.constNil0)});
    term = conc_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    return term;
  } 
  
}
