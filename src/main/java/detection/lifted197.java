/*
 * Tests a term for the Att(Name(x), _, _) shape and unifies x with g_268, a reference lifted164
 * shares with this object, so a binding made here reaches lifted164 too.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted197 extends Strategy 
{ 
  TermReference g_268;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Accepts Att(Name(g_268), _, _) and returns it unchanged.
    if (term.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    IStrategoTerm name = term.getSubterm(0);
    if (name.getTermType() != IStrategoTerm.APPL || detect._consName_1 != ((IStrategoAppl)name).getConstructor())
      return null;
    // When unbound, g_268 takes this name; when bound, the name must be the same object or match
    // it, or the test fails.
    if (g_268.value == null)
    {
      g_268.value = name.getSubterm(0);
    }
    else if(g_268.value != name.getSubterm(0) && !g_268.value.match(name.getSubterm(0)))
    {
      return null;
    }
    return term;
  } 
  
}
