/*
 * Runs type$Name_0_0 on the input and unifies its result with the shared reference g_148, yielding
 * the input itself on success.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted202 extends Strategy 
{ 
  TermReference g_148;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm h_148 = null;
    IStrategoTerm i_148 = null;
    
    h_148 = term;
    // Accepts the type whose name is g_148 and returns it unchanged.
    i_148 = type$Name_0_0.instance.invoke(context, h_148);
    if (i_148 == null)
      return null;
    // The first success binds g_148; every later call needs an identical or matching result.
    if (g_148.value == null)
    {
      g_148.value = i_148;
    }
    else if(g_148.value != i_148 && !g_148.value.match(i_148))
    {
      return null;
    }
    term = h_148;
    return term;
  } 
  
}
