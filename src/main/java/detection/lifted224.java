/*
 * Splices the elements of the list held in q_67 into the input list at position p_67 and builds
 * the result with the context's term factory; both references must be bound.
 */
package detection;

import java.util.ArrayList;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted224 extends Strategy 
{ 
  TermReference p_67;
  TermReference q_67;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    if (p_67.value == null || q_67.value == null)
      return null;
    // take(k) ++ items ++ drop(k), keeping the list's own annotations; fails if k is past the end
    if (term.getTermType() != IStrategoTerm.LIST || p_67.value.getTermType() != IStrategoTerm.INT)
      return null;
    int k = ((IStrategoInt)p_67.value).intValue();
    if (k < 0 || k > term.getSubtermCount())
      return null;
    ArrayList<IStrategoTerm> elems = new ArrayList<IStrategoTerm>();
    int i = 0;
    for (IStrategoList l = (IStrategoList)term; !l.isEmpty(); l = l.tail())
    {
      // i counts the heads already passed, so the items go in just before head k: [a,b,c] with k 1
      // and items [x,y] gives [a,x,y,b,c].
      if (i++ == k)
        addAll(elems, (IStrategoList)q_67.value);
      elems.add(l.head());
    }
    // When k equals the length the loop never reaches it, so the items are appended here; an empty
    // input with k 0 yields just the items.
    if (k == i)
      addAll(elems, (IStrategoList)q_67.value);
    IStrategoTerm result = termFactory.makeList(elems.toArray(new IStrategoTerm[0]));
    return termFactory.annotateTerm(result, term.getAnnotations());
  } 

  private static void addAll(ArrayList<IStrategoTerm> elems, IStrategoList items) {
    for (IStrategoList l = items; !l.isEmpty(); l = l.tail())
      elems.add(l.head());
  }
  
}
