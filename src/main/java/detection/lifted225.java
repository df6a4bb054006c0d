package detection;

import java.util.ArrayList;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted225 extends Strategy 
{ 
  // the located nodes, and which of them have been dropped so far
  IStrategoTerm[] r_67;
  boolean[] s_67;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    // On a list, drops the elements that are located nodes and marks them as dropped. Any other
    // term, or a list without such elements, is returned unchanged.
    if (term.getTermType() != IStrategoTerm.LIST)
      return term;
    ArrayList<IStrategoTerm> elems = new ArrayList<IStrategoTerm>();
    boolean changed = false;
    for (IStrategoList l = (IStrategoList)term; !l.isEmpty(); l = l.tail())
    {
      IStrategoTerm h = l.head();
      boolean drop = false;
      for (int i = 0; i < r_67.length; i++)
      {
        if (r_67[i] == h || r_67[i].match(h))
        {
          s_67[i] = true;
          drop = true;
        }
      }
      if (drop)
        changed = true;
      else
        elems.add(h);
    }
    if (!changed)
      return term;
    IStrategoTerm result = termFactory.makeList(elems.toArray(new IStrategoTerm[0]));
    return termFactory.annotateTerm(result, term.getAnnotations());
  } 
  
}
