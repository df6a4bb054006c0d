/*
 * Reads two file parameters keyed by detect.const46 and detect.const47, desugars each with
 * desugar$M3_0_0 and binds them into l_172 and k_172. It then weighs the second parameter, strips
 * the weights and returns a pair of that result and the first parameter. Any failing step returns
 * null, which is Stratego failure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted491 extends Strategy 
{ 
  TermReference k_172;
  TermReference l_172;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm v_172 = null;
    IStrategoTerm z_172 = null;
    IStrategoTerm k_173 = null;
    IStrategoTerm l_173 = null;
    
    v_172 = term;
    term = get_file_parameter_0_1.instance.invoke(context, v_172, detect.const46);
    if (term == null)
      return null;
    term = desugar$M3_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    // If l_172 already holds a value, the new term must be the same object or match it, or the
    // strategy fails. The same rule guards k_172 below.
    if (l_172.value == null)
    {
      l_172.value = term;
    }
    else if(l_172.value != term && !l_172.value.match(term))
    {
      return null;
    }
    z_172 = term;
    // The second lookup runs on the first desugared parameter rather than on the original input,
    // because z_172 is taken after that binding.
    term = get_file_parameter_0_1.instance.invoke(context, z_172, detect.const47);
    if (term == null)
      return null;
    term = desugar$M3_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    if (k_172.value == null)
    {
      k_172.value = term;
    }
    else if(k_172.value != term && !k_172.value.match(term))
    {
      return null;
    }
    IStrategoTerm savedTerm1 = term;
    IStrategoTerm b_173 = null;
    b_173 = term;
    // Tries weighed$D$T_0_3 with const48, const49, const50, const51 and then const22, stopping at
    // the first that succeeds. A failed attempt returns null, so the saved term is restored before
    // the next try. If all five fail, the strategy fails.
    term = weighed$D$T_0_3.instance.invoke(context, b_173, l_172.value, k_172.value, detect.const48);
    if (term == null)
    {
      term = savedTerm1;
      IStrategoTerm savedTerm2 = term;
      IStrategoTerm d_173 = null;
      d_173 = term;
      term = weighed$D$T_0_3.instance.invoke(context, d_173, l_172.value, k_172.value, detect.const49);
      if (term == null)
      {
        term = savedTerm2;
        IStrategoTerm savedTerm3 = term;
        IStrategoTerm f_173 = null;
        f_173 = term;
        term = weighed$D$T_0_3.instance.invoke(context, f_173, l_172.value, k_172.value, detect.const50);
        if (term == null)
        {
          term = savedTerm3;
          IStrategoTerm savedTerm4 = term;
          IStrategoTerm h_173 = null;
          h_173 = term;
          term = weighed$D$T_0_3.instance.invoke(context, h_173, l_172.value, k_172.value, detect.const51);
          if (term == null)
          {
            term = savedTerm4;
            IStrategoTerm j_173 = null;
            j_173 = term;
            term = weighed$D$T_0_3.instance.invoke(context, j_173, l_172.value, k_172.value, detect.const22);
            if (term == null)
              return null;
          }
        }
      }
    }
    
    term = remove$Weights_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    l_173 = term;
    k_173 = term;
    term = l_173;
    if (l_172.value == null)
      return null;
    // With p as l_172's value and t as the weight-free term, the result is (t, p).
    term = termFactory.makeTuple(new IStrategoTerm[]{k_173, l_172.value});
    return term;
  } 
  
}
