/*
 * Rewrites a list by inserting the term held in z_74 just before the first element equal to h_266,
 * keeping the list's annotations.
 */
package detection;

import java.util.ArrayList;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted141 extends Strategy 
{ 
  TermReference h_266;
  TermReference z_74;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    // If either reference is unbound, the strategy fails instead of returning the term unchanged.
    if (h_266.value == null || z_74.value == null)
      return null;
    // Only a list holding the node h_266 changes: z_74 is put just before that node. Any other
    // term is returned unchanged.
    if (term.getTermType() != IStrategoTerm.LIST)
      return term;
    ArrayList<IStrategoTerm> elems = new ArrayList<IStrategoTerm>();
    boolean found = false;
    for (IStrategoList l = (IStrategoList)term; !l.isEmpty(); l = l.tail())
    {
      IStrategoTerm h = l.head();
      // The found flag limits insertion to the first match. For [a, x, x] with h_266 = x, the
      // result is [a, z, x, x].
      if (!found && (h_266.value == h || h_266.value.match(h)))
      {
        elems.add(z_74.value);
        found = true;
      }
      elems.add(h);
    }
    if (!found)
      return term;
    IStrategoTerm result = termFactory.makeList(elems.toArray(new IStrategoTerm[0]));
    return termFactory.annotateTerm(result, term.getAnnotations());
  } 
  
}
