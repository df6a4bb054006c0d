package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Accepts only an Att term whose annotation under detect.const5 is Inverse(Name(a), Name(b)). It
 * binds a into g_52 and b into k_52 and then returns the Att term unchanged.
 */
final class lifted66 extends Strategy 
{ 
  TermReference g_52;
  TermReference k_52;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm r_52 = null;
    IStrategoTerm x_52 = null;
    
    r_52 = term;
    // Anything other than an Att application with three subterms fails immediately.
    if (term.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    x_52 = term;
    term = get$Att$Ann_0_1.instance.invoke(context, x_52, detect.const5);
    if (term == null)
      return null;
    if (term.getTermType() != IStrategoTerm.APPL || detect._consInverse_2 != ((IStrategoAppl)term).getConstructor())
      return null;
    IStrategoTerm firstName = term.getSubterm(0);
    if (firstName.getTermType() != IStrategoTerm.APPL || detect._consName_1 != ((IStrategoAppl)firstName).getConstructor())
      return null;
    // An unbound reference takes the name. A bound one must equal it: with g_52 holding "x" and
    // the annotation naming "y", the strategy fails.
    if (g_52.value == null)
    {
      g_52.value = firstName.getSubterm(0);
    }
    else if(g_52.value != firstName.getSubterm(0) && !g_52.value.match(firstName.getSubterm(0)))
    {
      return null;
    }
    IStrategoTerm secondName = term.getSubterm(1);
    if (secondName.getTermType() != IStrategoTerm.APPL || detect._consName_1 != ((IStrategoAppl)secondName).getConstructor())
      return null;
    // If this check fails, g_52 keeps the value bound above, because nothing undoes that binding.
    if (k_52.value == null)
    {
      k_52.value = secondName.getSubterm(0);
    }
    else if(k_52.value != secondName.getSubterm(0) && !k_52.value.match(secondName.getSubterm(0)))
    {
      return null;
    }
    term = r_52;
    return term;
  } 
  
}
